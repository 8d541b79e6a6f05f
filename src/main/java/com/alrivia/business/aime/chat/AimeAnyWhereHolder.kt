/*
 * Process-wide singleton that shares one AimeAnywhere window among hosts identified by strings.
 * showStatusMap keeps each host's last position and type. hide drops the entry, while onBackground
 * and hideAll only hide the window, so onForeground can show it again from the stored values. show
 * rebuilds the window whenever the activity it was bound to has gone.
 */
package com.alrivia.business.aime.chat

import android.app.Activity
import unnamed.AppContext
import unnamed.Logger18
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

internal object AimeAnyWhereHolder{
    private const val TAG = "AimeAnyWhere"
    private var aimeAnywhere: AimeAnywhere? = null
    private var boundActivity: WeakReference<Activity>? = null
    /**
     * Keyed by host, and the value is mutated in place by update.
     */
    private val showStatusMap = ConcurrentHashMap<String, AnywhereInfo>()
    private val logger: Logger18 = Logger18.ofDefault()
    fun show(host: String, y: Int, type: Type = Type.TYPE_COMBINE) {
        logger.debug(TAG, "show context:${host}")
        showStatusMap[host] = AnywhereInfo(y,type,true)
        val bound = boundActivity?.get()
        // A window whose activity was collected, is finishing or is destroyed is torn down, so the
        // creation step below binds a new one.
        if (aimeAnywhere != null && (bound == null || bound.isFinishing || bound.isDestroyed)) {
            aimeAnywhere?.destroy()
            aimeAnywhere = null
            boundActivity = null
        }
        if (aimeAnywhere == null) {
            try {
                // The window is bound to the activity current when it is created and reused
                // until that activity finishes.
                val activity: Activity = AppContext.getCurrentActivity()
                aimeAnywhere = AimeAnywhere(activity)
                boundActivity = WeakReference(activity)
            } catch (e: Exception) {
                // After a failure aimeAnywhere stays null and the safe call below does nothing.
                logger.warn(TAG,"show AimeAnyWhere failed", e)
            }
        }
        aimeAnywhere?.show(y, type)
    }

    fun hide(host: String) {
        logger.debug(TAG, "hide context:${host}")
        showStatusMap.remove(host)
        aimeAnywhere?.hide()
    }

    fun hideAll(){
        aimeAnywhere?.hide()
    }
    fun onBackground(host: String) {
        logger.debug(TAG, "onBackground context:${host}")
        // Hides the shared window whenever this host has an entry, whichever host showed it last.
        if (showStatusMap[host]!=null) {
            aimeAnywhere?.hide()
        }
    }

    fun onForeground(host: String) {
        logger.debug(TAG, "onForeground context:${host}")
        showStatusMap[host]?.let {
            show(host, it.position, it.type)
        }
    }

    /**
     * The stored position changes only for hosts with an entry, but the window moves in every
     * case.
     */
    fun update(host: String, y: Int) {
        logger.debug(TAG, "update context:${host}")
        showStatusMap[host]?.let {
            it.position = y
            showStatusMap[host] = it
        }
        aimeAnywhere?.update(y)
    }

}
