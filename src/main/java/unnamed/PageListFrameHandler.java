/*
 * Buffers page-list entries for frame 0x2329, which is 9001 in decimal, and renders them into
 * packet bodies. addToBuff collects entries, dropping duplicates through mergeEntry, and records
 * distinct page ids; transformPacket later writes all buffered entries into one packet.
 * filterPacket and packPacket build single-item and empty page-list bodies. The clear methods
 * empty the two vectors, which stay null until the first add.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Vector;

/**
 * 页面列表.
 */
public class PageListFrameHandler implements MessageBuffer2 {

    /**
     * 候选数据缓存.
     */
    public Vector<LogBuffer.LogEntry> entries;
    public Vector<Integer> pageIds;

    @Override
    public Packet filterPacket(Packet packet) {
        // Returns null rather than the packet for anything not of this frame type, so callers must
        // check the result.
        if (packet == null || packet.getType() != 0x2329) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        FrameTextBuilder.appendHeader(sb, 0x2329);
        int code = packet.code;
        int key = packet.key;
        int[] ids = packet.ids;
        String text = packet.text;
        FrameTextBuilder.appendIds(sb, ids, false, 0x2329);
        // A code of -1 means the text is appended as is, and the index map stores 0xff00 instead
        // of -1.
        if (code == -1) {
            sb.append(text);
            code = 0xff00;
        } else {
            FrameTextBuilder.appendItem(sb, code, key, text);
        }
        SparseArray<Integer> array = new SparseArray<>();
        array.put(key, code);
        packet.setIndexMap(array);
        packet.setBody(sb.toString());
        return packet;
    }

    @Override
    public Packet packPacket(Packet packet) {
        // A wrong frame id throws here, whereas filterPacket returns null for a wrong type.
        if (packet.frameId != 0x2329) {
            throw new IllegalArgumentException("hangqing2 frameid must to be 9001");
        }

        StringBuffer sb = new StringBuffer();
        FrameTextBuilder.appendHeader(sb, packet.frameId);
        sb.append("pageList=").append("\r\n");
        packet.setFlags(0x60000);
        packet.setComplete(true);
        packet.setCount(0);
        packet.setBody(sb.toString());
        return packet;
    }

    @Override
    public void addToBuff(int frameid, int therads, int pageid, String content) {
        if (frameid != 0x2329) {
            return;
        }
        // For therads of -1 or -2, only pageid -1 is accepted; other therads values accept any
        // pageid.
        if (therads == -1 || therads == -2) {
            if (pageid != -1) {
                return;
            }
        }
        LogBuffer.LogEntry logEntry = new LogBuffer.LogEntry(0x2329, therads, pageid, content);
        if (mergeEntry(logEntry)) {
            entries.add(logEntry);
        }

        // Runs even when mergeEntry dropped the entry as a duplicate, so its page id is still
        // recorded.
        if (this.pageIds != null) {
            if (!pageIds.contains(pageid)) {
                pageIds.add(pageid);
            }
        } else {
            pageIds = new Vector<>();
            pageIds.add(pageid);
        }
    }

    @Override
    public Packet transformPacket(Packet packet) {
        if (entries == null || entries.size() <= 0) {
            return packet;
        }

        StringBuffer sb = new StringBuffer();
        FrameTextBuilder.appendHeader(sb, 0x2329);

        if (pageIds != null && pageIds.size() > 0) {
            // Removes the first entry's page id from pageIds, and it stays removed until a later
            // add records it again.
            LogBuffer.LogEntry temp = entries.get(0);
            if (temp != null) {
                int deletePageid = temp.pageId;
                if (pageIds.contains(deletePageid)) {
                    // The Integer cast selects remove(Object); without it, remove(int) would
                    // delete by index.
                    pageIds.remove((Integer) deletePageid);
                }
            }
            FrameTextBuilder.appendEntriesWithPageIds(sb, entries, true, 0x2329, pageIds);
        } else {
            FrameTextBuilder.appendEntries(sb, entries, true, 0x2329);
        }

        SparseArray<Integer> array = new SparseArray<>();
        int size = FrameTextBuilder.fillIndexMap(sb, entries, array);

        packet.setFrameId(0x2329);
        packet.setCount(size);
        packet.setIndexMap(array);
        packet.setBody(sb.toString());
        return packet;
    }

    @Override
    public void removeBuff(int frameid, int threads, int handleType) {
    }

    public void clearEntries() {
        if (entries == null || entries.isEmpty()) {
            return;
        }
        entries.clear();
    }

    public void clearPageIds() {
        if (pageIds == null || pageIds.size() <= 0) {
            return;
        }
        pageIds.clear();
    }

    /**
     * Returns true when the caller should add the entry. The first call creates the vector and
     * returns true at once. On a match, it posts the old and new page ids to EventBus2 and returns
     * false.
     */
    public final boolean mergeEntry(LogBuffer.LogEntry entry) {
        if (entries == null) {
            entries = new Vector<>();
            return true;
        }

        if (entries.size() <= 0) {
            return true;
        }

        boolean result = true;
        for (LogBuffer.LogEntry tempEntry : entries) {
            if (tempEntry != null && tempEntry.matches(entry)) {
                EventBus2.post(tempEntry.pageId, entry.pageId);
                result = false;
                break;
            }
        }
        return result;
    }

    @Override
    public void clearBuff() {
    }
}
