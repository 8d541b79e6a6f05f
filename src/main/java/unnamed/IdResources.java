/*
 * Pins view ids as literal int values in a holder that cannot be instantiated, with no reference
 * to a generated R class.
 */
package unnamed;

/**
 * View id resource identifiers, equal to the values that res/values/public.xml pins for the same names.
 */
public final class IdResources {

    private IdResources() {
    }

    /**
     * Each initializer is a constant expression, so javac copies the number into every class that
     * reads the field. If public.xml assigns a new value, callers compiled against the old one
     * keep the old number until they are recompiled.
     */
    public static final int album_cover = 0x7f0a00eb;
    public static final int album_media_count = 0x7f0a00ec;
    public static final int album_name = 0x7f0a00ed;
    public static final int anchorView = 0x7f0a0105;
    public static final int bottom_toolbar = 0x7f0a01aa;
    public static final int button_apply = 0x7f0a0252;
    public static final int button_preview = 0x7f0a025b;
    public static final int check_view = 0x7f0a031d;
    public static final int container = 0x7f0a03e6;
    public static final int empty_view = 0x7f0a0599;
    public static final int image_view = 0x7f0a088e;
    public static final int iv_back = 0x7f0a09ac;
    public static final int media_thumbnail = 0x7f0a0cf8;
    public static final int pager = 0x7f0a0eaa;
    public static final int recyclerview = 0x7f0a1024;
    public static final int root = 0x7f0a10fb;
    public static final int text_num = 0x7f0a140a;
    public static final int tv_title = 0x7f0a1839;
}
