package app.screener.core.mvp.presenter;

import android.content.Context;

import app.core.common.mvp.base.AlertPresenter;
import app.core.common.util.AppVersionUtil;
import app.screener.core.event.EventMessage;
import app.screener.core.mvp.view.MainView;
import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.UpdateInfoResponse;
import com.ellevik.stockscreener.mvp.model.MainModel;
import com.ellevik.stockscreener.ums.common.SharedPreferenceUtils;
import com.evtanix.plat.android.CommunicationService;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen's start-up work: the update check through MainModel, the quote session's state,
 * and the reload of the tabs' market data.
 */
public class MainPresenter extends AlertPresenter<MainView> {

    public final MainModel model = new MainModel();

    /** Checks for an update of the installed version. */
    public void loadStartupData() {
        if (!isViewAttached()) {
            return;
        }
        final Context context = getView().getContext();
        model.requestUpdate(AppVersionUtil.getVersionName(context), new ModelCallbacks.Callback<UpdateInfoResponse>() {
            @Override
            public void onSuccess(UpdateInfoResponse info) {
                if (!isViewAttached() || info == null) {
                    return;
                }
                if (info.state == UpdateInfoResponse.STATE_CONSTRAINT_UPDATE) {
                    getView().showForceUpdateDialog(info);
                } else if (info.state == UpdateInfoResponse.STATE_SUGGEST_UPDATE
                        && SharedPreferenceUtils.getInstance().getSuggestUpdateTime(context) != Long.MAX_VALUE) {
                    // A second "cancel" stores Long.MAX_VALUE: this version is not suggested again.
                    getView().showSuggestUpdateDialog(info);
                }
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    /** Tells the page the session is ready when the quote connection is up; else reconnects it. */
    public void refreshSession() {
        CommunicationService service = CommunicationService.getInstance();
        if (service == null) {
            return;
        }
        if (service.isConnected()) {
            if (isViewAttached()) {
                getView().onSessionReady();
            }
        } else {
            service.reconnect();
        }
    }

    /** Asks the tabs to reload their lists and account data. */
    public void refreshMarketData() {
        EventBus.getDefault().post(new EventMessage<>("refresh_list"));
    }
}
