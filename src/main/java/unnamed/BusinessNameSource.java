package unnamed;

import com.evtanix.android.bank.nativewebview.bean.NwVersionInfo;

import android.text.TextUtils;

/**
 * Takes the one business of the given name; NativeWebClient keys the download on that name and
 * reports it under the load spot.
 */
public class BusinessNameSource implements DownloadSource {
    private final String businessName;

    public BusinessNameSource(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessName() {
        return businessName;
    }

    @Override
    public boolean accept(String loadSpot, NwVersionInfo.BusinessInfo businessInfo) {
        return TextUtils.equals(businessName, businessInfo.getBusiness());
    }
}
