package unnamed;

import com.zenvivo.android.b2c.gms.dto.MarketCode;
import com.zenvivo.android.b2c.gms.request.IRequestBuilder;
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj;

import java.util.ArrayList;
import java.util.List;

/**
 * GMS 请求参数基类: the business name and push level of one request, the market codes and SubObj list
 * of its subscription, and the start and subscribe times that the ELK records measure from.
 * BaseGmsRequest, GmsRequestManager and GmsRequestTransfer read it; CurveParams, QuoteListParams,
 * SnapshotParams2 and ExtendQuoteParams fill it in. The subclasses override the steps under the
 * names they each use (validate or checkStocks, buildRequest or newRequest, buildSubscriptions,
 * buildSubObjs or buildSubObjList2, getRequestType, getRequestKey or getCacheKey, isLongPeriod);
 * the names the callers use lead to them.
 */
public abstract class BaseParams {

    protected String businessName;
    private final int level;
    private final List<MarketCode> marketCodes = new ArrayList<>();
    private List<SubObj> subObjList = new ArrayList<>();
    private long startTime = System.currentTimeMillis();
    private long subscribeTime;

    public BaseParams(String businessName, int level) {
        this.businessName = businessName;
        this.level = level;
    }

    public String getBusinessName() {
        return businessName;
    }

    public int getPushLevel() {
        return level;
    }

    // ---- validation: BaseGmsRequest.execute reports a RuntimeException thrown here as an error ----

    public void validate() {
        checkStocks();
    }

    public void checkStocks() {
    }

    // ---- one-shot request: the base call marks the start time that the response latency is taken from ----

    public IRequestBuilder buildRequest() {
        return newRequest();
    }

    public IRequestBuilder newRequest() {
        startTime = System.currentTimeMillis();
        return null;
    }

    public long getStartTime() {
        return startTime;
    }

    // ---- push subscription: the base call starts a new, empty SubObj list ----

    public List<SubObj> buildSubscribeRequest(int level) {
        return buildSubscriptions(level);
    }

    public List<SubObj> buildSubscriptions(int level) {
        return buildSubObjs(level);
    }

    public List<SubObj> buildSubObjs(int level) {
        return buildSubObjList2(level);
    }

    public List<SubObj> buildSubObjList2(int level) {
        subObjList = new ArrayList<>();
        return subObjList;
    }

    public List<MarketCode> getMarketCodes() {
        return marketCodes;
    }

    public List<MarketCode> marketCodeList() {
        return marketCodes;
    }

    public List<SubObj> getSubObjList() {
        return subObjList;
    }

    public List<SubObj> subObjList() {
        return subObjList;
    }

    public void setSubObjList(List<? extends SubObj> list) {
        subObjList = new ArrayList<>(list);
    }

    public List<SubObj> getSubObjs() {
        return subObjList;
    }

    public void setSubObjs(List<SubObj> list) {
        setSubObjList(list);
    }

    public void addSubscriptions(List<? extends SubObj> list) {
        subObjList.addAll(list);
    }

    public List<SubObj> getSubscriptions() {
        return subObjList;
    }

    public void setSubscribeTime(long time) {
        subscribeTime = time;
    }

    public long getSubscribeTime() {
        return subscribeTime;
    }

    // ---- loop or push: long periods are polled (HXLoopRequest) rather than pushed ----

    public boolean isLoop() {
        return isLongPeriod();
    }

    public boolean isLoopRequest() {
        return isLoop();
    }

    public boolean isLongPeriod() {
        return false;
    }

    // ---- the request type that the ELK records name ----

    public String getRequestType() {
        return getRequestKey();
    }

    public String getRequestKey() {
        return getCacheKey();
    }

    public String getCacheKey() {
        return businessName;
    }
}
