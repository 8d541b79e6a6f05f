/*
 * Gates config updates on a switch: each switch message clears ConfigManager and sets enabled, and
 * later String-array data updates it only while enabled.
 */
package unnamed;

public class DataSwitchReceiver extends SwitchListener {
    public boolean enabled = false;

    @Override
    public void onReceiveSwitch(int value) {
        ConfigManager.getInstance().clear();
        this.enabled = isSwitchOn(value);
    }

    @Override
    public void onReceiveData(final Object o) {
        if (this.enabled && o != null && (o instanceof String[])) {
            ConfigManager.getInstance().update((String[]) o);
        }
    }
}
