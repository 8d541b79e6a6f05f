package app.stock.common.event;

/** The count of unread notifications, for the badges that show it. */
public class NotificationCountEvent {
    public int unreadCount;
}
