/*
 * Portrait curve screen that shows or hides two optional child fragment slots as values from
 * curveViewModel arrive. intraDayFlag drives the tick-by-tick panel. quoteSelectCurveHead,
 * overridden by the QuoteChartSettings.isFloatingTips setting, drives the pin-to-top cross board.
 * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. The
 * companion helpers take the owning fragment explicitly. They add a child only when its slot is
 * empty and remove it when hidden, so repeated equal values never stack instances.
 */
package com.global.oem.curve.feature.portrait

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.global.oem.curve.f10compoent.tickbytick.TickByTickRightFragment
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.quotecurve.cross.PinToTopCrossBoardFragment
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuotePortraitCurveBinding
import unnamed.QuoteChartSettings

class QuotePortraitCurveFragment : BaseQuoteFragment() {
    private var binding: FragmentQuotePortraitCurveBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentQuotePortraitCurveBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeTickByTick(view)
        observePinToTop(view)
    }

    /**
     * The container is looked up once; each later emission reuses that reference, and a missing
     * container only skips the visibility change.
     */
    private fun observeTickByTick(view: View) {
        val rightFragment =
            view.findViewById<FragmentContainerView>(R.id.tick_by_tick_right_portrait_fragment)
        curveViewModel.intraDayFlag.observe(viewLifecycleOwner) { flag ->
            updateTickByTickVisibility(rightFragment, this, flag)
        }
    }

    private fun observePinToTop(view: View) {
        val fragmentContainerView=view.findViewById<FragmentContainerView>(R.id.pin_to_top_cross_board_portrait_fragment)
        curveViewModel.quoteSelectCurveHead.observe(viewLifecycleOwner) { entity ->
            updatePinToTopVisibility(fragmentContainerView, this, entity)
        }
    }

    companion object {

        private fun updateTickByTickVisibility(
            rightFragment: FragmentContainerView?,
            owner: QuotePortraitCurveFragment,
            flag: Boolean
        ) {
            // True shows the slot and adds the panel at most once; false hides the slot and
            // removes any panel present.
            if (flag) {
                rightFragment?.visibility = VISIBLE
                // Without this check every repeated true value would replace the live panel with a
                // new instance and lose its state.
                if (owner.childFragmentManager.findFragmentById(R.id.tick_by_tick_right_portrait_fragment) == null) {
                    owner.childFragmentManager.beginTransaction()
                        .replace(
                            R.id.tick_by_tick_right_portrait_fragment,
                            TickByTickRightFragment()
                        ).commit()
                }
            } else {
                // Removing, not just hiding, the child stops the panel while intraday mode is off.
                rightFragment?.visibility = GONE
                owner.childFragmentManager.findFragmentById(R.id.tick_by_tick_right_portrait_fragment)
                    ?.let {
                        owner.childFragmentManager.beginTransaction().remove(it)
                            .commit()
                    }
            }
        }

        /**
         * The isFloatingTips setting is read only here, on each emitted entity, so a change to it
         * takes effect on the next emission.
         */
        private fun updatePinToTopVisibility(
            fragmentContainerView: FragmentContainerView?,
            owner: QuotePortraitCurveFragment,
            it: QuoteSelectCurveHeadEntity,
        ) {
            // Floating tips take precedence: the cross board is hidden and removed whatever the
            // entity's selected state.
            if (QuoteChartSettings.isFloatingTips) {
                fragmentContainerView?.visibility = GONE
                owner.childFragmentManager.findFragmentById(R.id.pin_to_top_cross_board_portrait_fragment)
                    ?.let {
                        owner.childFragmentManager.beginTransaction().remove(it).commit()
                    }
                return
            }
            // Same add-once / remove-on-hide rule as the tick-by-tick slot, keyed on the head
            // entity's selected flag.
            if (it.selected) {
                fragmentContainerView?.visibility = VISIBLE
                if (owner.childFragmentManager.findFragmentById(R.id.pin_to_top_cross_board_portrait_fragment) == null) {
                    owner.childFragmentManager.beginTransaction()
                        .replace(
                            R.id.pin_to_top_cross_board_portrait_fragment,
                            PinToTopCrossBoardFragment()
                        ).commit()
                }
            } else {
                fragmentContainerView?.visibility = GONE
                owner.childFragmentManager.findFragmentById(R.id.pin_to_top_cross_board_portrait_fragment)
                    ?.let {
                        owner.childFragmentManager.beginTransaction().remove(it).commit()
                    }
            }
        }
    }
}
