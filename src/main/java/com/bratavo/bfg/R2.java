package com.bratavo.bfg;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds Android resource IDs as compile-time constants, grouped by resource type. Every value
 * follows the platform layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index.
 * Because the fields are static final ints with constant initialisers, Java copies their values
 * into every class that reads them. Editing a number here therefore has no effect on classes
 * already compiled against the old value until they are rebuilt.
 */
public final class R2 {
    /**
     * View and item IDs, all of type byte 0x09. Entry indices run without gaps from 0x0000 to
     * 0x00bc, one per name, so there are 189 names here. A value that does not match the app's
     * compiled resource table makes lookups such as findViewById miss or hit another view. Being
     * constants, these values can also be used as switch case labels and annotation arguments.
     */
    public static final class id {
        @IdRes
        public static final int ALT = 0x7f090000;
        @IdRes
        public static final int Accordion = 0x7f090001;
        @IdRes
        public static final int Background2Foreground = 0x7f090002;
        @IdRes
        public static final int BallBeat = 0x7f090003;
        @IdRes
        public static final int BallClipRotate = 0x7f090004;
        @IdRes
        public static final int BallClipRotateMultiple = 0x7f090005;
        @IdRes
        public static final int BallClipRotatePulse = 0x7f090006;
        @IdRes
        public static final int BallGridBeat = 0x7f090007;
        @IdRes
        public static final int BallGridPulse = 0x7f090008;
        @IdRes
        public static final int BallPulse = 0x7f090009;
        @IdRes
        public static final int BallPulseRise = 0x7f09000a;
        @IdRes
        public static final int BallPulseSync = 0x7f09000b;
        @IdRes
        public static final int BallRotate = 0x7f09000c;
        @IdRes
        public static final int BallScale = 0x7f09000d;
        @IdRes
        public static final int BallScaleMultiple = 0x7f09000e;
        @IdRes
        public static final int BallScaleRipple = 0x7f09000f;
        @IdRes
        public static final int BallScaleRippleMultiple = 0x7f090010;
        @IdRes
        public static final int BallSpinFadeLoader = 0x7f090011;
        @IdRes
        public static final int BallTrianglePath = 0x7f090012;
        @IdRes
        public static final int BallZigZag = 0x7f090013;
        @IdRes
        public static final int BallZigZagDeflect = 0x7f090014;
        /**
         * Names are ordered by character code, so all names starting with a capital letter come
         * before any lowercase name. This entry sits at index 0x0015 between BallZigZagDeflect and
         * CubeIn. Adding a name shifts every later index by one.
         */
        @IdRes
        public static final int CTRL = 0x7f090015;
        @IdRes
        public static final int CubeIn = 0x7f090016;
        @IdRes
        public static final int CubeTransition = 0x7f090017;
        @IdRes
        public static final int Default = 0x7f090018;
        @IdRes
        public static final int DepthPage = 0x7f090019;
        @IdRes
        public static final int FUNCTION = 0x7f09001a;
        @IdRes
        public static final int Fade = 0x7f09001b;
        @IdRes
        public static final int FlipHorizontal = 0x7f09001c;
        @IdRes
        public static final int FlipPage = 0x7f09001d;
        @IdRes
        public static final int Foreground2Background = 0x7f09001e;
        @IdRes
        public static final int Grid = 0x7f09001f;
        @IdRes
        public static final int LineScale = 0x7f090020;
        @IdRes
        public static final int LineScaleParty = 0x7f090021;
        @IdRes
        public static final int LineScalePulseOut = 0x7f090022;
        @IdRes
        public static final int LineScalePulseOutRapid = 0x7f090023;
        @IdRes
        public static final int LineSpinFadeLoader = 0x7f090024;
        @IdRes
        public static final int LinearLayout = 0x7f090025;
        @IdRes
        public static final int LinearLayoutWithHeaders = 0x7f090026;
        @IdRes
        public static final int META = 0x7f090027;
        @IdRes
        public static final int Pacman = 0x7f090028;
        @IdRes
        public static final int RotateDown = 0x7f090029;
        @IdRes
        public static final int RotateUp = 0x7f09002a;
        @IdRes
        public static final int SHIFT = 0x7f09002b;
        @IdRes
        public static final int SYM = 0x7f09002c;
        @IdRes
        public static final int SemiCircleSpin = 0x7f09002d;
        @IdRes
        public static final int SquareSpin = 0x7f09002e;
        @IdRes
        public static final int Stack = 0x7f09002f;
        @IdRes
        public static final int Tablet = 0x7f090030;
        @IdRes
        public static final int TriangleSkewSpin = 0x7f090031;
        @IdRes
        public static final int ZoomIn = 0x7f090032;
        @IdRes
        public static final int ZoomOut = 0x7f090033;
        @IdRes
        public static final int ZoomOutSlide = 0x7f090034;
        /**
         * This is the first lowercase name. It follows ZoomOutSlide at 0x7f090034, so its index is
         * 0x0035, which is 53 decimal. Uppercase names take indices 0 through 52 in this group.
         */
        @IdRes
        public static final int about_version_code = 0x7f090035;
        @IdRes
        public static final int accompaniment_seekbar = 0x7f090036;
        @IdRes
        public static final int accompaniment_text = 0x7f090037;
        @IdRes
        public static final int action0 = 0x7f090038;
        @IdRes
        public static final int action_bar = 0x7f090039;
        @IdRes
        public static final int action_bar_activity_content = 0x7f09003a;
        @IdRes
        public static final int action_bar_container = 0x7f09003b;
        @IdRes
        public static final int action_bar_root = 0x7f09003c;
        @IdRes
        public static final int action_bar_spinner = 0x7f09003d;
        @IdRes
        public static final int action_bar_subtitle = 0x7f09003e;
        @IdRes
        public static final int action_bar_title = 0x7f09003f;
        @IdRes
        public static final int action_container = 0x7f090040;
        @IdRes
        public static final int action_context_bar = 0x7f090041;
        @IdRes
        public static final int action_divider = 0x7f090042;
        @IdRes
        public static final int action_image = 0x7f090043;
        @IdRes
        public static final int action_menu_divider = 0x7f090044;
        @IdRes
        public static final int action_menu_presenter = 0x7f090045;
        @IdRes
        public static final int action_mode_bar = 0x7f090046;
        @IdRes
        public static final int action_mode_bar_stub = 0x7f090047;
        @IdRes
        public static final int action_mode_close_button = 0x7f090048;
        @IdRes
        public static final int action_text = 0x7f090049;
        @IdRes
        public static final int actions = 0x7f09004a;
        @IdRes
        public static final int activity_chooser_view_content = 0x7f09004b;
        @IdRes
        public static final int add = 0x7f09004c;
        @IdRes
        public static final int add_record = 0x7f09004d;
        @IdRes
        public static final int adjust_height = 0x7f09004e;
        @IdRes
        public static final int adjust_width = 0x7f09004f;
        @IdRes
        public static final int age_tabs = 0x7f090050;
        /**
         * The value is a view ID, not the contents of the field that view shows.
         */
        @IdRes
        public static final int akId = 0x7f090051;
        /**
         * Like its neighbours, this names a view and holds only the view's ID.
         */
        @IdRes
        public static final int akSecret = 0x7f090052;
        @IdRes
        public static final int alertTitle = 0x7f090053;
        @IdRes
        public static final int alivc_current_download = 0x7f090054;
        @IdRes
        public static final int alivc_download_start = 0x7f090055;
        @IdRes
        public static final int alivc_info_large_bar = 0x7f090056;
        @IdRes
        public static final int alivc_info_large_duration = 0x7f090057;
        @IdRes
        public static final int alivc_info_large_position = 0x7f090058;
        @IdRes
        public static final int alivc_info_large_rate_btn = 0x7f090059;
        @IdRes
        public static final int alivc_info_large_seekbar = 0x7f09005a;
        @IdRes
        public static final int alivc_info_small_bar = 0x7f09005b;
        @IdRes
        public static final int alivc_info_small_duration = 0x7f09005c;
        @IdRes
        public static final int alivc_info_small_position = 0x7f09005d;
        @IdRes
        public static final int alivc_info_small_seekbar = 0x7f09005e;
        @IdRes
        public static final int alivc_layout_empty_view = 0x7f09005f;
        @IdRes
        public static final int alivc_player_state = 0x7f090060;
        @IdRes
        public static final int alivc_rg_speed = 0x7f090061;
        @IdRes
        public static final int alivc_screen_lock = 0x7f090062;
        @IdRes
        public static final int alivc_screen_mode = 0x7f090063;
        @IdRes
        public static final int alivc_screen_recoder = 0x7f090064;
        @IdRes
        public static final int alivc_screen_shot = 0x7f090065;
        @IdRes
        public static final int alivc_title_back = 0x7f090066;
        @IdRes
        public static final int alivc_title_download = 0x7f090067;
        @IdRes
        public static final int alivc_title_more = 0x7f090068;
        @IdRes
        public static final int alivc_title_title = 0x7f090069;
        @IdRes
        public static final int alivc_video_info_item_layout = 0x7f09006a;
        @IdRes
        public static final int all = 0x7f09006b;
        @IdRes
        public static final int always = 0x7f09006c;
        @IdRes
        public static final int ampm_hitspace = 0x7f09006d;
        @IdRes
        public static final int ampm_label = 0x7f09006e;
        @IdRes
        public static final int anchor = 0x7f09006f;
        @IdRes
        public static final int anchorListView = 0x7f090070;
        @IdRes
        public static final int anchor_bg = 0x7f090071;
        @IdRes
        public static final int anchor_icon = 0x7f090072;
        @IdRes
        public static final int animator = 0x7f090073;
        @IdRes
        public static final int answer_button = 0x7f090074;
        @IdRes
        public static final int answer_view = 0x7f090075;
        @IdRes
        public static final int async = 0x7f090076;
        @IdRes
        public static final int async_switch = 0x7f090077;
        @IdRes
        public static final int audio_bitrate = 0x7f090078;
        @IdRes
        public static final int audio_channel_one = 0x7f090079;
        @IdRes
        public static final int audio_channel_two = 0x7f09007a;
        @IdRes
        public static final int audio_denoise = 0x7f09007b;
        @IdRes
        public static final int audio_encode_fps_bar = 0x7f09007c;
        @IdRes
        public static final int audio_encode_fps_text = 0x7f09007d;
        @IdRes
        public static final int audio_encodebuffer_bar = 0x7f09007e;
        @IdRes
        public static final int audio_encodebuffer_text = 0x7f09007f;
        @IdRes
        public static final int audio_fps = 0x7f090080;
        @IdRes
        public static final int audio_hardenc = 0x7f090081;
        @IdRes
        public static final int audio_only_switch = 0x7f090082;
        @IdRes
        public static final int audio_profile_he = 0x7f090083;
        @IdRes
        public static final int audio_profile_hev2 = 0x7f090084;
        @IdRes
        public static final int audio_profile_lc = 0x7f090085;
        @IdRes
        public static final int audio_profile_ld = 0x7f090086;
        @IdRes
        public static final int audio_profiles = 0x7f090087;
        @IdRes
        public static final int audio_push_fps_bar = 0x7f090088;
        @IdRes
        public static final int audio_push_fps_text = 0x7f090089;
        @IdRes
        public static final int audio_rate_seekbar = 0x7f09008a;
        @IdRes
        public static final int audio_rate_text = 0x7f09008b;
        @IdRes
        public static final int audio_uploadbuffer_bar = 0x7f09008c;
        @IdRes
        public static final int audio_uploadbuffer_text = 0x7f09008d;
        @IdRes
        public static final int auth_time = 0x7f09008e;
        @IdRes
        public static final int auto = 0x7f09008f;
        @IdRes
        public static final int auto_fit = 0x7f090090;
        @IdRes
        public static final int auto_focus = 0x7f090091;
        @IdRes
        public static final int autofocus_switch = 0x7f090092;
        @IdRes
        public static final int back = 0x7f090093;
        @IdRes
        public static final int banner = 0x7f090094;
        @IdRes
        public static final int banner_title = 0x7f090095;
        @IdRes
        public static final int beautyBtn = 0x7f090096;
        @IdRes
        public static final int beautyOn_switch = 0x7f090097;
        @IdRes
        public static final int beautyTips = 0x7f090098;
        @IdRes
        public static final int beauty_bigeye_seekbar = 0x7f090099;
        @IdRes
        public static final int beauty_button = 0x7f09009a;
        @IdRes
        public static final int beauty_cheekpink_seekbar = 0x7f09009b;
        @IdRes
        public static final int beauty_modes = 0x7f09009c;
        @IdRes
        public static final int beauty_normal = 0x7f09009d;
        @IdRes
        public static final int beauty_professional = 0x7f09009e;
        @IdRes
        public static final int beauty_ruddy_seekbar = 0x7f09009f;
        @IdRes
        public static final int beauty_shortenface_seekbar = 0x7f0900a0;
        @IdRes
        public static final int beauty_skin_seekbar = 0x7f0900a1;
        @IdRes
        public static final int beauty_switch = 0x7f0900a2;
        @IdRes
        public static final int beauty_thinface_seekbar = 0x7f0900a3;
        @IdRes
        public static final int beauty_white_seekbar = 0x7f0900a4;
        @IdRes
        public static final int beginPublish = 0x7f0900a5;
        @IdRes
        public static final int beginning = 0x7f0900a6;
        @IdRes
        public static final int bg_content = 0x7f0900a7;
        @IdRes
        public static final int bg_icon = 0x7f0900a8;
        @IdRes
        public static final int bg_name = 0x7f0900a9;
        @IdRes
        public static final int big_window_layout = 0x7f0900aa;
        @IdRes
        public static final int bigeye = 0x7f0900ab;
        @IdRes
        public static final int binding = 0x7f0900ac;
        @IdRes
        public static final int binding1 = 0x7f0900ad;
        @IdRes
        public static final int binding2 = 0x7f0900ae;
        @IdRes
        public static final int binding3 = 0x7f0900af;
        @IdRes
        public static final int binding4 = 0x7f0900b0;
        @IdRes
        public static final int bit_audio_encode_bar = 0x7f0900b1;
        @IdRes
        public static final int bit_audio_encode_text = 0x7f0900b2;
        @IdRes
        public static final int bit_push_bar = 0x7f0900b3;
        @IdRes
        public static final int bit_push_text = 0x7f0900b4;
        @IdRes
        public static final int bit_video_encode_bar = 0x7f0900b5;
        @IdRes
        public static final int bit_video_encode_text = 0x7f0900b6;
        @IdRes
        public static final int bitrate_control = 0x7f0900b7;
        @IdRes
        public static final int black = 0x7f0900b8;
        @IdRes
        public static final int blocking = 0x7f0900b9;
        @IdRes
        public static final int blue = 0x7f0900ba;
        @IdRes
        public static final int bookListView = 0x7f0900bb;
        /**
         * This is the last ID at index 0x00bc, which is 188 decimal. A name sorting after it would
         * take 0x00bd.
         */
        @IdRes
        public static final int bookTyp3 = 0x7f0900bc;
    }
    
    /**
     * IDs of integer resources, with type byte 0x0a and indices 0x0000 to 0x000a. Each constant
     * identifies the resource, not its number. The number itself comes from
     * Resources.getInteger(id), and passing one of these IDs straight to a duration or count
     * parameter uses the ID's value instead. For example, 0x7f0a0002 is about 2.13 billion, not a
     * duration.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f0a0000;
        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f0a0001;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 0x7f0a0002;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 0x7f0a0003;
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f0a0004;
        @IntegerRes
        public static final int config_tooltipAnimTime = 0x7f0a0005;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 0x7f0a0006;
        /**
         * This is the resource ID 0x7f0a0007, not a version number. The version value has to be
         * read through Resources.
         */
        @IntegerRes
        public static final int google_play_services_version = 0x7f0a0007;
        @IntegerRes
        public static final int hide_password_duration = 0x7f0a0008;
        @IntegerRes
        public static final int show_password_duration = 0x7f0a0009;
        /**
         * Index 0x000a closes this group. It is the eleventh integer resource listed.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0a000a;
    }
    
    /**
     * IDs of string resources, with type byte 0x0f. Entry indices here begin at 0x03ce (974) and
     * rise by one per name to 0x044f (1103). That gives 130 names, still in character-code order.
     * Text is obtained through Resources.getString(id) or Context.getString(id).
     */
    public static final class string {
        @StringRes
        public static final int ssdk_share_to_qq = 0x7f0f03ce;
        @StringRes
        public static final int ssdk_share_to_qzone = 0x7f0f03cf;
        @StringRes
        public static final int ssdk_share_to_qzone_default = 0x7f0f03d0;
        @StringRes
        public static final int ssdk_shortmessage = 0x7f0f03d1;
        @StringRes
        public static final int ssdk_sinaweibo = 0x7f0f03d2;
        @StringRes
        public static final int ssdk_sohumicroblog = 0x7f0f03d3;
        @StringRes
        public static final int ssdk_sohusuishenkan = 0x7f0f03d4;
        @StringRes
        public static final int ssdk_tencentweibo = 0x7f0f03d5;
        @StringRes
        public static final int ssdk_tumblr = 0x7f0f03d6;
        @StringRes
        public static final int ssdk_twitter = 0x7f0f03d7;
        @StringRes
        public static final int ssdk_use_login_button = 0x7f0f03d8;
        @StringRes
        public static final int ssdk_vkontakte = 0x7f0f03d9;
        @StringRes
        public static final int ssdk_website = 0x7f0f03da;
        @StringRes
        public static final int ssdk_wechat = 0x7f0f03db;
        @StringRes
        public static final int ssdk_wechat_client_inavailable = 0x7f0f03dc;
        @StringRes
        public static final int ssdk_wechatfavorite = 0x7f0f03dd;
        @StringRes
        public static final int ssdk_wechatmoments = 0x7f0f03de;
        @StringRes
        public static final int ssdk_weibo_oauth_regiseter = 0x7f0f03df;
        @StringRes
        public static final int ssdk_weibo_upload_content = 0x7f0f03e0;
        @StringRes
        public static final int ssdk_whatsapp = 0x7f0f03e1;
        @StringRes
        public static final int ssdk_whatsapp_client_inavailable = 0x7f0f03e2;
        @StringRes
        public static final int ssdk_yixin = 0x7f0f03e3;
        @StringRes
        public static final int ssdk_yixin_client_inavailable = 0x7f0f03e4;
        @StringRes
        public static final int ssdk_yixinmoments = 0x7f0f03e5;
        @StringRes
        public static final int ssdk_youdao = 0x7f0f03e6;
        /**
         * Ordering continues across the prefix change. The last ssdk_ name takes 0x03e6 and start
         * takes 0x03e7.
         */
        @StringRes
        public static final int start = 0x7f0f03e7;
        @StringRes
        public static final int start_button = 0x7f0f03e8;
        @StringRes
        public static final int start_player_setting = 0x7f0f03e9;
        @StringRes
        public static final int start_player_ui = 0x7f0f03ea;
        @StringRes
        public static final int start_preview = 0x7f0f03eb;
        @StringRes
        public static final int start_preview_button = 0x7f0f03ec;
        @StringRes
        public static final int state_exception = 0x7f0f03ed;
        /**
         * The integer group also has a name with the prefix status_bar_notification_info_. The two
         * are separate resources with different type bytes, 0x0a and 0x0f, so they never share an
         * ID.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f0f03ee;
        @StringRes
        public static final int stop = 0x7f0f03ef;
        @StringRes
        public static final int stop_button = 0x7f0f03f0;
        @StringRes
        public static final int stop_preview = 0x7f0f03f1;
        @StringRes
        public static final int stop_preview_button = 0x7f0f03f2;
        @StringRes
        public static final int submit = 0x7f0f03f3;
        @StringRes
        public static final int support_name = 0x7f0f03f4;
        @StringRes
        public static final int system_error = 0x7f0f03f5;
        @StringRes
        public static final int system_notification = 0x7f0f03f6;
        @StringRes
        public static final int take_pictures = 0x7f0f03f7;
        @StringRes
        public static final int target_bitrate = 0x7f0f03f8;
        @StringRes
        public static final int target_rate_value = 0x7f0f03f9;
        @StringRes
        public static final int task = 0x7f0f03fa;
        @StringRes
        public static final int task_tree_ranking = 0x7f0f03fb;
        @StringRes
        public static final int task_tree_rankingmore = 0x7f0f03fc;
        @StringRes
        public static final int task_treemap_tip1 = 0x7f0f03fd;
        @StringRes
        public static final int task_treemap_tip2 = 0x7f0f03fe;
        /**
         * Declared as a string resource, so whatever value it holds comes back from Resources as
         * text. Any numeric use needs a parse step, which can fail on non-numeric content.
         */
        @StringRes
        public static final int text_size_multiplier_inner = 0x7f0f03ff;
        @StringRes
        public static final int text_size_multiplier_normal = 0x7f0f0400;
        @StringRes
        public static final int text_size_multiplier_outer = 0x7f0f0401;
        /**
         * This is a string resource like the rest. Filling any placeholder in its text is left to
         * the caller, for example through getString(id, args).
         */
        @StringRes
        public static final int time_placeholder = 0x7f0f0402;
        @StringRes
        public static final int time_separator = 0x7f0f0403;
        @StringRes
        public static final int times = 0x7f0f0404;
        @StringRes
        public static final int tip_take_photo = 0x7f0f0405;
        @StringRes
        public static final int toast_fail_msg = 0x7f0f0406;
        @StringRes
        public static final int toast_play_compleion = 0x7f0f0407;
        @StringRes
        public static final int toast_prepare_success = 0x7f0f0408;
        @StringRes
        public static final int toggle_switch_beauty_off = 0x7f0f0409;
        @StringRes
        public static final int toggle_switch_beauty_on = 0x7f0f040a;
        @StringRes
        public static final int toggle_switch_flash_off = 0x7f0f040b;
        @StringRes
        public static final int toggle_switch_flash_on = 0x7f0f040c;
        @StringRes
        public static final int total_time = 0x7f0f040d;
        @StringRes
        public static final int tourists_to_visit = 0x7f0f040e;
        /**
         * The ucrop_ entries sit in the same sequence as app strings, at indices 0x040f to 0x0412.
         * They carry no separate package byte; all of them share 0x7f.
         */
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 0x7f0f040f;
        @StringRes
        public static final int ucrop_label_edit_photo = 0x7f0f0410;
        @StringRes
        public static final int ucrop_label_original = 0x7f0f0411;
        @StringRes
        public static final int ucrop_menu_crop = 0x7f0f0412;
        @StringRes
        public static final int updateTitle = 0x7f0f0413;
        @StringRes
        public static final int update_password_fail = 0x7f0f0414;
        @StringRes
        public static final int update_password_loading = 0x7f0f0415;
        @StringRes
        public static final int update_password_success = 0x7f0f0416;
        @StringRes
        public static final int upload = 0x7f0f0417;
        @StringRes
        public static final int url_empty = 0x7f0f0418;
        @StringRes
        public static final int user_group_detail_content = 0x7f0f0419;
        @StringRes
        public static final int user_group_detail_create_time = 0x7f0f041a;
        @StringRes
        public static final int user_group_detail_creator = 0x7f0f041b;
        @StringRes
        public static final int user_group_detail_dynamic_count = 0x7f0f041c;
        @StringRes
        public static final int user_group_detail_event_count = 0x7f0f041d;
        @StringRes
        public static final int user_group_detail_member_count = 0x7f0f041e;
        @StringRes
        public static final int user_group_detail_qr = 0x7f0f041f;
        @StringRes
        public static final int user_group_detail_update = 0x7f0f0420;
        @StringRes
        public static final int user_group_member_count = 0x7f0f0421;
        @StringRes
        public static final int user_group_update = 0x7f0f0422;
        @StringRes
        public static final int usergroup_admin = 0x7f0f0423;
        @StringRes
        public static final int usergroup_member = 0x7f0f0424;
        @StringRes
        public static final int usergroup_member_delete = 0x7f0f0425;
        @StringRes
        public static final int usergroup_notification = 0x7f0f0426;
        @StringRes
        public static final int usergroup_owner = 0x7f0f0427;
        @StringRes
        public static final int username_hint = 0x7f0f0428;
        @StringRes
        public static final int variable_resolution = 0x7f0f0429;
        @StringRes
        public static final int verification_code = 0x7f0f042a;
        @StringRes
        public static final int verification_hint = 0x7f0f042b;
        @StringRes
        public static final int verification_hint_ok = 0x7f0f042c;
        @StringRes
        public static final int version = 0x7f0f042d;
        @StringRes
        public static final int video_buffer = 0x7f0f042e;
        @StringRes
        public static final int video_encode = 0x7f0f042f;
        @StringRes
        public static final int video_encodebuffer = 0x7f0f0430;
        @StringRes
        public static final int video_fps = 0x7f0f0431;
        @StringRes
        public static final int video_length = 0x7f0f0432;
        @StringRes
        public static final int video_mix_streaming = 0x7f0f0433;
        @StringRes
        public static final int video_only_push_streaming = 0x7f0f0434;
        @StringRes
        public static final int video_pts = 0x7f0f0435;
        @StringRes
        public static final int video_record_button = 0x7f0f0436;
        @StringRes
        public static final int video_record_stop_button = 0x7f0f0437;
        @StringRes
        public static final int video_record_tip = 0x7f0f0438;
        @StringRes
        public static final int video_record_tip2 = 0x7f0f0439;
        @StringRes
        public static final int video_recording = 0x7f0f043a;
        @StringRes
        public static final int video_renderbuffer = 0x7f0f043b;
        @StringRes
        public static final int video_size = 0x7f0f043c;
        @StringRes
        public static final int video_uploadbuffer = 0x7f0f043d;
        @StringRes
        public static final int viewpager_indicator = 0x7f0f043e;
        @StringRes
        public static final int voice = 0x7f0f043f;
        /**
         * Index 0x0440 is bound to this exact name. Renaming the resource moves or removes this
         * constant, and every reference must follow.
         */
        @StringRes
        public static final int watermard_url = 0x7f0f0440;
        @StringRes
        public static final int watermark = 0x7f0f0441;
        @StringRes
        public static final int watermark_position = 0x7f0f0442;
        @StringRes
        public static final int watermark_setting = 0x7f0f0443;
        @StringRes
        public static final int wechat = 0x7f0f0444;
        @StringRes
        public static final int wechat_cancel = 0x7f0f0445;
        @StringRes
        public static final int wechat_error = 0x7f0f0446;
        @StringRes
        public static final int wechat_success = 0x7f0f0447;
        @StringRes
        public static final int wechatpay = 0x7f0f0448;
        @StringRes
        public static final int week_read_report = 0x7f0f0449;
        @StringRes
        public static final int welcome_button_text = 0x7f0f044a;
        @StringRes
        public static final int year_picker_description = 0x7f0f044b;
        /**
         * The zxing_ names occupy the final indices, 0x044c to 0x044f. 0x044f is the highest
         * string index present.
         */
        @StringRes
        public static final int zxing_app_name = 0x7f0f044c;
        @StringRes
        public static final int zxing_button_ok = 0x7f0f044d;
        @StringRes
        public static final int zxing_msg_camera_framework_bug = 0x7f0f044e;
        /**
         * This is the last string at index 0x044f. A name sorting after it would take 0x0450.
         */
        @StringRes
        public static final int zxing_msg_default_status = 0x7f0f044f;
    }
}
