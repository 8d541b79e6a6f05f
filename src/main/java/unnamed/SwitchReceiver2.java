/*
 * Copies the switch state for each received id into the static LogQueue.enabled flag.
 */
package unnamed;

public class SwitchReceiver2 extends SwitchListener {
    @Override // unnamed.SwitchListener
    public void onReceiveSwitch(int which) {
        LogQueue.enabled = isSwitchOn(which);
    }
}
