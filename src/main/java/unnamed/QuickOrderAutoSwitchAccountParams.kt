/*
 * A UserControlSwitchHandler whose key is QuickOrderAutoSwitchAccount.
 */
package unnamed

/**
 * 快速下单是否切换账号
 */
class QuickOrderAutoSwitchAccountParams : UserControlSwitchHandler() {

    override fun getKey() = "QuickOrderAutoSwitchAccount"
}
