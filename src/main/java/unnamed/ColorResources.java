/*
 * Holds named int constants, one per color, so code can name a color by symbol rather than by raw
 * value. Fields are listed in character-code order of their names, and their values rise strictly
 * along that order, so no two share a value. Each is a compile-time constant, which Java copies
 * into every class that reads it, so a changed value here does not reach callers until they are
 * recompiled.
 */
package unnamed;

/**
 * Final and holding only static fields, so it cannot be subclassed and its values are read through
 * the class name without an instance.
 */
public final class ColorResources {

    /**
     * Each name ending in _dark is directly followed by its _light twin, whose value is one
     * higher: here 0x7f06000a and 0x7f06000b.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000a;

    public static final int abc_background_cache_hint_selector_material_light = 0x7f06000b;

    public static final int abc_btn_colored_borderless_text_material = 0x7f06000c;

    public static final int abc_btn_colored_text_material = 0x7f06000d;

    public static final int abc_color_highlight_material = 0x7f06000e;

    public static final int abc_hint_foreground_material_dark = 0x7f06000f;

    public static final int abc_hint_foreground_material_light = 0x7f060010;

    public static final int abc_input_method_navigation_guard = 0x7f060011;

    public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;

    public static final int abc_primary_text_disable_only_material_light = 0x7f060013;

    public static final int abc_primary_text_material_dark = 0x7f060014;

    public static final int abc_primary_text_material_light = 0x7f060015;

    /**
     * The four abc_search_url_text fields run consecutively from 0x7f060016 to 0x7f060019, with
     * the unsuffixed name first.
     */
    public static final int abc_search_url_text = 0x7f060016;

    public static final int abc_search_url_text_normal = 0x7f060017;

    public static final int abc_search_url_text_pressed = 0x7f060018;

    public static final int abc_search_url_text_selected = 0x7f060019;

    public static final int abc_secondary_text_material_dark = 0x7f06001a;

    public static final int abc_secondary_text_material_light = 0x7f06001b;

    /**
     * The six abc_tint_ fields have no dark/light twins and fill 0x7f06001c through 0x7f060021
     * without a gap.
     */
    public static final int abc_tint_btn_checkable = 0x7f06001c;

    public static final int abc_tint_default = 0x7f06001d;

    public static final int abc_tint_edittext = 0x7f06001e;

    public static final int abc_tint_seek_thumb = 0x7f06001f;

    public static final int abc_tint_spinner = 0x7f060020;

    public static final int abc_tint_switch_track = 0x7f060021;

    public static final int accent_material_dark = 0x7f060022;

    public static final int accent_material_light = 0x7f060023;

    public static final int background_floating_material_dark = 0x7f060024;

    public static final int background_floating_material_light = 0x7f060025;

    public static final int background_material_dark = 0x7f060026;

    public static final int background_material_light = 0x7f060027;

    /**
     * Values skip here, from 0x7f060027 to 0x7f06002a, so the sequence is ordered but not
     * contiguous, and a skipped value is not declared by this class.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f06002a;

    public static final int bright_foreground_disabled_material_light = 0x7f06002b;

    public static final int bright_foreground_inverse_material_dark = 0x7f06002c;

    public static final int bright_foreground_inverse_material_light = 0x7f06002d;

    public static final int bright_foreground_material_dark = 0x7f06002e;

    public static final int bright_foreground_material_light = 0x7f06002f;

    public static final int button_material_dark = 0x7f060034;

    public static final int button_material_light = 0x7f060035;

    /**
     * Another jump, from button_material_light's 0x7f060035 to 0x7f06007c.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f06007c;

    public static final int dim_foreground_disabled_material_light = 0x7f06007d;

    public static final int dim_foreground_material_dark = 0x7f06007e;

    public static final int dim_foreground_material_light = 0x7f06007f;

    public static final int error_color_material_dark = 0x7f060080;

    public static final int error_color_material_light = 0x7f060081;

    public static final int foreground_material_dark = 0x7f060086;

    public static final int foreground_material_light = 0x7f060087;

    public static final int highlighted_text_material_dark = 0x7f060089;

    public static final int highlighted_text_material_light = 0x7f06008a;

    /**
     * The twelve material_ fields run without a gap from 0x7f06008d to 0x7f060098 and are ordered
     * by name characters, so material_grey_50 sits between grey_300 and grey_600.
     */
    public static final int material_blue_grey_800 = 0x7f06008d;

    public static final int material_blue_grey_900 = 0x7f06008e;

    public static final int material_blue_grey_950 = 0x7f06008f;

    public static final int material_deep_teal_200 = 0x7f060090;

    public static final int material_deep_teal_500 = 0x7f060091;

    public static final int material_grey_100 = 0x7f060092;

    public static final int material_grey_300 = 0x7f060093;

    public static final int material_grey_50 = 0x7f060094;

    public static final int material_grey_600 = 0x7f060095;

    public static final int material_grey_800 = 0x7f060096;

    public static final int material_grey_850 = 0x7f060097;

    public static final int material_grey_900 = 0x7f060098;

    /**
     * The two notification_ fields are consecutive, 0x7f0600b3 and 0x7f0600b4, and have no
     * dark/light pairing.
     */
    public static final int notification_action_color_filter = 0x7f0600b3;

    public static final int notification_icon_bg_color = 0x7f0600b4;

    /**
     * From here to switch_thumb_normal_material_light the dark/light pairs sit back to back,
     * covering 0x7f0600b7 through 0x7f0600ca with no gap.
     */
    public static final int primary_dark_material_dark = 0x7f0600b7;

    public static final int primary_dark_material_light = 0x7f0600b8;

    public static final int primary_material_dark = 0x7f0600b9;

    public static final int primary_material_light = 0x7f0600ba;

    public static final int primary_text_default_material_dark = 0x7f0600bb;

    public static final int primary_text_default_material_light = 0x7f0600bc;

    public static final int primary_text_disabled_material_dark = 0x7f0600bd;

    public static final int primary_text_disabled_material_light = 0x7f0600be;

    public static final int ripple_material_dark = 0x7f0600bf;

    public static final int ripple_material_light = 0x7f0600c0;

    public static final int secondary_text_default_material_dark = 0x7f0600c1;

    public static final int secondary_text_default_material_light = 0x7f0600c2;

    public static final int secondary_text_disabled_material_dark = 0x7f0600c3;

    public static final int secondary_text_disabled_material_light = 0x7f0600c4;

    public static final int switch_thumb_disabled_material_dark = 0x7f0600c5;

    public static final int switch_thumb_disabled_material_light = 0x7f0600c6;

    public static final int switch_thumb_material_dark = 0x7f0600c7;

    public static final int switch_thumb_material_light = 0x7f0600c8;

    public static final int switch_thumb_normal_material_dark = 0x7f0600c9;

    public static final int switch_thumb_normal_material_light = 0x7f0600ca;

    /**
     * The last pair; 0x7f0600cb is skipped before it, so the highest value in the class is
     * 0x7f0600cd.
     */
    public static final int tooltip_background_dark = 0x7f0600cc;

    public static final int tooltip_background_light = 0x7f0600cd;

}
