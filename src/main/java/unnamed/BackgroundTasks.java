package unnamed;

/**
 * The tasks that CommonUtils.initRunner submits to the background executor. No task is
 * registered for background start in this program, so the list is empty.
 */
public final class BackgroundTasks {

    private static final Runnable[] TASKS = new Runnable[0];

    private BackgroundTasks() {
    }

    public static Runnable[] getAll() {
        return TASKS.clone();
    }
}
