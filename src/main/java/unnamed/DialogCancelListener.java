package unnamed;

/**
 * Told when the user leaves the pay-back dialog of a page, with whether it was opened from the
 * title bar's close button.
 */
public interface DialogCancelListener {
    void onDialogCancel(boolean isClose);
}
