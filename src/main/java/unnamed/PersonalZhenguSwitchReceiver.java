/*
 * Persists whether a received switch value is on as a boolean in shared preferences.
 */
package unnamed;

public class PersonalZhenguSwitchReceiver extends SwitchListener {
    @Override
    public void onReceiveSwitch(int i) {
        SharedPrefs.putBoolean("personal_zhengu_config", "key_open_personal_zhengu", isSwitchOn(i));
    }
}
