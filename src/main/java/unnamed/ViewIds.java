/*
 * Gathers named int constants in a class with no state or methods. Every field is public static
 * final with a literal value, so the compiler copies each value into the code that reads it. A
 * changed value here reaches callers only after they are recompiled as well.
 */
package unnamed;

public final class ViewIds {
    public static final int action_bar = 2131296263;
    public static final int action_bar_activity_content = 2131296264;
    public static final int action_bar_container = 2131296265;
    public static final int action_bar_root = 2131296266;
    public static final int action_bar_spinner = 2131296267;
    public static final int action_bar_subtitle = 2131296268;
    public static final int action_bar_title = 2131296269;
    public static final int action_container = 2131296271;
    public static final int action_context_bar = 2131296272;
    public static final int action_divider = 2131296273;
    public static final int action_image = 2131296274;
    public static final int action_menu_divider = 2131296275;
    public static final int action_menu_presenter = 2131296276;
    public static final int action_mode_bar = 2131296277;
    public static final int action_mode_bar_stub = 2131296278;
    public static final int action_mode_close_button = 2131296279;
    public static final int action_text = 2131296280;
    public static final int actions = 2131296281;
    public static final int activity_chooser_view_content = 2131296282;
    public static final int add = 2131296283;
    public static final int alertTitle = 2131296286;
    public static final int async = 2131296289;
    public static final int blocking = 2131296295;
    public static final int bottom = 2131296297;
    public static final int buttonPanel = 2131296318;
    public static final int checkbox = 2131296323;
    public static final int chronometer = 2131296324;
    public static final int content = 2131296330;
    public static final int contentPanel = 2131296331;
    public static final int custom = 2131296333;
    public static final int customPanel = 2131296334;
    public static final int decor_content_parent = 2131296406;
    public static final int default_activity_button = 2131296407;
    public static final int edit_query = 2131296447;
    public static final int end = 2131296448;
    public static final int expand_activities_button = 2131296453;
    public static final int expanded_menu = 2131296454;
    public static final int forever = 2131296463;
    public static final int group_divider = 2131296466;
    public static final int home = 2131296469;
    public static final int icon = 2131296471;
    public static final int icon_group = 2131296472;
    public static final int image = 2131296475;
    public static final int info = 2131296476;
    public static final int italic = 2131296477;
    public static final int left = 2131296481;
    public static final int line1 = 2131296483;
    public static final int line3 = 2131296484;
    public static final int listMode = 2131296485;
    public static final int list_item = 2131296486;
    public static final int message = 2131296498;
    public static final int multiply = 2131296505;
    public static final int none = 2131296508;
    public static final int normal = 2131296509;
    public static final int notification_background = 2131296510;
    public static final int notification_main_column = 2131296511;
    public static final int notification_main_column_container = 2131296512;
    public static final int parentPanel = 2131296521;
    public static final int progress_circular = 2131296526;
    public static final int progress_horizontal = 2131296527;
    public static final int radio = 2131296529;
    public static final int right = 2131296543;
    public static final int right_icon = 2131296544;
    public static final int right_side = 2131296545;
    public static final int scrollIndicatorDown = 2131296551;
    public static final int scrollIndicatorUp = 2131296552;
    public static final int scrollView = 2131296553;
    /**
     * Declaration order does not follow value order here: screen holds a smaller value than the
     * scrollView entry above it, so no code should rely on the fields being sorted.
     */
    public static final int screen = 2131296549;
    public static final int search_badge = 2131296555;
    public static final int search_bar = 2131296556;
    public static final int search_button = 2131296557;
    public static final int search_close_btn = 2131296558;
    public static final int search_edit_frame = 2131296559;
    public static final int search_go_btn = 2131296560;
    public static final int search_mag_icon = 2131296561;
    public static final int search_plate = 2131296562;
    public static final int search_src_text = 2131296563;
    public static final int search_voice_btn = 2131296564;
    public static final int select_dialog_listview = 2131296565;
    public static final int shortcut = 2131296567;
    public static final int spacer = 2131296577;
    public static final int split_action_bar = 2131296585;
    public static final int src_atop = 2131296586;
    public static final int src_in = 2131296587;
    public static final int src_over = 2131296588;
    public static final int start = 2131296590;
    public static final int submenuarrow = 2131296593;
    public static final int submit_area = 2131296594;
    public static final int tabMode = 2131296595;
    public static final int tag_transition_group = 2131296598;
    public static final int tag_unhandled_key_event_manager = 2131296599;
    public static final int tag_unhandled_key_listeners = 2131296600;
    public static final int text = 2131296631;
    public static final int text2 = 2131296633;
    public static final int textSpacerNoButtons = 2131296634;
    public static final int textSpacerNoTitle = 2131296635;
    public static final int time = 2131296643;
    public static final int title = 2131296644;
    public static final int titleDividerNoCustom = 2131296645;
    public static final int title_template = 2131296646;
    public static final int top = 2131296648;
    public static final int topPanel = 2131296649;
    public static final int uniform = 2131296660;
    public static final int up = 2131296662;
    public static final int wrap_content = 2131296669;
}
