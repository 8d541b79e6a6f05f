/*
 * Declares main-screen requests: a WhatsApp chat room, update info for an app version, a stock
 * name lookup by market, and user profile info. Three of them answer through typed callbacks,
 * while requestStockName uses an untyped ResultListener instead.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;
import app.shared.core.mvp.listener.ResultListener;

import com.ellevik.stockscreener.entity.ProfileEntity;
import com.ellevik.stockscreener.entity.UpdateInfoResponse;
import com.ellevik.stockscreener.entity.WhatsAppChatRoom;

public interface IMainModel extends ModelCallbacks {
    /**
     * 请求 WhatsApp url
     */
    void requestWhatsAppChatRoom(Callback<WhatsAppChatRoom> callback);

    /**
     * request update
     */
    void requestUpdate(String appVersion, Callback<UpdateInfoResponse> callback);

    void requestStockName(String market, String stockName, ResultListener listener);

    /*获取我的信息*/
    void loadUserInfo(String token, String userId, String sourceKey, Integer way,Callback<ProfileEntity> callback);

}
