/*
 * A UserControlSwitchHandler whose only customization is the fixed key kaihu_aguxd.
 */
package unnamed

class PluginTaskNameProvider : UserControlSwitchHandler() {
    override fun getKey(): String = "kaihu_aguxd"
}
