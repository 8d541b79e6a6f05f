/*
 * Keeps a static flag that records whether the last received switch is on.
 */
package unnamed;

/**
 * 接收开关状态
 */
public class SwitchState extends SwitchListener {

    public static boolean switchOn;

    @Override
    public void onReceiveSwitch(int switchType) {
        switchOn = isSwitchOn(switchType);
    }

}
