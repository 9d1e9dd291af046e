package com.bratavo.bfg;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Holds resource ids as static final int constants, which makes them compile-time constants. The
 * compiler copies these values into every class that reads them, so a changed value only reaches
 * callers that are recompiled.
 */
public final class R2 {
  /**
   * Ids of array resources, all with type byte 0x03. They are meant for calls like
   * Resources.getStringArray or obtainTypedArray.
   */
  public static final class array {
    @ArrayRes
    public static final int home_grid_imgs = 0x7f030000;

    /**
     * This is entry 0x0001 of the same type, directly after home_grid_imgs. The entry index is the
     * only part that differs between the two array ids.
     */
    @ArrayRes
    public static final int home_grid_texts = 0x7f030001;
  }

  /**
   * Ids of attribute resources, all with type byte 0x04. They are meant for theme lookups and for
   * reading styled values through obtainStyledAttributes.
   */
  public static final class attr {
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

    /**
     * The field names in this class are Java identifiers only. A name such as min, theme, value or
     * visibility is a separate constant here and shares nothing with a framework attribute of the
     * same name.
     */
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

    /**
     * From here the declaration order and the value order differ. queryBackground is 0x...154,
     * then come the qupai entries 0x...156 to 0x...158, and only after them queryHint at 0x...155.
     * Nothing should rely on where a field sits in the source to work out its value.
     */
    @AttrRes
    public static final int queryBackground = 0x7f040154;

    /**
     * qupai_originalHeight and qupai_originalWidth are one apart, 0x156 and 0x157. Code that reads
     * both must use each constant by name, not compute one from the other.
     */
    @AttrRes
    public static final int qupai_originalHeight = 0x7f040156;

    @AttrRes
    public static final int qupai_originalWidth = 0x7f040157;

    @AttrRes
    public static final int qupaiRecorderTimelineClip = 0x7f040158;

    /**
     * queryHint has the value that falls between queryBackground and qupai_originalHeight, even
     * though it is declared after qupaiRecorderTimelineClip.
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

    /**
     * theme, title, tint and the other short names are the app's own ids with package 0x7f. They
     * differ from android.R.attr ids with the same names, so the two are not interchangeable in
     * lookups.
     */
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

    /**
     * The zxing_ entries run 0x24d to 0x254 and end the range. If a resource is added, the values
     * of later entries can shift, which means recompiling every class that inlined them.
     */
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

    @AttrRes
    public static final int zxing_viewfinder_mask = 0x7f040254;
  }
}
