package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads one node of the frame table. Each node starts with a byte tag (1 LayoutItem, 2 EqMenuNode)
 * and its packed int type id.
 * A LayoutItem follows with UTF title, name and cbas id, ints layoutId, padding, flags, sortOrder
 * and extraValue, a short child count and per child the ints xid, xval and offset.
 * An EqMenuNode follows with a short child count and per child the ints type, value and style and
 * the UTF title and content (for a tab's record: its tab id, its stack's style with the root page id
 * in the low 16 bits, its title and icon name).
 */
public class PacketFactory2 {
    public static final int TAG_LAYOUT = 1;
    public static final int TAG_MENU = 2;

    private static final PacketFactory2 INSTANCE = new PacketFactory2();

    public static PacketFactory2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for an unknown tag.
     */
    public BaseItem readItem(DataInputStream in) throws IOException {
        int tag = in.readByte();
        int xid = in.readInt();
        if (tag == TAG_LAYOUT) {
            LayoutItem item = new LayoutItem(xid);
            item.title = in.readUTF();
            item.name = in.readUTF();
            item.setCbasId(in.readUTF());
            item.layoutId = in.readInt();
            item.padding = in.readInt();
            item.flags = in.readInt();
            item.setSortOrder(in.readInt());
            item.extraValue = in.readInt();
            int count = in.readShort();
            ArrayList<ConfigItem2> children = new ArrayList<>(Math.max(count, 0));
            for (int i = 0; i < count; i++) {
                children.add(item.createChild(in.readInt(), in.readInt(), in.readInt()));
            }
            item.setChildren(children);
            return item;
        } else if (tag == TAG_MENU) {
            EqMenuNode node = new EqMenuNode(xid);
            int count = in.readShort();
            node.childCount = count;
            node.children = new ObjectList();
            for (int i = 0; i < count; i++) {
                Record record = node.createChild(in.readInt(), in.readInt());
                record.setStyle(in.readInt());
                record.setTitle(in.readUTF());
                record.setContent(in.readUTF());
                node.children.add(record);
            }
            return node;
        }
        return null;
    }
}
