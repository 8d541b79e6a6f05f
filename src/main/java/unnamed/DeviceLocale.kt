package unnamed

import java.util.Locale
import java.util.TimeZone

/**
 * Device locale info, following device language.
 */
object DeviceLocale {

    var defaultPrecision: Int = 2
    /**
     * Read once when the object is created; later device changes show up only if these fields are
     * reassigned.
     */
    var locale: Locale = Locale.getDefault()
    var timeZone: TimeZone = TimeZone.getDefault()


}
