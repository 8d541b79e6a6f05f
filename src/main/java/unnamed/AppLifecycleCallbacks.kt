/*
 * When the application is created, runs the inherited handling and then registers a
 * StockEventMarkProcessor under its own markId.
 */
package unnamed

import android.app.Application
import com.evtanix.router.annotation.RouterService

@RouterService
class AppLifecycleCallbacks : LifecycleCallbacks2 {

    override fun onApplicationCreate(application: Application) {
        super.onApplicationCreate(application)
        MarkCalculatorRegistry.registerMarkCalculator(StockEventMarkProcessor.markId, StockEventMarkProcessor())
    }
}
