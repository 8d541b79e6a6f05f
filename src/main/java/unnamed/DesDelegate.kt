package unnamed

import com.landevex.utils.DESCrypt
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Supplies the DES cipher of DesStringCipher, made once on first use. It scrambles the names and
 * contents kept in local stores (Mmkv, file caches); it is no secret shared with a server, so one
 * fixed 8-byte key serves every store of the app.
 */
class DesDelegate(private val key: String = LOCAL_STORE_KEY) : ReadOnlyProperty<Any, DESCrypt?> {

    private val des: DESCrypt? by lazy { DESCrypt(key) }

    override fun getValue(thisRef: Any, property: KProperty<*>): DESCrypt? = des

    companion object {
        private const val LOCAL_STORE_KEY = "lhstore8"
    }
}
