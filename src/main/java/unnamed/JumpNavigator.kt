package unnamed

import com.global.oem.servicecomponent.fragment_navigation.container.NavigationHostFragment
import com.global.oem.servicecomponent.fragment_navigation.request.operation.JumpOperation

interface JumpNavigator {
    /**
     * 启动跳转
     * @param operation 跳转操作对象
     */
    fun startJump(operation: JumpOperation)

    /**
     * 立即使用指定的宿主启动跳转
     * @param operation 跳转操作对象
     * @param hostFragment 目标宿主
     */
    fun startJumpImmediately(operation: JumpOperation, hostFragment: NavigationHostFragment)
}
