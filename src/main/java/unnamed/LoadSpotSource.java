package unnamed;

import com.evtanix.android.bank.nativewebview.bean.NwVersionInfo;

import java.util.List;

/**
 * Takes every business whose load spots (locs) list the load spot being loaded; NativeWebClient
 * downloads them under the load spot's name.
 */
public class LoadSpotSource implements DownloadSource {
    @Override
    public boolean accept(String loadSpot, NwVersionInfo.BusinessInfo businessInfo) {
        List<String> locs = businessInfo.getLocs();
        return locs != null && locs.contains(loadSpot);
    }
}
