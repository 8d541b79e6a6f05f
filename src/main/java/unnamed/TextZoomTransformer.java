package unnamed;

/**
 * Maps the stored news font level to the WebView text zoom percentage.
 */
public interface TextZoomTransformer {
    int toTextZoom(int textSize);
}
