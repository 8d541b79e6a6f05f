package unnamed;

/**
 * A page component that may refuse the switch to landscape when the device turns.
 */
public interface ComponentGuard {

    /**
     * @return false to keep the page in portrait when the device turns to landscape
     */
    boolean allowLandscape();
}
