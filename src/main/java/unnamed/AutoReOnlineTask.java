/*
 * A UserControlSwitchHandler that changes nothing except the key it reports.
 */
package unnamed;

public class AutoReOnlineTask extends UserControlSwitchHandler {
    public AutoReOnlineTask() {
    }

    @Override
    public String getKey() {
        return "WT_AUTO_REONLINE";
    }
}
