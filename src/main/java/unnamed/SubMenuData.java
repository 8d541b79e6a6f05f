package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A submenu of a page's options menu (PageNodeTree): title, icon name and its items in order.
 */
public class SubMenuData extends NamePair {
    public final List<MenuItem3> subItems = new ArrayList<>();

    public SubMenuData(String title, String iconName) {
        super(title, iconName);
    }

    public void addSubItem(MenuItem3 item) {
        subItems.add(item);
    }

    public Iterator<MenuItem3> getSubItems() {
        return subItems.iterator();
    }
}
