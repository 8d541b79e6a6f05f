package unnamed;

/**
 * A child entry of a menu node: a type and the frame id it stands for. A tab's record (type 7) also
 * holds its stack's style, whose low 16 bits are the stack's root page id.
 */
public class Record extends ConfigItem2 {
    public int value;
    public int style;

    public Record(int type) {
        super(type);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean containsId(int id) {
        return value == id;
    }
}
