package unnamed

import com.zenvivo.b2c.android.common_storage_android.sp.SharedPref
import com.zenvivo.b2c.android.common_storage_android.sp.getPreference
import com.zenvivo.b2c.android.common_storage_android.sp.putPreference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A SharedPref property stored under its key, read back as def while the key is unwritten.
 */
open class DefaultValueHolder<T>(val def: T) : ReadWriteProperty<SharedPref, T> {

    override fun getValue(thisRef: SharedPref, property: KProperty<*>): T = getPreference(property, thisRef, def)

    override fun setValue(thisRef: SharedPref, property: KProperty<*>, value: T) {
        putPreference(property, thisRef, value)
    }
}
