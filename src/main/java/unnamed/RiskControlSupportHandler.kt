/*
 * Caches the risk-control switch for the user: on first use it loads the flag saved under a
 * per-user key, and each switch value from the UserControlSwitchHandler base updates the flag and
 * saves it again.
 */
package unnamed

object RiskControlSupportHandler : UserControlSwitchHandler() {

    /**
     * Volatile, so a switch received on one thread is seen by readers on other threads.
     */
    @Volatile
    private var riskControlOn: Boolean = false

    init {
        // Without a passport user ID the switch starts off.
        val curId = UserInfoAccessor.getUserIdFromPassport()
        riskControlOn = if (curId != null) {
            val key = String.format("sp_key_risk_control_switch_%s", curId)
            SharedPrefs.getBoolean("sp_usercontrol_status", key, false)
        } else
            false

        LogUtil2.info(
            "AM_SWITCH",
            "RiskControlSupportHandler_init(): isSwitchOn = $riskControlOn"
        )
    }

    fun isSupportRiskControl(): Boolean {
        LogUtil2.info(
            "AM_SWITCH",
            "RiskControlSupportHandler_isSupportRiskControl(): $riskControlOn"
        )
        return riskControlOn
    }

    override fun getKey(): String {
        return "RiskControl"
    }

    override fun onReceiveSwitch(switchValue: Int) {
        super.onReceiveSwitch(switchValue)

        LogUtil2.info(
            "AM_SWITCH",
            "RiskControlSupportHandler_onReceiveSwitch(): switch val = $switchValue"
        )
        riskControlOn = isSwitchOn(switchValue)
        // The save uses getUserId while init reads getUserIdFromPassport, so the saved value is
        // found on the next load only if both return the same ID.
        val key =  String.format("sp_key_risk_control_switch_%s", UserInfoAccessor.getUserId())
        SharedPrefs.putBoolean("sp_usercontrol_status", key, riskControlOn);
    }
}
