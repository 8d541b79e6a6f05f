/*
 * Turns sector events into rect and point markers on a monitor chart, working in one of two page
 * modes. In second-page mode it observes an EventsViewModel scoped to the fragment, both for
 * events and for the selected event, and keeps the component's highlight in step. In first-page
 * mode it observes the repository's shared live data through a disposable DataOwner. Each emitted
 * list is rebuilt by convertEventToRect, handed to monitorComponent, repositioned, and then the
 * chart is redrawn.
 */
package com.alrivia.business.quote.monitor.sector.chart.monitor

import android.util.Range
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alrivia.business.quote.monitor.Monitors
import com.alrivia.business.quote.monitor.sector.Event
import com.alrivia.business.quote.monitor.sector.EventsViewModel
import com.alrivia.business.quote.monitor.sector.chart.ChartFragment
import com.alrivia.business.quote.monitor.sector.chart.IChartRefresh
import com.alrivia.business.quote.monitor.sector.chart.monitor.data.MonitorPoint
import com.alrivia.business.quote.monitor.sector.chart.monitor.data.MonitorRect
import com.alrivia.business.quote.monitor.sector.repo.SectorEventRepository
import com.alrivia.business.quote.monitor.stock.chart.DataOwner
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.evtanix.app.event.param.EQParam
import unnamed.Action3
import unnamed.EventReporterBuilder
import unnamed.GotoFrameAction
import unnamed.ServiceLocator5
import unnamed.WebHostBridge
import java.time.LocalTime

class MonitorPresenter(
    val owner: Fragment, val chartOwner: IChartRefresh,
    val monitorComponent: MonitorComponent, val mode: Mode
) : MonitorRectInterface {

    companion object {
        const val TAG = "MonitorPresenter"
    }

    /**
     * Holds the lifecycle wrapper for the first-page subscription; startSubscribe replaces it and
     * stopSubscribe destroys it.
     */
    private var dataOwner: DataOwner<Int>? = null
    private var index = 0

    private val sectorEventModel: LiveData<List<Event>> =
        SectorEventRepository.of().liveEventData
    private var selectedEvent: Event? = null
    /**
     * Exceptions thrown during conversion are logged as warnings instead of escaping the LiveData
     * dispatch.
     */
    private val observer = Observer(fun(list: List<Event>?) {
        try {
            convertEventToRect(list)
        } catch (e: Throwable) {
            Monitors.logger().w(TAG, e)
        }
    })


    private val start = LocalTime.of(9, 30)
    private val end = LocalTime.of(16, 0)
    /**
     * android.util.Range includes both ends, so 10:30, 12:00 and 14:00 each lie in two adjacent
     * buckets.
     */
    private val timeBucketAll = Range.create(start,end)
    private val time1030 =  LocalTime.of(10, 30)
    private val timeBucket1 = Range.create(start,time1030)
    private val time1200 = LocalTime.of(12, 0)
    private val timeBucket2 = Range.create(time1030,time1200)
    private val time1400 = LocalTime.of(14, 0)
    private val timeBucket3 = Range.create(time1200,time1400)
    private val time1600 = LocalTime.of(16, 0)
    private val timeBucket4 = Range.create(time1400,time1600)
    init {
        // This reads viewLifecycleOwner, so the presenter must be built after the fragment's view
        // exists.
        if (mode == Mode.MODE_SECOND_PAGE) {
            val eventsViewModel = EventsViewModel.of(owner)
            eventsViewModel.getLiveEvents().observe(owner.viewLifecycleOwner) {
                try {
                    convertEventToRect(it)
                } catch (e: Throwable) {
                    Monitors.logger().w(TAG, e)
                }
            }
            monitorComponent.viewModel = eventsViewModel
            // A null selection clears the highlight; in every case an owning ChartFragment
            // redraws.
            eventsViewModel.getLiveSelectedEvent().observe(owner.viewLifecycleOwner, Observer {
                selectedEvent = it
                if (it != null)
                    monitorComponent.setItemClick(it)
                else {
                    Monitors.logger().d(TAG, "selectNull")
                    monitorComponent.clearSelect()
                }
                if (owner is ChartFragment) {
                    owner.invalidateChart()
                }
            })
        } else if (mode == Mode.MODE_FIRST_PAGE) {
            startSubscribe(owner)
        }
    }


    /**
     * Rebuilds both lists from scratch on every emission; a null list counts as empty, which
     * clears the rects and still redraws.
     */
    private fun convertEventToRect(list: List<Event>?) {
        val eventsList = list ?: emptyList()
        val points = mutableListOf<MonitorPoint>()
        val rects = mutableListOf<MonitorRect>()
        Monitors.logger().d(TAG, "eventSize:${eventsList.size}")
        // Remaining rect slots per time bucket; weighted events beyond them are shown as points
        var levelPoint = 1
        var timeBucket1Size = 3
        var timeBucket2Size = 3
        var timeBucket3Size = 3
        if (mode == Mode.MODE_FIRST_PAGE) {
            timeBucket1Size = 2
            timeBucket2Size = 1
            timeBucket3Size = 2
        }
        for (event in eventsList) {
            Monitors.logger().d(TAG, "time: ${event.dateTime}")
            val time = event.dateTime.toLocalTime()
            // For example, 10:30 gives index 10*60+30-569 = 61, and 16:00 gives 391.
            val hour = event.dateTime.hour
            val min = event.dateTime.minute
            // Minutes since 9:29, so 9:30 maps to 1
            val index = hour * 60 + min - 569
            // Events outside 9:30–16:00 inclusive are logged, reported to ELK and skipped, so they
            // get neither a rect nor a point.
            if (!timeBucketAll.contains(time)) {
                Monitors.logger().d(TAG, "不在时间范围内: $event")
                ELKUtils.sendInfoElk(
                    1993,
                    event.toString(), ELKEnum.ELKBusinessType.MONITOR
                )
                continue
            }
            Monitors.logger().d(TAG, "index $index  isWeight: ${event.isWeight}")
          val sectorName =  event.sector.name.asString(owner.requireContext())
            // Only weighted events compete for rect slots. Buckets are tested from the latest
            // first: 14:00–16:00 draws on timeBucket3Size, and 12:00–14:00 draws on the single
            // levelPoint slot. After that, 10:30–12:00 and 9:30–10:30 draw on their own counters.
            // A 12:00 event whose levelPoint slot is already used can still take a timeBucket2Size
            // slot.
            if (event.isWeight) {
                if (timeBucket4.contains(time) && timeBucket3Size > 0) {  //最多3
                    timeBucket3Size--
                    rects += MonitorRect(index,event.sectorQuote.getQuote().isRising, event, this,sectorName)
                } else if (timeBucket3.contains(time) && levelPoint > 0) {
                    levelPoint--
                    rects += MonitorRect(index,event.sectorQuote.getQuote().isRising, event, this,sectorName)
                } else if (timeBucket2.contains(time) && timeBucket2Size > 0) {
                    timeBucket2Size--
                    rects += MonitorRect(index,event.sectorQuote.getQuote().isRising, event, this,sectorName)
                } else if (timeBucket1.contains(time) && timeBucket1Size > 0) {
                    timeBucket1Size--
                    rects += MonitorRect(index,event.sectorQuote.getQuote().isRising, event, this,sectorName)
                } else {
                    Monitors.logger().d(TAG, "降级成圆点展示: $event")
                    points += MonitorPoint(index,event.sectorQuote.getQuote().isRising, event)
                }
            } else {
                points += MonitorPoint(index,event.sectorQuote.getQuote().isRising, event)
            }

        }
        // Rects always replace the component's list, but points are only assigned in second-page
        // mode.
        monitorComponent.rectList = rects.toList()
        if (mode == Mode.MODE_SECOND_PAGE) {
            monitorComponent.pointList = points.toList()
            // Reapplies the stored selection after each rebuild so the highlight survives new
            // data.
            if (selectedEvent == null) {
                monitorComponent.clearSelect()
            }
            selectedEvent?.let {
                monitorComponent.setItemClick(it)
            }
        }
        // Positions must be recalculated after the lists change and before the chart is
        // invalidated.
        monitorComponent.calculatePositions()
        chartOwner.invalidateChart()
    }

    override fun needHighlight(): Boolean {
        return mode == Mode.MODE_SECOND_PAGE
    }

    /**
     * On the first page a click reports an event and navigates through WebHostBridge; on the
     * second page it only reports.
     */
    override fun onRectClick(event: Event) {
        if (mode == Mode.MODE_FIRST_PAGE) {
            EventReporterBuilder.create()
                .setEventId("lhsg_market.monitorsector")
                .setActionType(0)
                .report()
            val walkTo: Action3 = GotoFrameAction(1, 2600)
            // Frame 2600 (MarketMonitorDetailFragment) reads no param; the int is its value type.
            walkTo.setParam(EQParam(5, null))
            ServiceLocator5.instance.getService(
                WebHostBridge::class.java
            ).executeAction(walkTo)
        } else {
            EventReporterBuilder.create()
                .setEventId("lhsg_monitor_listedsector.click")
                .setActionType(0)
                .report()
        }
    }


    /**
     * Destroying the previous owner first leaves at most one live observer on the shared
     * repository data, and the counter gives each new owner a distinct number.
     */
    fun startSubscribe(lifecycleOwner: LifecycleOwner) {
        try {
            dataOwner?.destroy()
            dataOwner = DataOwner.of(lifecycleOwner, index++)
            sectorEventModel.observe(dataOwner!!,observer)
        } catch (e: Exception) {
            Monitors.logger().e(TAG, "startSubscribe error", e)
        }
    }


    /**
     * Destroying the owner ends observation, but the reference is kept, so the next startSubscribe
     * destroys it again.
     */
    fun stopSubscribe() {
        dataOwner?.destroy()
    }
}
