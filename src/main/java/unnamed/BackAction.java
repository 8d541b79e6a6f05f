package unnamed;

/**
 * Leaves the current page: ActionDispatcher runs the back navigation of the UI manager.
 */
public class BackAction extends Action3 {

    public BackAction(int actionType) {
        super(actionType);
    }
}
