/*
 * Maps drawable names to int identifiers in package com.google.android.material, one public static
 * int field per name. Callers read a field by name to get its number. The class has no behaviour
 * and no state besides these fields. Every value starts with the hex prefix 0x7f08. Values rise
 * strictly in the same order as the field names sorted character by character, so no two fields
 * share a number. The values have gaps, so an identifier must be read from its own field and never
 * computed by adding an offset to a neighbour's value.
 */
package com.google.android.material;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside. It serves only as a namespace for the static fields below, reached as
 * R$drawable.name.
 */
public final class R$drawable {
        /**
         * The fields are static but not final, so they are not compile-time constants. Each read
         * fetches the current field value at run time instead of having it inlined by javac. An
         * assignment to a field would therefore be seen by every later reader in the same class
         * loader. This first entry, 0x7f080028, is the lowest value in the class.
         */
        public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;
        public static int abc_action_bar_item_background_material = 0x7f080029;
        public static int abc_btn_borderless_material = 0x7f08002a;
        public static int abc_btn_check_material = 0x7f08002b;
        public static int abc_btn_check_material_anim = 0x7f08002c;
        /**
         * The _000 and _015 pair take adjacent values, 0x7f08002d and 0x7f08002e, because their
         * names sort next to each other. That is a result of ordering, not a link between the two
         * that code may rely on.
         */
        public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;
        public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;
        public static int abc_btn_colored_material = 0x7f08002f;
        public static int abc_btn_default_mtrl_shape = 0x7f080030;
        public static int abc_btn_radio_material = 0x7f080031;
        public static int abc_btn_radio_material_anim = 0x7f080032;
        public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;
        public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;
        /**
         * The same holds for the _00001 and _00012 pair at 0x7f080035 and 0x7f080036. Their suffix
         * digits say nothing about how far apart the identifiers are.
         */
        public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;
        public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;
        public static int abc_cab_background_internal_bg = 0x7f080037;
        public static int abc_cab_background_top_material = 0x7f080038;
        public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;
        public static int abc_control_background_material = 0x7f08003a;
        public static int abc_dialog_material_background = 0x7f08003b;
        public static int abc_edit_text_material = 0x7f08003c;
        public static int abc_ic_ab_back_material = 0x7f08003d;
        public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;
        public static int abc_ic_clear_material = 0x7f08003f;
        public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;
        public static int abc_ic_go_search_api_material = 0x7f080041;
        public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;
        public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;
        public static int abc_ic_menu_overflow_material = 0x7f080044;
        public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;
        public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;
        public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;
        public static int abc_ic_search_api_material = 0x7f080048;
        public static int abc_ic_voice_search_api_material = 0x7f080049;
        public static int abc_item_background_holo_dark = 0x7f08004a;
        public static int abc_item_background_holo_light = 0x7f08004b;
        public static int abc_list_divider_material = 0x7f08004c;
        public static int abc_list_divider_mtrl_alpha = 0x7f08004d;
        public static int abc_list_focused_holo = 0x7f08004e;
        public static int abc_list_longpressed_holo = 0x7f08004f;
        public static int abc_list_pressed_holo_dark = 0x7f080050;
        public static int abc_list_pressed_holo_light = 0x7f080051;
        public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;
        public static int abc_list_selector_background_transition_holo_light = 0x7f080053;
        public static int abc_list_selector_disabled_holo_dark = 0x7f080054;
        public static int abc_list_selector_disabled_holo_light = 0x7f080055;
        public static int abc_list_selector_holo_dark = 0x7f080056;
        public static int abc_list_selector_holo_light = 0x7f080057;
        public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;
        public static int abc_popup_background_mtrl_mult = 0x7f080059;
        public static int abc_ratingbar_indicator_material = 0x7f08005a;
        public static int abc_ratingbar_material = 0x7f08005b;
        public static int abc_ratingbar_small_material = 0x7f08005c;
        public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;
        public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;
        public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;
        public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;
        public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;
        public static int abc_seekbar_thumb_material = 0x7f080062;
        public static int abc_seekbar_tick_mark_material = 0x7f080063;
        public static int abc_seekbar_track_material = 0x7f080064;
        public static int abc_spinner_mtrl_am_alpha = 0x7f080065;
        public static int abc_spinner_textfield_background_material = 0x7f080066;
        public static int abc_star_black_48dp = 0x7f080067;
        public static int abc_star_half_black_48dp = 0x7f080068;
        public static int abc_switch_thumb_material = 0x7f080069;
        public static int abc_switch_track_mtrl_alpha = 0x7f08006a;
        public static int abc_tab_indicator_material = 0x7f08006b;
        public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;
        public static int abc_text_cursor_material = 0x7f08006d;
        public static int abc_text_select_handle_left_mtrl = 0x7f08006e;
        public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;
        public static int abc_text_select_handle_right_mtrl = 0x7f080070;
        public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;
        public static int abc_textfield_default_mtrl_alpha = 0x7f080072;
        public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;
        public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;
        public static int abc_textfield_search_material = 0x7f080075;
        public static int abc_vector_test = 0x7f080076;
        /**
         * The run breaks here: 0x7f080076 is followed by 0x7f080078, and 0x7f080077 belongs to no
         * field in this class. Adding one to abc_vector_test therefore gives no valid name here.
         */
        public static int avd_hide_password = 0x7f080078;
        public static int avd_show_password = 0x7f080079;
        /**
         * The jump from 0x7f080079 to 0x7f080099 skips 31 values that no field here holds. The
         * values stay ascending, so a binary search over the sorted values would still work, but a
         * lookup by index would not.
         */
        public static int btn_checkbox_checked_mtrl = 0x7f080099;
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009a;
        public static int btn_checkbox_unchecked_mtrl = 0x7f08009b;
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009c;
        public static int btn_radio_off_mtrl = 0x7f0800a2;
        public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800a3;
        public static int btn_radio_on_mtrl = 0x7f0800a4;
        public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800a5;
        public static int design_fab_background = 0x7f0800c3;
        public static int design_ic_visibility = 0x7f0800c4;
        public static int design_ic_visibility_off = 0x7f0800c5;
        public static int design_password_eye = 0x7f0800c6;
        public static int design_snackbar_background = 0x7f0800c7;
        /**
         * The next entry jumps from 0x7f0800c7 to 0x7f080123. The ic_ entries that follow come in
         * small runs separated by gaps, for example 0x7f08014b to 0x7f080150 for the six ic_call_
         * names.
         */
        public static int ic_arrow_back_black_24 = 0x7f080123;
        public static int ic_call_answer = 0x7f08014b;
        public static int ic_call_answer_low = 0x7f08014c;
        public static int ic_call_answer_video = 0x7f08014d;
        public static int ic_call_answer_video_low = 0x7f08014e;
        public static int ic_call_decline = 0x7f08014f;
        public static int ic_call_decline_low = 0x7f080150;
        public static int ic_clear_black_24 = 0x7f080158;
        public static int ic_clock_black_24dp = 0x7f080159;
        public static int ic_keyboard_black_24dp = 0x7f08016f;
        public static int ic_m3_chip_check = 0x7f080177;
        public static int ic_m3_chip_checked_circle = 0x7f080178;
        public static int ic_m3_chip_close = 0x7f080179;
        public static int ic_mtrl_checked_circle = 0x7f080190;
        public static int ic_mtrl_chip_checked_black = 0x7f080191;
        public static int ic_mtrl_chip_checked_circle = 0x7f080192;
        public static int ic_mtrl_chip_close_circle = 0x7f080193;
        public static int ic_search_black_24 = 0x7f0801b9;
        /**
         * The gap from 0x7f0801b9 to 0x7f0801d7 is followed by a contiguous run. It covers
         * indeterminate_static and all eleven m3_ entries, ending at 0x7f0801e2.
         */
        public static int indeterminate_static = 0x7f0801d7;
        public static int m3_avd_hide_password = 0x7f0801d8;
        public static int m3_avd_show_password = 0x7f0801d9;
        public static int m3_bottom_sheet_drag_handle = 0x7f0801da;
        public static int m3_password_eye = 0x7f0801db;
        public static int m3_popupmenu_background_overlay = 0x7f0801dc;
        public static int m3_radiobutton_ripple = 0x7f0801dd;
        public static int m3_selection_control_ripple = 0x7f0801de;
        public static int m3_tabs_background = 0x7f0801df;
        public static int m3_tabs_line_indicator = 0x7f0801e0;
        public static int m3_tabs_rounded_line_indicator = 0x7f0801e1;
        public static int m3_tabs_transparent_background = 0x7f0801e2;
        /**
         * The material_ entries occupy 0x7f0801ea through 0x7f0801f3, ten consecutive values in
         * name order.
         */
        public static int material_cursor_drawable = 0x7f0801ea;
        public static int material_ic_calendar_black_24dp = 0x7f0801eb;
        public static int material_ic_clear_black_24dp = 0x7f0801ec;
        public static int material_ic_edit_black_24dp = 0x7f0801ed;
        public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801ee;
        public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801ef;
        public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801f0;
        public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801f1;
        public static int material_ic_menu_arrow_down_black_24dp = 0x7f0801f2;
        public static int material_ic_menu_arrow_up_black_24dp = 0x7f0801f3;
        public static int mtrl_bottomsheet_drag_handle = 0x7f0801fb;
        /**
         * Ten mtrl_checkbox_button entries run from 0x7f0801fc to 0x7f080205 without a gap. The
         * variants are told apart only by their field names, since their numbers follow from
         * sorting.
         */
        public static int mtrl_checkbox_button = 0x7f0801fc;
        public static int mtrl_checkbox_button_checked_unchecked = 0x7f0801fd;
        public static int mtrl_checkbox_button_icon = 0x7f0801fe;
        public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0801ff;
        public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080200;
        public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080201;
        public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080202;
        public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080203;
        public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080204;
        public static int mtrl_checkbox_button_unchecked_checked = 0x7f080205;
        public static int mtrl_dialog_background = 0x7f080206;
        public static int mtrl_dropdown_arrow = 0x7f080207;
        public static int mtrl_ic_arrow_drop_down = 0x7f080208;
        public static int mtrl_ic_arrow_drop_up = 0x7f080209;
        public static int mtrl_ic_cancel = 0x7f08020a;
        public static int mtrl_ic_check_mark = 0x7f08020b;
        public static int mtrl_ic_checkbox_checked = 0x7f08020c;
        public static int mtrl_ic_checkbox_unchecked = 0x7f08020d;
        public static int mtrl_ic_error = 0x7f08020e;
        public static int mtrl_ic_indeterminate = 0x7f08020f;
        public static int mtrl_navigation_bar_item_background = 0x7f080210;
        public static int mtrl_popupmenu_background = 0x7f080211;
        public static int mtrl_popupmenu_background_overlay = 0x7f080212;
        /**
         * The ten mtrl_switch_thumb names span 0x7f080213 through 0x7f08021c. Similar names such
         * as checked_pressed and pressed_checked are separate entries with distinct values,
         * 0x7f080215 and 0x7f080218. One cannot stand in for the other.
         */
        public static int mtrl_switch_thumb = 0x7f080213;
        public static int mtrl_switch_thumb_checked = 0x7f080214;
        public static int mtrl_switch_thumb_checked_pressed = 0x7f080215;
        public static int mtrl_switch_thumb_checked_unchecked = 0x7f080216;
        public static int mtrl_switch_thumb_pressed = 0x7f080217;
        public static int mtrl_switch_thumb_pressed_checked = 0x7f080218;
        public static int mtrl_switch_thumb_pressed_unchecked = 0x7f080219;
        public static int mtrl_switch_thumb_unchecked = 0x7f08021a;
        public static int mtrl_switch_thumb_unchecked_checked = 0x7f08021b;
        public static int mtrl_switch_thumb_unchecked_pressed = 0x7f08021c;
        public static int mtrl_switch_track = 0x7f08021d;
        public static int mtrl_switch_track_decoration = 0x7f08021e;
        public static int mtrl_tabs_default_indicator = 0x7f08021f;
        /**
         * navigation_empty_icon at 0x7f080220 continues the run straight from 0x7f08021f. The
         * notification_ and notify_ entries follow as thirteen more consecutive values, up to
         * 0x7f08022d.
         */
        public static int navigation_empty_icon = 0x7f080220;
        public static int notification_action_background = 0x7f080221;
        public static int notification_bg = 0x7f080222;
        public static int notification_bg_low = 0x7f080223;
        public static int notification_bg_low_normal = 0x7f080224;
        public static int notification_bg_low_pressed = 0x7f080225;
        public static int notification_bg_normal = 0x7f080226;
        public static int notification_bg_normal_pressed = 0x7f080227;
        public static int notification_icon_background = 0x7f080228;
        public static int notification_oversize_large_icon_bg = 0x7f080229;
        public static int notification_template_icon_bg = 0x7f08022a;
        public static int notification_template_icon_low_bg = 0x7f08022b;
        public static int notification_tile_bg = 0x7f08022c;
        public static int notify_panel_notification_icon_bg = 0x7f08022d;
        public static int test_level_drawable = 0x7f080290;
        /**
         * The last two entries, 0x7f080299 and 0x7f08029a, are the highest values in the class.
         * Any range check over these identifiers must treat 0x7f08029a as the upper end of the
         * values listed here.
         */
        public static int tooltip_frame_dark = 0x7f080299;
        public static int tooltip_frame_light = 0x7f08029a;

        /**
         * The empty private constructor exists only to block instantiation, since no instance
         * state or method would ever use an object of this class.
         */
        private R$drawable() {
        }
}
