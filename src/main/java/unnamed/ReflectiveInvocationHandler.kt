/*
 * Proxy handler that invokes each called method on the target, passing a copy of the arguments, or
 * an empty array when there are none.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ReflectiveInvocationHandler(private val target: Any?) : InvocationHandler {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>?): Any? {
        return method!!.invoke(target, *(args?.copyOf() ?: arrayOf()))
    }
}
