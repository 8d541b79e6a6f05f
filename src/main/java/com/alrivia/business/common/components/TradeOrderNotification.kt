/*
 * Shows a banner asking the user to turn on app notifications, but only while notifications are
 * off and the banner has not been acted on before. onCreateView makes that decision from the
 * system setting and a stored flag. When it returns no view, onViewCreated never runs and nothing
 * is shown. The arrow and the text open the system notification settings, while the close icon
 * only hides the banner. Both paths store the acted-on flag and post true on the userOnline event,
 * which every instance that subscribed in onCreate uses to hide its own banner.
 */
package com.alrivia.business.common.components

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

import com.alrivia.business.stocksearch.ContextOwner
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.ellevik.stockscreener.R

import unnamed.CbasReporter4
import unnamed.SharedPrefs
import unnamed.setOnClick

class TradeOrderNotification : Fragment(R.layout.fragment_trade_order_notification) {
    /**
     * Result of the system notification check, taken again on each onCreateView.
     */
    private var enable = false
    /**
     * Becomes true once the banner has been used or closed, whether read from the stored flag or
     * set by the bus event.
     */
    private var operated = false

    companion object {
        const val SP_KEY_TRADE_ORDER_NOTIFICATION_FIRST = "first_time_visit"
        const val SP_KEY_TRADE_ORDER_NOTIFICATION_FIRST_VALUE = "first_time_visit_value"
        const val SP_KEY_TRADE_ORDER_NOTIFICATION_OPERATED = "notification_operated"
        const val SP_KEY_TRADE_ORDER_NOTIFICATION_OPERATED_VALUE = "notification_operated_value"
    }

    /**
     * requireContext in onGetLayoutInflater also goes through this, so both inflation and the
     * notification check use the ContextOwner context instead of the host's.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    /**
     * 标记已操作过
     */
    private fun dismissTip() {
        // Persists the flag that onCreateView reads, so later creations return no view.
        SharedPrefs.putBoolean(
            SP_KEY_TRADE_ORDER_NOTIFICATION_OPERATED,
            SP_KEY_TRADE_ORDER_NOTIFICATION_OPERATED_VALUE,
            true
        )
        // Reaches every observer registered in onCreate, so other live banners hide as well.
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userOnline().post(true)
    }

    private fun openNotification(anchor: View) {
        dismissTip()
        CbasReporter4.isEnabled().trackClick("mob_trade_order_notice")
        // Hidden before the settings screen opens, so it is already gone when the user comes back.
        anchor.visibility = View.GONE
        // Targets the system notification page for this app's own package.
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).also { intent ->
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }.also { intent ->
            startActivity(intent)
        }
    }

    /**
     * 提示被操作后隐藏自身
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A false value is ignored. view is accessed null-safely because onCreateView may have
        // returned no view.
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userOnline().observe(this) { loginState ->
            if (loginState) {
                operated = true
                view?.visibility = View.GONE
            }
        }
    }

    /**
     * 1.检测交易中心通知栏是否开启
     * 2.检测是否已经操作过
     * 3.未开启且未操作过时记录访问并显示提示
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        enable = notificationManagerCompat.areNotificationsEnabled()
        operated = SharedPrefs.getBoolean(
            SP_KEY_TRADE_ORDER_NOTIFICATION_OPERATED,
            SP_KEY_TRADE_ORDER_NOTIFICATION_OPERATED_VALUE,
            false
        )
        // Notifications on gives null. Off and already acted on gives null. Off and not acted on
        // records the visit and inflates the layout passed to the constructor.
        return if (!enable) {
            if (operated) {
                null
            } else {
                // Writes false under the first-visit key every time the banner is actually shown.
                SharedPrefs.putBoolean(
                    SP_KEY_TRADE_ORDER_NOTIFICATION_FIRST,
                    SP_KEY_TRADE_ORDER_NOTIFICATION_FIRST_VALUE,
                    false
                )
                super.onCreateView(inflater, container, savedInstanceState)
            }
        } else {
            null
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Rebinds the inflater to the context from getContext, so the layout's resources and theme
        // resolve against it.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val leftCloseView = view.findViewById<ImageView>(R.id.left_close_blue)
        val rightArrowView = view.findViewById<ImageView>(R.id.right_arrow_blue)
        val notificationTextView = view.findViewById<TextView>(R.id.notification_text_three_line)
        // Close hides the banner without opening settings but still counts as acted on, under its
        // own tracking key.
        leftCloseView.setOnClick {
            CbasReporter4.isEnabled().trackClick("mob_trade_order_rmvnotice")
            view.visibility = View.GONE
            dismissTip()
        }
        rightArrowView.setOnClick {
            openNotification(view)
        }
        notificationTextView.setOnClick {
            openNotification(view)
        }
    }
}
