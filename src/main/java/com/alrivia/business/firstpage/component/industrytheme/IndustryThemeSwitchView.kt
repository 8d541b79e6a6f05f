/*
 * An image switch that toggles between a selected and an unselected drawable and records its state
 * in its view tag: "1" means selected and "0" means unselected. The card's click handlers read
 * that tag to ignore taps on the switch that is already active. Selecting also draws a small
 * rounded coloured background, and unselecting clears it.
 */
package com.alrivia.business.firstpage.component.industrytheme

import android.content.Context
import android.util.AttributeSet
import com.alrivia.business.R
import com.landevex.skinshapewidget.view.ShapeImageView
import unnamed.SkinResourceHelper
import unnamed.StyleableAttrIds

class IndustryThemeSwitchView : ShapeImageView {
    /**
     * The value -1 means no drawable was given, and the image is then left as it is.
     */
    private var mSelectImgRes: Int = -1
    private var mUnSelectImgRes: Int = -1

    /**
     * This constructor reads no attributes, so both drawables stay -1.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        parseAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        parseAttributes(context, attrs)
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs,
            StyleableAttrIds.IndustryThemeSwitchView,
            0, 0)
        // Index 0 holds the selected drawable and index 1 the unselected one within
        // StyleableAttrIds.IndustryThemeSwitchView.
        mSelectImgRes = a.getResourceId(0, -1)
        mUnSelectImgRes = a.getResourceId(1, -1)
        a.recycle()
    }

    fun setSelected(): Unit {
        // The tag is set before drawing so that a tap reads the new state even when no drawable is
        // configured.
        tag = "1"
        if (mSelectImgRes != -1) {
            setImageDrawable(SkinResourceHelper.getSkinDrawable(context, mSelectImgRes))
        }
        val shapeBuilder = shapeDrawableBuilder
        shapeBuilder.cornerRadius(context.resources.getDimension(R.dimen.dp_2))
        shapeBuilder.setSolidColorResId(com.ellevik.stockscreener.R.color.industry_theme_selector_img_bg)
        shapeDrawableBuilder.applyBackground()
    }

    fun setUnSelected(): Unit {
        tag = "0"
        if (mUnSelectImgRes != -1) {
            setImageDrawable(SkinResourceHelper.getSkinDrawable(context, mUnSelectImgRes))
        }
        val shapeBuilder = shapeDrawableBuilder
        // A radius of 0 and a colour resource of 0 clear the background that setSelected applied.
        shapeBuilder.cornerRadius(0f)
        shapeBuilder.setSolidColorResId(0)
        shapeDrawableBuilder.applyBackground()
    }
}
