package app.lib.core.event;

/** Asks the password reset page to switch to the given account tab (0 phone, 1 email). */
public class TabChangeEvent {
    private final int currentTab;

    public TabChangeEvent(int currentTab) {
        this.currentTab = currentTab;
    }

    public int getCurrentTab() {
        return currentTab;
    }
}
