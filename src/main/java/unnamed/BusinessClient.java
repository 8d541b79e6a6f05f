package unnamed;

import com.evtanix.android.bank.nativewebview.api.Business;

import java.util.List;

/**
 * The offline web engine the web view clients ask for businesses and their manager.
 */
public interface BusinessClient {
    List<Business> getBusinessList();

    NativeWebClient getWebViewManager();

    void checkBusinessAvailable(String businessName, ResultCallback18<Boolean> callback);

    /** Drops the business's local package, so its pages load online; callback gets the result. */
    void downgrade(String businessName, ResultCallback18<Boolean> callback);
}
