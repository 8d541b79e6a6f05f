package unnamed

import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A weak reference read as a delegate: the subscription callbacks hold their service through it,
 * so a push does not keep a stopped service alive; once the service is collected the read is null.
 */
class WeakDelegate<T : Any>(value: T) : ReadOnlyProperty<Any?, T?> {

    private val ref = WeakReference(value)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = ref.get()
}
