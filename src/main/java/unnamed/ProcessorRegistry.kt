/*
 * Keeps one HxCbasProcessor per app key and indexes processors by the type that each init returns.
 * registerProcessor creates, initialises and wires up a processor only the first time a key is
 * seen; later calls return the cached type. The activity lifecycle tracker is registered on the
 * application only once.
 */
package unnamed

import android.util.SparseArray
import com.zenvivo.hxcbas.processor.HxCbasProcessor

internal object ProcessorRegistry {

    private val processMap = SparseArray<HxCbasProcessor>()


    private val typeByKey = mutableMapOf<String, Int>()
    private var activityCallback: ActivityLifecycleTracker? = null

    fun getProcessors(): SparseArray<HxCbasProcessor> {
        return processMap
    }

    fun registerProcessor(cbasConfig: InitConfig): Int {
        return typeByKey.getOrPut(cbasConfig.appKey) {
            val newProcessor = HxCbasProcessor()
            val type = newProcessor.init(cbasConfig)
            // If init returns a type that is already mapped, the earlier processor stays in the
            // map while the new one is still set up.
            if (processMap.get(type) == null) {
                processMap.put(type, newProcessor)
                Logger8.logDebug("processor add to map ,type = $type")
            }
            newProcessor.dispatchModel(FixedScene(type))
            newProcessor.registerRequestListener(type)
            registerActivityCallback(cbasConfig)
            type
        }.also {
            Logger8.logDebug("processor has add to map, type = $it")
        }
    }

    fun getProcessor(type: Int): HxCbasProcessor {
        return processMap.get(type)
    }

    fun registerActivityCallback(cbasConfig: InitConfig) {
        if (activityCallback == null) {
            activityCallback = ActivityLifecycleTracker().also {
                cbasConfig.application.registerActivityLifecycleCallbacks(it)
            }
        }
    }
}
