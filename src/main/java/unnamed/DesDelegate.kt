package unnamed

import com.landevex.utils.DESCrypt
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that builds one DESCrypt on first read and hands it out after that. The key
 * is the 8-byte default key the curve requests fall back to.
 */
class DesDelegate(private val key: String = DEFAULT_KEY) : ReadOnlyProperty<Any?, DESCrypt?> {
    private var des: DESCrypt? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): DESCrypt? =
        des ?: DESCrypt(key).also { des = it }

    companion object {
        const val DEFAULT_KEY = "PLACEHDR"
    }
}
