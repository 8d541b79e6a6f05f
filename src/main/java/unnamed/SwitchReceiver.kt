/*
 * Sets WebWhiteList.fetching to whether the received switch index is on.
 */
package unnamed

class SwitchReceiver : SwitchListener() {
    override fun onReceiveSwitch(switchIndex: Int) {
        WebWhiteList.fetching = isSwitchOn(switchIndex)
    }
}
