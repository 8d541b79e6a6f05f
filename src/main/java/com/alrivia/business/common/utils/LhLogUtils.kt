/*
 * Provides one logging method per feature, each with a fixed tag. When debug logging is on, the
 * message is written to the platform log and is also added as a tagged entry to the shared log
 * list, if that list exists. Otherwise the message is dropped, except in history, which always
 * writes to the platform log. selfsetting differs in another way: it writes its log line through
 * LogUtil2.debug.
 */
package com.alrivia.business.common.utils

import android.util.Log
import com.alrivia.sdk.commondatas.entities.LogUtilEntity
import kotlin.jvm.JvmStatic
import unnamed.LogUtil2

object LhLogUtils {

    @JvmStatic
    fun canbuy(msg: String) {
        // isDebugEnabled is read on every call, so turning debug on or off takes effect with the
        // next message.
        if (LogUtil2.isDebugEnabled()) {
            Log.d("thm_canbuy", msg)
            // The safe call skips the in-memory entry when no list is available, but the platform
            // log line above is still written.
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "thm_canbuy", msg
            ))
        }
    }

    @JvmStatic
    fun chicangview(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            Log.d("chicangview", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "chicangview", msg
            ))
        }
    }

    @JvmStatic
    fun dpj(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            Log.d("thm_dapangaikuang", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "thm_dapangaikuang", msg
            ))
        }
    }

    @JvmStatic
    fun history(msg: String) {
        // history also writes to the platform log after this block. The message therefore reaches
        // the platform log even with debug off, and appears there twice when debug is on.
        if (LogUtil2.isDebugEnabled()) {
            Log.d("thm_history", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "thm_history", msg
            ))
        }
        Log.d("thm_history", msg)
    }

    @JvmStatic
    fun jqc(msg: String) {
        // This tag is upper case, so a case-sensitive filter on the lower-case thm_ tags will not
        // match it.
        if (LogUtil2.isDebugEnabled()) {
            Log.d("THM_JIANQINGCANG", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "THM_JIANQINGCANG", msg
            ))
        }
    }

    @JvmStatic
    fun loading(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            Log.d("LoadingManager_h5", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "LoadingManager_h5", msg
            ))
        }
    }

    @JvmStatic
    fun longpage(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            Log.d("thm_longpage", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "thm_longpage", msg
            ))
        }
    }

    @JvmStatic
    fun mncg(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            Log.d("thm_monichaogu", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "thm_monichaogu", msg
            ))
        }
    }

    @JvmStatic
    fun pingcang(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            Log.d("pingcang", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "pingcang", msg
            ))
        }
    }

    @JvmStatic
    fun psw(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            Log.d("thm_psw", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "thm_psw", msg
            ))
        }
    }

    @JvmStatic
    fun scroll(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            Log.d("thm_scroll", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "thm_scroll", msg
            ))
        }
    }

    @JvmStatic
    fun selfsetting(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            // selfsetting sends its line through LogUtil2.debug instead of android Log, so where
            // it appears depends on that helper.
            LogUtil2.debug("self_setting", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "self_setting", msg
            ))
        }
    }

    @JvmStatic
    fun simTrade(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            Log.d("thm_simtrade", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "thm_simtrade", msg
            ))
        }
    }

    @JvmStatic
    fun trade(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            // The tag TEST_TRADE does not share the thm_ prefix that most methods here use.
            Log.d("TEST_TRADE", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "TEST_TRADE", msg
            ))
        }
    }

    @JvmStatic
    fun tradeType(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            Log.d("thm_tradeType", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "thm_tradeType", msg
            ))
        }
    }

    @JvmStatic
    fun wtlogin(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            Log.d("thm_wtlogin", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "thm_wtlogin", msg
            ))
        }
    }

    @JvmStatic
    fun ykfenshi(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            // Here the tag equals the method name, as in chicangview, pingcang and ykfsKp.
            Log.d("ykfenshi", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "ykfenshi", msg
            ))
        }
    }

    @JvmStatic
    fun ykfsKp(msg: String) {
        if (LogUtil2.isDebugEnabled()) {
            Log.d("ykfsKp", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "ykfsKp", msg
            ))
        }
    }

    @JvmStatic
    fun yuce(msg: String) {
        // A message is recorded only if debug was enabled at the moment of the call. Turning debug
        // on later does not recover earlier calls.
        if (LogUtil2.isDebugEnabled()) {
            Log.d("thm_yuce", msg)
            LogUtil2.getLogEntries()?.add(LogUtilEntity(
                "thm_yuce", msg
            ))
        }
    }
}
