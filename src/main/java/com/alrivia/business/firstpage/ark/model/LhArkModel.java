/*
 * Supplies data for the fund holding screen: date and tab option lists built locally, and two
 * gateway requests wrapped as RxJava Observables. Each Observable sends its request when
 * subscribed, on an io thread, and delivers results on the Android main thread. Failures are
 * emitted as errors and also reported through sendElk with a module code. transformBeanToStruct
 * then turns a response's column maps into the StuffTableStruct a table view reads.
 */
package com.alrivia.business.firstpage.ark.model;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.common.tcpclients.common.CommonTransGWClient;
import com.alrivia.business.common.tcpclients.common.TransCallbackJSONObject;
import com.alrivia.business.common.tcpclients.common.TransCallbackNormal;
import com.alrivia.business.firstpage.ark.LhArkTabFactory;
import com.alrivia.business.firstpage.ark.bean.LhArkDetailRequest;
import com.alrivia.business.firstpage.ark.bean.LhArkDetailResponse;
import com.alrivia.business.firstpage.ark.bean.LhArkFundListResponse;
import com.alrivia.lib_http.work.ErrorData;
import com.alrivia.sdk.commondatas.entities.ArkDateEntity;
import com.alrivia.sdk.commondatas.entities.ArkTabEntity;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.GsonUtil2;
import unnamed.TextLayoutUtils;

public class LhArkModel {

    public List<ArkDateEntity> getDateEntityList() {
        List<ArkDateEntity> arkDateList = new ArrayList<>();
        Resources resources = HexinApplication.getInstance().getResources();
        // The three arrays are read in parallel by index: display text, value and cbas string. The
        // two later arrays need at least as many items as the first, or the loop throws
        // ArrayIndexOutOfBoundsException.
        String[] array = resources.getStringArray(R.array.ark_date_array);
        String[] arrayValue = resources.getStringArray(R.array.ark_date_value_array);
        String[] cbasStringArray = resources.getStringArray(R.array.ark_date_cbas_array);

        for (int i = 0; i < array.length; i++) {
            ArkDateEntity arkDateEntity = new ArkDateEntity();
            // Only the first entry starts selected.
            arkDateEntity.setSelected(i == 0);
            arkDateEntity.setDate(array[i]);
            arkDateEntity.setValue(arrayValue[i]);
            arkDateEntity.setCbas(cbasStringArray[i]);
            arkDateList.add(arkDateEntity);
        }
        return arkDateList;
    }

    /**
     * Emits the fund list once on success. On failure it emits an error and logs with code 43102.
     */
    public Observable<List<LhArkFundListResponse>> getFundEntityList() {
        // The request is built and sent inside create, so every subscription sends a new request;
        // no onComplete follows the result.
        return Observable.create((ObservableEmitter<List<LhArkFundListResponse>> emitter) -> {
            new CommonTransGWClient.Builder()
                    .setUrl(UrlManager.getInstance().getUrlByBuildType("ark_get_fund_list"))
                    .setFlag("post")
                    .setCallback(new TransCallbackNormal<List<LhArkFundListResponse>>() {
                        @Override
                        public void onFailed(ErrorData errorData) {
                            emitter.onError(new Exception(String.valueOf(errorData)));
                            String erroStr = "获取基金列表失败";
                            String errorContent = " 服务端返回：" + errorData.toString();
                            sendElk(erroStr, errorContent, 43102);
                        }

                        @Override
                        public void onSucceed(@Nullable List<LhArkFundListResponse> data) {
                            // A null list is passed to onNext as is; an RxJava 2 create emitter
                            // signals that as a NullPointerException error instead of an item.
                            emitter.onNext(data);
                        }
                    }).encryptBuild().requestR();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the request and emits the parsed page. A body that parses to null is logged with code
     * 43101 and an error is emitted. onComplete is never called, so each subscription stays open
     * after its result.
     */
    public Observable<LhArkDetailResponse> getStockEntityList(LhArkDetailRequest request) {
        return Observable.create((ObservableEmitter<LhArkDetailResponse> emitter) -> {
            new CommonTransGWClient.Builder()
                    .setUrl(UrlManager.getInstance().getUrlByBuildType("ark_get_fund_holding_detail_info"))
                    .setFlag("post")
                    .setPostParam(request.toString())
                    .setCallback(new TransCallbackJSONObject() {
                        @Override
                        public void onSucceed(String title, JSONObject data) {
                            // Only the JSON body is parsed here. The page's rows still have to be
                            // mapped with dataRefresh or setArkStockContents before
                            // transformBeanToStruct yields any cells.
                            LhArkDetailResponse lhArkDetailResponse =
                                    GsonUtil2.fromJson(data.toString(), LhArkDetailResponse.class);
                            // GsonUtil2 returned null for the body, so it is logged together with
                            // the request and raw data and reported as an error.
                            if (lhArkDetailResponse == null){
                                String erroStr = "获取持仓列表为空";
                                String errorContent = "请求参数：" + request.toString() + "\n 返回参数：" + data.toString();
                                sendElk(erroStr, errorContent, 43101);
                                emitter.onError(new Exception(erroStr));
                                return;
                            }
                            emitter.onNext(lhArkDetailResponse);
                        }

                        @Override
                        public void onFailed(String title, String content) {
                            // As in the fund list, the error is emitted first. The request and the
                            // server's title and content are then logged under 43101, the same
                            // code used for an empty body.
                            emitter.onError(new Exception(content));
                            String erroStr = "获取持仓列表失败";
                            String errorContent =
                                    "请求参数：" + request.toString() + "\n 服务端返回：title:" + title + "; content:" + content;
                            sendElk(erroStr, errorContent, 43101);
                        }

                    }).encryptBuild().requestR();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public List<ArkTabEntity> getTabEntityList() {
        List<ArkTabEntity> list = new ArrayList<>();
        // The returned list keeps this order: increase amount, weight, continuity trading,
        // position income.
        list.add(LhArkTabFactory.createIncreaseAmount());
        list.add(LhArkTabFactory.createWeight());
        list.add(LhArkTabFactory.createContinuityTrading());
        list.add(LhArkTabFactory.createPositionIncome());
        return list;
    }

    /**
     * 发送ELK
     */
    public void sendElk(String erroStr, String errorContent, int errorModuleCode) {
        // Every error from this model is filed under business type HQ; the module code separates
        // the fund-list failure (43102) from the holding-detail ones (43101).
        ELKUtils.sendErrorElk(errorModuleCode, erroStr,
                ELKEnum.ELKBusinessType.HQ, errorContent);
    }

    public StuffTableStruct transformBeanToStruct(LhArkDetailResponse lhArkDetailResponse) {
        // Example: after mapping three rows that each carry keys 0 to 5, the row count is 3 (the
        // length of column 4) and the column count is 6 (the distinct value keys).
        StuffTableStruct stuffTableStruct = new StuffTableStruct(false);
        stuffTableStruct.setValueTable(TextLayoutUtils.getValueArray(lhArkDetailResponse.getValueMap()));
        stuffTableStruct.setColorTable(TextLayoutUtils.getColorArray(lhArkDetailResponse.getColorMap()));
        stuffTableStruct.setRowCount(lhArkDetailResponse.getRow());
        stuffTableStruct.setColCount(lhArkDetailResponse.getCol());
        return stuffTableStruct;
    }
}
