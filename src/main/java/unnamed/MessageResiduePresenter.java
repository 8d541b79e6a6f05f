/*
 * Fetches how many messages a user has left and hands the count to a view. requestMsgResidue
 * builds the URL and starts the request, the callback parses the reply, and the count reaches the
 * view on the UI thread.
 */
package unnamed;

import android.text.TextUtils;

import com.alrivia.business.common.managers.UrlManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询用户剩余消息数量
 */
public class MessageResiduePresenter implements MsgResiduePresenterContract {

    public MsgResidueListener view;

    public MessageResiduePresenter(MsgResidueListener msgResidueListener) {
        this.view = msgResidueListener;
    }

    @Override
    public void requestMsgResidue() {
        String warningUrl = UrlManager.getInstance().getUrl("light_horse_price_warning");
        // The formatted string resource receives "getPermission" and the current user id and is
        // appended to the base warning URL.
        warningUrl += String.format(HexinApplication.getApp().getResources().getString(R.string.stock_warning_url), "getPermission", MiddlewareProxy.getUserId());
        StockWarningClient warningClient = new StockWarningClient(4202, warningUrl, result -> MessageResiduePresenter.this.onMessageFetched(result));
        warningClient.request();
    }

    private void onMessageFetched(String messageResiduePresenter) {
        // An empty reply is ignored, so the view keeps its previous count.
        if (!TextUtils.isEmpty(messageResiduePresenter)) {
            try {
                // Parsed once only to reject bad JSON; parseMessageLeft parses the body again to
                // read the count.
                new JSONObject(messageResiduePresenter);
            } catch (JSONException e) {
                // A body that cannot be parsed is dropped too.
                LogUtil2.printStackTrace(e);
                return;
            }
            int message = parseMessageLeft(messageResiduePresenter);
            // Posted to the UI thread because the view is updated from the network callback.
            ThreadUtils2.runOnUiThread(() -> MessageResiduePresenter.this.showMessageResidue(message));
        }
    }


    private void showMessageResidue(int i) {
        view.setMsgResidue(i);
    }

    /**
     * 解析剩余报警数量
     *
     * @param messageResiduePresenter 消息
     * @return 返回剩余消息数
     */
    public final int parseMessageLeft(String messageResiduePresenter) {
        int left = 0;
        try {
            JSONObject obj = new JSONObject(messageResiduePresenter);
            // A missing or non-numeric "messageleft" gives 0, as does a parse failure below; for
            // example {"messageleft":3} gives 3.
            left = obj.optInt("messageleft");
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
        return left;
    }
}
