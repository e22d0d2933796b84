/*
 * Defines 1137 named int ids as public static final constants on a class that cannot be
 * instantiated, so every use is a direct static read with no state, no setup and no call order.
 * Values start at 2131230720 for ALT and rise by exactly one per entry to 2131231856 for zpb_02.
 * As a result no two names share a value, and any value minus 2131230720 is that entry's
 * zero-based position. Names run in ascending character-code order: uppercase letters first, then
 * underscore, then lowercase. Numeric order and name order therefore agree from the first field to
 * the last.
 */
package cn.galderia.android;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside, and its members are reachable only as static fields. Every field is a
 * constant variable initialized from an int literal, so Java copies its number into each class
 * compiled against it. Editing a value here leaves callers compiled earlier holding the old number
 * until they are rebuilt. Such a mismatch can make a caller's number land on a different name.
 */
public final class R$id {
  /**
   * ALT is the base of the run, at position 0. The largest value, 2131231856, is 16251791 below
   * Integer.MAX_VALUE (2147483647), so every constant is a positive int and the position formula
   * value − 2131230720 cannot overflow; for ALT it gives 0.
   */
  public static final int ALT = 2131230720;

  /**
   * Worked example of the position rule: 2131230721 − 2131230720 = 1, so BL_TR is the second
   * entry. Each following line adds exactly one to the value before it, so a gap or a repeat
   * anywhere would shift the computed position of every later name.
   */
  public static final int BL_TR = 2131230721;

  public static final int BOTTOM_END = 2131230722;

  public static final int BOTTOM_START = 2131230723;

  /**
   * BOTTOM_END, BOTTOM_START and BOTTOM_TOP take 2131230722 to 2131230724 because at index 7 'E' <
   * 'S' < 'T'. BOTTOM_TOP then precedes BR_TL because at index 1 'O' (79) sorts below 'R' (82).
   */
  public static final int BOTTOM_TOP = 2131230724;

  public static final int BR_TL = 2131230725;

  /**
   * Backward follows BR_TL even though it is mixed case, because ordering compares raw character
   * codes and 'R' (82) is below 'a' (97) at index 1. Case is not folded, so a capitalized name can
   * sit far from its lowercase twin: Scale is 2131230746 while scale is 2131231536.
   */
  public static final int Backward = 2131230726;

  /**
   * The four BaseQuickAdapter_ names sit together at 2131230727 through 2131230730. They are
   * ordered by the text after the underscore: databinding, dragging, swiping, viewholder, with 'a'
   * < 'r' at the second letter separating the first two.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131230727;

  public static final int BaseQuickAdapter_dragging_support = 2131230728;

  public static final int BaseQuickAdapter_swiping_support = 2131230729;

  public static final int BaseQuickAdapter_viewholder_support = 2131230730;

  public static final int CTRL = 2131230731;

  /**
   * FUNCTION (2131230732) comes before FixedBehind (2131230733) because the second letters, 'U'
   * (85) and 'i' (105), are compared as codes. An all-caps name therefore precedes a mixed-case
   * name that shares its first letter.
   */
  public static final int FUNCTION = 2131230732;

  /**
   * FixedBehind and FixedFront first differ at index 5, where 'B' < 'F', which puts them at
   * consecutive values 2131230733 and 2131230734. Forward follows at 2131230735 because 'i' < 'o'
   * at index 1.
   */
  public static final int FixedBehind = 2131230733;

  public static final int FixedFront = 2131230734;

  public static final int Forward = 2131230735;

  public static final int LEFT_RIGHT = 2131230736;

  public static final int META = 2131230737;

  public static final int MatchLayout = 2131230738;

  public static final int NO_DEBUG = 2131230739;

  public static final int RIGHT_LEFT = 2131230740;

  public static final int SHIFT = 2131230741;

  public static final int SHOW_ALL = 2131230742;

  public static final int SHOW_PATH = 2131230743;

  public static final int SHOW_PROGRESS = 2131230744;

  public static final int SYM = 2131230745;

  public static final int Scale = 2131230746;

  public static final int TL_BR = 2131230747;

  public static final int TOP_BOTTOM = 2131230748;

  public static final int TOP_END = 2131230749;

  public static final int TOP_START = 2131230750;

  public static final int TR_BL = 2131230751;

  /**
   * Translate, at 2131230752, closes the 33 names that begin with an uppercase letter, which span
   * 2131230720 to 2131230752. Its position is 2131230752 − 2131230720 = 32.
   */
  public static final int Translate = 2131230752;

  /**
   * accelerate, at 2131230753 (position 33), is the first name that starts with a lowercase
   * letter. Every lowercase-initial name lies above every uppercase-initial one, since 'a' (97)
   * exceeds 'Z' (90).
   */
  public static final int accelerate = 2131230753;

  /**
   * accessibility_action_clickable_span (2131230754) sorts ahead of the custom-action run because
   * 'a' < 'c' right after the shared accessibility_ prefix.
   */
  public static final int accessibility_action_clickable_span = 2131230754;

  /**
   * Starts 32 accessibility_custom_action_ names spanning 2131230755 to 2131230786. Their number
   * suffixes are compared as text, not as numbers, so the sequence runs 0, 1, 10–19, 2, 20–29, 3,
   * 30, 31, 4–9. Adding a suffix to 2131230755 therefore does not give that name's value.
   */
  public static final int accessibility_custom_action_0 = 2131230755;

  public static final int accessibility_custom_action_1 = 2131230756;

  /**
   * _10 is 2131230757, only two above _0. The shorter _1 comes first because it is a prefix of
   * _10, and _10 then sorts directly after it.
   */
  public static final int accessibility_custom_action_10 = 2131230757;

  public static final int accessibility_custom_action_11 = 2131230758;

  public static final int accessibility_custom_action_12 = 2131230759;

  public static final int accessibility_custom_action_13 = 2131230760;

  public static final int accessibility_custom_action_14 = 2131230761;

  public static final int accessibility_custom_action_15 = 2131230762;

  public static final int accessibility_custom_action_16 = 2131230763;

  public static final int accessibility_custom_action_17 = 2131230764;

  public static final int accessibility_custom_action_18 = 2131230765;

  public static final int accessibility_custom_action_19 = 2131230766;

  /**
   * Worked check: _2 lands at 2131230767 = 2131230755 + 12, because _0, _1 and the ten names _10
   * through _19 (12 in all) precede it.
   */
  public static final int accessibility_custom_action_2 = 2131230767;

  public static final int accessibility_custom_action_20 = 2131230768;

  public static final int accessibility_custom_action_21 = 2131230769;

  public static final int accessibility_custom_action_22 = 2131230770;

  public static final int accessibility_custom_action_23 = 2131230771;

  public static final int accessibility_custom_action_24 = 2131230772;

  public static final int accessibility_custom_action_25 = 2131230773;

  public static final int accessibility_custom_action_26 = 2131230774;

  public static final int accessibility_custom_action_27 = 2131230775;

  public static final int accessibility_custom_action_28 = 2131230776;

  public static final int accessibility_custom_action_29 = 2131230777;

  /**
   * _3 is 2131230778 = 2131230755 + 23. The 12 names before _2, _2 itself and the ten names _20
   * through _29 all come first.
   */
  public static final int accessibility_custom_action_3 = 2131230778;

  public static final int accessibility_custom_action_30 = 2131230779;

  public static final int accessibility_custom_action_31 = 2131230780;

  public static final int accessibility_custom_action_4 = 2131230781;

  public static final int accessibility_custom_action_5 = 2131230782;

  public static final int accessibility_custom_action_6 = 2131230783;

  public static final int accessibility_custom_action_7 = 2131230784;

  public static final int accessibility_custom_action_8 = 2131230785;

  /**
   * _9 ends the run at 2131230786, 31 above _0, and holds the largest value in the group even
   * though 31 is the larger number.
   */
  public static final int accessibility_custom_action_9 = 2131230786;

  /**
   * action0 follows the accessibility run because the third letters differ, 'c' (99) against 't'
   * (116). It precedes action_bar because '0' (48) is below '_' (95).
   */
  public static final int action0 = 2131230787;

  public static final int action_bar = 2131230788;

  public static final int action_bar_activity_content = 2131230789;

  public static final int action_bar_container = 2131230790;

  public static final int action_bar_root = 2131230791;

  public static final int action_bar_spinner = 2131230792;

  public static final int action_bar_subtitle = 2131230793;

  public static final int action_bar_title = 2131230794;

  public static final int action_container = 2131230795;

  public static final int action_context_bar = 2131230796;

  public static final int action_divider = 2131230797;

  public static final int action_image = 2131230798;

  public static final int action_menu_divider = 2131230799;

  public static final int action_menu_presenter = 2131230800;

  public static final int action_mode_bar = 2131230801;

  public static final int action_mode_bar_stub = 2131230802;

  public static final int action_mode_close_button = 2131230803;

  public static final int action_text = 2131230804;

  /**
   * actions (2131230805) follows the whole action_ group because '_' (95) is lower than 's' (115)
   * at index 6. The 17 action_ names, from action_bar at 2131230788 to action_text at 2131230804,
   * come first.
   */
  public static final int actions = 2131230805;

  public static final int activity_chooser_view_content = 2131230806;

  public static final int add = 2131230807;

  public static final int agentweb_webview_id = 2131230808;

  public static final int album_cover = 2131230809;

  public static final int album_media_count = 2131230810;

  public static final int album_name = 2131230811;

  public static final int alertTitle = 2131230812;

  public static final int aligned = 2131230813;

  public static final int all = 2131230814;

  public static final int always = 2131230815;

  public static final int animateToEnd = 2131230816;

  public static final int animateToStart = 2131230817;

  public static final int asConfigured = 2131230818;

  public static final int async = 2131230819;

  /**
   * Names that read alike are not kept together unless they share a leading prefix.
   * attachPopupContainer (2131230820), bottomPopupContainer (2131230851), centerPopupContainer
   * (2131230878) and fullPopupContainer (2131231009) are scattered by their first letters.
   */
  public static final int attachPopupContainer = 2131230820;

  /**
   * The 15 authsdk_ names occupy 2131230821 through 2131230835 as one unbroken block. Sorting
   * keeps names with a shared prefix adjacent, so their values form a contiguous range.
   */
  public static final int authsdk_back_btn = 2131230821;

  public static final int authsdk_checkbox_view = 2131230822;

  public static final int authsdk_iv_loading = 2131230823;

  public static final int authsdk_lly_loading = 2131230824;

  public static final int authsdk_login_view = 2131230825;

  public static final int authsdk_logorl_view = 2131230826;

  public static final int authsdk_nologobg_view = 2131230827;

  public static final int authsdk_number_view = 2131230828;

  public static final int authsdk_progressBar = 2131230829;

  public static final int authsdk_protocol_view = 2131230830;

  public static final int authsdk_switch_view = 2131230831;

  public static final int authsdk_title_rl = 2131230832;

  public static final int authsdk_title_tv = 2131230833;

  public static final int authsdk_title_view = 2131230834;

  public static final int authsdk_webview = 2131230835;

  /**
   * auto (2131230836) follows authsdk_webview because 'h' (104) < 'o' (111) at index 3.
   * autoComplete, autoCompleteToEnd and autoCompleteToStart come next, since a string always sorts
   * before any longer string it is a prefix of.
   */
  public static final int auto = 2131230836;

  public static final int autoComplete = 2131230837;

  public static final int autoCompleteToEnd = 2131230838;

  public static final int autoCompleteToStart = 2131230839;

  public static final int automatic = 2131230840;

  public static final int back = 2131230841;

  public static final int banner_image = 2131230842;

  public static final int bar_chart = 2131230843;

  public static final int barrier = 2131230844;

  public static final int baseline = 2131230845;

  public static final int beginOnFirstDraw = 2131230846;

  public static final int beginning = 2131230847;

  public static final int blocking = 2131230848;

  /**
   * bottom, bottomLine, bottomPopupContainer and bottom_line take 2131230849 to 2131230852. The
   * bare prefix comes first, then the rest follow their next character, 'L' (76) < 'P' (80) < '_'
   * (95). bottomLine and bottom_line are distinct fields with distinct values.
   */
  public static final int bottom = 2131230849;

  public static final int bottomLine = 2131230850;

  public static final int bottomPopupContainer = 2131230851;

  public static final int bottom_line = 2131230852;

  public static final int bottom_toolbar = 2131230853;

  public static final int bounce = 2131230854;

  /**
   * btnCancel (2131230855) precedes btnCancel_c (2131230856) because it is its prefix. btnCheck
   * (2131230857) follows because 'a' < 'h' at index 4.
   */
  public static final int btnCancel = 2131230855;

  public static final int btnCancel_c = 2131230856;

  public static final int btnCheck = 2131230857;

  public static final int btnDone = 2131230858;

  public static final int btnOk = 2131230859;

  public static final int btnSubmit = 2131230860;

  public static final int btnSubmit_c = 2131230861;

  /**
   * The btn_ names start at 2131230862, after every btn name that continues with a capital letter.
   * This is because '_' (95) outranks those capitals, such as the 'S' (83) in btnSubmit_c.
   */
  public static final int btn_cancel = 2131230862;

  public static final int btn_commit = 2131230863;

  public static final int btn_retry = 2131230864;

  public static final int buttonPanel = 2131230865;

  public static final int button_apply = 2131230866;

  public static final int button_back = 2131230867;

  public static final int button_preview = 2131230868;

  public static final int bvp_layout_indicator = 2131230869;

  public static final int cache_measures = 2131230870;

  public static final int cameraView = 2131230871;

  public static final int cancel_action = 2131230872;

  public static final int cancel_button = 2131230873;

  public static final int capture_layout = 2131230874;

  public static final int cardView = 2131230875;

  public static final int cb_original = 2131230876;

  public static final int center = 2131230877;

  public static final int centerPopupContainer = 2131230878;

  public static final int center_horizontal = 2131230879;

  public static final int center_vertical = 2131230880;

  public static final int chain = 2131230881;

  public static final int chains = 2131230882;

  public static final int check = 2131230883;

  public static final int check_view = 2131230884;

  public static final int checkbox = 2131230885;

  public static final int checked = 2131230886;

  public static final int chip = 2131230887;

  /**
   * chip1 to chip3 (2131230888–2131230890) sit between chip and chip_group, since the digit codes
   * (48–57) sort below '_' (95).
   */
  public static final int chip1 = 2131230888;

  public static final int chip2 = 2131230889;

  public static final int chip3 = 2131230890;

  public static final int chip_group = 2131230891;

  public static final int chronometer = 2131230892;

  public static final int circle = 2131230893;

  public static final int circleImageView = 2131230894;

  public static final int circleIndicator = 2131230895;

  public static final int clear_text = 2131230896;

  public static final int clip_horizontal = 2131230897;

  public static final int clip_vertical = 2131230898;

  public static final int close = 2131230899;

  public static final int collapseActionView = 2131230900;

  public static final int color = 2131230901;

  public static final int column = 2131230902;

  public static final int column_reverse = 2131230903;

  public static final int common_base_top_layout = 2131230904;

  public static final int confirm_button = 2131230905;

  public static final int constraintLayout = 2131230906;

  public static final int constraintLayout3 = 2131230907;

  public static final int container = 2131230908;

  public static final int content = 2131230909;

  public static final int contentPanel = 2131230910;

  public static final int content_container = 2131230911;

  public static final int controls_shadow = 2131230912;

  public static final int controls_wrapper = 2131230913;

  public static final int coordinator = 2131230914;

  public static final int cos = 2131230915;

  public static final int custom = 2131230916;

  public static final int customPanel = 2131230917;

  /**
   * The three customactivityoncrash_ names fill 2131230918 to 2131230920. They are ordered image,
   * more_info_button, restart_button by their first differing letter.
   */
  public static final int customactivityoncrash_error_activity_image = 2131230918;

  public static final int customactivityoncrash_error_activity_more_info_button = 2131230919;

  public static final int customactivityoncrash_error_activity_restart_button = 2131230920;

  public static final int cut = 2131230921;

  public static final int dash = 2131230922;

  public static final int dataBinding = 2131230923;

  public static final int date_picker_actions = 2131230924;

  public static final int day = 2131230925;

  public static final int decelerate = 2131230926;

  public static final int decelerateAndComplete = 2131230927;

  /**
   * decode (2131230928) leads decode_failed and decode_succeeded (2131230929, 2131230930) because
   * the bare name is a prefix of both. Between the two, 'f' < 's' sets the order.
   */
  public static final int decode = 2131230928;

  public static final int decode_failed = 2131230929;

  public static final int decode_succeeded = 2131230930;

  public static final int decor_content_parent = 2131230931;

  public static final int default_activity_button = 2131230932;

  public static final int deltaRelative = 2131230933;

  public static final int dependency_ordering = 2131230934;

  public static final int design_bottom_sheet = 2131230935;

  public static final int design_menu_item_action_area = 2131230936;

  public static final int design_menu_item_action_area_stub = 2131230937;

  public static final int design_menu_item_text = 2131230938;

  public static final int design_navigation_view = 2131230939;

  public static final int dialogContent = 2131230940;

  public static final int dialogCustom = 2131230941;

  public static final int dialogIcon = 2131230942;

  public static final int dialogInput = 2131230943;

  public static final int dialogNegative = 2131230944;

  public static final int dialogPositive = 2131230945;

  public static final int dialogSecondInput = 2131230946;

  public static final int dialogTitle = 2131230947;

  public static final int dialogWarning = 2131230948;

  public static final int dialog_button = 2131230949;

  public static final int dimensions = 2131230950;

  public static final int direct = 2131230951;

  public static final int disableHome = 2131230952;

  public static final int disablePostScroll = 2131230953;

  public static final int disableScroll = 2131230954;

  public static final int discount = 2131230955;

  public static final int dragDown = 2131230956;

  public static final int dragEnd = 2131230957;

  public static final int dragLeft = 2131230958;

  public static final int dragRight = 2131230959;

  public static final int dragStart = 2131230960;

  public static final int dragUp = 2131230961;

  public static final int drawerContentContainer = 2131230962;

  public static final int drawerLayout = 2131230963;

  public static final int dropdown_menu = 2131230964;

  public static final int easeIn = 2131230965;

  public static final int easeInOut = 2131230966;

  public static final int easeOut = 2131230967;

  public static final int edit_query = 2131230968;

  public static final int empty_view = 2131230969;

  public static final int empty_view_content = 2131230970;

  public static final int end = 2131230971;

  public static final int end_padder = 2131230972;

  public static final int enterAlways = 2131230973;

  public static final int enterAlwaysCollapsed = 2131230974;

  public static final int error_text = 2131230975;

  public static final int et_input = 2131230976;

  public static final int exitUntilCollapsed = 2131230977;

  public static final int expand_activities_button = 2131230978;

  public static final int expanded_menu = 2131230979;

  public static final int fade = 2131230980;

  public static final int fakeTitleBar = 2131230981;

  public static final int fast = 2131230982;

  public static final int fastest = 2131230983;

  public static final int fill = 2131230984;

  public static final int fillCenter = 2131230985;

  public static final int fillEnd = 2131230986;

  public static final int fillStart = 2131230987;

  public static final int fill_horizontal = 2131230988;

  public static final int fill_vertical = 2131230989;

  public static final int filled = 2131230990;

  public static final int first_image = 2131230991;

  public static final int fitCenter = 2131230992;

  public static final int fitEnd = 2131230993;

  public static final int fitStart = 2131230994;

  public static final int fitToContents = 2131230995;

  public static final int fiv = 2131230996;

  public static final int fixed = 2131230997;

  public static final int flBody = 2131230998;

  public static final int flWrapper = 2131230999;

  public static final int flex_end = 2131231000;

  public static final int flex_start = 2131231001;

  public static final int flip = 2131231002;

  public static final int floating = 2131231003;

  public static final int folder_list = 2131231004;

  public static final int forever = 2131231005;

  public static final int fouce_view = 2131231006;

  public static final int fragment_container_view_tag = 2131231007;

  public static final int front = 2131231008;

  public static final int fullPopupContainer = 2131231009;

  public static final int ghost_view = 2131231010;

  public static final int ghost_view_holder = 2131231011;

  public static final int gif = 2131231012;

  public static final int glide_custom_view_target_tag = 2131231013;

  /**
   * gone is 2131231014, at position 294. The values of gone, invisible (2131231078) and visible
   * (2131231834) are spaced only by where each word falls in the sort, not by any link between the
   * words.
   */
  public static final int gone = 2131231014;

  public static final int gpGuidePageItem = 2131231015;

  public static final int graph = 2131231016;

  public static final int graph_wrap = 2131231017;

  public static final int grid = 2131231018;

  public static final int group_divider = 2131231019;

  public static final int grouping = 2131231020;

  public static final int groups = 2131231021;

  public static final int hardware = 2131231022;

  public static final int hideable = 2131231023;

  public static final int hint = 2131231024;

  public static final int home = 2131231025;

  public static final int homeAsUp = 2131231026;

  public static final int honorRequest = 2131231027;

  public static final int horizontal = 2131231028;

  public static final int host_fragment = 2131231029;

  public static final int hour = 2131231030;

  public static final int ib_back = 2131231031;

  public static final int ib_delete = 2131231032;

  public static final int icon = 2131231033;

  public static final int icon_frame = 2131231034;

  public static final int icon_group = 2131231035;

  public static final int id_recycler = 2131231036;

  public static final int ifRoom = 2131231037;

  public static final int ignore = 2131231038;

  public static final int ignoreRequest = 2131231039;

  /**
   * image (2131231040) and imageView (2131231041) precede the numbered imageView names.
   * image_flash (2131231062) comes after all of them because 'V' (86) is below '_' (95).
   */
  public static final int image = 2131231040;

  public static final int imageView = 2131231041;

  /**
   * The 20 imageView names with number suffixes run from imageView11 at 2131231042 to imageView54
   * at 2131231061. The suffixes skip numbers, but the values do not: imageView13 is 2131231043,
   * one above imageView11.
   */
  public static final int imageView11 = 2131231042;

  public static final int imageView13 = 2131231043;

  public static final int imageView14 = 2131231044;

  public static final int imageView16 = 2131231045;

  public static final int imageView18 = 2131231046;

  public static final int imageView22 = 2131231047;

  public static final int imageView23 = 2131231048;

  public static final int imageView24 = 2131231049;

  public static final int imageView26 = 2131231050;

  public static final int imageView27 = 2131231051;

  public static final int imageView28 = 2131231052;

  public static final int imageView29 = 2131231053;

  public static final int imageView33 = 2131231054;

  public static final int imageView34 = 2131231055;

  public static final int imageView41 = 2131231056;

  public static final int imageView43 = 2131231057;

  public static final int imageView44 = 2131231058;

  public static final int imageView45 = 2131231059;

  public static final int imageView47 = 2131231060;

  public static final int imageView54 = 2131231061;

  public static final int image_flash = 2131231062;

  public static final int image_photo = 2131231063;

  public static final int image_preview = 2131231064;

  public static final int image_switch = 2131231065;

  public static final int image_view = 2131231066;

  public static final int image_view_crop = 2131231067;

  public static final int image_view_logo = 2131231068;

  public static final int image_view_state_aspect_ratio = 2131231069;

  public static final int image_view_state_rotate = 2131231070;

  public static final int image_view_state_scale = 2131231071;

  public static final int immersion_fits_layout_overlap = 2131231072;

  public static final int immersion_navigation_bar_view = 2131231073;

  public static final int immersion_status_bar_view = 2131231074;

  public static final int include3 = 2131231075;

  public static final int indicator_container = 2131231076;

  public static final int info = 2131231077;

  /**
   * invisible, at 2131231078, is position 358. Because no value repeats anywhere in the class, two
   * differently named fields never compare equal with ==.
   */
  public static final int invisible = 2131231078;

  public static final int italic = 2131231079;

  public static final int item_touch_helper_previous_elevation = 2131231080;

  public static final int ivArrow = 2131231081;

  public static final int ivImage = 2131231082;

  public static final int ivLeftImage = 2131231083;

  public static final int ivNoDataIcon = 2131231084;

  public static final int ivPage = 2131231085;

  public static final int ivPicture = 2131231086;

  public static final int ivPlay = 2131231087;

  public static final int ivRightImage = 2131231088;

  public static final int ivRightImage2 = 2131231089;

  public static final int ivRightImage3 = 2131231090;

  public static final int ivTorch = 2131231091;

  public static final int iv_del = 2131231092;

  public static final int iv_dot = 2131231093;

  public static final int iv_image = 2131231094;

  public static final int iv_photo = 2131231095;

  public static final int iv_play = 2131231096;

  public static final int iv_record_state = 2131231097;

  public static final int iv_video = 2131231098;

  public static final int jumpToEnd = 2131231099;

  public static final int jumpToStart = 2131231100;

  public static final int keyImageView = 2131231101;

  public static final int labeled = 2131231102;

  public static final int largeLabel = 2131231103;

  public static final int launch_product_query = 2131231104;

  public static final int layout = 2131231105;

  public static final int layout_aspect_ratio = 2131231106;

  public static final int layout_rotate_wheel = 2131231107;

  public static final int layout_scale_wheel = 2131231108;

  public static final int left = 2131231109;

  public static final int left_back = 2131231110;

  public static final int left_right = 2131231111;

  public static final int line = 2131231112;

  public static final int line1 = 2131231113;

  public static final int line3 = 2131231114;

  public static final int line_graph = 2131231115;

  public static final int linear = 2131231116;

  public static final int listMode = 2131231117;

  public static final int list_item = 2131231118;

  public static final int llLeft = 2131231119;

  public static final int ll_empty = 2131231120;

  public static final int ll_error = 2131231121;

  public static final int ll_loading = 2131231122;

  public static final int ll_time = 2131231123;

  public static final int load_more_load_complete_view = 2131231124;

  public static final int load_more_load_end_view = 2131231125;

  public static final int load_more_load_fail_view = 2131231126;

  public static final int load_more_loading_view = 2131231127;

  public static final int loading = 2131231128;

  public static final int loading_emptyimg = 2131231129;

  public static final int loading_errorimg = 2131231130;

  public static final int loading_progress = 2131231131;

  public static final int loading_text = 2131231132;

  public static final int longImg = 2131231133;

  public static final int lottie_layer_name = 2131231134;

  /**
   * mCL1, at 2131231135, opens 248 names made of 'm' followed by an uppercase letter, ending with
   * mWebView at 2131231382. They precede every name starting "ma" because uppercase codes (65–90)
   * are below lowercase ones.
   */
  public static final int mCL1 = 2131231135;

  public static final int mCL2 = 2131231136;

  public static final int mCL3 = 2131231137;

  public static final int mCL4 = 2131231138;

  public static final int mCR2 = 2131231139;

  public static final int mCR20 = 2131231140;

  public static final int mCV1 = 2131231141;

  public static final int mCV2 = 2131231142;

  public static final int mCV3 = 2131231143;

  public static final int mCV4 = 2131231144;

  public static final int mCV5 = 2131231145;

  public static final int mCVCover = 2131231146;

  public static final int mCVEditCode = 2131231147;

  public static final int mCVList = 2131231148;

  /**
   * mEDNickName, mEDitCode and mEdCode hold 2131231149, 2131231150 and 2131231151. At index 2, 'D'
   * (68) sorts before 'd' (100), and at index 3, 'N' (78) sorts before 'i' (105).
   */
  public static final int mEDNickName = 2131231149;

  public static final int mEDitCode = 2131231150;

  public static final int mEdCode = 2131231151;

  public static final int mEdPassword = 2131231152;

  public static final int mEdPhoneNumber = 2131231153;

  public static final int mEdText = 2131231154;

  public static final int mEditor = 2131231155;

  public static final int mFragmentContainerView = 2131231156;

  public static final int mIV01 = 2131231157;

  public static final int mIV02 = 2131231158;

  public static final int mIV02Big = 2131231159;

  public static final int mIV03 = 2131231160;

  public static final int mIV1 = 2131231161;

  public static final int mIV2 = 2131231162;

  public static final int mIVBG2 = 2131231163;

  public static final int mIVClose = 2131231164;

  public static final int mIVContent = 2131231165;

  public static final int mIVCover = 2131231166;

  public static final int mIVCustomer = 2131231167;

  public static final int mIVDui1 = 2131231168;

  public static final int mIVEditNickName = 2131231169;

  public static final int mIVEye = 2131231170;

  public static final int mIVGender = 2131231171;

  public static final int mIVHeader = 2131231172;

  public static final int mIVIcon = 2131231173;

  public static final int mIVMicState = 2131231174;

  public static final int mIVPhone = 2131231175;

  public static final int mIVPhoneClose = 2131231176;

  public static final int mIVPlay = 2131231177;

  public static final int mIVPlay1 = 2131231178;

  public static final int mIVPlay2 = 2131231179;

  public static final int mIVQ1 = 2131231180;

  public static final int mIVQ2 = 2131231181;

  public static final int mIVQ3 = 2131231182;

  public static final int mIVQ4 = 2131231183;

  public static final int mIVQQ = 2131231184;

  public static final int mIVQrCode = 2131231185;

  public static final int mIVQuestion1 = 2131231186;

  public static final int mIVReturn = 2131231187;

  public static final int mIVRight = 2131231188;

  public static final int mIVRight2 = 2131231189;

  public static final int mIVSelect = 2131231190;

  public static final int mIVSetting1 = 2131231191;

  public static final int mIVSetting2 = 2131231192;

  public static final int mIVShare = 2131231193;

  public static final int mIVState = 2131231194;

  public static final int mIVTitle = 2131231195;

  public static final int mIVTop = 2131231196;

  public static final int mIVWeChat = 2131231197;

  public static final int mIVWeiXin = 2131231198;

  public static final int mIVZan = 2131231199;

  public static final int mIVZhifubao = 2131231200;

  public static final int mIVbgView = 2131231201;

  public static final int mImageUploader = 2131231202;

  public static final int mImageView = 2131231203;

  public static final int mItemRecycler = 2131231204;

  public static final int mIvHome = 2131231205;

  public static final int mIvMine = 2131231206;

  public static final int mJProgressView = 2131231207;

  public static final int mKeyboard = 2131231208;

  public static final int mLLAbout = 2131231209;

  public static final int mLLActivationCode = 2131231210;

  public static final int mLLAgreement = 2131231211;

  public static final int mLLAll = 2131231212;

  public static final int mLLAnalysis = 2131231213;

  public static final int mLLAnalysis2 = 2131231214;

  public static final int mLLAnalysis3 = 2131231215;

  public static final int mLLBG = 2131231216;

  public static final int mLLBottom3 = 2131231217;

  public static final int mLLCode = 2131231218;

  public static final int mLLEmptyView = 2131231219;

  public static final int mLLErrorBook = 2131231220;

  public static final int mLLExercise = 2131231221;

  public static final int mLLExercise1 = 2131231222;

  public static final int mLLOrder = 2131231223;

  public static final int mLLPayItem = 2131231224;

  public static final int mLLSelectImage = 2131231225;

  public static final int mLLShareBit = 2131231226;

  public static final int mLLShareBitmap = 2131231227;

  public static final int mLLTipView = 2131231228;

  public static final int mLollopop = 2131231229;

  public static final int mQuestionSelect = 2131231230;

  public static final int mRL1 = 2131231231;

  public static final int mRL2 = 2131231232;

  public static final int mRL3 = 2131231233;

  public static final int mRLAliPay = 2131231234;

  public static final int mRLContent = 2131231235;

  public static final int mRLHome = 2131231236;

  public static final int mRLHome1 = 2131231237;

  public static final int mRLHome2 = 2131231238;

  public static final int mRLHome3 = 2131231239;

  public static final int mRLHome4 = 2131231240;

  public static final int mRLHome5 = 2131231241;

  public static final int mRLLianXi = 2131231242;

  public static final int mRLMine = 2131231243;

  public static final int mRLQuestion = 2131231244;

  public static final int mRLSettingPassword = 2131231245;

  public static final int mRLSignOUT = 2131231246;

  public static final int mRLWeiXin = 2131231247;

  /**
   * mRecycler, mRecycler1, mRecycler2, mRecyclerMoneyList and mRecyclerView take 2131231248 to
   * 2131231252. The bare name comes first, then digits, then 'M' (77), then 'V' (86).
   */
  public static final int mRecycler = 2131231248;

  public static final int mRecycler1 = 2131231249;

  public static final int mRecycler2 = 2131231250;

  public static final int mRecyclerMoneyList = 2131231251;

  public static final int mRecyclerView = 2131231252;

  public static final int mRootView = 2131231253;

  public static final int mSaoYiSao = 2131231254;

  public static final int mScoreSheet1 = 2131231255;

  public static final int mScoreSheet2 = 2131231256;

  public static final int mSeekBar1 = 2131231257;

  public static final int mSeekBar2 = 2131231258;

  public static final int mShareName = 2131231259;

  /**
   * mTV, mTV03, mTV1, mTV111111 and mTV2 take 2131231260 to 2131231264. The bare name comes first,
   * and the suffixes are compared character by character, so mTV111111 lands between mTV1 and
   * mTV2.
   */
  public static final int mTV = 2131231260;

  public static final int mTV03 = 2131231261;

  public static final int mTV1 = 2131231262;

  public static final int mTV111111 = 2131231263;

  public static final int mTV2 = 2131231264;

  public static final int mTV3 = 2131231265;

  public static final int mTV4 = 2131231266;

  public static final int mTV5 = 2131231267;

  /**
   * mTVALl (2131231268) and mTVAll (2131231274) are separate fields six apart. 'L' (76) below 'c'
   * (99) puts mTVALl ahead of mTVActivationCode, while mTVAll comes after mTVAge and mTVAgreement
   * because 'l' outranks 'c' and 'g'.
   */
  public static final int mTVALl = 2131231268;

  public static final int mTVActivationCode = 2131231269;

  public static final int mTVActivationTime = 2131231270;

  public static final int mTVActivityRules = 2131231271;

  public static final int mTVAge = 2131231272;

  public static final int mTVAgreement = 2131231273;

  public static final int mTVAll = 2131231274;

  public static final int mTVAll1 = 2131231275;

  public static final int mTVAll2 = 2131231276;

  public static final int mTVAllCount = 2131231277;

  public static final int mTVAudio = 2131231278;

  public static final int mTVBotton = 2131231279;

  public static final int mTVBottonText = 2131231280;

  public static final int mTVClose = 2131231281;

  public static final int mTVCode = 2131231282;

  public static final int mTVContent = 2131231283;

  public static final int mTVCopy = 2131231284;

  /**
   * The seven mTVCount names, 2131231285 to 2131231291, follow text order: mTVCount, 1, 11, 2, 22,
   * 3, 4. This places mTVCount11 before mTVCount2.
   */
  public static final int mTVCount = 2131231285;

  public static final int mTVCount1 = 2131231286;

  public static final int mTVCount11 = 2131231287;

  public static final int mTVCount2 = 2131231288;

  public static final int mTVCount22 = 2131231289;

  public static final int mTVCount3 = 2131231290;

  public static final int mTVCount4 = 2131231291;

  public static final int mTVCuo = 2131231292;

  public static final int mTVDate = 2131231293;

  public static final int mTVDelete1 = 2131231294;

  public static final int mTVDengji = 2131231295;

  public static final int mTVDescription = 2131231296;

  public static final int mTVDismiss = 2131231297;

  public static final int mTVDownload = 2131231298;

  public static final int mTVDui = 2131231299;

  public static final int mTVEdTextSize = 2131231300;

  public static final int mTVEdTitle = 2131231301;

  public static final int mTVError = 2131231302;

  public static final int mTVForgetPassWord = 2131231303;

  public static final int mTVGetCode = 2131231304;

  public static final int mTVHelp = 2131231305;

  public static final int mTVLeft = 2131231306;

  public static final int mTVLevel = 2131231307;

  public static final int mTVLineMoney = 2131231308;

  public static final int mTVLollipop = 2131231309;

  public static final int mTVMoney = 2131231310;

  public static final int mTVMoney2 = 2131231311;

  public static final int mTVMy = 2131231312;

  public static final int mTVName = 2131231313;

  public static final int mTVNext = 2131231314;

  public static final int mTVNickName = 2131231315;

  public static final int mTVNickNameDef = 2131231316;

  public static final int mTVNo = 2131231317;

  public static final int mTVNper = 2131231318;

  public static final int mTVPeriods = 2131231319;

  public static final int mTVPhone = 2131231320;

  public static final int mTVPhoneLogin = 2131231321;

  public static final int mTVPlay1 = 2131231322;

  public static final int mTVPlay2 = 2131231323;

  public static final int mTVPrivacy = 2131231324;

  public static final int mTVProgress = 2131231325;

  public static final int mTVQ1 = 2131231326;

  public static final int mTVQ2 = 2131231327;

  public static final int mTVQ3 = 2131231328;

  public static final int mTVQ4 = 2131231329;

  public static final int mTVQuestion1 = 2131231330;

  public static final int mTVQuestionType = 2131231331;

  public static final int mTVQuestionType2 = 2131231332;

  public static final int mTVReplay = 2131231333;

  public static final int mTVResult = 2131231334;

  public static final int mTVResultContext = 2131231335;

  public static final int mTVRight = 2131231336;

  public static final int mTVSales = 2131231337;

  public static final int mTVSchoolName = 2131231338;

  public static final int mTVShareLollipopNumber = 2131231339;

  public static final int mTVSize = 2131231340;

  public static final int mTVSpecifications = 2131231341;

  public static final int mTVSpik = 2131231342;

  public static final int mTVStart = 2131231343;

  public static final int mTVState = 2131231344;

  public static final int mTVSubTitle = 2131231345;

  public static final int mTVSubmit = 2131231346;

  public static final int mTVSubmit1 = 2131231347;

  public static final int mTVSubmit2 = 2131231348;

  public static final int mTVText = 2131231349;

  public static final int mTVTime = 2131231350;

  public static final int mTVTip = 2131231351;

  public static final int mTVTitle = 2131231352;

  public static final int mTVType = 2131231353;

  public static final int mTVWechat = 2131231354;

  public static final int mTVZanNum = 2131231355;

  public static final int mTopView = 2131231356;

  /**
   * mTv (2131231357) is a different field from mTV (2131231260). Java names are case-sensitive, so
   * each spelling has its own value, 97 apart here. Likewise mTvTitle (2131231361) is distinct
   * from mTVTitle (2131231352).
   */
  public static final int mTv = 2131231357;

  public static final int mTvDay = 2131231358;

  public static final int mTvHome = 2131231359;

  public static final int mTvMine = 2131231360;

  public static final int mTvTitle = 2131231361;

  public static final int mVerificationCodeView = 2131231362;

  public static final int mView = 2131231363;

  public static final int mView1 = 2131231364;

  public static final int mView2 = 2131231365;

  public static final int mView3 = 2131231366;

  public static final int mView3Next = 2131231367;

  public static final int mView4 = 2131231368;

  public static final int mView4Next = 2131231369;

  public static final int mView4RecyclerView = 2131231370;

  public static final int mView4Replay = 2131231371;

  public static final int mView4Select = 2131231372;

  public static final int mView4Sightsinging = 2131231373;

  public static final int mView5 = 2131231374;

  public static final int mView5Next = 2131231375;

  public static final int mViewButton = 2131231376;

  public static final int mViewHome = 2131231377;

  public static final int mViewLogin = 2131231378;

  public static final int mViewMine = 2131231379;

  public static final int mViewPager = 2131231380;

  public static final int mVoiceWaveView = 2131231381;

  public static final int mWebView = 2131231382;

  /**
   * magic_indicator (2131231383) is the first name starting "ma", directly after mWebView, since
   * 'W' (87) < 'a' (97) at index 1.
   */
  public static final int magic_indicator = 2131231383;

  public static final int mainBottom = 2131231384;

  public static final int mainViewpager = 2131231385;

  public static final int main_navation = 2131231386;

  public static final int mainfragment = 2131231387;

  public static final int mainframe_error_container_id = 2131231388;

  public static final int mainframe_error_viewsub_id = 2131231389;

  public static final int markdown_view = 2131231390;

  public static final int masked = 2131231391;

  public static final int media_actions = 2131231392;

  public static final int media_thumbnail = 2131231393;

  public static final int menu_crop = 2131231394;

  public static final int menu_loader = 2131231395;

  public static final int menu_main = 2131231396;

  public static final int menu_me = 2131231397;

  public static final int message = 2131231398;

  public static final int middle = 2131231399;

  public static final int min = 2131231400;

  public static final int mini = 2131231401;

  public static final int mixed = 2131231402;

  public static final int month = 2131231403;

  public static final int month_grid = 2131231404;

  public static final int month_navigation_bar = 2131231405;

  public static final int month_navigation_fragment_toggle = 2131231406;

  public static final int month_navigation_next = 2131231407;

  public static final int month_navigation_previous = 2131231408;

  public static final int month_title = 2131231409;

  public static final int motion_base = 2131231410;

  /**
   * The 21 mtrl_ names fill 2131231411 to 2131231431. The mtrl_calendar_ entries come before
   * mtrl_card_ because 'l' < 'r' at the third letter of the second word.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131231411;

  public static final int mtrl_calendar_days_of_week = 2131231412;

  public static final int mtrl_calendar_frame = 2131231413;

  public static final int mtrl_calendar_main_pane = 2131231414;

  public static final int mtrl_calendar_months = 2131231415;

  public static final int mtrl_calendar_selection_frame = 2131231416;

  public static final int mtrl_calendar_text_input_frame = 2131231417;

  public static final int mtrl_calendar_year_selector_frame = 2131231418;

  public static final int mtrl_card_checked_layer_id = 2131231419;

  public static final int mtrl_child_content_container = 2131231420;

  public static final int mtrl_internal_children_alpha_tag = 2131231421;

  public static final int mtrl_motion_snapshot_view = 2131231422;

  public static final int mtrl_picker_fullscreen = 2131231423;

  public static final int mtrl_picker_header = 2131231424;

  public static final int mtrl_picker_header_selection_text = 2131231425;

  public static final int mtrl_picker_header_title_and_selection = 2131231426;

  public static final int mtrl_picker_header_toggle = 2131231427;

  public static final int mtrl_picker_text_input_date = 2131231428;

  public static final int mtrl_picker_text_input_range_end = 2131231429;

  public static final int mtrl_picker_text_input_range_start = 2131231430;

  public static final int mtrl_picker_title_text = 2131231431;

  public static final int multi_page = 2131231432;

  public static final int multi_page_overlap = 2131231433;

  public static final int multi_page_scale = 2131231434;

  public static final int multiply = 2131231435;

  public static final int musicSeekBar = 2131231436;

  public static final int nav_controller_view_tag = 2131231437;

  public static final int nav_host_fragment_container = 2131231438;

  public static final int navigation_header_container = 2131231439;

  public static final int nestedScrollView = 2131231440;

  public static final int never = 2131231441;

  public static final int noScroll = 2131231442;

  /**
   * none is at 2131231443, position 723. Because every value here is distinct, any set of these
   * fields can appear together as case labels in one switch. Java rejects a switch only when two
   * labels share a value.
   */
  public static final int none = 2131231443;

  public static final int normal = 2131231444;

  public static final int notification_background = 2131231445;

  public static final int notification_main_column = 2131231446;

  public static final int notification_main_column_container = 2131231447;

  public static final int nowrap = 2131231448;

  public static final int number = 2131231449;

  public static final int numberPassword = 2131231450;

  public static final int off = 2131231451;

  public static final int on = 2131231452;

  public static final int onAttachStateChangeListener = 2131231453;

  public static final int onDateChanged = 2131231454;

  public static final int options1 = 2131231455;

  public static final int options2 = 2131231456;

  public static final int options3 = 2131231457;

  public static final int optionspicker = 2131231458;

  public static final int original = 2131231459;

  public static final int originalLayout = 2131231460;

  public static final int outline = 2131231461;

  public static final int outmost_container = 2131231462;

  public static final int oval = 2131231463;

  public static final int packed = 2131231464;

  public static final int pager = 2131231465;

  public static final int parallax = 2131231466;

  public static final int parent = 2131231467;

  public static final int parentPanel = 2131231468;

  public static final int parentRelative = 2131231469;

  public static final int parent_matrix = 2131231470;

  public static final int password_toggle = 2131231471;

  public static final int path = 2131231472;

  public static final int pathRelative = 2131231473;

  public static final int peekHeight = 2131231474;

  public static final int percent = 2131231475;

  public static final int photoViewContainer = 2131231476;

  public static final int pictureLeftBack = 2131231477;

  public static final int picture_id_preview = 2131231478;

  public static final int picture_recycler = 2131231479;

  public static final int picture_right = 2131231480;

  public static final int picture_title = 2131231481;

  public static final int picture_tv_cancel = 2131231482;

  public static final int picture_tv_ok = 2131231483;

  public static final int picture_tv_photo = 2131231484;

  public static final int picture_tv_video = 2131231485;

  public static final int pin = 2131231486;

  public static final int placeholderView = 2131231487;

  /**
   * The five pns_ names run from 2131231488 to 2131231492, in the order nav_return, nav_title,
   * optional_layer_container, protocol_checkbox, protocol_textview.
   */
  public static final int pns_nav_return = 2131231488;

  public static final int pns_nav_title = 2131231489;

  public static final int pns_optional_layer_container = 2131231490;

  public static final int pns_protocol_checkbox = 2131231491;

  public static final int pns_protocol_textview = 2131231492;

  public static final int position = 2131231493;

  public static final int postLayout = 2131231494;

  public static final int preview_image = 2131231495;

  public static final int preview_pager = 2131231496;

  public static final int price = 2131231497;

  public static final int progress_bar = 2131231498;

  public static final int progress_bar_parent = 2131231499;

  public static final int progress_circular = 2131231500;

  public static final int progress_horizontal = 2131231501;

  public static final int quit = 2131231502;

  public static final int radio = 2131231503;

  public static final int ratio = 2131231504;

  public static final int rectangles = 2131231505;

  /**
   * recyclerView, recycler_view and recyclerview are three separate ids, 2131231506, 2131231507
   * and 2131231508, ordered by 'V' (86) < '_' (95) < 'v' (118). Picking the wrong spelling gives a
   * number one or two away from the intended one.
   */
  public static final int recyclerView = 2131231506;

  public static final int recycler_view = 2131231507;

  public static final int recyclerview = 2131231508;

  public static final int restart = 2131231509;

  public static final int restart_preview = 2131231510;

  public static final int return_scan_result = 2131231511;

  public static final int reverse = 2131231512;

  public static final int reverseSawtooth = 2131231513;

  public static final int right = 2131231514;

  public static final int right_icon = 2131231515;

  public static final int right_side = 2131231516;

  public static final int rlAlbum = 2131231517;

  public static final int rlSeekBar = 2131231518;

  public static final int rl_titlebar = 2131231519;

  public static final int root = 2131231520;

  public static final int rootLayout = 2131231521;

  public static final int rootView = 2131231522;

  public static final int rootViewBg = 2131231523;

  public static final int rotate_scroll_wheel = 2131231524;

  public static final int roundCornerImageView = 2131231525;

  public static final int round_rect = 2131231526;

  public static final int rounded = 2131231527;

  public static final int row = 2131231528;

  public static final int row_index_key = 2131231529;

  public static final int row_reverse = 2131231530;

  public static final int rv_gallery = 2131231531;

  public static final int rv_topbar = 2131231532;

  public static final int save_non_transition_alpha = 2131231533;

  public static final int save_overlay_view = 2131231534;

  public static final int sawtooth = 2131231535;

  public static final int scale = 2131231536;

  public static final int scale_scroll_wheel = 2131231537;

  public static final int screen = 2131231538;

  /**
   * scroll through scrollable (2131231539–2131231544) follow the same pattern: the bare prefix
   * first, then the next character 'I', 'V', '_' and 'a' in that order. As a result scrollView and
   * scroll_view differ by one.
   */
  public static final int scroll = 2131231539;

  public static final int scrollIndicatorDown = 2131231540;

  public static final int scrollIndicatorUp = 2131231541;

  public static final int scrollView = 2131231542;

  public static final int scroll_view = 2131231543;

  public static final int scrollable = 2131231544;

  public static final int search_badge = 2131231545;

  public static final int search_bar = 2131231546;

  public static final int search_button = 2131231547;

  public static final int search_close_btn = 2131231548;

  public static final int search_edit_frame = 2131231549;

  public static final int search_go_btn = 2131231550;

  public static final int search_mag_icon = 2131231551;

  public static final int search_plate = 2131231552;

  public static final int search_src_text = 2131231553;

  public static final int search_voice_btn = 2131231554;

  public static final int second = 2131231555;

  public static final int seekbar = 2131231556;

  public static final int seekbar_value = 2131231557;

  public static final int select_bar_layout = 2131231558;

  public static final int select_dialog_listview = 2131231559;

  public static final int selected = 2131231560;

  public static final int selected_album = 2131231561;

  public static final int shapeTextView2 = 2131231562;

  public static final int shapeTextView3 = 2131231563;

  public static final int shortcut = 2131231564;

  public static final int showCustom = 2131231565;

  public static final int showHome = 2131231566;

  public static final int showTitle = 2131231567;

  public static final int sin = 2131231568;

  public static final int singleChoice = 2131231569;

  public static final int singleName = 2131231570;

  public static final int size = 2131231571;

  public static final int skipCollapsed = 2131231572;

  public static final int slide = 2131231573;

  public static final int slow = 2131231574;

  public static final int slowest = 2131231575;

  public static final int smallLabel = 2131231576;

  public static final int smooth = 2131231577;

  public static final int snackbar_action = 2131231578;

  public static final int snackbar_text = 2131231579;

  public static final int snap = 2131231580;

  public static final int snapMargins = 2131231581;

  public static final int socialize_image_view = 2131231582;

  public static final int socialize_text_view = 2131231583;

  public static final int software = 2131231584;

  public static final int space_around = 2131231585;

  public static final int space_between = 2131231586;

  public static final int space_evenly = 2131231587;

  public static final int spacer = 2131231588;

  public static final int spinner = 2131231589;

  public static final int spline = 2131231590;

  public static final int split_action_bar = 2131231591;

  public static final int spread = 2131231592;

  public static final int spread_inside = 2131231593;

  public static final int spread_view = 2131231594;

  public static final int square = 2131231595;

  public static final int src_atop = 2131231596;

  public static final int src_in = 2131231597;

  public static final int src_over = 2131231598;

  /**
   * The six srl_ names occupy 2131231599 to 2131231604. The five srl_classics_ names come first
   * because 'c' < 't' against srl_tag.
   */
  public static final int srl_classics_arrow = 2131231599;

  public static final int srl_classics_center = 2131231600;

  public static final int srl_classics_progress = 2131231601;

  public static final int srl_classics_title = 2131231602;

  public static final int srl_classics_update = 2131231603;

  public static final int srl_tag = 2131231604;

  public static final int standard = 2131231605;

  public static final int start = 2131231606;

  public static final int startHorizontal = 2131231607;

  public static final int startVertical = 2131231608;

  public static final int state = 2131231609;

  public static final int state_aspect_ratio = 2131231610;

  public static final int state_rotate = 2131231611;

  public static final int state_scale = 2131231612;

  public static final int staticLayout = 2131231613;

  public static final int staticPostLayout = 2131231614;

  public static final int status_bar_latest_event_content = 2131231615;

  public static final int stop = 2131231616;

  public static final int stretch = 2131231617;

  public static final int submenuarrow = 2131231618;

  public static final int submit_area = 2131231619;

  public static final int surfaceView = 2131231620;

  public static final int swipe_content = 2131231621;

  public static final int swipe_left = 2131231622;

  public static final int swipe_right = 2131231623;

  public static final int switchWidget = 2131231624;

  public static final int tabMode = 2131231625;

  /**
   * The eight tag_ names span 2131231626 to 2131231633. The four test_ names follow from
   * 2131231634, since "ta" sorts before "te".
   */
  public static final int tag_accessibility_actions = 2131231626;

  public static final int tag_accessibility_clickable_spans = 2131231627;

  public static final int tag_accessibility_heading = 2131231628;

  public static final int tag_accessibility_pane_title = 2131231629;

  public static final int tag_screen_reader_focusable = 2131231630;

  public static final int tag_transition_group = 2131231631;

  public static final int tag_unhandled_key_event_manager = 2131231632;

  public static final int tag_unhandled_key_listeners = 2131231633;

  public static final int test_checkbox_android_button_tint = 2131231634;

  public static final int test_checkbox_app_button_tint = 2131231635;

  public static final int test_radiobutton_android_button_tint = 2131231636;

  public static final int test_radiobutton_app_button_tint = 2131231637;

  public static final int text = 2131231638;

  public static final int text2 = 2131231639;

  public static final int textEnd = 2131231640;

  public static final int textPassword = 2131231641;

  public static final int textSpacerNoButtons = 2131231642;

  public static final int textSpacerNoTitle = 2131231643;

  public static final int textStart = 2131231644;

  /**
   * The 18 textView names run from 2131231645 to 2131231662 in text order: textView, 10, 11, 12,
   * 2, 20, 22, 32, 34, 37, 4, 42, 43, 46, 5, 67, 68, 9. As a result textView9 holds the group's
   * top value.
   */
  public static final int textView = 2131231645;

  public static final int textView10 = 2131231646;

  public static final int textView11 = 2131231647;

  public static final int textView12 = 2131231648;

  public static final int textView2 = 2131231649;

  public static final int textView20 = 2131231650;

  public static final int textView22 = 2131231651;

  public static final int textView32 = 2131231652;

  public static final int textView34 = 2131231653;

  public static final int textView37 = 2131231654;

  public static final int textView4 = 2131231655;

  public static final int textView42 = 2131231656;

  public static final int textView43 = 2131231657;

  public static final int textView46 = 2131231658;

  public static final int textView5 = 2131231659;

  public static final int textView67 = 2131231660;

  public static final int textView68 = 2131231661;

  public static final int textView9 = 2131231662;

  /**
   * textWatcher (2131231663) follows textView9 because 'V' (86) < 'W' (87). The text_ names come
   * after it, since '_' (95) outranks 'W'.
   */
  public static final int textWatcher = 2131231663;

  public static final int text_input_end_icon = 2131231664;

  public static final int text_input_start_icon = 2131231665;

  public static final int text_view_crop = 2131231666;

  public static final int text_view_rotate = 2131231667;

  public static final int text_view_scale = 2131231668;

  /**
   * The six textinput_ names, 2131231669 to 2131231674, follow the text_view_ names because at
   * index 4 '_' (95) < 'i' (105).
   */
  public static final int textinput_counter = 2131231669;

  public static final int textinput_error = 2131231670;

  public static final int textinput_helper_text = 2131231671;

  public static final int textinput_placeholder = 2131231672;

  public static final int textinput_prefix_text = 2131231673;

  public static final int textinput_suffix_text = 2131231674;

  public static final int time = 2131231675;

  public static final int timepicker = 2131231676;

  public static final int title = 2131231677;

  public static final int titleBar = 2131231678;

  public static final int titleDivider = 2131231679;

  public static final int titleDividerNoCustom = 2131231680;

  public static final int title_container = 2131231681;

  public static final int title_template = 2131231682;

  public static final int toggle = 2131231683;

  public static final int toolbar = 2131231684;

  public static final int toolbar_title = 2131231685;

  public static final int top = 2131231686;

  public static final int topPanel = 2131231687;

  public static final int top_line = 2131231688;

  public static final int top_toolbar = 2131231689;

  public static final int touch_outside = 2131231690;

  public static final int transitionToEnd = 2131231691;

  public static final int transitionToStart = 2131231692;

  public static final int transition_current_scene = 2131231693;

  public static final int transition_layout_save = 2131231694;

  public static final int transition_position = 2131231695;

  public static final int transition_scene_layoutid_cache = 2131231696;

  public static final int transition_transform = 2131231697;

  public static final int triangle = 2131231698;

  /**
   * tv555 (2131231699) precedes tvCamera since digits sort below uppercase letters. All the tv
   * names that continue with a letter then precede the tv_ names.
   */
  public static final int tv555 = 2131231699;

  public static final int tvCamera = 2131231700;

  public static final int tvCancel = 2131231701;

  public static final int tvCenterText = 2131231702;

  public static final int tvCheck = 2131231703;

  public static final int tvLeftSubText = 2131231704;

  public static final int tvLeftText = 2131231705;

  public static final int tvLoading = 2131231706;

  public static final int tvMsg = 2131231707;

  public static final int tvNoDataText = 2131231708;

  public static final int tvQQ = 2131231709;

  public static final int tvRightText = 2131231710;

  public static final int tvSina = 2131231711;

  public static final int tvSkip = 2131231712;

  public static final int tvTitle = 2131231713;

  public static final int tvWxCircle = 2131231714;

  public static final int tvWxFriend = 2131231715;

  /**
   * The 33 tv_ names span 2131231716 to 2131231748. tv_PlayPause, tv_Quit and tv_Stop lead because
   * uppercase codes sort below lowercase ones, although tv_cancel would come first in a case-blind
   * order.
   */
  public static final int tv_PlayPause = 2131231716;

  public static final int tv_Quit = 2131231717;

  public static final int tv_Stop = 2131231718;

  public static final int tv_cancel = 2131231719;

  public static final int tv_confirm = 2131231720;

  public static final int tv_content = 2131231721;

  public static final int tv_duration = 2131231722;

  public static final int tv_empty = 2131231723;

  public static final int tv_folder_name = 2131231724;

  public static final int tv_folder_num = 2131231725;

  public static final int tv_gif = 2131231726;

  public static final int tv_info = 2131231727;

  public static final int tv_isGif = 2131231728;

  public static final int tv_load_more_message = 2131231729;

  public static final int tv_long_chart = 2131231730;

  public static final int tv_media_num = 2131231731;

  public static final int tv_musicStatus = 2131231732;

  public static final int tv_musicTime = 2131231733;

  public static final int tv_musicTotal = 2131231734;

  public static final int tv_ok = 2131231735;

  public static final int tv_pager_indicator = 2131231736;

  public static final int tv_prompt = 2131231737;

  public static final int tv_reRecord = 2131231738;

  public static final int tv_record_duration = 2131231739;

  public static final int tv_record_time = 2131231740;

  public static final int tv_save = 2131231741;

  public static final int tv_save_record = 2131231742;

  public static final int tv_selected = 2131231743;

  public static final int tv_sign = 2131231744;

  public static final int tv_state = 2131231745;

  public static final int tv_text = 2131231746;

  public static final int tv_tips = 2131231747;

  /**
   * tv_title (2131231748) is distinct from tvTitle (2131231713) and from title (2131231677). Each
   * spelling is its own field with its own number.
   */
  public static final int tv_title = 2131231748;

  /**
   * ucrop, ucrop_frame and ucrop_photobox take 2131231749 to 2131231751. The bare name comes first
   * because it is a prefix of the other two.
   */
  public static final int ucrop = 2131231749;

  public static final int ucrop_frame = 2131231750;

  public static final int ucrop_photobox = 2131231751;

  /**
   * The 14 umeng_ names fill 2131231752 to 2131231765. The umeng_socialize_ entries sit between
   * umeng_share_icon and umeng_title, since "sh" < "so" < "t".
   */
  public static final int umeng_back = 2131231752;

  public static final int umeng_del = 2131231753;

  public static final int umeng_image_edge = 2131231754;

  public static final int umeng_share_btn = 2131231755;

  public static final int umeng_share_icon = 2131231756;

  public static final int umeng_socialize_follow = 2131231757;

  public static final int umeng_socialize_follow_check = 2131231758;

  public static final int umeng_socialize_share_bottom_area = 2131231759;

  public static final int umeng_socialize_share_edittext = 2131231760;

  public static final int umeng_socialize_share_titlebar = 2131231761;

  public static final int umeng_socialize_share_word_num = 2131231762;

  public static final int umeng_socialize_titlebar = 2131231763;

  public static final int umeng_title = 2131231764;

  public static final int umeng_web_title = 2131231765;

  public static final int unchecked = 2131231766;

  public static final int uniform = 2131231767;

  public static final int unlabeled = 2131231768;

  public static final int up = 2131231769;

  public static final int up_down = 2131231770;

  public static final int useLogo = 2131231771;

  public static final int utvBottomIconView = 2131231772;

  public static final int utvLeftIconView = 2131231773;

  public static final int utvRightIconView = 2131231774;

  public static final int utvTopIconView = 2131231775;

  public static final int vLLRootView = 2131231776;

  public static final int vPDPLImageList = 2131231777;

  public static final int vPDPLIndicator = 2131231778;

  public static final int vertical = 2131231779;

  public static final int video = 2131231780;

  public static final int video_duration = 2131231781;

  public static final int video_line = 2131231782;

  public static final int video_play_button = 2131231783;

  public static final int video_play_preview = 2131231784;

  public static final int video_preview = 2131231785;

  public static final int video_view = 2131231786;

  public static final int view = 2131231787;

  /**
   * The 34 numbered view names run from view01 (2131231788) to view9 (2131231821). view01 to
   * view09 lead because '0' is the lowest digit. view2 (2131231807) sits after view19 rather than
   * after view01.
   */
  public static final int view01 = 2131231788;

  public static final int view02 = 2131231789;

  public static final int view03 = 2131231790;

  public static final int view04 = 2131231791;

  public static final int view05 = 2131231792;

  public static final int view06 = 2131231793;

  public static final int view07 = 2131231794;

  public static final int view08 = 2131231795;

  public static final int view09 = 2131231796;

  public static final int view10 = 2131231797;

  public static final int view11 = 2131231798;

  public static final int view12 = 2131231799;

  public static final int view13 = 2131231800;

  public static final int view14 = 2131231801;

  public static final int view15 = 2131231802;

  public static final int view16 = 2131231803;

  public static final int view17 = 2131231804;

  public static final int view18 = 2131231805;

  public static final int view19 = 2131231806;

  /**
   * view2 is at 2131231807 = 2131231788 + 19, because the nine names view01–view09 and the ten
   * names view10–view19 come before it.
   */
  public static final int view2 = 2131231807;

  public static final int view20 = 2131231808;

  public static final int view21 = 2131231809;

  public static final int view22 = 2131231810;

  public static final int view23 = 2131231811;

  public static final int view24 = 2131231812;

  public static final int view25 = 2131231813;

  public static final int view26 = 2131231814;

  public static final int view27 = 2131231815;

  public static final int view28 = 2131231816;

  public static final int view3 = 2131231817;

  public static final int view4 = 2131231818;

  public static final int view5 = 2131231819;

  public static final int view6 = 2131231820;

  public static final int view9 = 2131231821;

  /**
   * viewBorder (2131231822) follows view9 because '9' (57) is below 'B' (66). viewClickMask and
   * viewPager follow by their next capital letter.
   */
  public static final int viewBorder = 2131231822;

  public static final int viewClickMask = 2131231823;

  public static final int viewPager = 2131231824;

  /**
   * view_count_tag (2131231825) follows viewPager because 'P' (80) < '_' (95) at index 4. The
   * remaining view_ names continue from there, including the three view_tree_ names at 2131231830
   * to 2131231832.
   */
  public static final int view_count_tag = 2131231825;

  public static final int view_index_tag = 2131231826;

  public static final int view_offset_helper = 2131231827;

  public static final int view_overlay = 2131231828;

  public static final int view_tag = 2131231829;

  public static final int view_tree_lifecycle_owner = 2131231830;

  public static final int view_tree_saved_state_registry_owner = 2131231831;

  public static final int view_tree_view_model_store_owner = 2131231832;

  public static final int viewfinderView = 2131231833;

  /**
   * visible is 2131231834, at position 1114. Only 22 entries follow it, which matches 2131231856 −
   * 2131231834.
   */
  public static final int visible = 2131231834;

  public static final int visible_removing_fragment_view_tag = 2131231835;

  public static final int vp_main = 2131231836;

  public static final int webView = 2131231837;

  public static final int webViewParent = 2131231838;

  public static final int web_parent_layout_id = 2131231839;

  public static final int withText = 2131231840;

  public static final int withinBounds = 2131231841;

  public static final int worm = 2131231842;

  public static final int wrap = 2131231843;

  public static final int wrap_content = 2131231844;

  public static final int wrap_reverse = 2131231845;

  public static final int wrapper_controls = 2131231846;

  public static final int wrapper_reset_rotate = 2131231847;

  public static final int wrapper_rotate_by_angle = 2131231848;

  public static final int wrapper_states = 2131231849;

  /**
   * xpopup_divider, xpopup_divider1 and xpopup_divider2 hold 2131231850 to 2131231852. The
   * unnumbered name comes first because it is a prefix of the other two.
   */
  public static final int xpopup_divider = 2131231850;

  public static final int xpopup_divider1 = 2131231851;

  public static final int xpopup_divider2 = 2131231852;

  public static final int year = 2131231853;

  public static final int zero_corner_chip = 2131231854;

  public static final int zhou_default_image_tag_id = 2131231855;

  /**
   * zpb_02 closes the list at 2131231856. Since 2131231856 − 2131230720 = 1136, it sits at
   * position 1136 and is the 1137th field, which matches the count of names from ALT.
   */
  public static final int zpb_02 = 2131231856;

  /**
   * This empty constructor is the class's only one, so no outside code can create an instance, and
   * nothing in this class calls it. All access therefore goes through the static fields.
   */
  private R$id() {}
}
