/*
 * A BaseItem node with a menu type derived from its id and an optional list of child Record
 * objects. getChildAt and getValueAt read the children list and return null or 0 when it is
 * absent. getSize counts the list, while getChildCount returns the separate childCount field, so
 * the two can differ. createChild builds a Record with a type and value but does not add it to the
 * list.
 */
package unnamed;

public class EqMenuNode extends BaseItem {
    public int childCount;
    public ObjectList children;

    public EqMenuNode(int i) {
        super(i);
    }

    @Override
    public int getTypeId() {
        return 4002;
    }

    public Record getChildAt(int i) {
        ObjectList objectList = this.children;
        if (objectList != null) {
            Object obj = objectList.get(i);
            if (obj != null) {
                return (Record) obj;
            }
            return null;
        }
        return null;
    }

    public int getChildCount() {
        return this.childCount;
    }

    public int getSize() {
        ObjectList objectList = this.children;
        if (objectList != null) {
            return objectList.size();
        }
        return 0;
    }

    /**
     * Uses getUnchecked plus an instanceof test. A missing list, a null slot and a non-Record
     * element each yield 0, which a caller cannot tell apart from a stored value of 0.
     */
    public int getValueAt(int i) {
        ObjectList objectList = this.children;
        if (objectList != null) {
            Object uncheckedObject = objectList.getUnchecked(i);
            if (uncheckedObject instanceof Record) {
                return ((Record) uncheckedObject).getValue();
            }
            return 0;
        }
        return 0;
    }

    public boolean isTypeEight() {
        return getMenuType() == 8;
    }

    public boolean isTypeOne() {
        return getMenuType() == 1;
    }

    public boolean isTypeThree() {
        return getMenuType() == 3;
    }

    public Record createChild(int type, int value) {
        Record record = new Record(type);
        record.setValue(value);
        return record;
    }

    // The menu type is held in bits 16 to 19 of the id.
    public int getMenuType() {
        // Example: id 0x30005 masks to 0x30000 (196608) and returns 3. The nibble values 0, 9 and
        // 14 have no case and return 0.
        switch (this.id & 0xf0000) {
            case 196608:
                return 3;
            case 262144:
                return 4;
            case 327680:
                return 5;
            case 393216:
                return 6;
            case 458752:
                return 7;
            case 524288:
                return 8;
            case 655360:
                return 10;
            case 720896:
                return 11;
            case 786432:
                return 12;
            case 851968:
                return 13;
            case 983040:
                return 15;
            case 65536:
                return 1;
            case 131072:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public int getCategory() {
        return 8;
    }

    @Override
    public String toString() {
        return "EQMenuNode";
    }
}
