/*
 * Lists the period choices in a vertical RecyclerView and reports taps to a listener. An info icon
 * records two click events and opens a reusable period info dialog. setData must run after
 * inflation, because the adapter is only created in onFinishInflate.
 */
package com.alrivia.business.quotechart.gglite.period

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinRecyclerView
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.setOnClick

class TodayPeriodMainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinLinearLayout(context, attrs) {

    private lateinit var periodAdapter: TodayPeriodAdapter

    private var infoDialog: PeriodInfoDialog? = null

    /**
     * Stays null until setData runs, so taps before that are ignored.
     */
    private var todayPeriodSelectListener: TodayPeriodSelectListener? = null
    private val periodFenShiList: MutableList<PeriodEntity> = ArrayList()

    override fun onFinishInflate() {
        super.onFinishInflate()
        val recycleView = findViewById<SkinRecyclerView>(com.alrivia.business.R.id.recycleView)
        val infoImage = findViewById<SkinImageView>(com.ellevik.stockscreener.R.id.infoImage)
        recycleView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        periodAdapter = TodayPeriodAdapter(periodFenShiList)
        periodAdapter.apply {
            // The tapped row's period is read from periodFenShiList by position, so this list must
            // match what the adapter shows.
            setOnItemClickListener { adapter, view, position ->
                todayPeriodSelectListener?.onTodayPeriodSelect(periodFenShiList[position].period)
            }
        }
        recycleView.adapter = periodAdapter
        infoImage.setOnClick {
            CbasTracker.trackSimple("Intervalinfo")
            CbasReporter4.getInstance().trackClick("mob_liQuotes_interval_info")
            showDialog()
        }
    }

    /**
     * Created on first use and then kept, so repeated taps show the same dialog instance.
     */
    private fun showDialog() {
        if (infoDialog == null) {
            infoDialog = PeriodInfoDialog(context)
        }
        infoDialog!!.show()
    }

    /**
     * 设置多格分时
     */
    fun setData(dataList: List<PeriodEntity>, listener: TodayPeriodSelectListener) {
        todayPeriodSelectListener = listener
        periodFenShiList.clear()
        periodFenShiList.addAll(dataList)
        // Marks each entry whose period equals GGLitePeriodManager.currentPeriod. If several
        // entries share that period, all of them are marked, and if none match, none is.
        for (periodEntity in periodFenShiList) {
            periodEntity.isSelected = periodEntity.period == GGLitePeriodManager.currentPeriod
        }
        periodAdapter.notifyDataSetChanged()
    }


    interface TodayPeriodSelectListener {
        fun onTodayPeriodSelect(period: KlinePeriod)
    }

}
