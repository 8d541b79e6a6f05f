/*
 * Shows one preference as a row with a name, a level label and a seek bar, and turns the user's
 * drags into new beans. updateData stores the bean, the position and the listener, fills in the
 * texts, and starts a fade-in and a bar-fill animation that are staggered by position. Progress
 * changes count only while a touch is being tracked. Each one is clamped, converted to a score,
 * shown as a level name and passed to the listener with the stored position. If updateData has not
 * run yet, a drag builds the bean with empty name and key.
 */
package com.alrivia.business.discovery.perference

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinTextView

/**
 * 偏好设置列表项
 */
class PreferenceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Holds the bean last shown or built here. Each drag replaces it with a new instance instead
     * of changing the old one.
     */
    private var preferenceBean: PreferenceBean? = null

    private var seekBarChangeListener: ItemSeekBarChangeListener? = null

    /**
     * Stays -1 until updateData runs. The same value is reported to the listener and multiplies
     * the animation delay.
     */
    private var position = -1

    /**
     * Set only between onStartTrackingTouch and onStopTrackingTouch, so progress changes made by
     * the entry animation never produce beans.
     */
    private var onTouchSeekBar = false

    companion object {
        const val ANIMATION_DURATION = 500L
        const val ANIMATION_DURATION_INTERVAL = 50L
    }

    /**
     * Fades the row to full opacity after a delay that grows with position. For example, index 3
     * waits 150 ms and then fades over 500 ms.
     */
    private fun containerAnimation(preferenceGroup: RelativeLayout, index: Int) {
        preferenceGroup.animate()
            .alpha(1f)
            .setStartDelay(index * ANIMATION_DURATION_INTERVAL)
            .setDuration(ANIMATION_DURATION)
            .start()
    }

    private fun seekBarAnimation(seekBar: SeekBar, value: Int, index: Int) {
        // Counts progress from 0 up to the value over 500 ms, with the same per-index delay as the
        // fade. These updates arrive while no touch is tracked, so the drag handler ignores them.
        val seekBarAnimator = ValueAnimator.ofInt(0, value).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                seekBar.progress = it.animatedValue as Int
            }
            startDelay = index * ANIMATION_DURATION_INTERVAL
        }
        seekBarAnimator.start()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val seekBar = findViewById<SeekBar>(R.id.seekbar)
        val levelTv = findViewById<SkinTextView>(R.id.level)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!onTouchSeekBar) return
                var p = progress
                // Progress below 10 is raised to 10 and written back to the bar, so the lowest
                // score is 0.1.
                if (p < 10) {
                    p = 10
                    seekBar?.progress = p
                }
                // The integer division drops the last digit before scaling. For example, progress
                // 57 gives 57 / 10 = 5, then 5.0 / 10 = 0.5. Progress 100 gives 1.0.
                preferenceBean = PreferenceBean(
                    preferenceBean?.name ?: "",
                    1.0 * (p / 10) / 10,
                    preferenceBean?.label_key ?: "",
                )
                levelTv.text = preferenceBean?.getLevelName(context)
                // The bean was assigned just above, so the non-null assertion holds.
                seekBarChangeListener?.onChange(position, preferenceBean!!)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                onTouchSeekBar = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                onTouchSeekBar = false
            }
        })
    }

    fun updateData(
        preferenceBean: PreferenceBean, position: Int, listener: ItemSeekBarChangeListener
    ) {
        this.position = position
        this.preferenceBean = preferenceBean
        seekBarChangeListener = listener

        val preferenceRl = findViewById<RelativeLayout>(R.id.preference_rl)
        val seekBar = findViewById<SeekBar>(R.id.seekbar)
        val nameTv = findViewById<SkinTextView>(com.alrivia.business.R.id.name)
        val levelTv = findViewById<SkinTextView>(R.id.level)

        nameTv.text = preferenceBean.name
        levelTv.text = preferenceBean.getLevelName(context)

        containerAnimation(preferenceRl, position)
        seekBarAnimation(seekBar, preferenceBean.getScoreShow(), position)
    }

    /**
     * Receives the dragged row's position and its newly built bean.
     */
    interface ItemSeekBarChangeListener {
        fun onChange(position: Int, bean: PreferenceBean)
    }
}
