package unnamed;

import android.app.Notification;

// Implemented by classes that can create [android.app.Notification.Builder].
public interface NotificationBuilderProvider {
    /**
     * Returns a {@link Notification.Builder}.
     *
     * @return The builder.
     */
    Notification.Builder createBuilder();
}
