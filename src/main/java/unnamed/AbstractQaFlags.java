/*
 * Default QaFlags answers: enabled and visible, never disabled, which subclasses may override one
 * by one.
 */
package unnamed;

public abstract class AbstractQaFlags implements QaFlags {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isDisabled() {
        return false;
    }
}
