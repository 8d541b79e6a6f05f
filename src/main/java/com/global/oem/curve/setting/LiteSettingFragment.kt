/*
 * Shows five on/off switches for the lite chart and stores each one as a setting. Each switch is
 * seeded from getBooleanSetting with its key and a per-key default. Its callback writes the new
 * state back under the same key as the text "true" or "false".
 */
package com.global.oem.curve.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteSettingLiteBinding
import unnamed.QuoteChartSettings
import androidx.fragment.app.getProxyLayoutInflater

internal class LiteSettingFragment : Fragment() {
    private var binding: FragmentQuoteSettingLiteBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentQuoteSettingLiteBinding.inflate(layoutInflater, container, false).also {
        this.binding = it
    }.root

    /**
     * The layoutInflater property used in onCreateView comes from this override, so the binding is
     * inflated with this inflater rather than the inflater parameter.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The read key and the save key must match pair by pair. These lite keys differ from the
        // pro page's keys, so the two modes keep separate values.
        binding?.run {
            candlesHighLowPointSwitch.initView(
                QuoteChartSettings.getBooleanSetting("lite_highLowPointTog", true)
            ) { setHighLowPointEnabled(it) }

            linesHighLowPointSwitch.initView(
                QuoteChartSettings.getBooleanSetting("lite_lineHighLowPoint", false)
            ) { setLineHighLowPointEnabled(it) }

            liteBackgroundSwitch.initView(
                QuoteChartSettings.getBooleanSetting("liteDynamicBackground", true)
            ) { setDynamicBackgroundEnabled(it) }

            priceCoordinateSwitch.initView(
                QuoteChartSettings.getBooleanSetting("lite_priceAxisVisible", true)
            ) { setPriceAxisVisible(it) }

            // The percentage axis defaults to off here, while the pro page defaults its own key to
            // on.
            chgCoordinateSwitch.initView(
                QuoteChartSettings.getBooleanSetting("lite_percentageAxisVisible", false)
            ) { setPercentageAxisVisible(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private companion object {
        /**
         * Each lite setter passes true as a third argument, which the pro page's setters omit.
         */
        internal fun setHighLowPointEnabled(enabled: Boolean) {
            QuoteChartSettings.saveSetting("lite_highLowPointTog", enabled.toString(), true)
        }

        internal fun setLineHighLowPointEnabled(enabled: Boolean) {
            QuoteChartSettings.saveSetting("lite_lineHighLowPoint", enabled.toString(), true)
        }

        internal fun setDynamicBackgroundEnabled(enabled: Boolean) {
            QuoteChartSettings.saveSetting("liteDynamicBackground", enabled.toString(), true)
        }

        internal fun setPriceAxisVisible(visible: Boolean) {
            QuoteChartSettings.saveSetting("lite_priceAxisVisible", visible.toString(), true)
        }

        internal fun setPercentageAxisVisible(visible: Boolean) {
            QuoteChartSettings.saveSetting(
                "lite_percentageAxisVisible", visible.toString(), true
            )
        }
    }
}
