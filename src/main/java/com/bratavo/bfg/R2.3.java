package com.bratavo.bfg;

/**
 * Every field below is a static final int with a constant initializer, so each one is a
 * compile-time constant. That is what lets callers use these IDs where Java demands constants,
 * such as annotation arguments and switch case labels. Because of this, javac copies the value
 * into every class that reads it, so changing a number here does not reach already compiled
 * callers until they are rebuilt as well.
 */
public final class R2 {

    /**
     * Drawable IDs are grouped in their own nested class, so a name only has to be unique among
     * drawables and is reached as R2.drawable.<name>. Every value in this group has the same upper
     * half, 0x7F08, because an Android resource ID is laid out as 0xPPTTEEEE: package byte, type
     * byte, then a 16-bit entry index. A value with a different upper half would point at another
     * package or resource type, not at a drawable.
     */
    public static final class drawable {
        @android.support.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
        /**
         * Each value must equal the ID the Android build gives the drawable of the same name.
         * Resources finds a drawable only by this number, so a stale or hand-edited value loads a
         * different image, or throws Resources.NotFoundException when no resource has that ID.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_text_cursor_material = 2131230796;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
        /**
         * No two fields in this group share a value, and that must stay so. Two equal IDs used as
         * case labels in one switch would not compile, and a lookup by either name would return
         * the same image.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131230804;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_material = 2131230807;
        @android.support.annotation.DrawableRes
        public static final int abc_vector_test = 2131230808;
        @android.support.annotation.DrawableRes
        public static final int action_bg = 2131230809;
        @android.support.annotation.DrawableRes
        public static final int action_btn = 2131230810;
        @android.support.annotation.DrawableRes
        public static final int actionsheet_bottom_normal = 2131230811;
        /**
         * The step of one between neighbours comes from the name order of this listing, not from
         * any link between the images. Here actionsheet_bottom_normal is 2131230811, this one is
         * 2131230812 and actionsheet_bottom_selector is 2131230813. Adding, removing or renaming a
         * drawable can move every later number, so no code should get one ID from another by
         * adding or subtracting, for example pressed as normal + 1.
         */
        @android.support.annotation.DrawableRes
        public static final int actionsheet_bottom_pressed = 2131230812;
        @android.support.annotation.DrawableRes
        public static final int actionsheet_bottom_selector = 2131230813;
        @android.support.annotation.DrawableRes
        public static final int actionsheet_middle_normal = 2131230814;
        @android.support.annotation.DrawableRes
        public static final int actionsheet_middle_pressed = 2131230815;
        @android.support.annotation.DrawableRes
        public static final int actionsheet_middle_selector = 2131230816;
        @android.support.annotation.DrawableRes
        public static final int actionsheet_single_normal = 2131230817;
        @android.support.annotation.DrawableRes
        public static final int actionsheet_single_pressed = 2131230818;
        @android.support.annotation.DrawableRes
        public static final int actionsheet_single_selector = 2131230819;
        @android.support.annotation.DrawableRes
        public static final int actionsheet_top_normal = 2131230820;
        @android.support.annotation.DrawableRes
        public static final int actionsheet_top_pressed = 2131230821;
        @android.support.annotation.DrawableRes
        public static final int actionsheet_top_selector = 2131230822;
        @android.support.annotation.DrawableRes
        public static final int add_book = 2131230823;
        @android.support.annotation.DrawableRes
        public static final int add_event_post = 2131230824;
        @android.support.annotation.DrawableRes
        public static final int add_post_resource = 2131230825;
        @android.support.annotation.DrawableRes
        public static final int add_record = 2131230826;
        @android.support.annotation.DrawableRes
        public static final int alert_bg = 2131230827;
        @android.support.annotation.DrawableRes
        public static final int alert_btn_left_pressed = 2131230828;
        @android.support.annotation.DrawableRes
        public static final int alert_btn_right_pressed = 2131230829;
        @android.support.annotation.DrawableRes
        public static final int alert_btn_single_pressed = 2131230830;
        @android.support.annotation.DrawableRes
        public static final int alertdialog_left_selector = 2131230831;
        @android.support.annotation.DrawableRes
        public static final int alertdialog_right_selector = 2131230832;
        @android.support.annotation.DrawableRes
        public static final int alertdialog_single_selector = 2131230833;
        @android.support.annotation.DrawableRes
        public static final int alilv_solution_tab_selected = 2131230834;
        @android.support.annotation.DrawableRes
        public static final int alivc_barrage = 2131230835;
        @android.support.annotation.DrawableRes
        public static final int alivc_barrage_switch_thumb = 2131230836;
        @android.support.annotation.DrawableRes
        public static final int alivc_barrage_switch_track = 2131230837;
        @android.support.annotation.DrawableRes
        public static final int alivc_brightness = 2131230838;
        @android.support.annotation.DrawableRes
        public static final int alivc_checkbox_selector = 2131230839;
        @android.support.annotation.DrawableRes
        public static final int alivc_dialog_bg = 2131230840;
        @android.support.annotation.DrawableRes
        public static final int alivc_dialog_bg_translucent = 2131230841;
        @android.support.annotation.DrawableRes
        public static final int alivc_dialog_error_bg = 2131230842;
        @android.support.annotation.DrawableRes
        public static final int alivc_dialog_gesture_bg = 2131230843;
        @android.support.annotation.DrawableRes
        public static final int alivc_dialog_seek_thumb = 2131230844;
        @android.support.annotation.DrawableRes
        public static final int alivc_dialog_voice_down = 2131230845;
        @android.support.annotation.DrawableRes
        public static final int alivc_dialog_voice_up = 2131230846;
        @android.support.annotation.DrawableRes
        public static final int alivc_download_dialog_close = 2131230847;
        @android.support.annotation.DrawableRes
        public static final int alivc_download_downloading = 2131230848;
        @android.support.annotation.DrawableRes
        public static final int alivc_download_new_task = 2131230849;
        @android.support.annotation.DrawableRes
        public static final int alivc_download_pause = 2131230850;
        @android.support.annotation.DrawableRes
        public static final int alivc_drawable_tab_line = 2131230851;
        @android.support.annotation.DrawableRes
        public static final int alivc_guide_center = 2131230852;
        @android.support.annotation.DrawableRes
        public static final int alivc_guide_left = 2131230853;
        @android.support.annotation.DrawableRes
        public static final int alivc_guide_right = 2131230854;
        @android.support.annotation.DrawableRes
        public static final int alivc_img_empty_donwload_manager = 2131230855;
        @android.support.annotation.DrawableRes
        public static final int alivc_info_seekbar_bg_blue = 2131230856;
        @android.support.annotation.DrawableRes
        public static final int alivc_info_seekbar_bg_green = 2131230857;
        @android.support.annotation.DrawableRes
        public static final int alivc_info_seekbar_bg_orange = 2131230858;
        @android.support.annotation.DrawableRes
        public static final int alivc_info_seekbar_bg_red = 2131230859;
        @android.support.annotation.DrawableRes
        public static final int alivc_info_seekbar_thumb_blue = 2131230860;
        @android.support.annotation.DrawableRes
        public static final int alivc_info_seekbar_thumb_green = 2131230861;
        @android.support.annotation.DrawableRes
        public static final int alivc_info_seekbar_thumb_orange = 2131230862;
        @android.support.annotation.DrawableRes
        public static final int alivc_info_seekbar_thumb_red = 2131230863;
        @android.support.annotation.DrawableRes
        public static final int alivc_infobar_bg = 2131230864;
        @android.support.annotation.DrawableRes
        public static final int alivc_kick = 2131230865;
        @android.support.annotation.DrawableRes
        public static final int alivc_light_down = 2131230866;
        @android.support.annotation.DrawableRes
        public static final int alivc_light_up = 2131230867;
        @android.support.annotation.DrawableRes
        public static final int alivc_list_item_selector = 2131230868;
        @android.support.annotation.DrawableRes
        public static final int alivc_loading_10 = 2131230869;
        @android.support.annotation.DrawableRes
        public static final int alivc_menu_ic = 2131230870;
        @android.support.annotation.DrawableRes
        public static final int alivc_more = 2131230871;
        @android.support.annotation.DrawableRes
        public static final int alivc_new_download = 2131230872;
        @android.support.annotation.DrawableRes
        public static final int alivc_playstate_pause = 2131230873;
        @android.support.annotation.DrawableRes
        public static final int alivc_playstate_play = 2131230874;
        @android.support.annotation.DrawableRes
        public static final int alivc_rate_btn_focused_blue = 2131230875;
        @android.support.annotation.DrawableRes
        public static final int alivc_rate_btn_focused_green = 2131230876;
        @android.support.annotation.DrawableRes
        public static final int alivc_rate_btn_focused_orange = 2131230877;
        @android.support.annotation.DrawableRes
        public static final int alivc_rate_btn_focused_red = 2131230878;
        @android.support.annotation.DrawableRes
        public static final int alivc_rate_btn_nomal = 2131230879;
        @android.support.annotation.DrawableRes
        public static final int alivc_recorder = 2131230880;
        @android.support.annotation.DrawableRes
        public static final int alivc_refresh_blue = 2131230881;
        @android.support.annotation.DrawableRes
        public static final int alivc_refresh_green = 2131230882;
        @android.support.annotation.DrawableRes
        public static final int alivc_refresh_orange = 2131230883;
        @android.support.annotation.DrawableRes
        public static final int alivc_refresh_red = 2131230884;
        @android.support.annotation.DrawableRes
        public static final int alivc_rr_bg_blue = 2131230885;
        @android.support.annotation.DrawableRes
        public static final int alivc_rr_bg_green = 2131230886;
        @android.support.annotation.DrawableRes
        public static final int alivc_rr_bg_orange = 2131230887;
        @android.support.annotation.DrawableRes
        public static final int alivc_rr_bg_red = 2131230888;
        @android.support.annotation.DrawableRes
        public static final int alivc_rr_bg_white = 2131230889;
        @android.support.annotation.DrawableRes
        public static final int alivc_screen_cast = 2131230890;
        @android.support.annotation.DrawableRes
        public static final int alivc_screen_cast_small = 2131230891;
        @android.support.annotation.DrawableRes
        public static final int alivc_screen_lock = 2131230892;
        @android.support.annotation.DrawableRes
        public static final int alivc_screen_mode_large = 2131230893;
        @android.support.annotation.DrawableRes
        public static final int alivc_screen_mode_small = 2131230894;
        @android.support.annotation.DrawableRes
        public static final int alivc_screen_shot = 2131230895;
        @android.support.annotation.DrawableRes
        public static final int alivc_screen_unlock = 2131230896;
        @android.support.annotation.DrawableRes
        public static final int alivc_seek_forward = 2131230897;
        @android.support.annotation.DrawableRes
        public static final int alivc_seek_rewind = 2131230898;
        @android.support.annotation.DrawableRes
        public static final int alivc_seekbar_thumb_blue = 2131230899;
        @android.support.annotation.DrawableRes
        public static final int alivc_solution_tab_item_selector = 2131230900;
        @android.support.annotation.DrawableRes
        public static final int alivc_speed_dot_blue = 2131230901;
        @android.support.annotation.DrawableRes
        public static final int alivc_speed_dot_green = 2131230902;
        @android.support.annotation.DrawableRes
        public static final int alivc_speed_dot_orange = 2131230903;
        @android.support.annotation.DrawableRes
        public static final int alivc_speed_dot_red = 2131230904;
        @android.support.annotation.DrawableRes
        public static final int alivc_switch_checked_thumb = 2131230905;
        @android.support.annotation.DrawableRes
        public static final int alivc_switch_normal_thumb = 2131230906;
        @android.support.annotation.DrawableRes
        public static final int alivc_titlebar_back_nomal = 2131230907;
        @android.support.annotation.DrawableRes
        public static final int alivc_titlebar_back_pressed = 2131230908;
        @android.support.annotation.DrawableRes
        public static final int alivc_titlebar_back_selector = 2131230909;
        @android.support.annotation.DrawableRes
        public static final int alivc_titlebar_bg = 2131230910;
        @android.support.annotation.DrawableRes
        public static final int alivc_volume_img = 2131230911;
        @android.support.annotation.DrawableRes
        public static final int alivc_volume_mute = 2131230912;
        @android.support.annotation.DrawableRes
        public static final int alivc_volume_unmute = 2131230913;
        @android.support.annotation.DrawableRes
        public static final int aliyun_player_tab_selected = 2131230914;
        @android.support.annotation.DrawableRes
        public static final int anchor = 2131230915;
        @android.support.annotation.DrawableRes
        public static final int animal = 2131230916;
        @android.support.annotation.DrawableRes
        public static final int app_button_exit_normal = 2131230917;
        @android.support.annotation.DrawableRes
        public static final int app_button_exit_selected = 2131230918;
        @android.support.annotation.DrawableRes
        public static final int app_button_exit_selector = 2131230919;
        @android.support.annotation.DrawableRes
        public static final int app_button_gray_normal = 2131230920;
        @android.support.annotation.DrawableRes
        public static final int app_button_gray_selected = 2131230921;
        @android.support.annotation.DrawableRes
        public static final int app_button_gray_selector = 2131230922;
        @android.support.annotation.DrawableRes
        public static final int app_button_normal = 2131230923;
        @android.support.annotation.DrawableRes
        public static final int app_button_selected = 2131230924;
        @android.support.annotation.DrawableRes
        public static final int app_button_selector = 2131230925;
        @android.support.annotation.DrawableRes
        public static final int app_button_subscribe_add = 2131230926;
        @android.support.annotation.DrawableRes
        public static final int app_button_subscribe_cancel = 2131230927;
        @android.support.annotation.DrawableRes
        public static final int app_button_unselected = 2131230928;
        @android.support.annotation.DrawableRes
        public static final int app_button_unselector = 2131230929;
        @android.support.annotation.DrawableRes
        public static final int app_button_white_normal = 2131230930;
        @android.support.annotation.DrawableRes
        public static final int app_button_white_selected = 2131230931;
        @android.support.annotation.DrawableRes
        public static final int app_button_white_selector = 2131230932;
        @android.support.annotation.DrawableRes
        public static final int app_button_yellow_normal = 2131230933;
        @android.support.annotation.DrawableRes
        public static final int app_tab_normal = 2131230934;
        @android.support.annotation.DrawableRes
        public static final int app_tab_selected = 2131230935;
        @android.support.annotation.DrawableRes
        public static final int app_tab_selector = 2131230936;
        @android.support.annotation.DrawableRes
        public static final int arrow_down_w = 2131230937;
        @android.support.annotation.DrawableRes
        public static final int arrow_eye = 2131230938;
        @android.support.annotation.DrawableRes
        public static final int asv = 2131230939;
        @android.support.annotation.DrawableRes
        public static final int asy = 2131230940;
        @android.support.annotation.DrawableRes
        public static final int audio_author = 2131230941;
        @android.support.annotation.DrawableRes
        public static final int audio_delete = 2131230942;
        @android.support.annotation.DrawableRes
        public static final int audio_my = 2131230943;
        @android.support.annotation.DrawableRes
        public static final int audio_pause = 2131230944;
        @android.support.annotation.DrawableRes
        public static final int audio_play = 2131230945;
        @android.support.annotation.DrawableRes
        public static final int audio_play1 = 2131230946;
        @android.support.annotation.DrawableRes
        public static final int audio_play2 = 2131230947;
        @android.support.annotation.DrawableRes
        public static final int audio_play3 = 2131230948;
        @android.support.annotation.DrawableRes
        public static final int audio_process = 2131230949;
        @android.support.annotation.DrawableRes
        public static final int audio_show = 2131230950;
        @android.support.annotation.DrawableRes
        public static final int audio_wave1 = 2131230951;
        @android.support.annotation.DrawableRes
        public static final int audio_wave2 = 2131230952;
        @android.support.annotation.DrawableRes
        public static final int audio_wave3 = 2131230953;
        @android.support.annotation.DrawableRes
        public static final int avatar_add = 2131230954;
        @android.support.annotation.DrawableRes
        public static final int avd_hide_password = 2131230955;
        @android.support.annotation.DrawableRes
        public static final int avd_show_password = 2131230956;
        @android.support.annotation.DrawableRes
        public static final int back = 2131230957;
        @android.support.annotation.DrawableRes
        public static final int background_button = 2131230958;
        @android.support.annotation.DrawableRes
        public static final int background_button_float = 2131230959;
        @android.support.annotation.DrawableRes
        public static final int background_button_rectangle = 2131230960;
        @android.support.annotation.DrawableRes
        public static final int background_checkbox = 2131230961;
        @android.support.annotation.DrawableRes
        public static final int background_checkbox_check = 2131230962;
        @android.support.annotation.DrawableRes
        public static final int background_checkbox_uncheck = 2131230963;
        @android.support.annotation.DrawableRes
        public static final int background_oval = 2131230964;
        @android.support.annotation.DrawableRes
        public static final int background_progress = 2131230965;
        @android.support.annotation.DrawableRes
        public static final int background_rect = 2131230966;
        @android.support.annotation.DrawableRes
        public static final int background_switch_ball_uncheck = 2131230967;
        @android.support.annotation.DrawableRes
        public static final int background_transparent = 2131230968;
        @android.support.annotation.DrawableRes
        public static final int balloon_qupai_tip_anchor_top = 2131230969;
        @android.support.annotation.DrawableRes
        public static final int balloon_tip_anchor_qupai_bottom = 2131230970;
        @android.support.annotation.DrawableRes
        public static final int bar_black_color = 2131230971;
        @android.support.annotation.DrawableRes
        public static final int bar_blue_color = 2131230972;
        @android.support.annotation.DrawableRes
        public static final int bar_green_color = 2131230973;
        @android.support.annotation.DrawableRes
        public static final int bar_red_color = 2131230974;
        @android.support.annotation.DrawableRes
        public static final int bar_yellow_color = 2131230975;
        @android.support.annotation.DrawableRes
        public static final int base_loading_anim = 2131230976;
        @android.support.annotation.DrawableRes
        public static final int beauty_selector = 2131230977;
        @android.support.annotation.DrawableRes
        public static final int bg_audio_play = 2131230978;
        @android.support.annotation.DrawableRes
        public static final int bg_border = 2131230979;
        @android.support.annotation.DrawableRes
        public static final int bg_edittext = 2131230980;
        @android.support.annotation.DrawableRes
        public static final int bg_edittext_focused = 2131230981;
        @android.support.annotation.DrawableRes
        public static final int bg_edittext_nofocused = 2131230982;
        @android.support.annotation.DrawableRes
        public static final int bg_edittext_normal = 2131230983;
        @android.support.annotation.DrawableRes
        public static final int bg_oval = 2131230984;
        @android.support.annotation.DrawableRes
        public static final int book_audio_pre = 2131230985;
        @android.support.annotation.DrawableRes
        public static final int book_borrow = 2131230986;
        @android.support.annotation.DrawableRes
        public static final int book_box = 2131230987;
        @android.support.annotation.DrawableRes
        public static final int book_friend = 2131230988;
        @android.support.annotation.DrawableRes
        public static final int book_group_trip_blue = 2131230989;
        @android.support.annotation.DrawableRes
        public static final int book_group_trip_red = 2131230990;
        @android.support.annotation.DrawableRes
        public static final int book_listen_next = 2131230991;
        @android.support.annotation.DrawableRes
        public static final int book_listen_play = 2131230992;
        @android.support.annotation.DrawableRes
        public static final int book_listen_pre = 2131230993;
        @android.support.annotation.DrawableRes
        public static final int book_listen_stop = 2131230994;
        @android.support.annotation.DrawableRes
        public static final int book_read_play = 2131230995;
        @android.support.annotation.DrawableRes
        public static final int book_read_stop = 2131230996;
        @android.support.annotation.DrawableRes
        public static final int book_scan1 = 2131230997;
        @android.support.annotation.DrawableRes
        public static final int book_scan2 = 2131230998;
        @android.support.annotation.DrawableRes
        public static final int book_write_play = 2131230999;
        @android.support.annotation.DrawableRes
        public static final int bookbag_auto = 2131231000;
        @android.support.annotation.DrawableRes
        public static final int bookbag_back = 2131231001;
        @android.support.annotation.DrawableRes
        public static final int bookbag_borrow = 2131231002;
        @android.support.annotation.DrawableRes
        public static final int bookbag_find = 2131231003;
        @android.support.annotation.DrawableRes
        public static final int books_list = 2131231004;
        @android.support.annotation.DrawableRes
        public static final int borrow_status = 2131231005;
        @android.support.annotation.DrawableRes
        public static final int brand = 2131231006;
        @android.support.annotation.DrawableRes
        public static final int btn_back = 2131231007;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_camera_capture = 2131231008;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_camera_capture_disabled = 2131231009;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_camera_capture_normal = 2131231010;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_camera_capture_pressed = 2131231011;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_camera_switch_facing = 2131231012;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_camera_switch_facing_disabled = 2131231013;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_camera_switch_facing_normal = 2131231014;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_camera_switch_facing_pressed = 2131231015;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_cancel_cross = 2131231016;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_cancel_cross_normal = 2131231017;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_cancel_cross_pressed = 2131231018;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_clip_delete_last = 2131231019;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_clip_delete_last_checked = 2131231020;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_clip_delete_last_disabled = 2131231021;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_clip_delete_last_normal = 2131231022;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_sdk_arrow_left = 2131231023;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_toggle_beauty_skin_disabled = 2131231024;
        @android.support.annotation.DrawableRes
        public static final int btn_qupai_toggle_beauty_skin_off = 2131231025;
        @android.support.annotation.DrawableRes
        public static final int btn_round_bkg = 2131231026;
        @android.support.annotation.DrawableRes
        public static final int btn_selected = 2131231027;
        @android.support.annotation.DrawableRes
        public static final int btn_unselected = 2131231028;
        @android.support.annotation.DrawableRes
        public static final int btn_videoplayer = 2131231029;
        @android.support.annotation.DrawableRes
        public static final int button_action = 2131231030;
        @android.support.annotation.DrawableRes
        public static final int button_action_blue = 2131231031;
        @android.support.annotation.DrawableRes
        public static final int button_action_blue_touch = 2131231032;
        @android.support.annotation.DrawableRes
        public static final int button_action_dark = 2131231033;
        @android.support.annotation.DrawableRes
        public static final int button_action_dark_selector = 2131231034;
        @android.support.annotation.DrawableRes
        public static final int button_action_dark_touch = 2131231035;
        @android.support.annotation.DrawableRes
        public static final int button_action_selector = 2131231036;
        @android.support.annotation.DrawableRes
        public static final int button_action_touch = 2131231037;
        @android.support.annotation.DrawableRes
        public static final int button_selector = 2131231038;
        @android.support.annotation.DrawableRes
        public static final int button_sub_action = 2131231039;
        @android.support.annotation.DrawableRes
        public static final int button_sub_action_dark = 2131231040;
        @android.support.annotation.DrawableRes
        public static final int button_sub_action_dark_selector = 2131231041;
        @android.support.annotation.DrawableRes
        public static final int button_sub_action_dark_touch = 2131231042;
        @android.support.annotation.DrawableRes
        public static final int button_sub_action_selector = 2131231043;
        @android.support.annotation.DrawableRes
        public static final int button_sub_action_touch = 2131231044;
        @android.support.annotation.DrawableRes
        public static final int camera_change = 2131231045;
        @android.support.annotation.DrawableRes
        public static final int chaodai = 2131231046;
        @android.support.annotation.DrawableRes
        public static final int checkbox_checkoff = 2131231047;
        @android.support.annotation.DrawableRes
        public static final int checkbox_checkon = 2131231048;
        @android.support.annotation.DrawableRes
        public static final int checkbox_normal = 2131231049;
        @android.support.annotation.DrawableRes
        public static final int checkbox_style = 2131231050;
        @android.support.annotation.DrawableRes
        public static final int child_audio = 2131231051;
        @android.support.annotation.DrawableRes
        public static final int child_lib = 2131231052;
        @android.support.annotation.DrawableRes
        public static final int chinese = 2131231053;
        @android.support.annotation.DrawableRes
        public static final int close = 2131231054;
        @android.support.annotation.DrawableRes
        public static final int comment = 2131231055;
        @android.support.annotation.DrawableRes
        public static final int comment_bg = 2131231056;
        @android.support.annotation.DrawableRes
        public static final int comment_bg_left = 2131231057;
        @android.support.annotation.DrawableRes
        public static final int comment_bg_right = 2131231058;
        @android.support.annotation.DrawableRes
        public static final int comments = 2131231059;
        @android.support.annotation.DrawableRes
        public static final int common_full_open_on_phone = 2131231060;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark = 2131231061;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark_disabled = 2131231062;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark_focused = 2131231063;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal = 2131231064;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_dark_pressed = 2131231065;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light = 2131231066;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light_disabled = 2131231067;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light_focused = 2131231068;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light_normal = 2131231069;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_icon_light_pressed = 2131231070;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark = 2131231071;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark_disabled = 2131231072;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark_focused = 2131231073;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark_normal = 2131231074;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_dark_pressed = 2131231075;
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light = 2131231076;
        /**
         * This is the highest ID in the group. 2131231077 is 0x7F080165, entry 357, and 357 − 75 =
         * 282, so the group holds 283 IDs numbered without a gap. Because the package byte is
         * 0x7F, every ID stays below Integer.MAX_VALUE, 2147483647 or 0x7FFFFFFF, so the values
         * are positive in a signed int and compare as expected with < and >. The entry part is 16
         * bits wide, so one type can hold at most 65536 entries, 0x0000 to 0xFFFF, before the
         * numbering would spill into the type byte.
         */
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light_disabled = 2131231077;
    }
}
