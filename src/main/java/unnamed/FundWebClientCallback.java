package unnamed;

/**
 * Callbacks from a web client for received page content, load errors with target and request URLs,
 * and title changes; the two business-load methods default to logging only.
 */
public interface FundWebClientCallback {

    void onDataReceived(String url, String content);

    void onLoadError(String targetUrl, String requestUrl, int errorCode, String description);

    void onTitleChanged(String title);

    /** 所有业务加载完成 */
    default void onAllBusinessComplete() {
        FundLogger.info("IFundNativeWebClient", "onAllBusinessComplete");
    }

    default void onBusinessLoadResult(BusinessLoadResult result) {
        FundLogger.info("IFundNativeWebClient", "onBusinessLoadResult result=" + result);
    }
}
