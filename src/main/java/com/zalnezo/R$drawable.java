/*
 * Declares the Android resource IDs of drawable resources as public static int fields, and every
 * one begins 0x7f08. Nothing here computes anything: callers read a field and pass the int to a
 * drawable lookup or a view setter, which loads the actual image or shape. Several names form sets
 * that differ only by a suffix such as _dark/_light or _disabled/_enabled, and those sets take
 * adjacent IDs, so code switches appearance for a state by reading a different field.
 */
package com.zalnezo;

/**
 * Fields lack final, so each read goes to the field at run time and none can be a case label in a
 * switch; leave every field unassigned after class initialization so all views see the IDs listed
 * here.
 */
public final class R$drawable {
    /**
     * The sixteen background IDs run with no gaps from entry 0x7a to 0x89 (0x89 − 0x7a + 1 = 16),
     * ordered by name.
     */
    public static int background_bubble_light = 0x7f08007a;
    public static int background_contains_run = 0x7f08007b;
    public static int background_dialog = 0x7f08007c;
    public static int background_feed_gradient = 0x7f08007d;
    public static int background_gradient_botom = 0x7f08007e;
    public static int background_gradient_bottom_and_top = 0x7f08007f;
    public static int background_gradient_bottom_from_full_black = 0x7f080080;
    public static int background_gradient_onboarding_page = 0x7f080081;
    public static int background_gradient_takeover_page = 0x7f080082;
    public static int background_light_border = 0x7f080083;
    public static int background_profile_picture = 0x7f080084;
    public static int background_round_feed_item = 0x7f080085;
    public static int background_run_selector_outline = 0x7f080086;
    public static int background_snackbar = 0x7f080087;
    public static int background_tag_cloud = 0x7f080088;
    public static int background_workout_frame = 0x7f080089;
    /**
     * The thirteen btn_background IDs occupy entries 0x8c to 0x98 in name order; each variant is
     * its own resource, not a tint applied to btn_background.
     */
    public static int btn_background = 0x7f08008c;
    public static int btn_background_danger = 0x7f08008d;
    public static int btn_background_grey = 0x7f08008e;
    public static int btn_background_grey_black = 0x7f08008f;
    public static int btn_background_grey_rounded = 0x7f080090;
    public static int btn_background_light_grey = 0x7f080091;
    public static int btn_background_outlined = 0x7f080092;
    public static int btn_background_profile_follow = 0x7f080093;
    public static int btn_background_profile_unfollow = 0x7f080094;
    public static int btn_background_purple_brown = 0x7f080095;
    public static int btn_background_searchbar = 0x7f080096;
    public static int btn_background_searchbar_light = 0x7f080097;
    public static int btn_background_white = 0x7f080098;
    public static int btn_circular_background = 0x7f08009d;
    public static int btn_invite_friends = 0x7f08009e;
    public static int btn_like_background = 0x7f08009f;
    public static int btn_outline_background = 0x7f0800a0;
    public static int btn_outline_purple_background = 0x7f0800a1;
    public static int btn_sort = 0x7f0800a6;
    public static int btn_transparent_background = 0x7f0800a7;
    public static int btn_transparent_outline = 0x7f0800a8;
    /**
     * Seven dailytip IDs fill the entries 0xbc to 0xc2; a caller that wants one of them at random
     * or by day must list the fields itself, because this class offers no array or count.
     */
    public static int dailytip_conquer_your_day = 0x7f0800bc;
    public static int dailytip_ignite_your_run = 0x7f0800bd;
    public static int dailytip_meet_friends = 0x7f0800be;
    public static int dailytip_rally_your_hood = 0x7f0800bf;
    public static int dailytip_start_your_hustle = 0x7f0800c0;
    public static int dailytip_tell_your_story = 0x7f0800c1;
    public static int dailytip_train_for_fame = 0x7f0800c2;
    public static int download_button_background = 0x7f0800c8;
    public static int drawable_sheet_background = 0x7f0800c9;
    public static int exercise_run_female_small = 0x7f0800ca;
    public static int exercise_run_male_small = 0x7f0800cb;
    public static int favorites_empty_background = 0x7f08011d;
    public static int forward_video_background = 0x7f08011f;
    /**
     * ic_arrow_forward (0x124) and ic_arrow_rewind (0x125) are adjacent, but adjacency does not
     * hold across the table: ic_btn_close at 0x12f is followed by ic_btn_more at 0x131, so one ID
     * is never derived from another by adding one.
     */
    public static int ic_arrow_forward = 0x7f080124;
    public static int ic_arrow_rewind = 0x7f080125;
    public static int ic_badge = 0x7f080127;
    public static int ic_badge_empty = 0x7f080128;
    public static int ic_badge_white = 0x7f080129;
    public static int ic_baseline_stop = 0x7f08012a;
    public static int ic_box_fill = 0x7f08012b;
    public static int ic_btn_camera = 0x7f08012c;
    public static int ic_btn_camera_raw = 0x7f08012d;
    public static int ic_btn_check = 0x7f08012e;
    public static int ic_btn_close = 0x7f08012f;
    public static int ic_btn_more = 0x7f080131;
    public static int ic_btn_music_icon = 0x7f080132;
    public static int ic_btn_music_icon_dark = 0x7f080133;
    public static int ic_btn_music_icon_raw = 0x7f080134;
    public static int ic_btn_mute = 0x7f080135;
    /**
     * Pause, play and stop each have a _dark and a _white ID, placed on the consecutive entries
     * 0x136 to 0x13d; which variant to show is decided by the caller, not encoded here.
     */
    public static int ic_btn_pause_dark = 0x7f080136;
    public static int ic_btn_pause_white = 0x7f080137;
    public static int ic_btn_play_dark = 0x7f080138;
    public static int ic_btn_play_white = 0x7f080139;
    public static int ic_btn_search = 0x7f08013a;
    public static int ic_btn_settings = 0x7f08013b;
    public static int ic_btn_stop_dark = 0x7f08013c;
    public static int ic_btn_stop_white = 0x7f08013d;
    public static int ic_btn_unmute = 0x7f08013e;
    /**
     * The circle button IDs pair _dark with _light for pause, resume, stopp, music and settings,
     * each pair adjacent (for example 0x13f and 0x140); ic_button_circle_small_stoppwatch_light at
     * 0x149 has no _dark partner in this class, so code that swaps themes must handle it on its
     * own.
     */
    public static int ic_button_circle_run_pause_dark = 0x7f08013f;
    public static int ic_button_circle_run_pause_light = 0x7f080140;
    public static int ic_button_circle_run_resume_dark = 0x7f080141;
    public static int ic_button_circle_run_resume_light = 0x7f080142;
    public static int ic_button_circle_run_stopp_dark = 0x7f080143;
    public static int ic_button_circle_run_stopp_light = 0x7f080144;
    public static int ic_button_circle_small_music_dark = 0x7f080145;
    public static int ic_button_circle_small_music_light = 0x7f080146;
    public static int ic_button_circle_small_settings_dark = 0x7f080147;
    public static int ic_button_circle_small_settings_light = 0x7f080148;
    public static int ic_button_circle_small_stoppwatch_light = 0x7f080149;
    public static int ic_calendar = 0x7f08014a;
    public static int ic_camera = 0x7f080151;
    public static int ic_challenge_badge = 0x7f080152;
    public static int ic_challenge_calendar = 0x7f080153;
    public static int ic_challenge_generic = 0x7f080154;
    public static int ic_challenge_share = 0x7f080155;
    public static int ic_challenge_terms = 0x7f080156;
    public static int ic_chevron_list_black = 0x7f080157;
    public static int ic_close_black_36dp = 0x7f08015a;
    public static int ic_close_white_36dp = 0x7f08015c;
    public static int ic_contains_running = 0x7f08015d;
    public static int ic_edge = 0x7f08015e;
    public static int ic_facebook_connect = 0x7f08015f;
    public static int ic_filter = 0x7f080161;
    public static int ic_forever_faster_share = 0x7f080162;
    public static int ic_fullscreen = 0x7f080163;
    public static int ic_fullscreen_black_24dp = 0x7f080164;
    public static int ic_fullscreen_exit_black_24dp = 0x7f080165;
    /**
     * The heart IDs sit on consecutive entries 0x167 to 0x169, with the filled and outline shapes
     * as separate resources; toggling between them means passing a different field, not changing
     * the drawable's state.
     */
    public static int ic_heart_filled = 0x7f080167;
    public static int ic_heart_filled_small = 0x7f080168;
    public static int ic_heart_outline = 0x7f080169;
    public static int ic_icon_chevron_light = 0x7f08016a;
    public static int ic_indoor = 0x7f08016b;
    public static int ic_invite_friends = 0x7f08016c;
    public static int ic_invite_friends_dark = 0x7f08016d;
    public static int ic_invite_rounded = 0x7f08016e;
    /**
     * ic_like (0x170) and ic_like_on (0x171) are likewise two distinct resources for the two
     * states.
     */
    public static int ic_like = 0x7f080170;
    public static int ic_like_on = 0x7f080171;
    public static int ic_location_pin = 0x7f080172;
    public static int ic_location_small = 0x7f080174;
    public static int ic_lock = 0x7f080175;
    public static int ic_logo_puma_cat_run = 0x7f080176;
    public static int ic_map_bubble = 0x7f08017b;
    public static int ic_map_marker_start = 0x7f08017c;
    /**
     * Each of the six ic_menu_ groups holds three IDs in the order base, _disabled, _enabled on
     * consecutive entries, for calendar 0x17d, 0x17e, 0x17f and for feed 0x180, 0x181, 0x182; the
     * state variants are separate resources, not filters applied to the base ID.
     */
    public static int ic_menu_calendar = 0x7f08017d;
    public static int ic_menu_calendar_disabled = 0x7f08017e;
    public static int ic_menu_calendar_enabled = 0x7f08017f;
    public static int ic_menu_feed = 0x7f080180;
    public static int ic_menu_feed_disabled = 0x7f080181;
    public static int ic_menu_feed_enabled = 0x7f080182;
    public static int ic_menu_hw = 0x7f080183;
    public static int ic_menu_hw_disabled = 0x7f080184;
    public static int ic_menu_hw_enabled = 0x7f080185;
    public static int ic_menu_opportunity = 0x7f080186;
    public static int ic_menu_opportunity_disabled = 0x7f080187;
    public static int ic_menu_opportunity_enabled = 0x7f080188;
    public static int ic_menu_profile = 0x7f080189;
    public static int ic_menu_profile_disabled = 0x7f08018a;
    public static int ic_menu_profile_enabled = 0x7f08018b;
    public static int ic_menu_running = 0x7f08018c;
    public static int ic_menu_running_disabled = 0x7f08018d;
    public static int ic_menu_running_enabled = 0x7f08018e;
    public static int ic_message = 0x7f08018f;
    public static int ic_muscle = 0x7f080194;
    public static int ic_music_next = 0x7f080195;
    public static int ic_music_pause = 0x7f080196;
    public static int ic_music_play = 0x7f080197;
    public static int ic_music_previous = 0x7f080198;
    public static int ic_only_see_great_big = 0x7f08019c;
    public static int ic_only_see_great_font_rect = 0x7f08019d;
    public static int ic_only_see_great_font_vertical = 0x7f08019e;
    public static int ic_only_see_great_small = 0x7f08019f;
    public static int ic_opportunity_dashes = 0x7f0801a2;
    public static int ic_outdoor = 0x7f0801a6;
    public static int ic_outline_stop_circle_24 = 0x7f0801a7;
    public static int ic_pause_black = 0x7f0801a8;
    public static int ic_play_arrow_black = 0x7f0801a9;
    public static int ic_plus = 0x7f0801aa;
    /**
     * The three avatar IDs sit at 0x1ab to 0x1ad; nothing in this class maps a profile value to
     * one of them, so that choice lives with the caller.
     */
    public static int ic_profile_avatar_female = 0x7f0801ab;
    public static int ic_profile_avatar_male = 0x7f0801ac;
    public static int ic_profile_avatar_no_gender = 0x7f0801ad;
    public static int ic_profile_enabled_scaled = 0x7f0801ae;
    public static int ic_puma_circle_filled = 0x7f0801af;
    public static int ic_puma_circle_outline = 0x7f0801b0;
    public static int ic_puma_pin = 0x7f0801b1;
    public static int ic_puma_small = 0x7f0801b2;
    /**
     * ic_rating_empty and ic_rating_fill (0x1b3, 0x1b4) are separate resources, so drawing a
     * partial rating means repeating one or the other per step.
     */
    public static int ic_rating_empty = 0x7f0801b3;
    public static int ic_rating_fill = 0x7f0801b4;
    public static int ic_runner = 0x7f0801b6;
    public static int ic_runner_indoor = 0x7f0801b7;
    public static int ic_search = 0x7f0801b8;
    public static int ic_search_filter_tag_close = 0x7f0801ba;
    public static int ic_settings_gear = 0x7f0801bb;
    public static int ic_share_black_24dp = 0x7f0801bc;
    public static int ic_share_center2 = 0x7f0801bd;
    public static int ic_share_default = 0x7f0801be;
    /**
     * The social icon IDs at 0x1bf to 0x1c7 come in color variants, but not every name has every
     * color, and one of the five names has no _white field, so look up the exact field rather than
     * composing a name from parts.
     */
    public static int ic_social_facebook_grey = 0x7f0801bf;
    public static int ic_social_facebook_white = 0x7f0801c0;
    public static int ic_social_instagram_black = 0x7f0801c1;
    public static int ic_social_twitter_black = 0x7f0801c2;
    public static int ic_social_twitter_white = 0x7f0801c3;
    public static int ic_social_v_kontakte_black = 0x7f0801c4;
    public static int ic_social_v_kontakte_white = 0x7f0801c5;
    public static int ic_social_weibo_black = 0x7f0801c6;
    public static int ic_social_weibo_white = 0x7f0801c7;
    public static int ic_sticker_foreground_transparent_circle = 0x7f0801c8;
    public static int ic_stronger_together = 0x7f0801c9;
    public static int ic_timer_black_24dp = 0x7f0801ca;
    public static int ic_timer_dark = 0x7f0801cb;
    public static int ic_trophy = 0x7f0801cc;
    public static int ic_video_play = 0x7f0801cd;
    public static int ic_video_replay = 0x7f0801ce;
    public static int ic_workout_rating = 0x7f0801d0;
    public static int icn_facebook = 0x7f0801d1;
    public static int icn_google_health = 0x7f0801d2;
    public static int icn_spotify = 0x7f0801d3;
    public static int icn_twitter = 0x7f0801d4;
    public static int image_confetti = 0x7f0801d5;
    public static int image_sticker_forever_faster = 0x7f0801d6;
    /**
     * The six map marker IDs fill 0x1e4 to 0x1e9; the start and end markers are distinct resources
     * from the generic and red ones.
     */
    public static int map_black_marker_drawable = 0x7f0801e4;
    public static int map_end_marker_drawable = 0x7f0801e5;
    public static int map_marker_drawable = 0x7f0801e6;
    public static int map_marker_drawable_red = 0x7f0801e7;
    public static int map_marker_drawable_red_full = 0x7f0801e8;
    public static int map_start_marker_drawable = 0x7f0801e9;
    /**
     * The onboarding images take entries 0x22e, 0x22f and 0x230, so image n happens to equal
     * 0x7f08022d + n (n = 2 gives 0x7f08022f), but code that pages through them should hold the
     * three fields in a list rather than rely on that sum.
     */
    public static int onboarding_img_1 = 0x7f08022e;
    public static int onboarding_img_2 = 0x7f08022f;
    public static int onboarding_img_3 = 0x7f080230;
    public static int pager_button_background = 0x7f080231;
    /**
     * Four permission IDs take the consecutive entries 0x232 to 0x235.
     */
    public static int permission_aba = 0x7f080232;
    public static int permission_email = 0x7f080233;
    public static int permission_location_service = 0x7f080234;
    public static int permission_notifications = 0x7f080235;
    public static int pick_profile_image_background = 0x7f080236;
    public static int run_female_placeholder = 0x7f08023e;
    public static int run_male_placeholder = 0x7f08023f;
    public static int run_play_background = 0x7f080266;
    public static int run_stop_background = 0x7f080267;
    public static int run_track_background = 0x7f080268;
    /**
     * The multiline seekbar bubble is its own resource at 0x26a, one entry after the single-line
     * one at 0x269.
     */
    public static int seekbar_bubble_background = 0x7f080269;
    public static int seekbar_bubble_background_multiline = 0x7f08026a;
    public static int shadow_background = 0x7f08026b;
    public static int shape_bottom_rounded_grey_box = 0x7f08026c;
    public static int shape_circle_black = 0x7f08026d;
    public static int shape_circle_outline_run_button = 0x7f08026e;
    public static int shape_circle_outline_run_button_inactive = 0x7f08026f;
    public static int shape_circle_white = 0x7f080270;
    public static int shape_dot = 0x7f080271;
    public static int shape_dot_red = 0x7f080272;
    public static int shape_music_run_button_background = 0x7f080273;
    public static int shape_rounded_corners_grey_alpha = 0x7f080274;
    public static int shape_rounded_grey_box = 0x7f080275;
    public static int shape_seekbar_thumb = 0x7f080276;
    /**
     * ic_share_center2 is at 0x1bd under the ic_ prefix, away from share_center_1 and
     * share_center_4 at 0x277 and 0x278, so the numbered share_center names do not form one
     * contiguous run of IDs.
     */
    public static int share_center_1 = 0x7f080277;
    public static int share_center_4 = 0x7f080278;
    public static int share_cframe = 0x7f080279;
    public static int share_page_top2 = 0x7f08027a;
    public static int share_page_top_1 = 0x7f08027b;
    public static int share_sticker_one_million = 0x7f08027c;
    public static int shared_ic_arrow = 0x7f08027d;
    public static int shared_ic_btn_back = 0x7f08027e;
    public static int shared_ic_btn_next = 0x7f08027f;
    public static int shared_ic_more = 0x7f080280;
    public static int shared_logo_small = 0x7f080281;
    public static int shared_main_logo = 0x7f080282;
    public static int shared_main_logo_dark = 0x7f080283;
    public static int shared_right_arrow = 0x7f080284;
    public static int splash_logo = 0x7f080285;
    public static int splash_window_background = 0x7f080286;
    public static int sticker_faster_background = 0x7f080287;
    public static int sticker_puma_background = 0x7f080288;
    public static int sticker_puma_background_black = 0x7f080289;
    public static int sticker_puma_large = 0x7f08028a;
    public static int sticker_selected_background = 0x7f08028b;
    public static int stroked_new_grey_line = 0x7f08028c;
    public static int test_image_drill = 0x7f08028d;
    public static int test_image_header = 0x7f08028e;
    public static int test_image_map = 0x7f08028f;
    /**
     * Seven text_field_box IDs fill 0x291 to 0x297; idle and error each come in a plain and an
     * _inverted form, and the background selector and ripple are further resources in the same
     * run.
     */
    public static int text_field_box_active = 0x7f080291;
    public static int text_field_box_background_selector = 0x7f080292;
    public static int text_field_box_error = 0x7f080293;
    public static int text_field_box_error_inverted = 0x7f080294;
    public static int text_field_box_idle = 0x7f080295;
    public static int text_field_box_idle_inverted = 0x7f080296;
    public static int text_field_box_ripple = 0x7f080297;
    public static int text_marker_black = 0x7f080298;
    public static int video_progress_background_dark = 0x7f0802ae;
    public static int video_progress_background_light = 0x7f0802af;
    public static int view_indicator = 0x7f0802b0;
    public static int view_indicator_black = 0x7f0802b1;
    public static int what_is_new_1 = 0x7f0802b7;
    public static int what_is_new_2 = 0x7f0802b8;
    /**
     * This is the last and highest drawable ID in the table, entry 0x2b9 = 697.
     */
    public static int workout_overview_progress = 0x7f0802b9;

    /**
     * The private constructor keeps the class from being instantiated; fields are reached
     * statically.
     */
    private R$drawable() {
    }
}
