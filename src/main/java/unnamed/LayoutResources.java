package unnamed;

/**
 * Layout resource identifiers, equal to the values that res/values/public.xml pins for the same names.
 */
public final class LayoutResources {

    private LayoutResources() {
    }

    public static final int buffett_activity = 0x7f0d00b4;
    public static final int buffett_activity_media_preview = 0x7f0d00b5;
    public static final int buffett_album_list_item = 0x7f0d00b6;
    public static final int buffett_fragment_media_selection = 0x7f0d00b7;
    public static final int buffett_fragment_preview_item = 0x7f0d00b8;
    public static final int buffett_media_grid_item = 0x7f0d00ba;
    public static final int buffett_photo_capture_item = 0x7f0d00bb;
}
