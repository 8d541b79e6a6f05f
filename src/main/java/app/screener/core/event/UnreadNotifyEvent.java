package app.screener.core.event;

/** The number of unread notifications changed; the main screen shows it in its badges. */
public class UnreadNotifyEvent {

    public int unreadNum;

    public UnreadNotifyEvent(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
