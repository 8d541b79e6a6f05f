/*
 * Builds an app bar with left, middle and right slots inflated from a layout: the left slot starts
 * with a back arrow, the middle with a title, and the right starts empty. Every method reaches the
 * slots through lateinit fields, so the layout must be inflated in init before anything else runs.
 * The back arrow and title view are each created once and reused. The title setters only change
 * the first child of the middle slot.
 */
package com.welvevik.train.im.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.welvevik.android.component.STTitleBarViewBuilder
import com.welvevik.util.Log

import unnamed.ColorRes2
import unnamed.DimenRes5
import unnamed.DrawableResourceIds2
import unnamed.LayoutIds5
import unnamed.StringRes2
import unnamed.ViewIds6

class IMTitleBar : RelativeLayout {

    private lateinit var mLeftContainer: LinearLayout
    private lateinit var mTitleView: TextView
    private var mSubTitleView: TextView? = null
    private lateinit var mBackButton: ImageView
    private val mDefaultParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
    private lateinit var mMiddleContainer: LinearLayout
    private lateinit var mRightContainer: LinearLayout
    /**
     * Read when the back arrow is clicked, so it can be set after the arrow exists; while it is
     * null, clicks do nothing.
     */
    private var mOnBackActionOnTopListener: onBackActionOnTopListener? = null
    private lateinit var mDividerLine: View

    /**
     * Delegates to the three-argument constructor and then inflates the layout; the two-argument
     * form, which Android uses when inflating from XML, does the same.
     */
    constructor(context: Context?) : this(context, null, 0) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun getLeftView(): View {
        // Built only on the first call, so the same ImageView and click handler are reused
        // whenever setDefaultTitle runs again.
        if (!::mBackButton.isInitialized) {
            mBackButton = STTitleBarViewBuilder.createImageView(context, DrawableResourceIds2.tgchat_ic_im_nav_back) as ImageView
            mBackButton.contentDescription = resources.getString(StringRes2.tg_contentdes_stocksearch_gotoback)
            mBackButton.tag = "1000"
            mBackButton.setOnClickListener {
                if (mOnBackActionOnTopListener != null) {
                    mOnBackActionOnTopListener?.onBackAction()
                }
            }
        }
        return mBackButton
    }


    private fun getMiddleSubView(): TextView {
        // Stays null until a non-null subtitle is set; it is then built once and added after the
        // title in the middle slot.
        if (mSubTitleView == null) {
            val view = AppCompatTextView(context)
            view.gravity = Gravity.CENTER
            view.id = ViewIds6.tg_title_bar_middle_sub
            view.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            // Converts the dimension to whole pixels and applies it as a pixel size, so it is not
            // scaled a second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    view.context.resources.getDimensionPixelSize(DimenRes5.tg_font_10sp).toFloat())
            view.setTextColor(ContextCompat.getColor(view.context, ColorRes2.tg_black_transparent_40))
            view.setSingleLine()
            view.includeFontPadding = false
            view.tag = "1002"
            mSubTitleView = view
            mMiddleContainer.addView(mSubTitleView)
        }
        return mSubTitleView!!
    }


    private fun getMiddleView(title: String): View {
        // Only the first call creates the view; later calls just update its text and content
        // description.
        if (!::mTitleView.isInitialized) {
            mTitleView = STTitleBarViewBuilder.createTextView(context, title) as TextView
            mTitleView.tag = "1001"
        }
        mTitleView.text = title
        mTitleView.contentDescription = title
        return mTitleView
    }

    private fun init(context: Context?) {
        // Inflating with this as the root attaches the layout's children to the bar, so the
        // lookups below search inside it.
        val view = View.inflate(context, LayoutIds5.tg_view_im_title_bar, this)
        mLeftContainer = view.findViewById<View>(ViewIds6.title_bar_left_container) as LinearLayout
        mMiddleContainer = view.findViewById<View>(ViewIds6.title_bar_middle_container) as LinearLayout
        mRightContainer = view.findViewById<View>(ViewIds6.title_bar_right_container) as LinearLayout
        mDividerLine = view.findViewById(ViewIds6.view_divider)
        setBackgroundColor(resources.getColor(ColorRes2.tg_white))
        // Places the back arrow and an empty title; the title setters rely on that title being
        // child 0 of the middle slot.
        setDefaultTitle("")
    }

    private fun setDefaultTitle(title: String?) {
        mLeftContainer.removeAllViews()
        mMiddleContainer.removeAllViews()
        mRightContainer.removeAllViews()
        val title1 = title ?: ""
        val leftView: View = getLeftView()
        val middleView: View = getMiddleView(title1)
        mLeftContainer.addView(leftView)
        mMiddleContainer.addView(middleView)
    }

    /**
     * 添加左侧视图
     *
     * @param leftView 视图
     */
    fun addLeftView(leftView: View?) {
        // Also removes the default back arrow, so the back listener has no view left to fire from.
        mLeftContainer.removeAllViews()
        mLeftContainer.addView(leftView)
    }

    /**
     * 添加头部右侧view
     *
     * @param rightView 右侧view
     */
    fun addRightView(rightView: View?) {
        mRightContainer.removeAllViews()
        mRightContainer.addView(rightView)
    }

    fun getTitleView(): TextView {
        return mTitleView
    }

    /**
     * 设置头部背景图
     *
     * @param bitmapRes 图片id
     */
    fun setBGBitmapRes(bitmapRes: Int) {
        this.setBackgroundResource(bitmapRes)
    }

    /**
     * 设置头部返回监听
     *
     * @param l onBackActionOnTopListener
     */
    fun setOnBackActionOnTopListener(l: onBackActionOnTopListener?) {
        mOnBackActionOnTopListener = l
    }

    fun setTitle(title: String?) {
        // A null title is shown as an empty string.
        var title: String? = title ?: ""
        // Only the first middle child is updated, and only if it is a TextView; an empty slot
        // makes this do nothing.
        if (mMiddleContainer.childCount > 0) {
            val view = mMiddleContainer.getChildAt(0)
            if (view is TextView) {
                view.text = title
            }
        }
    }

    /**
     * 支持两行title
     */
    fun setTitleWithSubTitle(title: String?, subTitle: String?) {
        if (mMiddleContainer.childCount > 0) {
            val view = mMiddleContainer.getChildAt(0)
            if (view is TextView) {
                view.text = title
            }

            // A null subtitle leaves any existing subtitle in place, while a null title is passed
            // straight to setText.
            if (subTitle != null) {
                getMiddleSubView().text = subTitle
            }

        }
    }

    fun setTitle(title: String?, color: String?) {
        if (mMiddleContainer.childCount > 0) {
            val view = mMiddleContainer.getChildAt(0)
            if (view is TextView) {
                // A null title keeps the current text but still lets the color change.
                if (title != null) {
                    view.text = title
                }
                try {
                    // parseColor accepts #RRGGBB, #AARRGGBB or a color name, so "#FF0000" gives
                    // red. "#F00" throws IllegalArgumentException and a null color throws
                    // NullPointerException. Both are logged, and the text keeps its old color.
                    view.setTextColor(Color.parseColor(color))
                } catch (e: IllegalArgumentException) {
                    Log.e("titleBar", e.message, e)
                } catch (e: NullPointerException) {
                    Log.e("titleBar", e.message, e)
                }
            }
        }
    }


    fun interface onBackActionOnTopListener {
        fun onBackAction()
    }
}
