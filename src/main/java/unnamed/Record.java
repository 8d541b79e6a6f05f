package unnamed;

/**
 * A child entry of a menu node: a type and the frame id it stands for.
 */
public class Record extends ConfigItem2 {
    public int value;

    public Record(int type) {
        super(type);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean containsId(int id) {
        return value == id;
    }
}
