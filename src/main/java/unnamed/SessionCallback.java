package unnamed;

/**
 * A JS callback that knows the id of the script session it belongs to; JsCallbackRegistry files
 * callbacks by that id.
 */
public interface SessionCallback extends GifCallback {
    long getSessionId();
}
