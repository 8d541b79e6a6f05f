package unnamed;

/**
 * One entry of a TabView's tab list: the tab shows its type name.
 */
public interface TabItemData {
    String getTypeName();
}
