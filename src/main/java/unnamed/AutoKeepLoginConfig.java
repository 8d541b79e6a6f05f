/*
 * Supplies the key that this user control switch handler works with.
 */
package unnamed;

public class AutoKeepLoginConfig extends UserControlSwitchHandler {

    @Override
    public String getKey() {
        return "WT_AUTO_KEEP_LOGIN";
    }

}
