/*
 * Holds int constants named after text appearance and widget styles. The last is a blank final set
 * in the static block, so unlike the inlined constants above it, it is read from this class at run
 * time.
 */
package unnamed;

public final class StyleResources {

    public static final int TextAppearance_Compat_Notification = 2131820824;
    public static final int TextAppearance_Compat_Notification_Info = 2131820825;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131820827;
    public static final int TextAppearance_Compat_Notification_Time = 2131820830;
    public static final int TextAppearance_Compat_Notification_Title = 2131820832;
    public static final int Widget_Compat_NotificationActionContainer = 2131821001;
    public static final int Widget_Compat_NotificationActionText = 2131821002;
    /**
     * Left without an initializer, so the static block below must assign it exactly once.
     */
    public static final int Widget_Support_CoordinatorLayout;

    static {
        Widget_Support_CoordinatorLayout = 2131821049;
    }

}
