/*
 * Shows group notifications one at a time in a flipping strip above a group chat. Assigning
 * `notifications` filters the items against codes saved in shared preferences, keeping only notice
 * and service-pack entries. It then rebuilds one inflated child per kept item and starts flipping.
 * A click opens the item's h5Url, saves its unique code back to preferences and logs an event.
 * onMeasure turns the displayed position into an "index/total" counter that onDraw paints at the
 * right edge, and visibility changes are passed on to visibilityListener.
 */
package com.welvevik.train.im.view

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.annotation.ColorInt

import com.welvevik.services.AppUtilProvider
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.common.ImageHelper
import com.welvevik.train.im.model.IMGroupNotification
import com.welvevik.train.utils.asColorInt
import com.welvevik.train.utils.color
import com.welvevik.train.utils.createStrokeDrawable
import com.welvevik.train.utils.dimensionPixels
import com.welvevik.train.utils.string
import com.welvevik.train.utils.spInt
import com.welvevik.train.utils.spString
import com.welvevik.util.onUmsEvent

import unnamed.AnimResourceIds
import unnamed.ColorRes2
import unnamed.DimenRes5
import unnamed.DrawableResourceIds2
import unnamed.LayoutIds5
import unnamed.StringRes2
import unnamed.ViewIds6

/**
 * IM群聊聊天界面顶部栏目,用于显示群公告,群广告
 * */
class IMGroupNotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {
    /**
     * When true, clicking a notice row removes it from both the list and the flipper; other types
     * stay.
     */
    var removeItemOnClick: Boolean = false

    /**
     * 新版IM隐藏掉群通知栏，这里给一个非空默认值，群聊页面就不会请求数据了
     * */
    @Deprecated("新版IM隐藏掉群通知栏，这里给一个非空默认值，群聊页面就不会请求数据了")
    var gid: String = "deprecated"

    /**
     * 当前显示的角标
     */
    @ColorInt
    private var colorIndex: Int
    /**
     * One-based position of the displayed child as text, refreshed in onMeasure and drawn by
     * onDraw.
     */
    private var strIndex: String = ""
    /**
     * Pixel width of strIndex in the counter paint, used to place it just left of the total.
     */
    private var widthIndex: Float = 0f

    /**
     * 总数量
     */
    @ColorInt
    private var colorTotal: Int
    /**
     * Total part of the counter, such as "/5".
     */
    private var strTotal: String = ""
    private var widthTotal: Float = 0f

    /**
     * 画笔
     */
    private val paint: TextPaint by lazy { TextPaint(TextPaint.ANTI_ALIAS_FLAG or TextPaint.DITHER_FLAG) }
    var visibilityListener: VisibilityListener? = null

    /**
     * 服务卡片为空的默认介绍
     * */
    private val packageRemarkDefault: String? by lazy { string(StringRes2.tg_str_im_group_service_default_remark) }

    /**
     * Sets the counter text size and colors, the stroked rounded background and the animations
     * used for each flip.
     */
    init {
        paint.textSize = dimensionPixels(DimenRes5.tg_font_10sp).toFloat()
        colorIndex = color(ColorRes2.tg_text_light_color)
        colorTotal = color(ColorRes2.tg_kline_toolbar_font)
        background = createStrokeDrawable(dimensionPixels(DimenRes5.tg_def_360dp_of_6),
                dimensionPixels(DimenRes5.tg_def_360dp_of_1),
                "#F0F5F8".asColorInt(),
                "#D6E8FF".asColorInt())

        inAnimation = AnimationUtils.loadAnimation(context, AnimResourceIds.tgbase_anim_bottom_in)
        outAnimation = AnimationUtils.loadAnimation(context, AnimResourceIds.tgbase_anim_up_out)
    }

    /**
     * The key is built once at construction, so it uses gid's value at that moment, not later
     * assignments; Int.MIN_VALUE means no notice has been opened yet.
     */
    private var noticeSPValue: Int by spInt("sp_im_group_notification", UserInfoProvider.getUserId() + gid + "1", Int.MIN_VALUE)
    /**
     * Same preferences file, key suffix "3": the code of the last service pack the user opened.
     */
    private var packageSPValue: String by spString("sp_im_group_notification", UserInfoProvider.getUserId() + gid + "3")


    var notifications: MutableList<IMGroupNotification> = mutableListOf()
        set(value) {
            val mutableList = mutableListOf<IMGroupNotification>()
            value.forEach { item ->
                var add = true
                when(item.notificationType){
                    IMGroupNotification.NOTIFICATION_TYPE_NOTICE->{
                        // A notice whose code matches the saved one was already opened, so it is
                        // left out.
                        if (item.noticeUniqueCode == noticeSPValue) {
                            //本地已经展开过的，我们只要最新
                            add = false
                        }
                    }
                    IMGroupNotification.NOTIFICATION_TYPE_SERVICE_PACK ->{
                        // An opened service pack is still shown, but its own remark is replaced by
                        // the default text.
                        if (item.packageUniqueCode == packageSPValue){
                            item.remark = packageRemarkDefault
                        }
                    }
                    else -> add = false
                }
                if (add){
                    mutableList.add(item)
                }
            }
            // The field holds the filtered copy, not the list passed in.
            field = mutableList

            // On an empty result the view is hidden and returns before removeAllViews, so any old
            // children stay attached but unseen.
            if (field.isEmpty()) {
                visibility = View.GONE
                return
            } else {
                visibility = View.VISIBLE
            }

            // Stops and clears first so children from an earlier assignment do not mix with the
            // new ones.
            stopFlipping()
            removeAllViews()

            field.forEach { item ->
                val itemView = View.inflate(context, LayoutIds5.tg_item_im_group_notification, null) ?: return@forEach
                addView(itemView)
                onBindView(item, itemView)
                itemView.setOnClickListener {
                    onItemClick(item,it)
                    if (IMGroupNotification.NOTIFICATION_TYPE_NOTICE == item.notificationType&&removeItemOnClick){
                        // Uses the clicked view's child index as the list index, which only holds
                        // while children and list entries are added and removed in the same order.
                        notifications.removeAt(indexOfChild(it))
                        removeView(it)
                        // With one row left there is nothing to flip to; with none the strip is
                        // hidden.
                        if (childCount == 1) {
                            stopFlipping()
                        }
                        if (childCount == 0) {
                            visibility = View.GONE
                        }
                    }
                }
            }
            startFlipping()
            //手动写入一个切换动画结束事件
            inAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    if (childCount <= 1) {
                        stopFlipping()
                    }
                    // Logs an impression for the row that just came in, keyed by gid; for a notice
                    // with gid "deprecated" the event is
                    // "sns_X_chat_deprecated.board.notice.show".
                    when (notifications[displayedChild].notificationType) {
                        IMGroupNotification.NOTIFICATION_TYPE_NOTICE -> onUmsEvent(context, String.format("sns_X_chat_%s.board.notice.show", gid))
                        IMGroupNotification.NOTIFICATION_TYPE_LIVE -> onUmsEvent(context, String.format("sns_X_chat_%s.board.video.show", gid))
                        IMGroupNotification.NOTIFICATION_TYPE_SERVICE_PACK -> onUmsEvent(context, String.format("sns_X_chat_%s.board.service.show", gid))
                    }
                }

                override fun onAnimationStart(animation: Animation) {
                }
            })
        }

    /**
     * Picks the icon by type; the live icon also gets a background, a Glide load and equal padding
     * on all sides. Title and remark are then copied into their text views.
     */
    private fun onBindView(data: IMGroupNotification, itemView: View) {
        //icon
        itemView.findViewById<ImageView>(ViewIds6.iv_icon)?.let {
            when (data.notificationType) {
                IMGroupNotification.NOTIFICATION_TYPE_NOTICE -> it.setImageResource(DrawableResourceIds2.tgchat_ic_group_notification_notice)
                IMGroupNotification.NOTIFICATION_TYPE_LIVE -> {
                    it.setBackgroundResource(DrawableResourceIds2.tgchat_bg_group_notification_live)
                    ImageHelper.displayImageResGlide(DrawableResourceIds2.tgchat_ic_group_notification_live, it)
                    var p = it.dimensionPixels(DimenRes5.tg_def_360dp_of_6)
                    it.setPadding(p, p, p, p)
                }
                IMGroupNotification.NOTIFICATION_TYPE_SERVICE_PACK -> it.setImageResource(DrawableResourceIds2.tgchat_ic_group_notification_pack)
                else -> it.setImageResource(DrawableResourceIds2.tgchat_ic_group_notification_notice)
            }
        }
        //标题
        itemView.findViewById<TextView>(ViewIds6.tv_title)?.let {
            it.text = data.notificationTitle
        }
        //描述
        itemView.findViewById<TextView>(ViewIds6.tv_content)?.let {
            it.text = data.remark
        }
    }

    /**
     * 判断产品类型,打开h5链接或h5
     */
    private fun onItemClick(data: IMGroupNotification, convertView: View) {
        when (data.notificationType) {
            IMGroupNotification.NOTIFICATION_TYPE_NOTICE -> {
                AppUtilProvider.goBrowser("", data.h5Url)
                // Saving the code makes the next assignment of `notifications` drop this notice.
                noticeSPValue = data.noticeUniqueCode
                onUmsEvent(context, String.format("sns_X_chat_%s.board.notice", gid))
            }
            IMGroupNotification.NOTIFICATION_TYPE_LIVE -> {
                AppUtilProvider.goBrowser("", data.h5Url)
                onUmsEvent(context, String.format("sns_X_chat_%s.board.video", gid))
            }
            IMGroupNotification.NOTIFICATION_TYPE_SERVICE_PACK -> {
                AppUtilProvider.goBrowser("", data.h5Url)
                // The row switches to the default remark at once, matching what the setter will
                // show for this pack from then on.
                packageSPValue = data.packageUniqueCode
                convertView.findViewById<TextView>(ViewIds6.tv_content)?.let {
                    it.text = packageRemarkDefault
                }
                onUmsEvent(context, String.format("sns_X_chat_%s.board.service", gid))
            }
            else -> {
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A single notification gets no page counter.
        if (childCount <= 1) {
            return
        }
        // 画分页按钮
        paint.color = colorIndex
        // Index and total are right-aligned as a pair: with width 300, paddingEnd 10, widthIndex 6
        // and widthTotal 12, the index starts at x 272 and the total at 278. The baseline (height
        // + textSize) / 2 gives 30 for height 40 and text size 20.
        canvas.drawText(strIndex, canvas.width - paddingEnd - widthIndex - widthTotal, (canvas.height + paint.textSize) / 2, paint)
        // 画分页按钮
        paint.color = colorTotal
        canvas.drawText(strTotal, canvas.width - paddingEnd - widthTotal, (canvas.height + paint.textSize) / 2, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount <= 1) {
            return
        }
        // Showing the third of five children gives "3" and "/5".
        strIndex = (displayedChild + 1).toString()
        strTotal = "/$childCount"
        widthIndex = paint.measureText(strIndex)
        widthTotal = paint.measureText(strTotal)
    }

    /**
     * The listener receives true only for VISIBLE; INVISIBLE and GONE both report false.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        visibilityListener?.onVisibilityChange(visibility == View.VISIBLE)
    }

}
