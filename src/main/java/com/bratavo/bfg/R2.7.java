package com.bratavo.bfg;

import android.support.annotation.ColorRes;

/**
 * Holds Android resource IDs as static final int constants. javac inlines such constants into
 * every class that reads them, so a changed value here only reaches callers once those callers are
 * recompiled. Each value must equal the ID in the resource table packaged with the same build. A
 * mismatch resolves to a different resource, or to none, and Resources then throws
 * NotFoundException.
 */
public final class R2 {

    /**
     * Color resource IDs. Every entry shares the prefix 0x7f06. Under the platform's ID layout,
     * 0x7f is the application package byte, 0x06 is the type byte for this group, and the low 16
     * bits are the entry index. For example, 0x7f060003 is package 0x7f, type 0x06, entry 3.
     */
    public static final class color {
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f060003;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f060004;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f060005;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060006;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060007;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060008;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f060009;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f06000a;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f06000b;
        @ColorRes
        public static final int abc_search_url_text = 0x7f06000c;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f06000d;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f06000e;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f06000f;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f060010;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f060011;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f060012;
        @ColorRes
        public static final int abc_tint_default = 0x7f060013;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f060014;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f060015;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f060016;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060017;
        @ColorRes
        public static final int accent_material_dark = 0x7f060018;
        @ColorRes
        public static final int accent_material_light = 0x7f060019;
        @ColorRes
        public static final int actionsheet_alph = 0x7f06001a;
        @ColorRes
        public static final int actionsheet_blue = 0x7f06001b;
        @ColorRes
        public static final int actionsheet_blue1 = 0x7f06001c;
        @ColorRes
        public static final int actionsheet_gray = 0x7f06001d;
        @ColorRes
        public static final int actionsheet_red = 0x7f06001e;
        @ColorRes
        public static final int add_download_info_background = 0x7f06001f;
        @ColorRes
        public static final int alertdialog_line = 0x7f060020;
        @ColorRes
        public static final int alivc_barrage_switch_background = 0x7f060021;
        @ColorRes
        public static final int alivc_blue = 0x7f060022;
        @ColorRes
        public static final int alivc_color_action_list_dialog_background = 0x7f060023;
        @ColorRes
        public static final int alivc_color_gray = 0x7f060024;
        @ColorRes
        public static final int alivc_color_player_background = 0x7f060025;
        @ColorRes
        public static final int alivc_color_player_clear_logs = 0x7f060026;
        @ColorRes
        public static final int alivc_color_player_colorAccent = 0x7f060027;
        @ColorRes
        public static final int alivc_color_player_colorPrimary = 0x7f060028;
        @ColorRes
        public static final int alivc_color_player_list_item_press = 0x7f060029;
        @ColorRes
        public static final int alivc_color_player_manager_background = 0x7f06002a;
        @ColorRes
        public static final int alivc_color_player_setting = 0x7f06002b;
        @ColorRes
        public static final int alivc_color_player_setting_background = 0x7f06002c;
        @ColorRes
        public static final int alivc_color_player_tab_defaut = 0x7f06002d;
        @ColorRes
        public static final int alivc_color_player_tab_selected = 0x7f06002e;
        @ColorRes
        public static final int alivc_color_rate_item = 0x7f06002f;
        @ColorRes
        public static final int alivc_dialog_bg_translucent = 0x7f060030;
        @ColorRes
        public static final int alivc_dialog_error_bg = 0x7f060031;
        @ColorRes
        public static final int alivc_dialog_gesture_bg = 0x7f060032;
        @ColorRes
        public static final int alivc_gesture_text_color = 0x7f060033;
        @ColorRes
        public static final int alivc_green = 0x7f060034;
        @ColorRes
        public static final int alivc_info_text_duration = 0x7f060035;
        @ColorRes
        public static final int alivc_orange = 0x7f060036;
        @ColorRes
        public static final int alivc_red = 0x7f060037;
        @ColorRes
        public static final int alivc_speed_text_color_blue = 0x7f060038;
        @ColorRes
        public static final int alivc_speed_text_color_green = 0x7f060039;
        @ColorRes
        public static final int alivc_speed_text_color_orange = 0x7f06003a;
        @ColorRes
        public static final int alivc_speed_text_color_red = 0x7f06003b;
        @ColorRes
        public static final int alivc_white = 0x7f06003c;
        @ColorRes
        public static final int alpha = 0x7f06003d;
        @ColorRes
        public static final int alpha_black = 0x7f06003e;
        @ColorRes
        public static final int alpha_theme_color = 0x7f06003f;
        @ColorRes
        public static final int alpha_white = 0x7f060040;
        @ColorRes
        public static final int ampm_text_color = 0x7f060041;
        @ColorRes
        public static final int app_bg_color = 0x7f060042;
        @ColorRes
        public static final int app_color = 0x7f060043;
        @ColorRes
        public static final int app_color_org = 0x7f060044;
        @ColorRes
        public static final int app_color_selected = 0x7f060045;
        @ColorRes
        public static final int app_text_color = 0x7f060046;
        @ColorRes
        public static final int audio_paly_bg = 0x7f060047;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f060048;
        @ColorRes
        public static final int background_floating_material_light = 0x7f060049;
        @ColorRes
        public static final int background_material_dark = 0x7f06004a;
        @ColorRes
        public static final int background_material_light = 0x7f06004b;
        @ColorRes
        public static final int balloon_bg_color = 0x7f06004c;
        @ColorRes
        public static final int bg_english_level = 0x7f06004d;
        @ColorRes
        public static final int bg_read_level = 0x7f06004e;
        @ColorRes
        public static final int black = 0x7f06004f;
        @ColorRes
        public static final int black_transparent_50 = 0x7f060050;
        @ColorRes
        public static final int blue = 0x7f060051;
        @ColorRes
        public static final int book_group_active = 0x7f060052;
        @ColorRes
        public static final int book_group_active1 = 0x7f060053;
        @ColorRes
        public static final int bookgroup_head_bg = 0x7f060054;
        @ColorRes
        public static final int bookgroup_header_bg = 0x7f060055;
        @ColorRes
        public static final int bookgroup_toolba_bg = 0x7f060056;
        @ColorRes
        public static final int briefing_dialog_text_color = 0x7f060057;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060058;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060059;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f06005a;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f06005b;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f06005c;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f06005d;
        @ColorRes
        public static final int btn_qupai_sdk_editor_action_bg_pressed = 0x7f06005e;
        @ColorRes
        public static final int btn_red = 0x7f06005f;
        @ColorRes
        public static final int button_color = 0x7f060060;
        @ColorRes
        public static final int button_material_dark = 0x7f060061;
        @ColorRes
        public static final int button_material_light = 0x7f060062;
        @ColorRes
        public static final int calendar_header = 0x7f060063;
        @ColorRes
        public static final int circle_background = 0x7f060064;
        @ColorRes
        public static final int colorAccent = 0x7f060065;
        @ColorRes
        public static final int colorPrimary = 0x7f060066;
        /**
         * Ordering follows character codes, so an uppercase letter sorts before an underscore.
         * That is why colorPrimaryDark (0x7f060067) comes before colorPrimary_alpha_fifteen
         * (0x7f060068).
         */
        @ColorRes
        public static final int colorPrimaryDark = 0x7f060067;
        @ColorRes
        public static final int colorPrimary_alpha_fifteen = 0x7f060068;
        @ColorRes
        public static final int colorPrimary_alpha_five = 0x7f060069;
        @ColorRes
        public static final int colorPrimary_alpha_ten = 0x7f06006a;
        @ColorRes
        public static final int commo_text_color = 0x7f06006b;
        @ColorRes
        public static final int common_google_signin_btn_text_dark = 0x7f06006c;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_default = 0x7f06006d;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f06006e;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 0x7f06006f;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f060070;
        @ColorRes
        public static final int common_google_signin_btn_text_light = 0x7f060071;
        @ColorRes
        public static final int common_google_signin_btn_text_light_default = 0x7f060072;
        @ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 0x7f060073;
        @ColorRes
        public static final int common_google_signin_btn_text_light_focused = 0x7f060074;
        @ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 0x7f060075;
        @ColorRes
        public static final int corner_color = 0x7f060076;
        @ColorRes
        public static final int custom_text_state_color = 0x7f060077;
        @ColorRes
        public static final int darker_blue = 0x7f060078;
        @ColorRes
        public static final int date_picker_selector = 0x7f060079;
        @ColorRes
        public static final int date_picker_text_normal = 0x7f06007a;
        @ColorRes
        public static final int date_picker_view_animator = 0x7f06007b;
        @ColorRes
        public static final int date_picker_year_selector = 0x7f06007c;
        @ColorRes
        public static final int defalut_primary_color = 0x7f06007d;
        @ColorRes
        public static final int default_fill_color = 0x7f06007e;
        @ColorRes
        public static final int default_shadow_color = 0x7f06007f;
        @ColorRes
        public static final int default_text_color = 0x7f060080;
        @ColorRes
        public static final int delete_download_info_background = 0x7f060081;
        @ColorRes
        public static final int delete_member_text_color = 0x7f060082;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f060083;
        @ColorRes
        public static final int design_error = 0x7f060084;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f060085;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f060086;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f060087;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f060088;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f060089;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f06008a;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f06008b;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f06008c;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f06008d;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f06008e;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f06008f;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f060090;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f060091;
        @ColorRes
        public static final int divider_color = 0x7f060092;
        @ColorRes
        public static final int done_text_color = 0x7f060093;
        @ColorRes
        public static final int done_text_color_disabled = 0x7f060094;
        @ColorRes
        public static final int done_text_color_normal = 0x7f060095;
        @ColorRes
        public static final int drafts_action_line = 0x7f060096;
        @ColorRes
        public static final int error_color_material = 0x7f060097;
        @ColorRes
        public static final int event_list_text_color = 0x7f060098;
        @ColorRes
        public static final int event_post_header_talk_color = 0x7f060099;
        @ColorRes
        public static final int folder_text_color = 0x7f06009a;
        @ColorRes
        public static final int foreground_material_dark = 0x7f06009b;
        @ColorRes
        public static final int foreground_material_light = 0x7f06009c;
        @ColorRes
        public static final int found_header_bg = 0x7f06009d;
        @ColorRes
        public static final int gray = 0x7f06009e;
        @ColorRes
        public static final int gray_bg = 0x7f06009f;
        @ColorRes
        public static final int gray_border = 0x7f0600a0;
        @ColorRes
        public static final int green = 0x7f0600a1;
        @ColorRes
        public static final int grey_txt = 0x7f0600a2;
        @ColorRes
        public static final int griditems_bg = 0x7f0600a3;
        @ColorRes
        public static final int halfalpha = 0x7f0600a4;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0600a5;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0600a6;
        @ColorRes
        public static final int holo_blue = 0x7f0600a7;
        @ColorRes
        public static final int home_tab_line_color = 0x7f0600a8;
        @ColorRes
        public static final int home_tab_text_color = 0x7f0600a9;
        @ColorRes
        public static final int home_tab_text_color_select = 0x7f0600aa;
        @ColorRes
        public static final int ksw_md_back_color = 0x7f0600ab;
        @ColorRes
        public static final int ksw_md_ripple_checked = 0x7f0600ac;
        @ColorRes
        public static final int ksw_md_ripple_normal = 0x7f0600ad;
        @ColorRes
        public static final int ksw_md_solid_checked = 0x7f0600ae;
        @ColorRes
        public static final int ksw_md_solid_checked_disable = 0x7f0600af;
        @ColorRes
        public static final int ksw_md_solid_disable = 0x7f0600b0;
        @ColorRes
        public static final int ksw_md_solid_normal = 0x7f0600b1;
        @ColorRes
        public static final int ksw_md_solid_shadow = 0x7f0600b2;
        @ColorRes
        public static final int laser_color = 0x7f0600b3;
        @ColorRes
        public static final int lib_home_tab_text_color_select = 0x7f0600b4;
        @ColorRes
        public static final int light_black = 0x7f0600b5;
        @ColorRes
        public static final int light_green = 0x7f0600b6;
        @ColorRes
        public static final int light_red = 0x7f0600b7;
        @ColorRes
        public static final int line = 0x7f0600b8;
        @ColorRes
        public static final int line_background = 0x7f0600b9;
        @ColorRes
        public static final int link_bg = 0x7f0600ba;
        @ColorRes
        public static final int link_title_color = 0x7f0600bb;
        @ColorRes
        public static final int listview_divide = 0x7f0600bc;
        @ColorRes
        public static final int login_bt = 0x7f0600bd;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0600be;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0600bf;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0600c0;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0600c1;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0600c2;
        @ColorRes
        public static final int material_grey_100 = 0x7f0600c3;
        @ColorRes
        public static final int material_grey_300 = 0x7f0600c4;
        @ColorRes
        public static final int material_grey_50 = 0x7f0600c5;
        @ColorRes
        public static final int material_grey_600 = 0x7f0600c6;
        @ColorRes
        public static final int material_grey_800 = 0x7f0600c7;
        @ColorRes
        public static final int material_grey_850 = 0x7f0600c8;
        @ColorRes
        public static final int material_grey_900 = 0x7f0600c9;
        @ColorRes
        public static final int my_bg_color = 0x7f0600ca;
        @ColorRes
        public static final int my_linecolor = 0x7f0600cb;
        @ColorRes
        public static final int my_textcolor = 0x7f0600cc;
        @ColorRes
        public static final int notidica_detail_text = 0x7f0600cd;
        @ColorRes
        public static final int notifica_text = 0x7f0600ce;
        @ColorRes
        public static final int notifica_text_top = 0x7f0600cf;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0600d0;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0600d1;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0600d2;
        @ColorRes
        public static final int numbers_text_color = 0x7f0600d3;
        @ColorRes
        public static final int pay_result_bg = 0x7f0600d4;
        @ColorRes
        public static final int person_content = 0x7f0600d5;
        @ColorRes
        public static final int person_name = 0x7f0600d6;
        @ColorRes
        public static final int person_time = 0x7f0600d7;
        @ColorRes
        public static final int person_zhushi = 0x7f0600d8;
        @ColorRes
        public static final int pinglun_text_color = 0x7f0600d9;
        @ColorRes
        public static final int player_seperator = 0x7f0600da;
        @ColorRes
        public static final int pop_bg = 0x7f0600db;
        @ColorRes
        public static final int powered_text_color = 0x7f0600dc;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0600dd;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0600de;
        @ColorRes
        public static final int primary_material_dark = 0x7f0600df;
        @ColorRes
        public static final int primary_material_light = 0x7f0600e0;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0600e1;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0600e2;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0600e3;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0600e4;
        @ColorRes
        public static final int qrcode_bg = 0x7f0600e5;
        @ColorRes
        public static final int qualtalpha = 0x7f0600e6;
        @ColorRes
        public static final int quit_confirm_normal = 0x7f0600e7;
        @ColorRes
        public static final int qupai_black_opacity_30pct = 0x7f0600e8;
        @ColorRes
        public static final int qupai_black_opacity_40pct = 0x7f0600e9;
        @ColorRes
        public static final int qupai_black_opacity_50pct = 0x7f0600ea;
        @ColorRes
        public static final int qupai_gray_0xf0 = 0x7f0600eb;
        @ColorRes
        public static final int qupai_recorder_timeline_background = 0x7f0600ec;
        @ColorRes
        public static final int qupai_recording_tip_text_color = 0x7f0600ed;
        @ColorRes
        public static final int qupai_recording_tip_text_color_long = 0x7f0600ee;
        @ColorRes
        public static final int qupai_recording_tip_text_color_short = 0x7f0600ef;
        @ColorRes
        public static final int qupai_transparent = 0x7f0600f0;
        @ColorRes
        public static final int qupai_white_opacity_70pct = 0x7f0600f1;
        @ColorRes
        public static final int read_bg = 0x7f0600f2;
        @ColorRes
        public static final int read_head_bg = 0x7f0600f3;
        @ColorRes
        public static final int read_the_book = 0x7f0600f4;
        @ColorRes
        public static final int red = 0x7f0600f5;
        @ColorRes
        public static final int register_text_color = 0x7f0600f6;
        @ColorRes
        public static final int reply_comment = 0x7f0600f7;
        @ColorRes
        public static final int report_find_bg = 0x7f0600f8;
        @ColorRes
        public static final int result_point_color = 0x7f0600f9;
        @ColorRes
        public static final int result_view = 0x7f0600fa;
        @ColorRes
        public static final int rippelColor = 0x7f0600fb;
        @ColorRes
        public static final int ripple_material_dark = 0x7f0600fc;
        @ColorRes
        public static final int ripple_material_light = 0x7f0600fd;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0600fe;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0600ff;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f060100;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f060101;
        @ColorRes
        public static final int shadow = 0x7f060102;
        @ColorRes
        public static final int smart_tab_bg = 0x7f060103;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f060104;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f060105;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f060106;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f060107;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f060108;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f060109;
        @ColorRes
        public static final int system_notifica_text_green = 0x7f06010a;
        @ColorRes
        public static final int system_notifica_text_orange = 0x7f06010b;
        @ColorRes
        public static final int task_fu = 0x7f06010c;
        @ColorRes
        public static final int task_fucard_bg = 0x7f06010d;
        @ColorRes
        public static final int task_tree_bg = 0x7f06010e;
        @ColorRes
        public static final int task_tree_bg1 = 0x7f06010f;
        @ColorRes
        public static final int task_tree_honor = 0x7f060110;
        @ColorRes
        public static final int text_color_gray = 0x7f060111;
        @ColorRes
        public static final int text_color_origin = 0x7f060112;
        @ColorRes
        public static final int text_color_paycheck = 0x7f060113;
        @ColorRes
        public static final int theme_color = 0x7f060114;
        @ColorRes
        public static final int theme_text = 0x7f060115;
        @ColorRes
        public static final int thumbColor = 0x7f060116;
        /**
         * The same character-code ordering puts thumbColor, thumbGradient and thumbOnColor at
         * consecutive indices 0x116 to 0x118. Entries that look related by name only sit next to
         * each other when their names sort together.
         */
        @ColorRes
        public static final int thumbGradient = 0x7f060117;
        @ColorRes
        public static final int thumbOnColor = 0x7f060118;
        @ColorRes
        public static final int time_bg = 0x7f060119;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f06011a;
        @ColorRes
        public static final int tooltip_background_light = 0x7f06011b;
        @ColorRes
        public static final int top_header_button = 0x7f06011c;
        @ColorRes
        public static final int trackGradient = 0x7f06011d;
        @ColorRes
        public static final int trackOnColor = 0x7f06011e;
        @ColorRes
        public static final int transparent = 0x7f06011f;
        @ColorRes
        public static final int transparent_black = 0x7f060120;
        @ColorRes
        public static final int tutorial_text_color = 0x7f060121;
        @ColorRes
        public static final int tv_event_address_color = 0x7f060122;
        @ColorRes
        public static final int ucrop_color_crop_background = 0x7f060123;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 0x7f060124;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 0x7f060125;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 0x7f060126;
        @ColorRes
        public static final int ucrop_color_default_logo = 0x7f060127;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 0x7f060128;
        @ColorRes
        public static final int ucrop_color_statusbar = 0x7f060129;
        @ColorRes
        public static final int ucrop_color_title = 0x7f06012a;
        @ColorRes
        public static final int ucrop_color_toolbar = 0x7f06012b;
        @ColorRes
        public static final int ucrop_color_widget = 0x7f06012c;
        @ColorRes
        public static final int ucrop_color_widget_active = 0x7f06012d;
        @ColorRes
        public static final int ucrop_color_widget_background = 0x7f06012e;
        @ColorRes
        public static final int ucrop_color_widget_text = 0x7f06012f;
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 0x7f060130;
    }
}
