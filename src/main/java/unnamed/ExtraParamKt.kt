/*
 * Stores an interceptor class on a SingleElement as an attribute under a fixed key and reads it
 * back by cast; assigning null leaves the attribute unchanged.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.element.SingleElement
import kotlin.reflect.KClass

internal var SingleElement.extraParamKey: KClass<out Interceptor2>?
    get() = getAttribute("com.global.oem.wvbcurvedata.dataservice.util.ExtraParam") as KClass<out Interceptor2>?
    set(value) {
        value?.let {
            getOrPutAttribute(
                "com.global.oem.wvbcurvedata.dataservice.util.ExtraParam",
                it
            )
        }
    }
