/*
 * A ResultException subtype built with an empty message and a parent container, which always
 * reports itself as checkable and holds a mutable checked state.
 */
package unnamed;

public class CheckableNode extends ResultException {
    public boolean checked;


    public CheckableNode(ParentContainer parentContainer, boolean checked) {
        super("", parentContainer);
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean isCheckable() {
        return true;
    }
}
