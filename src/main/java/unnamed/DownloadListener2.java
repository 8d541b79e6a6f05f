/*
 * Reports download events: completion with its site info, progress with byte counts, stop state,
 * and errors with a code and the failed item.
 */
package unnamed;

import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean;

public interface DownloadListener2 {
    public void onNotifyfinish(EQSiteInfoBean infoBean);

    public void onNotifyProgress(String downLoadStr, boolean isTitle, long downloadSize, long summanySize);

    public void onNotifyStoped(boolean isStop);

    public void onNotifyDownLoadError(int errorcode, EQSiteInfoBean failBean);

}
