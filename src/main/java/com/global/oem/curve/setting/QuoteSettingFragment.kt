/*
 * Hosts the main quote settings page and embeds either the pro or the lite chart settings page as
 * a child fragment. On creation it applies the app locale from the LanguageSwitcher service and
 * reads the market id from the arguments. On view creation it hides market-specific sections for
 * secondary markets. It then wires the name/symbol, colour and lite/pro controls to stored
 * settings and makes rows open sub-pages by route. The companion's openSettings launches this page
 * through the same JumpService-gated routing.
 */
package com.global.oem.curve.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.global.oem.curve.service.CurveServiceProvider
import com.global.oem.servicecomponent.fragment_navigation.request.operation.JumpOperation
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteSettingBinding
import unnamed.JumpService
import unnamed.LanguageSwitcher
import unnamed.LocaleHelper
import unnamed.QuoteChartSettings
import unnamed.ServiceLocator
import unnamed.StockPageNavigator
import unnamed.StockParam
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger
import androidx.fragment.app.getProxyLayoutInflater

internal class QuoteSettingFragment : Fragment() {

    private var binding: FragmentQuoteSettingBinding? = null
    /**
     * Stays empty when no "marketId" argument is given; it is only used for the secondary-market
     * check.
     */
    private var marketId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before setAppLocale runs, so the log shows the language in effect before the app
        // locale is applied.
        val lang = resources.configuration.locale.language
        // When the service is not found, null is passed as the locale.
        LocaleHelper.setAppLocale(requireContext(), ServiceLocator.getService(LanguageSwitcher::class.java)?.appLocale)
        marketId = arguments?.getString("marketId").orEmpty()
        WvbQuoteLogger.debug("jjjjccc", "gotoAllSetting lang =$lang")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuoteSettingBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val lang = resources.configuration.locale.language
        WvbQuoteLogger.debug("jjjjccc", "gotoAllSetting lang =$lang")

        binding?.run {
            // 返回按钮
            buttonBack.setOnClickListener { onBackClick(it) }

            // For secondary markets the name/symbol switch, chart-event row and pro/lite block are
            // hidden. The handlers below are still attached.
            if (TradeMarketUtils.isInSecondaryMarkets(marketId)) {
                nameSymbolSwitch.root.isVisible = false
                clChartEvent.isVisible = false
                llProLiteSetting.isVisible = false
            }

            nameSymbolSwitch.nameSymbolSwitchLl.initNameSymbolConfig(QuoteChartSettings.getSetting("nameNSymbol")) { code ->
                saveNameSymbol(code)
            }

            greenRedSwitch.greenUpSwitchLl.initGreenRedConfig(QuoteChartSettings.getSetting("colorPref")) { code ->
                saveColorPref(code)
            }

            // The lite/pro switch starts from isProType(), and the child page shown first matches
            // it.
            val assetsServiceManager = CurveServiceProvider
            showProOrLiteSettings(assetsServiceManager.isProType())
            liteProSwitch.liteProSwitchLl.initLiteProConfig(assetsServiceManager.isProType()) { open ->
                onProModeToggled(open)
            }

            clChartHeight.setOnClickListener { openChartHeightSettings(it) }
            clChartAxis.setOnClickListener { openAxisSettings(it) }
            clChartEvent.setOnClickListener { openEventSettings(it) }
            clChartLines.setOnClickListener { openLinesSettings(it) }
        }
    }

    private fun showProOrLiteSettings(isPro: Boolean) {
        val fragment = (if (isPro) ProSettingFragment() else LiteSettingFragment()).apply {}
        childFragmentManager.beginTransaction().apply {
            // replace removes whatever child page the container holds, and commitNow runs the
            // transaction at once. Toggling back and forth therefore leaves exactly one child
            // page.
            replace(R.id.fragment_lite_pro_setting, fragment)
            commitNow()
        }
    }

    /**
     * Only swaps the child page. Nothing here stores the choice, so a newly created page again
     * follows isProType().
     */
    private fun onProModeToggled(isPro: Boolean) {
        showProOrLiteSettings(isPro)
    }

    companion object {

        internal fun onBackClick(view: View) {
            StockPageNavigator.clearNavigation()
        }

        /**
         * Stores the code string passed back by the config view, with true as the third argument,
         * as the lite page's setters do.
         */
        internal fun saveNameSymbol(code: String) {
            QuoteChartSettings.saveSetting("nameNSymbol", code, true)
        }

        internal fun saveColorPref(code: String) {
            QuoteChartSettings.saveSetting("colorPref", code, true)
        }

        internal fun openChartHeightSettings(view: View) {
            if (ServiceLocator.get(JumpService::class.java, "JUMP_SERVICE_KEY") != null) {
                JumpOperation().execute("hexin.curve/settings/chartHeight")
            }
        }

        internal fun openAxisSettings(view: View) {
            if (ServiceLocator.get(JumpService::class.java, "JUMP_SERVICE_KEY") != null) {
                JumpOperation().execute("hexin.curve/settings/axis")
            }
        }

        internal fun openEventSettings(view: View) {
            if (ServiceLocator.get(JumpService::class.java, "JUMP_SERVICE_KEY") != null) {
                JumpOperation().execute("hexin.curve/settings/event")
            }
        }

        internal fun openLinesSettings(view: View) {
            if (ServiceLocator.get(JumpService::class.java, "JUMP_SERVICE_KEY") != null) {
                JumpOperation().execute("hexin.curve/settings/lines")
            }
        }

        // 打开行情设置页，可附带股票参数
        fun openSettings(stockParam: StockParam? = null, useCurrentActivity: Boolean = true) {
            // Does nothing when no JumpService is registered. Otherwise it copies the stock
            // parameters, if any, into the operation's arguments and sets useCurrentActivity
            // before the route runs.
            if (ServiceLocator.get(JumpService::class.java, "JUMP_SERVICE_KEY") != null) {
                val operation = JumpOperation()
                stockParam?.toBundle()?.let { operation.argument.putAll(it) }
                operation.useCurrentActivity = useCurrentActivity
                operation.execute("hexin.curve/settings")
            }
        }
    }
}
