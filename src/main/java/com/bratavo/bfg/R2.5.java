package com.bratavo.bfg;

/**
 * Holds only int constants, grouped by resource type into nested classes. Each field is a static
 * final int with a literal initializer, so it is a compile-time constant. That lets it appear in
 * switch case labels and annotation arguments. It also means javac copies the number into every
 * class that reads it, so a changed value has no effect on those classes until they are recompiled
 * too.
 */
public final class R2 {
    /**
     * Dimension resource IDs. Every value here has the upper 16 bits 0x7f07, and the low 16 bits
     * run from 0x0000 upward in steps of one, in the same alphabetical order as the names. With 54
     * entries the last is 0x0035. No two fields share a value, and a new entry that reused one
     * would make two names resolve to the same resource.
     */
    public static final class dimen {
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material=0x7f070000;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav=0x7f070001;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_height_material=0x7f070002;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material=0x7f070003;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material=0x7f070004;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_elevation_material=0x7f070005;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f070006;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material=0x7f070007;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material=0x7f070008;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size=0x7f070009;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height=0x7f07000a;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width=0x7f07000b;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f07000c;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f07000d;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_height_material=0x7f07000e;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_material=0x7f07000f;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material=0x7f070010;
        @android.support.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height=0x7f070011;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material=0x7f070012;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_vertical_material=0x7f070013;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material=0x7f070014;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_vertical_material=0x7f070015;
        @android.support.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width=0x7f070016;
        @android.support.annotation.DimenRes
        public static final int abc_config_prefDialogWidth=0x7f070017;
        @android.support.annotation.DimenRes
        public static final int abc_control_corner_material=0x7f070018;
        @android.support.annotation.DimenRes
        public static final int abc_control_inset_material=0x7f070019;
        @android.support.annotation.DimenRes
        public static final int abc_control_padding_material=0x7f07001a;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major=0x7f07001b;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor=0x7f07001c;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major=0x7f07001d;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor=0x7f07001e;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f07001f;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title=0x7f070020;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_major=0x7f070021;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_minor=0x7f070022;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_material=0x7f070023;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_top_material=0x7f070024;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_title_divider_material=0x7f070025;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark=0x7f070026;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light=0x7f070027;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width=0x7f070028;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left=0x7f070029;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right=0x7f07002a;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material=0x7f07002b;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material=0x7f07002c;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material=0x7f07002d;
        @android.support.annotation.DimenRes
        public static final int abc_floating_window_z=0x7f07002e;
        @android.support.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material=0x7f07002f;
        @android.support.annotation.DimenRes
        public static final int abc_panel_menu_list_width=0x7f070030;
        @android.support.annotation.DimenRes
        public static final int abc_progress_bar_height_material=0x7f070031;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_height=0x7f070032;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_width=0x7f070033;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material=0x7f070034;
        /**
         * Last dimension entry, 0x7f070035. That is 0x7f070000 plus 53, which fits the 54 fields
         * listed above.
         */
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material=0x7f070035;
    }
    /**
     * Drawable resource IDs. Every value here has the upper 16 bits 0x7f08. The low part starts at
     * 0x0298, not zero, and then rises by one per field in alphabetical name order. So the
     * numbering of one nested class says nothing about where another class's numbering starts.
     */
    public static final class drawable {
        @android.support.annotation.DrawableRes
        public static final int search_bg_selector=0x7f080298;
        @android.support.annotation.DrawableRes
        public static final int search_go=0x7f080299;
        @android.support.annotation.DrawableRes
        public static final int seekbar_holo_light=0x7f08029a;
        @android.support.annotation.DrawableRes
        public static final int seekbar_progress_style=0x7f08029b;
        @android.support.annotation.DrawableRes
        public static final int seekbar_ratio=0x7f08029c;
        @android.support.annotation.DrawableRes
        public static final int seekbar_style=0x7f08029d;
        @android.support.annotation.DrawableRes
        public static final int seekbar_thumb=0x7f08029e;
        @android.support.annotation.DrawableRes
        public static final int select_comment_left=0x7f08029f;
        @android.support.annotation.DrawableRes
        public static final int select_comment_right=0x7f0802a0;
        @android.support.annotation.DrawableRes
        public static final int selector_indicator=0x7f0802a1;
        @android.support.annotation.DrawableRes
        public static final int setting=0x7f0802a2;
        @android.support.annotation.DrawableRes
        public static final int setting_right=0x7f0802a3;
        @android.support.annotation.DrawableRes
        public static final int setting_right1=0x7f0802a4;
        @android.support.annotation.DrawableRes
        public static final int shadow_down=0x7f0802a5;
        @android.support.annotation.DrawableRes
        public static final int shadow_right=0x7f0802a6;
        @android.support.annotation.DrawableRes
        public static final int shape_button_rect=0x7f0802a7;
        @android.support.annotation.DrawableRes
        public static final int shape_corne=0x7f0802a8;
        @android.support.annotation.DrawableRes
        public static final int shape_corner_down=0x7f0802a9;
        @android.support.annotation.DrawableRes
        public static final int shape_corner_up=0x7f0802aa;
        @android.support.annotation.DrawableRes
        public static final int shape_guide_bg_defaut=0x7f0802ab;
        @android.support.annotation.DrawableRes
        public static final int shape_oval_black=0x7f0802ac;
        @android.support.annotation.DrawableRes
        public static final int shape_rect_black=0x7f0802ad;
        @android.support.annotation.DrawableRes
        public static final int shape_rect_blue=0x7f0802ae;
        @android.support.annotation.DrawableRes
        public static final int shape_rect_gray=0x7f0802af;
        @android.support.annotation.DrawableRes
        public static final int shape_rounded=0x7f0802b0;
        @android.support.annotation.DrawableRes
        public static final int share_honner01=0x7f0802b1;
        @android.support.annotation.DrawableRes
        public static final int share_honner02=0x7f0802b2;
        @android.support.annotation.DrawableRes
        public static final int share_honner03=0x7f0802b3;
        @android.support.annotation.DrawableRes
        public static final int share_honner04=0x7f0802b4;
        @android.support.annotation.DrawableRes
        public static final int show_news=0x7f0802b5;
        @android.support.annotation.DrawableRes
        public static final int snow_bg=0x7f0802b6;
        @android.support.annotation.DrawableRes
        public static final int snow_bg1=0x7f0802b7;
        @android.support.annotation.DrawableRes
        public static final int sport=0x7f0802b8;
        @android.support.annotation.DrawableRes
        public static final int sprite_check=0x7f0802b9;
        @android.support.annotation.DrawableRes
        public static final int ssdk_auth_title_back=0x7f0802ba;
        @android.support.annotation.DrawableRes
        public static final int ssdk_back_arr=0x7f0802bb;
        @android.support.annotation.DrawableRes
        public static final int ssdk_logo=0x7f0802bc;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_alipay=0x7f0802bd;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_bluetooth=0x7f0802be;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_check_checked=0x7f0802bf;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_check_default=0x7f0802c0;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_douban=0x7f0802c1;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_dropbox=0x7f0802c2;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_email=0x7f0802c3;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_evernote=0x7f0802c4;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_facebook=0x7f0802c5;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_facebookmessenger=0x7f0802c6;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_flickr=0x7f0802c7;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_foursquare=0x7f0802c8;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_googleplus=0x7f0802c9;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_instagram=0x7f0802ca;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_instapaper=0x7f0802cb;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_kaixin=0x7f0802cc;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_kakaostory=0x7f0802cd;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_kakaotalk=0x7f0802ce;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_line=0x7f0802cf;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_linkedin=0x7f0802d0;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_mingdao=0x7f0802d1;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_pinterest=0x7f0802d2;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_platform_cell_back=0x7f0802d3;
        /**
         * The field name is kept exactly as spelled. Callers refer to it by this identifier, and
         * it differs from the neighbouring ssdk_oks_classic_platform_cell_back by more than the
         * suffix.
         */
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor=0x7f0802d4;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel=0x7f0802d5;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_pocket=0x7f0802d6;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_progressbar=0x7f0802d7;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_qq=0x7f0802d8;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_qzone=0x7f0802d9;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_renren=0x7f0802da;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_shortmessage=0x7f0802db;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_sinaweibo=0x7f0802dc;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_tencentweibo=0x7f0802dd;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_tumblr=0x7f0802de;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_twitter=0x7f0802df;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_vkontakte=0x7f0802e0;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_wechat=0x7f0802e1;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_wechatfavorite=0x7f0802e2;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_wechatmoments=0x7f0802e3;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_whatsapp=0x7f0802e4;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_yixin=0x7f0802e5;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_yixinmoments=0x7f0802e6;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_youdao=0x7f0802e7;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_ptr_ptr=0x7f0802e8;
        @android.support.annotation.DrawableRes
        public static final int ssdk_title_div=0x7f0802e9;
        @android.support.annotation.DrawableRes
        public static final int support=0x7f0802ea;
        @android.support.annotation.DrawableRes
        public static final int supports=0x7f0802eb;
        @android.support.annotation.DrawableRes
        public static final int switch_gray_thumb=0x7f0802ec;
        @android.support.annotation.DrawableRes
        public static final int switch_gray_track=0x7f0802ed;
        @android.support.annotation.DrawableRes
        public static final int switch_green_thumb=0x7f0802ee;
        @android.support.annotation.DrawableRes
        public static final int switch_green_track=0x7f0802ef;
        @android.support.annotation.DrawableRes
        public static final int switch_thumb=0x7f0802f0;
        @android.support.annotation.DrawableRes
        public static final int switch_track=0x7f0802f1;
        @android.support.annotation.DrawableRes
        public static final int tab_bg=0x7f0802f2;
        @android.support.annotation.DrawableRes
        public static final int tab_bg_select=0x7f0802f3;
        @android.support.annotation.DrawableRes
        public static final int tab_bg_selector=0x7f0802f4;
        @android.support.annotation.DrawableRes
        public static final int tab_gap=0x7f0802f5;
        @android.support.annotation.DrawableRes
        public static final int tab_icon_add=0x7f0802f6;
        @android.support.annotation.DrawableRes
        public static final int tab_icon_circle_normal=0x7f0802f7;
        @android.support.annotation.DrawableRes
        public static final int tab_icon_circle_selected=0x7f0802f8;
        @android.support.annotation.DrawableRes
        public static final int tab_icon_circle_selector=0x7f0802f9;
        @android.support.annotation.DrawableRes
        public static final int tab_icon_event_normal=0x7f0802fa;
        @android.support.annotation.DrawableRes
        public static final int tab_icon_event_selected=0x7f0802fb;
        @android.support.annotation.DrawableRes
        public static final int tab_icon_event_selector=0x7f0802fc;
        @android.support.annotation.DrawableRes
        public static final int tab_icon_find_normal=0x7f0802fd;
        @android.support.annotation.DrawableRes
        public static final int tab_icon_find_selected=0x7f0802fe;
        @android.support.annotation.DrawableRes
        public static final int tab_icon_find_selector=0x7f0802ff;
        @android.support.annotation.DrawableRes
        public static final int tab_icon_mine_normal=0x7f080300;
        @android.support.annotation.DrawableRes
        public static final int tab_icon_mine_selected=0x7f080301;
        @android.support.annotation.DrawableRes
        public static final int tab_icon_mine_selector=0x7f080302;
        @android.support.annotation.DrawableRes
        public static final int tab_weixin=0x7f080303;
        @android.support.annotation.DrawableRes
        public static final int takephoto=0x7f080304;
        @android.support.annotation.DrawableRes
        public static final int task_change=0x7f080305;
        @android.support.annotation.DrawableRes
        public static final int task_fu=0x7f080306;
        @android.support.annotation.DrawableRes
        public static final int task_line1=0x7f080307;
        @android.support.annotation.DrawableRes
        public static final int task_line2=0x7f080308;
        @android.support.annotation.DrawableRes
        public static final int task_load=0x7f080309;
        @android.support.annotation.DrawableRes
        public static final int task_myread=0x7f08030a;
        @android.support.annotation.DrawableRes
        public static final int task_snow1=0x7f08030b;
        @android.support.annotation.DrawableRes
        public static final int task_snow2=0x7f08030c;
        @android.support.annotation.DrawableRes
        public static final int task_snow3=0x7f08030d;
        @android.support.annotation.DrawableRes
        public static final int task_tree=0x7f08030e;
        @android.support.annotation.DrawableRes
        public static final int task_tree001=0x7f08030f;
        @android.support.annotation.DrawableRes
        public static final int task_tree002=0x7f080310;
        @android.support.annotation.DrawableRes
        public static final int task_tree003=0x7f080311;
        @android.support.annotation.DrawableRes
        public static final int task_tree004=0x7f080312;
        @android.support.annotation.DrawableRes
        public static final int task_tree01=0x7f080313;
        @android.support.annotation.DrawableRes
        public static final int task_tree01_bg=0x7f080314;
        @android.support.annotation.DrawableRes
        public static final int task_tree02=0x7f080315;
        @android.support.annotation.DrawableRes
        public static final int task_tree03=0x7f080316;
        @android.support.annotation.DrawableRes
        public static final int task_tree03_bg=0x7f080317;
        @android.support.annotation.DrawableRes
        public static final int task_tree04=0x7f080318;
        @android.support.annotation.DrawableRes
        public static final int task_tree04_bg=0x7f080319;
        @android.support.annotation.DrawableRes
        public static final int task_tree05=0x7f08031a;
        @android.support.annotation.DrawableRes
        public static final int task_tree05_bg=0x7f08031b;
        @android.support.annotation.DrawableRes
        public static final int task_tree06=0x7f08031c;
        @android.support.annotation.DrawableRes
        public static final int task_tree06_bg=0x7f08031d;
        /**
         * Numbers stay consecutive even where the names skip. Here task_tree11_bg directly follows
         * task_tree06_bg and gets the next value, 0x7f08031e.
         */
        @android.support.annotation.DrawableRes
        public static final int task_tree11_bg=0x7f08031e;
        @android.support.annotation.DrawableRes
        public static final int task_tree_count=0x7f08031f;
        @android.support.annotation.DrawableRes
        public static final int task_tree_count1=0x7f080320;
        @android.support.annotation.DrawableRes
        public static final int task_treemap_corner=0x7f080321;
        @android.support.annotation.DrawableRes
        public static final int taskcard_corner=0x7f080322;
        @android.support.annotation.DrawableRes
        public static final int tasktree_corne_time=0x7f080323;
        @android.support.annotation.DrawableRes
        public static final int tasktree_corne_time1=0x7f080324;
        @android.support.annotation.DrawableRes
        public static final int tasktree_corner_left=0x7f080325;
        @android.support.annotation.DrawableRes
        public static final int technology=0x7f080326;
        @android.support.annotation.DrawableRes
        public static final int text_bord=0x7f080327;
        @android.support.annotation.DrawableRes
        public static final int text_indicator=0x7f080328;
        @android.support.annotation.DrawableRes
        public static final int text_selector=0x7f080329;
        @android.support.annotation.DrawableRes
        public static final int text_selector_btn=0x7f08032a;
        @android.support.annotation.DrawableRes
        public static final int theme_default_btn_qupai_flash_light=0x7f08032b;
        @android.support.annotation.DrawableRes
        public static final int theme_default_btn_qupai_flash_light_off=0x7f08032c;
        @android.support.annotation.DrawableRes
        public static final int theme_default_btn_qupai_flash_light_on=0x7f08032d;
        @android.support.annotation.DrawableRes
        public static final int theme_default_btn_qupai_record_next_step_tick=0x7f08032e;
        @android.support.annotation.DrawableRes
        public static final int theme_default_btn_qupai_record_next_step_tick_disabled=0x7f08032f;
        @android.support.annotation.DrawableRes
        public static final int theme_default_btn_qupai_record_next_step_tick_normal=0x7f080330;
        @android.support.annotation.DrawableRes
        public static final int theme_default_btn_qupai_toggle_beauty_skin=0x7f080331;
        @android.support.annotation.DrawableRes
        public static final int theme_default_btn_qupai_toggle_beauty_skin_on=0x7f080332;
        @android.support.annotation.DrawableRes
        public static final int theme_default_qupai_recorder_timeline_clip=0x7f080333;
        @android.support.annotation.DrawableRes
        public static final int thumb=0x7f080334;
        @android.support.annotation.DrawableRes
        public static final int thumb_off=0x7f080335;
        @android.support.annotation.DrawableRes
        public static final int thumb_on=0x7f080336;
        @android.support.annotation.DrawableRes
        public static final int toast_background_qupai_shape=0x7f080337;
        @android.support.annotation.DrawableRes
        public static final int toast_bg=0x7f080338;
        @android.support.annotation.DrawableRes
        public static final int toget=0x7f080339;
        @android.support.annotation.DrawableRes
        public static final int toggle_btn_pause=0x7f08033a;
        @android.support.annotation.DrawableRes
        public static final int toggle_btn_play=0x7f08033b;
        @android.support.annotation.DrawableRes
        public static final int toolbar_message=0x7f08033c;
        @android.support.annotation.DrawableRes
        public static final int tooltip_frame_dark=0x7f08033d;
        @android.support.annotation.DrawableRes
        public static final int tooltip_frame_light=0x7f08033e;
        @android.support.annotation.DrawableRes
        public static final int top_post_button_style=0x7f08033f;
        @android.support.annotation.DrawableRes
        public static final int track=0x7f080340;
        @android.support.annotation.DrawableRes
        public static final int track_off=0x7f080341;
        @android.support.annotation.DrawableRes
        public static final int track_on=0x7f080342;
        @android.support.annotation.DrawableRes
        public static final int trans_bg=0x7f080343;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_angle=0x7f080344;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_crop=0x7f080345;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_cross=0x7f080346;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_done=0x7f080347;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_next=0x7f080348;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_reset=0x7f080349;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_rotate=0x7f08034a;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_scale=0x7f08034b;
        @android.support.annotation.DrawableRes
        public static final int ucrop_shadow_upside=0x7f08034c;
        @android.support.annotation.DrawableRes
        public static final int ucrop_vector_ic_crop=0x7f08034d;
        @android.support.annotation.DrawableRes
        public static final int update=0x7f08034e;
        @android.support.annotation.DrawableRes
        public static final int user_copper=0x7f08034f;
        @android.support.annotation.DrawableRes
        public static final int user_glod=0x7f080350;
        @android.support.annotation.DrawableRes
        public static final int user_sliver=0x7f080351;
        @android.support.annotation.DrawableRes
        public static final int video_play=0x7f080352;
        @android.support.annotation.DrawableRes
        public static final int video_start=0x7f080353;
        @android.support.annotation.DrawableRes
        public static final int video_stop=0x7f080354;
        @android.support.annotation.DrawableRes
        public static final int wd_about=0x7f080355;
        @android.support.annotation.DrawableRes
        public static final int wd_bianji_icon=0x7f080356;
        @android.support.annotation.DrawableRes
        public static final int wd_clean=0x7f080357;
        @android.support.annotation.DrawableRes
        public static final int wd_group_lib=0x7f080358;
        @android.support.annotation.DrawableRes
        public static final int wd_info=0x7f080359;
        @android.support.annotation.DrawableRes
        public static final int wd_music=0x7f08035a;
        @android.support.annotation.DrawableRes
        public static final int wd_read_plan=0x7f08035b;
        @android.support.annotation.DrawableRes
        public static final int wd_reado=0x7f08035c;
        @android.support.annotation.DrawableRes
        public static final int wd_reward=0x7f08035d;
        @android.support.annotation.DrawableRes
        public static final int wd_saoyisao_icon=0x7f08035e;
        @android.support.annotation.DrawableRes
        public static final int wd_secure=0x7f08035f;
        @android.support.annotation.DrawableRes
        public static final int wd_share=0x7f080360;
        @android.support.annotation.DrawableRes
        public static final int wd_shezhi_icon=0x7f080361;
        @android.support.annotation.DrawableRes
        public static final int wd_wodehuodong_icon=0x7f080362;
        @android.support.annotation.DrawableRes
        public static final int wd_wodequanzi_icon=0x7f080363;
        @android.support.annotation.DrawableRes
        public static final int weixin_normal=0x7f080364;
        @android.support.annotation.DrawableRes
        public static final int weixin_pressed=0x7f080365;
        @android.support.annotation.DrawableRes
        public static final int wenben_pic=0x7f080366;
        @android.support.annotation.DrawableRes
        public static final int wenben_record=0x7f080367;
        @android.support.annotation.DrawableRes
        public static final int wenben_record1=0x7f080368;
        @android.support.annotation.DrawableRes
        public static final int wenben_record2=0x7f080369;
        @android.support.annotation.DrawableRes
        public static final int wenben_video=0x7f08036a;
        @android.support.annotation.DrawableRes
        public static final int wnr_xuequan_icon=0x7f08036b;
        @android.support.annotation.DrawableRes
        public static final int xiaohongdian_icon=0x7f08036c;
        @android.support.annotation.DrawableRes
        public static final int xiaozhubo=0x7f08036d;
        @android.support.annotation.DrawableRes
        public static final int xinjian_icon=0x7f08036e;
        @android.support.annotation.DrawableRes
        public static final int xj_bofang_enable=0x7f08036f;
        @android.support.annotation.DrawableRes
        public static final int xj_bofang_icon=0x7f080370;
        @android.support.annotation.DrawableRes
        public static final int xj_bofang_normal=0x7f080371;
        @android.support.annotation.DrawableRes
        public static final int xj_didian_icon=0x7f080372;
        @android.support.annotation.DrawableRes
        public static final int xj_huodongdingdian_icon=0x7f080373;
        @android.support.annotation.DrawableRes
        public static final int xq_caozuo_icon=0x7f080374;
        @android.support.annotation.DrawableRes
        public static final int xq_zhankai_enable=0x7f080375;
        @android.support.annotation.DrawableRes
        public static final int xq_zhankai_normal=0x7f080376;
        @android.support.annotation.DrawableRes
        public static final int yw_1222=0x7f080377;
        @android.support.annotation.DrawableRes
        public static final int zc_dianhua_icon=0x7f080378;
        @android.support.annotation.DrawableRes
        public static final int zc_mima_icon=0x7f080379;
        @android.support.annotation.DrawableRes
        public static final int zc_xingming_icon=0x7f08037a;
        /**
         * Last drawable entry, 0x7f08037b. That is 0x7f080298 plus 227, so this class holds 228
         * fields. An entry added in the middle of the alphabet would shift every later number by
         * one if the values were regenerated, so code must use the names, never the literals.
         */
        @android.support.annotation.DrawableRes
        public static final int zc_yanjing_icon=0x7f08037b;
    }
}
