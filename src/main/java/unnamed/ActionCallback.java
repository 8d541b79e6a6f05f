package unnamed;

public interface ActionCallback {
    /**
     * Receives the dialog that raised the action together with the action code.
     */
    void onAction(ActionDialog dialog, int action);
}
