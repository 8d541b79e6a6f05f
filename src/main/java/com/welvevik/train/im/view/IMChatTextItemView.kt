/*
 * Renders a text chat message and decides which menu a long press opens. In detail mode
 * (setMsgDetail(true)), long presses and the more icon open a dropdown menu anchored under that
 * icon; otherwise the long press opens the base class's showPopupWindow popup. Each item in the
 * dropdown only shows a short toast. onFinishInflate must look up the more icon before
 * setDataAndUpdateUI, because the bind step registers click listeners on it and showMsgDetailPW
 * returns early without it.
 */
package com.welvevik.train.im.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.utils.ToastUtils

import unnamed.LayoutIds5
import unnamed.ViewIds6

/**
 * 描述: 文本消息 IMChatItemView
 */
class IMChatTextItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : BaseIMChatItemView(context, attrs), View.OnLongClickListener, View.OnClickListener {
    private var mIsMsgDetail = false//true:消息卡片详情页
    /**
     * Assigned anew on each showMsgDetailPW call, so it only ever refers to the most recently
     * built dropdown.
     */
    private lateinit var mMsgDetailPW: PopupWindow
    private var mIvMsgMore: ImageView? = null//更多按钮,点击弹出消息详情菜单

    /**
     * Item clicks are matched by view id; a click whose id matches none of the five branches does
     * nothing.
     */
    var mOnClickListener: View.OnClickListener = OnClickListener {
        when (it.id) {
            ViewIds6.view_location -> {
                ToastUtils.showShortToast(context, "定位")
            }
            ViewIds6.view_like -> {
                ToastUtils.showShortToast(context, "view_like")
            }
            ViewIds6.view_copy -> {
                ToastUtils.showShortToast(context, "view_copy")
            }
            ViewIds6.view_crash -> {
                ToastUtils.showShortToast(context, "view_crash")
            }
            ViewIds6.view_report -> {
                ToastUtils.showShortToast(context, "view_report")
            }
        }
    }

    private fun showMsgDetailPW() {
        // The dropdown needs the more icon as its anchor, so no menu appears without it, even on
        // the long-press path.
        if (null == mIvMsgMore) return
        val view = inflate(context, LayoutIds5.tg_view_msg_detail_more_pop, null);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        //控件
        val viewLocation = view.findViewById<View>(ViewIds6.view_location)
        val viewLike = view.findViewById<View>(ViewIds6.view_like)
        val viewCopy = view.findViewById<View>(ViewIds6.view_copy)
        val viewCrash = view.findViewById<View>(ViewIds6.view_crash)
        val viewReport = view.findViewById<View>(ViewIds6.view_report)
        //点击事件
        viewLocation.setOnClickListener(mOnClickListener)
        viewLike.setOnClickListener(mOnClickListener)
        viewCopy.setOnClickListener(mOnClickListener)
        viewCrash.setOnClickListener(mOnClickListener)
        viewReport.setOnClickListener(mOnClickListener)
        //布局
        mMsgDetailPW = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A non-null background together with isOutsideTouchable lets a touch outside the popup
        // dismiss it on older platform versions.
        mMsgDetailPW.setBackgroundDrawable(BitmapDrawable(resources))
        mMsgDetailPW.isOutsideTouchable = true
        mMsgDetailPW.isTouchable = true
        mMsgDetailPW.showAsDropDown(mIvMsgMore)
    }


    /**
     * Only the more icon is handled; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            mIvMsgMore -> {
                showMsgDetailPW()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mIvMsgMore = findViewById(ViewIds6.iv_msg_more)
    }

    /**
     * Only the content container consumes the long press by returning true; other views return
     * false so the event continues.
     */
    override fun onLongClick(v: View): Boolean {
        if (v == mContentContainer) {
            if (mIsMsgDetail) {
                showMsgDetailPW()
            } else {
                showPopupWindow(v)
            }
            return true
        }
        return false
    }

    override fun setDataAndUpdateUI(message: IMMessage, position: Int) {
        super.setDataAndUpdateUI(message, position)
        //当前view 的长按事件
        val contentView = mContentContainer
        // Only a MessageContentView container gets the long-press wiring; the more-icon listener
        // below is still set either way.
        if (contentView is MessageContentView) {
            contentView.apply {
                setOnLongClickListener(this@IMChatTextItemView)
                setData(message, position, "msg_detail", object : MessageContentView.OnClickEvent {
                    override fun onLongClick(v: View) {
                        if (mIsMsgDetail) {
                            showMsgDetailPW()
                        } else {
                            // Passes the parent of the pressed inner view, so the base popup
                            // anchors to the enclosing container.
                            showPopupWindow(v.parent as View)
                        }
                    }

                    override fun onClickShowAll(v: View) {

                    }
                })
            }
        }
        // Re-set on every bind; the safe call skips layouts that have no more icon.
        mIvMsgMore?.setOnClickListener(this)
    }

    /**
     * The flag is read at the time of the press, so it can be changed at any point before the user
     * long-presses.
     */
    fun setMsgDetail(msgDetail: Boolean) {
        mIsMsgDetail = msgDetail
    }
}
