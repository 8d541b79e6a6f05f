/*
 * Fetches a set of JS scripts in parallel, evaluates each one in the page's JS context, and
 * reports one combined result. loadAll gives each distinct script name to a fetcher on a cached
 * thread pool. Each fetch outcome, or a bad-source error, is posted to a main-looper handler.
 * There the script is evaluated, marked true or false in result, and checkResults runs. When every
 * script has an entry, or the timeout fires first, responseToJs sends a single CallBackModel with
 * the status text and the per-script map, and the pool is shut down. Because updates run on the
 * main looper, result, statusMsg and responded are changed from one thread.
 */
package com.zenvivo.android.b2c.falcon.dynamic;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.FalconHummerContext;
import com.zenvivo.android.b2c.falcon.api.CallBackModel;
import com.zenvivo.android.b2c.falcon.api.ErrorInfo;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.dynamic.fetch.BaseFileFetcher;
import com.zenvivo.android.b2c.falcon.dynamic.fetch.FileFetcherFactory;
import com.zenvivo.android.b2c.falcon.util.FalconLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class JSFilesLoader {
    public final static String TAG = "JSFilesLoader";

    // 默认超时时间 15s
    public final static int DEFAULT_TIME_OUT = 15 * 1000;

    @NonNull
    private final FalconContext context;

    @Nullable
    private final FalconCallback jsCallback;

    /**
     * In milliseconds; a value of 0 or less is replaced by DEFAULT_TIME_OUT.
     */
    private int timeout;

    @Nullable
    private Runnable timeoutRunnable;

    /**
     * Set by the first reply, so the caller is answered once even when the last result and the
     * timeout both arrive.
     */
    private boolean responded;

    /**
     * Duplicates collapse here. Example: ["a.js","a.js","b.js"] gives two entries, and loading
     * counts as complete after two results.
     */
    @NonNull
    private final Set<String> scriptSet;

    @Nullable
    private ExecutorService executor;

    @NonNull
    private Handler handler;

    /**
     * Maps each script name to whether its content was evaluated; its size is compared with
     * scriptSet to detect completion.
     */
    @NonNull
    private Map<String, Boolean> result;

    @NonNull
    private StringBuilder statusMsg;

    @NonNull
    private final BaseFileFetcher.IJSFetchCallBack loaderCallBack;

    /**
     * Returns true for an empty map, so the timeout also checks the size before treating the
     * result as success.
     */
    private boolean allScriptsEvaluatedSuccess() {
        for (Boolean success : result.values())
            if (Boolean.FALSE.equals(success))
                return false;

        return true;
    }

    private void appendStatusMsg(@NonNull String script, @Nullable String msg) {
        statusMsg.append(script).append(": ").append(msg).append("\n");
    }

    private void checkResults() {
        // Completion is judged by count alone. Example: with 3 scripts and 2 entries, this logs
        // "total=3 current=2" and keeps waiting.
        if (result.size() == scriptSet.size()) {
            FalconLog.FALCON_API().i(TAG, "all scripts load over");
            // return JS execute result
            CallBackModel model = new CallBackModel(
                    (allScriptsEvaluatedSuccess()
                            ? ErrorInfo.OK
                            : ErrorInfo.INTERNAL_ERROR).getErrorCode(),
                    statusMsg.toString(),
                    result);
            responseToJs(model);
            // shutdown executor
            if (executor != null) {
                // Shutdown stops the pool from accepting new tasks and lets its threads end.
                executor.shutdown();
            }
        } else {
            FalconLog.FALCON_API().i(TAG, "scripts load not over: total=" + scriptSet.size() + " current=" + result.size());
        }
    }

    public JSFilesLoader(@NonNull @Size(min = 1) final String[] scripts, @NonNull final FalconContext context, @Nullable final FalconCallback callback, int timeout) {
        scriptSet = new HashSet<>();
        // Bound to the main looper, so evaluation and all state changes run on the main thread
        // whatever thread the fetcher uses.
        handler = new Handler(Looper.getMainLooper());
        saveScripts(scripts);
        this.context = context;
        jsCallback = callback;
        if (timeout > 0) {
            FalconLog.FALCON_API().i(TAG, "set time out :" + timeout);
            this.timeout = timeout;
        } else {
            this.timeout = DEFAULT_TIME_OUT;
        }
        result = new HashMap<>();
        statusMsg = new StringBuilder();
        // Fetchers may call back from pool threads, so all work is posted to the handler before
        // touching shared state.
        loaderCallBack = (filename, exception, jsContent) -> handler.post(() -> {
            boolean resultValue = false;
            do {
                // A script is evaluated only when content arrived and the context is a
                // FalconHummerContext. Otherwise it counts as failed, and the exception text goes
                // into statusMsg.
                if (jsContent != null && context instanceof FalconHummerContext) {
                    ((FalconHummerContext) context)
                            .getHummerContext()
                            .evaluateScript(jsContent, filename);
                    resultValue = true;
                } else {
                    appendStatusMsg(filename, "get js file content failed:" + exception);
                }
            } while (false);
            // A second report for the same name overwrites its entry without raising the count.
            result.put(filename, resultValue);
            checkResults();
        });
    }

    @MainThread
    private void responseToJs(@NonNull CallBackModel model) {
        // Whichever comes first, completion or timeout, wins; later calls are ignored.
        if (responded) {
            return;
        }
        responded = true;
        if (jsCallback != null) {
            jsCallback.call(model);
        }
        // Once a reply has been sent, the pending timeout is removed so it cannot send a second
        // one.
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    private void saveScripts(@NonNull String[] scripts) {
        scriptSet.addAll(Arrays.asList(scripts));
    }

    public void loadAll() {
        // The pool is created once and reused if loadAll runs again.
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        Iterator<String> iterator = scriptSet.iterator();
        while (iterator.hasNext()) {
            final String file = iterator.next();
            executor
                    .execute(() -> {
                        FalconLog.FALCON_API().i(TAG, "execute js file fetch: " + file);
                        try {
                            FileFetcherFactory.getFileFetcher(file, loaderCallBack)
                                    .fetch();
                        } catch (IllegalArgumentException e) {
                            // An IllegalArgumentException from building or starting the fetcher
                            // marks the script failed with "wrong js file source". That update is
                            // posted to the main thread like the others.
                            handler.post(() -> {
                                appendStatusMsg(file, "wrong js file source");
                                result.put(file, false);
                                FalconLog.FALCON_API().e(TAG, e.getMessage());
                                checkResults();
                            });
                        }
                    });
        }
        // 增加js 加载超时机制
        if (timeoutRunnable == null) {
            timeoutRunnable = () -> {
                // At the deadline the reply is OK only if every script already has a true entry.
                // Example: 2 of 3 succeeded by 15 s gives INTERNAL_ERROR, with 2 entries in
                // result.
                CallBackModel model = new CallBackModel(
                        (result.size() == scriptSet.size() && allScriptsEvaluatedSuccess()
                                ? ErrorInfo.OK
                                : ErrorInfo.INTERNAL_ERROR).getErrorCode(),
                        statusMsg.toString(),
                        result);
                responseToJs(model);
                // -- shutdown executor
                if (executor != null) {
                    executor.shutdown();
                }
            };
        }
        // Removing before posting means a repeated loadAll restarts the countdown instead of
        // queuing a second timeout.
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, timeout);
    }
}
