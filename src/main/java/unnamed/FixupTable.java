/*
 * Records byte positions whose relative offset can only be filled in once a target position is
 * known. Each record is a pair of reference offset and tagged byte index. Before patchEntries
 * runs, writePlaceholder queues a record and marks the placeholder with -1. Afterwards it computes
 * the offset at once from the stored position.
 */
package unnamed;

public class FixupTable {
    public int[] entries;
    public int count;
    public int position;
    public int flags;

    public final void addEntry(int endLabel, int otherLabel, int type) {
        if (entries == null) {
            entries = new int[6];
        }
        // Grows by six ints, three pairs; count stays even and the length a multiple of six, so
        // one check leaves room for both writes.
        if (count >= entries.length) {
            int[] newEntries = new int[entries.length + 6];
            System.arraycopy(entries, 0, newEntries, 0, entries.length);
            entries = newEntries;
        }
        entries[count++] = endLabel;
        // The top nibble tags the width: 0x10000000 patches two bytes, any other tag four, and the
        // low 28 bits hold the byte index.
        entries[count++] = otherLabel | type;
    }

    public void writePlaceholder(MethodWriter writer, Placeholder placeholder, int offset, boolean isForward) {
        if ((flags & 2) == 0) {
            if (isForward) {
                addEntry(offset, placeholder.ref, 0x20000000);
                placeholder.setForward(-1);
            } else {
                addEntry(offset, placeholder.ref, 0x10000000);
                placeholder.setBackward(-1);
            }
        } else if (isForward) {
            placeholder.setForward(position - offset);
        } else {
            placeholder.setBackward(position - offset);
        }
    }

    public void patchEntries(MethodWriter writer, int position, byte[] data) {
        flags |= 2;
        this.position = position;
        int i = 0;
        while (i < count) {
            int ref = entries[i++];
            int ptr = entries[i++];
            int label = ptr & 0x0FFFFFFF;
            // Written big-endian, e.g. position 300 and reference 100 give delta 200, stored as
            // 0x00 0xC8 for a two-byte record.
            int delta = position - ref;
            if ((ptr & 0xF0000000) == 0x10000000) {
                data[label++] = (byte) (delta >>> 8);
                data[label]   = (byte) delta;
            } else {
                data[label++] = (byte) (delta >>> 24);
                data[label++] = (byte) (delta >>> 16);
                data[label++] = (byte) (delta >>> 8);
                data[label]   = (byte) delta;
            }
        }
    }
}
