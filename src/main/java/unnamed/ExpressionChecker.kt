package unnamed

import com.evtanix.facestate.FS_SDKFace

/**
 * The nod check (action type 5): like the shake check on the yaw state, but on the pitch state
 * that the face engine writes into y2 (0 looking straight, above 0 the head tilted). A nod is a
 * level frame, a tilted one, then a level one again at least resultTime after the first.
 */
class ExpressionChecker : FaceStateChecker() {
    override fun getInitialState(): Int {
        return 5
    }

    override fun isStateReady(state: Int): Boolean {
        return state > 0
    }

    override fun isStateOk(state: Int): Boolean {
        return state == 0
    }

    override fun getState(faceResult: FS_SDKFace?): Int? {
        return faceResult?.y2
    }
}
