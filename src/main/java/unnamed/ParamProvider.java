package unnamed;

import android.content.Context;

/**
 * Collects the device parameters sent with the device passport request, as one text
 * (DeviceInfoCollector builds it as JSON).
 */
public interface ParamProvider {

    String collectInfo(Context context);
}
