/*
 * Background for the Kamis page that shows either a PAG animation from assets or a static
 * drawable, chosen by bgType. Outside intranet builds, the init block inflates the layout, finds
 * both views and applies the current type. In intranet builds nothing is inflated, both views stay
 * null and every method becomes a no-op. setBackgroundType switches the type and reapplies the UI,
 * while attach and detach start and stop the animation only for the Normal type.
 */
package com.alrivia.business.newer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alrivia.business.newer.R
import org.libpag.PAGScaleMode
import org.libpag.PAGView
import unnamed.BuildChannel

/**
 * 金针页面背景UI
 */
class NewerFlashingBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?  = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_NORMAL = "Normal"
        private const val TYPE_MAGIC_SIGNAL = "MagicSignal"
        private const val TYPE_TREND_SIGNAL = "TrendSignal" // 趋势信号
        private const val TYPE_PEAK_SIGNAL = "PeakSignal"
    }

    private var pagView: PAGView? = null
    private var imageBg: ImageView? = null

    /**
     * Only TYPE_NORMAL selects the animation; every other string selects an image.
     */
    private var bgType: String = TYPE_NORMAL

    private val bgTypeMap: Map<String, Int> by lazy {
        mapOf(TYPE_MAGIC_SIGNAL to com.ellevik.stockscreener.R.drawable.newer_magic_signal_bg,
            TYPE_TREND_SIGNAL to com.ellevik.stockscreener.R.drawable.newer_trend_signal_bg,
            TYPE_PEAK_SIGNAL to com.ellevik.stockscreener.R.drawable.newer_peak_signal_bg
        )
    }

    init {
        if(!BuildChannel.isIntranet()) {
            val view = LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.newer_flashing_bg_view, this, true)
            initView(view)
            updateUI()
        }
    }

    private fun initView(view: View) {
        pagView = view.findViewById(R.id.pag_view)
        imageBg = view.findViewById(R.id.image_view)
    }

    private fun isPagBg(): Boolean {
        return bgType == TYPE_NORMAL
    }

    private fun updateUI() {
        // Shows the animation and hides the image, starting playback right away, even before the
        // view is attached.
        if(isPagBg()) {
            pagView?.apply {
                setPath("assets://newer_kyc_bg.pag")
                setScaleMode(PAGScaleMode.Zoom)
                setRepeatCount(0)
                visibility = VISIBLE
                play()
            }
            imageBg?.visibility = GONE
        } else {
            pagView?.apply {
                visibility = GONE
                stop()
            }
            imageBg?.apply {
                visibility = VISIBLE
                // Unknown types fall back to the magic signal drawable, e.g. "Foo" shows the same
                // image as "MagicSignal".
                setImageResource(bgTypeMap[bgType] ?: com.ellevik.stockscreener.R.drawable.newer_magic_signal_bg)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts playback when the view returns to a window, since detaching stops it.
        if(isPagBg()) {
            play()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(isPagBg()) {
            stop()
        }
    }

    fun play() {
        pagView?.play()
    }

    fun stop() {
        pagView?.stop()
    }

    fun setBackgroundType(type: String) {
        bgType = type
        updateUI()
    }
}
