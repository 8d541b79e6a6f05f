/*
 * Collects lifecycle listeners from ServiceLocator, orders each kind so that declared dependencies
 * come first, and forwards application lifecycle events to them. init must run before the other
 * calls: it stores the application, lets the registrar fill the property map, and fills three
 * ordered sets, one per listener kind. attachBaseContext, onCreate, onConfigurationChanged,
 * onLowMemory and onTerminate loop over the application-state set in that order. Foreground and
 * activity listeners are reached only through the two forEach helpers. onCreate registers the
 * shared activity callbacks object and onTerminate unregisters that same instance.
 */
package com.global.oem.servicecomponent.service_dispatch

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.annotation.MainThread
import unnamed.ActivityLifecycleObserver
import unnamed.AppLifecycleListener
import unnamed.LifecycleCallbacks2
import unnamed.PropertyRegistrar
import unnamed.ServiceLocator
import unnamed.StringListProvider

object ServiceDispatch {
    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    /**
     * These are insertion-ordered sets, so the order built in init is the order of dispatch, and
     * adding the same listener again keeps a single entry.
     */
    private val applicationStateListeners = mutableSetOf<LifecycleCallbacks2>()
    private val foregroundListeners = mutableSetOf<AppLifecycleListener>()
    private val activityLifecycleListeners = mutableSetOf<ActivityLifecycleObserver>()

    private val lifecycleCallbacks = ServiceComponentActivityLifecycleCallbacks()

    /**
     * Filled by the registrar during init and read only through getProperty.
     */
    private val properties = mutableMapOf<String, String>()

    /**
     * A missing key falls back to an empty string, so callers never get null.
     */
    fun getProperty(key: String): String {
        return properties[key] ?: ""
    }

    /**
     * A second call appends any newly found listeners after the existing ones, so the combined set
     * is not sorted again.
     */
    fun init(app: Application, propertiesRegister: PropertyRegistrar) {
        this.application = app
        propertiesRegister.registerProperties(properties)

        // Each kind is fetched, sorted on its own and then appended, so dependencies are honoured
        // only between listeners of the same kind.
        val unsortedStateListeners = ServiceLocator.getAllServices(LifecycleCallbacks2::class.java)
        applicationStateListeners += sortApplicationStateListeners(unsortedStateListeners)
        val unsortedForegroundListeners = ServiceLocator.getAllServices(AppLifecycleListener::class.java)
        foregroundListeners += sortAppForegroundListeners(unsortedForegroundListeners)
        val unsortedActivityListeners = ServiceLocator.getAllServices(ActivityLifecycleObserver::class.java)
        activityLifecycleListeners += sortActivityLifecycleListeners(unsortedActivityListeners)

        Log.w("ServiceDispatch", "init state:${applicationStateListeners.size}, "+
                "foreground:${foregroundListeners.size}, "+
                "activity:${activityLifecycleListeners.size}")
    }

    /**
     * Before init the set is empty and the callback never runs.
     */
    fun forEachActivityLifecycleListener(lifecycleCallback: (observer: ActivityLifecycleObserver) -> Unit) {
        for (observer in activityLifecycleListeners) {
            lifecycleCallback(observer)
        }
    }

    @MainThread
    fun attachBaseContext(application: Application, base: Context?) {
        // Uses the passed application rather than the stored field, but without init there are no
        // listeners to notify.
        Log.d("ServiceDispatch", "attach base context state: ${applicationStateListeners.size}")
        for (listener in applicationStateListeners) {
            listener.onApplicationAttachBaseContext(application, base)
        }
    }

    @MainThread
    fun onConfigurationChanged(application: Application, newConfig: Configuration) {
        for (listener in applicationStateListeners) {
            listener.onApplicationConfigurationChanged(application, newConfig)
        }
    }

    @MainThread
    fun onCreate(application: Application) {
        Log.d("ServiceDispatch", "onCreate state: ${applicationStateListeners.size}")
        // Registered before any listener's onApplicationCreate runs.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        for (listener in applicationStateListeners) {
            listener.onApplicationCreate(application)
        }
    }

    fun forEachForegroundListener(callback: (listener: AppLifecycleListener)-> Unit) {
        for (listener in foregroundListeners) {
            callback(listener)
        }
    }

    @MainThread
    fun onLowMemory(application: Application) {
        for (listener in applicationStateListeners) {
            listener.onApplicationLowMemory(application)
        }
    }

    @MainThread
    fun onTerminate(application: Application) {
        // Unregistered before the listeners are notified, the reverse of onCreate's order.
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        for (listener in applicationStateListeners) {
            listener.onApplicationTerminate(application)
        }
    }

    /**
     * name is the listener's simple class name, and other listeners' dependency lists are matched
     * against it.
     */
    internal class ApplicationStateContainer(listener: LifecycleCallbacks2) :
        ListenerContainer<LifecycleCallbacks2>(
            listener, listener.javaClass.simpleName, LifecycleCallbacks2::class.java
        )


    internal class ForegroundListenerContainer(listener: AppLifecycleListener) :
        ListenerContainer<AppLifecycleListener>(
            listener, listener.javaClass.simpleName, AppLifecycleListener::class.java
        )

    internal class ActivityLifecycleContainer(listener: ActivityLifecycleObserver) :
        ListenerContainer<ActivityLifecycleObserver>(
            listener, listener.javaClass.simpleName, ActivityLifecycleObserver::class.java
        )

    /**
     * Wraps a listener with the resolved simple names of the classes it declares as dependencies.
     */
    internal open class ListenerContainer<T>(val listener: T, val name: String, val serviceClass: Class<T>) {
        val dependencyNames: List<String>

        init {
            // dependencies is a computed getter with no backing field, so reading it here, before
            // its declaration, works.
            val dependencyList = dependencies
            // Each declared class name is looked up among services of serviceClass. A name that
            // resolves to nothing becomes an empty entry.
            dependencyNames = dependencyList.map { className ->
                ServiceLocator.findServiceClass(serviceClass, className)?.simpleName ?: ""
            }
        }

        val dependencies: List<String>
            get() {
                // Only listeners implementing StringListProvider declare dependencies, and their
                // names are treated as class names.
                return if (listener is StringListProvider) {
                    listener.names
                } else {
                    listOf()
                }
            }

        /**
         * Matching is by simple name only, so the package is ignored.
         */
        fun hasDependency(name: String): Boolean {
            return dependencyNames.contains(name)
        }

        companion object ContainerSorter {
            // 1 if d1 depends on d2 and must come after it,
            // -1 if d2 depends on d1,
            // 0 otherwise, their order does not matter
            fun compareContainers(d1: ListenerContainer<*>, d2: ListenerContainer<*>): Int {
                return if (d1.hasDependency(d2.name)) {
                    1
                } else if (d2.hasDependency(d1.name)) {
                    -1
                } else {
                    0
                }
            }

            fun <T> selectionSort(list: MutableList<T>, comparator: Comparator<in T>) {
                // For 0 or 1 items the range is empty and nothing moves. Items already placed
                // before i are not rechecked, so depending on them never blocks a candidate. Each
                // pass compares every pair of remaining items, which gives roughly n³ comparisons
                // overall.
                for (i in 0..list.size - 2) {
                    // j is the first remaining item that depends on no other remaining item, so it
                    // is swapped into position i. For [A, B, C] where A depends on C and C depends
                    // on B, the result is [B, C, A]. If every remaining item has such a dependency,
                    // position i keeps its item.
                    val j = (i until list.size).firstOrNull { c ->
                        (i until list.size).none { k -> k != c && comparator.compare(list[c], list[k]) > 0 }
                    } ?: i
                    if (j != i) {
                        val temp = list[i]
                        list[i] = list[j]
                        list[j] = temp
                    }
                }
            }

            /**
             * Wraps each item in a container, orders the containers so that
             * dependencies come first and returns the items in that order.
             */
            fun <T> sortContainers(
                list: List<T>,
                createContainer: (T) -> ListenerContainer<T>
            ): List<T> {

                // Each container is built once, so the dependency lookup for each listener runs a
                // single time per sort.
                val disposers = mutableListOf<ListenerContainer<T>>()
                for (item in list) {
                    disposers.add(createContainer(item))
                }

                selectionSort(disposers, comparator = { d1, d2 -> compareContainers(d1, d2) })

                val sorted = disposers.map { it.listener }
                // Logs the resulting order at error level on every sort.
                Log.e("ServiceDispatch", sorted.toString())
                return sorted
            }

        }
    }


    /**
     * Each wrapper passes its matching interface, so dependency names are resolved among services
     * of that same kind.
     */
    internal fun sortApplicationStateListeners(listeners: List<LifecycleCallbacks2>): List<LifecycleCallbacks2> {
        return ListenerContainer.sortContainers(
            listeners, { ApplicationStateContainer(it) })
    }

    internal fun sortAppForegroundListeners(listeners: List<AppLifecycleListener>): List<AppLifecycleListener> {
        return ListenerContainer.sortContainers(
            listeners, { ForegroundListenerContainer(it) })
    }

    internal fun sortActivityLifecycleListeners(listeners: List<ActivityLifecycleObserver>): List<ActivityLifecycleObserver> {
        return ListenerContainer.sortContainers(
            listeners, { ActivityLifecycleContainer(it) })
    }

}
