/*
 * Displays one reply entry in a list. After inflation it looks up its child views and registers
 * itself as the click handler for the like and reply areas, which each show a short toast.
 * setDataAndUpdateUI hands the message and its position to the content container under the "reply"
 * tag, with click callbacks that do nothing.
 */
package com.welvevik.train.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.utils.ToastUtils

import unnamed.ViewIds6

class IMMsgReplyItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var mIvAvatar: ImageView
    private lateinit var mTvName: TextView
    private lateinit var mTvTime: TextView
    private lateinit var mGroupReply: TextView
    private lateinit var mIvReplyDone: ImageView
    private lateinit var mContentContainer: MessageContentView
    private lateinit var mClickLike: RelativeLayout
    private lateinit var mToReply: RelativeLayout

    /**
     * Matches the clicked view by reference against the two stored containers; other views are
     * ignored.
     */
    override fun onClick(v: View?) {
        when(v){
            mToReply -> {
                ToastUtils.showShortToast(context, "回复")
            }
            mClickLike -> {
                ToastUtils.showShortToast(context, "点赞")
            }
        }
    }

    /**
     * The lateinit fields are set only here, so a view built in code rather than inflated from XML
     * throws when onClick or setDataAndUpdateUI touches them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mIvAvatar = findViewById(ViewIds6.iv_avatar)
        mTvName = findViewById(ViewIds6.tv_name)
        mTvTime = findViewById(ViewIds6.tv_time)
        mGroupReply = findViewById(ViewIds6.tv_group_reply)
        mIvReplyDone = findViewById(ViewIds6.iv_reply_done)
        mContentContainer = findViewById(ViewIds6.rl_container)
        mClickLike = findViewById(ViewIds6.rl_click_like)
        mToReply = findViewById(ViewIds6.rl_to_reply)
        mClickLike.setOnClickListener(this)
        mToReply.setOnClickListener(this)
    }

    fun setDataAndUpdateUI(message: IMMessage, position: Int) {
        mContentContainer.setData(message, position, "reply", object : MessageContentView.OnClickEvent {
            override fun onClickShowAll(v: View) {

            }

            override fun onLongClick(v: View) {
            }
        })
    }

}
