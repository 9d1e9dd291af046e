package com.bratavo.bfg;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every field is a static final int set to a literal, so each is a compile-time constant. That
 * lets these names appear where Java demands a constant expression, such as annotation arguments
 * and switch case labels. The price is that the compiler copies the literal into every class that
 * uses it. If a value here changes, every user must be recompiled, or it keeps the old number and
 * looks up a different view or image.
 */
public final class R2 {
    /**
     * View ids. Every value shares the upper half 0x7f09 and rises by exactly one per entry, in
     * the order listed. From tv_col3 = 0x7f0904d4 to zxing_viewfinder_view = 0x7f0905c7 the step
     * is 0x5c7 - 0x4d4 = 0xf3 = 243, so the class holds 244 ids with no gaps and no repeats. A
     * duplicate value would make two names find the same view. An edit that breaks the one-step
     * sequence no longer matches the numbering every other entry follows.
     */
    public static final class id {
        @IdRes
        public static final int tv_col3 = 0x7f0904d4;
        @IdRes
        public static final int tv_col4 = 0x7f0904d5;
        @IdRes
        public static final int tv_comment_count = 0x7f0904d6;
        @IdRes
        public static final int tv_commit = 0x7f0904d7;
        @IdRes
        public static final int tv_content = 0x7f0904d8;
        @IdRes
        public static final int tv_custum_server = 0x7f0904d9;
        @IdRes
        public static final int tv_data_from = 0x7f0904da;
        @IdRes
        public static final int tv_day = 0x7f0904db;
        @IdRes
        public static final int tv_day_name = 0x7f0904dc;
        @IdRes
        public static final int tv_delay = 0x7f0904dd;
        @IdRes
        public static final int tv_delete = 0x7f0904de;
        @IdRes
        public static final int tv_delete_all = 0x7f0904df;
        @IdRes
        public static final int tv_delete_the = 0x7f0904e0;
        @IdRes
        public static final int tv_deposit = 0x7f0904e1;
        @IdRes
        public static final int tv_download = 0x7f0904e2;
        @IdRes
        public static final int tv_download_video_current_speed = 0x7f0904e3;
        @IdRes
        public static final int tv_download_video_stats = 0x7f0904e4;
        @IdRes
        public static final int tv_duration = 0x7f0904e5;
        @IdRes
        public static final int tv_edit = 0x7f0904e6;
        @IdRes
        public static final int tv_essence = 0x7f0904e7;
        @IdRes
        public static final int tv_event = 0x7f0904e8;
        @IdRes
        public static final int tv_event_unread = 0x7f0904e9;
        @IdRes
        public static final int tv_firend_count = 0x7f0904ea;
        @IdRes
        public static final int tv_follow_count = 0x7f0904eb;
        @IdRes
        public static final int tv_forgot_password = 0x7f0904ec;
        @IdRes
        public static final int tv_free = 0x7f0904ed;
        @IdRes
        public static final int tv_func1 = 0x7f0904ee;
        @IdRes
        public static final int tv_func4 = 0x7f0904ef;
        @IdRes
        public static final int tv_head_select = 0x7f0904f0;
        @IdRes
        public static final int tv_image_change = 0x7f0904f1;
        @IdRes
        public static final int tv_image_next = 0x7f0904f2;
        @IdRes
        public static final int tv_image_pre = 0x7f0904f3;
        @IdRes
        public static final int tv_item = 0x7f0904f4;
        @IdRes
        public static final int tv_label = 0x7f0904f5;
        @IdRes
        public static final int tv_libplan = 0x7f0904f6;
        @IdRes
        public static final int tv_link = 0x7f0904f7;
        @IdRes
        public static final int tv_logs = 0x7f0904f8;
        @IdRes
        public static final int tv_look = 0x7f0904f9;
        @IdRes
        public static final int tv_member = 0x7f0904fa;
        @IdRes
        public static final int tv_memberFee = 0x7f0904fb;
        @IdRes
        public static final int tv_message = 0x7f0904fc;
        @IdRes
        public static final int tv_message_unread = 0x7f0904fd;
        @IdRes
        public static final int tv_modify_info = 0x7f0904fe;
        @IdRes
        public static final int tv_month = 0x7f0904ff;
        @IdRes
        public static final int tv_more_anchor = 0x7f090500;
        @IdRes
        public static final int tv_more_audio = 0x7f090501;
        @IdRes
        public static final int tv_more_lib = 0x7f090502;
        @IdRes
        public static final int tv_more_lib_name = 0x7f090503;
        @IdRes
        public static final int tv_more_live = 0x7f090504;
        @IdRes
        public static final int tv_more_readLevel = 0x7f090505;
        @IdRes
        public static final int tv_music_name1 = 0x7f090506;
        /**
         * The numbered names tv_music_name1 to tv_music_name4 hold consecutive values, 0x7f090506
         * to 0x7f090509. Code that indexes them by adding to the first value relies on that order
         * and that spacing staying intact.
         */
        @IdRes
        public static final int tv_music_name2 = 0x7f090507;
        @IdRes
        public static final int tv_music_name3 = 0x7f090508;
        @IdRes
        public static final int tv_music_name4 = 0x7f090509;
        @IdRes
        public static final int tv_my = 0x7f09050a;
        @IdRes
        public static final int tv_mylib_title = 0x7f09050b;
        @IdRes
        public static final int tv_mylib_username = 0x7f09050c;
        @IdRes
        public static final int tv_name = 0x7f09050d;
        @IdRes
        public static final int tv_onlinecount = 0x7f09050e;
        @IdRes
        public static final int tv_oper = 0x7f09050f;
        @IdRes
        public static final int tv_origin_id = 0x7f090510;
        @IdRes
        public static final int tv_other = 0x7f090511;
        @IdRes
        public static final int tv_pay_name = 0x7f090512;
        /**
         * The numbered names tv_pay_result1 to tv_pay_result6 run 0x7f090513 to 0x7f090518, one
         * apart. Reordering or inserting here shifts every later value in the class.
         */
        @IdRes
        public static final int tv_pay_result1 = 0x7f090513;
        @IdRes
        public static final int tv_pay_result2 = 0x7f090514;
        @IdRes
        public static final int tv_pay_result3 = 0x7f090515;
        @IdRes
        public static final int tv_pay_result4 = 0x7f090516;
        @IdRes
        public static final int tv_pay_result5 = 0x7f090517;
        @IdRes
        public static final int tv_pay_result6 = 0x7f090518;
        @IdRes
        public static final int tv_pinglun = 0x7f090519;
        @IdRes
        public static final int tv_position = 0x7f09051a;
        @IdRes
        public static final int tv_post_content = 0x7f09051b;
        @IdRes
        public static final int tv_price = 0x7f09051c;
        @IdRes
        public static final int tv_progress_show = 0x7f09051d;
        @IdRes
        public static final int tv_publish = 0x7f09051e;
        @IdRes
        public static final int tv_quit = 0x7f09051f;
        @IdRes
        public static final int tv_random1 = 0x7f090520;
        @IdRes
        public static final int tv_random2 = 0x7f090521;
        @IdRes
        public static final int tv_readLevel_title = 0x7f090522;
        @IdRes
        public static final int tv_read_change = 0x7f090523;
        @IdRes
        public static final int tv_read_count = 0x7f090524;
        @IdRes
        public static final int tv_read_record = 0x7f090525;
        @IdRes
        public static final int tv_reado_count = 0x7f090526;
        /**
         * The numbered names tv_reado_value1 to tv_reado_value4 run 0x7f090527 to 0x7f09052a. Like
         * every entry, each must keep its own value, or two names end up finding the same view.
         */
        @IdRes
        public static final int tv_reado_value1 = 0x7f090527;
        @IdRes
        public static final int tv_reado_value2 = 0x7f090528;
        @IdRes
        public static final int tv_reado_value3 = 0x7f090529;
        @IdRes
        public static final int tv_reado_value4 = 0x7f09052a;
        @IdRes
        public static final int tv_readscore = 0x7f09052b;
        @IdRes
        public static final int tv_record = 0x7f09052c;
        @IdRes
        public static final int tv_record_count = 0x7f09052d;
        @IdRes
        public static final int tv_register = 0x7f09052e;
        @IdRes
        public static final int tv_reply = 0x7f09052f;
        @IdRes
        public static final int tv_reward_count = 0x7f090530;
        @IdRes
        public static final int tv_role_flag = 0x7f090531;
        @IdRes
        public static final int tv_section_item_title = 0x7f090532;
        @IdRes
        public static final int tv_setting_baseinfo_account = 0x7f090533;
        @IdRes
        public static final int tv_setting_baseinfo_birthday = 0x7f090534;
        @IdRes
        public static final int tv_setting_baseinfo_name = 0x7f090535;
        @IdRes
        public static final int tv_setting_baseinfo_sign = 0x7f090536;
        @IdRes
        public static final int tv_setting_binding_mobile = 0x7f090537;
        @IdRes
        public static final int tv_setting_password_change = 0x7f090538;
        @IdRes
        public static final int tv_show_message = 0x7f090539;
        @IdRes
        public static final int tv_start_player = 0x7f09053a;
        @IdRes
        public static final int tv_submit = 0x7f09053b;
        @IdRes
        public static final int tv_support_count = 0x7f09053c;
        @IdRes
        public static final int tv_tab_download_video = 0x7f09053d;
        @IdRes
        public static final int tv_tab_logs = 0x7f09053e;
        @IdRes
        public static final int tv_tab_video_list = 0x7f09053f;
        @IdRes
        public static final int tv_task = 0x7f090540;
        @IdRes
        public static final int tv_task_days = 0x7f090541;
        @IdRes
        public static final int tv_task_honorcount = 0x7f090542;
        @IdRes
        public static final int tv_task_name1 = 0x7f090543;
        @IdRes
        public static final int tv_task_name2 = 0x7f090544;
        @IdRes
        public static final int tv_task_no1 = 0x7f090545;
        @IdRes
        public static final int tv_task_no2 = 0x7f090546;
        @IdRes
        public static final int tv_task_time = 0x7f090547;
        @IdRes
        public static final int tv_task_timelen = 0x7f090548;
        @IdRes
        public static final int tv_task_unread = 0x7f090549;
        @IdRes
        public static final int tv_task_username = 0x7f09054a;
        @IdRes
        public static final int tv_taskcard_message = 0x7f09054b;
        @IdRes
        public static final int tv_taskcard_share = 0x7f09054c;
        @IdRes
        public static final int tv_taskcard_username = 0x7f09054d;
        @IdRes
        public static final int tv_time = 0x7f09054e;
        @IdRes
        public static final int tv_time_the = 0x7f09054f;
        @IdRes
        public static final int tv_timelen = 0x7f090550;
        @IdRes
        public static final int tv_title = 0x7f090551;
        @IdRes
        public static final int tv_treemap_tip = 0x7f090552;
        @IdRes
        public static final int tv_updateTitle = 0x7f090553;
        @IdRes
        public static final int tv_update_price = 0x7f090554;
        @IdRes
        public static final int tv_urlplay = 0x7f090555;
        @IdRes
        public static final int tv_user_name = 0x7f090556;
        @IdRes
        public static final int tv_user_oper = 0x7f090557;
        @IdRes
        public static final int tv_user_sign = 0x7f090558;
        @IdRes
        public static final int tv_user_tree = 0x7f090559;
        @IdRes
        public static final int tv_username = 0x7f09055a;
        @IdRes
        public static final int tv_value = 0x7f09055b;
        @IdRes
        public static final int tv_version = 0x7f09055c;
        @IdRes
        public static final int tv_video_duration = 0x7f09055d;
        @IdRes
        public static final int tv_video_time = 0x7f09055e;
        @IdRes
        public static final int tv_video_title = 0x7f09055f;
        @IdRes
        public static final int tv_video_total_size = 0x7f090560;
        @IdRes
        public static final int tv_vidplay = 0x7f090561;
        @IdRes
        public static final int tv_year = 0x7f090562;
        @IdRes
        public static final int two = 0x7f090563;
        @IdRes
        public static final int tx_book_noisbn = 0x7f090564;
        @IdRes
        public static final int tx_book_scan = 0x7f090565;
        @IdRes
        public static final int tx_desc = 0x7f090566;
        @IdRes
        public static final int tx_select_book = 0x7f090567;
        @IdRes
        public static final int tx_select_bookbag = 0x7f090568;
        @IdRes
        public static final int txt_cancel = 0x7f090569;
        @IdRes
        public static final int txt_msg = 0x7f09056a;
        @IdRes
        public static final int txt_title = 0x7f09056b;
        @IdRes
        public static final int ucrop = 0x7f09056c;
        @IdRes
        public static final int ucrop_frame = 0x7f09056d;
        @IdRes
        public static final int uniform = 0x7f09056e;
        @IdRes
        public static final int up = 0x7f09056f;
        @IdRes
        public static final int url = 0x7f090570;
        @IdRes
        public static final int url_editor = 0x7f090571;
        @IdRes
        public static final int useLogo = 0x7f090572;
        @IdRes
        public static final int user_feedback = 0x7f090573;
        @IdRes
        public static final int user_icon = 0x7f090574;
        @IdRes
        public static final int user_protocol = 0x7f090575;
        @IdRes
        public static final int variable_resolution = 0x7f090576;
        @IdRes
        public static final int version_new = 0x7f090577;
        @IdRes
        public static final int vertical = 0x7f090578;
        @IdRes
        public static final int vid = 0x7f090579;
        /**
         * A separate id from video_view and view_holder further down. The names are close but the
         * values are distinct, so a view declared under one is not found by the other.
         */
        @IdRes
        public static final int videoView = 0x7f09057a;
        @IdRes
        public static final int video_bitrate = 0x7f09057b;
        @IdRes
        public static final int video_capture_fps_bar = 0x7f09057c;
        @IdRes
        public static final int video_capture_fps_text = 0x7f09057d;
        @IdRes
        public static final int video_encode_fps_bar = 0x7f09057e;
        @IdRes
        public static final int video_encode_fps_text = 0x7f09057f;
        @IdRes
        public static final int video_encodebuffer_bar = 0x7f090580;
        @IdRes
        public static final int video_encodebuffer_text = 0x7f090581;
        @IdRes
        public static final int video_fps = 0x7f090582;
        @IdRes
        public static final int video_list = 0x7f090583;
        @IdRes
        public static final int video_only_switch = 0x7f090584;
        @IdRes
        public static final int video_push_fps_bar = 0x7f090585;
        @IdRes
        public static final int video_push_fps_text = 0x7f090586;
        @IdRes
        public static final int video_record_button = 0x7f090587;
        @IdRes
        public static final int video_render_fps_bar = 0x7f090588;
        @IdRes
        public static final int video_render_fps_text = 0x7f090589;
        @IdRes
        public static final int video_renderbuffer_bar = 0x7f09058a;
        @IdRes
        public static final int video_renderbuffer_text = 0x7f09058b;
        @IdRes
        public static final int video_uploadbuffer_bar = 0x7f09058c;
        @IdRes
        public static final int video_uploadbuffer_text = 0x7f09058d;
        /**
         * Distinct from videoView, 0x7f09057a against 0x7f09058e. Swapping the two compiles and
         * fails only at lookup time.
         */
        @IdRes
        public static final int video_view = 0x7f09058e;
        @IdRes
        public static final int videoviewholder = 0x7f09058f;
        @IdRes
        public static final int viewColor = 0x7f090590;
        @IdRes
        public static final int view_expandable_contentLayout = 0x7f090591;
        @IdRes
        public static final int view_expandable_headerlayout = 0x7f090592;
        @IdRes
        public static final int view_holder = 0x7f090593;
        @IdRes
        public static final int view_line = 0x7f090594;
        @IdRes
        public static final int view_offset_helper = 0x7f090595;
        @IdRes
        public static final int view_overlay = 0x7f090596;
        /**
         * Distinct from viewpager and vp_view, 0x7f090597 against 0x7f09059c and 0x7f0905a2. All
         * three are valid constants, so a mix-up shows up only when the lookup returns nothing or
         * the wrong view.
         */
        @IdRes
        public static final int view_pager = 0x7f090597;
        @IdRes
        public static final int view_root = 0x7f090598;
        @IdRes
        public static final int view_time_progress = 0x7f090599;
        @IdRes
        public static final int viewfinder_content = 0x7f09059a;
        @IdRes
        public static final int viewfinder_view = 0x7f09059b;
        /**
         * Not the same constant as view_pager above. Each name must match the one used where the
         * view is declared, or the lookup misses.
         */
        @IdRes
        public static final int viewpager = 0x7f09059c;
        @IdRes
        public static final int viewpagertab = 0x7f09059d;
        @IdRes
        public static final int visible = 0x7f09059e;
        @IdRes
        public static final int voice_seekbar = 0x7f09059f;
        @IdRes
        public static final int voice_text = 0x7f0905a0;
        @IdRes
        public static final int volume_text = 0x7f0905a1;
        @IdRes
        public static final int vp_view = 0x7f0905a2;
        @IdRes
        public static final int w = 0x7f0905a3;
        @IdRes
        public static final int w1 = 0x7f0905a4;
        @IdRes
        public static final int w2 = 0x7f0905a5;
        @IdRes
        public static final int water_linear = 0x7f0905a6;
        @IdRes
        public static final int water_position = 0x7f0905a7;
        @IdRes
        public static final int watermark = 0x7f0905a8;
        @IdRes
        public static final int watermark1 = 0x7f0905a9;
        @IdRes
        public static final int watermark2 = 0x7f0905aa;
        @IdRes
        public static final int watermark_switch = 0x7f0905ab;
        /**
         * Has a separate value from webview below even though the two names differ only in case.
         * Code that finds one of them does not find the other.
         */
        @IdRes
        public static final int webView = 0x7f0905ac;
        /**
         * Differs from webView above only in letter case, yet carries its own value, 0x7f0905ad
         * against 0x7f0905ac. Java names are case-sensitive, so picking the wrong one compiles and
         * simply looks up a different view.
         */
        @IdRes
        public static final int webview = 0x7f0905ad;
        @IdRes
        public static final int white = 0x7f0905ae;
        @IdRes
        public static final int wide = 0x7f0905af;
        @IdRes
        public static final int withText = 0x7f0905b0;
        @IdRes
        public static final int wrap_content = 0x7f0905b1;
        @IdRes
        public static final int wrapper_controls = 0x7f0905b2;
        @IdRes
        public static final int wrapper_reset_rotate = 0x7f0905b3;
        @IdRes
        public static final int wrapper_rotate_by_angle = 0x7f0905b4;
        @IdRes
        public static final int wrapper_states = 0x7f0905b5;
        @IdRes
        public static final int x = 0x7f0905b6;
        @IdRes
        public static final int x1 = 0x7f0905b7;
        @IdRes
        public static final int x2 = 0x7f0905b8;
        @IdRes
        public static final int y = 0x7f0905b9;
        @IdRes
        public static final int y1 = 0x7f0905ba;
        @IdRes
        public static final int y2 = 0x7f0905bb;
        @IdRes
        public static final int yes = 0x7f0905bc;
        @IdRes
        public static final int zxing_back_button = 0x7f0905bd;
        @IdRes
        public static final int zxing_barcode_scanner = 0x7f0905be;
        @IdRes
        public static final int zxing_barcode_surface = 0x7f0905bf;
        @IdRes
        public static final int zxing_camera_error = 0x7f0905c0;
        @IdRes
        public static final int zxing_decode = 0x7f0905c1;
        @IdRes
        public static final int zxing_decode_failed = 0x7f0905c2;
        @IdRes
        public static final int zxing_decode_succeeded = 0x7f0905c3;
        @IdRes
        public static final int zxing_possible_result_points = 0x7f0905c4;
        @IdRes
        public static final int zxing_prewiew_size_ready = 0x7f0905c5;
        @IdRes
        public static final int zxing_status_view = 0x7f0905c6;
        /**
         * Last id entry, 0x7f0905c7. A new id is taken only from beyond this value, since the
         * range below is already used without gaps.
         */
        @IdRes
        public static final int zxing_viewfinder_view = 0x7f0905c7;
    }

    /**
     * Image resources. Every value shares the upper half 0x7f08, which differs from the 0x7f09
     * used in id, so no drawable constant can equal a view id. Within the class the values also
     * rise by one per entry: 0x7f080006 to 0x7f08004a is 0x44 = 68 steps, giving 69 entries. A gap
     * or repeat breaks that sequence.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f080007;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f080008;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f080009;
        /**
         * This drawable and the next one differ only in the trailing digits and hold neighbouring
         * values, 0x7f08000a and 0x7f08000b. Choosing the wrong one still compiles and only shows
         * as a different image.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f08000c;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f08000e;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f080013;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f080014;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f080016;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f080017;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f080018;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f080019;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f08001b;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f08001d;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f080020;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f080024;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f080025;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f080026;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f080027;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f080028;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f080029;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f08002b;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f08002c;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f08002d;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f08002f;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f080030;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f080031;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f080032;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f080037;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f080038;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f08003b;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f08003c;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f08003d;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f080043;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f080044;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f080045;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f080047;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f080048;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
        /**
         * Last drawable entry, 0x7f08004a. A new drawable value is taken only from beyond it, so
         * it collides with none of the 69 values above.
         */
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f08004a;
    }
}
