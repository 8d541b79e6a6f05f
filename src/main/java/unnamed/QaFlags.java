package unnamed;

/**
 * Three switches an option or filter reports about itself.
 */
public interface QaFlags {
    boolean isEnabled();

    boolean isVisible();

    boolean isDisabled();
}
