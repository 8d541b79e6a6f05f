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
}
