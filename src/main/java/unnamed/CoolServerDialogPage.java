/*
 * Gives the base switch handler one fixed key string.
 */
package unnamed;

public class CoolServerDialogPage extends UserControlSwitchHandler {
    @Override
    public String getKey() {
        return "WT_CoolServerDialog";
    }
}
