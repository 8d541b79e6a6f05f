package unnamed;

import com.zenvivo.android.b2c.falcon.page.DefaultWebViewTextZoomTransformer;
import com.zenvivo.android.b2c.falcon.page.FontSize;

/**
 * The font levels of FontSettingLayout (0 small, 1 normal, 2 large; 1 when nothing is stored) as
 * the FontSize steps, zoomed by DefaultWebViewTextZoomTransformer. Levels past the last step take
 * the last one, negative levels the first.
 */
public class DefaultTextZoomTransformer implements TextZoomTransformer {
    private final DefaultWebViewTextZoomTransformer transformer = new DefaultWebViewTextZoomTransformer();

    @Override
    public int toTextZoom(int textSize) {
        FontSize[] sizes = FontSize.values();
        int index = Math.max(0, Math.min(textSize, sizes.length - 1));
        return transformer.transformTypeToZoomPercent(sizes[index]);
    }
}
