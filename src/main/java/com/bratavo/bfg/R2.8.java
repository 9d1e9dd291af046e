package com.bratavo.bfg;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds resource ids as static final int constants, so they are compile-time constant expressions
 * and can be used as annotation arguments and switch case labels. Java copies such constants into
 * calling classes at compile time. After a value here changes, any class that uses it must be
 * recompiled, or it keeps the old number. Each value must equal the id of the same name in the
 * package's resource table; a mismatch silently resolves to a different resource rather than
 * failing.
 */
public final class R2 {

    /**
     * Color resource ids, not ARGB colors. Resolve them through Resources or
     * ContextCompat.getColor before drawing. Passing one of these ints straight to a paint or
     * setter that expects a color gives an arbitrary, mostly opaque color and no error.
     */
    public static final class color {
        /**
         * The support annotations only let lint flag an id of the wrong kind, such as an attr id
         * passed where a color id is expected. They have no effect at run time, so the compiler
         * and VM still accept any int.
         */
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
        @ColorRes
        public static final int zxing_result_view = 0x7f06013a;
        @ColorRes
        public static final int zxing_status_text = 0x7f06013b;
        @ColorRes
        public static final int zxing_transparent = 0x7f06013c;
        @ColorRes
        public static final int zxing_viewfinder_laser = 0x7f06013d;
        /**
         * This is the last color here: 0x13e - 0x131 + 1 = 14 constants, matching the 14 fields
         * above with no gaps.
         */
        @ColorRes
        public static final int zxing_viewfinder_mask = 0x7f06013e;
    }

    /**
     * Boolean resource ids, read with Resources.getBoolean. The id is fixed, but the boolean it
     * resolves to can differ by device configuration, so read it from the current Resources when
     * it is needed rather than once for all configurations.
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
        @BoolRes
        public static final int qupai_recorder_timeline_time_indicator = 0x7f050005;
    }

    /**
     * Attribute ids. Each one names an attribute, not its value. Use it with
     * obtainStyledAttributes or Theme.resolveAttribute to get the value set in a layout, style or
     * theme. Reading one of these ints as a dimension, color or drawable gives nonsense.
     */
    public static final class attr {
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
        /**
         * This is the last attribute here. The value 0x011f is entry 287, so 288 attribute
         * constants run from 0x0000 to 0x011f with no gaps, one per field above.
         */
        @AttrRes
        public static final int measureWithLargestChild = 0x7f04011f;
    }
}
