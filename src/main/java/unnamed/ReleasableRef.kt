package unnamed

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Holds a curve service's data service strongly until the service stops: read through it as a
 * delegate, then release() (or clear()) drops the reference so the data service can be collected.
 * A read after the release is a use of a stopped service and fails.
 */
class ReleasableRef<T : Any>(value: T) : ReadOnlyProperty<Any?, T> {

    @Volatile
    private var value: T? = value

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} was released")

    fun release() {
        value = null
    }

    fun clear() = release()
}
