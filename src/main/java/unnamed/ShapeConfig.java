package unnamed;

/**
 * Sizes of the photo editor's text shapes (TextShape), in pixels: the starting text size, the
 * range a pinch may scale it to, the dashed selection border's width and the padding between the
 * text and that border.
 */
public final class ShapeConfig {

    public static final int DEFAULT_TEXT_SIZE = 48;
    public static final int MIN_TEXT_SIZE = 24;
    public static final int MAX_TEXT_SIZE = 192;
    public static final int DEFAULT_BORDER_WIDTH = 2;
    public static final int DEFAULT_PADDING = 12;

    private ShapeConfig() {
    }
}
