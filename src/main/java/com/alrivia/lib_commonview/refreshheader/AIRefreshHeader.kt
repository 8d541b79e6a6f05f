/*
 * Provides a pull-to-refresh header for SmartRefreshLayout that fades its text and icon in with
 * the pull offset and switches the label between prompts. When secondary-floor mode is on, a
 * longer pull selects other labels based on two distance thresholds. The layout supplies colors
 * through setPrimaryColors, and the kernel received in onInitialized draws the background color.
 */
package com.alrivia.lib_commonview.refreshheader

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.alrivia.lib_commonview.databinding.LayoutAiRefreshHeaderBinding
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import unnamed.AlriviaStringIds5
import unnamed.DensityUtils4
import unnamed.AlriviaStringIds
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class AIRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {
    private val binding: LayoutAiRefreshHeaderBinding = LayoutAiRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private var refreshKernel: RefreshKernel? = null
    private var primaryColorSet = false
    private var accentColorSet = false
    private var primaryColor = 0
    /**
     * Offset in pixels at which the header is fully opaque and the release prompt appears; it
     * defaults to 80 dp.
     */
    private var refreshLimitDistance = DensityUtils4.dpToPx(80f, context).toInt()
    private var canEnterSecondaryFloor = false
    /**
     * Offset at or beyond which secondary-floor mode shows the customize label; it defaults to 130
     * dp.
     */
    private var enterSecondaryLimitDistance = DensityUtils4.dpToPx(130f, context).toInt()

     private fun setAccentColor(color: Int) {
        accentColorSet = true
         binding.tvRefresh.setTextColor(color)
    }

    private fun setPrimaryColor(color: Int) {
        primaryColorSet = true
        primaryColor = color
        // Before onInitialized the kernel is null, so the color is only stored; onInitialized
        // applies it later.
        refreshKernel?.requestDrawBackgroundFor(this, color)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate style moves the header together with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.tvRefresh.text = context.getString(AlriviaStringIds.alrivia_aiscreener_reg)
        // The return value is the delay in ms before the layout collapses, so 0 closes it
        // immediately.
        return 0
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        refreshKernel = kernel
        kernel.requestDrawBackgroundFor(this, primaryColor)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Example: with a limit of 240 px, an offset of 120 gives alpha 0.5, and any offset of 240
        // or more is capped at 1.
        var alpha = offset * 1F / refreshLimitDistance
        if (alpha >= 1) {
            alpha = 1f
        }
        binding.tvRefresh.alpha = alpha
        binding.ivRefresh.alpha = alpha
        if (canEnterSecondaryFloor) {
            // Example with limit 240 and enter 390: an offset of 100 shows reg, 300 shows
            // cotitocusto, and 400 or a negative offset shows customize.
            binding.tvRefresh.text =
                when {
                    (offset in 0 until refreshLimitDistance) -> context.getString(AlriviaStringIds.alrivia_aiscreener_reg)
                    offset >= enterSecondaryLimitDistance -> context.getString(AlriviaStringIds.alrivia_aiscreener_customize)
                    (refreshLimitDistance <= offset) -> context.getString(AlriviaStringIds.alrivia_aiscreener_cotitocusto)
                    else -> context.getString(AlriviaStringIds.alrivia_aiscreener_customize)
                }
        } else {
            binding.tvRefresh.text =
                if (offset >= refreshLimitDistance) context.getString(AlriviaStringIds5.alrivia_hottab_release)
                else context.getString(AlriviaStringIds.alrivia_aiscreener_reg)
        }
    }

    fun setRefreshLimitDistance(refreshLimitDistance: Int) {
        this.refreshLimitDistance = refreshLimitDistance
    }
    fun setCanEnterSecondaryFloorStatus(canEnterSecondaryFloor: Boolean) {
        this.canEnterSecondaryFloor = canEnterSecondaryFloor
    }
    fun setEnterSecondaryLimitDistance(enterSecondaryLimitDistance: Int) {
        this.enterSecondaryLimitDistance = enterSecondaryLimitDistance
    }

    override fun setPrimaryColors(vararg colors: Int) {
        if (colors.isNotEmpty()) {
            // Uses the first color as the background unless a bitmap background is set; the second
            // color, if present, becomes the text color. Both flags are reset afterwards, so later
            // calls apply their colors again.
            if (background !is BitmapDrawable && !primaryColorSet) {
                setPrimaryColor(colors[0])
                primaryColorSet = false
            }
            if (!accentColorSet) {
                if (colors.size > 1) {
                    setAccentColor(colors[1])
                }
                accentColorSet = false
            }
        }
    }
}
