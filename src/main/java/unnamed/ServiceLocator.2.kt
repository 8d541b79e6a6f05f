package unnamed

/**
 * 服务定位器，获取接口对应的实现类实例
 */
class ServiceLocator {
    companion object {
        /**
         * 获取 [clazz] 的第一个实现
         */
        @JvmStatic
        fun <I, T : I> getService(clazz: Class<I>): T {
            // Throws when no implementation is registered. Use getServiceOrNull to tolerate that.
            return ServiceLoaderUtil.getServices(clazz)[0]
        }

        /**
         * 按名称获取 [clazz] 的实现
         */
        @JvmStatic
        fun <I, T : I> getService(clazz: Class<I>?, name: String?): T {
            // The lookup itself is delegated to ServiceLoaderUtil.
            return ServiceLoaderUtil.getService(clazz, name)
        }

        /**
         * 获取 [clazz] 的第一个实现，如果没有则返回空
         */
        @JvmStatic
        fun <I, T : I> getServiceOrNull(clazz: Class<I>): T? {
            // Returns null when the list is null or empty.
            return ServiceLoaderUtil.getServices(clazz)?.takeIf { it.isNotEmpty() }?.get(0)
        }
    }
}
