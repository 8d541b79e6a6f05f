package unnamed;

/**
 * Receives the value of one feature switch sent down by the server.
 */
public abstract class SwitchListener {

    public abstract void onReceiveSwitch(int switchValue);

    /** 1 and 3 mean on, as in {@link UserCtrlUtils#isSwitchOn(String)}. */
    public boolean isSwitchOn(int switchValue) {
        return UserCtrlUtils.isSwitchOn(String.valueOf(switchValue));
    }

    /** Data sent down with the switch; a receiver that uses it overrides this. */
    public void onReceiveData(Object data) {
    }
}
