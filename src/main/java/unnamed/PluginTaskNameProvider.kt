package unnamed

/**
 * The switch is identified only by the fixed key below.
 */
class PluginTaskNameProvider : UserControlSwitchHandler() {
    override val key: String
        get() = "kaihu_aguxd"
}
