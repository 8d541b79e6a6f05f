/*
 * A slide-up dialog that offers two toggles for one event: adding it to or removing it from the
 * device calendar, and adding it to or removing it from the notice list. The added flag passed in
 * chooses the calendar action, and NotificationStatusStore's read flag for the event's uniqueId
 * chooses the notice action. Each finished action calls callback and then dismisses, so the caller
 * can refresh. bindActions needs the inflated view that onViewCreated stores in boundView in order
 * to label and wire both buttons.
 */
package com.global.oem.curve.f10compoent.express

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zenvivo.android.b2c.libandroid.wvb_curve.R

import unnamed.CalendarEventHelper
import unnamed.EventData
import unnamed.FinanceTitleFormatter
import unnamed.FinancialCalendarSettings
import unnamed.HandlerUtils
import unnamed.NoticeApi
import unnamed.NoticeModel
import unnamed.NotificationStatusStore
import unnamed.SlideDialog
import unnamed.ToastUtils3
import unnamed.UserInfoHelper

/**
 * 快报添加到日历/备忘录dialog
 */
class QuoteExpressCalendarDialog(
    context: Context,
    private val data: EventData,
    private val uniqueId: String,
    private val stockCode: String,
    private val added: Boolean,
    private val callback: () -> Unit
) : SlideDialog(context) {

    /**
     * Stays null until onViewCreated delivers the inflated layout.
     */
    private var boundView: View? = null

    init {
        boundView?.let { bindActions(it) }
    }

    override val layoutId get() = R.layout.dialog_express_add_event

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        boundView = contentView
    }


    /**添加通知本*/
    private fun addNotification(boundView: View) {

        val title = FinanceTitleFormatter.getTitle(stockCode, data, boundView.context)

        // The notice takes the event's uniqueId, its time in milliseconds, the formatted title and
        // the current user id.
        val model = NoticeModel(data.uniqueId , FinanceTitleFormatter.getEventTimeMillis(data), title, "", UserInfoHelper.getUserId())

        NoticeApi.addNotice(model) {
            // The result is handled inside a handler post, so the toast, callback and dismiss run
            // there.
            HandlerUtils.post {
                if (it) {
                    ToastUtils3.showToastOnMainThread(boundView.context.getString(R.string.global_addednotification), 2000)
                }
                callback()
                dismiss()
            }
        }
    }

    /**删除通知本*/
    private fun deleteNotification(boundView: View) {
        // Uses the event's own uniqueId, not the uniqueId passed to the constructor.
        val uniqueId = data.uniqueId
        NoticeApi.deleteNotice(uniqueId) {
            if (it) {
                ToastUtils3.showToastOnMainThread(boundView.context.getString(R.string.global_removednotification), 2000)
            }
            callback()
            dismiss()
        }
    }


    fun isAdded() = added


    private fun bindActions(boundView: View) {
        // Whether the notice button removes or adds is fixed here, when the actions are bound.
        val isRead = NotificationStatusStore.isNotificationRead(data.uniqueId)
        boundView.findViewById<TextView>(R.id.tv_add_to_calendar)
            .also {
                it.text = if (added) it.context.getString(R.string.global_removecalendar)
                else it.context.getString(R.string.global_addcalendar)
                it.setOnClickListener {
                    if (added) {
                        // The calendar event id stored for this uniqueId is passed to removeEvent
                        // as a string, together with the uniqueId.
                        val calendarId = FinancialCalendarSettings.getCalendarEventId(data.uniqueId)
                        CalendarEventHelper.removeEvent(boundView.context,calendarId.toString(), data.uniqueId)
                    } else {
                        CalendarEventHelper.addEvent(boundView.context, data, stockCode)
                    }
                    // The callback and dismiss run as soon as the add or remove call returns.
                    callback()
                    dismiss()
                }
            }
        boundView.findViewById<TextView>(R.id.tv_add_to_notification)
            .also {
                it.text = if(isRead) it.context.getString(R.string.global_removenotification) else it.context.getString(R.string.global_addnotification)
                it.setOnClickListener {
                    if (isRead) {
                        // it here is the clicked notice TextView, and its context supplies the
                        // toast strings.
                        deleteNotification(it)
                    } else {
                        addNotification(it)
                    }
                }
            }
    }
}
