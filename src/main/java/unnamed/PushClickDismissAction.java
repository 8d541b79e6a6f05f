/*
 * Handler keyed by the string PUSH_CLICK_DIALOG_DISMISS; it adds only that key.
 */
package unnamed;

public class PushClickDismissAction extends UserControlSwitchHandler {
    @Override
    public String getKey() {
        return "PUSH_CLICK_DIALOG_DISMISS";
    }
}
