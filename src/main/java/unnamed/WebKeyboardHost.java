/*
 * Declares keyboard show and hide calls plus callback registration.
 */
package unnamed;

public interface WebKeyboardHost {

    void showKeyboard(int types, String content);

    void hideKeyboard();

    void registerWebKeyboardCallback(WebKeyboardCallback callback);


}
