/*
 * Renders a live-stream card inside a group chat message and handles taps on it.
 * setDataAndUpdateUI converts the incoming IMMessage into a LiveCardBean, keeps it in card, and
 * fills the title, cover, status badge and sender. onClick later reads that stored card to open
 * either the preview URL or the live page. The view references are bound in onFinishInflate, so
 * data must not be applied before inflation has finished. Show and click events are both reported
 * with the message's group id.
 */
package com.welvevik.train.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvevik.services.AppUtilProvider
import com.welvevik.services.LiveProvider
import com.welvevik.train.common.ImageHelper
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.utils.color
import com.welvevik.train.utils.createRoundedRectDrawable
import com.welvevik.train.utils.dimensionPixels
import com.welvevik.util.onUmsEvent
import unnamed.ColorRes2
import unnamed.DimenRes5
import unnamed.DrawableResourceIds2
import unnamed.ViewIds6

/**
 * Description:直播卡片
 */
class IMGroupChatLiveCardView : BaseIMChatItemView, View.OnClickListener, View.OnLongClickListener {

    /**
     * Type and status codes. A card shows the video-live icon or the trailer label only when its
     * type equals LIVE_TYPE_VIDEO.
     */
    companion object {
        //卡片类型
        const val CARD_TYPE_LIVE = 4
        //正常直播
        const val LIVE_TYPE_NORMAL = 1
        //视频直播
        const val LIVE_TYPE_VIDEO = 2
    }

    //直播卡片实体
    private var card: LiveCardBean? = null

    /**
     * Bound in onFinishInflate; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvTitle: TextView
    private lateinit var ivCover: ImageView
    private lateinit var llStatus: LinearLayout
    private lateinit var ivStatusLiving: ImageView
    private lateinit var tvStatus: TextView
    private lateinit var ivVideoLive: ImageView
    private lateinit var tvTrailer: TextView
    private lateinit var ivAvatar: ImageView
    private lateinit var tvNickname: TextView


    /**
     * JvmOverloads generates both the one-argument and the two-argument constructor, so the view
     * can be inflated from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /*设置封面*/
    private fun setCover(cover: String) {
        // The cover is drawn with rounded corners whose radius comes from a dimension resource.
        ImageHelper.displayImageRound(cover,
                ivCover,
                dimensionPixels(DimenRes5.tg_def_360dp_of_4))
    }

    /*设置标题*/
    private fun setTitle(title: String) {
        tvTitle.text = title
    }

    /*设置类型、状态*/
    private fun setTypeAndStatus(type: Int, status: Int) {
        // Hide all three optional indicators first, so one shown for an earlier card does not stay
        // visible when this view is bound again. Each branch then turns on only what its status
        // needs.
        ivStatusLiving.visibility = View.GONE
        ivVideoLive.visibility = View.GONE
        tvTrailer.visibility = View.GONE
        // Status mapping: -1 deleted (gray), 0 preview (blue), 1 live (red with animated icon), 2
        // ended (gray), 3 replay (orange), and any other value unknown (gray). For example, type 2
        // with status 1 shows the animated icon, the video icon and a red badge.
        when (status) {
        // 直播不存在             已删除
            -1      -> {
                tvStatus.text = "已删除"
                ivVideoLive.visibility = if (type == LIVE_TYPE_VIDEO) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                llStatus.background = createRoundedRectDrawable(dimensionPixels(DimenRes5.tg_def_360dp_of_2),
                        color(ColorRes2.tg_gray_5d646e))
            }
        // 直播未开始          直播预告
            0       -> {
                tvStatus.text = "直播预告"
                // For a preview, a video live shows the trailer label instead of the video icon,
                // and ivVideoLive stays hidden.
                tvTrailer.visibility = if (type == LIVE_TYPE_VIDEO) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                llStatus.background = createRoundedRectDrawable(dimensionPixels(DimenRes5.tg_def_360dp_of_2),
                        color(ColorRes2.tg_blue_1b87ed))
                tvTrailer.background = createRoundedRectDrawable(dimensionPixels(DimenRes5.tg_def_360dp_of_12),
                    color(ColorRes2.tg_black_transparent_60))
            }
        // 直播中                 直播中
            1       -> {
                tvStatus.text = "直播中"
                ivStatusLiving.visibility = View.VISIBLE
                ivVideoLive.visibility = if (type == LIVE_TYPE_VIDEO) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                llStatus.background = createRoundedRectDrawable(dimensionPixels(DimenRes5.tg_def_360dp_of_2),
                        color(ColorRes2.tg_red_fc512a))
                // The animated GIF is loaded only for the live state; the other states leave
                // ivStatusLiving hidden.
                ImageHelper.displayGifRes(DrawableResourceIds2.tg_ic_im_chat_live_card_living, ivStatusLiving)
            }
        // 直播结束                直播结束
            2       -> {
                tvStatus.text = "直播结束"
                ivVideoLive.visibility = if (type == LIVE_TYPE_VIDEO) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                llStatus.background = createRoundedRectDrawable(dimensionPixels(DimenRes5.tg_def_360dp_of_2),
                        color(ColorRes2.tg_gray_5d646e))
            }
        // 录播中                  直播回放
            3       -> {
                tvStatus.text = "直播回放"
                ivVideoLive.visibility = if (type == LIVE_TYPE_VIDEO) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                llStatus.background = createRoundedRectDrawable(dimensionPixels(DimenRes5.tg_def_360dp_of_2),
                        color(ColorRes2.tg_orange_ff9411))
            }
            else    -> {
                tvStatus.text = "未知状态"
                ivVideoLive.visibility = if (type == LIVE_TYPE_VIDEO) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                llStatus.background = createRoundedRectDrawable(dimensionPixels(DimenRes5.tg_def_360dp_of_2),
                        color(ColorRes2.tg_gray_5d646e))
            }
        }


    }

    /*设置用户*/
    private fun setUser(avatar: String, nickname: String) {
        // The avatar uses a larger corner radius than the cover.
        ImageHelper.displayImageRound(avatar, ivAvatar, dimensionPixels(DimenRes5.tg_def_360dp_of_18))
        tvNickname.text = nickname
    }

    override fun onClick(v: View?) {
        // Before any data has been bound, card is null and a tap does nothing. Status 0 opens
        // introduceUrl in the browser. Every other status opens the live page with the type, the
        // sid and the isSendMsg() result.
        card?.let {
            //未开始的时候跳转至预告页面
            if (it.status == 0) {
                AppUtilProvider.goBrowser(it.introduceUrl)
            } else {
                LiveProvider.goLivePage(it.type, it.sid, isSendMsg())
            }

            // If mMessage is null, String.format writes "null" in place of the group id.
            onUmsEvent(String.format("achat_group_%s.card.live.click", mMessage?.gid))
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        tvTitle = findViewById(ViewIds6.tv_title)
        ivCover = findViewById(ViewIds6.iv_cover)
        llStatus = findViewById(ViewIds6.ll_status)
        ivStatusLiving = findViewById(ViewIds6.iv_status_living)
        tvStatus = findViewById(ViewIds6.tv_status)
        ivVideoLive = findViewById(ViewIds6.iv_video_live)
        tvTrailer = findViewById(ViewIds6.tv_trailer)
        ivAvatar = findViewById(ViewIds6.iv_avatar_mini)
        tvNickname = findViewById(ViewIds6.tv_nickname)

        // Listeners are attached to the content container, not to the whole item view.
        mContentContainer.setOnClickListener(this)
        mContentContainer.setOnLongClickListener(this)

    }

    /**
     * A long press is consumed only on the content container and only when isSendMsg() is true.
     * Returning false lets the event propagate.
     */
    override fun onLongClick(v: View?): Boolean =
            if (v == mContentContainer && isSendMsg()) {
                showPopupWindow(v)
                true
            } else {
                false
            }

    override fun setDataAndUpdateUI(message: IMMessage?, position: Int) {
        super.setDataAndUpdateUI(message, position)
        message?.let {
            // with(LiveCardBean) brings the LiveCardBean object into scope as a receiver, so the
            // toLiveCardBean extension declared there can be called on the message.
            card = with(LiveCardBean) { it.toLiveCardBean() }
            // If the conversion gives null, card is cleared, the views keep their previous content
            // and taps are ignored.
            card?.let { card ->
                setTitle(card.title)
                setCover(card.cover)
                setTypeAndStatus(card.type, card.status)
                setUser(card.avatar, card.nickname)
            }
        }
        // The show event is sent even when message is null, with "null" in place of the group id.
        onUmsEvent(String.format("achat_group_%s.card.live.show", message?.gid))
    }


}
