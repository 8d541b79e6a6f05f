/*
 * Matches a URL to a business name. The name comes from the version info when the normalized URL
 * contains its offline URL, otherwise it is extracted from the URL, and the parent filter then
 * judges that name.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.android.bank.nativewebview.bean.NwVersionInfo;

public class OfflineUrlMatcher extends WebViewBusinessFilter {

    /**
     * Set by accept once the URL passes the null and empty checks, even if accept then returns
     * false; read through getBusiness.
     */
    public String business;

    @Override
    public boolean accept(String url, NwVersionInfo.BusinessInfo businessInfo) {
        if (businessInfo == null) return false;
        url = StringUtils6.normalizeUrl(url);
        if (TextUtils.isEmpty(url)) return false;
        if (businessInfo.getOfflineUrl() != null && url.contains(businessInfo.getOfflineUrl())) {
            business = businessInfo.getBusiness();
        } else {
            business = StringUtils6.extractBusiness(url);
        }
        if (TextUtils.isEmpty(business))
            return false;
        // The parent is given the business name, not the URL.
        return super.accept(business, businessInfo);
    }

    public String getBusiness() {
        return business;
    }
}
