/*
 * Callback for a changed float value keyed by an int.
 */
package unnamed;

public interface OnValueChangedListener {
    void onValueChanged(int i, float f);
}
