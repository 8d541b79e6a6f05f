package unnamed

/**
 * 密码明文/密文切换监听：PassWordEditComponent 的眼睛按钮切换显示方式后回调
 */
interface PasswordShowStatusListener {
    /** 切换为明文显示 */
    fun onSwitchPassword2Show()

    /** 切换为密文显示 */
    fun onSwitchPassword2Hide()
}
