/*
 * Pops the app's back stack through a BackStackNavigator that is looked up once, on first use of
 * the companion. Throws RuntimeException if none is registered.
 */
package unnamed

class NavigationStack {

    companion object {
        /**
         * 堆栈跳转地址
         */
        val stackPath: String = "/stack"

        /**
         * 获取堆栈Service
         */
        private val stackService: BackStackNavigator =
            ServiceLocator3.getService(BackStackNavigator::class.java, "STACK_SERVICE_KEY")
                ?: throw RuntimeException("navigation service init failed")
    }

    fun popStack() {
        stackService.popBackStack()
    }

}
