/*
 * Shows one preference row with its name, level text and a seek bar. It fades the row in and
 * animates the bar from 0 to its score, with a start delay that grows with the row's position.
 * User drags are written back to the shared list view model. The bean and position come from the
 * arguments bundle built by newInstance and are read in onCreate, before the view is set up.
 */
package com.alrivia.business.discovery.perference.summary

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar

import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.discovery.perference.PreferenceBean
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinTextView

class PreferenceItemFragment : BaseFragment(R.layout.layout_screener_preference_item) {

    /**
     * After the first drag this holds the newly built bean, not the one passed in the arguments.
     */
    private var preferenceBean: PreferenceBean? = null

    /**
     * Index of this row in the view model's label list. It is -1 when missing, which
     * updatePreferenceLabel treats as out of range and ignores.
     */
    private var position = -1

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, so the progress updates from
     * the entry animation are never saved.
     */
    private var onTouchSeekBar = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        preferenceBean = arguments?.getParcelable(EXTRA_PREFERENCE)
        position = arguments?.getInt(EXTRA_POSITION)?:-1
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Resolved by walking up to the host PreferenceListFragment, so this fragment must be
        // nested under one or this call throws.
        val viewModel = PreferenceListViewModel.of(this)
        val relativeLayout = view.findViewById<RelativeLayout>(R.id.preference_rl)
        val seekBar = view.findViewById<SeekBar>(R.id.seekbar)
        val tvName = view.findViewById<SkinTextView>(com.alrivia.business.R.id.name)
        val tvValue = view.findViewById<SkinTextView>(R.id.level)
        //设置文字
        tvName.text = preferenceBean?.name
        tvValue.text = preferenceBean?.getLevelName(context)

        containerAnimation(relativeLayout,position)
        seekBarAnimation(seekBar,preferenceBean?.getScoreShow()?:0,position)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                p0: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                if (onTouchSeekBar.not()) return
                // Integer division drops the ones digit before scaling: progress 57 gives 57/10 =
                // 5, then 5/10.0 = 0.5, so scores move in steps of 0.1.
                var progress = progress
                // Progress below 10 is pushed back to 10, so the saved score never drops under
                // 0.1.
                if (progress < 10) {
                    progress = 10
                    p0?.progress = progress
                }
                //以下是vm中存储的偏好数值
                preferenceBean = PreferenceBean(
                    name = preferenceBean?.name ?: "",
                    score = progress / 10 / 10.0,
                    label_key = preferenceBean?.label_key
                        ?: ""
                )
                tvValue.text = preferenceBean?.getLevelName(context)
                // Replaces this row's entry in the shared list, which emits the change LiveData
                // that the list fragment compares against its baseline.
                viewModel.updatePreferenceLabel(position,preferenceBean!!)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                onTouchSeekBar = true
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                onTouchSeekBar = false
            }

        })

    }

    companion object{

        fun newInstance(preferenceBean: PreferenceBean,position: Int):PreferenceItemFragment{
            val arguments = Bundle().apply {
               putParcelable(EXTRA_PREFERENCE,preferenceBean)
               putInt(EXTRA_POSITION,position)
            }
            return PreferenceItemFragment().apply {
                this.arguments = arguments
            }
        }


        const val EXTRA_PREFERENCE = "extra:preference"
        const val EXTRA_POSITION = "extra:position"
        /**
         * Each row starts its animations 50 ms after the previous row, so position 3 waits 150 ms;
         * both animations then run for 500 ms.
         */
        const val ANIMATION_DURATION_INTERVAL = 50L
        const val ANIMATION_DURATION = 500L
    }

    private fun containerAnimation(relativeLayout: RelativeLayout, index: Int) {
        relativeLayout.animate()
            .alpha(1F)
            .setStartDelay(ANIMATION_DURATION_INTERVAL * index)
            .setDuration(ANIMATION_DURATION)
            .start()
    }

    private fun seekBarAnimation(seekBar: SeekBar, score: Int, index: Int) {
        // Steps progress through the integers from 0 to score; the change listener skips these
        // because no touch is active.
        ValueAnimator.ofInt(0, score)
            .apply {
                duration = ANIMATION_DURATION
                addUpdateListener {
                    seekBar.progress = it.animatedValue as Int
                }
            }
            .apply {
                startDelay = ANIMATION_DURATION_INTERVAL * index
            }
            .start()
    }
}
