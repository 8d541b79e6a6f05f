/*
 * Calls the context's public getThemeResId method through reflection, restoring the method's
 * accessible flag afterwards, and returns the id; any failure logs the stack trace and yields 0.
 */
package unnamed

import android.content.Context
import android.util.Log

fun Context.getPrivateThemeResId(): Int {
    return try {
        val declaredMethod = javaClass.getMethod("getThemeResId")
        val accessible = declaredMethod.isAccessible
        declaredMethod.isAccessible = true
        val themeResId = declaredMethod.invoke(this) as Int
        declaredMethod.isAccessible = accessible
        themeResId
    } catch (e: Throwable) {
        Log.e("getPrivateThemeResId", Log.getStackTraceString(e))
        0
    }.apply {
        Log.e("Context", "getPrivateThemeResId:${this}")
    }
}
