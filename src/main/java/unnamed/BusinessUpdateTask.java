package unnamed;

/**
 * A business-package job run on NativeWebClient's executor, carrying the listener that hears how
 * the update ends.
 */
public abstract class BusinessUpdateTask implements Runnable {
    public final BusinessUpdateListener listener;

    public BusinessUpdateTask(BusinessUpdateListener listener) {
        this.listener = listener;
    }
}
