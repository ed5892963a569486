package unnamed;

/**
 * Stand-in for the push-notification service's (OneSignal's) payload of a notification, which
 * NotificationSettings holds. The stand-in receives no notifications, and nothing reads a payload.
 */
public class NotificationItem {
}
