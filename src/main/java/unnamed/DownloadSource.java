package unnamed;

import com.evtanix.android.bank.nativewebview.bean.NwVersionInfo;

/**
 * Decides which of a load spot's business packages a download pass takes (NativeWebClient asks
 * it for each recorded business).
 */
public interface DownloadSource {
    boolean accept(String loadSpot, NwVersionInfo.BusinessInfo businessInfo);
}
