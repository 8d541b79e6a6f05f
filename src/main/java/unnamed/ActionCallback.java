/*
 * Callback contract receiving a DialogPlus and an integer action code.
 */
package unnamed;

public interface ActionCallback {
    void onAction(DialogPlus dialog, int action);
}
