/*
 * Holds int constants named after colors, one per field, listed in name order with values that
 * rise in the same order. Most fields have initializers and are compile-time constants, so the
 * compiler copies their values into every class that reads them. The four font fields are blank
 * finals set in the static block, so they are not constant expressions and are read from this
 * class at run time once it is initialized.
 */
package unnamed;

public final class ColorResources2 {
    /**
     * Because this field and the others with initializers are inlined at each use site, changing a
     * value here only reaches callers once they are recompiled. Values are not contiguous: for
     * example 2131099687 is followed by 2131099690, so no value can be worked out from its
     * neighbour.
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
    public static final int bright_foreground_disabled_material_dark = 2131099690;
    public static final int bright_foreground_disabled_material_light = 2131099691;
    public static final int bright_foreground_inverse_material_dark = 2131099692;
    public static final int bright_foreground_inverse_material_light = 2131099693;
    public static final int bright_foreground_material_dark = 2131099694;
    public static final int bright_foreground_material_light = 2131099695;
    public static final int button_material_dark = 2131099700;
    public static final int button_material_light = 2131099701;
    public static final int design_bottom_navigation_shadow_color = 2131099759;
    public static final int design_error = 2131099762;
    public static final int design_fab_shadow_end_color = 2131099763;
    public static final int design_fab_shadow_mid_color = 2131099764;
    public static final int design_fab_shadow_start_color = 2131099765;
    public static final int design_fab_stroke_end_inner_color = 2131099766;
    public static final int design_fab_stroke_end_outer_color = 2131099767;
    public static final int design_fab_stroke_top_inner_color = 2131099768;
    public static final int design_fab_stroke_top_outer_color = 2131099769;
    public static final int design_snackbar_background_color = 2131099770;
    public static final int design_tint_password_toggle = 2131099771;
    public static final int dim_foreground_disabled_material_dark = 2131099772;
    public static final int dim_foreground_disabled_material_light = 2131099773;
    public static final int dim_foreground_material_dark = 2131099774;
    public static final int dim_foreground_material_light = 2131099775;
    /**
     * These four fields are declared without a value, so Java requires the static block below to
     * assign each exactly once; dropping or repeating an assignment there fails compilation.
     */
    public static final int fontBlackDisable;
    public static final int fontBlackEnable;
    public static final int fontWhiteDisable;
    public static final int fontWhiteEnable;
    public static final int foreground_material_dark = 2131099782;
    public static final int foreground_material_light = 2131099783;
    public static final int highlighted_text_material_dark = 2131099785;
    public static final int highlighted_text_material_light = 2131099786;
    public static final int material_blue_grey_800 = 2131099789;
    public static final int material_blue_grey_900 = 2131099790;
    public static final int material_blue_grey_950 = 2131099791;
    public static final int material_deep_teal_200 = 2131099792;
    public static final int material_deep_teal_500 = 2131099793;
    public static final int material_grey_100 = 2131099794;
    public static final int material_grey_300 = 2131099795;
    public static final int material_grey_50 = 2131099796;
    public static final int material_grey_600 = 2131099797;
    public static final int material_grey_800 = 2131099798;
    public static final int material_grey_850 = 2131099799;
    public static final int material_grey_900 = 2131099800;
    public static final int notification_action_color_filter = 2131099827;
    public static final int notification_icon_bg_color = 2131099828;
    public static final int notification_material_background_media_default_color = 2131099829;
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
    public static final int tooltip_background_dark = 2131099852;
    public static final int tooltip_background_light = 2131099853;

    static {
        // Assigned here rather than in the declaration, these values cannot serve as switch case
        // labels or annotation arguments, unlike the initialized fields above.
        fontBlackDisable = 2131099778;
        fontBlackEnable = 2131099779;
        fontWhiteDisable = 2131099780;
        fontWhiteEnable = 2131099781;
    }
}
