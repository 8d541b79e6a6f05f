/*
 * Lays out a navigation bar from an inflated layout and forwards taps on its images to one
 * NavigationClickListener. updateNavigationBar applies a NavigationModel: title text, size and
 * colour, background, day or dark icons, and whether the left image acts as home or back and is
 * shown. It then reads the current app's collect state from the configured collect adapter.
 * setNavigationBarButtons fills two extra function slots from a button list. The listener is read
 * at tap time, so setOperateListener can be called before or after the bar is configured.
 */
package com.zenvivo.android.b2c.falcon.page

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvivo.android.b2c.falcon.adapter.CollectAdapter.CollectState
import com.zenvivo.android.b2c.falcon.adapter.CollectAdapter.OnCollectStateChangeListener
import com.zenvivo.android.b2c.falcon.api.menu.Menu.Companion.NavigationBarButton
import com.zenvivo.android.b2c.falcon.config.NavigationModel
import com.zenvivo.android.b2c.falcon.core.R
import com.zenvivo.android.b2c.falcon.main.Falcon
import com.zenvivo.android.b2c.falcon.main.FalconAppContext
import com.zenvivo.android.b2c.falcon.util.ColorUtil
import com.zenvivo.android.b2c.falcon.util.ImageUtil
import com.zenvivo.android.b2c.falcon.util.ThemeUtils

class NavigationBar : LinearLayout {
    private lateinit var leftImg: ImageView
    private lateinit var moreImg: ImageView
    private lateinit var functionImg0: ImageView
    private lateinit var functionImg1: ImageView
    private lateinit var collectImg: ImageView
    private lateinit var closeImg: ImageView
    private lateinit var title: TextView
    /**
     * Nullable: every click handler calls it through a safe call, so taps before
     * setOperateListener do nothing.
     */
    private var clickListener: NavigationClickListener? = null

    constructor(context: Context) : super(context) {
        createNavigationBar(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        createNavigationBar(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        createNavigationBar(context)
    }

    /**
     * All three constructors call this, so the lateinit views are set before any other method can
     * run. The view with id function_img is held as moreImg and reports onMoreFunctionClicked.
     */
    private fun createNavigationBar(context: Context) {
        View.inflate(context, R.layout.falcon_navigation_bar_layout, this)
        leftImg = findViewById(R.id.left_img)
        closeImg = findViewById(R.id.close_img)
        closeImg.setOnClickListener {
            clickListener?.onCloseClicked()
        }
        moreImg = findViewById(R.id.function_img)
        moreImg.setOnClickListener {
            clickListener?.onMoreFunctionClicked()
        }
        // The collect and function images get their click handlers later, in setCollectState and
        // renderFunction.
        collectImg = findViewById(R.id.function_collect)
        functionImg0 = findViewById(R.id.function_0)
        functionImg1 = findViewById(R.id.function_1)
        title = findViewById(R.id.title)
    }

    private fun hideLeftImage() {
        leftImg.visibility = GONE
    }

    private fun showLeftImage() {
        leftImg.visibility = VISIBLE
    }

    /**
     * Built once and reused. setImage attaches one of these on each update, so the left image's
     * handler matches the home or back icon it shows.
     */
    private val homeClickListener = OnClickListener {
        clickListener?.onHomeClicked()
    }
    private val backClickListener = OnClickListener {
        clickListener?.onBackClicked()
    }

    fun setOperateListener(operateListener: NavigationClickListener?) {
        clickListener = operateListener
    }

    /**
     * A null or empty colour leaves the current background unchanged.
     */
    private fun setBackgroundColor(view: View, color: String?) {
        if (!TextUtils.isEmpty(color)) {
            view.setBackgroundColor(ColorUtil.parseColor(color))
        }
    }

    private fun setTitle(model: NavigationModel?, showTitleIcon: Boolean) {
        // A null model or an empty title hides the title view instead of showing blank text.
        if (model == null || TextUtils.isEmpty(model.title)) {
            title.visibility = GONE
            return
        }
        // Uses dp_20 when the caller marks a root or tab page in the root container, otherwise
        // dp_18. The value is already in pixels, so COMPLEX_UNIT_PX stops it being scaled a second
        // time.
        val size = resources.getDimensionPixelSize(if (showTitleIcon) R.dimen.dp_20 else R.dimen.dp_18).toFloat()
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        title.visibility = VISIBLE
        title.text = model.title

        title.setTextColor(ColorUtil.parseColor(ThemeUtils.getThemeColor(model.titleColor)))
    }

    /**
     * 设置收藏状态
     */
    private fun setCollectState() {
        // With no config or appId this returns early, so the collect image keeps its earlier
        // visibility and click handler.
        val config = FalconAppContext.getInstance().falconConfig ?: return
        val appId = config.appId ?: return
        val adapter = Falcon.getAppConfig().collectAdapter
        // A missing adapter counts as NOT_SUPPORT, which hides the collect image.
        val state = adapter?.getCollectState(appId) ?: CollectState.NOT_SUPPORT
        updateCollectView(state)
        collectImg.setOnClickListener {
            // 切换收藏状态
            val keepState = if (collectImg.isSelected) {
                CollectState.REMOVED
            } else {
                CollectState.ADDED
            }
            adapter?.let {
                it.setCollectState(context, appId, keepState,
                        object : OnCollectStateChangeListener {
                            override fun onStateChange(state: CollectState) {
                                updateCollectView(state)
                            }
                        })
            }
        }
    }

    /**
     * NOT_SUPPORT hides the image, ADDED shows it selected, and any other state shows it
     * unselected.
     */
    internal fun updateCollectView(collectState: CollectState) {
        collectImg.visibility =
            if (collectState == CollectState.NOT_SUPPORT) GONE else VISIBLE
        collectImg.isSelected = collectState == CollectState.ADDED
    }

    private fun setImage(isRootPageContainer: Boolean) {
        val config = FalconAppContext.getInstance().falconConfig
        if (config != null) {
            val falconActivity = FalconAppContext.getInstance().falconActivity
            // Dark icons are used only when the activity exists, reports dark, and the config
            // enables dark mode. Without a config the icons stay as they were, but the left click
            // listener below is still replaced.
            if (falconActivity != null && falconActivity.isDark() && config.isDarkmode) {
                moreImg.setImageResource(R.drawable.falcon_navigation_left_dark)
                closeImg.setImageResource(R.drawable.falcon_navigation_right_dark)
                if (isRootPageContainer) {
                    leftImg.setImageResource(R.drawable.falcon_ic_home_dark)
                } else {
                    leftImg.setImageResource(R.drawable.falcon_ic_back_dark)
                }
            } else {
                moreImg.setImageResource(R.drawable.falcon_navigation_left)
                closeImg.setImageResource(R.drawable.falcon_navigation_right)
                if (isRootPageContainer) {
                    leftImg.setImageResource(R.drawable.falcon_ic_home)
                } else {
                    leftImg.setImageResource(R.drawable.falcon_ic_back)
                }
            }
        }
        leftImg.setOnClickListener(if (isRootPageContainer) homeClickListener else backClickListener)
    }

    /**
     * A null model leaves the bar untouched. Example: with isRootPageContainer=true and
     * isTab=true, the title uses the larger size and the left image is hidden. With
     * isRootPageContainer=false, the left image shows the back icon whatever the other two flags
     * are.
     */
    fun updateNavigationBar(model: NavigationModel?, isRootPageContainer: Boolean, isRootPage: Boolean, isTab: Boolean) {
        if (model == null) {
            return
        }
        setTitle(model, isRootPageContainer && (isRootPage || isTab))
        setBackgroundColor(this, ThemeUtils.getThemeColor(model.backgroundColor))
        setImage(isRootPageContainer)
        if (isRootPageContainer && (isRootPage || isTab)) {
            hideLeftImage()
        } else {
            showLeftImage()
        }
        // Runs last on every update, so the collect view and its click handler are refreshed each
        // time.
        setCollectState()
    }

    /**
     * A null button hides the slot. Otherwise the slot loads the button's icon and reports
     * button.id when tapped.
     */
    private fun renderFunction(button: NavigationBarButton?, functionImg: ImageView) {
        if (button != null) {
            functionImg.setVisibility(View.VISIBLE)
            ImageUtil.loadImg(functionImg, button.iconUrl)
            functionImg.setOnClickListener {
                clickListener?.onFunctionClicked(button.id)
            }
        } else {
            functionImg.setVisibility(View.GONE)
        }
    }

    /**
     * Only the first two entries are used, and a null or short list hides the unused slots.
     * Example: with one button, function_0 is shown and function_1 is hidden.
     */
    fun setNavigationBarButtons(buttons: List<NavigationBarButton>?) {
        renderFunction(buttons?.getOrNull(0), functionImg0)
        renderFunction(buttons?.getOrNull(1), functionImg1)
    }

    interface NavigationClickListener {
        fun onBackClicked()
        fun onHomeClicked()
        fun onCloseClicked()
        fun onMoreFunctionClicked()
        fun onFunctionClicked(id: String)
    }
}
