package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.ConcurrentHashMap

/**
 * Key-value storage of one module: each module name gets its own SharedPreferences file, and one
 * store per module is kept. GlobalHighlightStore keeps its closed event ids here; PreferenceStore
 * is the storage adapter interface, another type.
 */
class ModulePreferenceStore private constructor(private val prefs: SharedPreferences) {

    /**
     * The stored set must not be changed in place; copy it before adding to it.
     */
    fun getStringSet(key: String, defaultValue: Set<String> = emptySet()): Set<String> =
        prefs.getStringSet(key, defaultValue) ?: defaultValue

    fun put(key: String, value: Set<String>) {
        prefs.edit().putStringSet(key, value).apply()
    }

    companion object {
        private val stores = ConcurrentHashMap<String, ModulePreferenceStore>()

        @JvmStatic
        fun getInstance(module: String): ModulePreferenceStore = stores.getOrPut(module) {
            ModulePreferenceStore(AppContext.getContext().getSharedPreferences(module, Context.MODE_PRIVATE))
        }
    }
}
