/*
 * Takes one callback with the EQSiteInfoBean once site information is delivered.
 */
package unnamed;

import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean;

public interface SiteInfoCallback {
    void onSiteInfo(EQSiteInfoBean eqSiteInfoBean);
}
