package unnamed;

import com.evtanix.android.service.update.EQSiteInfoBean;

public interface SiteInfoCallback {
    /**
     * Called with the site info bean once it is available.
     */
    void onSiteInfo(EQSiteInfoBean eqSiteInfoBean);
}
