package app.stock.screener.event;

/**
 * Posted on the EventBus when the screener's user signs in (loggedIn true) or out (false), so that
 * the pages holding user data can reload.
 */
public class UserLogOutEvent {
    private boolean loggedIn;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
