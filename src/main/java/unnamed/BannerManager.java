package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Holds a banner's settings, first filled from its layout attributes.
 */
public class BannerManager {
    public ChartConfig config = new ChartConfig();

    public void init(Context context, AttributeSet attrs) {
        new BannerAttributeParser(config).parseAttributes(context, attrs);
    }

    public ChartConfig getConfig() {
        return config;
    }
}
