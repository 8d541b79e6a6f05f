/*
 * Renders a card with a header row (title, title icon, subtitle, right text and right icon) and a
 * content area that holds child components. createViewInstance inflates the layout and builds the
 * ViewHolder, and every later setter goes through that holder with null-safe calls. applyProp maps
 * single string props onto header views, spacing and corner radius. setProps also parses "light"
 * and "dark" theme objects, and setCardTheme applies the one that matches the provider's current
 * theme, both after props are set and on every onResume. Clicks on the title icon and on the right
 * container are forwarded as named events.
 */
package com.zenvivo.android.b2c.dslrender.components.cardContainer

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.dslRender.R
import com.zenvivo.android.b2c.dslcompiler.annotation.DSLComponent
import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender.container.IContainerComponent
import com.zenvivo.android.b2c.dslrender.render.style.HummerStyleUtils
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil
import com.zenvivo.android.b2c.dslrender.render.utility.YogaAttrUtils
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase
import com.zenvivo.android.b2c.dslrender_api.export.view.ILifeCycle
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider

@DSLComponent(value = "CardContainer")
class CardContainer(context: DSLContext, viewID: String?) :
    DSLBase<RoundCornerLayout>(context, viewID),
    IContainerComponent, ILifeCycle {
    /**
     * Stays null until createViewInstance runs, so before that every prop setter and addChild does
     * nothing.
     */
    private var viewHolder: ViewHolder? = null
    /**
     * Both models are filled only by setProps, and setCardTheme picks one based on
     * DSLRenderProvider.isDarkTheme().
     */
    private var lightThemeModel: CardThemeModel? = null
    private var darkThemeModel: CardThemeModel? = null

    companion object {
        private const val TAG = "CardContainer"
    }

    /**
     * Looks up each view once by id in the inflated layout. If an id is absent, its field is null
     * and the setters skip that view.
     */
    class ViewHolder(view: RoundCornerLayout) {
        var roundCornerLayout: RoundCornerLayout? = view
        var titleContainer: LinearLayout? = view.findViewById(R.id.title_container)
        var title: TextView? = view.findViewById(R.id.title)
        var titleIcon: SimpleDraweeView? = view.findViewById(R.id.title_icon)
        var subTitle: TextView? = view.findViewById(R.id.sub_title)
        var rightText: TextView? = view.findViewById(R.id.right_text)
        var rightIcon: SimpleDraweeView? = view.findViewById(R.id.right_icon)
        var rightContainer: LinearLayout? = view.findViewById(R.id.right_container)
        var contentContainer: LinearLayout? = view.findViewById(R.id.content_container)
    }

    /**
     * Colors are strings passed to YogaAttrUtils.parseColor, and the URLs are loaded into the
     * SimpleDraweeView icons.
     */
    data class CardThemeModel(
        @SerializedName("titleColor") var titleColor: String?,
        @SerializedName("subTitleColor") var subTitleColor: String?,
        @SerializedName("rightTextColor") var rightTextColor: String?,
        @SerializedName("titleIconUrl") var titleIconUrl: String?,
        @SerializedName("rightIconUrl") var rightIconUrl: String,
    )

    /**
     * Children are added to the content container, not to the card root.
     */
    override fun addChild(childView: DSLBase<out View>) {
        viewHolder?.contentContainer?.addView(childView.view)
    }

    /**
     * Applies each non-null color from the selected model. The visibility pass at the end always
     * runs, so a null model still hides both icons.
     */
    private fun setCardTheme() {
        val model = if (DSLRenderProvider.isDarkTheme()) {
            darkThemeModel
        } else {
            lightThemeModel
        }
        viewHolder?.apply {
            if (model != null) {
                model.titleColor?.let { titleColor ->
                    title?.setTextColor(YogaAttrUtils.parseColor(titleColor))
                }
            }
            if (model != null) {
                model.subTitleColor?.let { subTitleColor ->
                    subTitle?.setTextColor(YogaAttrUtils.parseColor(subTitleColor))
                }
            }
            if (model != null) {
                model.rightTextColor?.let { rightTextColor ->
                    rightText?.setTextColor(YogaAttrUtils.parseColor(rightTextColor))
                }
            }
            if (model != null) {
                model.titleIconUrl?.let { titleIconUrl ->
                    titleIcon?.visibility = View.VISIBLE
                    titleIcon?.setImageURI(titleIconUrl)
                    // Replaces any earlier listener each time the theme is applied, and fires
                    // "titleIconClick" with no payload.
                    titleIcon?.setOnClickListener {
                        eventHandler.triggerEvent("titleIconClick", null)
                    }
                }
            }
            if (model != null) {
                val rightIconUrl = model.rightIconUrl
                rightIcon?.visibility = View.VISIBLE
                rightIcon?.setImageURI(rightIconUrl);
            }
            // Decides the final visibility, overriding the steps above. For example, titleIconUrl
            // "" passes the null check, so the icon is made visible and given the empty URI, and
            // then it is set to GONE here.
            titleIcon?.visibility = if (model?.titleIconUrl.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            rightIcon?.visibility = if (model?.rightIconUrl.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    override fun childCreated() {
        Logger.i(TAG, "childCreated")
    }

    override fun onCreate() {
        Logger.i(TAG, "onCreate")
    }

    override fun onResume() {
        Logger.i(TAG, "onResume")
        // Reapplying here means a dark or light switch made while paused takes effect on resume.
        setCardTheme()
        resetBgColor()
    }

    override fun onPause() {
        Logger.i(TAG, "onPause")
    }

    override fun onDestroy() {
        Logger.i(TAG, "onDestroy")
    }

    /**
     * Sets only the left and right margins to the converted value and keeps the current top and
     * bottom margins.
     */
    private fun setMargin(value: String) {
        val intValue = HummerStyleUtils.convertNumber(value, true).toInt()
        val roundCornerLayout = viewHolder?.roundCornerLayout
        val layoutParams = roundCornerLayout?.layoutParams
        // Reuses the root's params only if they are already MarginLayoutParams. Otherwise it
        // builds new ones that copy width and height, defaulting to MATCH_PARENT by WRAP_CONTENT
        // when there are no params.
        val marginLayoutParams = when {
            viewHolder == null -> null
            roundCornerLayout == null -> null
            layoutParams == null -> null
            layoutParams is ViewGroup.MarginLayoutParams -> layoutParams
            else -> null
        } ?: ViewGroup.MarginLayoutParams(
            layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )

        marginLayoutParams.setMargins(
            intValue, marginLayoutParams.topMargin, intValue,
            marginLayoutParams.bottomMargin
        )

        viewHolder?.roundCornerLayout?.layoutParams = marginLayoutParams
    }

    /**
     * Applies the value as horizontal padding only and keeps the view's own top and bottom
     * padding.
     */
    private fun setPadding(value: String, view: View?) {
        val intValue = HummerStyleUtils.convertNumber(value, true).toInt()
        view?.setPadding(intValue, view.paddingTop, intValue, view.paddingBottom)
    }


    private fun setText(textView: TextView?, value: String) {
        textView?.apply {
            visibility = View.VISIBLE
            text = value
        }
    }

    private fun setTextSize(value: String, textView: TextView?) {
        // Sets the size in pixels using the one-argument convertNumber, while margin, padding and
        // radius pass true.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, HummerStyleUtils.convertNumber(value))
    }

    override fun createViewInstance(context: DSLContext?): RoundCornerLayout {
        // Throws if context is null.
        val layoutInflater = LayoutInflater.from(context!!.context)
        // Inflating with no parent leaves the root without layout params until it is attached,
        // which is the null case setMargin handles.
        val view = layoutInflater.inflate(
            R.layout.card_container,
            null, false
        ) as RoundCornerLayout
        viewHolder = ViewHolder(view)
        return view
    }

    /**
     * Calls super first, then handles the card's own keys. Any key not listed below is logged as
     * unknown, whatever super.applyProp did with it.
     */
    override fun applyProp(key: String, value: String) {
        super.applyProp(key, value)
        when (key) {
            "title" -> {
                // An empty title leaves the title container as it is. A non-empty title shows the
                // container and draws the text fake-bold.
                if (value.isNotEmpty()) {
                    viewHolder?.let { viewHolder ->
                        viewHolder.title?.let { title ->
                            viewHolder.titleContainer?.visibility = View.VISIBLE
                            title.paint?.isFakeBoldText = true
                            setText(title, value)
                        }
                    }
                }
            }
            "titleSize" -> {
                setTextSize(value, viewHolder?.title)
            }
            "subTitle" -> {
                // setText makes the subtitle visible even when the value is empty.
                setText(viewHolder?.subTitle, value)
            }
            "subTitleSize" -> {
                setTextSize(value, viewHolder?.subTitle)
            }
            "rightText" -> {
                setText(viewHolder?.rightText, value)
                // The click listener is attached only once a "rightText" prop arrives, and it
                // fires "rightClick" with no payload.
                viewHolder?.rightContainer?.let { rightContainer ->
                    rightContainer.setOnClickListener {
                        eventHandler.triggerEvent("rightClick", null)
                    }
                }
            }
            "rightTextSize" -> {
                setTextSize(value, viewHolder?.rightText)
            }
            "headerPadding" -> {
                setPadding(value, viewHolder?.titleContainer)
            }
            "padding" -> {
                setPadding(value, viewHolder?.contentContainer)
            }
            "margin" -> {
                setMargin(value)
            }
            "radius" -> {
                // Sets the corner radius on the RoundCornerLayout root.
                getView().cornerRadius = HummerStyleUtils.convertNumber(value, true)
            }
            else -> {
                Logger.w(TAG, "unknown prop:$key")
            }
        }
    }

    /**
     * Each theme map is turned into a CardThemeModel by serializing it to JSON and parsing it
     * back. A missing key keeps the earlier model, and the theme is applied right away.
     */
    override fun setProps(props: Map<String, Any>) {
        super.setProps(props)
        props["light"]?.let {
            lightThemeModel =
                GsonUtil.fromJson(GsonUtil.toJson(it), CardThemeModel::class.java)
        }

        props["dark"]?.let {
            darkThemeModel =
                GsonUtil.fromJson(GsonUtil.toJson(it), CardThemeModel::class.java)
        }
        setCardTheme()
    }
}
