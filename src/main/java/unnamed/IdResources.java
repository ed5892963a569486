/*
 * Holds named int identifiers, one per field, that code uses to refer to items by symbol. Names
 * appear in character-code order, with digits before capitals, capitals before the underscore and
 * the underscore before lower case, so text2, textSpacerNoButtons, text_input_password_toggle and
 * textinput_counter fall in that order. Values rise strictly along the list, so each value is
 * distinct. Being compile-time constants with distinct values, they can serve together as case
 * labels in one switch, and Java inlines them into readers, so a changed value needs callers
 * recompiled.
 */
package unnamed;

/**
 * Final and holding only static fields, so it cannot be subclassed and its values are read through
 * the class name without an instance.
 */
public final class IdResources {

    /**
     * The lowest value here; action0 precedes action_bar because a digit has a lower character
     * code than an underscore.
     */
    public static final int action0 = 0x7f090006;

    public static final int action_bar = 0x7f090007;

    public static final int action_bar_activity_content = 0x7f090008;

    public static final int action_bar_container = 0x7f090009;

    public static final int action_bar_root = 0x7f09000a;

    public static final int action_bar_spinner = 0x7f09000b;

    public static final int action_bar_subtitle = 0x7f09000c;

    public static final int action_bar_title = 0x7f09000d;

    /**
     * 0x7f09000e is skipped between action_bar_title and action_container, so the class does not
     * declare every value in its range.
     */
    public static final int action_container = 0x7f09000f;

    public static final int action_context_bar = 0x7f090010;

    public static final int action_divider = 0x7f090011;

    public static final int action_image = 0x7f090012;

    public static final int action_menu_divider = 0x7f090013;

    public static final int action_menu_presenter = 0x7f090014;

    public static final int action_mode_bar = 0x7f090015;

    public static final int action_mode_bar_stub = 0x7f090016;

    public static final int action_mode_close_button = 0x7f090017;

    public static final int action_text = 0x7f090018;

    /**
     * actions follows every action_ field because the underscore's code is below that of
     * lower-case s.
     */
    public static final int actions = 0x7f090019;

    public static final int activity_chooser_view_content = 0x7f09001a;

    public static final int add = 0x7f09001b;

    public static final int alertTitle = 0x7f09001e;

    public static final int all = 0x7f09001f;

    public static final int always = 0x7f090020;

    public static final int auto = 0x7f090022;

    public static final int beginning = 0x7f090026;

    public static final int bottom = 0x7f090029;

    /**
     * The seven bottom_navigation_ fields occupy 0x7f09002b through 0x7f090031 without a gap, with
     * the small_ variants last.
     */
    public static final int bottom_navigation_container = 0x7f09002b;

    public static final int bottom_navigation_item_icon = 0x7f09002c;

    public static final int bottom_navigation_item_title = 0x7f09002d;

    public static final int bottom_navigation_notification = 0x7f09002e;

    public static final int bottom_navigation_small_container = 0x7f09002f;

    public static final int bottom_navigation_small_item_icon = 0x7f090030;

    public static final int bottom_navigation_small_item_title = 0x7f090031;

    public static final int buttonPanel = 0x7f09003e;

    public static final int cancel_action = 0x7f09003f;

    /**
     * center, center_horizontal and center_vertical are consecutive, 0x7f090040 to 0x7f090042,
     * with the bare name first because a prefix sorts before its extensions.
     */
    public static final int center = 0x7f090040;

    public static final int center_horizontal = 0x7f090041;

    public static final int center_vertical = 0x7f090042;

    public static final int checkbox = 0x7f090043;

    public static final int chronometer = 0x7f090044;

    public static final int clip_horizontal = 0x7f090045;

    public static final int clip_vertical = 0x7f090046;

    public static final int collapseActionView = 0x7f090047;

    public static final int contentPanel = 0x7f09004b;

    public static final int custom = 0x7f09004d;

    public static final int customPanel = 0x7f09004e;

    /**
     * The value jumps from 0x7f09004e to 0x7f090096 here; decor_content_parent through
     * design_navigation_view then run consecutively to 0x7f09009c.
     */
    public static final int decor_content_parent = 0x7f090096;

    public static final int default_activity_button = 0x7f090097;

    public static final int design_bottom_sheet = 0x7f090098;

    public static final int design_menu_item_action_area = 0x7f090099;

    public static final int design_menu_item_action_area_stub = 0x7f09009a;

    public static final int design_menu_item_text = 0x7f09009b;

    public static final int design_navigation_view = 0x7f09009c;

    /**
     * disableHome starts a run after a jump from 0x7f09009c to 0x7f0900be; enterAlways and
     * enterAlwaysCollapsed stay adjacent, with the shorter name first.
     */
    public static final int disableHome = 0x7f0900be;

    public static final int edit_query = 0x7f0900bf;

    public static final int end = 0x7f0900c0;

    public static final int end_padder = 0x7f0900c1;

    public static final int enterAlways = 0x7f0900c2;

    public static final int enterAlwaysCollapsed = 0x7f0900c3;

    public static final int exitUntilCollapsed = 0x7f0900c4;

    /**
     * expand_activities_button precedes expanded_menu because the underscore after expand sorts
     * below the letter e.
     */
    public static final int expand_activities_button = 0x7f0900c5;

    public static final int expanded_menu = 0x7f0900c6;

    public static final int fill = 0x7f0900ca;

    public static final int fill_horizontal = 0x7f0900cb;

    public static final int fill_vertical = 0x7f0900cc;

    public static final int fixed = 0x7f0900ce;

    public static final int home = 0x7f0900d5;

    public static final int homeAsUp = 0x7f0900d6;

    public static final int icon = 0x7f0900d7;

    public static final int icon_group = 0x7f0900d8;

    public static final int ifRoom = 0x7f0900da;

    public static final int image = 0x7f0900db;

    public static final int info = 0x7f0900dc;

    public static final int item_touch_helper_previous_elevation = 0x7f0900de;

    public static final int largeLabel = 0x7f0900e0;

    public static final int left = 0x7f0900e1;

    public static final int line1 = 0x7f0900e3;

    public static final int line3 = 0x7f0900e4;

    /**
     * listMode precedes list_item because capital M has a lower code than the underscore.
     */
    public static final int listMode = 0x7f0900e5;

    public static final int list_item = 0x7f0900e6;

    public static final int masked = 0x7f0900e9;

    public static final int media_actions = 0x7f0900ea;

    public static final int middle = 0x7f0900f3;

    public static final int mini = 0x7f0900f4;

    public static final int multiply = 0x7f0900f9;

    public static final int navigation_header_container = 0x7f0900fa;

    public static final int never = 0x7f0900fb;

    public static final int none = 0x7f0900fc;

    public static final int normal = 0x7f0900fd;

    /**
     * The three notification_ fields are consecutive, 0x7f0900fe through 0x7f090100.
     */
    public static final int notification_background = 0x7f0900fe;

    public static final int notification_main_column = 0x7f0900ff;

    public static final int notification_main_column_container = 0x7f090100;

    public static final int parallax = 0x7f090108;

    public static final int parentPanel = 0x7f090109;

    public static final int pin = 0x7f09010d;

    public static final int progress_circular = 0x7f09010e;

    public static final int progress_horizontal = 0x7f09010f;

    public static final int radio = 0x7f090111;

    public static final int right = 0x7f09011f;

    public static final int right_icon = 0x7f090120;

    public static final int right_side = 0x7f090121;

    public static final int screen = 0x7f090125;

    public static final int scroll = 0x7f090126;

    /**
     * The order scroll, scrollIndicatorDown, scrollIndicatorUp, scrollView, scrollable holds
     * because capitals sort before lower-case a, and the values follow that order.
     */
    public static final int scrollIndicatorDown = 0x7f090127;

    public static final int scrollIndicatorUp = 0x7f090128;

    public static final int scrollView = 0x7f090129;

    public static final int scrollable = 0x7f09012a;

    /**
     * The ten search_ fields run from 0x7f09012b to 0x7f090134 without a gap, followed directly by
     * select_dialog_listview at 0x7f090135.
     */
    public static final int search_badge = 0x7f09012b;

    public static final int search_bar = 0x7f09012c;

    public static final int search_button = 0x7f09012d;

    public static final int search_close_btn = 0x7f09012e;

    public static final int search_edit_frame = 0x7f09012f;

    public static final int search_go_btn = 0x7f090130;

    public static final int search_mag_icon = 0x7f090131;

    public static final int search_plate = 0x7f090132;

    public static final int search_src_text = 0x7f090133;

    public static final int search_voice_btn = 0x7f090134;

    public static final int select_dialog_listview = 0x7f090135;

    public static final int shortcut = 0x7f090137;

    public static final int showCustom = 0x7f090138;

    public static final int showHome = 0x7f090139;

    public static final int showTitle = 0x7f09013a;

    public static final int smallLabel = 0x7f09013c;

    public static final int snackbar_action = 0x7f09013d;

    public static final int snackbar_text = 0x7f09013e;

    public static final int snap = 0x7f09013f;

    public static final int spacer = 0x7f090141;

    public static final int split_action_bar = 0x7f090149;

    public static final int src_atop = 0x7f09014a;

    public static final int src_in = 0x7f09014b;

    public static final int src_over = 0x7f09014c;

    public static final int start = 0x7f09014e;

    public static final int status_bar_latest_event_content = 0x7f09014f;

    public static final int submenuarrow = 0x7f090151;

    public static final int submit_area = 0x7f090152;

    public static final int tabMode = 0x7f090153;

    /**
     * The value jumps here from tabMode's 0x7f090153 to 0x7f090177.
     */
    public static final int text = 0x7f090177;

    public static final int text2 = 0x7f090179;

    public static final int textSpacerNoButtons = 0x7f09017a;

    public static final int textSpacerNoTitle = 0x7f09017b;

    public static final int text_input_password_toggle = 0x7f09017f;

    public static final int textinput_counter = 0x7f090180;

    public static final int textinput_error = 0x7f090181;

    public static final int time = 0x7f090183;

    /**
     * title, titleDividerNoCustom and title_template follow the same capital-before-underscore
     * order as the text fields above.
     */
    public static final int title = 0x7f090184;

    public static final int titleDividerNoCustom = 0x7f090185;

    public static final int title_template = 0x7f090186;

    public static final int top = 0x7f090188;

    public static final int topPanel = 0x7f090189;

    /**
     * touch_outside follows topPanel because the third letters differ, u against p, before any
     * capital is compared.
     */
    public static final int touch_outside = 0x7f09018a;

    public static final int transition_current_scene = 0x7f09018b;

    public static final int transition_scene_layoutid_cache = 0x7f09018e;

    /**
     * up precedes useLogo because p sorts before s at the second letter.
     */
    public static final int up = 0x7f090196;

    public static final int useLogo = 0x7f090197;

    public static final int view_offset_helper = 0x7f090198;

    public static final int visible = 0x7f090199;

    public static final int withText = 0x7f09019c;

    /**
     * The highest value in the class, 0x7f09019d.
     */
    public static final int wrap_content = 0x7f09019d;

}
