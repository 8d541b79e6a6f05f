/*
 * Builds a LayoutItem constructed with 3 from a support page node, copying its frame id, its stack
 * level as the sort order, and its cbas id.
 */
package unnamed;

import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public class PageNodeConverter {

    public static LayoutItem fromPageNode(SupportPageNode pageNode) {
        LayoutItem item = new LayoutItem(3);
        item.setFrameId(pageNode.getFrameId());
        item.setSortOrder(pageNode.getStackLevel());
        item.setCbasId(pageNode.getCbasId());
        return item;
    }
}
