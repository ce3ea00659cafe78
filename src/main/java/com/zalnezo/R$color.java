/*
 * Maps each color resource name to an Android resource ID held in a public static int field, and
 * every ID here begins 0x7f06. Callers read a field such as R$color.colorPrimary and pass the int
 * to a color lookup, which returns the actual color; the int itself is only a key, never an ARGB
 * value. Names run in sorted order and the IDs rise with them.
 */
package com.zalnezo;

/**
 * The fields are not final, so they are not compile-time constants: each read fetches the current
 * value at run time, and none can serve as a switch case label. An assignment anywhere would
 * change the ID that every later reader sees.
 */
public final class R$color {
    public static int bottom_bar_item_selector = 0x7f060021;
    public static int brown_feed_alpha = 0x7f060028;
    public static int colorAccent = 0x7f060035;
    public static int colorPrimary = 0x7f060036;
    public static int colorPrimaryDark = 0x7f060037;
    public static int color_challenge_progress = 0x7f060038;
    public static int color_search_bar_dark = 0x7f060039;
    public static int daily_tip_dark = 0x7f060045;
    public static int darker_grey = 0x7f060047;
    public static int dialogBackgroundColor = 0x7f06006e;
    public static int grey_alpha = 0x7f060081;
    public static int grey_dark_alpha = 0x7f060082;
    public static int grey_disabled = 0x7f060083;
    public static int grey_ripple = 0x7f060084;
    public static int ic_launcher_background = 0x7f060087;
    public static int imageForegroundTransparentBlack = 0x7f060088;
    public static int light_grey_2 = 0x7f06008a;
    public static int light_grey_alpha = 0x7f06008b;
    public static int light_grey_alpha_10 = 0x7f06008c;
    public static int light_grey_alpha_20 = 0x7f06008d;
    public static int loading_background = 0x7f06008e;
    /**
     * The jump from 0x7f06008e to 0x7f060242 shows these IDs are sorted but not consecutive (entry
     * 0x8e = 142, then 0x242 = 578), so no code may compute one color ID by adding an offset to
     * another.
     */
    public static int marker_green = 0x7f060242;
    public static int marker_red = 0x7f060243;
    public static int medium_grey_2 = 0x7f060312;
    public static int medium_grey_alpha = 0x7f060313;
    public static int medium_grey_profile_follow = 0x7f060314;
    public static int medium_grey_profile_social = 0x7f060315;
    public static int navigationBarSplash = 0x7f06034d;
    public static int new_grey = 0x7f06034e;
    public static int new_grey_2 = 0x7f06034f;
    public static int off_white = 0x7f060353;
    public static int off_white_second = 0x7f060354;
    public static int privacy_grey = 0x7f060363;
    public static int puma_color_acent_5 = 0x7f060364;
    public static int pure_black = 0x7f060365;
    public static int pure_grey = 0x7f060366;
    public static int pure_white_alpha = 0x7f060368;
    public static int pure_white_alpha_10 = 0x7f060369;
    public static int pure_white_alpha_20 = 0x7f06036a;
    public static int pure_white_alpha_50 = 0x7f06036b;
    public static int purple_brown_alpha = 0x7f06036d;
    public static int purple_brown_alpha_08 = 0x7f06036e;
    public static int purple_brown_alpha_20 = 0x7f06036f;
    public static int purple_brown_alpha_50 = 0x7f060370;
    public static int purple_brown_alpha_60 = 0x7f060371;
    public static int purple_brown_no_alpha = 0x7f060372;
    public static int run_buttons_gray = 0x7f060376;
    public static int single_choice_state_list = 0x7f06037b;
    public static int terms_checkbox_error_state = 0x7f060382;
    public static int terms_checkbox_idle_state = 0x7f060383;
    public static int transparent_ripple = 0x7f060387;
    public static int warning_30 = 0x7f0603ad;

    /**
     * The private constructor leaves the class as a pure holder; every member is static, so no
     * instance is ever needed.
     */
    private R$color() {
    }
}
