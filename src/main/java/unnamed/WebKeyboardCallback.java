package unnamed;

/**
 * Receives the native keyboard's events for a web page: each key pressed, and the keyboard's
 * height once it shows.
 */
public interface WebKeyboardCallback {

    void onKey(int keyCode);

    void onKeyboardShow(int realHeight);
}
