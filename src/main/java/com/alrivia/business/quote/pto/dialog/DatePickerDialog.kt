/*
 * Lets the user pick a past trading date, reports it through DateListener and then closes.
 * initView reads the server time and checks, in New York time, whether today is a trading day
 * already past 9:28. It then steps back one or two trading days through subDateWorkDay to get the
 * latest selectable date; the earliest is January 1, 2023. The picker opens on the date given to
 * setLocalDate, which must be called before the view is created, or else on that latest date.
 */
package com.alrivia.business.quote.pto.dialog

import unnamed.CbasReporter4
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.CbasReporter
import unnamed.ServiceLocator
import unnamed.TradeAccountGateway
import unnamed.WebHostBridge

class DatePickerDialog : DialogFragment() {
    companion object {
        private const val TAG = "DatePickerDialog"
    }
    private lateinit var datePicker: DatePicker
    private var listener: DateListener? = null
    private var localDate: LocalDate? = null

    fun setListener(listener: DateListener): DatePickerDialog {
        this.listener = listener
        return this
    }

    fun setLocalDate(localDate: LocalDate?): DatePickerDialog {
        this.localDate = localDate
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.pto_date_dialog, container, false)
        initView(inflate)
        return inflate
    }

    private fun initView(viewInstance: View) {
        datePicker = viewInstance.findViewById(R.id.pto_date_picker)
        // 当前时间
        val serverTimeMillis = ServiceLocator.getService(WebHostBridge::class.java).getServerTimeMillis()
        val currentC = Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone("America/New_York")
            timeInMillis = serverTimeMillis
        }

        val dateFormat = dateFormat(serverTimeMillis)

        val isTradingDay = ServiceLocator.getService(TradeAccountGateway::class.java).isTradingDay(dateFormat) // 今天是否交易日
        val c111 = getTime0928(serverTimeMillis) // 今天9:28
        // Example: on a trading day at 10:00 the offset is 1, so the maximum becomes the previous
        // trading day. At 9:00, or on a non-trading day, the offset is 2 and one more trading day
        // is skipped. Calendars compare by instant.
        val offset = if (isTradingDay && currentC > c111) 1 else 2
        Opportunities.logger().d(TAG, "today:${dateFormat1(serverTimeMillis)}; c111:${dateFormat1(c111.timeInMillis)}; isTradingDay:$isTradingDay; offset:$offset")

        subDateWorkDay(currentC, offset)

        Opportunities.logger().d(TAG, "maxDate:${dateFormat1(currentC.timeInMillis)}")

        datePicker.maxDate = currentC.timeInMillis
        // Built in the device's default time zone with the current time of day, not in New York
        // time.
        val minDateTime = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2023)
            set(Calendar.MONTH, 0)
            set(Calendar.DAY_OF_MONTH, 1)
        }.timeInMillis
        datePicker.minDate = minDateTime
        val y = localDate?.year ?: currentC[Calendar.YEAR]
        // LocalDate months run 1 to 12 and Calendar months 0 to 11, so March becomes 2 here and
        // the listener adds 1 back.
        val m = localDate?.monthValue?.minus(1) ?: currentC[Calendar.MONTH]
        val d = localDate?.dayOfMonth ?: currentC[Calendar.DAY_OF_MONTH]

        // The change listener acts as confirmation: the first date the user moves to is reported
        // and the dialog is dismissed.
        datePicker.init(y, m, d,
            DatePicker.OnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
                CbasReporter4.getInstance().trackClick("mob_magicdaytrading_cal_confirm")
                listener?.onChooseDate(LocalDate.of(year, monthOfYear + 1, dayOfMonth))
                dismissAllowingStateLoss()
            })
    }

    /**
     * Only hour and minute are replaced, so the seconds and milliseconds of the server time
     * remain.
     */
    private fun getTime0928(serverTimeMillis: Long): Calendar {
        return Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone("America/New_York")
            timeInMillis = serverTimeMillis
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 28)
        }
    }

    /**
     * Each of the offset steps moves back at least one day, then keeps moving back while the
     * gateway reports a non-trading day, with at most 11 moves per step. currentC is changed in
     * place and returned. Example: offset 1 from a Monday, with weekends reported as non-trading,
     * lands on the previous Friday.
     */
    private fun subDateWorkDay(currentC: Calendar, offset: Int): Calendar {
        var day = offset
        while (day > 0) {
            var maxTry = 10
            while (currentC.add(Calendar.DAY_OF_MONTH, -1).let {
                !ServiceLocator.getService(TradeAccountGateway::class.java).isTradingDay(dateFormat(currentC.timeInMillis)) && maxTry-- > 0}) {

            } //剔除非交易日
            day--
        }
        return currentC
    }

    /**
     * Formats the date as yyyyMMdd in New York time for the trading-day lookup, or returns null if
     * formatting throws.
     */
    fun dateFormat(timeInMillis: Long): String? = runCatching {
        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("America/New_York")
        }.format(Date(timeInMillis))
    }.getOrNull()

    fun dateFormat1(timeInMillis: Long): String? = runCatching {
        SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("America/New_York")
        }.format(Date(timeInMillis))
    }.getOrNull()

    interface DateListener {
        fun onChooseDate(localDate: LocalDate)
    }
}
