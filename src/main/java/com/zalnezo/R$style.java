/*
 * Maps style resource names to the int IDs that Android APIs taking a style or theme resource
 * expect, such as a view's style or an activity theme. Each underscore in a field name stands for
 * a dot in the resource's name, so AppTheme_Inverted_Transparent is the style named
 * AppTheme.Inverted.Transparent. The class holds no behaviour and no instance state: callers only
 * read these static fields. The values are not contiguous and do not follow field order, so each
 * ID must be read from its own field and never computed from another.
 */
package com.zalnezo;

public final class R$style {
    /**
     * The private constructor stops instances from being created, so every field is reached
     * through the class, as in R$style.AppTheme.
     */
    private R$style() {
    }

    
    /**
     * These fields are static but not final, so they are not compile-time constants: they cannot
     * serve as switch case labels, and each read returns whatever the field holds at that moment.
     */
    public static int AppTheme = 2132017163;
    
    public static int AppTheme_AppBarOverlay = 2132017164;
    
    public static int AppTheme_Fullscreen = 2132017165;
    
    public static int AppTheme_Inverted = 2132017166;
    
    public static int AppTheme_Inverted_Transparent = 2132017167;
    
    public static int AppTheme_Inverted_Transparent_RunStyle = 2132017168;
    
    public static int AppTheme_NoStatusBar_Transparent = 2132017169;
    
    public static int AppTheme_NotTransparent = 2132017170;
    
    public static int AppTheme_PopupOverlay = 2132017171;
    
    public static int AppTheme_Progress = 2132017172;
    
    public static int AppTheme_Transparent = 2132017173;
    
    public static int AppTheme_UCrop = 2132017174;
    
    /**
     * Body starts at 2132017451 while AppTheme_UCrop just above is 2132017174, so there are large
     * gaps between groups and adding an offset to one ID will not give another.
     */
    public static int Body = 2132017451;
    
    public static int Body_Bold = 2132017452;
    
    public static int Body_Dark = 2132017453;
    
    public static int Body_Dialog = 2132017454;
    
    public static int Body_Large = 2132017455;
    
    public static int Body_Light = 2132017456;
    
    public static int Body_Small = 2132017457;
    
    public static int Body_Small_Dark = 2132017458;
    
    public static int BottomSheetDialogStyle = 2132017459;
    
    public static int BottomText = 2132017460;
    
    public static int Button = 2132017461;
    
    public static int Button_Borderless = 2132017462;
    
    public static int Button_Comment = 2132017463;
    
    public static int Button_Filled = 2132017464;
    
    public static int Button_Filled_Bold = 2132017465;
    
    public static int Button_Follow = 2132017466;
    
    public static int Button_Grey = 2132017467;
    
    public static int Button_Grey_Arrow = 2132017468;
    
    public static int Button_Grey_Icon = 2132017469;
    
    public static int Button_Icon = 2132017470;
    
    public static int Button_Outlined = 2132017471;
    
    public static int Button_Outlined_Bold = 2132017472;
    
    public static int Button_Outlined_Bold_Invert = 2132017473;
    
    public static int Button_Outlined_Bold_Invert_Red = 2132017474;
    
    public static int Button_Outlined_Bold_Large = 2132017475;
    
    public static int Button_PurpleBrown = 2132017476;
    
    public static int Button_Toolbar = 2132017477;
    
    public static int Button_Toolbar_Text = 2132017478;
    
    public static int Button_Transparent = 2132017479;
    
    public static int Button_Transparent_Borderless = 2132017480;
    
    public static int Callout = 2132017481;
    
    public static int Callout_Trac = 2132017482;
    
    /**
     * Fields are sorted by name, not by value: Caption1 is 2132017484, yet Caption_Semibold,
     * listed further down, is 2132017483 and so comes first numerically.
     */
    public static int Caption1 = 2132017484;
    
    public static int Caption1_Dark = 2132017485;
    
    public static int Caption1_Dark_Medium = 2132017486;
    
    public static int Caption1_FeedRun = 2132017487;
    
    public static int Caption1_Inverted = 2132017488;
    
    public static int Caption1_Large = 2132017489;
    
    public static int Caption1_Large_2 = 2132017490;
    
    public static int Caption2 = 2132017491;
    
    public static int Caption2_Dark = 2132017492;
    
    public static int Caption2_Dark_Bold = 2132017493;
    
    public static int Caption2_Feed = 2132017494;
    
    public static int Caption2_Feed_Light = 2132017495;
    
    public static int Caption2_Gray = 2132017496;
    
    public static int Caption2_Inverted = 2132017497;
    
    public static int Caption2_Leaderboard = 2132017498;
    
    public static int Caption2_Leaderboard_Bold = 2132017499;
    
    public static int Caption2_Light_Bold = 2132017500;
    
    public static int Caption2_White = 2132017501;
    
    /**
     * Because an underscore sorts after digits, this field is listed after Caption2_White even
     * though its ID is the lowest of the Caption group.
     */
    public static int Caption_Semibold = 2132017483;
    
    /**
     * The value jumps from 2132017501 for Caption2_White to 2132017505 here, so even neighbouring
     * fields can skip numbers.
     */
    public static int ChallengeProgressBar = 2132017505;
    
    public static int CircularButton = 2132017506;
    
    public static int Comment = 2132017507;
    
    public static int Comment_Edit = 2132017508;
    
    public static int Comment_Edit_Hint = 2132017509;
    
    public static int Comment_Edit_Small = 2132017510;
    
    public static int Dialog = 2132017511;
    
    public static int Dialog_DatePicker_Theme = 2132017512;
    
    public static int Dialog_Inverted = 2132017513;
    
    public static int Dialog_WindowTitle = 2132017514;
    
    public static int DownloadButton = 2132017515;
    
    public static int DownloadButton_Small = 2132017516;
    
    public static int DropDownItemStyle = 2132017517;
    
    /**
     * Headline is 2132017550 while DropDownItemStyle above is 2132017517, another gap inside the
     * same alphabetical run.
     */
    public static int Headline = 2132017550;
    
    public static int Headline_Dark = 2132017551;
    
    public static int Headline_Semibold = 2132017552;
    
    public static int Headline_Workout = 2132017553;
    
    public static int LeftCtaDark2 = 2132017554;
    
    public static int LeftCtaDark2_Bold = 2132017555;
    
    public static int MapTextAppearance = 2132017556;
    
    public static int People_Button = 2132017577;
    
    public static int People_Button_EmptyState = 2132017578;
    
    public static int Picker_Bold = 2132017579;
    
    public static int Picker_Input = 2132017580;
    
    public static int Picker_Input_End = 2132017581;
    
    public static int Picker_Input_Placeholder = 2132017582;
    
    public static int Picker_Input_Start = 2132017583;
    
    public static int Picker_Input_Text = 2132017584;
    
    public static int Picker_Slim = 2132017585;
    
    public static int Profile = 2132017600;
    
    public static int Profile_About_Headline = 2132017601;
    
    public static int Profile_Header_Bold = 2132017602;
    
    public static int Profile_Header_Regular = 2132017603;
    
    public static int Profile_Name = 2132017604;
    
    public static int Profile_Social_Bold = 2132017605;
    
    public static int Profile_Social_Regular = 2132017606;
    
    public static int Profile_TabLayout = 2132017607;
    
    public static int Profile_TagCloud = 2132017608;
    
    public static int RunStyle_Label = 2132017626;
    
    public static int RunSwitchText = 2132017627;
    
    public static int RunTextAppearance = 2132017628;
    
    public static int SearchView = 2132017629;
    
    public static int SearchView_Dark = 2132017630;
    
    public static int Share_Bold = 2132017693;
    
    public static int SimpleInfoPromptDialog = 2132017694;
    
    public static int Subhead = 2132017695;
    
    public static int Subhead_White = 2132017696;
    
    public static int SwitchCondition = 2132017697;
    
    public static int TabLayout = 2132017698;
    
    public static int TabLayout_Filter = 2132017699;
    
    public static int TabLayout_Main = 2132017700;
    
    public static int TabLayout_TextAppearance = 2132017701;
    
    public static int TabLayout_TextAppearance_Feed = 2132017702;
    
    public static int TextAppearance = 2132017703;
    
    /**
     * TextInput is 2132017832 and TextInputLayout is 2132017838, but the TextInput_ variants
     * listed below fill 2132017833 to 2132017837, so numeric order and field order disagree here
     * too.
     */
    public static int TextInput = 2132017832;
    
    public static int TextInputLayout = 2132017838;
    
    public static int TextInputLayout_Inverted = 2132017839;
    
    public static int TextInputLayout_TextAppearance = 2132017840;
    
    public static int TextInputLayout_TextAppearance_Error = 2132017841;
    
    public static int TextInputLayout_TextAppearance_Inverted = 2132017842;
    
    /**
     * TextInput_Error sits between TextInput and TextInputLayout by value though it is listed
     * after all TextInputLayout fields.
     */
    public static int TextInput_Error = 2132017833;
    
    public static int TextInput_Filled = 2132017834;
    
    public static int TextInput_Hint = 2132017835;
    
    public static int TextInput_Hint_Inverted = 2132017836;
    
    public static int TextInput_Inverted = 2132017837;
    
    public static int TextRegular = 2132017843;
    
    public static int TextStyle = 2132017844;
    
    /**
     * ThemeOverlay_AccentSecondary names a style like the rest, and it is passed where a style
     * resource is expected, like any other field in this class.
     */
    public static int ThemeOverlay_AccentSecondary = 2132017950;
    
    /**
     * From Title1 to Toolbar_Transparent the values run without gaps, from 2132018065 up to
     * 2132018083.
     */
    public static int Title1 = 2132018065;
    
    public static int Title1_RunStyle = 2132018066;
    
    public static int Title1_RunStyle_Small = 2132018067;
    
    public static int Title1_WorkoutTitle = 2132018068;
    
    public static int Title1_WorkoutTitle_White = 2132018069;
    
    public static int Title2 = 2132018070;
    
    public static int Title2_Dark = 2132018071;
    
    public static int Title2_SemiboldItalic = 2132018072;
    
    public static int Title2_SemiboldItalic_White = 2132018073;
    
    public static int Title2_White = 2132018074;
    
    public static int Title3 = 2132018075;
    
    public static int Title3_Inverted = 2132018076;
    
    public static int Title3_Workout = 2132018077;
    
    public static int Title3_Workout_duration = 2132018078;
    
    public static int Title4 = 2132018079;
    
    public static int Title4_RunStyle = 2132018080;
    
    public static int Title4_Workout = 2132018081;
    
    public static int TitleText = 2132018082;
    
    public static int Toolbar_Transparent = 2132018083;
    
    /**
     * The last three fields are style IDs like the others: pass them only where a style resource
     * is expected, never as an index or attribute ID like those in R$styleable.
     */
    public static int WorkoutButton = 2132018470;
    
    public static int WorkoutOverviewProgress = 2132018471;
    
    public static int WorkoutTitle = 2132018472;
}
