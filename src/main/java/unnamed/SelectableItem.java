/*
 * Mutable pair of a name and a selected flag. Both can be changed after construction and are read
 * back unchanged.
 */
package unnamed;

public class SelectableItem {
    public String name;
    public boolean selected;

    public SelectableItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }
}
