/*
 * Shows the latest stock movement event in a compact row and opens related screens on click.
 * onForeground checks login and quote permission, then calls request. request builds an EventParam
 * from the shared condition, gets the repository's event LiveData and observes it through a new
 * DataOwner tied to the fragment's view lifecycle. Each emitted list updates the row from its last
 * event and stores that event's stock, so a row click can navigate to its detail page.
 * onBackground destroys the current DataOwner, and the next onForeground builds a new one.
 */
package com.alrivia.business.quote.monitor.stock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alrivia.business.quote.monitor.Monitors
import com.alrivia.business.quote.monitor.R
import com.alrivia.business.quote.monitor.stock.chart.DataOwner
import com.alrivia.business.quote.monitor.stock.condition.Conditions
import com.alrivia.business.quote.monitor.stock.repo.EventParam
import com.alrivia.business.quote.monitor.stock.repo.StockEventRepository
import com.alrivia.idea.Stock
import com.galvotro.alrivia.GalvoTroManager
import com.landevex.skinshapewidget.layout.ShapeLinearLayout
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import unnamed.GotoFrameAction
import unnamed.ServiceLocator5
import unnamed.TradeColors
import unnamed.WebHostBridge

class IndexStockEventLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinLinearLayout(
    context, attrs
) {
    private var liveEventList: LiveData<List<Event>>? = null
    private var eventTime: SkinTextView? = null
    private var eventName: SkinTextView? = null
    private var eventType: SkinTextView? = null
    private var eventChange: SkinTextView? = null
    private var eventContainer: ShapeLinearLayout? = null
    private var dataOwner: DataOwner<String>? = null
    var stock:Stock?=null
    var mFragment: Fragment? = null

    /*
    * 返回数据观察者
    * */
    private val observers = Observer<List<Event>> {
        // An empty list is treated like no data, so the row keeps whatever it showed before and
        // its visibility does not change.
        val list = if (it.isEmpty()) null else it
        list?.let { obj ->
            val event = list[list.size - 1]
            event?.let {
                eventContainer?.visibility = View.VISIBLE
                stock = event.stock

                eventTime?.text = (event.dateTime.format(DateTimeFormatter.ofPattern("HH:mm")))
                eventName?.text = (event.stock.code)
                eventType?.text = (event.type.text.getString(context))

                // A missing rate falls back to zero. The rate is a fraction and is scaled by 100
                // for display, so 0.0123 becomes "1.2300".
                var rate = event.stockQuote.getQuote().findRate() ?: BigDecimal.ZERO
                eventType?.setTextColor(TradeColors.getValueColor2(rate.toPlainString()))
                TradeColors.setTextViewValue(
                    eventChange,
                    rate.multiply(BigDecimal(100)).toPlainString(),
                    true,
                    true,
                    true
                )
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        eventTime = findViewById<SkinTextView>(R.id.eventTime)
        eventName = findViewById<SkinTextView>(R.id.eventName)
        eventType = findViewById<SkinTextView>(R.id.eventType)
        eventChange = findViewById<SkinTextView>(R.id.eventChange)
        eventContainer = findViewById<ShapeLinearLayout>(R.id.event_container)

        findViewById<View>(R.id.btn_view_detail)?.setOnClickListener {
            ServiceLocator5.getService(WebHostBridge::class.java).executeAction(GotoFrameAction(1, 2600))
        }
        eventContainer?.setOnClickListener {
            // Navigation happens only when both stock and mFragment are non-null. The observer
            // normally sets stock, and request sets mFragment; until both are set, the click does
            // nothing.
            stock?.let {
                mFragment?.let {
                    Monitors.messageHandler().sendNavigateToStockDetailFragment(mFragment!!, stock!!)
                }
            }
        }
    }

    fun onForeground(fragment: Fragment?) {
        // When the user is not logged in or lacks quote permission, the view is hidden and no
        // request is made.
        if (GalvoTroManager.getInstance().isLogin && ServiceLocator5.getService(WebHostBridge::class.java).isUserQuotePermissionGranted()) {
            visibility = View.VISIBLE
            request(fragment)
        } else {
            visibility = View.GONE
        }
    }

    fun onBackground()
    {
        dataOwner?.destroy()
    }

    /*
    * 请求异动数据
    * */
    private fun request(fragment: Fragment?) {
        // A null fragment returns early and leaves the current DataOwner and observer as they are.
        if (fragment == null) {
            return
        }
        // The previous DataOwner is destroyed before a new one replaces it, so each request starts
        // from a fresh owner.
        if (dataOwner != null) {
            dataOwner?.destroy()
        }
        dataOwner = DataOwner.of(fragment.getViewLifecycleOwner(), "")
        mFragment = fragment
        val sharedCondition = Conditions.getSharedCondition()
        // Both the subscribed event types and the range come from the shared condition, so changes
        // to it take effect on the next request.
        val types = sharedCondition.types
        val param =
            EventParam.builder().subDataIdList(types).subRange(sharedCondition.range).build()
        val repository = StockEventRepository.of(param)
        liveEventList = repository.liveEventData
        // A failure while observing is logged and swallowed, and the row then gets no new data.
        try {
            dataOwner?.let { liveEventList!!.observe(it,observers) }
        } catch (e:Exception)
        {
            Monitors.logger().e("IndexStockEventLayout", "liveEventList.observe error", e)
        }
    }

}
