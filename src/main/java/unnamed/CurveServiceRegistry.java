/*
 * Registers four service classes with ServiceRouter when registerServices is called:
 * CurveLanguageService under LanguageChangeListener with the key "IGlobalCurveService", and three
 * init services under LifecycleCallbacks2 with their own keys. The trailing flag is true only for
 * the first.
 */
package unnamed;

import com.global.oem.curve.feature.quotecurve.bs.BSPointCalService;
import com.global.oem.curve.feature.quotecurve.option.bigorder.BigOrderService;

/**
 * 注册服务
 *
 */
public class CurveServiceRegistry {

    public static void registerServices() {
        ServiceRouter.register(LanguageChangeListener.class, "IGlobalCurveService", CurveLanguageService.class,true);
        // 注册指标初始化的服务
        ServiceRouter.register(LifecycleCallbacks2.class, "curve_indicator_init_service1", IndicatorRouterService.class,false);
        // 注册BS点计算与绘制的初始化服务
        ServiceRouter.register(LifecycleCallbacks2.class, "bs_point_mark_init_service", BSPointCalService.class,false);
        // 注册期权大单标记的初始化服务
        ServiceRouter.register(LifecycleCallbacks2.class, "option_big_order_mark_init_service", BigOrderService.class,false);
    }

}
