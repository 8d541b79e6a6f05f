/*
 * Single-method callback that is handed the DialogPlus a back press came from.
 */
package unnamed;

public interface BackPressListener {
    void onBackPressed(DialogPlus source);
}
