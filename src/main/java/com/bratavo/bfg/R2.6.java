package com.bratavo.bfg;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/** Wrapper class for R file */
@SuppressWarnings("all")
public final class R2 {

  /**
   * Holds the color resource IDs. The lowercase class name matches the resource type, so
   * R2.color.x reads the same as R.color.x. Each field is a static final int set to a literal,
   * which makes it a compile-time constant. That lets it appear where Java requires a constant
   * expression, such as annotation arguments and switch case labels.
   */
  public static final class color {
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;

    /**
     * The color values here rise by exactly one in name order, from entry 0 to entry 2. No two
     * color fields share a value.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
  }

  /**
   * Holds the dimension resource IDs, with the same naming and constant rules as the color class.
   * Because callers inline these constants when they compile, changing a value here has no effect
   * on already-compiled code until that code is recompiled. These values must agree with the IDs
   * generated for the same build. Otherwise a lookup resolves to a different dimension, or the
   * resource system throws Resources.NotFoundException.
   */
  public static final class dimen {
    /**
     * Worked number: 2131165238 is 0x7F070036. So the type byte here is 0x07, one above the color
     * type, and the entry index is 0x36, which is 54. Every dimen field below keeps the type byte
     * 0x07 and only the low 16 bits change.
     */
    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 2131165238;

    @DimenRes
    public static final int abc_switch_padding = 2131165239;

    @DimenRes
    public static final int abc_text_size_body_1_material = 2131165240;

    @DimenRes
    public static final int abc_text_size_body_2_material = 2131165241;

    @DimenRes
    public static final int abc_text_size_button_material = 2131165242;

    @DimenRes
    public static final int abc_text_size_caption_material = 2131165243;

    @DimenRes
    public static final int abc_text_size_display_1_material = 2131165244;

    @DimenRes
    public static final int abc_text_size_display_2_material = 2131165245;

    @DimenRes
    public static final int abc_text_size_display_3_material = 2131165246;

    @DimenRes
    public static final int abc_text_size_display_4_material = 2131165247;

    @DimenRes
    public static final int abc_text_size_headline_material = 2131165248;

    @DimenRes
    public static final int abc_text_size_large_material = 2131165249;

    @DimenRes
    public static final int abc_text_size_medium_material = 2131165250;

    @DimenRes
    public static final int abc_text_size_menu_header_material = 2131165251;

    @DimenRes
    public static final int abc_text_size_menu_material = 2131165252;

    @DimenRes
    public static final int abc_text_size_small_material = 2131165253;

    @DimenRes
    public static final int abc_text_size_subhead_material = 2131165254;

    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 2131165255;

    @DimenRes
    public static final int abc_text_size_title_material = 2131165256;

    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 2131165257;

    @DimenRes
    public static final int action_button_content_margin = 2131165258;

    @DimenRes
    public static final int action_button_margin = 2131165259;

    @DimenRes
    public static final int action_button_size = 2131165260;

    @DimenRes
    public static final int action_menu_radius = 2131165261;

    @DimenRes
    public static final int activity_horizontal_margin = 2131165262;

    @DimenRes
    public static final int activity_vertical_margin = 2131165263;

    /**
     * From here on, each value is one more than the field above it in name order. A value that
     * breaks the step of one does not match the sequence the other fields follow.
     */
    @DimenRes
    public static final int alivc_dialog_err_height = 2131165264;

    @DimenRes
    public static final int alivc_dialog_err_width = 2131165265;

    @DimenRes
    public static final int alivc_dialog_loading_height = 2131165266;

    @DimenRes
    public static final int alivc_dialog_loading_width = 2131165267;

    @DimenRes
    public static final int alivc_dialog_netchange_height = 2131165268;

    @DimenRes
    public static final int alivc_dialog_netchange_width = 2131165269;

    @DimenRes
    public static final int alivc_download_choose_quality_font = 2131165270;

    @DimenRes
    public static final int alivc_download_dialog_height = 2131165271;

    @DimenRes
    public static final int alivc_download_font_size = 2131165272;

    @DimenRes
    public static final int alivc_download_title_font = 2131165273;

    @DimenRes
    public static final int alivc_error_font_size = 2131165274;

    @DimenRes
    public static final int alivc_error_retry_height = 2131165275;

    @DimenRes
    public static final int alivc_error_retry_margin = 2131165276;

    @DimenRes
    public static final int alivc_error_retry_padding = 2131165277;

    @DimenRes
    public static final int alivc_error_retry_width = 2131165278;

    @DimenRes
    public static final int alivc_gesture_dialog_size = 2131165279;

    @DimenRes
    public static final int alivc_gesture_text_size = 2131165280;

    @DimenRes
    public static final int alivc_info_bar_height = 2131165281;

    @DimenRes
    public static final int alivc_info_large_rate_font_size = 2131165282;

    @DimenRes
    public static final int alivc_info_seekbar_height = 2131165283;

    @DimenRes
    public static final int alivc_info_seekbar_offset = 2131165284;

    @DimenRes
    public static final int alivc_info_small_bottom_margin = 2131165285;

    @DimenRes
    public static final int alivc_info_text_large_size = 2131165286;

    @DimenRes
    public static final int alivc_info_text_small_size = 2131165287;

    @DimenRes
    public static final int alivc_loading_font_size = 2131165288;

    @DimenRes
    public static final int alivc_loading_height = 2131165289;

    @DimenRes
    public static final int alivc_loading_pbar_height = 2131165290;

    @DimenRes
    public static final int alivc_loading_width = 2131165291;

    @DimenRes
    public static final int alivc_more_dialog_height = 2131165292;

    @DimenRes
    public static final int alivc_more_features_font = 2131165293;

    @DimenRes
    public static final int alivc_rate_item_height = 2131165294;

    @DimenRes
    public static final int alivc_rete_font_size = 2131165295;

    @DimenRes
    public static final int alivc_screen_lock_left_margin = 2131165296;

    @DimenRes
    public static final int alivc_tips_height = 2131165297;

    @DimenRes
    public static final int alivc_tips_width = 2131165298;

    @DimenRes
    public static final int alivc_titlebar_font_size = 2131165299;

    @DimenRes
    public static final int alivc_titlebar_title_left_margin = 2131165300;

    @DimenRes
    public static final int alivc_titlebar_title_right_margin = 2131165301;

    @DimenRes
    public static final int ampm_label_size = 2131165302;

    @DimenRes
    public static final int ampm_left_padding = 2131165303;

    @DimenRes
    public static final int app_bar_height = 2131165304;

    @DimenRes
    public static final int blue_sub_action_button_content_margin = 2131165305;

    @DimenRes
    public static final int blue_sub_action_button_size = 2131165306;

    @DimenRes
    public static final int capture_margin = 2131165307;

    @DimenRes
    public static final int cell_heading_text_size = 2131165308;

    @DimenRes
    public static final int cell_padding = 2131165309;

    @DimenRes
    public static final int cell_text_size = 2131165310;

    @DimenRes
    public static final int compat_button_inset_horizontal_material = 2131165311;

    @DimenRes
    public static final int compat_button_inset_vertical_material = 2131165312;

    @DimenRes
    public static final int compat_button_padding_horizontal_material = 2131165313;

    @DimenRes
    public static final int compat_button_padding_vertical_material = 2131165314;

    @DimenRes
    public static final int compat_control_corner_material = 2131165315;

    @DimenRes
    public static final int date_picker_component_width = 2131165316;

    @DimenRes
    public static final int date_picker_header_height = 2131165317;

    @DimenRes
    public static final int date_picker_header_text_size = 2131165318;

    @DimenRes
    public static final int date_picker_view_animator_height = 2131165319;

    @DimenRes
    public static final int day_number_select_circle_radius = 2131165320;

    @DimenRes
    public static final int day_number_size = 2131165321;

    @DimenRes
    public static final int default_corner_radius = 2131165322;

    @DimenRes
    public static final int default_shadow_radius = 2131165323;

    @DimenRes
    public static final int design_appbar_elevation = 2131165324;

    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 2131165325;

    @DimenRes
    public static final int design_bottom_navigation_active_text_size = 2131165326;

    @DimenRes
    public static final int design_bottom_navigation_elevation = 2131165327;

    @DimenRes
    public static final int design_bottom_navigation_height = 2131165328;

    @DimenRes
    public static final int design_bottom_navigation_item_max_width = 2131165329;

    @DimenRes
    public static final int design_bottom_navigation_item_min_width = 2131165330;

    @DimenRes
    public static final int design_bottom_navigation_margin = 2131165331;

    @DimenRes
    public static final int design_bottom_navigation_shadow_height = 2131165332;

    @DimenRes
    public static final int design_bottom_navigation_text_size = 2131165333;

    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 2131165334;

    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 2131165335;

    @DimenRes
    public static final int design_fab_border_width = 2131165336;

    @DimenRes
    public static final int design_fab_elevation = 2131165337;

    @DimenRes
    public static final int design_fab_image_size = 2131165338;

    @DimenRes
    public static final int design_fab_size_mini = 2131165339;

    @DimenRes
    public static final int design_fab_size_normal = 2131165340;

    @DimenRes
    public static final int design_fab_translation_z_pressed = 2131165341;

    @DimenRes
    public static final int design_navigation_elevation = 2131165342;

    @DimenRes
    public static final int design_navigation_icon_padding = 2131165343;

    @DimenRes
    public static final int design_navigation_icon_size = 2131165344;

    @DimenRes
    public static final int design_navigation_max_width = 2131165345;

    @DimenRes
    public static final int design_navigation_padding_bottom = 2131165346;

    @DimenRes
    public static final int design_navigation_separator_vertical_padding = 2131165347;

    @DimenRes
    public static final int design_snackbar_action_inline_max_width = 2131165348;

    @DimenRes
    public static final int design_snackbar_background_corner_radius = 2131165349;

    @DimenRes
    public static final int design_snackbar_elevation = 2131165350;

    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 2131165351;

    @DimenRes
    public static final int design_snackbar_max_width = 2131165352;

    @DimenRes
    public static final int design_snackbar_min_width = 2131165353;

    @DimenRes
    public static final int design_snackbar_padding_horizontal = 2131165354;

    @DimenRes
    public static final int design_snackbar_padding_vertical = 2131165355;

    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 2131165356;

    @DimenRes
    public static final int design_snackbar_text_size = 2131165357;

    @DimenRes
    public static final int design_tab_max_width = 2131165358;

    @DimenRes
    public static final int design_tab_scrollable_min_width = 2131165359;

    @DimenRes
    public static final int design_tab_text_size = 2131165360;

    @DimenRes
    public static final int design_tab_text_size_2line = 2131165361;

    @DimenRes
    public static final int dialog_height = 2131165362;

    /**
     * Names with embedded numbers, such as dimens_24, are identifiers only. The code gives them no
     * numeric meaning, and the ID 2131165363 has no link to the number in the name.
     */
    @DimenRes
    public static final int dimens_24 = 2131165363;

    @DimenRes
    public static final int dimens_30 = 2131165364;

    @DimenRes
    public static final int dimens_40 = 2131165365;

    @DimenRes
    public static final int dimens_50 = 2131165366;

    @DimenRes
    public static final int disabled_alpha_material_dark = 2131165367;

    @DimenRes
    public static final int disabled_alpha_material_light = 2131165368;

    @DimenRes
    public static final int done_label_size = 2131165369;

    @DimenRes
    public static final int extra_time_label_margin = 2131165370;

    @DimenRes
    public static final int fab_margin = 2131165371;

    @DimenRes
    public static final int fastscroll_default_thickness = 2131165372;

    @DimenRes
    public static final int fastscroll_margin = 2131165373;

    @DimenRes
    public static final int fastscroll_minimum_range = 2131165374;

    @DimenRes
    public static final int folder_cover_size = 2131165375;

    /**
     * The name is used as it stands. The field carries only the ID 2131165376, not any size in
     * pixels.
     */
    @DimenRes
    public static final int font_size_28px = 2131165376;

    @DimenRes
    public static final int footer_height = 2131165377;

    @DimenRes
    public static final int fount_item_header_image_size = 2131165378;

    @DimenRes
    public static final int header_height = 2131165379;

    @DimenRes
    public static final int highlight_alpha_material_colored = 2131165380;

    @DimenRes
    public static final int highlight_alpha_material_dark = 2131165381;

    @DimenRes
    public static final int highlight_alpha_material_light = 2131165382;

    @DimenRes
    public static final int hint_alpha_material_dark = 2131165383;

    @DimenRes
    public static final int hint_alpha_material_light = 2131165384;

    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 2131165385;

    @DimenRes
    public static final int hint_pressed_alpha_material_light = 2131165386;

    @DimenRes
    public static final int home_add_content_margin_right = 2131165387;

    @DimenRes
    public static final int home_add_content_margin_top = 2131165388;

    @DimenRes
    public static final int home_add_content_text_size = 2131165389;

    @DimenRes
    public static final int home_add_first_layout_margin_bottom = 2131165390;

    @DimenRes
    public static final int home_add_imageview_size = 2131165391;

    @DimenRes
    public static final int home_add_layout_margin_bottom_layout = 2131165392;

    @DimenRes
    public static final int home_add_layout_margin_top_layout = 2131165393;

    @DimenRes
    public static final int home_add_second_layout_margin_bottom = 2131165394;

    @DimenRes
    public static final int home_add_title_margin_left = 2131165395;

    @DimenRes
    public static final int home_add_title_margin_top = 2131165396;

    @DimenRes
    public static final int home_add_title_text_size = 2131165397;

    @DimenRes
    public static final int home_tab_height = 2131165398;

    @DimenRes
    public static final int home_tab_item_image_height = 2131165399;

    @DimenRes
    public static final int home_tab_item_text_size = 2131165400;

    @DimenRes
    public static final int home_tab_item_width = 2131165401;

    @DimenRes
    public static final int image_size = 2131165402;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165403;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165404;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 2131165405;

    @DimenRes
    public static final int ksw_md_thumb_ripple_size = 2131165406;

    @DimenRes
    public static final int ksw_md_thumb_shadow_inset = 2131165407;

    @DimenRes
    public static final int ksw_md_thumb_shadow_inset_bottom = 2131165408;

    @DimenRes
    public static final int ksw_md_thumb_shadow_inset_top = 2131165409;

    @DimenRes
    public static final int ksw_md_thumb_shadow_offset = 2131165410;

    @DimenRes
    public static final int ksw_md_thumb_shadow_size = 2131165411;

    @DimenRes
    public static final int ksw_md_thumb_solid_inset = 2131165412;

    @DimenRes
    public static final int ksw_md_thumb_solid_size = 2131165413;

    @DimenRes
    public static final int left_side_width = 2131165414;

    @DimenRes
    public static final int listpage_content_height = 2131165415;

    @DimenRes
    public static final int listpage_img_height = 2131165416;

    @DimenRes
    public static final int listpage_img_width = 2131165417;

    @DimenRes
    public static final int load_more_item_height = 2131165418;

    @DimenRes
    public static final int mb_content_size = 2131165419;

    @DimenRes
    public static final int minimum_margin_sides = 2131165420;

    @DimenRes
    public static final int minimum_margin_top_bottom = 2131165421;

    @DimenRes
    public static final int month_day_label_text_size = 2131165422;

    @DimenRes
    public static final int month_label_size = 2131165423;

    @DimenRes
    public static final int month_list_item_header_height = 2131165424;

    @DimenRes
    public static final int month_list_item_padding = 2131165425;

    @DimenRes
    public static final int month_list_item_size = 2131165426;

    @DimenRes
    public static final int month_select_circle_radius = 2131165427;

    @DimenRes
    public static final int notification_action_icon_size = 2131165428;

    @DimenRes
    public static final int notification_action_text_size = 2131165429;

    @DimenRes
    public static final int notification_big_circle_margin = 2131165430;

    @DimenRes
    public static final int notification_content_margin_start = 2131165431;

    @DimenRes
    public static final int notification_large_icon_height = 2131165432;

    @DimenRes
    public static final int notification_large_icon_width = 2131165433;

    @DimenRes
    public static final int notification_main_column_padding_top = 2131165434;

    @DimenRes
    public static final int notification_media_narrow_margin = 2131165435;

    @DimenRes
    public static final int notification_right_icon_size = 2131165436;

    @DimenRes
    public static final int notification_right_side_padding_top = 2131165437;

    @DimenRes
    public static final int notification_small_icon_background_padding = 2131165438;

    @DimenRes
    public static final int notification_small_icon_size_as_large = 2131165439;

    @DimenRes
    public static final int notification_subtext_size = 2131165440;

    @DimenRes
    public static final int notification_top_pad = 2131165441;

    @DimenRes
    public static final int notification_top_pad_large_text = 2131165442;

    @DimenRes
    public static final int photo_icon = 2131165443;

    @DimenRes
    public static final int photo_name_size = 2131165444;

    @DimenRes
    public static final int photo_time_size = 2131165445;

    @DimenRes
    public static final int picker_dimen = 2131165446;

    @DimenRes
    public static final int player_play_btn_margin = 2131165447;

    @DimenRes
    public static final int player_side_margin = 2131165448;

    @DimenRes
    public static final int powered_margin = 2131165449;

    @DimenRes
    public static final int qupai_action_bar_size_recorder_long = 2131165450;

    @DimenRes
    public static final int qupai_action_bar_size_recorder_short = 2131165451;

    @DimenRes
    public static final int qupai_recorder_capture_height_size = 2131165452;

    @DimenRes
    public static final int qupai_timeline_size_recorder_long = 2131165453;

    @DimenRes
    public static final int qupai_timeline_size_recorder_short = 2131165454;

    @DimenRes
    public static final int radius_large = 2131165455;

    @DimenRes
    public static final int radius_medium = 2131165456;

    @DimenRes
    public static final int radius_small = 2131165457;

    @DimenRes
    public static final int red_action_button_content_margin = 2131165458;

    @DimenRes
    public static final int red_action_button_content_size = 2131165459;

    @DimenRes
    public static final int red_action_button_margin = 2131165460;

    @DimenRes
    public static final int red_action_button_size = 2131165461;

    @DimenRes
    public static final int red_action_menu_radius = 2131165462;

    @DimenRes
    public static final int report_stat_head_height = 2131165463;

    @DimenRes
    public static final int report_stat_row_height = 2131165464;

    @DimenRes
    public static final int selected_calendar_layout_height = 2131165465;

    @DimenRes
    public static final int selected_date_day_size = 2131165466;

    @DimenRes
    public static final int selected_date_month_size = 2131165467;

    @DimenRes
    public static final int selected_date_year_size = 2131165468;

    @DimenRes
    public static final int separator_padding = 2131165469;

    @DimenRes
    public static final int smart_tab_height = 2131165470;

    @DimenRes
    public static final int smart_tab_search_height = 2131165471;

    @DimenRes
    public static final int smart_tab_text_padding = 2131165472;

    @DimenRes
    public static final int space_size = 2131165473;

    @DimenRes
    public static final int sub_action_button_content_margin = 2131165474;

    @DimenRes
    public static final int sub_action_button_size = 2131165475;

    @DimenRes
    public static final int tab_icon_margin = 2131165476;

    @DimenRes
    public static final int tab_icon_size = 2131165477;

    @DimenRes
    public static final int text_margin = 2131165478;

    /**
     * The text_size_ entries are ordered by name, not by the number in the name. This one,
     * text_size_10, has ID 2131165479, and the IDs go up one at a time through text_size_20 at
     * 2131165486.
     */
    @DimenRes
    public static final int text_size_10 = 2131165479;

    @DimenRes
    public static final int text_size_12 = 2131165480;

    @DimenRes
    public static final int text_size_13 = 2131165481;

    @DimenRes
    public static final int text_size_14 = 2131165482;

    @DimenRes
    public static final int text_size_15 = 2131165483;

    @DimenRes
    public static final int text_size_16 = 2131165484;

    @DimenRes
    public static final int text_size_18 = 2131165485;

    @DimenRes
    public static final int text_size_20 = 2131165486;

    /**
     * text_size_8 comes after text_size_20 because names compare as strings, and '8' sorts after
     * '2'. That puts it at 2131165487, the largest of the text_size_ IDs, even though 8 is the
     * smallest number in those names.
     */
    @DimenRes
    public static final int text_size_8 = 2131165487;

    @DimenRes
    public static final int textandiconmargin = 2131165488;

    @DimenRes
    public static final int time_label_right_padding = 2131165489;

    @DimenRes
    public static final int time_label_size = 2131165490;

    @DimenRes
    public static final int toast_layout_padding = 2131165491;

    @DimenRes
    public static final int toast_textsize = 2131165492;

    @DimenRes
    public static final int toolBarMinSize = 2131165493;

    @DimenRes
    public static final int tool_bar_layout_size = 2131165494;

    @DimenRes
    public static final int tool_bar_title_max_width = 2131165495;

    @DimenRes
    public static final int toolbar_text_size = 2131165496;

    @DimenRes
    public static final int tooltip_corner_radius = 2131165497;

    @DimenRes
    public static final int tooltip_horizontal_padding = 2131165498;

    @DimenRes
    public static final int tooltip_margin = 2131165499;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 2131165500;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 2131165501;

    @DimenRes
    public static final int tooltip_vertical_padding = 2131165502;

    @DimenRes
    public static final int tooltip_y_offset_non_touch = 2131165503;

    @DimenRes
    public static final int tooltip_y_offset_touch = 2131165504;

    /**
     * The ucrop_ names are kept exactly as written, including spellings like stoke and margit,
     * because each field name has to match its resource name.
     */
    @DimenRes
    public static final int ucrop_default_crop_frame_stoke_width = 2131165505;

    @DimenRes
    public static final int ucrop_default_crop_grid_stoke_width = 2131165506;

    @DimenRes
    public static final int ucrop_height_crop_aspect_ratio_text = 2131165507;

    @DimenRes
    public static final int ucrop_height_divider_shadow = 2131165508;

    @DimenRes
    public static final int ucrop_height_horizontal_wheel_progress_line = 2131165509;

    @DimenRes
    public static final int ucrop_height_wrapper_controls = 2131165510;

    @DimenRes
    public static final int ucrop_height_wrapper_states = 2131165511;

    @DimenRes
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2131165512;

    /**
     * Same name-matching rule as above. Any rename here has to be made in the resource name as
     * well, or the two drift apart.
     */
    @DimenRes
    public static final int ucrop_margit_top_widget_text = 2131165513;

    @DimenRes
    public static final int ucrop_padding_crop_frame = 2131165514;

    @DimenRes
    public static final int ucrop_size_dot_scale_text_view = 2131165515;

    @DimenRes
    public static final int ucrop_size_wrapper_rotate_button = 2131165516;

    @DimenRes
    public static final int ucrop_text_size_widget_text = 2131165517;

    @DimenRes
    public static final int ucrop_width_horizontal_wheel_progress_line = 2131165518;

    /**
     * Second-to-last dimen entry. Worked number: 2131165519 minus the first dimen ID, 2131165238,
     * is 281.
     */
    @DimenRes
    public static final int year_label_height = 2131165519;

    /**
     * Last dimen entry, at 2131165520, which is 0x7F070050 in hex. That is 283 dimen fields in
     * all, with entry indices 0x36 through 0x150. No gaps or duplicates appear within the type.
     */
    @DimenRes
    public static final int year_label_text_size = 2131165520;
  }

}
