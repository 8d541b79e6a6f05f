/*
 * Caches the Identifiable2 service UUID in a companion field; the lookup repeats on each call
 * while the cache is empty.
 */
package unnamed

import kotlin.jvm.JvmStatic

/**
 * 1.这个类用来获取和缓存uuid,防止重复获取
 */
class UuidProvider {

    companion object {

        private var uuid = ""

        // 这个注解是为了让java兼容方法
        @JvmStatic
        fun getUuid(): String {
            if (uuid.isEmpty()) {
                uuid = ServiceLocator.getService(Identifiable2::class.java).UUID
            }
            return uuid
        }
    }

}
