package unnamed;

import com.evtanix.middleware.MiddlewareProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A page's options menu (a type-1 menu node of the frame table, HandlerFactory.buildTask; the page
 * node's padding names it, DetailPage.initNodeTree). Each record of the menu node is the frame id
 * of a LayoutItem: title, name as icon name, kind as action type, layoutId as target frame,
 * extraValue as param value and the frame id as item id. A LayoutItem with children is a submenu,
 * each child's offset the frame id of one of its items.
 */
public class PageNodeTree extends ProgressHolder {
    public final List<NamePair> nodes = new ArrayList<>();

    @Override
    public int getFallbackValue() {
        return 3001;
    }

    @Override
    public void init(BaseItem task) {
        super.init(task);
        nodes.clear();
        if (task instanceof EqMenuNode) {
            EqMenuNode menuNode = (EqMenuNode) task;
            for (int i = 0; i < menuNode.getSize(); i++) {
                NamePair node = buildNode(MiddlewareProxy.getNode(menuNode.getValueAt(i)));
                if (node != null) {
                    nodes.add(node);
                }
            }
        }
    }

    public void build(BaseItem node) {
        init(node);
    }

    /** Null for anything that is not a LayoutItem. */
    public NamePair buildNode(BaseItem item) {
        if (!(item instanceof LayoutItem)) {
            return null;
        }
        LayoutItem layoutItem = (LayoutItem) item;
        if (layoutItem.getChildCount() == 0) {
            return buildItem(layoutItem);
        }
        SubMenuData subMenu = new SubMenuData(layoutItem.title, layoutItem.name);
        for (int i = 0; i < layoutItem.getChildCount(); i++) {
            BaseItem sub = MiddlewareProxy.getNode(layoutItem.getChildValue(i));
            if (sub instanceof LayoutItem) {
                subMenu.addSubItem(buildItem((LayoutItem) sub));
            }
        }
        return subMenu;
    }

    public MenuItem3 buildItem(LayoutItem item) {
        return new MenuItem3(item.getLayoutId(), item.title, item.name, item.getKind(),
                item.getSortOrderValue(), item.getId(), item.getExtraValue());
    }

    /** Items of submenus included; null when no item has the id. */
    public MenuItem3 findNode(int nodeId) {
        for (NamePair node : nodes) {
            if (node instanceof MenuItem3) {
                if (((MenuItem3) node).getId() == nodeId) {
                    return (MenuItem3) node;
                }
            } else if (node instanceof SubMenuData) {
                for (MenuItem3 item : ((SubMenuData) node).subItems) {
                    if (item.getId() == nodeId) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    public Iterator<NamePair> nodeIterator() {
        return nodes.iterator();
    }
}
