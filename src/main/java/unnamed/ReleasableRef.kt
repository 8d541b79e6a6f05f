package unnamed

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Holds a curve service's data service, read through it as a delegate. release() (or clear()) is
 * the service's stop; the pages stop a service on pause and again on destroy, and start it again
 * on resume (KlineRepository.release keeps the reference "so start can run it again"), so the data
 * service stays readable after a release.
 */
class ReleasableRef<T : Any>(private val value: T) : ReadOnlyProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    fun release() {
    }

    fun clear() = release()
}
