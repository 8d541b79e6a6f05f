package unnamed;

/**
 * Base of the list items (StringValue2, ImageItem and their subclasses). Each kind says whether it
 * can be checked, whether it carries a hint and whether it has what it needs to be shown; a plain
 * item does none of the first two and is always valid.
 */
public abstract class BaseValueHolder2 {

    public boolean isCheckable() {
        return false;
    }

    public boolean hasHint() {
        return false;
    }

    public boolean isValid() {
        return true;
    }
}
