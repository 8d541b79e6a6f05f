/*
 * Registers sixteen route keys with a RouteRegistry, each paired with a handler that opens a chart
 * screen. Ten keys under the curve settings prefix open settings fragments. Six keys under the
 * oem.biz prefix open the lite, crypto lite, landscape, portrait and main curve screens. Every
 * call passes empty strings for the first two arguments and false for the last. Fifteen handlers
 * are FragmentRouteHandler instances wrapping a fragment class; only the landscape page key uses
 * ActivityRoute, which starts an activity.
 */
package unnamed;

import com.global.oem.curve.QuoteMainFragment;
import com.global.oem.curve.feature.landscape.QuoteLandscapeActivity;
import com.global.oem.curve.feature.landscape.QuoteLandscapeMainFragment;
import com.global.oem.curve.feature.litecurve.QuoteLiteMainFragment;
import com.global.oem.curve.feature.litecurve.crypto.CryptoLiteMainFragment;
import com.global.oem.curve.feature.portrait.QuotePortraitMainFragment;
import com.global.oem.curve.setting.ChartAxisSettingFragment;
import com.global.oem.curve.setting.ChartBackgroundSettingFragment;
import com.global.oem.curve.setting.ChartBarSettingFragment;
import com.global.oem.curve.setting.ChartBidAskSettingFragment;
import com.global.oem.curve.setting.ChartEventSettingFragment;
import com.global.oem.curve.setting.ChartHeightSettingFragment;
import com.global.oem.curve.setting.ChartHoverTipsSettingFragment;
import com.global.oem.curve.setting.ChartLinesSettingFragment;
import com.global.oem.curve.setting.ChartTechIndicatorsSettingFragment;
import com.global.oem.curve.setting.QuoteSettingFragment;

public class CurveRouteRegistry implements RouteRegistrar {
    @Override
    public void registerRoutes(RouteRegistry routeRegistry) {
        routeRegistry.register("", "", "hexin.curve/settings/bar", new FragmentRouteHandler(ChartBarSettingFragment.class), false);
        routeRegistry.register("", "", "hexin.curve/settings/chartHeight", new FragmentRouteHandler(ChartHeightSettingFragment.class), false);
        routeRegistry.register("", "", "hexin.curve/settings/lines", new FragmentRouteHandler(ChartLinesSettingFragment.class), false);
        routeRegistry.register("", "", "hexin.curve/settings/techIndicator", new FragmentRouteHandler(ChartTechIndicatorsSettingFragment.class), false);
        // The bare settings key opens QuoteSettingFragment, while each key that extends it with a
        // path segment opens one specific settings fragment.
        routeRegistry.register("", "", "hexin.curve/settings", new FragmentRouteHandler(QuoteSettingFragment.class), false);
        routeRegistry.register("", "", "hexin.curve/settings/hoverTips", new FragmentRouteHandler(ChartHoverTipsSettingFragment.class), false);
        routeRegistry.register("", "", "hexin.curve/settings/axis", new FragmentRouteHandler(ChartAxisSettingFragment.class), false);
        routeRegistry.register("", "", "hexin.curve/settings/event", new FragmentRouteHandler(ChartEventSettingFragment.class), false);
        routeRegistry.register("", "", "hexin.curve/settings/bidAsk", new FragmentRouteHandler(ChartBidAskSettingFragment.class), false);
        routeRegistry.register("", "", "hexin.curve/settings/background", new FragmentRouteHandler(ChartBackgroundSettingFragment.class), false);
        routeRegistry.register("", "", "oem.biz/LiteCryptoPage", new FragmentRouteHandler(CryptoLiteMainFragment.class), false);
        routeRegistry.register("", "", "oem.biz/LitePage", new FragmentRouteHandler(QuoteLiteMainFragment.class), false);
        // The landscape screen has two keys: this one maps to QuoteLandscapeMainFragment as a
        // fragment, and the next one starts QuoteLandscapeActivity.
        routeRegistry.register("", "", "oem.biz/LandscapeMainFragment", new FragmentRouteHandler(QuoteLandscapeMainFragment.class), false);
        routeRegistry.register("", "", "oem.biz/LandscapeMainPage", new ActivityRoute(QuoteLandscapeActivity.class), false);
        routeRegistry.register("", "", "oem.biz/PortraitCurveFragment", new FragmentRouteHandler(QuotePortraitMainFragment.class), false);
        routeRegistry.register("", "", "oem.biz/CurveFragment", new FragmentRouteHandler(QuoteMainFragment.class), false);
    }
}
