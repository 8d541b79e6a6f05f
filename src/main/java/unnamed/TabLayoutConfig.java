package unnamed;

/**
 * The tab bar's config (type 3002), built from the switch-group menu node. Each record of the
 * node is one tab, in tab order; its value is the tab's node id.
 */
public class TabLayoutConfig extends ProgressHolder {
    public ObjectList tabIds = new ObjectList();

    @Override
    public int getFallbackValue() {
        return 3002;
    }

    public int getType() {
        return getFallbackValue();
    }

    @Override
    public void init(BaseItem task) {
        super.init(task);
        tabIds = new ObjectList();
        if (task instanceof EqMenuNode) {
            EqMenuNode node = (EqMenuNode) task;
            for (int i = 0; i < node.getSize(); i++) {
                tabIds.add(node.getValueAt(i));
            }
        }
    }

    public int getTabCount() {
        return tabIds.size();
    }

    /**
     * A tab's own node id maps to that tab. Any other page stays in currentTab, or gets -1 when
     * currentTab is not a tab index.
     */
    public int mapTabIndex(int pageId, int currentTab) {
        for (int i = 0; i < tabIds.size(); i++) {
            if (tabIds.getInt(i) == pageId) {
                return i;
            }
        }
        return currentTab >= 0 && currentTab < tabIds.size() ? currentTab : -1;
    }
}
