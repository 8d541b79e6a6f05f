/*
 * Holds page state for stock pages, mostly as plain fields with getters and setters. A few values
 * are built on first read and cached in their fields: the stock key, the line count, the curve
 * settings and the match rules loaded from an asset. addRecord feeds stock visits from jumps to
 * supported frames into recentList through addToList, which scans from the newest end to drop
 * duplicates and conflicting entries. It also stores valid visits as lastRecord. The feature-flag
 * and counter maps are created on first write.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.alrivia.business.curve.data.CurveRuntimeDataStruct;
import com.google.gson.reflect.TypeToken;
import com.evtanix.android.component.hangqing.hkus.model.IpAreaClient;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.plat.android.HexinApplication;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 上下文状态类
 */
public class StockPageState {

    /**
     * Cached result of computeStockKey. A null or empty value makes getStockKey compute it again.
     */
    public String stockKey;

    /**
     * These start as empty strings rather than null, until their setters replace them.
     */
    public String codePrefix = "";
    public String marketPrefix = "";
    public String suffix = "";

    public WebPageInfo primaryTemplate;


    public WebPageInfo secondaryTemplate;


    public WebPageInfo tertiaryTemplate;


    public HashMap<String, String> paramsMap;

    public EQParam eqParam;

    public int pageType;

    /**
     * One list shared by every supported frame id, created by getListForType with initial capacity
     * two. lastRecord is the latest added record that also passed isValidStockCode.
     */
    public ArrayList<StockContext> recentList;
    public StockContext lastRecord;

    /**
     * Once putFeatureFlag creates featureFlags it is a ConcurrentHashMap, which accepts neither
     * null keys nor null values and throws NullPointerException for either. counters is a plain
     * HashMap created by putCounter.
     */
    public Map<String, String> featureFlags;
    public Map<String, Integer> counters;

    public Activity activity;

    public EQBasicStockInfo stockInfo;
    public LandCurveData dataSourceK;
    public LandCurveData dataSourceJ;
    public LandCurveData dataSourceI;
    public LandCurveData dataSourceH;
    public LandCurveData dataSourceG;
    public LandCurveData dataSourceF;
    public LandCurveData dataSourceE;

    public ColumnConfig dataDelegate;

    public UploadFileChooser fileChooser;

    public Object extra;
    /**
     * -1 marks the count as not yet computed. getLineCount recomputes whenever the stored value is
     * zero or below.
     */
    public int lineCount = -1;

    public int width;

    public boolean loading = false;
    public boolean cached = false;
    public boolean dirtyFlag = false;
    public boolean enabled = false;
    public boolean visible = false;

    public HashMap<String, String[]> arrayCache = null;

    public CurveRuntimeDataStruct curveData = null;

    public String extraKey = null;

    public boolean busy = false;

    public boolean pending = false;

    public Map<String, String> extraMap = null;

    public boolean subscribed = false;

    public String url = null;

    public boolean urlFlagged = false;


    public String hint = null;


    public boolean selected = false;

    public int index = -1;

    public int flagMask = 0xff9;

    public boolean fixed = false;

    public String title = null;

    public boolean inverted = false;

    public int count = 0;

    public boolean ready = false;

    public String getUrl() {
        return this.url;
    }

    public boolean isUrlFlagged() {
        return this.urlFlagged;
    }

    public String getHint() {
        return this.hint;
    }

    public boolean isSelected() {
        return this.selected;
    }


    public int getIndex() {
        return this.index;
    }


    public boolean isFixed() {
        return this.fixed;
    }


    public String getTitle() {
        return this.title;
    }


    public int getCount() {
        return this.count;
    }


    public boolean isReady() {
        return this.ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }


    public String label = null;

    public boolean locked = false;
    public boolean offlineFlag = false;

    public IpAreaClient.IpArea ipArea = IpAreaClient.IpArea.UNKNOWN;
    /**
     * The field is volatile, so a write on one thread is seen by reads on other threads without
     * locking. It starts true.
     */
    public volatile boolean active = true;

    /**
     * Created with the object, so updateSelector and getSelectorIndex never see null.
     */
    public SyncFlagStore selector = new SyncFlagStore();

    /**
     * Frame ids whose jumps addRecord records. The array is static and shared by all instances,
     * and isSupportedFunction scans it linearly.
     */
    public static int[] supportedFunctionIds = new int[]{
            2205, 2215, 2216, 2217, 2210, 2224, 2225, 2226, 2338, 2339, 2376, 2377};

    public void setUrlAndFlag(String url, boolean urlFlagged) {
        this.url = url;
        this.urlFlagged = urlFlagged;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean pendingFlag = false;

    public boolean hasDataFlag = false;

    public boolean lockedFlag = false;

    /**
     * computeStockKey returns the app's version name. If that comes back empty, the field stays
     * empty and the lookup runs again on the next call.
     */
    public String getStockKey() {
        if (TextUtils.isEmpty(stockKey)) {
            //生成Key
            stockKey = computeStockKey();
        }
        return stockKey;
    }

    public EQBasicStockInfo getStockInfo() {
        return stockInfo;
    }

    public void setStockInfo(EQBasicStockInfo stockInfo) {
        this.stockInfo = stockInfo;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Clearing a chooser that is set (non-null to null) first passes null to both of its upload
     * callbacks, so whichever is set receives a null result before the reference is dropped.
     * Replacing one chooser with another does not notify the old one.
     */
    public void setFileChooser(UploadFileChooser fileChooser) {
        UploadFileChooser fileChooser2 = this.fileChooser;
        if (fileChooser2 != null && fileChooser == null) {
            if (fileChooser2.getUploadCallback() != null) {
                fileChooser2.getUploadCallback().onReceiveValue(null);
            }
            if (fileChooser2.getUploadCallbackArray() != null) {
                fileChooser2.getUploadCallbackArray().onReceiveValue(null);
            }

        }
        this.fileChooser = fileChooser;
    }

    public HashMap<String, String> getParams() {
        return paramsMap;
    }

    public UploadFileChooser getFileChooser() {
        return fileChooser;
    }


    public int getPageType() {
        return pageType;
    }

    public String computeStockKey() {
        return getVersionName();
    }

    /**
     * A null record, or one whose code and market fail isValidStockCode, leaves lastRecord
     * unchanged.
     */
    public void setRecordIfValid(StockContext record) {
        if (record != null && isValidStockCode(record.stockCode, record.market)) {
            this.lastRecord = record;
        }
    }

    public void setParamsMap(HashMap<String, String> paramsMap) {
        this.paramsMap = paramsMap;
    }

    public StockContext getLastRecord() {
        return this.lastRecord;
    }

    public EQParam getEqParam() {
        return this.eqParam;
    }


    public void setPageType(int pageType) {
        this.pageType = pageType;
    }


    public String getCodePrefix() {
        return codePrefix;
    }

    public void setCodePrefix(String codePrefix) {
        this.codePrefix = codePrefix;
    }

    public String getMarketPrefix() {
        return marketPrefix;
    }

    public void setMarketPrefix(String marketPrefix) {
        this.marketPrefix = marketPrefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * 判断股票code是否正确
     */
    public boolean isValidStockCode(String paramString, String paramString2) {
        // True only when code and market are non-null, StockTypeUtil supports the market, the code
        // starts with neither "1" nor "5", and the market is not 144, 145, 146 or 22. For example,
        // code "510300" fails on its first digit whatever the market.
        return paramString != null && paramString2 != null && StockTypeUtil.isSupportedMarket(paramString2)
                && !paramString.startsWith("1") && !paramString.startsWith("5")
                && !paramString2.equals("144") && !paramString2.equals("145") && !paramString2.equals("146")
                && !paramString2.equals("22");
    }

    //判断股票参数是否可用
    public final boolean isInvalidStockPair(String paramString1, String paramString2) {
        // True when the code is null or empty, or when StringUtils4.isNumeric rejects the market.
        // addToList uses it as a guard before it parses markets with Integer.valueOf.
        return (TextUtils.isEmpty(paramString1)) || (!StringUtils4.isNumeric(paramString2));
    }

    /**
     * A jump is recorded only if its frame id is supported and its parameter has value type 1 or
     * 21. That parameter's EQBasicStockInfo supplies code, name and market, with paramInt as the
     * last constructor argument. setRecordIfValid runs even when addToList declined to append, so
     * a context can become lastRecord without entering the list.
     */
    public void addRecord(GotoFrameAction paramGotoFrameAction, final int paramInt) {
        ArrayList<StockContext> localArrayList = getListForType(paramGotoFrameAction.getGotoFrameId());
        if (localArrayList != null) {
            EQParam localEQParam = paramGotoFrameAction.getParam();
            if (localEQParam != null) {
                StockContext localStockContext = null;
                int i = localEQParam.getValueType();
                if (i == 1 || i == 21) {
                    EQBasicStockInfo localEQBasicStockInfo = (EQBasicStockInfo) localEQParam.getValue();
                    localStockContext = new StockContext(localEQBasicStockInfo.mStockCode, localEQBasicStockInfo.mStockName, localEQBasicStockInfo.mMarket, paramInt);
                }
                if (localStockContext != null) {
                    addToList(localArrayList, localStockContext);
                    setRecordIfValid(localStockContext);
                }
            }
        }
    }

    /**
     * Every supported id returns the same recentList, created on first use. An unsupported id gets
     * null, and addRecord then returns without change.
     */
    public final ArrayList<StockContext> getListForType(int paramInt) {
        if (isSupportedFunction(paramInt)) {
            if (this.recentList == null) {
                this.recentList = new ArrayList<>(2);
            }
            return recentList;
        }
        return null;
    }

    public final boolean isSupportedFunction(int paramInt) {
        int[] arrayOfInt = supportedFunctionIds;
        for (int i : arrayOfInt) {
            if (i == paramInt) {
                return true;
            }
        }
        return false;
    }

    // 从后往前比对已有记录，决定移除旧记录或不再加入新记录
    public final void addToList(ArrayList<StockContext> paramArrayList, StockContext paramStockContext) {
        // i is the size before any removal. removeOrMarkEntry compares a matching index against i
        // - 1, which is the last slot as the list stood when the scan began.
        int i = paramArrayList.size();
        IdConvertor localIdConvertor = AppLocator.getInstance().getIdConvertor();
        String s1 = paramStockContext.stockCode;
        String s2 = paramStockContext.market;
        // A new entry with an empty code or a non-numeric market is never added.
        if (isInvalidStockPair(s1, s2)) {
            return;
        }
        int j = Integer.valueOf(s2).intValue();
        int k = i - 1;
        boolean flag = true;
        // Scans from the newest entry back and skips entries whose pair is invalid. When no entry
        // stops the scan, flag stays true and the new entry is appended. Removing index k while
        // walking backward shifts only later indices, so the remaining unscanned ones are
        // unaffected.
        while (k >= 0) {
            StockContext localStockContext = paramArrayList.get(k);
            if (localStockContext != null) {
                String s3 = localStockContext.stockCode;
                String s4 = localStockContext.market;
                if (!isInvalidStockPair(s3, s4)) {
                    // endsWith also matches a stored code with extra leading characters. Trace:
                    // for list ["600000"] and new code "600000", the match is at k = 0 with i = 1,
                    // the last slot, so nothing is removed and nothing is added. For list
                    // ["600000", "000001"], when checkLevel on "000001" returns neither 1 nor 3,
                    // the match at k = 0 is removed and the new entry is appended, moving that
                    // stock to the newest end.
                    if (s3.endsWith(s1)) {
                        flag = removeOrMarkEntry(paramArrayList, k, i, true);
                        break;
                    }
                    // A level of 1 removes the older entry and keeps scanning. A level of 3
                    // rejects the new entry and stops. Any other level keeps scanning.
                    int level = localIdConvertor.checkLevel(s3, Integer.valueOf(s4).intValue(), s1, j);
                    if (level == 1) {
                        paramArrayList.remove(k);
                    } else if (level == 3) {
                        flag = false;
                        break;
                    }
                }
            }
            k -= 1;
        }
        if (flag) {
            paramArrayList.add(paramStockContext);
        }
    }

    /**
     * Returns whether the caller should still append. A match outside the last slot is removed and
     * paramBoolean comes back unchanged. A match in the last slot is kept and false is returned,
     * because that stock is already the newest entry.
     */
    public final boolean removeOrMarkEntry(ArrayList<StockContext> paramArrayList, int paramInt1, int paramInt2, boolean paramBoolean) {
        if (paramInt1 != paramInt2 - 1) {
            paramArrayList.remove(paramInt1);
        } else {
            paramBoolean = false;
        }
        return paramBoolean;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isPending() {
        return this.pending;
    }


    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isBusy() {
        return this.busy;
    }

    public boolean isCached() {
        return this.cached;
    }

    public void setCachedFlag(boolean cachedFlag) {
        this.cached = cachedFlag;
    }

    public ArrayList<StockContext> getRecentList() {
        return this.recentList;
    }

    public LandCurveData getDataSourceK() {
        return this.dataSourceK;
    }

    public void setDataSourceK(LandCurveData dataSourceK) {
        this.dataSourceK = dataSourceK;
    }

    public LandCurveData getDataSourceJ() {
        return this.dataSourceJ;
    }

    public void setDataSourceJ(LandCurveData dataSourceJ) {
        this.dataSourceJ = dataSourceJ;
    }

    public LandCurveData getDataSourceI() {
        return this.dataSourceI;
    }

    public void setDataSourceI(LandCurveData dataSourceI) {
        this.dataSourceI = dataSourceI;
    }

    public LandCurveData getDataSourceH() {
        return this.dataSourceH;
    }

    public void setDataSourceH(LandCurveData dataSourceH) {
        this.dataSourceH = dataSourceH;
    }

    public LandCurveData getDataSourceG() {
        return this.dataSourceG;
    }

    public void setDataSourceG(LandCurveData dataSourceG) {
        this.dataSourceG = dataSourceG;
    }

    public LandCurveData getDataSourceF() {
        return this.dataSourceF;
    }

    public void setDataSourceF(LandCurveData dataSourceF) {
        this.dataSourceF = dataSourceF;
    }

    public LandCurveData getDataSourceE() {
        return this.dataSourceE;
    }

    public void setDataSourceE(LandCurveData dataSourceE) {
        this.dataSourceE = dataSourceE;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public Object getExtra() {
        return this.extra;
    }

    /**
     * Autoboxes the primitive field. setSubscribed unboxes its argument, so passing null throws
     * NullPointerException.
     */
    public Boolean getSubscribed() {
        return this.subscribed;
    }

    public void setSubscribed(Boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setDataDelegate(ColumnConfig dataDelegate) {
        this.dataDelegate = dataDelegate;
    }

    public ColumnConfig getDataDelegate() {
        return this.dataDelegate;
    }

    public void setExtraKey(String extraKey) {
        this.extraKey = extraKey;
    }

    public String getExtraKey() {
        return this.extraKey;
    }

    public void setPrimaryTemplate(WebPageInfo primaryTemplate) {
        this.primaryTemplate = primaryTemplate;
    }


    public WebPageInfo getPrimaryTemplate() {
        return this.primaryTemplate;
    }

    public void setSecondaryTemplate(WebPageInfo secondaryTemplate) {
        this.secondaryTemplate = secondaryTemplate;
    }

    public WebPageInfo getSecondaryTemplate() {
        return this.secondaryTemplate;
    }

    public void setTertiaryTemplate(WebPageInfo tertiaryTemplate) {
        this.tertiaryTemplate = tertiaryTemplate;
    }

    public WebPageInfo getTertiaryTemplate() {
        return this.tertiaryTemplate;
    }

    /**
     * Both selector calls go to the SyncFlagStore, and getSelectorIndex returns whatever
     * getSyncFlags reports.
     */
    public void updateSelector(int mLinkageGroupId, int selectIndex) {
        this.selector.updateSyncFlags(mLinkageGroupId, selectIndex);
    }

    public int getSelectorIndex() {
        return selector.getSyncFlags();
    }


    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public boolean needRefresh;

    public IpAreaClient.IpArea getIpArea() {
        return this.ipArea;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The tech-parameter edit flag: setVisible(true) marks an edit, tech pages read it here. */
    public boolean hasChanged() {
        return this.visible;
    }

    public String getTag() {
        return this.tagText;
    }

    /**
     * The first call reads stock_market_match_rule_map.txt from the app's assets and parses it
     * with GsonUtil2. Later calls return the cached map, and if parsing yielded null the file is
     * read again next time.
     */
    public ConcurrentHashMap<String, String> loadMatchRules() {
        if (matchRules == null) {
            matchRules = (ConcurrentHashMap) GsonUtil2.fromJsonOfType(FileUtils4.readAssetFile(HexinApplication.getInstance().getAssets(), "stock_market_match_rule_map.txt"), new TypeToken<ConcurrentHashMap<String, String>>() {
            }.getType());

        }
        return this.matchRules;
    }

    public ConcurrentHashMap<String, String> matchRules;
    public String tagText = "";

    public boolean isLoading() {
        return this.loading;
    }

    public int getLineCount() {
        // Only a stored value of zero or below triggers computeLineCount. A positive count is
        // returned as cached.
        if (lineCount <= 0) {
            this.lineCount = computeLineCount();
        }
        return this.lineCount;
    }

    public int computeLineCount() {
        throw null;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width2) {
        this.width = width2;
    }

    public boolean isFeatureEnabled(String key) {
        return isFeatureEnabledOrDefault(key, false);
    }

    public void putFeatureFlag(String key, String value) {
        if (this.featureFlags == null) {
            this.featureFlags = new ConcurrentHashMap<>();
        }
        this.featureFlags.put(key, value);
    }

    /**
     * The "RiskControl" key never consults featureFlags and asks RiskControlSupportHandler
     * instead. Any other key returns defaultValue when the map does not exist yet or its stored
     * value is null or empty. Otherwise UserCtrlUtils.isSwitchOn interprets the stored string.
     */
    public boolean isFeatureEnabledOrDefault(String key, boolean defaultValue) {
        if ("RiskControl".equals(key)) {
            return RiskControlSupportHandler.INSTANCE.isSupportRiskControl();
        }
        if (this.featureFlags != null) {
            String val = this.featureFlags.get(key);
            if (TextUtils.isEmpty(val)) {
                return defaultValue;
            }
            return UserCtrlUtils.isSwitchOn(val);
        }
        return defaultValue;
    }


    public void setActivity(Activity activity2) {
        this.activity = activity2;
    }

    public Activity getActivity() {
        return this.activity;
    }


    /**
     * A null or empty key is ignored, and a repeated key replaces the earlier count.
     */
    public void putCounter(String key, int value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (this.counters == null) {
            this.counters = new HashMap<>();
        }
        this.counters.put(key, Integer.valueOf(value));
    }


    /**
     * Built once from stored settings, then reused. statQ defaults to 10 and both K-line tech ids
     * default to 0. The fenshi map is parsed only when its stored JSON is non-empty, otherwise the
     * struct keeps its own value. Settings changed after the first call are not reread here.
     */
    public CurveRuntimeDataStruct getCurveDataStruct() {
        CurveRuntimeDataStruct curveDataStruct = this.curveData;
        if (curveDataStruct == null) {
            this.curveData = new CurveRuntimeDataStruct();
            int statQ = SharedPrefs.getInt("sp_cfq_setting", "sp_key_cfq_setting", 10);
            //K线技术指标
            int klineTechId = MmkvManager.getInstance().getMmkv("sp_tech_setting").getInt("sp_kline_tech_setting", 0);
            int klineTechId2 = MmkvManager.getInstance().getMmkv("sp_tech_setting").getInt("sp_kline_tech_setting2", 0);
            //分时数据
            String jsonStr = MmkvManager.getInstance().getMmkv("sp_tech_setting").getString("sp_fenshi_tech_setting_map", "");
            if (!TextUtils.isEmpty(jsonStr)) {
                SparseIntArray fenshiTechMapStr = GsonUtil2.fromJson(jsonStr, SparseIntArray.class);
                this.curveData.setFenShiTechMap(fenshiTechMapStr);
            }
            this.curveData.setStatQ(statQ);
            this.curveData.setKlineTechId(klineTechId);
            this.curveData.setKlineTechId2(klineTechId2);

            return this.curveData;
        }
        return curveDataStruct;
    }

    public boolean standoutWindowShow = false;

    public boolean selfStockTipEnabled = false;

    public boolean goingToLand = false;

    public boolean isStandoutWindowShow() {
        return this.standoutWindowShow;
    }

    public void setSelfStockTipEnabled(boolean enabled) {
        this.selfStockTipEnabled = enabled;
    }

    public void setGoingToLand(boolean goingToLand) {
        this.goingToLand = goingToLand;
    }

    public boolean isGoingToLand() {
        return this.goingToLand;
    }

    /**
     * The installed package's version name; the empty string when the package cannot be read.
     */
    public String getVersionName() {
        // getStockKey reaches this through computeStockKey, so a failure here leaves the stock key
        // empty, and it is retried on the next read.
        try {
            HexinApplication app = HexinApplication.getInstance();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The installed package's version code; 0 when the package cannot be read.
     */
    public int getVersionCode() {
        try {
            HexinApplication app = HexinApplication.getInstance();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The report (CBAS) mode that HexinUtils last set for the current page.
     */
    public String cbasModel;

    public void setCbasModel(String cbasModel) {
        this.cbasModel = cbasModel;
    }

    /** The first push id received this run (PushService keeps only the first). */
    public String pushId;

    /**
     * A tip message waiting to be shown once the main page is up (WXTSController), and whether it
     * came with the limit flag of a failed login.
     */
    public String tipMsg;
    public boolean limitWxts;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    /**
     * Sets both values together, while setTipMsg alone leaves limitWxts as it was.
     */
    public void setWxtsTipMsg(String tipMsg, boolean limitWxts) {
        this.tipMsg = tipMsg;
        this.limitWxts = limitWxts;
    }
}
