/*
 * Shows the pro chart settings: six switches that each read and save one boolean setting, and five
 * rows that open further settings pages. The switches are seeded from getBooleanSetting with a
 * per-key default. They save the new state under the same key as "true" or "false". The rows
 * navigate by running a JumpOperation on a route string, but only when a JumpService is registered
 * under "JUMP_SERVICE_KEY"; otherwise a tap does nothing.
 */
package com.global.oem.curve.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.global.oem.servicecomponent.fragment_navigation.request.operation.JumpOperation
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteSettingProBinding
import unnamed.JumpService
import unnamed.QuoteChartSettings
import unnamed.ServiceLocator
import androidx.fragment.app.getProxyLayoutInflater

internal class ProSettingFragment : Fragment() {

    private var binding: FragmentQuoteSettingProBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentQuoteSettingProBinding.inflate(layoutInflater, container, false).also {
        this.binding = it
    }.root

    /**
     * The layoutInflater property used in onCreateView is taken from this override, not from the
     * inflater parameter.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys carry no lite_ prefix, so values set on this page stay separate from the lite
        // page's values.
        binding?.run {
            candlesHighLowPointSwitch.initView(
                QuoteChartSettings.getBooleanSetting("highLowPointTog", true)
            ) { enabled ->
                setHighLowPointEnabled(enabled)
            }

            linesHighLowPointSwitch.initView(
                QuoteChartSettings.getBooleanSetting("lineHighLowPoint", false)
            ) { enabled ->
                setLineHighLowPointEnabled(enabled)
            }

            mainIndicatorSwitch.initView(
                QuoteChartSettings.getBooleanSetting("mainIndTog", true)
            ) { enabled ->
                setMainIndicatorEnabled(enabled)
            }

            secondaryIndicatorSwitch.initView(
                QuoteChartSettings.getBooleanSetting("secIndTog", true)
            ) { enabled ->
                setSecondaryIndicatorEnabled(enabled)
            }

            priceCoordinateSwitch.initView(
                QuoteChartSettings.getBooleanSetting("priceAxisVisible", true)
            ) { visible ->
                setPriceAxisVisible(visible)
            }

            // Defaults to on, while the lite page's percentage axis defaults to off.
            chgCoordinateSwitch.initView(
                QuoteChartSettings.getBooleanSetting("percentageAxisVisible", true)
            ) { visible ->
                setPercentageAxisVisible(visible)
            }

            // The clicked view is handed on, but each handler acts only on its fixed route.
            clIndicatorSetting.setOnClickListener { openIndicatorSettings(it) }
            clBidAndAsk.setOnClickListener { openBidAskSettings(it) }
            clChartBar.setOnClickListener { openChartBarSettings(it) }
            clHoverTips.setOnClickListener { openHoverTipsSettings(it) }
            clProBackground.setOnClickListener { openBackgroundSettings(it) }
        }
    }

    private companion object {
        /**
         * Setters here call saveSetting with two arguments, unlike the lite page, which passes
         * true as a third.
         */
        internal fun setHighLowPointEnabled(enabled: Boolean) {
            QuoteChartSettings.saveSetting("highLowPointTog", enabled.toString())
        }

        internal fun setLineHighLowPointEnabled(enabled: Boolean) {
            QuoteChartSettings.saveSetting("lineHighLowPoint", enabled.toString())
        }

        internal fun setMainIndicatorEnabled(enabled: Boolean) {
            QuoteChartSettings.saveSetting("mainIndTog", enabled.toString())
        }

        internal fun setSecondaryIndicatorEnabled(enabled: Boolean) {
            QuoteChartSettings.saveSetting("secIndTog", enabled.toString())
        }

        internal fun setPriceAxisVisible(visible: Boolean) {
            QuoteChartSettings.saveSetting("priceAxisVisible", visible.toString())
        }

        internal fun setPercentageAxisVisible(visible: Boolean) {
            QuoteChartSettings.saveSetting("percentageAxisVisible", visible.toString())
        }

        internal fun openIndicatorSettings(view: View) {
            // The service is looked up on every tap and only checked for presence. The jump runs
            // through a new JumpOperation each time, so nothing is kept between taps.
            if (ServiceLocator.get(JumpService::class.java, "JUMP_SERVICE_KEY") != null) {
                JumpOperation().execute("hexin.curve/settings/techIndicator")
            }
        }

        internal fun openBidAskSettings(view: View) {
            if (ServiceLocator.get(JumpService::class.java, "JUMP_SERVICE_KEY") != null) {
                JumpOperation().execute("hexin.curve/settings/bidAsk")
            }
        }

        internal fun openChartBarSettings(view: View) {
            if (ServiceLocator.get(JumpService::class.java, "JUMP_SERVICE_KEY") != null) {
                JumpOperation().execute("hexin.curve/settings/bar")
            }
        }

        internal fun openHoverTipsSettings(view: View) {
            if (ServiceLocator.get(JumpService::class.java, "JUMP_SERVICE_KEY") != null) {
                JumpOperation().execute("hexin.curve/settings/hoverTips")
            }
        }

        internal fun openBackgroundSettings(view: View) {
            if (ServiceLocator.get(JumpService::class.java, "JUMP_SERVICE_KEY") != null) {
                JumpOperation().execute("hexin.curve/settings/background")
            }
        }
    }
}
