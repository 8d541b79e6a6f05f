/*
 * Wraps a reflective call to a method that returns an Observable, so that token errors lead to a
 * refresh and a resubscription. createProxiedObservable invokes the method on the io scheduler,
 * and retryWhen sends each error to handleTokenError. That method signs the user out, runs
 * refreshToken, or passes the error on. The refresh flag, retry counter and last refresh time are
 * static and shared by every proxy, and refreshToken serializes refreshes by locking
 * GatewayInvocationHandler.class. TokenLogger buffers info lines and sends them with the next
 * debug or error report.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alrivia.business.account.AccountUtils;
import com.alrivia.lib_http.work.TokenIllegalException;
import com.alrivia.lib_http.work.TokenOverDateException;
import com.galvotro.alrivia.GalvoTroManager;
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
 * token刷新代理类
 */
public class TokenRetryProxy {

    public final Object target;
    public final Method method;
    public final Object[] args;
    public Throwable error = null;
    /**
     * Set true after a successful refresh, so later expired-token errors resubscribe without
     * refreshing again. handleTokenError clears it when an expired error arrives more than 3000 ms
     * after the previous one.
     */
    public static boolean refleshing = false;

    /**
     * Counts refreshes since the last successful emission. doAfterNext resets it to 0, and
     * handleTokenError treats 1 or more as a retry that already failed.
     */
    public static final AtomicInteger retryCount = new AtomicInteger();

    public static long lastRefreshTime = 0L;

    public TokenRetryProxy(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }


    public Object createProxiedObservable() {
        // The method is invoked inside flatMap, so each resubscription that retryWhen triggers
        // calls it again with the same target and arguments.
        return Observable.just(true)
                .observeOn(Schedulers.io())
                .flatMap(new Function() {
                    @Override
                    public ObservableSource apply(Object o) throws Exception {
                        return invokeOrigin(o);
                    }
                })
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
                        return retryOnError(observable);
                    }
                })
                .doAfterNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Any emitted item counts as success and clears the retry count shared by
                        // all proxies.
                        LogUtil2.debug(TAG, method.getName() + " doAfterNext");
                        getRetryCount().set(0);
                    }
                });
    }

    private static final String TAG = "TokenProxy";

    private ObservableSource invokeOrigin(Object o) throws Exception {
        return (Observable<?>) method.invoke(target, args);
    }

    private ObservableSource retryOnError(Observable observable) throws Exception {
        return observable.flatMap((Function<Throwable, ObservableSource>) nextError -> {
            return handleTokenError(nextError);
        });
    }

    private ObservableSource handleTokenError(Throwable nextError) throws Exception {
        // && binds tighter than ||, so an illegal token always signs out, while an expired token
        // signs out only once a refresh has been counted. Trace: the first expired error arrives
        // with count 0 and goes on to refresh. A successful refresh raises the count to 1 and
        // resubscribes. A second expired error then signs out and resets the count to 0.
        if (getRetryCount().get() >= 1 && nextError instanceof TokenOverDateException || nextError instanceof TokenIllegalException) {
            String errorMsg = method.getName() + "  token异常,跳转登录 token过期请求次数:" + retryCount.get();
            TokenLogger.error(TAG, errorMsg);
            getRetryCount().set(0);
            AccountUtils.lhSignOut(GalvoTroManager.getInstance().isLogin(), "NormalTokenProxy " + errorMsg);
            return Observable.error(nextError);
        } else if (nextError instanceof TokenOverDateException) {
            long nowTime = System.currentTimeMillis();
            // Example: a refresh succeeds at t = 0, and an expired error at t = 1000 reuses it.
            // With no errors in between, an error at t = 5000 clears the flag and refreshes again.
            // lastRefreshTime is updated on every expired error, not only on refreshes.
            if (refleshing && nowTime - lastRefreshTime > 3000) {
                refleshing = false;
            }
            lastRefreshTime = nowTime;
            TokenLogger.info(TAG, method.getName() + " 等待刷新");
            return refreshToken(method.getName());
        } else {
            // Emitting an error from the retryWhen handler ends the stream instead of
            // resubscribing.
            return Observable.error(nextError);
        }
    }

    public final Observable<?> refreshToken(String tag) {
        synchronized (GatewayInvocationHandler.class) {
            // Another caller already refreshed, so the count is raised and an item is emitted,
            // which makes retryWhen resubscribe at once.
            if (refleshing) {
                getRetryCount().incrementAndGet();
                TokenLogger.info(TAG, tag + "  token已更新");
                return Observable.just(true);
            }
            // The latch blocks this io thread until the callback reports, for at most 30 seconds,
            // while the class lock is held. Concurrent callers wait at the lock and, if this
            // refresh succeeded, take the already-refreshed path.
            CountDownLatch mCountDownLatch = new CountDownLatch(1);
            TokenLogger.info(TAG, tag + "  refreshToken请求发送");
            TokenRefreshManager.INSTANCE.refreshIfNeeded(new RefreshCallback() {
                @Override
                public void onRefreshCallback(boolean isSuccess, @Nullable Exception e) {
                    if (isSuccess) {
                        refleshing = true;
                        getRetryCount().incrementAndGet();
                        TokenLogger.debug(TAG, tag + " 请求成功返回");
                    } else {
                        TokenLogger.error(TAG, tag + " 请求失败返回 exception:" + e.getMessage());
                    }
                    // Kept for afterRefresh, which turns a non-null value into an error and clears
                    // the field.
                    error = e;
                    mCountDownLatch.countDown();
                }
            }, true);
            try {
                // A timeout or an interruption ends the retry with an error instead of
                // resubscribing.
                boolean completed = mCountDownLatch.await(30, TimeUnit.SECONDS);
                if (!completed) {
                    return Observable.error(new Exception("refreshToken time out"));
                }
            } catch (InterruptedException interruptedException) {

                return Observable.error((Throwable) interruptedException);
            }

            return afterRefresh(tag);
        }
    }

    public final Observable<?> afterRefresh(String tag) {
        //有请求error
        if (error != null) {
            Observable<Throwable> errorOb = Observable.error(error);
            error = null;
            TokenLogger.info(TAG, tag + " refreshTokenReturn 请求失败");
            return errorOb;
            //无请求error 即刷新请求成功
        } else {
            TokenLogger.info(TAG, tag + " refreshTokenReturn 请求成功 重新发送原来请求");
            return Observable.just(true);
        }
    }

    public static class TokenLogger {

        /**
         * A static buffer of info lines, each stored as the tag followed directly by the message.
         * flushDebug and flushError drain it.
         */
        public static List<String> mMsgList = new ArrayList<>();

        public static void info(String tag, String msg) {
            record(tag, msg);
        }

        public static void debug(String tag, String msg) {
            flushDebug(tag, msg);
        }

        public static void error(String tag, String msg) {
            flushError(tag, msg);
        }

        public static synchronized void record(String tag, String msg) {
            mMsgList.add(tag + msg);
            LogUtil2.debug(tag, msg);
        }

        /**
         * Joins the buffered lines one per line, clears the buffer, and sends them with msg to ELK
         * under the token-refresh business type. flushError does the same as an error report.
         */
        public static synchronized void flushDebug(String tag, String msg) {
            StringBuilder valueStringBuilder = new StringBuilder();
            for (String log : mMsgList) {
                valueStringBuilder.append(log).append("\n");
            }
            mMsgList.clear();
            LogUtil2.debug(tag, msg);
            ELKUtils.sendDebugElk(10018, msg,
                    valueStringBuilder.toString(), ELKEnum.ELKBusinessType.TOKENREFRESH);
        }

        public static synchronized void flushError(String tag, String msg) {
            StringBuilder valueStringBuilder = new StringBuilder();
            for (String log : mMsgList) {
                valueStringBuilder.append(log).append("\n");
            }
            mMsgList.clear();
            LogUtil2.error(tag, msg);
            ELKUtils.sendErrorElk(10019, msg,
                    ELKEnum.ELKBusinessType.TOKENREFRESH, valueStringBuilder.toString());
        }

    }

    public static AtomicInteger getRetryCount() {
        return retryCount;
    }

    /**
     * Static accessors that let outside code set an instance's error, set the shared refresh flag
     * and read an instance's method. Each setter returns the value it stored.
     */
    public static Throwable setLastError(TokenRetryProxy tokenRetryProxy, Throwable error) {
        tokenRetryProxy.error = error;
        return error;
    }

    public static boolean setRefreshing(boolean refreshing) {
        TokenRetryProxy.refleshing = refreshing;
        return refreshing;
    }

    public static Method getMethod(TokenRetryProxy tokenRetryProxy) {
        return tokenRetryProxy.method;
    }
}
