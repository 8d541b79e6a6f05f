/*
 * Base setting item that holds a single on/off flag set at construction.
 */
package unnamed;

public abstract class ToggleSetting implements SettingItem {

    public boolean enabled;

    public ToggleSetting(boolean val) {
        this.enabled = val;
    }

}
