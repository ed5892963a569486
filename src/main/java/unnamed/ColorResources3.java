/*
 * Holds a table of named int constants that other code reads directly by field name; the class has
 * no methods. Values rise strictly in declaration order, and the declarations are sorted by name
 * in character-code order. So each value is unique, and a name's place in the list matches the
 * order of its number. Most fields are compile-time constants set where they are declared. Seven
 * are blank finals that get their values from the static initializer at the end, which runs once
 * when the class is initialized. Runs of consecutive numbers are broken by gaps where this class
 * declares no field.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, but no instance is ever needed because every field is static.
 */
public final class ColorResources3 {
    /**
     * The first run climbs by one per field, from 2131099658 through 2131099687 at
     * background_material_light: thirty consecutive values.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099658;
    public static final int abc_background_cache_hint_selector_material_light = 2131099659;
    public static final int abc_btn_colored_borderless_text_material = 2131099660;
    public static final int abc_btn_colored_text_material = 2131099661;
    public static final int abc_color_highlight_material = 2131099662;
    public static final int abc_hint_foreground_material_dark = 2131099663;
    public static final int abc_hint_foreground_material_light = 2131099664;
    public static final int abc_input_method_navigation_guard = 2131099665;
    public static final int abc_primary_text_disable_only_material_dark = 2131099666;
    public static final int abc_primary_text_disable_only_material_light = 2131099667;
    public static final int abc_primary_text_material_dark = 2131099668;
    public static final int abc_primary_text_material_light = 2131099669;
    public static final int abc_search_url_text = 2131099670;
    public static final int abc_search_url_text_normal = 2131099671;
    public static final int abc_search_url_text_pressed = 2131099672;
    public static final int abc_search_url_text_selected = 2131099673;
    public static final int abc_secondary_text_material_dark = 2131099674;
    public static final int abc_secondary_text_material_light = 2131099675;
    public static final int abc_tint_btn_checkable = 2131099676;
    public static final int abc_tint_default = 2131099677;
    public static final int abc_tint_edittext = 2131099678;
    public static final int abc_tint_seek_thumb = 2131099679;
    public static final int abc_tint_spinner = 2131099680;
    public static final int abc_tint_switch_track = 2131099681;
    public static final int accent_material_dark = 2131099682;
    public static final int accent_material_light = 2131099683;
    public static final int background_floating_material_dark = 2131099684;
    public static final int background_floating_material_light = 2131099685;
    public static final int background_material_dark = 2131099686;
    public static final int background_material_light = 2131099687;
    /**
     * Numbering resumes at 2131099690, so 2131099688 and 2131099689 have no field here. The values
     * 2131099690 to 2131099695 cover these six bright_foreground fields.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099690;
    public static final int bright_foreground_disabled_material_light = 2131099691;
    public static final int bright_foreground_inverse_material_dark = 2131099692;
    public static final int bright_foreground_inverse_material_light = 2131099693;
    public static final int bright_foreground_material_dark = 2131099694;
    public static final int bright_foreground_material_light = 2131099695;
    /**
     * A gap skips the four values 2131099696 through 2131099699 before the button and cardview run
     * of 2131099700 to 2131099705.
     */
    public static final int button_material_dark = 2131099700;
    public static final int button_material_light = 2131099701;
    public static final int cardview_dark_background = 2131099702;
    public static final int cardview_light_background = 2131099703;
    public static final int cardview_shadow_end_color = 2131099704;
    public static final int cardview_shadow_start_color = 2131099705;
    /**
     * The widest gap leaves the 53 values from 2131099706 through 2131099758 without a field, and
     * numbering picks up again at 2131099759.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099759;
    public static final int design_default_color_primary = 2131099760;
    public static final int design_default_color_primary_dark = 2131099761;
    public static final int design_error = 2131099762;
    /**
     * These seven fields are blank finals, so they are not compile-time constants. Other classes
     * read them at run time instead of inlining the number, and they cannot be used as switch case
     * labels. The static block gives them 2131099763 to 2131099769, which exactly fills the space
     * between design_error (2131099762) and design_snackbar_background_color (2131099770).
     */
    public static final int design_fab_shadow_end_color;
    public static final int design_fab_shadow_mid_color;
    public static final int design_fab_shadow_start_color;
    public static final int design_fab_stroke_end_inner_color;
    public static final int design_fab_stroke_end_outer_color;
    public static final int design_fab_stroke_top_inner_color;
    public static final int design_fab_stroke_top_outer_color;
    /**
     * The blank finals end at 2131099769, so this value follows with no gap, even though the
     * declarations above show no numbers.
     */
    public static final int design_snackbar_background_color = 2131099770;
    public static final int design_tint_password_toggle = 2131099771;
    public static final int dim_foreground_disabled_material_dark = 2131099772;
    public static final int dim_foreground_disabled_material_light = 2131099773;
    public static final int dim_foreground_material_dark = 2131099774;
    public static final int dim_foreground_material_light = 2131099775;
    public static final int error_color_material_dark = 2131099776;
    public static final int error_color_material_light = 2131099777;
    /**
     * The four values 2131099778 through 2131099781 are skipped between error_color_material_light
     * and this field.
     */
    public static final int foreground_material_dark = 2131099782;
    public static final int foreground_material_light = 2131099783;
    /**
     * One value, 2131099784, is skipped here.
     */
    public static final int highlighted_text_material_dark = 2131099785;
    public static final int highlighted_text_material_light = 2131099786;
    public static final int material_blue_grey_800 = 2131099789;
    public static final int material_blue_grey_900 = 2131099790;
    public static final int material_blue_grey_950 = 2131099791;
    public static final int material_deep_teal_200 = 2131099792;
    public static final int material_deep_teal_500 = 2131099793;
    public static final int material_grey_100 = 2131099794;
    public static final int material_grey_300 = 2131099795;
    /**
     * Names sort by character, not by their numeric suffix, so material_grey_50 (2131099796) comes
     * after material_grey_300 (2131099795) and before material_grey_600 (2131099797).
     */
    public static final int material_grey_50 = 2131099796;
    public static final int material_grey_600 = 2131099797;
    public static final int material_grey_800 = 2131099798;
    public static final int material_grey_850 = 2131099799;
    public static final int material_grey_900 = 2131099800;
    /**
     * The mtrl_ run continues straight on from material_grey_900 at 2131099800 through
     * notification_icon_bg_color at 2131099828 with no gap.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099801;
    public static final int mtrl_bottom_nav_item_tint = 2131099802;
    public static final int mtrl_btn_bg_color_disabled = 2131099803;
    public static final int mtrl_btn_bg_color_selector = 2131099804;
    public static final int mtrl_btn_ripple_color = 2131099805;
    public static final int mtrl_btn_stroke_color_selector = 2131099806;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099807;
    public static final int mtrl_btn_text_color_disabled = 2131099808;
    public static final int mtrl_btn_text_color_selector = 2131099809;
    public static final int mtrl_btn_transparent_bg_color = 2131099810;
    public static final int mtrl_chip_background_color = 2131099811;
    public static final int mtrl_chip_close_icon_tint = 2131099812;
    public static final int mtrl_chip_ripple_color = 2131099813;
    public static final int mtrl_chip_text_color = 2131099814;
    public static final int mtrl_fab_ripple_color = 2131099815;
    public static final int mtrl_scrim_color = 2131099816;
    public static final int mtrl_tabs_colored_ripple_color = 2131099817;
    public static final int mtrl_tabs_icon_color_selector = 2131099818;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099819;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099820;
    public static final int mtrl_tabs_ripple_color = 2131099821;
    public static final int mtrl_text_btn_text_color_selector = 2131099822;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099823;
    public static final int mtrl_textinput_disabled_color = 2131099824;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099825;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099826;
    public static final int notification_action_color_filter = 2131099827;
    public static final int notification_icon_bg_color = 2131099828;
    /**
     * 2131099829 and 2131099830 have no field before the run resumes here.
     */
    public static final int primary_dark_material_dark = 2131099831;
    public static final int primary_dark_material_light = 2131099832;
    public static final int primary_material_dark = 2131099833;
    public static final int primary_material_light = 2131099834;
    public static final int primary_text_default_material_dark = 2131099835;
    public static final int primary_text_default_material_light = 2131099836;
    public static final int primary_text_disabled_material_dark = 2131099837;
    public static final int primary_text_disabled_material_light = 2131099838;
    public static final int ripple_material_dark = 2131099839;
    public static final int ripple_material_light = 2131099840;
    public static final int secondary_text_default_material_dark = 2131099841;
    public static final int secondary_text_default_material_light = 2131099842;
    public static final int secondary_text_disabled_material_dark = 2131099843;
    public static final int secondary_text_disabled_material_light = 2131099844;
    public static final int switch_thumb_disabled_material_dark = 2131099845;
    public static final int switch_thumb_disabled_material_light = 2131099846;
    public static final int switch_thumb_material_dark = 2131099847;
    public static final int switch_thumb_material_light = 2131099848;
    public static final int switch_thumb_normal_material_dark = 2131099849;
    public static final int switch_thumb_normal_material_light = 2131099850;
    /**
     * 2131099851 is skipped, so the last two values are 2131099852 and 2131099853.
     */
    public static final int tooltip_background_dark = 2131099852;
    public static final int tooltip_background_light = 2131099853;

    static {
        // Runs once, when the class is first initialized, and must assign each of the seven blank
        // finals exactly once or the class will not compile. Reading any of these fields from
        // other code triggers that initialization.
        design_fab_shadow_end_color = 2131099763;
        design_fab_shadow_mid_color = 2131099764;
        design_fab_shadow_start_color = 2131099765;
        design_fab_stroke_end_inner_color = 2131099766;
        design_fab_stroke_end_outer_color = 2131099767;
        design_fab_stroke_top_inner_color = 2131099768;
        design_fab_stroke_top_outer_color = 2131099769;
    }
}
