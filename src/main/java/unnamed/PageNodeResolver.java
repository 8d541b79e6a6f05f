/*
 * Resolves page nodes through the loader of the held BaseController. resolveNode wraps the page
 * for a node id with AppLocator.createNode. resolveItem finds that page again from a skeleton's
 * node id and wraps its child at an index with AppLocator.createItem. Every missing step yields
 * null, from an absent loader to an absent child.
 */
package unnamed;

public class PageNodeResolver {

    public BaseController pageTree;

    public PageNodeResolver(BaseController pageTree) {
        this.pageTree = pageTree;
    }

    public ProgressHolder resolveNode(int nodeId) {
        SupportPageLoader pageLoader = pageTree.getLoader();
        if (pageLoader == null) {
            return null;
        }
        BaseItem pageNode = pageLoader.getPage(nodeId);
        if (pageNode != null) {
            return AppLocator.getInstance().createNode(pageNode);
        }
        return null;
    }

    public ContentWrapper resolveItem(ProgressHolder skeleton, int index) {
        if (skeleton == null || index < 0) {
            return null;
        }
        SupportPageLoader pageLoader = pageTree.getLoader();
        if (pageLoader == null) {
            return null;
        }
        BaseItem pageNode = pageLoader.getPage(skeleton.getNodeId());
        if (pageNode == null) {
            return null;
        }
        ConfigItem2 item = null;
        // Only LayoutItem and EqMenuNode pages give children here; any other page type gives null.
        if (pageNode instanceof LayoutItem) {
            item = ((LayoutItem) pageNode).getChild(index);
        } else if (pageNode instanceof EqMenuNode) {
            item = ((EqMenuNode) pageNode).getChildAt(index);
        }
        if (item != null) {
            return AppLocator.getInstance().createItem(item);
        }
        return null;
    }

}
