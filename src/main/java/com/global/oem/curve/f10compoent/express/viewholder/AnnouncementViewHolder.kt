/*
 * Binds one event row: it shows the formatted event text, keeps a calendar icon in step with
 * whether an alert exists for the event's uniqueId, and wires a close button and, for some earning
 * events, a tap on the text. Calendar state is never cached on the holder; it is read again from
 * CalendarEventHelper at bind time, on each click and when the dialog reports back. Views are
 * looked up on every bind, and each branch sets the text listener and icon visibility, so a
 * recycled holder keeps nothing from its last item.
 */
package com.global.oem.curve.f10compoent.express.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.f10compoent.express.QuoteExpressCalendarDialog
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.CalendarEventHelper
import unnamed.ChartNavigator
import unnamed.EventData
import unnamed.EventFormatter
import unnamed.FinanceTitleFormatter
import unnamed.GlobalHighlightStore
import unnamed.ServiceLocator

class AnnouncementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(rawData: EventData, stockCode: String,
             stockMarket: String, callback: () -> Unit,
             cb2: () -> Unit) {
        val tvContent = itemView.findViewById<TextView>(R.id.tv_tips)
        val formattedEvent = EventFormatter.formatEvent(rawData, itemView.context)
        tvContent.text = formattedEvent

        val calendarAddIcon = itemView.findViewById<ImageView>(R.id.iv_calendar_add)
        // Reset to visible first, because the five-minute checks below may hide it, and a recycled
        // holder would otherwise stay hidden.
        calendarAddIcon.visibility = View.VISIBLE
        var addedToCalendar = CalendarEventHelper.isAlertShown(rawData.uniqueId)
        calendarAddIcon.setOnClickListener {
            // Read again at click time so the dialog opens with the current state, not the one
            // captured at bind.
            addedToCalendar = CalendarEventHelper.isAlertShown(rawData.uniqueId)
            QuoteExpressCalendarDialog(itemView.context, rawData, rawData.uniqueId, stockCode, addedToCalendar){
                // Runs when the dialog calls back, so the icon reflects any add or remove made
                // inside it.
                setCalendarIcon(calendarAddIcon, CalendarEventHelper.isAlertShown(rawData.uniqueId))
            }.show()
        }

        setCalendarIcon(calendarAddIcon, addedToCalendar)

        itemView.findViewById<ImageView>(R.id.iv_close_announcement).setOnClickListener {
            // The id is stored before callback runs, so the caller sees it as closed.
            GlobalHighlightStore.addClosedEventId(rawData.uniqueId)
            callback()
        }
        // Only the exact string "earning" takes this branch; any other type, including different
        // casing, goes to the else branch.
        if (rawData.eventType == "earning") {
            if (FinanceTitleFormatter.isWithinFiveMinutes(rawData)) {
                itemView.findViewById<ImageView>(R.id.iv_calendar_add).visibility = View.GONE
            }
            if (rawData.earning.hasSnapshot) {
                itemView.findViewById<TextView>(R.id.tv_tips).setOnClickListener {
                    cb2()
                    // cb2 runs even if no ChartNavigator resolves, in which case nothing opens;
                    // the URL placeholders take stockCode, stockMarket, reportYear and reportType
                    // in that order.
                    ServiceLocator.resolve(ChartNavigator::class.java)?.goToTechAuthorityWeb(it.context,"","https://h5.app.example/frontPage/regular/financial-diagram/index.html#/?code=%s&market=%s&year=%s&reportType=%s".format(stockCode,stockMarket,rawData.earning.reportYear,rawData.earning.reportType))
                }
            } else {
                // This replaces any listener left from an earlier item bound to this holder.
                itemView.findViewById<TextView>(R.id.tv_tips).setOnClickListener {
                }
            }
        } else {
            // Clears any snapshot listener left by an earlier earning item bound to this holder.
            itemView.findViewById<TextView>(R.id.tv_tips).setOnClickListener {
            }
            if (FinanceTitleFormatter.isWithinFiveMinutes(rawData)) {
                itemView.findViewById<ImageView>(R.id.iv_calendar_add).visibility = View.GONE
            }
        }
    }

    private fun setCalendarIcon(imageView: ImageView, isAdded:Boolean) {
        if (isAdded) {
            imageView.setImageResource(R.drawable.calendar_added)
        } else {
            imageView.setImageResource(R.drawable.add_to_calendar)
        }
    }
}
