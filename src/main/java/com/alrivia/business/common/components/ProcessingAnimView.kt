/*
 * A button-like layout that swaps its label for a spinning image while work is in progress, and
 * switches between two rounded backgrounds for the enabled and disabled states. Child views are
 * found and the backgrounds are styled in onFinishInflate. Until that has run, the child
 * references are null and the other methods change nothing.
 */
package com.alrivia.business.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ellevik.stockscreener.R
import kotlin.jvm.JvmOverloads
import unnamed.ShapeBackgroundBuilder
import unnamed.SkinResourceHelper

class ProcessingAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var continue_rl: RelativeLayout? = null
    private var loading_img: ImageView? = null
    private var continue_tv: TextView? = null
    private val blueSelectedBtnBg = ShapeBackgroundBuilder()
    private val blueBtnBg = ShapeBackgroundBuilder()
    /**
     * Loaded once per view, so every call to showLoadingAnim starts this same rotation again.
     */
    val rotateAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.blue_rotate_anim)
    fun showLoadingAnim() {
        loading_img?.startAnimation(rotateAnim)
        continue_tv?.visibility = GONE
        loading_img?.visibility = VISIBLE
    }

    /**
     * Undoes showLoadingAnim: it stops the rotation, hides the image and shows the label again.
     */
    fun hideLoadingAnim() {
        loading_img?.clearAnimation()
        continue_tv?.visibility = VISIBLE
        loading_img?.visibility = GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        continue_rl = findViewById(R.id.continue_rl)
        loading_img = findViewById(R.id.loading_img)
        continue_tv = findViewById(R.id.continue_tv)
        // The disabled style passes the same colour for both colour arguments, while the enabled
        // style below passes two different ones.
        blueBtnBg.setStyle(context.resources.getDimension(com.alrivia.business.common.R.dimen.dp_24),SkinResourceHelper.getSkinColor(
            context,
            com.alrivia.business.common.R.color.lh_80165dff),SkinResourceHelper.getSkinColor(context,com.alrivia.business.common.R.color.lh_80165dff))
        blueSelectedBtnBg.setStyle(context.resources.getDimension(com.alrivia.business.common.R.dimen.dp_24),SkinResourceHelper.getSkinColor(
            context,
            com.alrivia.business.common.R.color.lh_color_165dff),SkinResourceHelper.getSkinColor(context,com.alrivia.business.common.R.color.lh_blue_default_night))


    }

    /**
     * Only the background changes here; the view's enabled state and its click handling are left
     * as they are.
     */
    fun setViewEnabled(enabled: Boolean) {
        if (enabled) {
            continue_rl?.background=(blueSelectedBtnBg)
        } else {
            continue_rl?.background=(blueBtnBg)
        }
    }
}
