/*
 * Describes one member entry laid out as in a class file: flags, name index, descriptor index and
 * zero attributes. Constructing it appends it to the builder's linked list, adds its name and
 * descriptor as UTF-8 pool entries and keeps the returned indices. write emits the 8 bytes that
 * getSize reports.
 */
package unnamed;

public final class ConstantRef {

    public ConstantRef next;

    public final int accessFlags;
    public final int nameIndex;
    public final int descriptorIndex;

    public ConstantRef(PoolBuilder cm, int accessFlags, String name, String descriptor) {
        if(cm.head == null) {
            cm.head = this;
        } else {
            cm.tail.next = this;
        }
        cm.tail = this;

        this.accessFlags = accessFlags;
        this.nameIndex = cm.addUtf8(name);
        this.descriptorIndex = cm.addUtf8(descriptor);
    }

    public int getSize() {
        // access_flags + name_index + descriptor_index + attributes_count
        return 2 + 2 + 2 + 2;
    }

    public void write(ByteOutput out){
        out.writeShort(this.accessFlags & (~0x00060000))
        .writeShort(this.nameIndex)
        .writeShort(this.descriptorIndex);

        out.writeShort(0); // attributes_count
    }

    public void reset() {

    }
}
