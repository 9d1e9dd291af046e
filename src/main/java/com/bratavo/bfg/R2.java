/*
 * Holds Android resource IDs as int constants, grouped by resource type into the nested classes
 * id, integer, string, drawable, dimen, color, bool, attr and array. There is no logic or state,
 * only values that other code passes to Android APIs that look resources up by ID. Every value
 * decodes as 0xPPTTEEEE: package byte 0x7f, a type byte shared within one nested class, and a
 * 16-bit entry index. Each field is static final with a literal initializer, so it is a
 * compile-time constant: it can appear in annotation arguments and switch labels, and javac copies
 * the number into every class that reads it, so a changed value reaches callers only when they are
 * recompiled.
 */
package com.bratavo.bfg;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/** Wrapper class for R file */
@SuppressWarnings("all")
public final class R2 {
    /**
     * View IDs, all with type byte 0x09. One name maps to one ID, so two layouts that declare the
     * same name give their views the same ID. View.findViewById returns the first view it reaches
     * in the hierarchy with that ID, or null when none has it, so a wrong constant shows up as a
     * null at run time rather than as a compile error.
     */
    public static final class id {
        /**
         * 0x7f090000 splits into package byte 0x7f, type byte 0x09 and entry 0x0000. The top byte
         * 0x7f leaves the sign bit clear, so every value of this form is a positive int no greater
         * than Integer.MAX_VALUE (0x7fffffff).
         */
        @IdRes
        public static final int ALT = 0x7f090000;
        /**
         * 0x7f090001 is 2131296257 in decimal. Later classes in this file write some IDs in
         * decimal and some in hex; both spellings compile to the identical int, so the base of a
         * literal says nothing about the resource.
         */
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
        @IdRes
        public static final int CTRL = 0x7f090015;
        @IdRes
        public static final int CubeIn = 0x7f090016;
        @IdRes
        public static final int CubeTransition = 0x7f090017;
        /**
         * The capital D is part of the resource name, and it keeps the field clear of the Java
         * keyword default, which cannot be used as an identifier. Field names keep the resource
         * name's case exactly.
         */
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
        /**
         * Java keeps field names and type names in separate namespaces, so this int does not
         * collide with the android.widget.LinearLayout class. Where a simple name could be read
         * either way, the language's obscuring rule prefers the variable, so a static import of
         * this field can hide the class name in such places.
         */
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
        /**
         * Entry 0x34 (52) ends the run of names that start with an uppercase letter: ALT through
         * ZoomOutSlide hold indices 0 to 52. The first lowercase-initial name, about_version_code,
         * follows with 0x35.
         */
        @IdRes
        public static final int ZoomOutSlide = 0x7f090034;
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
        @IdRes
        public static final int akId = 0x7f090051;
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
        /**
         * id.anchor 0x7f09006f and drawable.anchor 2131230915 (0x7f0800c3) are unrelated values
         * that share a name. Their type bytes differ (0x09 against 0x08), so they can never be
         * equal, and a switch over view IDs cannot accidentally match the drawable constant.
         */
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
        /**
         * id.back is 0x7f090093, while drawable.back is 2131230957 (0x7f0800ed). Code that means
         * one of them must name the nested class, R2.id.back or R2.drawable.back, because the bare
         * name is not unique across this file.
         */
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
        /**
         * id.black (0x7f0900b8) and color.black (0x7f06004f) share a simple name but not a value.
         * If a file static-imports both, a bare use of black is ambiguous and fails to compile, so
         * such code has to keep the class qualifier.
         */
        @IdRes
        public static final int black = 0x7f0900b8;
        @IdRes
        public static final int blocking = 0x7f0900b9;
        @IdRes
        public static final int blue = 0x7f0900ba;
        @IdRes
        public static final int bookListView = 0x7f0900bb;
        @IdRes
        public static final int bookTyp3 = 0x7f0900bc;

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
        /**
         * tv_music_name1 through tv_music_name4 hold the consecutive values 0x7f090506 to
         * 0x7f090509. Code that reaches them by adding an offset to the first depends on that run
         * staying unbroken; listing the four constants in an array does not.
         */
        @IdRes
        public static final int tv_music_name1 = 0x7f090506;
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
        /**
         * The name variable_resolution also exists in the string class, as 0x7f0f0429. A view
         * lookup needs this value and a text lookup needs the string one. Both are int, so a swap
         * compiles, and lint flags it only because of the resource-type annotations.
         */
        @IdRes
        public static final int variable_resolution = 0x7f090576;
        @IdRes
        public static final int version_new = 0x7f090577;
        @IdRes
        public static final int vertical = 0x7f090578;
        @IdRes
        public static final int vid = 0x7f090579;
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
        /**
         * video_fps names both this view (0x7f090582) and a string (0x7f0f0431). The low 16 bits,
         * 0x0582 and 0x0431, index two separate tables, so comparing entry numbers across classes
         * has no meaning.
         */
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
        /**
         * id.video_record_button is 0x7f090587 and string.video_record_button is 0x7f0f0436. A
         * findViewById call wants the first and a setText(int) call the second. Keeping the class
         * qualifier visible at each call site is what tells them apart, because the trailing name
         * is identical.
         */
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
         * view_pager (0x7f090597) and viewpager (0x7f09059c) differ only by an underscore and are
         * separate IDs. A view declared under one spelling is not found through the other
         * constant; findViewById then returns null.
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
         * webView (0x7f0905ac) and webview (0x7f0905ad) differ only in case. Resource names and
         * Java identifiers are both case-sensitive, so these are two distinct IDs for two distinct
         * names.
         */
        @IdRes
        public static final int webView = 0x7f0905ac;
        @IdRes
        public static final int webview = 0x7f0905ad;
        /**
         * id.white (0x7f0905ae) and color.white (0x7f060133) carry different type bytes. Only the
         * enclosing class says which table a lookup should use.
         */
        @IdRes
        public static final int white = 0x7f0905ae;
        @IdRes
        public static final int wide = 0x7f0905af;
        @IdRes
        public static final int withText = 0x7f0905b0;
        /**
         * wrap_content here is a view ID entry, 0x7f0905b1. It is not
         * ViewGroup.LayoutParams.WRAP_CONTENT, which is the int -2. Used as a layout width or
         * height, this constant would be read as a very large exact pixel size.
         */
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
        /**
         * zxing_possible_result_points appears three times in this file: as this view ID
         * 0x7f0905c4, as color 0x7f060139 and as attribute 0x7f04024f. Each lives in a different
         * type, so each must be used with the API matching its own class.
         */
        @IdRes
        public static final int zxing_possible_result_points = 0x7f0905c4;
        @IdRes
        public static final int zxing_prewiew_size_ready = 0x7f0905c5;
        @IdRes
        public static final int zxing_status_view = 0x7f0905c6;
        /**
         * 0x7f0905c7 is entry 1479, the highest id value in this class. The entry index has 16
         * bits, so one type can hold up to 65536 entries, and this class uses only a small part of
         * that range.
         */
        @IdRes
        public static final int zxing_viewfinder_view = 0x7f0905c7;
    }

    /**
     * Integer resources, type byte 0x0a. The constant is only a handle: Resources.getInteger(id)
     * returns the number stored in the resource, which may differ per device configuration while
     * the handle stays the same.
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
        @IntegerRes
        public static final int google_play_services_version = 0x7f0a0007;
        @IntegerRes
        public static final int hide_password_duration = 0x7f0a0008;
        @IntegerRes
        public static final int show_password_duration = 0x7f0a0009;
        /**
         * status_bar_notification_info_maxnum is an integer handle, 0x7f0a000a, while
         * status_bar_notification_info_overflow in the string class is a separate resource at
         * 0x7f0f03ee. The shared prefix is naming only and links no values.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0a000a;
    }

    /**
     * String resources, type byte 0x0f. One handle stands for every translation of a string;
     * Context.getString returns the text for the current locale. getString(id, args...) also runs
     * that text through String.format with the given arguments.
     */
    public static final class string {
        /**
         * 0x7f0f03ce is entry 974 of the string type. From here the values in this class rise by
         * one from field to field.
         */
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
        @StringRes
        public static final int text_size_multiplier_inner = 0x7f0f03ff;
        @StringRes
        public static final int text_size_multiplier_normal = 0x7f0f0400;
        @StringRes
        public static final int text_size_multiplier_outer = 0x7f0f0401;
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
        @StringRes
        public static final int zxing_app_name = 0x7f0f044c;
        @StringRes
        public static final int zxing_button_ok = 0x7f0f044d;
        @StringRes
        public static final int zxing_msg_camera_framework_bug = 0x7f0f044e;
        /**
         * 0x7f0f044f is entry 1103, the end of the string run that began at 0x7f0f03ce: 1103 − 974
         * + 1 gives 130 handles.
         */
        @StringRes
        public static final int zxing_msg_default_status = 0x7f0f044f;
    }

    /**
     * Drawable resources, type byte 0x08. One handle covers all density and configuration variants
     * of an image, and the platform picks the matching file when ContextCompat.getDrawable or
     * ImageView.setImageResource loads it.
     */
    public static final class drawable {
        /**
         * 0x7f080006 decodes to type 0x08, entry 6. The hex literals in this first run rise by one
         * up to 0x7f08004a at abc_tab_indicator_material, 69 fields in all.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f080007;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f080008;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f080009;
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
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f08004a;

        @android.support.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
        /**
         * To read a decimal value in this run, subtract 2131230720 (0x7f080000) and write the rest
         * in hex. Here 2131230796 − 2131230720 = 76 = 0x4c, so this is entry 0x4c.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_text_cursor_material = 2131230796;
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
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
        /**
         * The drawable common_google_signin_btn_text_dark, 2131231071 (0x7f08015f), has a namesake
         * in the color class at 0x7f06006c. A drawable API needs the first and a color API the
         * second, even though the trailing names match.
         */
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
         * 2131231077 minus 2131230720 is 357, or 0x165. This last decimal value is therefore
         * 0x7f080165, and the hex literal on the next field, 0x7f080166, carries the count
         * straight on.
         */
        @android.support.annotation.DrawableRes
        public static final int common_google_signin_btn_text_light_disabled = 2131231077;

        /**
         * Hex literals and the short annotation name return here, with a blank line between
         * fields. This is formatting only; the values keep rising by one.
         */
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
         * The twelve loading_NN fields hold consecutive values, 0x7f08022b for loading_01 through
         * 0x7f080236 for loading_12. Nothing in this class ties them together beyond those values,
         * so code that needs the frames in order is on firmer ground naming each constant than
         * computing loading_01 + i.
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

        @DrawableRes
        public static final int search_bg_pressed = 0x7f080297;

        /**
         * The style changes again: full annotation name and no spaces around '='. Tokens, not
         * layout, decide the value, so 0x7f080298 simply follows the 0x7f080297 of
         * search_bg_pressed above.
         */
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
        /**
         * drawable.track (0x7f080340) and attr.track (0x7f040217) share a name. An attribute
         * handle goes to obtainStyledAttributes or Theme.resolveAttribute, and a drawable handle
         * goes to getDrawable. Swapping them compiles, so the class qualifier is the only thing in
         * the source that tells them apart.
         */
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
         * 0x7f08037b is entry 891, the last drawable value in this class.
         */
        @android.support.annotation.DrawableRes
        public static final int zc_yanjing_icon=0x7f08037b;
    }

    /**
     * Dimension resources, type byte 0x07. Resources.getDimension returns the size converted to
     * pixels as a float. getDimensionPixelSize rounds that to an int, keeping a non-zero size at
     * least 1, and getDimensionPixelOffset truncates it.
     */
    public static final class dimen {
        /**
         * 0x7f070000 is entry 0 of the dimension type. The hex literals here rise by one to
         * 0x7f070035.
         */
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
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material=0x7f070035;

    /**
     * The literals switch to decimal and the fields sit one level less indented, but they are
     * still inside dimen, because its closing brace comes only after year_label_text_size.
     * 2131165238 − 2131165184 (0x7f070000) = 54 = 0x36, one past the 0x35 above.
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
     * The digits in dimens_24 are part of the name only. The handle is 2131165363 (0x7f0700b3),
     * and the actual size comes from getDimension at run time, so the name and the stored size can
     * differ without anything in this file noticing.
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
     * font_size_28px (2131165376, entry 0xc0) carries a unit in its name, but the unit that counts
     * is the one in the resource value. The getDimension family converts whatever unit is stored
     * into device pixels.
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
     * text_size_8 (2131165487) comes right after text_size_20 (2131165486) and after text_size_10
     * (2131165479). Its entry follows the character order of the name, in which "8" sorts after
     * "2", not the numeric size, so entry numbers cannot be used to rank sizes.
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

    @DimenRes
    public static final int year_label_height = 2131165519;

    /**
     * 2131165520 − 2131165184 = 336 = 0x150, so the last dimension value is 0x7f070150.
     */
    @DimenRes
    public static final int year_label_text_size = 2131165520;
    }

    /**
     * Color resources, type byte 0x06. ContextCompat.getColor takes one of these handles and
     * returns an ARGB color int. That return value, not the handle, is what Paint.setColor or
     * View.setBackgroundColor expects. A color resource may be a single value or a state list, and
     * ContextCompat.getColorStateList reads either.
     */
    public static final class color {
    /**
     * 2131099648 is 0x7f060000, entry 0 of the color type. The next two decimal values, 2131099649
     * and 2131099650, are entries 1 and 2.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 2131099650;

        /**
         * Hex literals resume at 0x7f060003, directly after the decimal 2131099650 (0x7f060002),
         * so the three decimal fields above are part of the same count.
         */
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
        /**
         * color.alpha (0x7f06003d) and attr.alpha (0x7f04002b) share a name. The color handle
         * yields a color through getColor, while the attribute handle identifies a styleable
         * attribute, which is a different kind of value.
         */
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
        /**
         * color.colorAccent is 0x7f060065 and attr.colorAccent is 0x7f040063. The color handle
         * always names this one resource, while the attribute is resolved against the current
         * theme.
         */
        @ColorRes
        public static final int colorAccent = 0x7f060065;
        /**
         * color.colorPrimary (0x7f060066) names a fixed color. attr.colorPrimary (0x7f04006a) is
         * resolved per theme through Theme.resolveAttribute, which returns false if the theme does
         * not set it. The resolved color and this resource are not necessarily the same.
         */
        @ColorRes
        public static final int colorPrimary = 0x7f060066;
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
        /**
         * color.corner_color (0x7f060076) and attr.corner_color (0x7f040079) are a resource and a
         * styleable attribute under one name. A layout may set the attribute to any color, not
         * necessarily this resource.
         */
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
        /**
         * laser_color exists here as 0x7f0600b3 and among the attributes as 0x7f0400fc. The two
         * values differ in both type byte and entry.
         */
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
        /**
         * result_point_color is both this color, 0x7f0600f9, and an attribute, 0x7f04015f. Reading
         * the attribute from a TypedArray gives whatever the layout or style supplied, with this
         * resource used only if something points to it.
         */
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

        @ColorRes
        public static final int viewfinder_frame = 0x7f060131;
        @ColorRes
        public static final int viewfinder_mask = 0x7f060132;
        @ColorRes
        public static final int white = 0x7f060133;
        @ColorRes
        public static final int yellow = 0x7f060134;
        @ColorRes
        public static final int zxing_custom_possible_result_points = 0x7f060135;
        @ColorRes
        public static final int zxing_custom_result_view = 0x7f060136;
        @ColorRes
        public static final int zxing_custom_viewfinder_laser = 0x7f060137;
        @ColorRes
        public static final int zxing_custom_viewfinder_mask = 0x7f060138;
        @ColorRes
        public static final int zxing_possible_result_points = 0x7f060139;
        /**
         * zxing_result_view appears here as color 0x7f06013a and among the attributes as
         * 0x7f040250. Code that means the attribute must read it from styled attributes, not pass
         * it to getColor.
         */
        @ColorRes
        public static final int zxing_result_view = 0x7f06013a;
        @ColorRes
        public static final int zxing_status_text = 0x7f06013b;
        @ColorRes
        public static final int zxing_transparent = 0x7f06013c;
        /**
         * zxing_viewfinder_laser is color 0x7f06013d here and attribute 0x7f040253 below; likewise
         * zxing_viewfinder_mask is 0x7f06013e and 0x7f040254. The pairs match by name only.
         */
        @ColorRes
        public static final int zxing_viewfinder_laser = 0x7f06013d;
        /**
         * 0x7f06013e, entry 318, is the last color value in this class.
         */
        @ColorRes
        public static final int zxing_viewfinder_mask = 0x7f06013e;
    }

    /**
     * Boolean resources, type byte 0x05. Resources.getBoolean(id) returns the stored flag for the
     * current configuration, and it throws Resources.NotFoundException if no resource has the
     * given ID.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050004;
        /**
         * 0x7f050005 is entry 5, so this class declares six boolean handles, entries 0 through 5.
         */
        @BoolRes
        public static final int qupai_recorder_timeline_time_indicator = 0x7f050005;
    }

    /**
     * Theme and styleable attribute IDs, type byte 0x04. An attribute ID has no value of its own.
     * Its value comes from a layout, a style or a theme, read through
     * Context.obtainStyledAttributes or Theme.resolveAttribute.
     */
    public static final class attr {
        /**
         * 0x7f040000 is entry 0 of the attribute type. From here the values follow the field order
         * up to 0x7f040154.
         */
        @AttrRes
        public static final int LoadingStyle = 0x7f040000;
        @AttrRes
        public static final int PagerIndicatorStyle = 0x7f040001;
        @AttrRes
        public static final int SliderStyle = 0x7f040002;
        @AttrRes
        public static final int actionBarDivider = 0x7f040003;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f040004;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f040005;
        @AttrRes
        public static final int actionBarSize = 0x7f040006;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040007;
        @AttrRes
        public static final int actionBarStyle = 0x7f040008;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040009;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f04000a;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f04000b;
        @AttrRes
        public static final int actionBarTheme = 0x7f04000c;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f04000d;
        @AttrRes
        public static final int actionButtonStyle = 0x7f04000e;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f04000f;
        @AttrRes
        public static final int actionLayout = 0x7f040010;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f040011;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f040012;
        @AttrRes
        public static final int actionModeBackground = 0x7f040013;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040014;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f040015;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f040016;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f040017;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f040018;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f040019;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f04001a;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f04001b;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f04001c;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04001d;
        @AttrRes
        public static final int actionModeStyle = 0x7f04001e;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04001f;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f040020;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f040021;
        @AttrRes
        public static final int actionProviderClass = 0x7f040022;
        @AttrRes
        public static final int actionViewClass = 0x7f040023;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040024;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040025;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f040026;
        @AttrRes
        public static final int alertDialogStyle = 0x7f040027;
        @AttrRes
        public static final int alertDialogTheme = 0x7f040028;
        @AttrRes
        public static final int allowShortcuts = 0x7f040029;
        @AttrRes
        public static final int allowStacking = 0x7f04002a;
        @AttrRes
        public static final int alpha = 0x7f04002b;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f04002c;
        @AttrRes
        public static final int animate = 0x7f04002d;
        @AttrRes
        public static final int arrowHeadLength = 0x7f04002e;
        @AttrRes
        public static final int arrowShaftLength = 0x7f04002f;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f040030;
        @AttrRes
        public static final int autoPlayDuration = 0x7f040031;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f040032;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f040033;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f040034;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f040035;
        @AttrRes
        public static final int autoSizeTextType = 0x7f040036;
        @AttrRes
        public static final int auto_cycle = 0x7f040037;
        @AttrRes
        public static final int background = 0x7f040038;
        @AttrRes
        public static final int backgroundHeight = 0x7f040039;
        @AttrRes
        public static final int backgroundSplit = 0x7f04003a;
        @AttrRes
        public static final int backgroundStacked = 0x7f04003b;
        @AttrRes
        public static final int backgroundTint = 0x7f04003c;
        @AttrRes
        public static final int backgroundTintMode = 0x7f04003d;
        @AttrRes
        public static final int backgroundWidth = 0x7f04003e;
        @AttrRes
        public static final int barLength = 0x7f04003f;
        @AttrRes
        public static final int base = 0x7f040040;
        @AttrRes
        public static final int behavior_autoHide = 0x7f040041;
        @AttrRes
        public static final int behavior_hideable = 0x7f040042;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f040043;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f040044;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f040045;
        @AttrRes
        public static final int borderWidth = 0x7f040046;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f040047;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f040048;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f040049;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f04004a;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f04004b;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f04004c;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f04004d;
        @AttrRes
        public static final int buttonBarStyle = 0x7f04004e;
        @AttrRes
        public static final int buttonGravity = 0x7f04004f;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f040050;
        @AttrRes
        public static final int buttonSize = 0x7f040051;
        @AttrRes
        public static final int buttonStyle = 0x7f040052;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f040053;
        @AttrRes
        public static final int buttonTint = 0x7f040054;
        @AttrRes
        public static final int buttonTintMode = 0x7f040055;
        @AttrRes
        public static final int check = 0x7f040056;
        @AttrRes
        public static final int checkBoxSize = 0x7f040057;
        @AttrRes
        public static final int checkboxStyle = 0x7f040058;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f040059;
        @AttrRes
        public static final int circleCrop = 0x7f04005a;
        @AttrRes
        public static final int clickAfterRipple = 0x7f04005b;
        @AttrRes
        public static final int closeIcon = 0x7f04005c;
        @AttrRes
        public static final int closeItemLayout = 0x7f04005d;
        @AttrRes
        public static final int collapseContentDescription = 0x7f04005e;
        @AttrRes
        public static final int collapseIcon = 0x7f04005f;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f040060;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f040061;
        /**
         * The field R2.attr.color and the nested class R2.color do not collide: one is an int
         * inside attr and the other is a class inside R2. The qualified names differ.
         */
        @AttrRes
        public static final int color = 0x7f040062;
        @AttrRes
        public static final int colorAccent = 0x7f040063;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f040064;
        @AttrRes
        public static final int colorButtonNormal = 0x7f040065;
        @AttrRes
        public static final int colorControlActivated = 0x7f040066;
        @AttrRes
        public static final int colorControlHighlight = 0x7f040067;
        @AttrRes
        public static final int colorControlNormal = 0x7f040068;
        @AttrRes
        public static final int colorError = 0x7f040069;
        @AttrRes
        public static final int colorPrimary = 0x7f04006a;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f04006b;
        @AttrRes
        public static final int colorScheme = 0x7f04006c;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f04006d;
        @AttrRes
        public static final int commitIcon = 0x7f04006e;
        /**
         * This contentDescription is an attribute in the app's own package, 0x7f04006f. It is
         * separate from the platform's android.R.attr.contentDescription, which lives in package
         * 0x01, so styled-attribute reads must use whichever one the layout actually sets.
         */
        @AttrRes
        public static final int contentDescription = 0x7f04006f;
        @AttrRes
        public static final int contentInsetEnd = 0x7f040070;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f040071;
        @AttrRes
        public static final int contentInsetLeft = 0x7f040072;
        @AttrRes
        public static final int contentInsetRight = 0x7f040073;
        @AttrRes
        public static final int contentInsetStart = 0x7f040074;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f040075;
        @AttrRes
        public static final int contentProviderUri = 0x7f040076;
        @AttrRes
        public static final int contentScrim = 0x7f040077;
        @AttrRes
        public static final int controlBackground = 0x7f040078;
        @AttrRes
        public static final int corner_color = 0x7f040079;
        @AttrRes
        public static final int corpusId = 0x7f04007a;
        @AttrRes
        public static final int corpusVersion = 0x7f04007b;
        @AttrRes
        public static final int counterEnabled = 0x7f04007c;
        @AttrRes
        public static final int counterMaxLength = 0x7f04007d;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f04007e;
        @AttrRes
        public static final int counterTextAppearance = 0x7f04007f;
        @AttrRes
        public static final int customNavigationLayout = 0x7f040080;
        @AttrRes
        public static final int defaultImage = 0x7f040081;
        @AttrRes
        public static final int defaultIntentAction = 0x7f040082;
        @AttrRes
        public static final int defaultIntentActivity = 0x7f040083;
        @AttrRes
        public static final int defaultIntentData = 0x7f040084;
        @AttrRes
        public static final int defaultQueryHint = 0x7f040085;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f040086;
        @AttrRes
        public static final int dialogTheme = 0x7f040087;
        @AttrRes
        public static final int displayOptions = 0x7f040088;
        @AttrRes
        public static final int divider = 0x7f040089;
        @AttrRes
        public static final int dividerHorizontal = 0x7f04008a;
        @AttrRes
        public static final int dividerPadding = 0x7f04008b;
        @AttrRes
        public static final int dividerVertical = 0x7f04008c;
        @AttrRes
        public static final int dividerWidth = 0x7f04008d;
        @AttrRes
        public static final int documentMaxAgeSecs = 0x7f04008e;
        @AttrRes
        public static final int drawableSize = 0x7f04008f;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f040090;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f040091;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f040092;
        @AttrRes
        public static final int editTextBackground = 0x7f040093;
        @AttrRes
        public static final int editTextColor = 0x7f040094;
        @AttrRes
        public static final int editTextStyle = 0x7f040095;
        @AttrRes
        public static final int el_contentLayout = 0x7f040096;
        @AttrRes
        public static final int el_duration = 0x7f040097;
        @AttrRes
        public static final int el_headerLayout2 = 0x7f040098;
        @AttrRes
        public static final int elevation = 0x7f040099;
        @AttrRes
        public static final int errorEnabled = 0x7f04009a;
        @AttrRes
        public static final int errorTextAppearance = 0x7f04009b;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f04009c;
        @AttrRes
        public static final int expanded = 0x7f04009d;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f04009e;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f04009f;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0400a0;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0400a1;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f0400a2;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f0400a3;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0400a4;
        @AttrRes
        public static final int fabSize = 0x7f0400a5;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f0400a6;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0400a7;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0400a8;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0400a9;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400aa;
        @AttrRes
        public static final int featureType = 0x7f0400ab;
        @AttrRes
        public static final int font = 0x7f0400ac;
        @AttrRes
        public static final int fontFamily = 0x7f0400ad;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0400ae;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0400af;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0400b0;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0400b1;
        @AttrRes
        public static final int fontProviderPackage = 0x7f0400b2;
        @AttrRes
        public static final int fontProviderQuery = 0x7f0400b3;
        @AttrRes
        public static final int fontStyle = 0x7f0400b4;
        @AttrRes
        public static final int fontWeight = 0x7f0400b5;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f0400b6;
        @AttrRes
        public static final int frame_color = 0x7f0400b7;
        @AttrRes
        public static final int gapBetweenBars = 0x7f0400b8;
        @AttrRes
        public static final int goIcon = 0x7f0400b9;
        @AttrRes
        public static final int hasStickyHeaders = 0x7f0400ba;
        @AttrRes
        public static final int headerLayout = 0x7f0400bb;
        @AttrRes
        public static final int height = 0x7f0400bc;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0400bd;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0400be;
        @AttrRes
        public static final int hintEnabled = 0x7f0400bf;
        @AttrRes
        public static final int hintTextAppearance = 0x7f0400c0;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0400c1;
        @AttrRes
        public static final int homeLayout = 0x7f0400c2;
        @AttrRes
        public static final int horizontalProgressLayout = 0x7f0400c3;
        @AttrRes
        public static final int horizontal_weight = 0x7f0400c4;
        @AttrRes
        public static final int icon = 0x7f0400c5;
        @AttrRes
        public static final int iconDrawable = 0x7f0400c6;
        @AttrRes
        public static final int iconSize = 0x7f0400c7;
        @AttrRes
        public static final int iconTint = 0x7f0400c8;
        @AttrRes
        public static final int iconTintMode = 0x7f0400c9;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f0400ca;
        @AttrRes
        public static final int imageAspectRatio = 0x7f0400cb;
        @AttrRes
        public static final int imageAspectRatioAdjust = 0x7f0400cc;
        @AttrRes
        public static final int imageButtonStyle = 0x7f0400cd;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0400ce;
        @AttrRes
        public static final int indexPrefixes = 0x7f0400cf;
        @AttrRes
        public static final int indicator = 0x7f0400d0;
        @AttrRes
        public static final int indicatorMargin = 0x7f0400d1;
        @AttrRes
        public static final int indicatorPosition = 0x7f0400d2;
        @AttrRes
        public static final int indicatorShape = 0x7f0400d3;
        @AttrRes
        public static final int indicatorSpace = 0x7f0400d4;
        @AttrRes
        public static final int indicator_color = 0x7f0400d5;
        @AttrRes
        public static final int indicator_visibility = 0x7f0400d6;
        @AttrRes
        public static final int initialActivityCount = 0x7f0400d7;
        @AttrRes
        public static final int inputEnabled = 0x7f0400d8;
        @AttrRes
        public static final int insetForeground = 0x7f0400d9;
        @AttrRes
        public static final int isAutoPlay = 0x7f0400da;
        @AttrRes
        public static final int isDrawingListUnderStickyHeader = 0x7f0400db;
        @AttrRes
        public static final int isLightTheme = 0x7f0400dc;
        @AttrRes
        public static final int is_open_camera = 0x7f0400dd;
        @AttrRes
        public static final int itemBackground = 0x7f0400de;
        @AttrRes
        public static final int itemIconTint = 0x7f0400df;
        @AttrRes
        public static final int itemPadding = 0x7f0400e0;
        @AttrRes
        public static final int itemTextAppearance = 0x7f0400e1;
        @AttrRes
        public static final int itemTextColor = 0x7f0400e2;
        @AttrRes
        public static final int keepAspectRatio = 0x7f0400e3;
        @AttrRes
        public static final int keylines = 0x7f0400e4;
        @AttrRes
        public static final int kswAnimationDuration = 0x7f0400e5;
        @AttrRes
        public static final int kswBackColor = 0x7f0400e6;
        @AttrRes
        public static final int kswBackDrawable = 0x7f0400e7;
        @AttrRes
        public static final int kswBackMeasureRatio = 0x7f0400e8;
        @AttrRes
        public static final int kswBackRadius = 0x7f0400e9;
        @AttrRes
        public static final int kswFadeBack = 0x7f0400ea;
        @AttrRes
        public static final int kswTextMarginH = 0x7f0400eb;
        @AttrRes
        public static final int kswTextOff = 0x7f0400ec;
        @AttrRes
        public static final int kswTextOn = 0x7f0400ed;
        @AttrRes
        public static final int kswThumbColor = 0x7f0400ee;
        @AttrRes
        public static final int kswThumbDrawable = 0x7f0400ef;
        @AttrRes
        public static final int kswThumbHeight = 0x7f0400f0;
        @AttrRes
        public static final int kswThumbMargin = 0x7f0400f1;
        @AttrRes
        public static final int kswThumbMarginBottom = 0x7f0400f2;
        @AttrRes
        public static final int kswThumbMarginLeft = 0x7f0400f3;
        @AttrRes
        public static final int kswThumbMarginRight = 0x7f0400f4;
        @AttrRes
        public static final int kswThumbMarginTop = 0x7f0400f5;
        @AttrRes
        public static final int kswThumbRadius = 0x7f0400f6;
        @AttrRes
        public static final int kswThumbWidth = 0x7f0400f7;
        @AttrRes
        public static final int kswTintColor = 0x7f0400f8;
        @AttrRes
        public static final int label_text = 0x7f0400f9;
        @AttrRes
        public static final int label_text_color = 0x7f0400fa;
        @AttrRes
        public static final int label_text_size = 0x7f0400fb;
        @AttrRes
        public static final int laser_color = 0x7f0400fc;
        @AttrRes
        public static final int layout = 0x7f0400fd;
        @AttrRes
        public static final int layoutManager = 0x7f0400fe;
        @AttrRes
        public static final int layout_anchor = 0x7f0400ff;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f040100;
        @AttrRes
        public static final int layout_behavior = 0x7f040101;
        @AttrRes
        public static final int layout_collapseMode = 0x7f040102;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f040103;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f040104;
        @AttrRes
        public static final int layout_insetEdge = 0x7f040105;
        @AttrRes
        public static final int layout_keyline = 0x7f040106;
        @AttrRes
        public static final int layout_reference = 0x7f040107;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f040108;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f040109;
        @AttrRes
        public static final int layout_weightX = 0x7f04010a;
        @AttrRes
        public static final int layout_weightY = 0x7f04010b;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f04010c;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f04010d;
        @AttrRes
        public static final int listItemLayout = 0x7f04010e;
        @AttrRes
        public static final int listLayout = 0x7f04010f;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f040110;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f040111;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f040112;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f040113;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f040114;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f040115;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f040116;
        @AttrRes
        public static final int loading_view_size = 0x7f040117;
        @AttrRes
        public static final int logo = 0x7f040118;
        @AttrRes
        public static final int logoDescription = 0x7f040119;
        @AttrRes
        public static final int mRippleColor = 0x7f04011a;
        @AttrRes
        public static final int mask_color = 0x7f04011b;
        @AttrRes
        public static final int max = 0x7f04011c;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f04011d;
        @AttrRes
        public static final int maxButtonHeight = 0x7f04011e;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f04011f;

    /**
     * The fields from here are indented one level less but still belong to attr, because the
     * class's closing brace comes only after zxing_viewfinder_mask. 0x7f040120 continues from the
     * 0x7f04011f of measureWithLargestChild above.
     */
    @AttrRes
    public static final int menu = 0x7f040120;

    @AttrRes
    public static final int mfb_animate_favorite = 0x7f040121;

    @AttrRes
    public static final int mfb_animate_unfavorite = 0x7f040122;

    @AttrRes
    public static final int mfb_bounce_duration = 0x7f040123;

    @AttrRes
    public static final int mfb_color = 0x7f040124;

    @AttrRes
    public static final int mfb_favorite_image = 0x7f040125;

    @AttrRes
    public static final int mfb_not_favorite_image = 0x7f040126;

    @AttrRes
    public static final int mfb_padding = 0x7f040127;

    @AttrRes
    public static final int mfb_rotation_angle = 0x7f040128;

    @AttrRes
    public static final int mfb_rotation_duration = 0x7f040129;

    @AttrRes
    public static final int mfb_type = 0x7f04012a;

    @AttrRes
    public static final int min = 0x7f04012b;

    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f04012c;

    @AttrRes
    public static final int navigationContentDescription = 0x7f04012d;

    @AttrRes
    public static final int navigationIcon = 0x7f04012e;

    @AttrRes
    public static final int navigationMode = 0x7f04012f;

    @AttrRes
    public static final int noIndex = 0x7f040130;

    @AttrRes
    public static final int numericModifiers = 0x7f040131;

    @AttrRes
    public static final int overlapAnchor = 0x7f040132;

    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f040133;

    @AttrRes
    public static final int paddingEnd = 0x7f040134;

    @AttrRes
    public static final int paddingStart = 0x7f040135;

    @AttrRes
    public static final int paddingTopNoTitle = 0x7f040136;

    @AttrRes
    public static final int padding_bottom = 0x7f040137;

    @AttrRes
    public static final int padding_left = 0x7f040138;

    @AttrRes
    public static final int padding_right = 0x7f040139;

    @AttrRes
    public static final int padding_top = 0x7f04013a;

    @AttrRes
    public static final int pager_animation = 0x7f04013b;

    @AttrRes
    public static final int pager_animation_span = 0x7f04013c;

    @AttrRes
    public static final int panelBackground = 0x7f04013d;

    @AttrRes
    public static final int panelMenuListTheme = 0x7f04013e;

    @AttrRes
    public static final int panelMenuListWidth = 0x7f04013f;

    @AttrRes
    public static final int paramName = 0x7f040140;

    @AttrRes
    public static final int paramValue = 0x7f040141;

    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f040142;

    @AttrRes
    public static final int passwordToggleDrawable = 0x7f040143;

    @AttrRes
    public static final int passwordToggleEnabled = 0x7f040144;

    @AttrRes
    public static final int passwordToggleTint = 0x7f040145;

    @AttrRes
    public static final int passwordToggleTintMode = 0x7f040146;

    @AttrRes
    public static final int perAccountTemplate = 0x7f040147;

    @AttrRes
    public static final int popupMenuStyle = 0x7f040148;

    @AttrRes
    public static final int popupTheme = 0x7f040149;

    @AttrRes
    public static final int popupWindowStyle = 0x7f04014a;

    @AttrRes
    public static final int preserveIconSpacing = 0x7f04014b;

    @AttrRes
    public static final int pressedTranslationZ = 0x7f04014c;

    @AttrRes
    public static final int progress = 0x7f04014d;

    @AttrRes
    public static final int progressBarPadding = 0x7f04014e;

    @AttrRes
    public static final int progressBarStyle = 0x7f04014f;

    @AttrRes
    public static final int progressColor = 0x7f040150;

    @AttrRes
    public static final int progressLayout = 0x7f040151;

    @AttrRes
    public static final int progressThickness = 0x7f040152;

    @AttrRes
    public static final int progressWidth = 0x7f040153;

    @AttrRes
    public static final int queryBackground = 0x7f040154;

    /**
     * qupai_originalHeight (0x7f040156), qupai_originalWidth (0x7f040157) and
     * qupaiRecorderTimelineClip (0x7f040158) are declared before queryHint, although queryHint has
     * the lower value. Java does not care about field order, and only the value identifies the
     * attribute.
     */
    @AttrRes
    public static final int qupai_originalHeight = 0x7f040156;

    @AttrRes
    public static final int qupai_originalWidth = 0x7f040157;

    @AttrRes
    public static final int qupaiRecorderTimelineClip = 0x7f040158;

    /**
     * queryHint holds 0x7f040155, between queryBackground's 0x7f040154 and the 0x7f040156 declared
     * three fields above. Its position in the source does not affect it.
     */
    @AttrRes
    public static final int queryHint = 0x7f040155;

    @AttrRes
    public static final int radioButtonStyle = 0x7f040159;

    @AttrRes
    public static final int ratingBarStyle = 0x7f04015a;

    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f04015b;

    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f04015c;

    @AttrRes
    public static final int record_max_time = 0x7f04015d;

    @AttrRes
    public static final int result_color = 0x7f04015e;

    @AttrRes
    public static final int result_point_color = 0x7f04015f;

    @AttrRes
    public static final int reverseLayout = 0x7f040160;

    @AttrRes
    public static final int ringWidth = 0x7f040161;

    @AttrRes
    public static final int rippleBorderRadius = 0x7f040162;

    @AttrRes
    public static final int rippleColor = 0x7f040163;

    @AttrRes
    public static final int rippleSpeed = 0x7f040164;

    @AttrRes
    public static final int rrvEmptyLayoutId = 0x7f040165;

    @AttrRes
    public static final int rrvGridLayoutItemWidth = 0x7f040166;

    @AttrRes
    public static final int rrvGridLayoutSpanCount = 0x7f040167;

    @AttrRes
    public static final int rrvHeaderColumnName = 0x7f040168;

    @AttrRes
    public static final int rrvIsRefreshable = 0x7f040169;

    @AttrRes
    public static final int rrvLayoutType = 0x7f04016a;

    @AttrRes
    public static final int rrvSwipeToDelete = 0x7f04016b;

    @AttrRes
    public static final int rv_alpha = 0x7f04016c;

    @AttrRes
    public static final int rv_centered = 0x7f04016d;

    @AttrRes
    public static final int rv_color = 0x7f04016e;

    @AttrRes
    public static final int rv_framerate = 0x7f04016f;

    @AttrRes
    public static final int rv_rippleDuration = 0x7f040170;

    @AttrRes
    public static final int rv_ripplePadding = 0x7f040171;

    @AttrRes
    public static final int rv_type = 0x7f040172;

    @AttrRes
    public static final int rv_zoom = 0x7f040173;

    @AttrRes
    public static final int rv_zoomDuration = 0x7f040174;

    @AttrRes
    public static final int rv_zoomScale = 0x7f040175;

    @AttrRes
    public static final int schemaOrgProperty = 0x7f040176;

    @AttrRes
    public static final int schemaOrgType = 0x7f040177;

    @AttrRes
    public static final int scopeUris = 0x7f040178;

    @AttrRes
    public static final int scrimAnimationDuration = 0x7f040179;

    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f04017a;

    @AttrRes
    public static final int scrollDuration = 0x7f04017b;

    @AttrRes
    public static final int searchEnabled = 0x7f04017c;

    @AttrRes
    public static final int searchHintIcon = 0x7f04017d;

    @AttrRes
    public static final int searchIcon = 0x7f04017e;

    @AttrRes
    public static final int searchLabel = 0x7f04017f;

    @AttrRes
    public static final int searchViewStyle = 0x7f040180;

    @AttrRes
    public static final int sectionContent = 0x7f040181;

    @AttrRes
    public static final int sectionFormat = 0x7f040182;

    @AttrRes
    public static final int sectionId = 0x7f040183;

    @AttrRes
    public static final int sectionType = 0x7f040184;

    @AttrRes
    public static final int sectionWeight = 0x7f040185;

    @AttrRes
    public static final int seekBarStyle = 0x7f040186;

    @AttrRes
    public static final int selectableItemBackground = 0x7f040187;

    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f040188;

    @AttrRes
    public static final int selectedIndicatorColor = 0x7f040189;

    @AttrRes
    public static final int selectedIndicatorHeight = 0x7f04018a;

    @AttrRes
    public static final int selectedIndicatorWidth = 0x7f04018b;

    @AttrRes
    public static final int selected_color = 0x7f04018c;

    @AttrRes
    public static final int selected_drawable = 0x7f04018d;

    @AttrRes
    public static final int selected_height = 0x7f04018e;

    @AttrRes
    public static final int selected_padding_bottom = 0x7f04018f;

    @AttrRes
    public static final int selected_padding_left = 0x7f040190;

    @AttrRes
    public static final int selected_padding_right = 0x7f040191;

    @AttrRes
    public static final int selected_padding_top = 0x7f040192;

    @AttrRes
    public static final int selected_width = 0x7f040193;

    @AttrRes
    public static final int semanticallySearchable = 0x7f040194;

    @AttrRes
    public static final int settingsDescription = 0x7f040195;

    @AttrRes
    public static final int shape = 0x7f040196;

    @AttrRes
    public static final int showAsAction = 0x7f040197;

    @AttrRes
    public static final int showDividers = 0x7f040198;

    @AttrRes
    public static final int showNumberIndicator = 0x7f040199;

    @AttrRes
    public static final int showText = 0x7f04019a;

    @AttrRes
    public static final int showTitle = 0x7f04019b;

    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f04019c;

    @AttrRes
    public static final int sl_cornerRadius = 0x7f04019d;

    @AttrRes
    public static final int sl_dx = 0x7f04019e;

    @AttrRes
    public static final int sl_dy = 0x7f04019f;

    @AttrRes
    public static final int sl_shadowColor = 0x7f0401a0;

    @AttrRes
    public static final int sl_shadowRadius = 0x7f0401a1;

    @AttrRes
    public static final int slm_grid_columnWidth = 0x7f0401a2;

    @AttrRes
    public static final int slm_grid_numColumns = 0x7f0401a3;

    @AttrRes
    public static final int slm_headerDisplay = 0x7f0401a4;

    @AttrRes
    public static final int slm_isHeader = 0x7f0401a5;

    @AttrRes
    public static final int slm_section_firstPosition = 0x7f0401a6;

    @AttrRes
    public static final int slm_section_headerMarginEnd = 0x7f0401a7;

    @AttrRes
    public static final int slm_section_headerMarginStart = 0x7f0401a8;

    @AttrRes
    public static final int slm_section_sectionManager = 0x7f0401a9;

    @AttrRes
    public static final int sourceClass = 0x7f0401aa;

    @AttrRes
    public static final int spanCount = 0x7f0401ab;

    @AttrRes
    public static final int spinBars = 0x7f0401ac;

    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f0401ad;

    @AttrRes
    public static final int spinnerStyle = 0x7f0401ae;

    @AttrRes
    public static final int splitTrack = 0x7f0401af;

    @AttrRes
    public static final int srcCompat = 0x7f0401b0;

    @AttrRes
    public static final int stackFromEnd = 0x7f0401b1;

    @AttrRes
    public static final int state_above_anchor = 0x7f0401b2;

    @AttrRes
    public static final int state_collapsed = 0x7f0401b3;

    @AttrRes
    public static final int state_collapsible = 0x7f0401b4;

    @AttrRes
    public static final int statusBarBackground = 0x7f0401b5;

    @AttrRes
    public static final int statusBarScrim = 0x7f0401b6;

    @AttrRes
    public static final int stickyListHeadersListViewStyle = 0x7f0401b7;

    @AttrRes
    public static final int stl_clickable = 0x7f0401b8;

    @AttrRes
    public static final int stl_customTabTextLayoutId = 0x7f0401b9;

    @AttrRes
    public static final int stl_customTabTextViewId = 0x7f0401ba;

    @AttrRes
    public static final int stl_defaultTabBackground = 0x7f0401bb;

    @AttrRes
    public static final int stl_defaultTabTextAllCaps = 0x7f0401bc;

    @AttrRes
    public static final int stl_defaultTabTextColor = 0x7f0401bd;

    @AttrRes
    public static final int stl_defaultTabTextHorizontalPadding = 0x7f0401be;

    @AttrRes
    public static final int stl_defaultTabTextMinWidth = 0x7f0401bf;

    @AttrRes
    public static final int stl_defaultTabTextSize = 0x7f0401c0;

    @AttrRes
    public static final int stl_distributeEvenly = 0x7f0401c1;

    @AttrRes
    public static final int stl_dividerColor = 0x7f0401c2;

    @AttrRes
    public static final int stl_dividerColors = 0x7f0401c3;

    @AttrRes
    public static final int stl_dividerThickness = 0x7f0401c4;

    @AttrRes
    public static final int stl_indicatorAlwaysInCenter = 0x7f0401c5;

    @AttrRes
    public static final int stl_indicatorColor = 0x7f0401c6;

    @AttrRes
    public static final int stl_indicatorColors = 0x7f0401c7;

    @AttrRes
    public static final int stl_indicatorCornerRadius = 0x7f0401c8;

    @AttrRes
    public static final int stl_indicatorGravity = 0x7f0401c9;

    @AttrRes
    public static final int stl_indicatorInFront = 0x7f0401ca;

    @AttrRes
    public static final int stl_indicatorInterpolation = 0x7f0401cb;

    @AttrRes
    public static final int stl_indicatorThickness = 0x7f0401cc;

    @AttrRes
    public static final int stl_indicatorWithoutPadding = 0x7f0401cd;

    @AttrRes
    public static final int stl_overlineColor = 0x7f0401ce;

    @AttrRes
    public static final int stl_overlineThickness = 0x7f0401cf;

    @AttrRes
    public static final int stl_underlineColor = 0x7f0401d0;

    @AttrRes
    public static final int stl_underlineThickness = 0x7f0401d1;

    @AttrRes
    public static final int subMenuArrow = 0x7f0401d2;

    @AttrRes
    public static final int submitBackground = 0x7f0401d3;

    @AttrRes
    public static final int subsectionSeparator = 0x7f0401d4;

    @AttrRes
    public static final int subtitle = 0x7f0401d5;

    @AttrRes
    public static final int subtitleTextAppearance = 0x7f0401d6;

    @AttrRes
    public static final int subtitleTextColor = 0x7f0401d7;

    @AttrRes
    public static final int subtitleTextStyle = 0x7f0401d8;

    @AttrRes
    public static final int suggestionRowLayout = 0x7f0401d9;

    @AttrRes
    public static final int switchMinWidth = 0x7f0401da;

    @AttrRes
    public static final int switchPadding = 0x7f0401db;

    @AttrRes
    public static final int switchStyle = 0x7f0401dc;

    @AttrRes
    public static final int switchTextAppearance = 0x7f0401dd;

    @AttrRes
    public static final int tabBackground = 0x7f0401de;

    @AttrRes
    public static final int tabContentStart = 0x7f0401df;

    @AttrRes
    public static final int tabGravity = 0x7f0401e0;

    @AttrRes
    public static final int tabIndicatorColor = 0x7f0401e1;

    @AttrRes
    public static final int tabIndicatorHeight = 0x7f0401e2;

    @AttrRes
    public static final int tabMaxWidth = 0x7f0401e3;

    @AttrRes
    public static final int tabMinWidth = 0x7f0401e4;

    @AttrRes
    public static final int tabMode = 0x7f0401e5;

    @AttrRes
    public static final int tabPadding = 0x7f0401e6;

    @AttrRes
    public static final int tabPaddingBottom = 0x7f0401e7;

    @AttrRes
    public static final int tabPaddingEnd = 0x7f0401e8;

    @AttrRes
    public static final int tabPaddingStart = 0x7f0401e9;

    @AttrRes
    public static final int tabPaddingTop = 0x7f0401ea;

    @AttrRes
    public static final int tabSelectedTextColor = 0x7f0401eb;

    @AttrRes
    public static final int tabTextAppearance = 0x7f0401ec;

    @AttrRes
    public static final int tabTextColor = 0x7f0401ed;

    @AttrRes
    public static final int textAllCaps = 0x7f0401ee;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f0401ef;

    @AttrRes
    public static final int textAppearanceListItem = 0x7f0401f0;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 0x7f0401f1;

    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f0401f2;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f0401f3;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f0401f4;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f0401f5;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f0401f6;

    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f0401f7;

    @AttrRes
    public static final int textColorError = 0x7f0401f8;

    @AttrRes
    public static final int textColorSearchUrl = 0x7f0401f9;

    @AttrRes
    public static final int theme = 0x7f0401fa;

    @AttrRes
    public static final int thickness = 0x7f0401fb;

    @AttrRes
    public static final int thumbSize = 0x7f0401fc;

    @AttrRes
    public static final int thumbTextPadding = 0x7f0401fd;

    @AttrRes
    public static final int thumbTint = 0x7f0401fe;

    @AttrRes
    public static final int thumbTintMode = 0x7f0401ff;

    @AttrRes
    public static final int tickMark = 0x7f040200;

    @AttrRes
    public static final int tickMarkTint = 0x7f040201;

    @AttrRes
    public static final int tickMarkTintMode = 0x7f040202;

    @AttrRes
    public static final int tint = 0x7f040203;

    @AttrRes
    public static final int tintMode = 0x7f040204;

    @AttrRes
    public static final int title = 0x7f040205;

    @AttrRes
    public static final int titleEnabled = 0x7f040206;

    @AttrRes
    public static final int titleMargin = 0x7f040207;

    @AttrRes
    public static final int titleMarginBottom = 0x7f040208;

    @AttrRes
    public static final int titleMarginEnd = 0x7f040209;

    @AttrRes
    public static final int titleMarginStart = 0x7f04020a;

    @AttrRes
    public static final int titleMarginTop = 0x7f04020b;

    @AttrRes
    public static final int titleMargins = 0x7f04020c;

    @AttrRes
    public static final int titleTextAppearance = 0x7f04020d;

    @AttrRes
    public static final int titleTextColor = 0x7f04020e;

    @AttrRes
    public static final int titleTextStyle = 0x7f04020f;

    @AttrRes
    public static final int toAddressesSection = 0x7f040210;

    @AttrRes
    public static final int toolbarId = 0x7f040211;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f040212;

    @AttrRes
    public static final int toolbarStyle = 0x7f040213;

    @AttrRes
    public static final int tooltipForegroundColor = 0x7f040214;

    @AttrRes
    public static final int tooltipFrameBackground = 0x7f040215;

    @AttrRes
    public static final int tooltipText = 0x7f040216;

    @AttrRes
    public static final int track = 0x7f040217;

    @AttrRes
    public static final int trackTint = 0x7f040218;

    @AttrRes
    public static final int trackTintMode = 0x7f040219;

    @AttrRes
    public static final int trimmable = 0x7f04021a;

    @AttrRes
    public static final int ucrop_artv_ratio_title = 0x7f04021b;

    @AttrRes
    public static final int ucrop_artv_ratio_x = 0x7f04021c;

    @AttrRes
    public static final int ucrop_artv_ratio_y = 0x7f04021d;

    @AttrRes
    public static final int ucrop_aspect_ratio_x = 0x7f04021e;

    @AttrRes
    public static final int ucrop_aspect_ratio_y = 0x7f04021f;

    @AttrRes
    public static final int ucrop_dimmed_color = 0x7f040220;

    @AttrRes
    public static final int ucrop_frame_color = 0x7f040221;

    @AttrRes
    public static final int ucrop_frame_stroke_size = 0x7f040222;

    @AttrRes
    public static final int ucrop_grid_color = 0x7f040223;

    @AttrRes
    public static final int ucrop_grid_column_count = 0x7f040224;

    @AttrRes
    public static final int ucrop_grid_row_count = 0x7f040225;

    @AttrRes
    public static final int ucrop_grid_stroke_size = 0x7f040226;

    @AttrRes
    public static final int ucrop_oval_dimmed_layer = 0x7f040227;

    @AttrRes
    public static final int ucrop_show_frame = 0x7f040228;

    @AttrRes
    public static final int ucrop_show_grid = 0x7f040229;

    @AttrRes
    public static final int ucrop_show_oval_crop_frame = 0x7f04022a;

    @AttrRes
    public static final int unSelectedIndicatorColor = 0x7f04022b;

    @AttrRes
    public static final int unSelectedIndicatorHeight = 0x7f04022c;

    @AttrRes
    public static final int unSelectedIndicatorWidth = 0x7f04022d;

    @AttrRes
    public static final int unselected_color = 0x7f04022e;

    @AttrRes
    public static final int unselected_drawable = 0x7f04022f;

    @AttrRes
    public static final int unselected_height = 0x7f040230;

    @AttrRes
    public static final int unselected_padding_bottom = 0x7f040231;

    @AttrRes
    public static final int unselected_padding_left = 0x7f040232;

    @AttrRes
    public static final int unselected_padding_right = 0x7f040233;

    @AttrRes
    public static final int unselected_padding_top = 0x7f040234;

    @AttrRes
    public static final int unselected_width = 0x7f040235;

    @AttrRes
    public static final int useCompatPadding = 0x7f040236;

    @AttrRes
    public static final int userInputSection = 0x7f040237;

    @AttrRes
    public static final int userInputTag = 0x7f040238;

    @AttrRes
    public static final int userInputValue = 0x7f040239;

    @AttrRes
    public static final int value = 0x7f04023a;

    @AttrRes
    public static final int vertical_weight = 0x7f04023b;

    @AttrRes
    public static final int video_height = 0x7f04023c;

    @AttrRes
    public static final int video_width = 0x7f04023d;

    @AttrRes
    public static final int visibility = 0x7f04023e;

    @AttrRes
    public static final int visible_tab_count = 0x7f04023f;

    @AttrRes
    public static final int voiceIcon = 0x7f040240;

    @AttrRes
    public static final int weightHeight = 0x7f040241;

    @AttrRes
    public static final int weightWidth = 0x7f040242;

    @AttrRes
    public static final int windowActionBar = 0x7f040243;

    @AttrRes
    public static final int windowActionBarOverlay = 0x7f040244;

    @AttrRes
    public static final int windowActionModeOverlay = 0x7f040245;

    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f040246;

    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f040247;

    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f040248;

    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f040249;

    @AttrRes
    public static final int windowMinWidthMajor = 0x7f04024a;

    @AttrRes
    public static final int windowMinWidthMinor = 0x7f04024b;

    @AttrRes
    public static final int windowNoTitle = 0x7f04024c;

    @AttrRes
    public static final int zxing_framing_rect_height = 0x7f04024d;

    @AttrRes
    public static final int zxing_framing_rect_width = 0x7f04024e;

    @AttrRes
    public static final int zxing_possible_result_points = 0x7f04024f;

    @AttrRes
    public static final int zxing_result_view = 0x7f040250;

    @AttrRes
    public static final int zxing_scanner_layout = 0x7f040251;

    @AttrRes
    public static final int zxing_use_texture_view = 0x7f040252;

    @AttrRes
    public static final int zxing_viewfinder_laser = 0x7f040253;

    /**
     * 0x7f040254 is entry 596, the last attribute value in this class.
     */
    @AttrRes
    public static final int zxing_viewfinder_mask = 0x7f040254;
    }

    /**
     * Array resources, type byte 0x03. Depending on its items, an array is read with
     * Resources.getStringArray, getIntArray or obtainTypedArray. A TypedArray from
     * obtainTypedArray should be recycled once read.
     */
    public static final class array {
    /**
     * home_grid_imgs is 0x7f030000, entry 0 of the array type.
     */
    @ArrayRes
    public static final int home_grid_imgs = 0x7f030000;

    /**
     * home_grid_texts (0x7f030001) is a separate resource from home_grid_imgs. Nothing in this
     * file ties their lengths together, so code that pairs them by index should check both sizes
     * before reading.
     */
    @ArrayRes
    public static final int home_grid_texts = 0x7f030001;
    }
}
