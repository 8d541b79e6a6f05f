/*
 * A layout that shows a like count, a like icon and up to three overlapping user avatars, all
 * inflated from one layout resource. setData stores the click listener and the liked flag, formats
 * the count, sets the icon's enabled state and rebuilds the avatar row. Taps on the inner
 * container go to whichever listener setData stored last. The child views are lateinit, so init
 * must run before setData.
 */
package com.welvevik.train.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvevik.train.common.ImageHelper
import unnamed.DimenRes5
import unnamed.DrawableResourceIds2
import unnamed.LayoutIds5
import unnamed.ViewIds6

class MsgClickLikeView : LinearLayout {
    private lateinit var mUserAvatars: RelativeLayout
    private lateinit var mTvLikeNum: TextView
    private lateinit var mIvLikeTag: ImageView
    private lateinit var mContainer: ViewGroup

    /**
     * Caps how many avatars initAvatarView adds; any further entries are ignored.
     */
    private val maxAvatarCount = 3

    private var mIsLike = false
    private var mClickLikeListener: OnClickLike? = null

    /**
     * inflate attaches the layout to this view, so the lookups fill the four lateinit fields that
     * setData relies on.
     */
    private fun init(context: Context) {
        val root = View.inflate(context, LayoutIds5.tg_view_msg_click_like, this)
        mUserAvatars = root.findViewById(ViewIds6.user_avatars)
        mTvLikeNum = root.findViewById(ViewIds6.tv_like_num)
        mIvLikeTag = root.findViewById(ViewIds6.iv_like_tag)
        mContainer = root.findViewById(ViewIds6.container)

        // The listener field is read at tap time, so a later setData changes the target without
        // registering again.
        mContainer.setOnClickListener {
            mClickLikeListener?.onClick()
        }
    }

    private fun getLikeNumText(likeNum: Float): String {
        return when {
            // Values of 0 to 9999 show as a whole count; 12345 shows as "1.2万人赞" and 150000000 as
            // "1.5亿人赞".
            likeNum in 0.0..9999.0 -> {
                "${likeNum.toInt()} 人赞"
            }
            likeNum in 10000.0..99999999.0 -> {
                String.format("%.1f万人赞", likeNum / 10000)
            }
            else -> {
                String.format("%.1f亿人赞", likeNum / 100000000)
            }
        }
    }

    private fun initAvatarView(avatars: List<String>?) {
        // A null or empty list clears the avatars and returns.
        if(avatars.isNullOrEmpty()){
            mUserAvatars.removeAllViews()
            return
        }

        val standardSize = context.resources.getDimensionPixelSize(DimenRes5.tg_def_360dp_of_16)
        val marginLeft = context.resources.getDimensionPixelSize(DimenRes5.tg_def_360dp_of_8)
        val padding = context.resources.getDimensionPixelSize(DimenRes5.tg_def_360dp_of_1)

        // The row is cleared before adding, so repeated setData calls do not stack avatars.
        mUserAvatars.removeAllViews()
        for (index in avatars.indices) {
            // The loop breaks at index 3, so only indices 0 to 2 are built.
            if (index > maxAvatarCount - 1) {
                break
            }

            val avatarUrl = avatars[index]

            val ivAvatar = ImageView(context)
            ivAvatar.scaleType = ImageView.ScaleType.FIT_XY
            val ivLp = RelativeLayout.LayoutParams(standardSize, standardSize)
            // Left margins step by marginLeft for each index (0, marginLeft, 2 × marginLeft), and
            // children added later draw over earlier ones where they overlap.
            ivLp.setMargins(marginLeft * index, 0, 0, 0)
            ivAvatar.layoutParams = ivLp
            ivAvatar.setPadding(padding, padding, padding, padding)
            ivAvatar.setBackgroundResource(DrawableResourceIds2.tg_shape_oval_bg_white_stroke_std)
            ImageHelper.displayImageRound(avatarUrl, ivAvatar, marginLeft)
            mUserAvatars.addView(ivAvatar)
        }
    }

    fun setData(
        avatars: List<String>?,
        likeNum: Float,
        isLike: Boolean,
        clickLikeListener: OnClickLike?
    ) {
        mClickLikeListener = clickLikeListener

        mIsLike = isLike
        mTvLikeNum.text = getLikeNumText(likeNum)
        // The liked state is shown only through the icon's enabled flag.
        mIvLikeTag.isEnabled = mIsLike
        initAvatarView(avatars)
    }

    constructor(context: Context?) : this(context, null, 0) {
        // The !! throws NullPointerException if a null context is passed.
        init(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context!!)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Fired when the inner container is tapped.
     */
    interface OnClickLike {
        fun onClick()
    }
}
