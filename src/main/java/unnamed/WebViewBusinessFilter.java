/*
 * Accepts a business entry only when its name equals the requested one and its location list is
 * present, non-empty and free of "launch"; every other entry is rejected.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.android.bank.nativewebview.bean.NwVersionInfo;

import java.util.List;

public class WebViewBusinessFilter implements DownloadSource {
    @Override
    public boolean accept(String businessName, NwVersionInfo.BusinessInfo businessInfo) {
        boolean isMatch = TextUtils.equals(businessName, businessInfo.getBusiness());
        if (!isMatch) {
            return false;
        }
        List<String> locList = businessInfo.getLocs();
        return locList != null && !locList.isEmpty() && !locList.contains("launch");
    }
}
