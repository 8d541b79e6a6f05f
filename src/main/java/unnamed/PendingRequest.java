package unnamed;

/**
 * The bottom tab a page stack stands for (PageStackController.setPendingRequest, from the stack's
 * menu record: its key is the tab title, its value the tab icon name, its primary value the tab
 * id). TabUiManager.getTabNodes collects one per stack and Hexin.refreshTabItems builds the tabs
 * from them.
 */
public class PendingRequest {

    private final String tabTitle;
    private final String iconName;
    private final int tabId;

    public PendingRequest(String tabTitle, String iconName, int tabId) {
        this.tabTitle = tabTitle;
        this.iconName = iconName;
        this.tabId = tabId;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public String getIconName() {
        return iconName;
    }

    public int getTabId() {
        return tabId;
    }
}
