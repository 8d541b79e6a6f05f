package unnamed;

/**
 * Told by a WorkspaceView when its page index bar is shown or hidden.
 */
public interface BarChangeVisibleListener {
    void onBarChangeVisible(boolean visible);
}
