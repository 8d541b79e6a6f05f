/*
 * Wraps a NativeWebClient, created in the constructor, to list, check, load, clear, download and
 * query web businesses by name. Every method first checks the public, non-final webViewManager for
 * null. When it is null, the method returns an empty list, null or false, reports false to the
 * callback, or does nothing. Results from the wrapped client's asynchronous calls reach callers
 * through the two null-safe notify helpers.
 */
package unnamed;

import android.content.Context;

import com.evtanix.android.bank.nativewebview.api.Business;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BusinessWebClient implements BusinessClient {
    private static final String TAG = "IFundNativeWebClient";
    public NativeWebClient webViewManager;
    public final PackageLoaderConfig businessContext;

    public BusinessWebClient(PackageLoaderConfig context) {
        this.businessContext = context;
        webViewManager = new NativeWebClient();
    }

    /**
     * Passes the result on only when a callback was given; notifyBizCallback below does the same.
     */
    public static void notifyStockCallback(ResultCallback18<Boolean> callback, final Boolean isSuccess) {
        if (callback != null) {
            callback.onCallBack(isSuccess);
        }
    }

    public static void notifyBizCallback(ResultCallback18<Boolean> callback, final Boolean isSuccess) {
        if (callback != null) {
            callback.onCallBack(isSuccess);
        }
    }

    @Override
    public List<Business> getBusinessList() {
        // Returns a fresh empty list rather than null, so callers can iterate without a check.
        return webViewManager == null ? new LinkedList<>() : webViewManager.getPreLoadBusinessList();
    }

    @Override
    public NativeWebClient getWebViewManager() {
        return webViewManager;
    }

    @Override
    public void checkBusinessAvailable(@NotNull String
                                               businessName, final ResultCallback18<Boolean> callback) {
        if (webViewManager == null) {
            if (callback != null) {
                callback.onCallBack(false);
            }
            return;
        }
        // The result arrives through the wrapped client's callback and is passed on unchanged.
        webViewManager.checkBusiness(businessName, isSuccess -> {
            notifyBizCallback(callback, isSuccess);
        });
    }

    @Override
    public void downgrade(String businessName, ResultCallback18<Boolean> callback) {
        if (webViewManager == null) {
            notifyBizCallback(callback, false);
            return;
        }
        webViewManager.clearBusinessAsync(businessName, isSuccess -> notifyBizCallback(callback, isSuccess));
    }

    public void clearBusinessCache() {
        if (webViewManager != null) {
            // Passes a fixed name string instead of a single business name, and drops the result.
            webViewManager.clearBusiness("|biz_name_all|", isSuccess -> { });
        }
    }

    public void loadBusiness(@NotNull String businessName, ResultCallback18<Boolean> callback) {
        if (webViewManager == null) {
            if (callback != null) {
                callback.onCallBack(false);
            }
            return;
        }
        webViewManager.loadBusiness(businessName, isBizologySuccess -> {
            notifyStockCallback(callback, isBizologySuccess);
        });
    }

    public Business getBusinessByName(String businessName) {
        return webViewManager == null ? null : webViewManager.getBusiness(businessName);
    }

    public String getBusinessValue(String businessName) {
        if (webViewManager == null) {
            return null;
        }
        try {
            return webViewManager.getBusinessVersionInfo(businessName);
        } catch (Exception e) {
            // Any exception is logged and turned into null, which hasBusinessData then reads as no
            // data.
            FundLogger.logException(e);
            return null;
        }
    }

    public void fetchBusinessNames(ResultCallback18<String> callback) {
        if (webViewManager != null) {
            // With no manager, the callback is never called.
            webViewManager.getAllBizVersionInfoAsync(callback);
        }
    }

    public void initWebView(Context context) {
        if (webViewManager != null) {
            webViewManager.initialize(context, businessContext);
        }
    }

    public boolean hasBusinessData(String businessName) {
        return webViewManager != null && !StringUtils6.isEmpty(getBusinessValue(businessName));
    }

    public boolean isBusinessEnabled(String businessName) {
        return webViewManager != null && webViewManager.isBusinessEnabled(businessName);
    }

    public void triggerBusiness(String businessName, int startMode,
                                BusinessUpdateListener businessUpdateListener) {
        if (webViewManager == null) {
            if (businessUpdateListener != null) {
                // Stop code 1 with a message tells the listener that there is no manager.
                businessUpdateListener.onBusinessUpdateStop(1,
                        "No initialization of the sdk, webViewManager == null");
            }
            return;
        }
        FundLogger.log(TAG, "triggerBusiness:" + businessName + " start!");
        // Uses a new WebViewBusinessFilter on each call. triggerBusinessWithPolicy differs in four
        // ways: it uses a LoadSpotSource, fixes startMode at 1, skips the log, and does not notify
        // the listener when there is no manager.
        webViewManager.downloadLoadSpotBusinesses(businessName, businessUpdateListener, new WebViewBusinessFilter()
                , startMode);
    }

    public void triggerBusinessDefault(@Nullable String businessName, BusinessUpdateListener businessUpdateListener) {
        triggerBusiness(businessName, 1, businessUpdateListener);
    }

    public void triggerBusinessWithPolicy(String businessName, BusinessUpdateListener businessUpdateListener) {
        if (webViewManager != null) {
            webViewManager.downloadLoadSpotBusinesses(businessName, businessUpdateListener, new LoadSpotSource(), 1);
        }
    }

    public void stopBusiness(String businessName) {
        if (webViewManager != null) {
            webViewManager.stopBusiness(businessName);
        }
    }

    /** True when the business's local resource directory is there and holds files. */
    public boolean loadResourceDir(String dir) {
        // Returns false whenever webViewManager is null, even if the directory holds files,
        // although the check itself never uses the manager.
        if (webViewManager == null || dir == null || dir.isEmpty()) {
            return false;
        }
        // File.list gives null when the path is not a directory or cannot be read, so a missing
        // path, a plain file and an empty directory all yield false.
        String[] files = new java.io.File(dir).list();
        return files != null && files.length > 0;
    }
}
