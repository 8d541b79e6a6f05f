package unnamed;

/**
 * What another app asked for when it launched this one (JumpFromOtherAppReceiver.readParams): the stock, the page
 * to open, the pages on which the request is already met, and the caller's identity. MiddlewareProxy acts on it;
 * Hexin uses the caller's identity to return to that app.
 */
public class JumpParam {

    private final String stockName;
    private final String stockCode;
    private int targetPageId;
    private final int[] targetPageIds;
    private final String className;
    private final String packageName;
    private final boolean checkCurrentPage;
    private final String jumpType;
    private final boolean valid;
    private String orderType;
    private String appName;

    public JumpParam(String stockName, String stockCode, int targetPageId, int[] targetPageIds, String className,
                     String packageName, boolean checkCurrentPage, String jumpType, boolean valid) {
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.targetPageId = targetPageId;
        this.targetPageIds = targetPageIds;
        this.className = className;
        this.packageName = packageName;
        this.checkCurrentPage = checkCurrentPage;
        this.jumpType = jumpType;
        this.valid = valid;
    }

    public String getStockName() {
        return stockName;
    }

    public String getStockCode() {
        return stockCode;
    }

    /** The page to open; -1 once the jump has been made. */
    public int getTargetPageId() {
        return targetPageId;
    }

    public void setTargetPageId(int targetPageId) {
        this.targetPageId = targetPageId;
    }

    /** The pages on which the request counts as met when they already show its stock. */
    public int[] getTargetPageIds() {
        return targetPageIds;
    }

    /** Whether the request still stands, so that Hexin may return to the calling app. */
    public boolean isValid() {
        return valid;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClassName() {
        return className;
    }

    public boolean needCheckCurrentPage() {
        return checkCurrentPage;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public String toString() {
        return "JumpParam{type=" + jumpType + ", stock=" + stockName + "(" + stockCode + "), page=" + targetPageId
                + ", app=" + appName + "(" + packageName + "/" + className + "), valid=" + valid + "}";
    }
}
