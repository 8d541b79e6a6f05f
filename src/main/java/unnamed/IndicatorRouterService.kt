/*
 * When the application is created, runs the inherited hook first, then registers converter configs
 * for the five indicator ids VWAP_BANDS, ATR, VOL_COMPARE, OI and VOLUME_OI.
 */
package unnamed

import android.app.Application
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.wvbcurvedata.indicatorConverter.ConverterInitializer
import com.evtanix.router.annotation.RouterService

@RouterService
class IndicatorRouterService : LifecycleCallbacks2 {
    override fun onApplicationCreate(application: Application) {
        super.onApplicationCreate(application)
        ConverterInitializer.registerConfigs(
            setOf(
                Indicator.VWAP_BANDS.id,
                Indicator.ATR.id,
                Indicator.VOL_COMPARE.id,
                Indicator.OI.id,
                Indicator.VOLUME_OI.id,
            ),
        )
    }
}
