package unnamed;

import android.net.NetworkInfo;

import com.evtanix.plat.android.CommunicationService;

/**
 * The communication service's connectivity listener: when a network comes back and the quote
 * session is not up, the session is restarted on the next server.
 */
public class NetworkChangeListener implements NetworkCallback {

    @Override
    public void onNetworkConnected(NetworkInfo info) {
        CommunicationService service = CommunicationService.getInstance();
        LogUtil2.info("AM_NET", "NetworkChangeListener_onNetworkConnected(): " + (info == null ? null : info.getTypeName()));
        if (service != null && !service.isConnected()) {
            service.resetSession();
        }
    }

    @Override
    public void onNetWorkDisConnedted(String typeName) {
        LogUtil2.info("AM_NET", "NetworkChangeListener_onNetWorkDisConnedted(): " + typeName);
    }
}
