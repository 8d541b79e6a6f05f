package unnamed;

/**
 * The purposes ("branches") that a granted permission may be used for. A permission granted for
 * one purpose is asked for again, in the branch dialog, when it is wanted for another.
 */
public enum GrantorBranch {
    /** Any use that names no purpose of its own. */
    DEFAULT,
    /** Taking a photo. */
    CAMERA,
    /** Taking or picking a photo in the chat. */
    cameraStorage,
    /** A voice call, with its floating window. */
    recordAndOverlay
}
