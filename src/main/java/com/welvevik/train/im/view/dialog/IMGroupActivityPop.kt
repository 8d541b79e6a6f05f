/*
 * Shows a dropdown popup under an anchor text view that announces a group activity, with a
 * per-second countdown to the activity's end time, and turns the anchor into a clickable entry for
 * that activity. Callers set data and then call refreshContent. It decides whether to dismiss,
 * count down or show a static tip, and countDown feeds the tip through an Rx timer whose
 * completion dismisses the popup. Closing via the close icon stores the time per user and group,
 * so the popup stays hidden for the rest of that day.
 */
package com.welvevik.train.im.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.welvevik.services.AppUtilProvider
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.im.common.IMBaseManager
import com.welvevik.train.im.model.IMGroupActivityInfo
import com.welvevik.train.utils.dimensionPixels
import com.welvevik.train.utils.drawable
import com.welvevik.train.utils.spLong
import com.welvevik.train.utils.string
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.util.Log
import com.welvevik.util.onUmsEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import unnamed.AnimIds2
import unnamed.DimenRes5
import unnamed.DrawableResourceIds2
import unnamed.LayoutIds5
import unnamed.StringRes2
import unnamed.ViewIds6

class IMGroupActivityPop constructor(
    context: Context,
    private val anchorTextView: TextView?,
    var gid: String,
    val vid: String
) : PopupWindow(context) {
    private val TAG = "IMGroupActivityPop"
    /**
     * Stored close timestamp, keyed by user id and gid; refreshContent checks whether it falls on
     * today to keep the popup hidden after a manual close.
     */
    private var spValue: Long by spLong(
        "SP_NAME_IMGroupActivityPop",
        UserInfoProvider.getUserId() + "_" + gid
    )

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    private val tvTip: TextView

    var data: IMGroupActivityInfo? = null

    init {
        // Not focusable and not outside-touchable, so the chat screen below keeps its input and
        // touches while the popup is shown.
        isFocusable = false
        isOutsideTouchable = false
        animationStyle = AnimIds2.popwin_anim_fade
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = View.inflate(context, LayoutIds5.tg_view_im_group_activity_pop, null)

        contentView.findViewById<ImageView>(ViewIds6.iv_close).setOnClickListener {
            dismiss()
            spValue = System.currentTimeMillis()
        }
        tvTip = contentView.findViewById(ViewIds6.tv_activity_tip)

    }

    private fun countDown(data: IMGroupActivityInfo) {
        // Clears any earlier countdown so repeated refreshContent calls do not run several timers
        // writing to the same view.
        disposables.clear()
        val endSec = data.endTime / 1000
        val currentSec = System.currentTimeMillis() / 1000
        // Clamped at zero; intervalRange with a count of zero completes at once, and the complete
        // handler then dismisses the popup.
        val aliveSec = Math.max(endSec - currentSec, 0L)
        // In the day and hour branches the text changes only once per hour or minute, so
        // distinctUntilChanged drops the identical strings instead of resetting the view every
        // second.
        val disposable: Disposable = Observable.intervalRange(0, aliveSec, 0L, 1, TimeUnit.SECONDS)
            .map {
                // Emissions run from 0 to aliveSec - 1, so the remaining time goes from aliveSec
                // down to 1; e.g. aliveSec 3 shows 3, 2, 1, then completes and dismisses.
                val time = aliveSec - it
                val formatTime = formatTime(time)
                data.tip + formatTime
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ str -> tvTip.text = str }, { e ->
                Log.e(
                    this::class.java.simpleName,
                    e.message,
                    Exception(e)
                )
            }, { dismiss() })
        disposables.add(disposable)
    }

    /**
     * Picks the largest unit by strict comparison; e.g. 90061 s gives 1 day 1 hour, while exactly
     * 86400 falls to the hour branch as 24 hours 0 minutes.
     */
    private fun formatTime(duration: Long): String {
        return when {
            // more than a day
            duration > 86400L -> {
                String.format("%1$02d 天 %2$02d 时后过期", duration / 86400L, duration % 86400L / 3600)
            }
            // more than an hour
            duration > 3600L -> {
                String.format("%1$02d 时 %2$02d 分后过期", duration / 3600L, duration % 3600L / 60)
            }
            // less than an hour
            duration > 0L -> {
                String.format("%1$02d 分 %2$02d 秒后过期", duration / 60L, duration % 60L)
            }
            // expired
            else -> "已过期"
        }
    }

    /**
     * Fire-and-forget GET with no callback, tagged so that release can cancel it; skipped when
     * there is no anchor or the URL resource is null.
     */
    private fun sendSysMsg() {
        anchorTextView?.let {
            val url = it.string(StringRes2.tg_url_send_group_activity_info_msg)
            if (url != null) {
                STOkHttpTools.get(url, hashMapOf("gid" to gid), null, TAG)
            }
        }
    }

    fun refreshContent() {
        val data = data ?: return
        // Order matters: hidden or closed-today wins over any end time, a future end time counts
        // down, a past positive end time means expired, and an end time of zero or less shows the
        // tip with no countdown.
        if (!data.isShow || !data.isShowTip || DateUtils.isToday(spValue)) {
            dismiss()
        } else if (data.endTime > System.currentTimeMillis()) {
            countDown(data)
            anchorTextView?.let { showAsDropDown(it) }
        } else if (data.endTime > 0L) {
            dismiss()
        } else {
            tvTip.text = data.tip
            anchorTextView?.let { showAsDropDown(it) }
        }

        // The anchor's text, icon and click handler depend only on isShow, so the entry stays
        // visible even when the popup itself was dismissed.
        anchorTextView?.let {
            if (data.isShow) {
                it.text = data.content
                it.visibility = View.VISIBLE
                val compoundDrawablesSize = it.dimensionPixels(DimenRes5.tg_def_360dp_of_17)
                val iconDrawable = it.drawable(DrawableResourceIds2.tg_ic_imgroup_activity)
                iconDrawable?.setBounds(0, 0, compoundDrawablesSize, compoundDrawablesSize)

                // Negative padding pulls the text slightly over toward the icon.
                it.compoundDrawablePadding = -it.dimensionPixels(DimenRes5.tg_def_360dp_of_1)
                it.setCompoundDrawables(iconDrawable, null, null, null)
                it.setOnClickListener {
                    sendSysMsg()
                    AppUtilProvider.goBrowser("", data.jumpUrl)
                    String.format("achat_group_%s.gate", gid).onUmsEvent()
                }
            } else {
                it.visibility = View.GONE
                it.setOnClickListener(null)
            }
        }
    }

    fun release() {
        STOkHttpTools.cancelByTag(TAG)
        // A disposed CompositeDisposable disposes anything added later, so a countdown started
        // after release stops at once.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        dismiss()
    }

    override fun showAsDropDown(anchor: View) {
        // Ignored unless the group identified by vid is the one in front; the negative y offset
        // lifts the popup up over the anchor instead of below it.
        if (IMBaseManager.getInstance().frontGroupId != vid) return
        super.showAsDropDown(anchor, 0, -anchor.dimensionPixels(DimenRes5.tg_def_360dp_of_60))
    }
}
