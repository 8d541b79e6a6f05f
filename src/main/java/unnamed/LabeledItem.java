/*
 * Extends ResultException with a label and a position index set at construction; the property name
 * and parent go to the superclass.
 */
package unnamed;

public class LabeledItem extends ResultException {

    public String label;
    public int position;

    public LabeledItem(String propertyName, ParentContainer parent, int index, String name) {
        super(propertyName, parent);
        position = index;
        label = name;
    }
    public String getLabel() { return label; }
    public int getPosition() { return position; }
}
