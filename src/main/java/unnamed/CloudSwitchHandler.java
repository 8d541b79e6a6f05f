/*
 * Keeps the latest switch state in a static flag, shared by all instances and replaced on each
 * onReceiveSwitch call.
 */
package unnamed;

public class CloudSwitchHandler extends SwitchListener {

    // 最近一次收到的开关状态
    public static boolean switchOn;

    public CloudSwitchHandler() {

    }

    @Override
    public void onReceiveSwitch(int switchInfo) {
        LogUtil2.debug("CloudHttpHandler", "onReceiveSwitch  " + switchInfo);

        switchOn = isSwitchOn(switchInfo);
    }
}
