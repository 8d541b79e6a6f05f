/*
 * A debug page with four switches that control logging. Each switch shows its starting state when
 * the view is built and writes back whenever it is toggled. The first switch sets the logger level
 * and then calls LogConfig3.resetLogLevel(). The other three save a boolean under their own key in
 * the default Mmkv store, and the hummer switch also passes its value to GlobalFlag.
 */
package com.alrivia.android.debugtools.log

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evtanix.android.view.HXSwitchButtonNew
import com.ellevik.stockscreener.R
import com.zenvivo.android.middleware.logger.event.Level
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.GlobalFlag
import unnamed.LogConfig3
import unnamed.LogUtil2
import unnamed.LoggerManager
import unnamed.MmkvManager

@SupportPage(cbasId = "", frameId = 12304, stackLevel = 50)
class LogEnableFragment : Fragment(R.layout.page_log_enable) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<HXSwitchButtonNew>(R.id.log_enable).apply {
            // The starting state comes from LogUtil2.isDebugEnabled(), not from a stored key, so
            // whether it matches the level set in applyLogLevel depends on what that call reports.
            isChecked = LogUtil2.isDebugEnabled()
            setOnChangedListener { button, isChecked -> applyLogLevel(button, isChecked) }
        }
        view.findViewById<HXSwitchButtonNew>(R.id.offline_log_enable).apply {
            // A key that was never written reads as false, so on first use the switch shows off.
            isChecked = MmkvManager.getInstance()
                .defaultMmkv
                .getBoolean("hummer_log_enable", false)
            setOnChangedListener { button, isChecked ->
                setHummerLogEnabled(button, isChecked)
            }
        }
        view.findViewById<HXSwitchButtonNew>(R.id.elk_log_enable).apply {
            isChecked = MmkvManager.getInstance()
                .defaultMmkv
                .getBoolean("elk_log_enable", false)
            setOnChangedListener { button, isChecked ->
                setElkLogEnabled(button, isChecked)
            }
        }
        view.findViewById<HXSwitchButtonNew>(R.id.http_log_enable).apply {
            isChecked = MmkvManager.getInstance()
                .defaultMmkv
                .getBoolean("http_log_enable", false)
            setOnChangedListener { button, isChecked ->
                setHttpLogEnabled(button, isChecked)
            }
        }
    }

    companion object {
        /**
         * Checked sets Level.VERBOSE and unchecked sets Level.NULL. In both cases resetLogLevel()
         * runs only after setLevel2, so the reset sees the new level.
         */
        private fun applyLogLevel(button: HXSwitchButtonNew, isChecked: Boolean) {
            if (isChecked) {
                LoggerManager.setLevel2(Level.VERBOSE)
            } else {
                LoggerManager.setLevel2(Level.NULL)
            }
            LogConfig3.resetLogLevel()
        }

        /**
         * Writes the same key that onViewCreated reads, then passes the same value to
         * GlobalFlag.setEnabled. The stored value and the in-memory flag therefore agree after
         * each toggle.
         */
        fun setHummerLogEnabled(button: HXSwitchButtonNew, isChecked: Boolean) {
            MmkvManager.getInstance()
                .defaultMmkv
                .putBoolean("hummer_log_enable", isChecked)
            GlobalFlag.setEnabled(isChecked)
        }

        /**
         * Only saves the value. In this file it is read back only to set the switch's starting
         * state the next time the page is built.
         */
        fun setElkLogEnabled(button: HXSwitchButtonNew, isChecked: Boolean) {
            MmkvManager.getInstance()
                .defaultMmkv
                .putBoolean("elk_log_enable", isChecked)
        }

        fun setHttpLogEnabled(button: HXSwitchButtonNew, isChecked: Boolean) {
            MmkvManager.getInstance()
                .defaultMmkv
                .putBoolean("http_log_enable", isChecked)
        }
    }
}
