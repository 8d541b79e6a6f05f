package unnamed;

/**
 * Logs each URL that a web page asks to load, with its kind (0 for a page's own load through
 * HxURLIntent).
 */
public final class UrlLoadRecorder {

    private static final UrlLoadRecorder INSTANCE = new UrlLoadRecorder();

    private UrlLoadRecorder() {
    }

    public static UrlLoadRecorder getInstance() {
        return INSTANCE;
    }

    public void record(String url, int type) {
        LogUtil.info("UrlLoadRecorder", "record(): type=" + type + ", url=" + url);
    }
}
