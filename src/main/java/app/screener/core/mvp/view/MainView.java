package app.screener.core.mvp.view;

import app.core.common.mvp.base.BaseView;

import com.ellevik.stockscreener.entity.UpdateInfoResponse;
import com.ellevik.stockscreener.entity.WhatsAppChatRoom;

/** The main screen, as its presenter answers it. */
public interface MainView extends BaseView {

    /** The quote session is connected. */
    void onSessionReady();

    void onFetchWhatsAppGroupId(WhatsAppChatRoom whatsAppChatRoom);

    /** A newer version may be installed; the user may decline. */
    void showSuggestUpdateDialog(UpdateInfoResponse upInfo);

    /** The installed version must be updated. */
    void showForceUpdateDialog(UpdateInfoResponse upInfo);
}
