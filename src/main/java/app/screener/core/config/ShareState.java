package app.screener.core.config;

/**
 * A shared screener link waiting to be opened: the page that receives the link sets pendingShare to
 * 1 with the link in sharedUrl; the screener list opens it once it has its filters, and clears it.
 */
public final class ShareState {

    public static int pendingShare = 0;
    public static String sharedUrl = "";

    private ShareState() {
    }
}
