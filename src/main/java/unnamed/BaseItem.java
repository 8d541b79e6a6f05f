package unnamed;

import com.evtanix.util.config.ClassType;

/**
 * A node of the frame table. The packed type id holds the frame id in its low 16 bits, the menu
 * type in bits 16 to 19 and the kind in bits 20 to 25; id starts equal to it.
 */
public class BaseItem implements ClassType {
    public int id;
    public int typeId;
    public int value;
    public int mode;
    public String cbasId;

    public BaseItem(int xid) {
        this.typeId = xid;
        this.id = xid;
    }

    /** The frame id: the low 16 bits of a packed table id, or the whole id that setFrameId gave a page (it may pass 16 bits). */
    public int getId() {
        return id == typeId ? id & 0xFFFF : id;
    }

    public int getPageId() {
        return getId();
    }

    public int getNodeId() {
        return getId();
    }

    public int getFrameId() {
        return getId();
    }

    public void setFrameId(int frameId) {
        this.id = frameId;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getTypeCode() {
        return getTypeId();
    }

    public int getCategory() {
        return 0;
    }

    public int getPageType() {
        return (typeId & 0x000F0000) >> 16;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getMode() {
        return mode;
    }

    public String getCbasId() {
        return cbasId;
    }

    public void setCbasId(String cbasId) {
        this.cbasId = cbasId;
    }

    public String getCbasTag() {
        return cbasId;
    }

    public String getTag() {
        return cbasId;
    }
}
