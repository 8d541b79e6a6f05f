package unnamed;

/**
 * Leaves the app: ActionDispatcher has the launcher stop the core services and finish.
 */
public class ExitAction extends Action3 {

    public ExitAction(int actionType) {
        super(actionType);
    }
}
