package unnamed;

/**
 * Whether a back key press is waiting to be handled by sending the app to the background
 * (Hexin) or handing it to the host (TabUiManager); whoever handles it clears it.
 */
public final class BackKeyState {
    public static volatile boolean pendingBack;

    private BackKeyState() {
    }
}
