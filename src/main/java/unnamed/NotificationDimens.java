/*
 * Integer ids of dimension resources for notification and compat-button layouts, held as static
 * final ints. Most of them are assigned inline. Two are assigned in a static block.
 */
package unnamed;

/** Dimension resource ids */
public final class NotificationDimens
{
    public static final int compat_button_inset_horizontal_material=2131165299;
    public static final int compat_button_inset_vertical_material=2131165300;
    public static final int compat_button_padding_horizontal_material=2131165301;
    public static final int compat_button_padding_vertical_material=2131165302;
    public static final int compat_control_corner_material=2131165303;
    /**
     * These two are blank finals with no initializer. Unlike the inline ones, they are not
     * compile-time constants, so other classes read them at run time rather than inlining them.
     * They also cannot serve as switch case labels.
     */
    public static final int compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width;
    public static final int notification_action_icon_size=2131165415;
    public static final int notification_action_text_size=2131165416;
    public static final int notification_big_circle_margin=2131165417;
    public static final int notification_content_margin_start=2131165418;
    public static final int notification_large_icon_height=2131165419;
    public static final int notification_large_icon_width=2131165420;
    public static final int notification_main_column_padding_top=2131165421;
    public static final int notification_media_narrow_margin=2131165422;
    public static final int notification_right_icon_size=2131165423;
    public static final int notification_right_side_padding_top=2131165424;
    public static final int notification_small_icon_background_padding=2131165425;
    public static final int notification_small_icon_size_as_large=2131165426;
    public static final int notification_subtext_size=2131165427;
    public static final int notification_top_pad=2131165428;
    public static final int notification_top_pad_large_text=2131165429;

    /**
     * Runs once at class initialization. Java requires each blank final here to be assigned
     * exactly once, or the class does not compile.
     */
    static
    {
        compat_notification_large_icon_max_height=2131165304;
        compat_notification_large_icon_max_width=2131165305;
    }
}
