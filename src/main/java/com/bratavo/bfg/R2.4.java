package com.bratavo.bfg;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource ids as static final int fields, so each one is a compile-time constant.
 * Unlike a field that is only static, it can be used in annotation arguments and in switch case
 * labels.
 */
public final class R2 {

    /**
     * Every field in this nested class is a drawable id with the same annotation. Each value is
     * exactly one above the field before it, from 0x7f080166 up to 0x7f080297. That is 0x297 -
     * 0x166 + 1 = 306 values, one per field, with no gap and no repeat.
     */
    public static final class drawable {

        @DrawableRes
        public static final int common_google_signin_btn_text_light_focused = 0x7f080166;

        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal = 0x7f080167;

        @DrawableRes
        public static final int common_google_signin_btn_text_light_pressed = 0x7f080168;

        @DrawableRes
        public static final int common_progressbar_normal = 0x7f080169;

        @DrawableRes
        public static final int common_progressbar_pressed = 0x7f08016a;

        /**
         * This field is kept apart from the loading_01 to loading_12 fields further down. Its
         * value, 0x7f08016b, is not part of that run.
         */
        @DrawableRes
        public static final int ctbshare_loading_01 = 0x7f08016b;

        @DrawableRes
        public static final int default_book = 0x7f08016c;

        @DrawableRes
        public static final int default_check = 0x7f08016d;

        @DrawableRes
        public static final int default_check_s = 0x7f08016e;

        @DrawableRes
        public static final int default_error = 0x7f08016f;

        @DrawableRes
        public static final int default_group = 0x7f080170;

        @DrawableRes
        public static final int defult_bg = 0x7f080171;

        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f080172;

        @DrawableRes
        public static final int design_fab_background = 0x7f080173;

        @DrawableRes
        public static final int design_ic_visibility = 0x7f080174;

        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f080175;

        @DrawableRes
        public static final int design_password_eye = 0x7f080176;

        @DrawableRes
        public static final int design_snackbar_background = 0x7f080177;

        @DrawableRes
        public static final int dialog_background = 0x7f080178;

        @DrawableRes
        public static final int director = 0x7f080179;

        @DrawableRes
        public static final int discover_microbook = 0x7f08017a;

        @DrawableRes
        public static final int dot_image = 0x7f08017b;

        @DrawableRes
        public static final int edit_round_bkg = 0x7f08017c;

        @DrawableRes
        public static final int edit_round_rect_focused = 0x7f08017d;

        @DrawableRes
        public static final int edit_round_rect_unfocused = 0x7f08017e;

        @DrawableRes
        public static final int empty_photo = 0x7f08017f;

        @DrawableRes
        public static final int english = 0x7f080180;

        @DrawableRes
        public static final int english_level = 0x7f080181;

        @DrawableRes
        public static final int event_item_bg = 0x7f080182;

        @DrawableRes
        public static final int event_member_checkbox_style = 0x7f080183;

        @DrawableRes
        public static final int event_post_delete = 0x7f080184;

        @DrawableRes
        public static final int event_state_style = 0x7f080185;

        @DrawableRes
        public static final int fanhui_icon = 0x7f080186;

        @DrawableRes
        public static final int find = 0x7f080187;

        @DrawableRes
        public static final int find_games_icon = 0x7f080188;

        @DrawableRes
        public static final int find_more = 0x7f080189;

        @DrawableRes
        public static final int find_more_icon = 0x7f08018a;

        @DrawableRes
        public static final int find_news_icon = 0x7f08018b;

        @DrawableRes
        public static final int find_read_icon = 0x7f08018c;

        @DrawableRes
        public static final int flash_selector = 0x7f08018d;

        @DrawableRes
        public static final int float_button1_shadowp = 0x7f08018e;

        @DrawableRes
        public static final int float_button_shadow1 = 0x7f08018f;

        @DrawableRes
        public static final int follow_count = 0x7f080190;

        /**
         * The fields fu through fu5_small1 take the sixteen values 0x7f080191 to 0x7f0801a0. A
         * one-letter base name is used as it stands.
         */
        @DrawableRes
        public static final int fu = 0x7f080191;

        @DrawableRes
        public static final int fu1 = 0x7f080192;

        @DrawableRes
        public static final int fu1_small = 0x7f080193;

        @DrawableRes
        public static final int fu1_small1 = 0x7f080194;

        @DrawableRes
        public static final int fu2 = 0x7f080195;

        @DrawableRes
        public static final int fu2_small = 0x7f080196;

        @DrawableRes
        public static final int fu2_small1 = 0x7f080197;

        @DrawableRes
        public static final int fu3 = 0x7f080198;

        @DrawableRes
        public static final int fu3_small = 0x7f080199;

        @DrawableRes
        public static final int fu3_small1 = 0x7f08019a;

        @DrawableRes
        public static final int fu4 = 0x7f08019b;

        @DrawableRes
        public static final int fu4_small = 0x7f08019c;

        @DrawableRes
        public static final int fu4_small1 = 0x7f08019d;

        @DrawableRes
        public static final int fu5 = 0x7f08019e;

        @DrawableRes
        public static final int fu5_small = 0x7f08019f;

        @DrawableRes
        public static final int fu5_small1 = 0x7f0801a0;

        @DrawableRes
        public static final int fu_flag = 0x7f0801a1;

        @DrawableRes
        public static final int fx_fenxiang_icon = 0x7f0801a2;

        @DrawableRes
        public static final int fx_fenxiang_pengyouquan_icon = 0x7f0801a3;

        @DrawableRes
        public static final int fx_fenxiang_qq_icon = 0x7f0801a4;

        @DrawableRes
        public static final int fx_fenxiang_weibo_icon = 0x7f0801a5;

        @DrawableRes
        public static final int fx_fenxiang_weixin_icon = 0x7f0801a6;

        @DrawableRes
        public static final int hd_bofang_icon = 0x7f0801a7;

        @DrawableRes
        public static final int hd_chanchu_icon = 0x7f0801a8;

        @DrawableRes
        public static final int hd_dianzan_enable = 0x7f0801a9;

        @DrawableRes
        public static final int hd_dianzan_icon = 0x7f0801aa;

        @DrawableRes
        public static final int hd_dianzan_normal = 0x7f0801ab;

        @DrawableRes
        public static final int hd_fanhui_icon = 0x7f0801ac;

        @DrawableRes
        public static final int hd_fanhui_normal = 0x7f0801ad;

        @DrawableRes
        public static final int hd_jianbao_you_icon = 0x7f0801ae;

        @DrawableRes
        public static final int hd_jianbao_zuo_icon = 0x7f0801af;

        @DrawableRes
        public static final int hd_kaishi_icon = 0x7f0801b0;

        @DrawableRes
        public static final int hd_pinglun = 0x7f0801b1;

        @DrawableRes
        public static final int hd_pinglun_bg = 0x7f0801b2;

        @DrawableRes
        public static final int hd_pinglun_normal = 0x7f0801b3;

        @DrawableRes
        public static final int hd_quanxuan_normal = 0x7f0801b4;

        @DrawableRes
        public static final int hd_sousuo_enable = 0x7f0801b5;

        @DrawableRes
        public static final int hd_sousuo_normal = 0x7f0801b6;

        @DrawableRes
        public static final int hd_tixing_hongdi_icon = 0x7f0801b7;

        @DrawableRes
        public static final int hd_touying_icon = 0x7f0801b8;

        @DrawableRes
        public static final int hd_tupianshanshu_icon = 0x7f0801b9;

        @DrawableRes
        public static final int hd_xiangqing_fajilu_normal = 0x7f0801ba;

        @DrawableRes
        public static final int hd_xiangqing_normal = 0x7f0801bb;

        @DrawableRes
        public static final int hd_xiaohongdian_icon = 0x7f0801bc;

        @DrawableRes
        public static final int hd_xinjian_normal = 0x7f0801bd;

        @DrawableRes
        public static final int hd_xinxi_enable = 0x7f0801be;

        @DrawableRes
        public static final int hd_xinxi_normal = 0x7f0801bf;

        @DrawableRes
        public static final int hd_xitongxiaoxi_icon = 0x7f0801c0;

        @DrawableRes
        public static final int hd_xuanze_enable = 0x7f0801c1;

        @DrawableRes
        public static final int hd_xuanze_normal = 0x7f0801c2;

        @DrawableRes
        public static final int hd_xuequan_enable = 0x7f0801c3;

        @DrawableRes
        public static final int hd_xuequantongzhi_icon = 0x7f0801c4;

        @DrawableRes
        public static final int hd_zuojianbao_icon = 0x7f0801c5;

        @DrawableRes
        public static final int header = 0x7f0801c6;

        @DrawableRes
        public static final int home_add_selector = 0x7f0801c7;

        @DrawableRes
        public static final int home_day_play = 0x7f0801c8;

        @DrawableRes
        public static final int home_day_stop = 0x7f0801c9;

        @DrawableRes
        public static final int home_play_icon = 0x7f0801ca;

        @DrawableRes
        public static final int home_play_icon2 = 0x7f0801cb;

        @DrawableRes
        public static final int home_show_icon = 0x7f0801cc;

        @DrawableRes
        public static final int ic_action_new = 0x7f0801cd;

        @DrawableRes
        public static final int ic_arrow_dwon = 0x7f0801ce;

        @DrawableRes
        public static final int ic_arrow_up = 0x7f0801cf;

        @DrawableRes
        public static final int ic_back = 0x7f0801d0;

        @DrawableRes
        public static final int ic_delete = 0x7f0801d1;

        @DrawableRes
        public static final int ic_favorite_black_24dp = 0x7f0801d2;

        @DrawableRes
        public static final int ic_favorite_border_black_24dp = 0x7f0801d3;

        @DrawableRes
        public static final int ic_favorite_border_white_24dp = 0x7f0801d4;

        @DrawableRes
        public static final int ic_favorite_white_24dp = 0x7f0801d5;

        @DrawableRes
        public static final int ic_launcher = 0x7f0801d6;

        @DrawableRes
        public static final int ic_loading_rotate = 0x7f0801d7;

        @DrawableRes
        public static final int ic_menu_back = 0x7f0801d8;

        @DrawableRes
        public static final int ic_next_play = 0x7f0801d9;

        @DrawableRes
        public static final int ic_next_play_disable = 0x7f0801da;

        @DrawableRes
        public static final int ic_next_play_pressed = 0x7f0801db;

        @DrawableRes
        public static final int ic_next_play_style = 0x7f0801dc;

        @DrawableRes
        public static final int ic_play_media = 0x7f0801dd;

        @DrawableRes
        public static final int ic_play_media_disable = 0x7f0801de;

        @DrawableRes
        public static final int ic_play_media_pressed = 0x7f0801df;

        @DrawableRes
        public static final int ic_play_media_style = 0x7f0801e0;

        @DrawableRes
        public static final int ic_pulltorefresh_arrow = 0x7f0801e1;

        @DrawableRes
        public static final int ic_qrcode = 0x7f0801e2;

        @DrawableRes
        public static final int ic_qupai_camera_zoom = 0x7f0801e3;

        @DrawableRes
        public static final int ic_reloj_max = 0x7f0801e4;

        @DrawableRes
        public static final int ic_retreat_media = 0x7f0801e5;

        @DrawableRes
        public static final int ic_retreat_media_disable = 0x7f0801e6;

        @DrawableRes
        public static final int ic_retreat_media_pressed = 0x7f0801e7;

        @DrawableRes
        public static final int ic_retreat_media_style = 0x7f0801e8;

        @DrawableRes
        public static final int ic_star_black_24dp = 0x7f0801e9;

        @DrawableRes
        public static final int ic_star_border_black_24dp = 0x7f0801ea;

        @DrawableRes
        public static final int ic_star_border_white_24dp = 0x7f0801eb;

        @DrawableRes
        public static final int ic_star_white_24dp = 0x7f0801ec;

        @DrawableRes
        public static final int ic_stop_media = 0x7f0801ed;

        @DrawableRes
        public static final int ic_stop_media_disable = 0x7f0801ee;

        @DrawableRes
        public static final int ic_stop_media_pressed = 0x7f0801ef;

        @DrawableRes
        public static final int ic_stop_media_style = 0x7f0801f0;

        @DrawableRes
        public static final int icon_comment = 0x7f0801f1;

        @DrawableRes
        public static final int icon_default = 0x7f0801f2;

        @DrawableRes
        public static final int icon_delete_tips = 0x7f0801f3;

        @DrawableRes
        public static final int icon_donwload = 0x7f0801f4;

        @DrawableRes
        public static final int icon_download_checkbox_checked = 0x7f0801f5;

        @DrawableRes
        public static final int icon_download_checkbox_uncheck = 0x7f0801f6;

        @DrawableRes
        public static final int icon_phone = 0x7f0801f7;

        @DrawableRes
        public static final int icon_support_selector = 0x7f0801f8;

        @DrawableRes
        public static final int icon_tip = 0x7f0801f9;

        @DrawableRes
        public static final int icv_full_screen = 0x7f0801fa;

        @DrawableRes
        public static final int icv_shrink_screen = 0x7f0801fb;

        @DrawableRes
        public static final int icv_thumb = 0x7f0801fc;

        @DrawableRes
        public static final int image_delete = 0x7f0801fd;

        @DrawableRes
        public static final int indicator_corner_bg = 0x7f0801fe;

        @DrawableRes
        public static final int insert_pic = 0x7f0801ff;

        @DrawableRes
        public static final int ios_back_drawable = 0x7f080200;

        @DrawableRes
        public static final int ios_thumb = 0x7f080201;

        @DrawableRes
        public static final int item_shape = 0x7f080202;

        @DrawableRes
        public static final int jianbao_bg_chun = 0x7f080203;

        @DrawableRes
        public static final int jianbao_bg_qiu = 0x7f080204;

        @DrawableRes
        public static final int jianfengchazhen = 0x7f080205;

        @DrawableRes
        public static final int kaiwiye_bg = 0x7f080206;

        @DrawableRes
        public static final int ksw_md_thumb = 0x7f080207;

        @DrawableRes
        public static final int lead1 = 0x7f080208;

        @DrawableRes
        public static final int lead2 = 0x7f080209;

        @DrawableRes
        public static final int lead3 = 0x7f08020a;

        @DrawableRes
        public static final int lead_selector = 0x7f08020b;

        @DrawableRes
        public static final int leak_canary_icon = 0x7f08020c;

        @DrawableRes
        public static final int leak_canary_notification = 0x7f08020d;

        @DrawableRes
        public static final int leak_canary_toast_background = 0x7f08020e;

        @DrawableRes
        public static final int left_rinking = 0x7f08020f;

        @DrawableRes
        public static final int left_shape_selector = 0x7f080210;

        @DrawableRes
        public static final int lianjietu = 0x7f080211;

        @DrawableRes
        public static final int lib_active = 0x7f080212;

        @DrawableRes
        public static final int lib_quit = 0x7f080213;

        @DrawableRes
        public static final int lib_tab_bag_normal = 0x7f080214;

        @DrawableRes
        public static final int lib_tab_bag_select = 0x7f080215;

        @DrawableRes
        public static final int lib_tab_book_normal = 0x7f080216;

        @DrawableRes
        public static final int lib_tab_book_select = 0x7f080217;

        @DrawableRes
        public static final int lib_tab_book_selector = 0x7f080218;

        @DrawableRes
        public static final int lib_tab_bookbag_selector = 0x7f080219;

        @DrawableRes
        public static final int lib_tab_borrow_selector = 0x7f08021a;

        @DrawableRes
        public static final int lib_tab_data_normal = 0x7f08021b;

        @DrawableRes
        public static final int lib_tab_data_select = 0x7f08021c;

        @DrawableRes
        public static final int lib_tab_inout_normal = 0x7f08021d;

        @DrawableRes
        public static final int lib_tab_inout_select = 0x7f08021e;

        @DrawableRes
        public static final int lib_tab_my_normal = 0x7f08021f;

        @DrawableRes
        public static final int lib_tab_my_select = 0x7f080220;

        @DrawableRes
        public static final int lib_tab_quit_normal = 0x7f080221;

        @DrawableRes
        public static final int lib_tab_record_selector = 0x7f080222;

        @DrawableRes
        public static final int life = 0x7f080223;

        @DrawableRes
        public static final int listview_item_bg_normal = 0x7f080224;

        @DrawableRes
        public static final int listview_item_bg_selected = 0x7f080225;

        @DrawableRes
        public static final int listview_item_bg_selector = 0x7f080226;

        @DrawableRes
        public static final int live_video = 0x7f080227;

        @DrawableRes
        public static final int liveing = 0x7f080228;

        @DrawableRes
        public static final int load = 0x7f080229;

        @DrawableRes
        public static final int loading = 0x7f08022a;

        /**
         * The twelve loading_ fields run from 0x7f08022b to 0x7f080236. That is 0x236 - 0x22b + 1
         * = 12 values, in the same order as their numeric suffixes.
         */
        @DrawableRes
        public static final int loading_01 = 0x7f08022b;

        @DrawableRes
        public static final int loading_02 = 0x7f08022c;

        @DrawableRes
        public static final int loading_03 = 0x7f08022d;

        @DrawableRes
        public static final int loading_04 = 0x7f08022e;

        @DrawableRes
        public static final int loading_05 = 0x7f08022f;

        @DrawableRes
        public static final int loading_06 = 0x7f080230;

        @DrawableRes
        public static final int loading_07 = 0x7f080231;

        @DrawableRes
        public static final int loading_08 = 0x7f080232;

        @DrawableRes
        public static final int loading_09 = 0x7f080233;

        @DrawableRes
        public static final int loading_10 = 0x7f080234;

        @DrawableRes
        public static final int loading_11 = 0x7f080235;

        @DrawableRes
        public static final int loading_12 = 0x7f080236;

        @DrawableRes
        public static final int loading_rotate = 0x7f080237;

        @DrawableRes
        public static final int location = 0x7f080238;

        @DrawableRes
        public static final int m_refresh = 0x7f080239;

        @DrawableRes
        public static final int mail = 0x7f08023a;

        @DrawableRes
        public static final int manners = 0x7f08023b;

        @DrawableRes
        public static final int math = 0x7f08023c;

        @DrawableRes
        public static final int media_class = 0x7f08023d;

        @DrawableRes
        public static final int media_fasong = 0x7f08023e;

        @DrawableRes
        public static final int media_quxiao = 0x7f08023f;

        @DrawableRes
        public static final int message_item_normal = 0x7f080240;

        @DrawableRes
        public static final int message_item_selected = 0x7f080241;

        @DrawableRes
        public static final int message_item_selector = 0x7f080242;

        @DrawableRes
        public static final int micro_book = 0x7f080243;

        @DrawableRes
        public static final int middle_shape_selector = 0x7f080244;

        @DrawableRes
        public static final int money_bag = 0x7f080245;

        @DrawableRes
        public static final int more = 0x7f080246;

        @DrawableRes
        public static final int more_function = 0x7f080247;

        @DrawableRes
        public static final int my_audio = 0x7f080248;

        @DrawableRes
        public static final int my_book_add = 0x7f080249;

        @DrawableRes
        public static final int my_book_back = 0x7f08024a;

        @DrawableRes
        public static final int my_book_borrow = 0x7f08024b;

        @DrawableRes
        public static final int my_book_find = 0x7f08024c;

        @DrawableRes
        public static final int my_fail = 0x7f08024d;

        @DrawableRes
        public static final int my_growrecord = 0x7f08024e;

        @DrawableRes
        public static final int my_money = 0x7f08024f;

        @DrawableRes
        public static final int my_pay = 0x7f080250;

        @DrawableRes
        public static final int my_qrcode1 = 0x7f080251;

        @DrawableRes
        public static final int my_qrcode2 = 0x7f080252;

        @DrawableRes
        public static final int my_time = 0x7f080253;

        @DrawableRes
        public static final int my_xcx = 0x7f080254;

        @DrawableRes
        public static final int navigation_empty_icon = 0x7f080255;

        @DrawableRes
        public static final int newbook = 0x7f080256;

        @DrawableRes
        public static final int no_data_img = 0x7f080257;

        @DrawableRes
        public static final int notification_action_background = 0x7f080258;

        @DrawableRes
        public static final int notification_bg = 0x7f080259;

        @DrawableRes
        public static final int notification_bg_low = 0x7f08025a;

        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f08025b;

        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f08025c;

        @DrawableRes
        public static final int notification_bg_normal = 0x7f08025d;

        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f08025e;

        @DrawableRes
        public static final int notification_icon_background = 0x7f08025f;

        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f080260;

        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f080261;

        @DrawableRes
        public static final int notification_tile_bg = 0x7f080262;

        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f080263;

        @DrawableRes
        public static final int now_use = 0x7f080264;

        @DrawableRes
        public static final int pay_check_radius = 0x7f080265;

        @DrawableRes
        public static final int pay_sucess = 0x7f080266;

        @DrawableRes
        public static final int person = 0x7f080267;

        @DrawableRes
        public static final int pinglunkuang = 0x7f080268;

        @DrawableRes
        public static final int play_screen = 0x7f080269;

        @DrawableRes
        public static final int player_progressbar_thumb_selector = 0x7f08026a;

        @DrawableRes
        public static final int point_normal = 0x7f08026b;

        @DrawableRes
        public static final int point_select = 0x7f08026c;

        @DrawableRes
        public static final int popmenu_bg = 0x7f08026d;

        @DrawableRes
        public static final int progress_bar_color = 0x7f08026e;

        @DrawableRes
        public static final int progress_horizontal = 0x7f08026f;

        @DrawableRes
        public static final int progress_qupai_circle = 0x7f080270;

        @DrawableRes
        public static final int progress_recorder_qupai_content = 0x7f080271;

        @DrawableRes
        public static final int progress_small = 0x7f080272;

        @DrawableRes
        public static final int progressbar = 0x7f080273;

        @DrawableRes
        public static final int progressloading = 0x7f080274;

        @DrawableRes
        public static final int qupai_camera_focus_area = 0x7f080275;

        @DrawableRes
        public static final int qupai_camera_zoom_indicator_bg = 0x7f080276;

        @DrawableRes
        public static final int ranking_list = 0x7f080277;

        @DrawableRes
        public static final int rate_dialog_bkg = 0x7f080278;

        @DrawableRes
        public static final int read_audio = 0x7f080279;

        @DrawableRes
        public static final int read_count = 0x7f08027a;

        @DrawableRes
        public static final int read_gridview_bg = 0x7f08027b;

        @DrawableRes
        public static final int read_idea = 0x7f08027c;

        @DrawableRes
        public static final int read_instagram = 0x7f08027d;

        @DrawableRes
        public static final int read_play = 0x7f08027e;

        @DrawableRes
        public static final int read_record_count = 0x7f08027f;

        @DrawableRes
        public static final int read_report = 0x7f080280;

        @DrawableRes
        public static final int read_stop = 0x7f080281;

        @DrawableRes
        public static final int readidea_bg = 0x7f080282;

        @DrawableRes
        public static final int readidea_child = 0x7f080283;

        @DrawableRes
        public static final int readidea_func1 = 0x7f080284;

        @DrawableRes
        public static final int readidea_func2 = 0x7f080285;

        @DrawableRes
        public static final int readidea_func3 = 0x7f080286;

        @DrawableRes
        public static final int readidea_func4 = 0x7f080287;

        @DrawableRes
        public static final int readidea_func5 = 0x7f080288;

        @DrawableRes
        public static final int recommend = 0x7f080289;

        @DrawableRes
        public static final int recorder_qupai_time_balloon_tip_bg_left = 0x7f08028a;

        @DrawableRes
        public static final int recorder_qupai_time_balloon_tip_bg_right = 0x7f08028b;

        @DrawableRes
        public static final int report_checkbox_style = 0x7f08028c;

        @DrawableRes
        public static final int right_scanbook = 0x7f08028d;

        @DrawableRes
        public static final int right_shape_selector = 0x7f08028e;

        @DrawableRes
        public static final int round_bkg_s = 0x7f08028f;

        @DrawableRes
        public static final int round_bkg_selector = 0x7f080290;

        @DrawableRes
        public static final int round_bkg_us = 0x7f080291;

        @DrawableRes
        public static final int round_rect_pressed = 0x7f080292;

        @DrawableRes
        public static final int round_rect_unpressed = 0x7f080293;

        @DrawableRes
        public static final int scan_book = 0x7f080294;

        @DrawableRes
        public static final int search = 0x7f080295;

        @DrawableRes
        public static final int search_bg_normal = 0x7f080296;

        /**
         * This is the highest value in the class, 0x7f080297. A value added after it would not
         * repeat any value above.
         */
        @DrawableRes
        public static final int search_bg_pressed = 0x7f080297;
    }
}
