package unnamed;

/**
 * Told when a DialogPlus is shown, before its view is added.
 */
public interface OnShowListener {
    void onShow(DialogPlus dialog);
}
