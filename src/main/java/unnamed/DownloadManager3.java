package unnamed;

import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean;

import java.io.IOException;
import java.util.Vector;

/**
 * The running business-package downloads: downloadFile starts a SiteFileDownloader thread for a
 * site and keeps it until the downloader removes itself on finishing, failing or stopping.
 */
public final class DownloadManager3 {
    private static final DownloadManager3 INSTANCE = new DownloadManager3();

    private final Vector<SiteFileDownloader> downloaders = new Vector<>();

    private DownloadManager3() {
    }

    public static DownloadManager3 getInstance() {
        return INSTANCE;
    }

    /**
     * @param restart true to download afresh, false to go on from saved progress (SiteFileDownloader's flag)
     * @return false for a null site or when the downloader cannot open its files
     */
    public boolean downloadFile(EQSiteInfoBean siteInfo, boolean restart, SiteFileDownloader.DownloadListener2 listener) {
        if (siteInfo == null) {
            return false;
        }
        try {
            SiteFileDownloader downloader = new SiteFileDownloader(siteInfo, restart);
            downloader.setListener(listener);
            downloaders.add(downloader);
            downloader.start();
            return true;
        } catch (IOException e) {
            DebugLog.printStackTrace(e);
            return false;
        }
    }

    public void remove(SiteFileDownloader downloader) {
        downloaders.remove(downloader);
    }
}
