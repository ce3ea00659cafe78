/*
 * Lists the Android resource IDs of dimension resources as static int fields, one per name, and
 * every one shares the upper half 0x7f07. Code hands these IDs to a dimension lookup, which
 * resolves the size for the current screen; the int stored here is the key, not a length in pixels
 * or dp. Names appear in sorted order and the IDs increase with them, with gaps between groups.
 */
package com.zalnezo;

public final class R$dimen {
    /**
     * The field holds an ID, not a measure: 0x7f070051 is 2131165265 in decimal, with entry index
     * 0x51 = 81, so passing the field itself where a size is expected compiles but yields a
     * meaningless number.
     */
    public static int app_bar_height = 0x7f070051;
    public static int bottomActionHeight = 0x7f070054;
    public static int browseMusicCardHeight = 0x7f070055;
    public static int buttonHeight = 0x7f070058;
    public static int cFrameWidth = 0x7f070059;
    public static int circularProgressSize = 0x7f07005d;
    public static int commentButton = 0x7f07005f;
    /**
     * The six defaultOffset IDs take the consecutive entries 0x69 through 0x6e, but that run is
     * only how this table happens to be laid out, so code should name each field rather than step
     * through the range.
     */
    public static int defaultOffset = 0x7f070069;
    public static int defaultOffsetExtraLarge = 0x7f07006a;
    public static int defaultOffsetLarge = 0x7f07006b;
    public static int defaultOffsetLarge2 = 0x7f07006c;
    public static int defaultOffsetMedium = 0x7f07006d;
    public static int defaultOffsetSmall = 0x7f07006e;
    public static int dialogHorizontalOffset = 0x7f0700a4;
    public static int dialogOffset = 0x7f0700a5;
    /**
     * Despite the name, this ID is a positive int like every other here, because the top byte 0x7f
     * is below 0x80; any sign belongs to the resolved dimension, not to the ID.
     */
    public static int dialogOffsetNegative = 0x7f0700a6;
    public static int dialogVerticalOffset = 0x7f0700a7;
    public static int display_4_text_size = 0x7f0700aa;
    public static int downloadButtonWidth = 0x7f0700ab;
    public static int downloadCircularButtonSize = 0x7f0700ac;
    public static int downloadWidgetWidth = 0x7f0700ad;
    public static int emptyStateOffset = 0x7f0700ae;
    public static int fab_margin = 0x7f0700d2;
    public static int feedContentPadding = 0x7f0700d6;
    public static int feedEmptyContentPadding = 0x7f0700d7;
    public static int feedImageMargin = 0x7f0700d8;
    public static int feedItemHeight = 0x7f0700d9;
    public static int feedItemImageHeight = 0x7f0700da;
    public static int feedItemImageViewHeight = 0x7f0700db;
    public static int feedProfilePictureSize = 0x7f0700dc;
    public static int heightFinishedPage = 0x7f0700dd;
    public static int horizontalOffset = 0x7f0700e5;
    public static int item_offset = 0x7f0700e6;
    public static int leaderboard_item_height = 0x7f0700ea;
    public static int list_item_spacing = 0x7f0700eb;
    public static int list_item_spacing_half = 0x7f0700ec;
    /**
     * The entry index leaps from 0xec on the line above to 0x395 here, another sign that IDs in
     * this table are ordered but not dense.
     */
    public static int music_bottom_control_height = 0x7f070395;
    public static int onboardingCaptionOffset = 0x7f0703a5;
    public static int onboardingLogoOffset = 0x7f0703a6;
    public static int onboarding_bottom_space = 0x7f0703a7;
    public static int opportunitiesGuidelineSplit = 0x7f0703a8;
    public static int opportunityHeaderOverlap = 0x7f0703a9;
    public static int opportunityHeaderSideMarginSmall = 0x7f0703aa;
    public static int opportunityHeaderTopMargin = 0x7f0703ab;
    public static int opportunityImageHeightBig = 0x7f0703ac;
    public static int opportunityImageHeightSmall = 0x7f0703ad;
    public static int opportunityItemMapMaxHeight = 0x7f0703ae;
    public static int opportunityItemTopBlankHeight = 0x7f0703af;
    public static int opportunityListItemImageSize = 0x7f0703b0;
    public static int opportunitySeparatorMargin = 0x7f0703b1;
    public static int opportunitySideMargin = 0x7f0703b2;
    public static int pickersOffsetMultiple = 0x7f0703b3;
    public static int pickersOffsetSingle = 0x7f0703b4;
    public static int profileCoverHeightGuideline = 0x7f0703bf;
    public static int profileHeaderHeight = 0x7f0703c0;
    public static int profilePageOffset = 0x7f0703c1;
    public static int profilingWelcomeOffset = 0x7f0703c2;
    public static int runActionButtonPadding = 0x7f0703c3;
    public static int runActionButtonSize = 0x7f0703c4;
    /**
     * runActionButtonSizeHalf has its own ID, 0x7f0703c5, so it is a separate resource; it is not
     * derived by halving runActionButtonSize or its ID, and changing one resource does not change
     * the other.
     */
    public static int runActionButtonSizeHalf = 0x7f0703c5;
    public static int runBottombarHeight = 0x7f0703c6;
    public static int runDividerHeight = 0x7f0703c7;
    public static int runDividerWidth = 0x7f0703c8;
    public static int runLabelMinusOffset = 0x7f0703c9;
    public static int runPrimaryLabelTextSize = 0x7f0703ca;
    /**
     * The Small variant sits on the next entry (0x3cb after 0x3ca), and a caller chooses between
     * the two fields; nothing here picks one automatically.
     */
    public static int runPrimaryLabelTextSizeSmall = 0x7f0703cb;
    public static int runSecondaryLabelTextSize = 0x7f0703cc;
    public static int runSwitchHeight = 0x7f0703cd;
    public static int runSwitchRootWidth = 0x7f0703ce;
    public static int run_pager_bottom_indicator_height = 0x7f0703cf;
    public static int run_pager_title_height = 0x7f0703d0;
    public static int searchTrainerAvatarSize = 0x7f0703d1;
    public static int seekbar_bubble_height = 0x7f0703d2;
    public static int shareLayoutHeight = 0x7f0703d3;
    public static int sharePullUpTextHeight = 0x7f0703d4;
    public static int share_progress_size = 0x7f0703d5;
    public static int signinBottomOffset = 0x7f0703d6;
    public static int signinLogoOffset = 0x7f0703d7;
    public static int signinTopOffset = 0x7f0703d8;
    public static int signupProfileLogoInputOffset = 0x7f0703d9;
    public static int signupProfilePictureOffset = 0x7f0703da;
    public static int signupProfilePictureSize = 0x7f0703db;
    public static int simpleRunTextHeight = 0x7f0703dc;
    public static int simpleRunTextSize = 0x7f0703dd;
    public static int socialButtonTopMargin = 0x7f0703de;
    public static int socialEmptyMargin = 0x7f0703df;
    public static int socialHolderWidth = 0x7f0703e0;
    public static int socialInviteFriendButtonSize = 0x7f0703e1;
    public static int socialTextTopMargin = 0x7f0703e2;
    public static int splashLogoTextSize = 0x7f0703e3;
    public static int splashLogoWidth = 0x7f0703e4;
    public static int strokeWorkoutFrameWidth = 0x7f0703e5;
    public static int textFieldBoxPaddingTop = 0x7f0703ea;
    /**
     * Fifteen textSize IDs fill the consecutive entries 0x3eb to 0x3f9 (0x3f9 − 0x3eb = 14, plus
     * one), and textSizeTitle2Height sits inside that run even though its name ends in Height.
     */
    public static int textSizeBody = 0x7f0703eb;
    public static int textSizeCallout = 0x7f0703ec;
    public static int textSizeCaption1 = 0x7f0703ed;
    public static int textSizeCaption2 = 0x7f0703ee;
    public static int textSizeDisplay = 0x7f0703ef;
    public static int textSizeHeadline = 0x7f0703f0;
    public static int textSizeLarge = 0x7f0703f1;
    public static int textSizeLarger = 0x7f0703f2;
    public static int textSizeSubhead = 0x7f0703f3;
    public static int textSizeTextStyle = 0x7f0703f4;
    public static int textSizeTitle1 = 0x7f0703f5;
    public static int textSizeTitle2 = 0x7f0703f6;
    public static int textSizeTitle2Height = 0x7f0703f7;
    public static int textSizeTitle3 = 0x7f0703f8;
    public static int textSizeTitle4 = 0x7f0703f9;
    public static int text_margin = 0x7f0703fa;
    public static int userImageDimen = 0x7f070419;
    public static int userImageFeedDimen = 0x7f07041a;
    public static int verticalOffsetLogo = 0x7f07041b;
    /**
     * The workout IDs close the table, running from 0x42b to 0x435; lookups must use each name
     * exactly as declared, with its mix of camel case and underscores.
     */
    public static int workoutFrameWidth = 0x7f07042b;
    public static int workoutOverviewItemHeight = 0x7f07042c;
    public static int workoutOverviewItemMaxMargin = 0x7f07042d;
    public static int workoutOverviewItemWidth = 0x7f07042e;
    public static int workoutOverviewItemWidthWithPadding = 0x7f07042f;
    public static int workoutOverviewItemWidthWithSection = 0x7f070430;
    public static int workoutOverviewItemWidthWithStart = 0x7f070431;
    public static int workoutOverviewProgressMaxHeight = 0x7f070432;
    public static int workoutOverviewProgressMinHeight = 0x7f070433;
    public static int workoutProgressTopMargin = 0x7f070434;
    public static int workout_progress_height = 0x7f070435;

    /**
     * The private constructor blocks instantiation; all access goes through the static fields.
     */
    private R$dimen() {
    }
}
