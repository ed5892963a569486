/*
 * Plain holder for notification options: a count, one item or a list of items, a delivery mode,
 * and sound and vibration flags.
 */
package unnamed;

import java.util.List;

public class NotificationSettings {
    public enum DeliveryMode
    {
        Notification,
        InAppAlert,
        None
    }

    public int count;
    public NotificationItem item;
    public List<NotificationItem> items;
    public DeliveryMode deliveryMode;
    public boolean soundEnabled;
    public boolean vibrateEnabled;
}
