/*
 * Turns connection status callbacks into localized messages and writes them to the error log;
 * nothing is displayed.
 */
package unnamed;

import android.content.Context;

public class ConnectionStatusHandler implements ConnectionStatusListener {
    /**
     * Every string lookup goes through this, so it must be non-null before showStatus runs.
     */
    public Context context;

    public ConnectionStatusHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onConnectionStatus(int type, int status) {
        showStatus(type, status);
    }

    /**
     * Example: type 0 with status 2 formats the connect-fail string with the speech-synthesis
     * label, while any other type passes an empty string instead.
     */
    public final void showStatus(final int type, final int status) {
        String extra = "";

        if (type == 0) {
            extra = context.getString(R.string.hx_speech_synthesis);
        }

        String msg = "";
        // A status outside 1 to 6 matches no case, so an empty message is still logged.
        switch (status) {
            case 1://网络不可用
                msg = context.getString(R.string.hx_status_network_disable);
                break;

            case 3://连接认证成功
                msg = context.getString(R.string.hx_status_connect_and_auth_success,extra);
                break;

            case 2://连接失败
                msg = context.getString(R.string.hx_status_connect_fail,extra);
                break;

            case 5://数据接收失败
                msg = context.getString(R.string.hx_status_data_receiver_fail);
                break;

            case 4://数据发送失败
                msg = context.getString(R.string.hx_status_data_send_fail);
                break;

            case 6://正在连接服务器
                msg = context.getString(R.string.hx_status_server_connecting,extra);
                break;
        }
        AppLogger.e("ConnectionManager connectionStatus：" + msg);
    }
}
