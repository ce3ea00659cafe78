/*
 * Describes custom view attributes for Android's styled-attribute lookup. Each int[] lists the
 * attribute IDs one view type reads, and each int field gives the position of one attribute in its
 * array. A view passes an array to obtainStyledAttributes, and the returned TypedArray holds
 * values in that array's order, so each index field reads one attribute. Index fields and arrays
 * belong together by name prefix, and an index is meaningful only with its own array.
 */
package com.zalnezo;

public final class R$styleable {
    /**
     * The private constructor blocks instances, so every member is reached statically, as in
     * R$styleable.RangeBar.
     */
    private R$styleable() {
    }

    
    /**
     * Index 0 is the first entry of the BaseTextFieldBox array, android.R.attr.hint, so reading
     * index 0 from the TypedArray gives the hint.
     */
    public static int BaseTextFieldBox_android_hint = 0;
    
    /**
     * imeOptions is 2 and inputType is 1 even though they are listed the other way round: fields
     * sort by name, while values follow array position, where android.R.attr.imeOptions is entry
     * 2.
     */
    public static int BaseTextFieldBox_android_imeOptions = 2;
    
    public static int BaseTextFieldBox_android_inputType = 1;
    
    public static int BaseTextFieldBox_enabled = 3;
    
    public static int BaseTextFieldBox_inputTheme = 4;
    
    public static int BaseTextFieldBox_passwordToggleEnabled = 5;
    
    public static int BaseTextFieldBox_validationType = 6;
    
    public static int BottomActionControl_actionExtraIcon = 0;
    
    public static int BottomActionControl_actionExtraNotification = 1;
    
    public static int BottomActionControl_progressEnabled = 2;
    
    public static int BottomActionControl_textEnd = 3;
    
    public static int BottomActionControl_textStart = 4;
    
    public static int CustomToolbar_actionEnd = 0;
    
    public static int CustomToolbar_actionStart = 1;
    
    public static int CustomToolbar_endActionPadding = 2;
    
    public static int CustomToolbar_startActionPadding = 3;
    
    public static int CustomToolbar_title = 4;
    
    public static int CustomToolbar_toolbarTheme = 5;
    
    /**
     * fontFamily is index 2 because the CutoutTextView array holds gravity, text, fontFamily, then
     * one app attribute at index 3.
     */
    public static int CutoutTextView_android_fontFamily = 2;
    
    public static int CutoutTextView_android_gravity = 0;
    
    public static int CutoutTextView_android_text = 1;
    
    public static int CutoutTextView_foregroundColor = 3;
    
    public static int DiscreteSeekBar_alwaysOn = 0;
    
    public static int DiscreteSeekBar_label = 1;
    
    public static int DiscreteSeekBar_labelGravity = 2;
    
    public static int DiscreteSeekBar_max = 3;
    
    public static int DiscreteSeekBar_min = 4;
    
    public static int DiscreteSeekBar_type = 5;
    
    /**
     * DiscreteSeekBar_value is 6 and ValuedNumberPicker_value is 4, yet both arrays hold
     * 2130970002 at those positions: one attribute shared by two views sits at a different index
     * in each.
     */
    public static int DiscreteSeekBar_value = 6;
    
    public static int DiscreteSeekBar_withBubble = 7;
    
    public static int NoFontPaddingTextView_fixedWidthFontPadding = 0;
    
    public static int NoFontPaddingTextView_hasAdditionalFontPadding = 1;
    
    public static int NoFontPaddingTextView_vertical = 2;
    
    public static int PickerInput_endIconRes = 0;
    
    public static int PickerInput_isOptional = 1;
    
    public static int PickerInput_placeholder = 2;
    
    public static int ProgressButton_android_layout_width = 0;
    
    public static int ProgressButton_drawableStart = 1;
    
    public static int ProgressButton_imageRes = 2;
    
    public static int ProgressButton_isLoading = 3;
    
    public static int ProgressButton_progressColor = 4;
    
    public static int ProgressButton_progressMaskBackground = 5;
    
    public static int ProgressButton_style = 6;
    
    public static int ProgressButton_text = 7;
    
    /**
     * The RangeBar indexes run from 0 to 10, matching the 11 entries of the RangeBar array; an
     * index is valid only below its array's length.
     */
    public static int RangeBar_barColor = 0;
    
    public static int RangeBar_barWeight = 1;
    
    public static int RangeBar_connectingLineColor = 2;
    
    public static int RangeBar_connectingLineWeight = 3;
    
    public static int RangeBar_thumbColorNormal = 4;
    
    public static int RangeBar_thumbColorPressed = 5;
    
    public static int RangeBar_thumbImageNormal = 6;
    
    public static int RangeBar_thumbImagePressed = 7;
    
    public static int RangeBar_thumbRadius = 8;
    
    public static int RangeBar_tickCount = 9;
    
    public static int RangeBar_tickHeight = 10;
    
    public static int SvgRatingBar_separationSpace = 0;
    
    public static int TextViewWithoutPaddings_verticalGravity = 0;
    
    public static int ValuedNumberPicker_csStrings = 0;
    
    public static int ValuedNumberPicker_customUnit = 1;
    
    public static int ValuedNumberPicker_maxValue = 2;
    
    public static int ValuedNumberPicker_minValue = 3;
    
    public static int ValuedNumberPicker_value = 4;
    
    public static int ViewPagerIndicator_indicatorColor = 0;
    
    public static int ViewPagerIndicator_viewPager = 1;
    
    public static int WorkoutBottomControl_adjustPadding = 0;
    
    /**
     * Platform android.R.attr entries come first, then the numeric app IDs in ascending order; the
     * index fields depend on this exact order, so reordering an array without renumbering its
     * indexes would read the wrong attributes.
     */
    public static int[] BaseTextFieldBox = new int[]{android.R.attr.hint,
            android.R.attr.inputType, android.R.attr.imeOptions, 2130969050, 2130969226, 2130969561, 2130970001};
    
    public static int[] BottomActionControl = new int[]{2130968593,
            2130968594, 2130969599, 2130969851, 2130969867};
    
    public static int[] CustomToolbar = new int[]{2130968592, 2130968616, 2130969051,
            2130969727, 2130969909, 2130969929};
    
    public static int[] CutoutTextView = new int[]{android.R.attr.gravity, android.R.attr.text,
            android.R.attr.fontFamily, 2130969161};
    
    public static int[] DiscreteSeekBar = new int[]{2130968635, 2130969270,
            2130969272, 2130969446, 2130969465, 2130969964, 2130970002, 2130970034};
    
    public static int[] NoFontPaddingTextView = new int[]{2130969109,
            2130969172, 2130970004};
    
    public static int[] PickerInput = new int[]{2130969057,
            2130969233, 2130969573};
    
    /**
     * android.R.attr.layout_width sits at index 0, as ProgressButton_android_layout_width says,
     * and the seven app IDs after it ascend from 2130969028 to 2130969805.
     */
    public static int[] ProgressButton = new int[]{android.R.attr.layout_width,
            2130969028, 2130969211, 2130969229, 2130969598, 2130969600, 2130969749, 2130969805};
    
    public static int[] RangeBar = new int[]{2130968693, 2130968695,
            2130968926, 2130968927, 2130969876, 2130969877, 2130969884, 2130969885, 2130969886, 2130969897, 2130969898};
    
    /**
     * A single-entry array: SvgRatingBar_separationSpace, index 0, is its only valid index.
     */
    public static int[] SvgRatingBar = new int[]{2130969656};
    
    public static int[] TextViewWithoutPaddings = new int[]{2130970005};
    
    /**
     * ValuedNumberPicker shares its last ID, 2130970002, with DiscreteSeekBar, so the same
     * attribute is read here at index 4.
     */
    public static int[] ValuedNumberPicker = new int[]{2130968974,
            2130968990, 2130969456, 2130969470, 2130970002};
    
    public static int[] ViewPagerIndicator = new int[]{2130969218,
            2130970009};
    
    /**
     * WorkoutBottomControl holds one attribute, read through WorkoutBottomControl_adjustPadding at
     * index 0.
     */
    public static int[] WorkoutBottomControl = new int[]{2130968624};
}
