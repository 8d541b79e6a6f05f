package unnamed;

/**
 * Handed to HxURLIntent.urlLoading by a web page that wants to take over some jumps itself; the
 * browser pages pass none.
 */
public interface JumpInterceptor {
}
