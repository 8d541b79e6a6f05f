package unnamed;

import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean;

/**
 * Builds the download target of a file that HexinUtils puts in the download folder on external
 * storage: where to fetch it from, the folder and the file name.
 */
public final class ApkDownloadHelper {

    private ApkDownloadHelper() {
    }

    public static EQSiteInfoBean buildSiteInfo(String url, String loadDir, String fileName) {
        return new EQSiteInfoBean(url, loadDir, fileName);
    }

    /**
     * The same target for the four-value form of HexinUtils.buildEQSiteInfoBean. EQSiteInfoBean
     * and EQDownloadManager carry no signature or other extra value, so the two last values do not
     * change the target.
     */
    public static EQSiteInfoBean buildSiteInfoWithParams(String url, String loadDir, String fileName,
                                                         String xSign, String xSignVersion) {
        return buildSiteInfo(url, loadDir, fileName);
    }
}
