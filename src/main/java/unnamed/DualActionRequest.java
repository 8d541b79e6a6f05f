package unnamed;

/**
 * Opens a container frame and, inside it, the given sub frame (kept as pageNaviFrameId).
 */
public class DualActionRequest extends GotoFrameAction {

    public DualActionRequest(int actionType, int containerFrameId, int subFrameId) {
        super(actionType, containerFrameId);
        this.pageNaviFrameId = subFrameId;
    }
}
