/*
 * Decides, from device facts and values kept in a private SharedPreferences file, whether coverage
 * should be collected or uploaded now. isNeedCollect checks, in order, the Android version, the
 * CPU ABI, an hourly collect interval, a per-version failure budget and free memory, and stops at
 * the first check that fails. The failure check has a side effect: it counts an attempt before the
 * memory check runs. Callers report results through recordCollectSuccess, which resets that count
 * and stamps the collect time, and through recordUploadTime, which limits isUploadIntervalElapsed
 * to once per 24 hours. A single shared editor writes every key.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build

internal class CoverageConditionController(
    private val context: Context,
    private val appVersion: String
) {
    companion object {
        private const val KEY_APP_VERSION = "app_version"
        private const val KEY_LAST_COLLECT_TIME = "last_collect_time"
        private const val KEY_FAILURE_PROTECT_APP_VERSION = "failure_protect_app_version"
        private const val KEY_FAILURE_TIMES = "failure_times"
        private const val KEY_LAST_UPLOAD_TIME = "last_upload_time"
        private const val KEY_SP_FILE = "online_coverage"
        /**
         * 3,600,000 ms is one hour, and UPLOAD_INTERVAL is 86,400,000 ms, which is 24 hours; both
         * fit in Int.
         */
        private const val INTERVAL = 60 * 60 * 1000
        private const val UPLOAD_INTERVAL = 24 * 60 * 60 * 1000
        /**
         * Measured in MiB, because it is compared with availMem divided by 1048576.
         */
        private const val MIN_FREE_MEMORY = 150
        private const val MAX_FAILURE_TIMES = 2
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(KEY_SP_FILE, Context.MODE_PRIVATE)
    /**
     * All the record methods reuse this one editor, so the next commit or apply also flushes any
     * edits another method left pending.
     */
    private val prefsEditor: SharedPreferences.Editor = prefs.edit()

    fun getLastAppVersion(): String? = prefs.getString(KEY_APP_VERSION, "")
    fun getFailureProtectAppVersion(): String? =
        prefs.getString(KEY_FAILURE_PROTECT_APP_VERSION, "")

    /**
     * Returns true unless arm64-v8a appears in SUPPORTED_ABIS, so any device without that ABI
     * counts as 32-bit.
     */
    private fun is32BitCpu(): Boolean {
        Build.SUPPORTED_ABIS.forEach { abi ->
            if ("arm64-v8a" == abi) return false
        }
        return true
    }

    private fun isMemoryInsufficient(): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memInfo)
        // Converts bytes to MiB with integer division; for example, availMem 157,286,400 gives
        // 150, which is not below 150.
        val freeMemory = memInfo.availMem / 1048576L
        val result = freeMemory < MIN_FREE_MEMORY
        CoverageLogger.logger.debug(
            "CoverageConditionController",
            "isInsufficientFreeMemory = $result, freeMemory = $freeMemory"
        )
        return result
    }

    fun isNeedCollect(): Boolean {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            CoverageLogger.logger.debug(
                "CoverageConditionController",
                "isNeedCollect: android version smaller than 11, ignore collect"
            )
            return false
        }
        if (is32BitCpu()) {
            CoverageLogger.logger.debug(
                "CoverageConditionController",
                "isNeedCollect: is 32 bit cpu, ignore collect"
            )
            return false
        }
        val lastCollectTime = prefs.getLong(KEY_LAST_COLLECT_TIME, 0L)
        val currentTime = System.currentTimeMillis()

        // The time defaults to 0, so the first check on a fresh install passes.
        if (currentTime - lastCollectTime < INTERVAL) {
            CoverageLogger.logger.info(
                "CoverageConditionController",
                "isNeedCollect: collect interval smaller than 1 hours, ignore collect"
            )
            return false
        }
        // Short-circuits: once the limit is exceeded, memory is not read; if it is not exceeded,
        // the count has already gone up even when memory then fails.
        return !isFailureLimitExceeded() && !isMemoryInsufficient()
    }


    fun isFailureLimitExceeded(): Boolean {
        var failureTime = prefs.getInt(KEY_FAILURE_TIMES, 0)
        // When the app version changes, the new version is saved and counting restarts from 0, so
        // each version gets a fresh budget.
        if (getFailureProtectAppVersion() != appVersion) {
            recordFailureProtectVersion()
            failureTime = 0
        }
        // Trace: a stored 0 writes 1 and returns false, 1 writes 2 and returns false, and 2 gives
        // 3 > 2, returns true and writes nothing.
        if (failureTime + 1 > MAX_FAILURE_TIMES) {
            CoverageLogger.logger.warn(
                "CoverageConditionController",
                "exceed max failure times!!! stop collect coverage!"
            )
            return true
        } else {
            prefsEditor.putInt(KEY_FAILURE_TIMES, failureTime + 1)
            // commit writes synchronously, so the attempt stays counted even if the process dies
            // during collection.
            prefsEditor.commit()
            return false
        }
    }


    fun isUploadIntervalElapsed(): Boolean {
        // Defaults to 0, so an upload is allowed until recordUploadTime stores a time.
        val lastUploadTime = prefs.getLong(KEY_LAST_UPLOAD_TIME, 0L)
        val currentTime = System.currentTimeMillis()

        if (currentTime - lastUploadTime < UPLOAD_INTERVAL) {
            CoverageLogger.logger.info(
                "CoverageConditionController",
                "isNeedCollect: upload interval smaller than 24 hours, ignore upload"
            )
            return false
        }
        return true
    }

    fun recordFailureProtectVersion() {
        prefsEditor.putString(KEY_FAILURE_PROTECT_APP_VERSION, appVersion)
        prefsEditor.commit()
    }

    fun recordUploadTime() {
        prefsEditor.putLong(KEY_LAST_UPLOAD_TIME, System.currentTimeMillis())
        // apply writes asynchronously, unlike the commit calls above.
        prefsEditor.apply()
    }

    fun recordCollectSuccess() {
        prefsEditor.putInt(KEY_FAILURE_TIMES, 0)
        prefsEditor.putLong(KEY_LAST_COLLECT_TIME, System.currentTimeMillis())
        prefsEditor.putString(KEY_APP_VERSION, appVersion)
        prefsEditor.apply()
    }
}
