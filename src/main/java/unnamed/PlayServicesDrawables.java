/*
 * Constants holding Play services drawable resource ids: Google sign-in button icon and text
 * images in dark, light, focused, normal, background and disabled states, plus two Google logo
 * images and one open-on-phone image. Code refers to these drawables by the fields rather than by
 * raw numbers.
 */
package unnamed;

public final class PlayServicesDrawables {
    /**
     * Declared without an initializer and set in the static block, so unlike the other fields it
     * is not a compile-time constant and uses of it are not inlined into callers.
     */
    public static final int common_full_open_on_phone;
    /**
     * These are literal resource ids, so they point at the intended drawables only while the
     * packaged resources keep these exact ids.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230833;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230834;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230835;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230836;
    public static final int common_google_signin_btn_icon_disabled = 2131230837;
    public static final int common_google_signin_btn_icon_light = 2131230838;
    public static final int common_google_signin_btn_icon_light_focused = 2131230839;
    public static final int common_google_signin_btn_icon_light_normal = 2131230840;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230841;
    public static final int common_google_signin_btn_text_dark = 2131230842;
    public static final int common_google_signin_btn_text_dark_focused = 2131230843;
    public static final int common_google_signin_btn_text_dark_normal = 2131230844;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230845;
    public static final int common_google_signin_btn_text_disabled = 2131230846;
    public static final int common_google_signin_btn_text_light = 2131230847;
    public static final int common_google_signin_btn_text_light_focused = 2131230848;
    public static final int common_google_signin_btn_text_light_normal = 2131230849;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230850;
    public static final int googleg_disabled_color_18 = 2131230865;
    public static final int googleg_standard_color_18 = 2131230866;

    static {
        // Runs once when the class is initialized, before any read of this field.
        common_full_open_on_phone = 2131230832;
    }
}
