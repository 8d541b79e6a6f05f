/*
 * Receives a switch value, stores its on or off result in a shared static flag, and logs the new
 * state.
 */
package unnamed

class Level2SwitchHandler : SwitchListener() {

    override fun onReceiveSwitch(switchVal: Int) {
        switchOn = isSwitchOn(switchVal)

        LogUtil2.info(
            "AM_SWITCH", "ZLZJLevel2Handler_onReceiveSwitch(): switch is " + switchOn
        )
    }

    companion object {
        @JvmField
        var switchOn: Boolean = false
    }
}
