/*
 * Keeps lock-screen switches and shared state. The user switch lives in the default MMKV store.
 * The running flag and the activity start action live in a multi-process MMKV instance, so all
 * processes see the same values. loadConfig sets the in-memory availability, and changing either
 * switch can start or stop LockerService.
 */
package com.alrivia.business.lockscreen

import android.content.Context
import android.content.Intent
import android.util.Log

import com.alrivia.app.AppType
import com.alrivia.business.lockscreen.store.LockStockRepository
import com.tencent.mmkv.MMKV

import org.json.JSONObject

import unnamed.AppConfig4
import unnamed.AppContext
import unnamed.DensityUtils4
import unnamed.Logger18
import unnamed.MmkvManager

object LockScreenUtils {

    /**
     * Created on first use. It initializes MMKV with the host application when no root dir is set
     * yet, and yields null if anything throws, so readers fall back to their defaults.
     */
    val mmkvRunning: MMKV? by lazy {
        try {
            if (MMKV.getRootDir() == null) {
                MMKV.initialize(APPProvider.getHxApplication())
            }
            MMKV.mmkvWithID(KEY_LOCK_SERVICE_RUNNING, MMKV.MULTI_PROCESS_MODE)
        } catch (e: Exception) {
            Logger18.ofDefault().e(TAG, "Fail to obtain MMKV.", e)
            null
        }
    }

    private const val TAG = "lockScreen"

    //是否可用配置
    private const val KEY_LOCK_SCREEN_ON = "KEY_LOCK_SCREEN_ON"

    private const val KEY_LOCK_SERVICE_RUNNING = "LOCK_SERVICE_RUNNING"
    private const val KEY_LOCK_ACTIVITY_START_TAG = "LOCK_ACTIVITY_START_TAG"


    /**
     * Set only by loadConfig and held in memory, so it is false again in every new process until a
     * config arrives.
     */
    private var available = false

    @JvmStatic
    fun isAvailable(): Boolean {
        // Also requires the ALRIVIA app type, so config alone cannot enable it.
        return this.available && AppConfig4.appType == AppType.ALRIVIA
    }

    @JvmStatic
    fun isLockScreenOn() = MmkvManager.getInstance().getDefaultMmkv()
        .getBoolean(KEY_LOCK_SCREEN_ON, true)

    /**
     * @returns 股市在交易的状态
     */
    @JvmStatic
    fun isMarketTrading() = APPProvider.isMarketTrading()

    @JvmStatic
    fun isRunning(): Boolean {
        return mmkvRunning?.getBoolean(KEY_LOCK_SERVICE_RUNNING, false) ?: false
    }

    // 通过屏幕点亮而启动的 Activity
    @JvmStatic
    val isStartByScreenOn: Boolean get() = Intent.ACTION_SCREEN_ON == mmkvRunning?.getString(KEY_LOCK_ACTIVITY_START_TAG, "")

    @JvmStatic
    fun setIsRunning(value: Boolean) {
        mmkvRunning?.putBoolean(KEY_LOCK_SERVICE_RUNNING, value)
    }


    @JvmStatic
    fun setLockScreenOn(context: Context, value: Boolean) {
        MmkvManager.getInstance().getDefaultMmkv().putBoolean(KEY_LOCK_SCREEN_ON, value)
        val accountList = LockStockRepository().stockList
        // With an empty stock list only the preference changes and the service is neither started
        // nor stopped.
        if (value  && !accountList.isEmpty()) {
            LockerService.startService(context)
        }
        if(!value  && !accountList.isEmpty()){
            LockerService.stopService(context)
        }
    }
    @JvmStatic
    fun setStartTag(action : String) {
        mmkvRunning?.putString(KEY_LOCK_ACTIVITY_START_TAG, action)
    }

    /**
     * 判断是否是小屏幕，高度小于800dp的认为小屏幕
     */
    fun isSmallScreen(context: Context): Boolean {
        val dm = context.resources.displayMetrics
        val screenHeight = dm.heightPixels
        // Example: at density 3, 800dp is 2400px, so a screen 2340px high counts as small.
        return screenHeight < DensityUtils4.dpToPx(800f,context)
    }


    fun loadConfig(configJson: JSONObject) {
        if (!configJson.has("lockScreen")) {
            Log.d(TAG, "configJson not has")
            return
        }
        val dataObjects = configJson.optJSONObject("lockScreen")
        if (dataObjects==null){
            Log.d(TAG, "dataObjects = null configJson=$configJson")
            return
        }
        Log.d(TAG, "dataObjects=$dataObjects")
        // A lockScreen object without offOn enables the feature; an explicit false also stops a
        // running service.
        available = dataObjects.optBoolean("offOn", true)
        if(!available&&isRunning()){
            LockerService.stopService(AppContext.getContext())
        }
    }
}
