/*
 * Initializes the SDK from a supplied config. It lazily builds a shared Room database and its
 * manager, sets up preference storage, and then registers processors. Any exception is logged and
 * reported to a remote endpoint instead of being thrown. Registered processors can later be
 * flushed by asking each one to send its type event.
 */
package unnamed

import android.util.Log
import com.zenvivo.hxcbas.database.DatabaseManager
import com.zenvivo.hxcbas.database.HxCbasRoomDatabase
import com.zenvivo.hxcbas.net.HxCbasApiClient
import com.zenvivo.hxcbas.net.model.req.InitErrorModel

/**
 * 在这里进行sdk初始化
 */
object CbasManager {
    var databaseManager: DatabaseManager? = null
    var database: HxCbasRoomDatabase? = null


    /**
     * 外部调用方法， 开始统计
     */
    @Synchronized
    fun init(cbasConfig: InitConfig):Int {
        // Stays -1 if any step throws, so callers can tell a failed init from the registry's own
        // result.
        var state = -1
        try {
            // The elvis keeps an already built database, so repeated init calls reuse the first
            // one and its manager.
            database = database
                ?: CbasDatabaseHolder.getDatabase(cbasConfig.application)
            databaseManager = databaseManager
                ?: DatabaseManager(database!!)
            PrefsConfigStore.init(cbasConfig.application)
            //注册 processor
            state = ProcessorRegistry.registerProcessor(cbasConfig)
        } catch (e: Exception) {
            //不要崩溃
            Logger.logInfo("init error" + e.message)
            reportInitError(cbasConfig, Log.getStackTraceString(e))
        }
        return state
    }


    fun stopProcessors() {
        val map = ProcessorRegistry.getProcessors().clone()
        for (i in 0 until map.size()) {
            val processor = map.valueAt(i)
            processor.sendTypeEvent()
        }
    }


    fun reportInitError(cbasConfig:InitConfig,errorMsg:String) {
        var initErrorModel = InitErrorModel(appKey = cbasConfig.appKey, errorMsg = errorMsg)
        // The report is skipped when serialization yields null.
        val json = JsonUtils3.toJson(initErrorModel, null) ?: return
        HxCbasApiClient.reportInitError(cbasConfig.baseUrl, json)
    }
}
