package unnamed;

/**
 * A tab of a typed list page: the name the tab shows. Subclasses add what the page requests for
 * the tab.
 */
public class TypeEntity implements TabItemData {

    private String typeName;

    @Override
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
