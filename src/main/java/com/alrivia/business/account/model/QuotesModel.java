/*
 * Sends portfolio-related requests through CommonTransGWClient instead of the Retrofit services
 * and adapts its callbacks to RxJava. Each method follows the same path. It first builds a URL
 * from the base address UrlManager returns for a key, the REQUEST_KEY separator and the request's
 * toString. It then returns an Observable whose subscription builds a client with that URL and a
 * callback and calls requestR. The callback parses the JSON reply with Gson into a
 * BasePortfolioModel of the method's data type and emits it, or signals an error on failure or
 * when parsing yields null. Work starts on the IO scheduler and results arrive on the Android main
 * thread.
 */
package com.alrivia.business.account.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.account.bean.AddPortfolioRequest;
import com.alrivia.business.account.bean.AddPortfolioTradeRequest;
import com.alrivia.business.account.bean.EditPortfolioTradeRequest;
import com.alrivia.business.account.bean.GetEstTimeRequest;
import com.alrivia.business.account.bean.GetEstTimeResponse;
import com.alrivia.business.account.bean.GetStockRemain;
import com.alrivia.business.account.bean.GetStockRemainRequest;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.common.tcpclients.common.CommonTransGWClient;
import com.alrivia.business.common.tcpclients.common.TransCallbackJSONObject;
import com.alrivia.sdk.commondatas.entities.BasePortfolioModel;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import org.json.JSONObject;

import unnamed.GsonUtil2;

public class QuotesModel {
    /**
     * Sits between the base URL and the request text, so a base "B" and a request whose toString
     * gives "k=v" produce "B?k=v".
     */
    public static final String REQUEST_KEY = "?";

    public Observable<BasePortfolioModel<Object>> addPortfolio(AddPortfolioRequest request) {
        // The URL is built when the method is called, not at subscription, so the request's
        // toString is read once even if the Observable is subscribed several times.
        StringBuilder URLSB = new StringBuilder();
        URLSB.append(UrlManager.getInstance().getUrlByBuildType("add_assets"));
        URLSB.append(REQUEST_KEY);
        URLSB.append(request.toString());
        // Observable.create runs this lambda for each subscriber, so each subscription builds its
        // own client and sends its own request; because of subscribeOn below, that happens on an
        // IO thread.
        return Observable.<BasePortfolioModel<Object>>create(emitter -> {
            CommonTransGWClient client = new CommonTransGWClient.Builder()
                    .setUrl(URLSB.toString())
                    .setFlag("get")
                    .setCallback(new TransCallbackJSONObject() {
                        // msg may be null, which yields an Exception with a null message; the fail
                        // value is not carried into the error, so subscribers see only msg.
                        @Override
                        public void onFailed(@Nullable String fail, @Nullable String msg) {
                            // The base callback's failure handling runs first, then the stream
                            // ends with the error.
                            super.onFailed(fail, msg);
                            emitter.onError(new Exception(msg));
                        }

                        // path is not read; only the JSON body is used to build the result.
                        @Override
                        public void onSucceed(@NonNull String path, @NonNull JSONObject jsonObject) {
                            // The anonymous TypeToken subclass keeps the generic argument that
                            // Java erases at runtime, so Gson can target
                            // BasePortfolioModel<Object> rather than a raw type.
                            Type type = new TypeToken<BasePortfolioModel<Object>>() {}.getType();
                            BasePortfolioModel<Object> basePortfolioModel = GsonUtil2.fromJsonOfType(jsonObject.toString(),type);
                            // A null parse result becomes an error because RxJava 2 rejects null
                            // items in onNext; the return keeps the emit below from running with
                            // null.
                            if (basePortfolioModel == null) {
                                emitter.onError(new Exception("Unable to parse response"));
                                return;
                            }
                            // Fields inside the model are not checked here, so any status carried
                            // in the reply is left to the subscriber to read.
                            emitter.onNext(basePortfolioModel);
                        }
                    })
                    .encryptBuild();
            // requestR starts the call; the outcome comes back only through the callback above,
            // and observeOn moves delivery to the main thread whichever thread the client calls
            // back on.
            client.requestR();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as addPortfolio, with the add_portfolio_trade key and its own request class.
     */
    public Observable<BasePortfolioModel<Object>> addPortfolioTrade(AddPortfolioTradeRequest request) {
        StringBuilder URLSB = new StringBuilder();
        URLSB.append(UrlManager.getInstance().getUrlByBuildType("add_portfolio_trade"));
        URLSB.append(REQUEST_KEY);
        URLSB.append(request.toString());
        return Observable.<BasePortfolioModel<Object>>create(emitter -> {
            CommonTransGWClient client = new CommonTransGWClient.Builder()
                    .setUrl(URLSB.toString())
                    .setFlag("get")
                    .setCallback(new TransCallbackJSONObject() {
                        @Override
                        public void onFailed(@Nullable String fail, @Nullable String msg) {
                            super.onFailed(fail, msg);
                            emitter.onError(new Exception(msg));
                        }

                        @Override
                        public void onSucceed(@NonNull String path, @NonNull JSONObject jsonObject) {
                            Type type = new TypeToken<BasePortfolioModel<Object>>() {}.getType();
                            BasePortfolioModel<Object> basePortfolioModel =  GsonUtil2.fromJsonOfType(jsonObject.toString(),type);
                            if (basePortfolioModel == null) {
                                emitter.onError(new Exception("Unable to parse response"));
                                return;
                            }
                            emitter.onNext(basePortfolioModel);
                        }
                    })
                    .encryptBuild();
            client.requestR();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * deletePortfolioTrade and editPortfolioTrade both take EditPortfolioTradeRequest and differ
     * only in the URL key, so that request's toString shapes the query for both.
     */
    public Observable<BasePortfolioModel<Object>> deletePortfolioTrade(EditPortfolioTradeRequest request) {
        StringBuilder URLSB = new StringBuilder();
        URLSB.append(UrlManager.getInstance().getUrlByBuildType("delete_portfolio_trade"));
        URLSB.append(REQUEST_KEY);
        URLSB.append(request.toString());
        return Observable.<BasePortfolioModel<Object>>create(emitter -> {
            CommonTransGWClient client = new CommonTransGWClient.Builder()
                    .setUrl(URLSB.toString())
                    .setFlag("get")
                    .setCallback(new TransCallbackJSONObject() {
                        @Override
                        public void onFailed(@Nullable String fail, @Nullable String msg) {
                            super.onFailed(fail, msg);
                            emitter.onError(new Exception(msg));
                        }

                        @Override
                        public void onSucceed(@NonNull String path, @NonNull JSONObject jsonObject) {
                            Type type = new TypeToken<BasePortfolioModel<Object>>() {}.getType();
                            BasePortfolioModel<Object> basePortfolioModel =  GsonUtil2.fromJsonOfType(jsonObject.toString(),type);
                            if (basePortfolioModel == null) {
                                emitter.onError(new Exception("Unable to parse response"));
                                return;
                            }
                            emitter.onNext(basePortfolioModel);
                        }
                    })
                    .encryptBuild();
            client.requestR();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow, using the edit_portfolio key for the base URL.
     */
    public Observable<BasePortfolioModel<Object>> editPortfolioTrade(EditPortfolioTradeRequest request) {
        StringBuilder URLSB = new StringBuilder();
        URLSB.append(UrlManager.getInstance().getUrlByBuildType("edit_portfolio"));
        URLSB.append(REQUEST_KEY);
        URLSB.append(request.toString());
        return Observable.<BasePortfolioModel<Object>>create(emitter -> {
            CommonTransGWClient client = new CommonTransGWClient.Builder()
                    .setUrl(URLSB.toString())
                    .setFlag("get")
                    .setCallback(new TransCallbackJSONObject() {
                        @Override
                        public void onFailed(@Nullable String fail, @Nullable String msg) {
                            super.onFailed(fail, msg);
                            emitter.onError(new Exception(msg));
                        }

                        @Override
                        public void onSucceed(@NonNull String path, @NonNull JSONObject jsonObject) {
                            Type type = new TypeToken<BasePortfolioModel<Object>>() {}.getType();
                            BasePortfolioModel<Object> basePortfolioModel =  GsonUtil2.fromJsonOfType(jsonObject.toString(),type);
                            if (basePortfolioModel == null) {
                                emitter.onError(new Exception("Unable to parse response"));
                                return;
                            }
                            emitter.onNext(basePortfolioModel);
                        }
                    })
                    .encryptBuild();
            client.requestR();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow, but the reply is parsed into a typed payload rather than Object.
     */
    public Observable<BasePortfolioModel<GetEstTimeResponse>> getEstTime(GetEstTimeRequest request) {
        StringBuilder URLSB = new StringBuilder();
        URLSB.append(UrlManager.getInstance().getUrlByBuildType("get_est_time"));
        URLSB.append(REQUEST_KEY);
        URLSB.append(request.toString());
        return Observable.<BasePortfolioModel<GetEstTimeResponse>>create(emitter -> {
            CommonTransGWClient client = new CommonTransGWClient.Builder()
                    .setUrl(URLSB.toString())
                    .setFlag("get")
                    .setCallback(new TransCallbackJSONObject() {
                        @Override
                        public void onFailed(@Nullable String fail, @Nullable String msg) {
                            super.onFailed(fail, msg);
                            emitter.onError(new Exception(msg));
                        }

                        @Override
                        public void onSucceed(@NonNull String path, @NonNull JSONObject jsonObject) {
                            // With GetEstTimeResponse as the type argument, Gson fills the payload
                            // as that class; with Object, as in the methods above, Gson produces
                            // its generic maps and lists instead.
                            Type type = new TypeToken<BasePortfolioModel<GetEstTimeResponse>>() {}.getType();
                            BasePortfolioModel<GetEstTimeResponse> basePortfolioModel =  GsonUtil2.fromJsonOfType(jsonObject.toString(),type);
                            if (basePortfolioModel == null) {
                                emitter.onError(new Exception("Unable to parse response"));
                                return;
                            }
                            emitter.onNext(basePortfolioModel);
                        }
                    })
                    .encryptBuild();
            client.requestR();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads from the get_group_info key and parses the payload into GetStockRemain.
     */
    public Observable<BasePortfolioModel<GetStockRemain>> getStockRemain(GetStockRemainRequest request) {
        StringBuilder URLSB = new StringBuilder();
        URLSB.append(UrlManager.getInstance().getUrlByBuildType("get_group_info"));
        URLSB.append(REQUEST_KEY);
        URLSB.append(request.toString());
        return Observable.<BasePortfolioModel<GetStockRemain>>create(emitter -> {
            CommonTransGWClient client = new CommonTransGWClient.Builder()
                    .setUrl(URLSB.toString())
                    .setFlag("get")
                    .setCallback(new TransCallbackJSONObject() {
                        @Override
                        public void onFailed(@Nullable String fail, @Nullable String msg) {
                            super.onFailed(fail, msg);
                            emitter.onError(new Exception(msg));
                        }

                        @Override
                        public void onSucceed(@NonNull String path, @NonNull JSONObject jsonObject) {
                            // The type argument must match the declared return type, or
                            // subscribers receive a payload of a different class than they expect.
                            Type type = new TypeToken<BasePortfolioModel<GetStockRemain>>() {}.getType();
                            BasePortfolioModel<GetStockRemain> basePortfolioModel =  GsonUtil2.fromJsonOfType(jsonObject.toString(),type);
                            if (basePortfolioModel == null) {
                                emitter.onError(new Exception("Unable to parse response"));
                                return;
                            }
                            emitter.onNext(basePortfolioModel);
                        }
                    })
                    .encryptBuild();
            // As in every method here, nothing is sent until a subscriber arrives, and each
            // subscriber triggers its own request.
            client.requestR();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
