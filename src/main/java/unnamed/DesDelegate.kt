package unnamed

import com.landevex.utils.DESCrypt
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Hands every [DesStringCipher] the one shared [DESCrypt], made on first use. The key is fixed so
 * that a name encrypted today finds its stored entry again after a restart.
 */
internal class DesDelegate : ReadOnlyProperty<Any, DESCrypt?> {

    companion object {
        private const val KEY = "mmkv_des"

        private val shared: DESCrypt by lazy { DESCrypt(KEY) }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): DESCrypt? = shared
}
