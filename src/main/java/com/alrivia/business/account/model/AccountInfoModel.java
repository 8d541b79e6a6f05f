/*
 * Exposes two account document queries as RxJava streams. Each method packs its arguments into a
 * request bean, flattens it with toMap for the account info service, runs the call on the IO
 * scheduler and delivers the BaseModel envelope on the Android main thread. No state is shared, so
 * calls are independent.
 */
package com.alrivia.business.account.model;

import com.alrivia.business.account.bean.AccountInfoDocRequest;
import com.alrivia.business.account.bean.OtherDocRequest;
import com.alrivia.business.httpService.HttpServiceManager;
import com.alrivia.lib_http.work.model.BaseModel;
import com.alrivia.sdk.commondatas.entities.OtherDocEntity;
import com.alrivia.sdk.commondatas.entities.TradeConfirmEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AccountInfoModel {

    /**
     * 获取账户信息
     * @param accountId 账号id
     * @param market 市场
     * @param type 查询类型
     * @return 账号信息
     */
    public Observable<BaseModel<List<TradeConfirmEntity>>> getAccountDoc(String accountId, String market, String type) {
        // No result handler is composed here, so the subscriber receives the whole BaseModel,
        // envelope included.
        return HttpServiceManager.getAccountInfoService().getAccountDoc(new AccountInfoDocRequest(accountId, market, type).toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     *获取其他条款
     * @param accountId 账号id
     * @param market 市场
     * @param type 查询类型
     * @param docType 文档类型
     * @return 相关条款信息
     */
    public Observable<BaseModel<List<OtherDocEntity>>> getOtherDoc(String accountId, String market, String type, String docType) {
        // Same pipeline as getAccountDoc, with docType as a fourth request field.
        return HttpServiceManager.getAccountInfoService().getOtherDoc(new OtherDocRequest(accountId, market, type, docType).toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



}
