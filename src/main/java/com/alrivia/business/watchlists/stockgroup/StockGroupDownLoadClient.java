/*
 * Requests the user's stock-group data from cloud storage and hands the reply bytes to
 * StockGroupManager. request() reads the current user version, builds the request text and sends
 * it tagged with this instance's EventBus2 id. receive() unregisters the instance from EventBus2,
 * then passes a ResourceStruct buffer to handleDownloadStruct. It only logs when the buffer is
 * null or the reply is some other type.
 */
package com.alrivia.business.watchlists.stockgroup;

import com.evtanix.middleware.MiddlewareProxy;

import unnamed.MessageReceiver3;
import unnamed.BaseStruct;
import unnamed.ResourceStruct;
import unnamed.EventBus2;
import unnamed.LogUtil;

public class StockGroupDownLoadClient implements MessageReceiver3 {

    private static final String TAG = "StockGroupDownClient";

    public StockGroupDownLoadClient() {
    }

    @Override
    public void receive(BaseStruct vo) {
        // The unregister runs first, so it happens even when the reply holds no usable data.
        EventBus2.unregister(this);
        LogUtil.debug(TAG, " StockGroupManager   StockGroupDownLoadClient receive  start:  " + System.currentTimeMillis());
        if (vo instanceof ResourceStruct) {
            byte[] data = ((ResourceStruct) vo).getBuffer();
            if (data != null) {
                StockGroupManager.getInstance().handleDownloadStruct(data);
            } else {
                //no data
                LogUtil.info("SG_SYNC", "REC- data null->" + System.currentTimeMillis());
            }
        } else {
            LogUtil.info("SG_SYNC", "REC- type error->" + System.currentTimeMillis());
        }

        LogUtil.debug(TAG, " StockGroupManager   StockGroupDownLoadClient receive  end:  " + System.currentTimeMillis());
    }

    @Override
    public void request() {
        // Takes the version from StockGroupManager so that the no-argument form sends the current
        // user version.
        long longUserVersion = StockGroupManager.getInstance().getCurrentUserVersion();
        request(longUserVersion);
    }

    public void request(long longUserVersion) {
        LogUtil.info("SG_SYNC", "REQ- " + longUserVersion + "->" + System.currentTimeMillis());
        String reqeustWithVersion = buildReqeustText(longUserVersion);
        LogUtil.debug(TAG, "StockGroupDownload  reqeustWithVersion " + longUserVersion + "  time: " + System.currentTimeMillis());
        // The EventBus2 id of this instance ties the reply to this handler.
        MiddlewareProxy.requestYCC(4221, 1101, EventBus2.getInstanceId(this), reqeustWithVersion, true, false);

    }

    /**
     * Builds a "Url=" line of query parameters (reqtype, clienttype, storepath, version, token
     * from the user id, storetype, appname), then "flag=post" and "Host=cloud_store" lines, each
     * ending in CRLF. For example, userVersion -5 is sent as "version=0".
     */
    public String buildReqeustText(long userVersion) {
        //version小于等于0时传0
        if (userVersion <= 0) {
            userVersion = 0;
        }
        StringBuffer sb = new StringBuffer();
        sb.append("Url=")
                .append("reqtype=").append("download")
                .append("&")
                .append("clienttype=").append("mobileAndroid")
                .append("&")
                .append("storepath=").append("/")
                .append("&")
                .append("version=").append(userVersion)
                .append("&")
                .append("token=").append(MiddlewareProxy.getUserId())
                .append("&")
                .append("storetype=").append("public")
                .append("&")
                .append("appname=").append("blockstock")
                .append("\r\n");
        sb.append("flag=").append("post").append("\r\n");
        sb.append("Host=").append("cloud_store").append("\r\n");
        return sb.toString();
    }

}
