/*
 * Session that runs over the shared HdpClient. openSession sets the state to connecting, registers
 * a status callback and starts a channel to the first server. When the callback reports a connect
 * failure, the session moves to the next server; it reports connect-fail only when no server is
 * left. All other statuses from the client pass straight into notifySessionStatus.
 */
package com.zenvivo.android.b2c.gms.session;

import com.zenvivo.android.b2c.gms.constant.SessionStatus;
import com.zenvivo.android.b2c.gms.hdp.HdpClient;
import com.zenvivo.android.b2c.gms.request.HXRequest;
import com.zenvivo.android.b2c.gms.server.ServerInfo;
import com.zenvivo.android.b2c.gms.server.ServerManager;

public class HxHdpSession extends BaseSession{
    public HdpClient hdpClient = HdpClient.client;

    public HxHdpSession(ServerManager pushServerManager, String vId) {
        super(pushServerManager, vId);
    }

    /**
     * With 3 servers: a failure on server 0 moves to index 1, a failure there moves to index 2,
     * and a third failure finds no next server and sets STATUS_CONNECT_FAIL.
     */
    private void tryConnectNext(){
        if(mServerManager.hasNextServer()){
            ServerInfo nextServerInfo = mServerManager.getNextServerInfo();
            if(nextServerInfo!=null){
                hdpClient.startChannel(mSessionId,nextServerInfo);
                return;
            }
        }
        notifySessionStatus(SessionStatus.STATUS_CONNECT_FAIL);
    }

    @Override
    public void closeSession() {
        // After the channel is closed, the interrupt status also makes BaseSession clear this
        // session's subscriptions.
        hdpClient.closeChannel(mSessionId);
        notifySessionStatus(SessionStatus.STATUS_CONNECT_INTERRUPT);
    }

    /**
     * 开启会话
     */
    @Override
    public void openSession() {
        if(canOpenSession()){
            notifySessionStatus(SessionStatus.STATUS_CONNECT_ING);
            // The callback is registered before the channel starts, so that the first status
            // events from the channel reach it.
            hdpClient.setSessionCallback(mSessionId,(sid, statusType) -> {
                if(statusType.isConnectFail()){
                    tryConnectNext();
                }else{
                    notifySessionStatus(statusType);
                }
            });
            // Resets the cursor so that every open attempt walks the list from the first server
            // again.
            hdpClient.startChannel(mSessionId,mServerManager.getResetFirstServer());
        }
    }


    @Override
    public void sendRequestInner(HXRequest hxRequest) {
        hdpClient.sendRequest(hxRequest);
    }
}
