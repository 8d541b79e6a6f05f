/*
 * Wraps a reflective call that returns an Observable so that trade-token errors in its stream are
 * handled by refreshing the token and replaying the call. createProxyObservable invokes the method
 * on the IO scheduler. retryWhen sends each error to onTokenError, which signs the user out,
 * refreshes through refreshToken, or passes the error on. Refreshes are serialized on the
 * GatewayInvocationHandler class lock and share static state across proxies: expiredRetryCount,
 * tokenRefreshed and lastRefreshTime. TokenLogger buffers progress messages and sends them as
 * context with each debug or error report.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alrivia.business.account.AccountUtils;
import com.alrivia.business.account.bean.TokenRefreshResponse;
import com.alrivia.business.httpService.HttpServiceManager;
import com.alrivia.lib_http.work.RxHelper;
import com.alrivia.lib_http.work.RxSubscribe;
import com.alrivia.lib_http.work.TokenIllegalException;
import com.alrivia.lib_http.work.TokenOverDateException;
import com.alrivia.wtlogin.TradeTokenManager;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 交易token过期处理
 */
public class TradeTokenProxy {
    private static final String TAG = "TradeTokenProxy";
    public final Object target;
    public final Method method;
    public final Object[] args;
    /**
     * Shared by all proxies. It is raised by each successful refresh and cleared after any proxied
     * stream emits an item.
     */
    public static final AtomicInteger expiredRetryCount = new AtomicInteger();
    public static long lastRefreshTime;
    /**
     * Set after a successful refresh; while set, refreshToken skips the network and lets the
     * caller retry at once.
     */
    public static boolean tokenRefreshed;
    /**
     * Per proxy; written by the refresh failure path and read, then cleared, by
     * replayAfterRefresh.
     */
    public Throwable lastError = null;
    public TradeTokenProxy(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public Object createProxyObservable() {
        // retryWhen resubscribes, re-invoking the method, each time handleRetry's stream emits,
        // and ends the stream when it emits an error.
        return Observable.just(true)
                .observeOn(Schedulers.io())
                .flatMap(unused -> invokeOriginal(unused))
                .retryWhen(throwableObservable -> handleRetry((Observable) throwableObservable))
                .doAfterNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        TokenLogger.info(TAG, getMethod(TradeTokenProxy.this).getName() + " doAfterNext");
                        // Clearing the shared counter after every emitted item means any
                        // successful proxied call resets the sign-out threshold for all proxies.
                        TradeTokenProxy.this.getRetryCounter().set(0);
                    }
                });

    }


    public final Observable<?> refreshToken(String methodName) {
        // Holding the class lock means a proxy that waits here during another refresh finds
        // tokenRefreshed set when it enters, and retries without sending its own request.
        synchronized (GatewayInvocationHandler.class) {
            if (tokenRefreshed) {
                TokenLogger.info(TAG, methodName + "  token已更新");
                return Observable.just(true);
            }
            // The latch turns the asynchronous refresh into a blocking wait of at most 30 seconds
            // on the calling thread.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            TokenLogger.info(TAG, methodName + "  refreshToken请求发送");
            RxSubscribe<TokenRefreshResponse> rxSubscribe = new RxSubscribe<TokenRefreshResponse>(false) {
                @Override
                public void next(TokenRefreshResponse result) {
                    MmkvManager.getInstance()
                            .getDefaultMmkv()
                            .putLong("sp_trade_token_refresh_today_date_time", result.getExpireTime());
                    TradeTokenManager.saveTradeToken(AccountManager.INSTANCE.getRealAccount(), result.getToken());
                    TokenLogger.debug(TAG, methodName + " 请求成功返回 expireTime:" + result.getExpireTime());
                    TradeTokenProxy.setTokenRefreshed(true);
                    getRetryCounter().incrementAndGet();
                    // Counted down last, so the saved token, flag and counter are in place before
                    // the waiting thread continues.
                    countDownLatch.countDown();
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    TokenLogger.error(TAG, methodName + " 请求失败返回 exception:" + e.getMessage());
                    // Either token exception from the refresh itself clears the broker token and
                    // signs out; every failure is stored in lastError so the retry ends with it.
                    if (e instanceof TokenIllegalException || e instanceof TokenOverDateException) {
                        TradeTokenManager.clearBrokerAuthToken(AccountManager.INSTANCE.getRealAccount());
                        AccountUtils.INSTANCE.tradeSignOut();
                    }
                    TradeTokenProxy.setLastError(TradeTokenProxy.this, e);
                    countDownLatch.countDown();
                }
            };
            HttpServiceManager.getLoginService()
                    .refreshTradeToken()
                    .compose(RxHelper.handleResult())
                    .subscribe(rxSubscribe);
            try {
                // On timeout the subscription is disposed and the stream fails; an interrupt fails
                // it too.
                if (!countDownLatch.await(30, TimeUnit.SECONDS)) {
                    rxSubscribe.disPose();
                    return Observable.error(new Exception("refreshToken time out"));
                }
            } catch (InterruptedException e) {
                return Observable.error(e);
            }
            return replayAfterRefresh(methodName);
        }
    }

    public final Observable<?> replayAfterRefresh(String methodName) {
        // Reading and clearing lastError means a failure ends only the current retry, and a later
        // refresh on this proxy starts clean.
        final Throwable error = lastError;
        if (error != null) {
            Observable<?> observable = Observable.error(error);
            lastError = null;
            TokenLogger.info(TAG, methodName + " refreshTradeTokenReturn 请求失败");
            return observable;
        }

        TokenLogger.info(TAG, methodName + " refreshTradeTokenReturn 请求成功 重新发送原来请求");
        return Observable.just(true);
    }

///////////////////////////////////////////////////////////////////////////
// inner functions
///////////////////////////////////////////////////////////////////////////
    private ObservableSource invokeOriginal(Object unused) throws Exception {
        // The method must return an Observable. An exception thrown by the call itself reaches
        // retryWhen wrapped in InvocationTargetException, so it is not treated as a token error.
        return (Observable) method.invoke(target, args);
    }

    private ObservableSource onTokenError(Throwable throwable) throws Exception {
        // The first TokenOverDateException, with the counter at 0, refreshes, and success raises
        // the counter to 1. If the replayed call then fails the same way, this branch resets the
        // counter, clears the token, signs out and fails. TokenIllegalException signs out at once.
        if ((expiredRetryCount.get() >= 1 && throwable instanceof TokenOverDateException)
                || throwable instanceof TokenIllegalException) {
            TokenLogger.info(TAG, method.getName() + "  token异常,跳转登录 token过期请求次数:" + expiredRetryCount.get());
            expiredRetryCount.set(0);
            TradeTokenManager.clearBrokerAuthToken(AccountManager.INSTANCE.getRealAccount());
            AccountUtils.INSTANCE.tradeSignOut();
            return Observable.error(throwable);
        } else if (throwable instanceof TokenOverDateException) {
            long now = System.currentTimeMillis();
            // A refresh counts as fresh only if tokenRefreshed is set and the previous token error
            // was at most 3000 ms ago; lastRefreshTime is updated on every such error, not on
            // success. Errors at 0 and 2000 ms share one refresh, but one at 6000 ms triggers a
            // new request.
            if (!tokenRefreshed || now - lastRefreshTime > 3000) {
                tokenRefreshed = false;
            }
            lastRefreshTime = now;
            TokenLogger.info(TAG, method.getName() + " 等待刷新");
            return refreshToken(method.getName());
        }
        // Any other error ends the stream unchanged.
        return Observable.error(throwable);
    }

    private ObservableSource handleRetry(Observable throwableObservable) throws Exception {
        return throwableObservable.flatMap((Function<Throwable, ObservableSource>) this::onTokenError);
    }

    public static AtomicInteger getRetryCounter() {
        return expiredRetryCount;
    }

    public static Method getMethod(TradeTokenProxy tradeTokenProxy) {
        return tradeTokenProxy.method;
    }

    public static boolean setTokenRefreshed(boolean tokenRefreshed) {
        return TradeTokenProxy.tokenRefreshed = tokenRefreshed;
    }

    public static Throwable setLastError(TradeTokenProxy tradeTokenProxy, Throwable throwable) {
        return tradeTokenProxy.lastError = throwable;
    }
    /**
     * Collects info messages in a shared list and attaches them, one per line, as context when a
     * debug or error message is reported to ELK; the list grows until one of those two calls
     * clears it.
     */
    public static class TokenLogger {
        public static List<String> swallow = new ArrayList<>();

        public static void info(String tag, String description) {
            buffer(tag, description);
        }

        public static void debug(String tag, String description) {
            flushDebug(tag, description);
        }

        public static void error(String tag, String description) {
            flushError(tag, description);
        }

        public static synchronized void buffer(String tag, String info) {
            // Tag and message are joined with no separator.
            swallow.add(tag + info);
            LogUtil2.debug(tag, info);
        }

        public static synchronized void flushDebug(String tag, String info) {
            StringBuilder builder = new StringBuilder();
            for (String temp : swallow) {
                builder.append(temp).append("\n");
            }
            swallow.clear();
            LogUtil2.debug(tag, info);
            ELKUtils.sendDebugElk(10018,
                    info, builder.toString(),
                    ELKEnum.ELKBusinessType.TOKENREFRESH);
        }

        public static synchronized void flushError(String tag, String info) {
            StringBuilder builder = new StringBuilder();
            for (String temp : swallow) {
                builder.append(temp).append("\n");
            }
            swallow.clear();
            LogUtil2.error(tag, info);
            ELKUtils.sendErrorElk(10019,
                    info,
                    ELKEnum.ELKBusinessType.TOKENREFRESH,
                    builder.toString());
        }

    }
}
