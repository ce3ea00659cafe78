/*
 * Groups of attribute resource ids into int arrays; each int field gives an attribute's position
 * in its group's array, which is how values are read from a TypedArray.
 */
package com.zenderio.toolbox;

public final class R$styleable {
    private R$styleable() {
    }

    public static int[] AnimatedTextView = new int[]{2130968642, 2130968645, 2130968976, 2130968977, 2130969578};
    public static int AnimatedTextView_animator = 1;
    public static int AnimatedTextView_cursorColor = 2;
    public static int AnimatedTextView_cursorEnabled = 3;
    public static int AnimatedTextView_playSequentially = 4;
    /**
     * Has no initializer, so it takes Java's default of 0 and refers to the first id in
     * AnimatedTextView.
     */
    public static int AnimatedTextView_animationDuration;

    public static int[] CircularProgress = new int[]{2130969225, 2130969446, 2130969465, 2130969594, 2130969597, 2130969601, 2130969602};
    public static int CircularProgress_max = 1;
    public static int CircularProgress_min = 2;
    public static int CircularProgress_progressBackground = 3;
    public static int CircularProgress_progressBarThickness = 4;
    public static int CircularProgress_progressValue = 5;
    public static int CircularProgress_progressbarColor = 6;
    /**
     * Also defaults to 0, the first slot in CircularProgress.
     */
    public static int CircularProgress_innerThickness;

    public static int[] LineAnimatedTextView = new int[]{2130968637, 2130969215};
    public static int LineAnimatedTextView_includeLineSpacing = 1;
    /**
     * Defaults to 0, the first slot in LineAnimatedTextView.
     */
    public static int LineAnimatedTextView_animDuration;

}
