/*
 * Manages chart curve data for K-line and FENSHI curves. It turns incoming RequestStruct lists
 * into RequestInfo entries held by RequestManager, reads cached curves, and sends socket, HTTP and
 * history requests. It merges each answer with the data already held in CurveDataUnitModel and
 * CurveObj, and hands finished CurveDataBean objects, keyed by view id, to the registered
 * CurveDataArrivalListener. Most arrivals are wrapped in a DispathStruct and processed on one
 * HandlerThread while holding the static mLock, so merging and dispatch run one message at a time.
 * Callers register a listener, then call query for each new request set, and finally call
 * removeData, which stops the thread. Tech-push subscriptions sit in a static map shared by every
 * instance and keyed by tech id.
 */
package com.alrivia.business.curve.data;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.curve.CurveCloudDataModel;
import com.alrivia.business.curve.CurveCloudParamRequest;
import com.alrivia.business.curve.CurveTech;
import com.alrivia.business.curve.CurveXmlConfig;
import com.alrivia.business.curve.FenshiCJDBTechUnitFliter;
import com.alrivia.business.curve.MsgSettingFactory;
import com.alrivia.business.curve.TechLine;
import com.alrivia.business.curve.controller.RequestStruct;
import com.alrivia.business.curve.customgraph.drawline.DrawLineDataManager;
import com.alrivia.business.curve.platformtech.PlatFormTechDataRequestClient;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveUtil;
import com.zenvivo.android.b2c.gms.exception.QueueFullException;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.ELKRequestTimeUtil;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseStruct;
import unnamed.CurveTechIdMapper;
import unnamed.DanmakuConfig;
import unnamed.DataHolder;
import unnamed.EventBus2;
import unnamed.EventStruct;
import unnamed.ExecutorUtils;
import unnamed.HangqingRequestUtil;
import unnamed.LogFormatter;
import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.MessageReceiver3;
import unnamed.MobileDataCache;
import unnamed.PageIdList;
import unnamed.PageStatHelper;
import unnamed.ConfigManager2;
import unnamed.RequestBuilder4;
import unnamed.ResourceStruct;
import unnamed.SharedPrefs;
import unnamed.StockPageState;
import unnamed.StockTypeUtil;
import unnamed.StringUtils4;
import unnamed.TechModeStore;
import unnamed.ThreadUtils2;
import unnamed.CurveDataHelper;

public class CurveDataManager {
    /**
     * Push keys are built as prefix, split, tech id, split, period in
     * subcribePushRealDataAfterNetRequest, so tech 1000 at period 5 gives "tech_1000_5".
     * onReceiveTechPushData splits the key on the separator and accepts only exactly three parts.
     */
    public static final String TECH_PUSH_KEY_PREFFIX = "tech";
    public static final String TECH_PUSH_KEY_SPLIT = "_";
    /**
     * 需要订阅推送的技术指标
     */
    public static final int[] TECH_PUSH_TECHIDS = {1000, 1001};
    /**
     * Holds one push client per tech id across all instances, because the map is static.
     * subcribePushRealDataAfterNetRequest replaces a client that belongs to another manager.
     * unSubscribeTechPushByTechId and unSubscribeAllPushTech cancel entries and remove them.
     */
    private static final ConcurrentHashMap<Integer, TechHttpOrderClient> techPushClients = new ConcurrentHashMap<>();
    /**
     * K线数据类型
     **/
    public static final int KLINE = 0;
    /**
     * 分时数据类型
     **/
    public static final int FENSHI = 1;
    public static final int WEB = 2;
    /**
     * K线(横屏)缓存类型
     **/
    public static final int KLineGKeyLand = 3;
    /**
     * K线缓存类型
     **/
    public static final int KLineGKey = 1;
    /**
     * 分时(横屏)缓存类型
     **/
    public static final int FenShiGKeyLand = 4;
    /**
     * 分时缓存类型
     **/
    public static final int FenShiGKey = 2;
    /**
     * 无效的DataType
     **/
    public static final int INVAILD = -1;
    /**
     * Values for DispathStruct.dispatchType. DispatchHandler.handleMessage switches on them to
     * pick the processing path for each posted message.
     */
    public static final int DISPATCH_NORMAL_EXTRA = 4;
    public static final int DISPATCH_KCB_PANHOU_DATA = 10;
    public static final int DISPATCH_FIEVE_DAY_FENSHI = 6;
    public static final int DISPATCH_CACHE_DATA = 7;
    public static final int DISPATCH_NETDATA = 1;
    public static final int DISPATCH_NETERROR = 2;
    public static final int DISPATCH_YESTERDAY_VOL = 9;
    public static final int DATAERROR = 5;
    /**
     * 网络数据
     **/
    public static final int DISPATCH_NORMAL = 0;
    /**
     * web数据包
     **/
    public static final int DISPATCH_WEBTECH = 3;
    /**
     * 推送的技术指标数据
     **/
    public static final int DISPATCH_NORMAL_PUSHTECH = 5;
    /**
     * 分时缓存userFlag
     **/
    public static final int FENSHI_CACHE_USERFLAG = 8;

    /**
     * K线缓存userFlag
     **/
    public static final int KLINE_CACHE_USERFLAG = 4;
    /**
     * 网络数据通道
     **/
    public static final int Defualt_CHANNEL = 1;
    /**
     * web数据通道
     **/
    public static final int WEB_CHANNEL = 2;
    /**
     * 主线
     **/
    public static final int MAIN_INDEX = 0;
    /**
     * 副线
     **/
    public static final int SUB_INDEX = 1;

    public static final String KLINE_DATA_PERIOD = "KLINE_DATA_PERIOD";
    public static final int DISPATCH_EXTRA_HTTP_DATA = 8;
    public static final int EXTRA_HTTP_CHANNEL = 3;
    /**
     * K线文件来自基础文件
     **/
    public static final int kline_from_basefile = 0;
    /**
     * 分时文件来自基础文件
     **/
    public static final int fenshi_from_basefile = 1;
    /**
     * K线文件来自扩展文件
     **/
    public static final int kline_from_extfile = 2;
    /**
     * 分时文件来自扩展文件
     **/
    public static final int fenshi_from_extfile = 3;
    /**
     * K线文件来自服务器
     **/
    public static final int kline_from_web = 4;
    /**
     * 分时文件来自服务器
     **/
    public static final int fenshi_from_web = 5;
    /**
     * 第一屏数据
     **/
    public static final int FIRSTDATA = 5;

    public static final int NEEDMERGE = 5;

    public static final int ZHIBIAO_FROM_KLINE = 5;

    /* 机构线标识 */
    public static final String TAG_JITU = "jitu_data";
    public static final int UNITMODEL_COUNT = 2;
    /**
     * 全部
     **/
    public static final int TOTALUNIT = 2;
    /**
     * Key of the stock code in a RequestStruct value map. It is read by updateReqInfo and by the
     * socket request builders.
     */
    public static final String KEY_STOCK_CODE = "stockcode";
    /**
     * Field of a pushed JSON element that holds a nested JSON string with the tech values.
     */
    public static final String KEY_VALUE = "value";
    public static final long TIMEOUT = 6000L;
    /**
     * Static lock held by DispatchHandler.handleMessage, by the cache callback and by posted
     * history requests. Because it is static, these sections are serialized across every
     * CurveDataManager instance, not just within one.
     */
    public static Object mLock = new Object();
    public static final String TAG = "curvedata";
    /**
     * Extra-line types passed with DISPATCH_NORMAL_EXTRA. doDataExtra stores type 1 in mJituMap
     * and type 2 in mAiSignalMap.
     */
    public static final int CURVE_EXTRA_TYPE_JITU = 1;
    public static final int CURVE_EXTRA_TYPE_AI_SIGNAL = 2;
    public static final int CURVE_EXTRA_TYPE_BAND_RADAR = 3;
    private static final String PARAM_AVERAGE = "average";
    /**
     * Receiver for up-unit socket requests. The instance id that EventBus2 gives it tags each
     * queued request text, so the answers come back to its receive method.
     */
    private CurveMainUintRequest mainClient = new CurveMainUintRequest();
    /**
     * Created lazily by makeRequest for bid rids and set to null by removebidClient, so the next
     * bid request builds a fresh receiver.
     */
    private CurveMainUintRequest mainbidClient = null;
    /**
     * One receiver shared by history, five-day, previous-day and request-type-5 flows. Its
     * mRequestInfo and mRequestInfoList fields are overwritten by whichever flow called it last.
     */
    private CurveHistoryRequest mHistoryRequest = new CurveHistoryRequest();
    /**
     * Listener for finished beans. removeData sets it to null, so every notify site checks for
     * null first.
     */
    public CurveDataArrivalListener mCal;
    /**
     * Two independent clients: requestJiTu sends model type 0 through mJiTuClient and model type 1
     * through mAiJiTuClient. Both deliver to dispatchHandler.
     */
    private JiTuClient mJiTuClient = new JiTuClient();
    private JiTuClient mAiJiTuClient = new JiTuClient();
    /**
     * Stock codes for which isDecModifyByCodeAndTech makes createNewModel set the decimal count to
     * 0, but only for techs 7001, 7002 and 7101.
     */
    private String[] MetalStocks = {"TJAG00", "TJAL00", "TJCU00"};
    /**
     * Replaced on each query. doTechFilter2 indexes it first by rid and then by unit, where unit 1
     * holds the sub-unit tech list.
     */
    public HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> totalTechMap = new HashMap<>();
    /**
     * Groups searched by getNetCdumTech for a permitted cloud model. query replaces the list.
     */
    public List<GroupUnitModel> netTechConfig = null;
    /**
     * Frame id and page id taken from the CurveXmlConfig in query. They are the targets for
     * request buffers and stay 0 until the first query.
     */
    private int frameId;
    private int pageId;
    /**
     * Mapper set by query. When it is null, setPriority shows no cover for any tech and
     * doTechFilter2 falls back to allMarketDefaultFilterTechList.
     */
    private CurveTechIdMapper corveTech;
    /**
     * Shared with every CurveObj created here. updateReqInfo clears its data map whenever a new
     * request set arrives.
     */
    public CurveGraphSharingData curveGraphSharingData = new CurveGraphSharingData();
    public RequestManager mRequestManager = new RequestManager();
    /**
     * Stock code of the last query that carried one. Push packets whose code differs are dropped
     * in onReceiveTechPushData.
     */
    private String mStockCode = null;
    /**
     * Last up-unit RequestInfo seen in query. It drives the FENSHI cache key, the JiTu requests,
     * the background flag and the re-applying of extra-line maps.
     */
    private RequestInfo mUpRequestInfo = null;
    /* 机构线数据集合 */
    private HashMap<String, String> mJituMap = null;
    private HashMap<String, String> mAiSignalMap = null;
    /**
     * One-shot flag. dispatchData re-requests cloud techs 7136 to 7139 with main data source 4
     * only while this is false, and then sets it; nothing in this class clears it.
     */
    private boolean isUpdatedNewData = false;
    /**
     * Looked up by the second argument of getCurveCloudDataModel; a hit returns the stored model
     * without building a request.
     */
    private final HashMap<String, CurveCloudDataModel> mCloudModelMap = new HashMap<>();
    /**
     * Receiver used by requestHistoryFenshi. It is created lazily and set to null by
     * removeHistoryFenshiClient.
     */
    private CurveMainUintRequest mainHistoryFenshiClient = null;
    /**
     * Created on first need from one RequestStruct and reused until removePlatFormTechClient sets
     * it to null.
     */
    private PlatFormTechDataRequestClient mPlatFormTechDataRequestClient;
    /**
     * Fallback filter list for doTechFilter2 when the mapper is missing or has no ids for the
     * stock.
     */
    @NonNull
    private final int[] allMarketDefaultFilterTechList = {7134, 7146, 7147};

    /**
     * Field initializers run before this body, so handlerThread already exists here. The thread is
     * started first because getLooper waits for its looper, and the handler must be bound to that
     * looper before any message is posted.
     */
    public CurveDataManager() {
        handlerThread.start();
        dispatchHandler = new DispatchHandler(handlerThread.getLooper());
    }

    public MobileDataCache.Callback<DataHolder> getReadCacheCallback() {
        return readCacheCallback;
    }

    public void create() {
    }

    /**
     * 通过复合map添加request列表
     */
    public void addRequestInfoToList(CopyOnWriteArrayList<RequestInfo> list) {
        CopyOnWriteArrayList<RequestInfo> mTotalReqInfoList = getReqInfoList();
        if (list == null || list.size() <= 0 || mTotalReqInfoList == null)
            return;

        for (int i = 0; i < list.size(); i++) {
            if (!mTotalReqInfoList.contains(list.get(i)))
                mTotalReqInfoList.add(list.get(i));
        }
    }

    /**
     * 技术指标请求类
     **/
    private void requestNetTech(RequestInfo info, int techType) {
        if (info.getCurveType() == CurveDataManager.KLINE) {
            int needTotalKlineCount = info.getNeedTotalKlineCount();
            int klineCount = needTotalKlineCount > 0 ? needTotalKlineCount
                    : CurveDataProvider.getRequestKlineCount();
            int pmCount = CurveDataProvider.getDefaultKlineCount();
            requestNetData(techType, klineCount, pmCount, info);
        }
    }

    @Nullable
    private CurveCloudDataModel getCurveCloudDataModel(String curveCloudUrl, String baiedu) {
        final String url = curveCloudUrl;
        if (url != null) {
            if (mCloudModelMap.get(baiedu) != null) {
                return mCloudModelMap.get(baiedu);
            }
            String requestUrl = ConfigManager2.getInstance()
                    .getString(R.string.macd_cloud_param_request_url);
            StringBuffer sb = new StringBuffer();
            String timeStr = null;
            String datapartA = url;
            if (url.length() > 3) {
                datapartA = url.substring(0, 3);
                timeStr = url.substring(3);
            }
            sb.append(datapartA).append("/");
            if (timeStr != null) {
                sb.append(timeStr).append("/");
            }
            sb.append(url).append(".txt");
            requestUrl += sb.toString();
            return CurveCloudParamRequest.startRequest(requestUrl, baiedu);
        }
        return null;
    }

    /**
     * Estimates how many bars to fetch after the last cached time. Periods that are not large
     * always give 200. Large periods divide the days since the aligned end time by the period
     * length and round up. For example, period 6 with 15 days elapsed gives ceil(15 / 7.0) = 3.
     */
    private int getTimeUnitCount(@NonNull RequestInfo requestInfo, long endTime) {
        int periodType = requestInfo.getmStockPeriod();
        long validEndTime = (long) CurveObj.getNewFormatTimeNoFormat(endTime, periodType);
        if (!CurveUtil.isLargePeroid(periodType)) {
            return 200;
        }
        return (int) Math.ceil(MarketDateUtils.daysUntilToday(validEndTime) / getPeriodDays(periodType));
    }

    /**
     * Length in days of one bar for periods 6 to 9. Any other period counts as one day, which also
     * keeps the division in getTimeUnitCount from being by zero.
     */
    private double getPeriodDays(int periodType) {
        switch (periodType) {
            case 6:
                return 7.0;
            case 7:
                return 30.0;
            case 8:
                return 90.0;
            case 9:
                return 365.0;
            default:
                return 1.0;
        }
    }

    /**
     * True only when the last up-unit request is a KLINE request of request type 3. False when no
     * up-unit request has been seen.
     */
    private boolean isRequestingHistoryData() {
        if (mUpRequestInfo != null) {
            int curveType = mUpRequestInfo.getCurveType();
            int requestType = mUpRequestInfo.getRequestType();
            if (curveType == CurveDataManager.KLINE && requestType == 3) {
                return true;
            }
        }

        return false;
    }

    private boolean isRequestingHistoryDataForLand() {
        //请求历史数据，同时手机是横的状态
        if (isRequestingHistoryData() && HexinUtils.isLandscape()) {
            return true;
        }
        return false;
    }

    /**
     * EventBus2.unregister returns -1 when the receiver was not registered. Only a real instance
     * id clears the queued temporary requests for that receiver on the current frame.
     */
    public void removeHistoryClient() {
        int instanceId = EventBus2.unregister(mHistoryRequest);
        if (instanceId != -1) {
            MiddlewareProxy.justClearTempRequestList(frameId, instanceId);
        }
    }

    /**
     * Unlike removeMainUnitClient, this also drops the main receiver's requests still queued in
     * the temporary buffer.
     */
    public void removeMainunitRequest() {
        if (mainClient != null) {
            int instanceId = EventBus2.unregister(mainClient);
            if (instanceId != -1) {
                MiddlewareProxy.justClearTempRequestList(frameId, instanceId);
            }
        }
    }

    public void removeMainUnitClient() {
        if (mainClient != null) {
            EventBus2.unregister(mainClient);
        }
    }

    /**
     * Setting the field to null makes makeRequest create a new bid receiver next time instead of
     * reusing an unregistered one.
     */
    public void removebidClient() {
        if (mainbidClient != null) {
            EventBus2.unregister(mainbidClient);
            mainbidClient = null;
        }
    }

    public void removeHistoryFenshiClient() {
        if (mainHistoryFenshiClient != null) {
            EventBus2.unregister(mainHistoryFenshiClient);
            mainHistoryFenshiClient = null;
        }
    }

    public void removeTechUnitRequest() {
    }

    public boolean isHuShenAB(String nowMarket) {
        // Checks for market ids "17", "18", "33", "34" and "22"; null gives false. Used by
        // doTechFilter1 for tech 7006 and by requestJiTu.
        return nowMarket != null && (nowMarket.equals("17") || nowMarket.equals("18") || nowMarket.equals("33") || nowMarket.equals("34")
                || nowMarket.equals("22"));
    }

    public void removeJituClient() {
        if (mJiTuClient != null)
            EventBus2.unregister(mJiTuClient);
        if (mAiJiTuClient != null) {
            EventBus2.unregister(mAiJiTuClient);
        }
    }

    public void requestDrawLine(boolean isScreeenChangedToL) {
        // Draw-line data is prepared only in landscape, and from the whole current request list.
        if (!HexinUtils.isLandscape()) {
            return;
        }
        DrawLineDataManager.Companion.getInstance().prepareDrawLineData(mRequestManager.mReqInfoList);
    }

    /**
     * The client is built from the first struct and type it sees. Later calls reuse it even if the
     * struct differs, until removePlatFormTechClient clears it.
     */
    public void requestPlatFormTechData(RequestStruct requestStruct, int type) {
        if (requestStruct == null) {
            LogUtil2.error("AM_CURVE", "curvedata_requestPlatFormTechData() --> requestStruct == null");
            return;
        }

        if (mPlatFormTechDataRequestClient == null) {
            mPlatFormTechDataRequestClient = new PlatFormTechDataRequestClient(mRequestManager, requestStruct, type);
        }
        mPlatFormTechDataRequestClient.requestType();
    }

    public void registerDataArraivalListener(
            CurveDataArrivalListener cal) {
        mCal = cal;
    }

    /**
     * Handles DISPATCH_NETERROR. If the stock and market fail the support check, a fixed message
     * is set: code 2 when the main request is a net tech, or code 0 when only the secondary
     * request is. Otherwise MsgSettingFactory builds the message. In both cases the second request
     * is dropped and a bean is built without net data and dispatched, so the view shows the
     * message instead of waiting.
     */
    public void transformErrorDataModel(RequestInfo requestInfo) {
        if (!checkMarketOrStockCodeSupportZLLD(
                requestInfo.getmStockCode(),
                requestInfo.mStockMarketid)) {
            LogUtil2.info(TAG, "mCurveNetModel =该指标只支持主板股票！");
            RequestStruct mRequestInfo = requestInfo.getsRequest();

            requestInfo.getCurvedataModel().setRequestTwice(false);
            if (CurveUtilTool.checkNetDataTech(requestInfo)) {
                requestInfo.getCurvedataModel()
                        .setMsgCode(
                                new CurveDataBean.ResponseMessage(
                                        2,
                                        "该指标只支持主板股票！"));
            } else {
                if (CurveUtilTool.checkNetDataPlusTech(mRequestInfo)) {
                    requestInfo.getCurvedataModel()
                            .setMsgCode(
                                    new CurveDataBean.ResponseMessage(
                                            0,
                                            "该指标只支持主板股票！"));
                }
            }
        } else {
            LogUtil2.info(TAG, "mCurveNetModel =该指标只支持日线和周线！");
            RequestStruct mRequestInfo = requestInfo.getsRequest();

            requestInfo.getCurvedataModel().setRequestTwice(false);
            // For an up unit the main request itself does not count as a net tech here, so the
            // message can only come from the secondary request's check.
            if (CurveUtilTool.checkNetDataTech(requestInfo) && !requestInfo.getRequest().isUpUnit()) {
                requestInfo.getCurvedataModel().setMsgCode(
                        MsgSettingFactory.createReponseMessageForZLLD(requestInfo));
            } else {
                if (CurveUtilTool.checkNetDataPlusTech(mRequestInfo)) {
                    requestInfo.getCurvedataModel().setMsgCode(
                            MsgSettingFactory.createReponseMessageForZLLD(requestInfo));
                }
            }

        }

        // 初始化一个请求不成功的BEAN;
        CurveDataBean cdb = transformDataModel(requestInfo.getCurvedataModel().getBaseFile(), null, null, null, requestInfo,
                1);
        dispatchcdbs(cdb, requestInfo);
    }

    public void transformWebTechData(RequestInfo requestInfo, ArrayList<String> Itemdate,
                                     ArrayList<String> ItemType) {
        // Only entries sharing this request id and having the same view id qualify. The bean is
        // built from the passed requestInfo's own model with dispatch type 2, so cloud tech ids
        // take the cloud extension path. The loop stops at the first bean built.
        CopyOnWriteArrayList<RequestInfo> infos = mRequestManager
                .getRequstInfoListByRequestId(requestInfo.requestId);
        ArrayList<Integer> vidList = new ArrayList<Integer>();
        ArrayList<CurveDataBean> cdbList = new ArrayList<CurveDataBean>();
        LogUtil2.debug(TAG,
                "transformWebTechData Itemdate:"
                        + (Itemdate != null ? Itemdate.size() : "null")
                        + " ItemType:"
                        + (ItemType != null ? ItemType.size() : "null")
        );
        for (RequestInfo info : infos) {
            if (info.getRequest().getVid() != requestInfo.getRequest().getVid()) {
                continue;
            }
            LogUtil2.info(TAG, "requestMacdCloudAndWorkTask="
                    + requestInfo.getRequest().getTechid());
            int vId = requestInfo.getRequest().getVid();
            CurveDataBean cdb = transformDataModel(requestInfo.getCurvedataModel().getBaseFile(),
                    Itemdate, ItemType, null, requestInfo, 2);
            if (cdb != null) {
                vidList.add(vId);
                cdbList.add(cdb);
                break;
            }
        }

        // The listener is called even when no bean was built, with empty lists.
        if (mCal != null) {
            mCal.notifyAllDataArrival(vidList, cdbList);
        }
    }

    public void transformNetModelData(CurveNetDataModel mCurveNetModel,
                                      RequestInfo requestInfo, int techType) {
        // Null values end processing silently, without any dispatch.
        if (mCurveNetModel.getDataValues() == null) {
            LogUtil2.error(TAG, "mCurveNetModel.DataValues()== null");
            return;
        }
        // An empty result sets an error message when the main request is a net tech, and otherwise
        // turns off the second request. A non-empty result clears the message or turns the second
        // request back on, so a later bean reflects the latest answer.
        if (mCurveNetModel.getTotalCount() == 0) {
            if (CurveUtilTool.checkNetDataTech(requestInfo) && !requestInfo.getRequest().isUpUnit()) {
                //请求失败的指标数据处理
                requestInfo.getCurvedataModel().setMsgCode(
                        new CurveDataBean.ResponseMessage(
                                2,
                                "指标数据请求失败!"));
            } else {
                if (requestInfo.getsRequest() != null
                        && CurveUtilTool
                        .checkNetDataPlusTech(requestInfo.getsRequest())) {
                    requestInfo.setRequestTwice(false);
                }
            }
        } else {
            if (CurveUtilTool.checkNetDataTech(requestInfo) && !requestInfo.getRequest().isUpUnit()) {
                requestInfo.getCurvedataModel().setMsgCode(null);
            } else {
                if (requestInfo.getsRequest() != null
                        && CurveUtilTool
                        .checkNetDataPlusTech(requestInfo.getsRequest())) {
                    requestInfo.setRequestTwice(true);
                }
            }
        }

        LogUtil2.info(TAG, "_____requestNetData:out_techType = " + techType
                + "receivedTotalKlineCount=" + mCurveNetModel.getTotalCount());
        // The net manager may return its own unit model; adopting it lets the bean below use that
        // model's lines and data.
        if (mCurveNetModel.getCdum() != null) {
            requestInfo.setCurvedataModel(mCurveNetModel.getCdum());
        }

        RequestStruct mRequestInfo = requestInfo.getsRequest();
        // The net values are attached as HTTP data so transformDataModel stores them under the
        // request's tech id and applies them to the curve.
        if (CurveUtilTool.checkNetDataTech(requestInfo) || CurveUtilTool.checkNetDataPlusTech(mRequestInfo)) {
            LogUtil2.info(TAG, "requestNetData_techId="
                    + requestInfo.getRequest().getTechid());

            CurveDataBean cdb = transformDataModel(requestInfo.getCurvedataModel().getBaseFile(), null, null,
                    mCurveNetModel.getDataValues(), requestInfo, 1);

            dispatchcdbs(cdb, requestInfo);
        }
    }

    /**
     * 每个vid对应1个curveDataBean
     *
     * @param bf            基础baseFile
     * @param Itemdate      指标回笼时间
     * @param ItemType      指标回笼属性
     * @param requestInfo
     * @param dispatchType  数据来源类型
     * @return curveDataBean 该vid刷新完成之后的指标数据
     */
    private CurveDataBean transformDataModel(StuffCurveStruct bf,
                                             ArrayList<String> Itemdate, ArrayList<String> ItemType, CurveItemHttpData httpdata, RequestInfo requestInfo,
                                             int dispatchType) {
        // Forwards to the full overload without extra HTTP data.
        return transformDataModel(bf, Itemdate, ItemType, httpdata, null,
                requestInfo, dispatchType);
    }

    private CurveDataBean transformDataModelNormal(StuffCurveStruct bf,
                                                   RequestInfo requestInfo) {
        // Dispatch type 1 means plain socket or cache data, so none of the cloud or extra branches
        // in transformDataModel apply.
        return transformDataModel(bf, null, null, null, requestInfo, 1);
    }

    /**
     * Returns null for a missing request, a missing model or a null bf, so callers must treat null
     * as "nothing to show". A bf that carries data id 33282 and is not incremental is handled as
     * an extension file. Any other bf is handled as a base file and rebuilds the CurveObj from the
     * old one. The bean is then rebuilt from the model, and the stored extra-line maps are
     * re-applied.
     */
    private CurveDataBean transformDataModel(StuffCurveStruct bf,
                                             ArrayList<String> Itemdate2, ArrayList<String> ItemType2, CurveItemHttpData httpdata, CurveExtraHttpData extradata,
                                             RequestInfo requestInfo, int dispatchType) {
        if (requestInfo == null) {
            return null;
        }
        CurveDataUnitModel model = requestInfo.getCurvedataModel();
        if (model == null) {
            return null;
        }
        // HTTP data is stored on the model by tech id before the branches, so the base-file branch
        // below can read it back even on later calls that pass none.
        if (httpdata != null) {// 网络数据不为空时设置
            int techId = mRequestManager.getRequestTechid(requestInfo);
            model.setItemHttpData(techId, httpdata);
            LogUtil2.info(TAG, "netTech_httpData:Techid=" + techId + "set");
        }

        CurveDataBean cdb = null;
        if (bf != null) {
            List<TechLine> techLines = model.getTechLines();

            // 获取缓存数据
            StuffCurveStruct oldBaseFile = model.getBaseFile();
            CurveObj oldCurveObj = model.getCurveObj();
            final int techId = model.getTechId();

            // Extension path. An existing curve is copied, re-stuffed with the old base and then
            // merged with bf, but only for techs that shouldMergeData accepts; for other techs
            // with an existing curve, nothing changes. Without an existing curve, a new one simply
            // holds bf as its extension file.
            if (bf.hasData(33282) && !bf.isIncremental()) {
                if (oldCurveObj != null) {
                    if (shouldMergeData(techId)) {// 如果内存中有数据，把旧数据拷贝过来，然后merge
                        final CurveObj newCurveObj = new CurveObj(techId, curveGraphSharingData);
                        CurveObj.copy(oldCurveObj, newCurveObj);
                        newCurveObj.setMarketId(requestInfo.mStockMarketid);
                        if (oldBaseFile != null) {
                            newCurveObj.stuff(oldBaseFile, techLines,
                                    requestInfo.getRid());
                        }
                        newCurveObj.mergeExtFile(bf, techLines);
                        model.setCurveObj(newCurveObj);
                    }
                } else {
                    // 新增一个对象
                    final CurveObj newCurveObj = new CurveObj(techId, curveGraphSharingData);
                    // First data for this model: the curve starts from the extension file alone,
                    // and setPriority decides whether a paid cover is shown.
                    newCurveObj.setMarketId(requestInfo.mStockMarketid);
                    newCurveObj.setExtFile(bf);
                    model.setCurveObj(newCurveObj);
                    setPriority(newCurveObj, techId);
                }

            } else {
                // 重新new一个对象，参考老对象的信息，用来计算
                CurveObj newCurveObj = null;
                // Checked before the rebuild, because the old curve is replaced on the model
                // further down and its extension state would no longer be reachable.
                boolean haveExtData = (oldCurveObj != null
                        && oldCurveObj.getExtFile() != null
                        && oldCurveObj.getExtFile().hasData(33282));
                newCurveObj = new CurveObj(techId, curveGraphSharingData);
                newCurveObj.setMarketId(requestInfo.mStockMarketid);
                if (oldCurveObj != null) {
                    CurveObj.copy(oldCurveObj, newCurveObj);
                }

                // Only cloud techs arriving through the web path (dispatch type 2) take the cloud
                // dates and types. Tech 7135 only changes the shared arrow type, and extra HTTP
                // data is attached only on dispatch type 3.
                if (isCloudTech(techId)
                        && dispatchType == 2) {
                    curveGraphSharingData.setCurUpArrowType(1);
                    newCurveObj.setCloudExtData(Itemdate2, ItemType2);
                    newCurveObj.setMacdCloudUpdate(true);
                } else if (techId == 7135) {
                    curveGraphSharingData.setCurUpArrowType(2);
                } else if (extradata != null && dispatchType == 3) {
                    newCurveObj.setCurveExtraHttpData(extradata);
                }

                // The model's stored base file is set first and bf is stuffed on top with the
                // request's rid. The curve is placed on the model before stuffing, so anything
                // reading the model during the calculation sees the new object.
                newCurveObj.setBaseFile(model.getBaseFile());
                //设置请求数据优先级
                setPriority(newCurveObj, techId);
                model.setCurveObj(newCurveObj);
                newCurveObj.setSrcStatCQ(requestInfo.getQuanStatus());
                newCurveObj.stuff(bf, techLines, requestInfo.getRid());
                // If no HTTP data was passed in, the value stored earlier under the request's tech
                // id is used, so net tech values survive a new base packet.
                int netTechid = mRequestManager.getRequestTechid(requestInfo);
                if (model.getItemHttpData(netTechid) != null) {// 有网络指标数据
                    httpdata = model.getItemHttpData(netTechid);
                    LogUtil2.info(TAG, "netTech_httpData:Techid="
                            + netTechid + "  get");
                    if (oldCurveObj != null
                            && oldCurveObj.getBaseFile() != null) {
                        LogUtil2.info(TAG, "oldCurveObj.getBaseFile()!=null");
                    }
                }

                // 转换数据，然后整理曲线数据
                appendixData(newCurveObj, techLines, model, httpdata, requestInfo);

                // Re-merges the extension file held by the new curve, so an extension that arrived
                // earlier is not lost when only a new base packet comes in.
                if (haveExtData) {
                    StuffCurveStruct tempExtFile = newCurveObj.getExtFile();
                    if (shouldMergeData(techId)) {
                        newCurveObj.mergeExtFile(tempExtFile, techLines);
                    }
                }
            }

            // Request types 3 and 4 produce beans that are not marked new; buildCurveDataBean also
            // stores the bean on the model.
            cdb = buildCurveDataBean(model, requestInfo.getRequestType());
            // Extra-line maps are re-applied to the up-unit request after each rebuild, because
            // the rebuilt curve does not carry them over by itself here.
            if (mUpRequestInfo != null) {
                if (mJituMap != null) {
                    JiTuDataHelper.INSTANCE.handleJituData(mUpRequestInfo, mJituMap);
                }
                if (mAiSignalMap != null) {
                    JiTuDataHelper.INSTANCE.handleAiSignalData(mUpRequestInfo, mAiSignalMap);
                }
            }
        }

        return cdb;

    }

    private boolean isCloudTech(int techId) {
        // The same four ids are checked inline in dispatchData.
        return techId == 7136 || techId == 7137
                || techId == 7139 || techId == 7138;
    }

    /**
     * 转换扩展httpData数据
     *
     * @param requestInfo
     * @return
     */
    private boolean transformExtraHttpData(RequestInfo requestInfo, CurveExtraHttpData extradata) {
        // Every entry sharing the request id gets a bean built with dispatch type 3. Each uses the
        // model's base file, or the curve's base file when the model has none. Returns true only
        // when at least one bean reached a listener, which tells the handler it may clear the
        // staged extra data.
        CopyOnWriteArrayList<RequestInfo> infos = mRequestManager.getRequstInfoListByRequestId(requestInfo.requestId);
        ArrayList<Integer> vidList = new ArrayList<>();
        ArrayList<CurveDataBean> cdbList = new ArrayList<>();
        LogUtil2.info(TAG, "transformExtraHttpData(): requestInfo.size = " + (infos != null ? infos.size() : 0));
        if (infos == null) {
            return false;
        }
        for (RequestInfo info : infos) {
            int vId = info.getRequest().getVid();
            LogUtil2.info(TAG, "transformExtraHttpData: vid = " + vId + ", techId = " + info.getRequest().getTechid());
            CurveDataUnitModel dataModel = info.getCurvedataModel();
            if (dataModel == null) {
                continue;
            }
            StuffCurveStruct baseFile = dataModel.getBaseFile();
            if (baseFile == null) {
                CurveDataBase curveObj = dataModel.getCurveObj();
                if (curveObj != null) {
                    baseFile = curveObj.getBaseFile();
                }
            }
            CurveDataBean cdb = transformDataModel(baseFile, null, null, null, extradata,
                    info, 3);
            if (cdb == null) {
                LogUtil2.info(TAG, "--transformExtraHttpData(): curveDataBean is null");
                continue;
            }
            vidList.add(vId);
            cdbList.add(cdb);
        }

        if (mCal != null && cdbList.size() > 0) {
            mCal.notifyAllDataArrival(vidList, cdbList);
            return true;
        }

        return false;
    }

    private void setPriority(CurveObj curveObjtmp, int techId) {
        // isPay becomes true, meaning the cover is shown, only when a mapper exists and rejects
        // the tech. Without a mapper, every tech is shown uncovered.
        boolean isPay = false;
        if (this.corveTech != null) {
            isPay = !corveTech.isTechAllowed(techId);
        }
        LogUtil2.debug("curvedata", "techId:" + techId + ":isPay=" + !isPay);
        curveObjtmp.setShowCover(isPay);
    }

    /**
     * Builds and queues a socket request for a tech. It returns false when the tech has no request
     * parameter text, the curve type is neither KLINE nor FENSHI, or tech 7141 fails
     * supportSorketClientRequest. The market comes from the value map's "marketid" and falls back
     * to the request's market. A KLINE count of 300 is sent as "klinecount=-300".
     */
    private boolean requestChargeTech(RequestInfo requestInfo, int techId,
                                      MessageReceiver3 client) {
        String requestText = "";

        requestText = CurveUtilTool.getRequestTechParam(techId)
                + CurveUtilTool.getRequestTechOnlineParam(techId);
        if (requestText.equals("")) {
            return false;
        }
        HashMap<String, String> map = requestInfo.getRequest().getValueMap();
        String marketId = null;
        if (map != null && map.containsKey("marketid")) {
            marketId = map.get("marketid");
        }
        if (TextUtils.isEmpty(marketId)) {
            marketId = requestInfo.mStockMarketid;
        }
        if (requestInfo.getCurveType() == CurveDataManager.KLINE) {
            int kline = requestInfo.getNeedTotalKlineCount();
            int klineCount = kline > 0 ? kline : CurveDataProvider
                    .getRequestKlineCount();
            String k_request = "\r\nstockcode=" + requestInfo.getmStockCode()
                    + "\r\nklinecount=-" + klineCount + "\r\n" + requestText
                    + "\r\nklineperiod=" + requestInfo.getmStockPeriod()
                    + "\r\nnopush=0";
            LogUtil2.info(TAG,
                    "U2_____klineCount =" + klineCount + " code ="
                            + requestInfo.getmStockCode() + " period="
                            + requestInfo.getmStockPeriod());
            requestText = k_request;
        } else if (requestInfo.getCurveType() == CurveDataManager.FENSHI) {
            requestText = "\r\nstockcode=" + requestInfo.getmStockCode() + "\r\n"
                    + requestText;
        } else {
            return false;
        }
        if (HexinUtils.isMarketIdAvailable(marketId)) {
            requestText += "\r\nmarketcode=" + marketId;
        }
        LogUtil2.info(TAG, "CurveSubUintRequest_requestChargeTech:requestText ="
                + requestText);
        // The support check runs after the text is built but before the receiver is registered, so
        // a rejected tech queues nothing.
        if (techId == 7141) {// 分笔筹码
            if (!supportSorketClientRequest(requestInfo)) {
                return false;
            }
        }
        int instanceid = getInstanceid(client);
        MiddlewareProxy.justAddRequestToTempBufferForRealdata(frameId, pageId,
                instanceid, requestText);

        return true;
    }

    /**
     * Owns the list of live RequestInfo entries. Being a CopyOnWriteArrayList, the list lets
     * handler-thread loops iterate over a snapshot while the caller thread replaces entries.
     * mDataReceived is cleared by requestData and set after the first DISPATCH_NORMAL message; it
     * decides whether extra HTTP data is handled at once or staged. mType keeps the type of the
     * last updateReqInfo call.
     */
    public class RequestManager {

        public boolean mDataReceived;
        public CopyOnWriteArrayList<RequestInfo> mReqInfoList;
        public int mType;

        private RequestInfo updateMainRequest(RequestInfo requestInfo) {
            // For KLINE up units only, a second request is attached that carries the application's
            // trade mode as its tech id. requestTwice is set so that createNewModel merges a
            // second model and requestType also requests the sub data source.
            if (requestInfo.getCurveType() == CurveDataManager.KLINE
                    && requestInfo.getRequest().isUpUnit()) {
                requestInfo.setsRequest(buileNewRequest(requestInfo.getRequest()));
                requestInfo.setRequestTwice(true);
            }
            return requestInfo;
        }

        private RequestStruct buileNewRequest(RequestStruct infoStruct) {
            RequestStruct structStruct = new RequestStruct();
            structStruct.setVid(infoStruct.getVid());
            structStruct.setRid(infoStruct.getRid());
            structStruct.setUpUnit(true);
            structStruct.setTechid(HexinApplication.getInstance().getTradeMode());
            structStruct.setParams(infoStruct.getParams());

            return structStruct;
        }

        /**
         * 判断技术指标是否需要行情的复权和周期
         *
         * @param requestId
         * @return
         */
        private boolean updateCFQ(int requestId) {
            if (!CurveDataHelper.isSpecialTech(requestId)
                    && !CurveConfig.isJustKDataRequest(requestId)) {
                return true;
            }
            return false;
        }

        /**
         * 判断技术指标是否需要网络新加指标
         *
         * @param requestId
         * @return
         */
        private boolean updateNetTech(int requestId) {
            if (!HangqingRequestUtil.isHangqingRequest(requestId)
                    && !CurveDataHelper.isSpecialTech(requestId)) {
                return true;
            }
            return false;
        }

        public boolean checkIncrementStatus(RequestInfo info) {
            // True only when the value map has a non-null "period" entry. requestData needs this
            // before it will try an incremental request on top of cached data.
            HashMap<String, String> map = info.getRequest().getValueMap();
            return map != null && (map.containsKey("period") ? map.get("period") : null) != null;
        }

        /**
         * Returns the largest "klinecount" across the list, or 0 when the list is empty or none
         * carries one. For example, "120" and "300" give 300. A non-numeric value throws
         * NumberFormatException out of this method.
         */
        public int getMaxRequestKlineCountByRequestInfo(CopyOnWriteArrayList<RequestInfo> reqInfoList) {
            int count = 0;
            if (reqInfoList == null || reqInfoList.size() == 0) {
                return count;
            }
            for (RequestInfo requestInfo : reqInfoList) {
                if (requestInfo.getRequest() == null) {
                    continue;
                }
                HashMap<String, String> map = requestInfo.getRequest()
                        .getValueMap();
                int klineCount = 0;
                if (map != null && map.containsKey("klinecount")) {
                    klineCount = Integer.parseInt(map.get("klinecount"));
                }
                if (count < klineCount) {
                    count = klineCount;
                }
            }
            return count;
        }

        /**
         * Same maximum over raw structs. updateReqInfo uses it as the number of bars every new
         * entry asks for.
         */
        public int getMaxRequestKlineCount(ArrayList<RequestStruct> reqList) {
            int count = 0;
            if (reqList == null || reqList.size() == 0) {
                return count;
            }
            for (RequestStruct infoStruct : reqList) {
                HashMap<String, String> map = infoStruct.getValueMap();
                int klineCount = 0;
                if (map != null && map.containsKey("klinecount")) {
                    klineCount = Integer.parseInt(map.get("klinecount"));
                }
                if (count < klineCount) {
                    count = klineCount;
                }
            }
            return count;
        }

        public int getKlineCount(RequestInfo info) {
            HashMap<String, String> map = info.getRequest().getValueMap();
            int klineCount = 0;
            if (map != null && map.containsKey("klinecount")) {
                klineCount = Integer.parseInt(map.get("klinecount"));
            }
            return klineCount;
        }

        /**
         * 清空列表
         */
        public void clear() {
            if (mReqInfoList != null) {
                mReqInfoList.clear();
            }
        }

        /**
         * For each incoming struct whose view already holds a request, the old entry is removed
         * when its tech differs. For KLINE entries, the tech's push is cancelled and, when the
         * model needs a sub-unit request and a request id exists, the queued buffer for that id is
         * flushed.
         */
        public void removeDifferentRequestInfo(ArrayList<RequestStruct> reqList) {
            if (mReqInfoList == null) {
                return;
            }
            if (reqList == null) {
                return;
            }

            for (RequestStruct infoStruct : reqList) {
                RequestInfo info = getRequestInfoByVid(infoStruct.getVid());
                if (info == null) {
                    continue;
                }
                if (!info.equalsRequestStruct(infoStruct)) {
                    mReqInfoList.remove(info);
                    if (info.getCurveType() == CurveDataManager.KLINE) {
                        unSubscribeTechPushByTechId(info.getRequest().getTechid());
                        if (isNeedSubUnitRequest(info) && info.getRequestId() != -1) {
                            MiddlewareProxy.requestFlushTempReqbuf(false, info.getRequestId(), true);
                        }
                    }
                }
            }
        }

        /**
         * Removes entries that match an incoming struct by view and tech id, after cancelling any
         * push for that tech. updateReqInfo type 4 calls it before clearing the list.
         */
        public void removeSameRequestInfo(ArrayList<RequestStruct> reqList) {
            if (mReqInfoList == null) {
                return;
            }
            if (reqList == null) {
                return;
            }

            for (RequestStruct infoStruct : reqList) {
                RequestInfo info = getRequestInfoByVid(infoStruct.getVid());
                if (info == null) {
                    continue;
                }

                if (info.equalsRequestStruct(infoStruct)) {
                    unSubscribeTechPushByTechId(infoStruct.getTechid());
                    mReqInfoList.remove(info);
                }
            }
        }

        /**
         * Rebuilds request state for a new request set and returns only the newly added entries,
         * or null for empty input. Type 0 clears everything, including the history receiver. Type
         * 1 drops only changed views and requests at once. Type 2 clears without touching history.
         * Type 3 reuses copies of matching entries. Type 4 records how much data is held, then
         * clears. Type 5 clears and unregisters the main receiver.
         */
        public CopyOnWriteArrayList<RequestInfo> updateReqInfo(ArrayList<RequestStruct> reqList, int type) {
            if (reqList == null || reqList.size() == 0) {
                LogUtil2.debug(TAG, "curvedata_updateReqInfo:reqList == NULL");
                return null;
            }

            LogUtil2.debug(TAG, "curvedata_updateReqInfo:reqList.size=" + reqList.size() + " type=" + type);
            if (mReqInfoList == null) {
                mReqInfoList = new CopyOnWriteArrayList<RequestInfo>();
            }
            //清空graphmodel数据
            curveGraphSharingData.getDataMap().clear();
            // stockCode, period and declare persist across loop iterations, so a struct without
            // these keys inherits the values of the struct before it.
            int receivedCount = 0;
            String period = "-1";
            String stockCode = "";
            // Requests normally go through the cache first; the switch below can change this to an
            // immediate request.
            int status = RequestInfo.STAT_NEED_REQUEST;
            switch (type) {
                case 0:
                    mReqInfoList.clear();
                    removePlatFormTechClient();
                    unSubscribeAllPushTech();
                    removeHistoryClient();
                    break;
                case 1:
                    removeDifferentRequestInfo(reqList);
                    removePlatFormTechClient();
                    status = RequestInfo.STAT_REQUEST_NOW;
                    break;
                case 2:
                    mReqInfoList.clear();
                    removePlatFormTechClient();
                    unSubscribeAllPushTech();
                    break;
                case 3:
                    status = RequestInfo.STAT_REQUEST_NOW;
                    break;
                case 4:
                    // Must run before mReqInfoList.clear() below, because getMaxUpUnitBaseFile
                    // reads the list; the count from the last struct that finds a base file wins.
                    for (RequestStruct infoStruct : reqList) {
                        if (infoStruct.getValueMap().containsKey(KEY_STOCK_CODE)) {
                            stockCode = infoStruct.getValueMap().get(KEY_STOCK_CODE);
                        }
                        if (infoStruct.getValueMap().containsKey("period")) {
                            period = infoStruct.getValueMap().get("period");
                        }
                        StuffCurveStruct lastStruct = mRequestManager.getMaxUpUnitBaseFile(stockCode, period);
                        if (lastStruct != null) {
                            receivedCount = lastStruct.getDataCount();
                        }
                    }

                    removeSameRequestInfo(reqList);
                    removePlatFormTechClient();
                    status = RequestInfo.STAT_REQUEST_NOW;
                    mReqInfoList.clear();
                    removePlatFormTechClient();
                    unSubscribeAllPushTech();
                    removeHistoryClient();
                    break;
                case 5:
                    mReqInfoList.clear();
                    int historyInstanceId = EventBus2.unregister(mainClient);
                    if (historyInstanceId != -1) {
                        MiddlewareProxy.justClearTempRequestList(frameId, historyInstanceId);
                    }
                    removeHistoryClient();
                    status = RequestInfo.STAT_REQUEST_NOW;
                    break;
                default:
                    break;
            }
            mType = type;
            CopyOnWriteArrayList<RequestInfo> subReqInfoList = new CopyOnWriteArrayList<RequestInfo>();
            String stockMarket = "-1";
            String pinterval = "1";
            EQBasicStockInfo declare = null;

            // Platform techs are handed to the platform client and never become RequestInfo
            // entries.
            for (RequestStruct infoStruct : reqList) {
                if (TechConfig.INSTANCE.isPlatFormTech(infoStruct.getTechid())) {
                    dealWithPlatformRequest(infoStruct, type);
                    continue;
                }
                HashMap<String, String> valueMap = infoStruct.getValueMap();
                RequestInfo info = null;
                // For type 3 a shallow copy of the old entry replaces it, keeping its model,
                // counts and request id. If cloning fails, the old object itself is reused.
                if (type == 3) {
                    RequestInfo oldInfo = findRequestInfoByRequestStruct(infoStruct);
                    if (oldInfo != null) {
                        // 删除掉对应的reqinfo对象，使用其副本重新加入
                        try {
                            info = (RequestInfo) oldInfo.clone();
                        } catch (CloneNotSupportedException e) {
                            LogUtil2.printStackTrace(e);

                            info = oldInfo;
                        }
                        mReqInfoList.remove(oldInfo);
                    }
                }

                if (valueMap.containsKey(KEY_STOCK_CODE)) {
                    stockCode = valueMap.get(KEY_STOCK_CODE);
                    declare = new EQBasicStockInfo(valueMap.get("stockname"),
                            stockCode, valueMap.get("marketid"));
                }

                // The constructor receives the period carried over from earlier structs, not this
                // struct's period; for the first struct this is -1. KLINE entries overwrite it
                // below, while FENSHI entries keep the inherited value.
                if (info == null) {
                    info = new RequestInfo(
                            getCurvetype(infoStruct.getRid()), stockCode,
                            Integer.parseInt(period), infoStruct, declare,
                            infoStruct.getTechid());
                }
                if (valueMap.containsKey("period")) {
                    period = valueMap.get("period");
                }
                if (valueMap.containsKey("marketid")) {
                    stockMarket = valueMap.get("marketid");
                }
                if (valueMap.containsKey("pinterval")) {
                    pinterval = valueMap.get("pinterval");
                }
                if (valueMap.containsKey("endtime")) {
                    info.setEndtime(valueMap.get("endtime"));
                }
                if (valueMap.containsKey("leftdays")) {
                    String leftDays = valueMap.get("leftdays");
                    if (StringUtils4.isIntValue(leftDays)) {
                        info.setLeftDays(Integer.parseInt(leftDays));
                    }
                }
                if (valueMap.containsKey("preday")) {
                    String preday = valueMap.get("preday");
                    if (StringUtils4.isIntValue(preday)) {
                        info.setPreday(Integer.parseInt(preday));
                    }
                }
                info.mStockMarketid = stockMarket;
                info.mPinterval = pinterval;
                info.setRequestType(type);
                // Yidong and history FENSHI rids force an immediate request. Because status is
                // shared across iterations, every later struct in the same call is requested at
                // once as well.
                if (status != RequestInfo.STAT_REQUEST_NOW && (CurveConfig.isYidong(info.getRid())
                        || CurveConfig.isHistoryFenshi(info.getRid()))) {
                    status = RequestInfo.STAT_REQUEST_NOW;
                }
                info.stat = status;
                if (info.getCurveType() == CurveDataManager.KLINE) {
                    // A KLINE period of "-1" falls back to the runtime period for the market. The
                    // resolved period, and for ordinary rids the "quan" status, are written back
                    // into the struct's value map, which requestCustom later reads.
                    if (TextUtils.equals("-1", period) && MiddlewareProxy.getmRuntimeDataManager() != null) {
                        period = "" + MiddlewareProxy.getmRuntimeDataManager().getCurveDataStruct().getPeriod(stockMarket);
                    }
                    info.setmStockPeriod(Integer.parseInt(period));
                    valueMap.put("period", period);
                    if (MiddlewareProxy.getmRuntimeDataManager() != null) {
                        int cfqStatus = MiddlewareProxy.getmRuntimeDataManager().getCurveDataStruct().getStatQ();
                        if (updateCFQ(info.getRid())) {
                            valueMap.put("quan", "" + cfqStatus);
                        }
                    }
                }
                // For type 1, up-unit structs are not added again; the existing up-unit entry
                // stays in the list.
                if (type != 1 || !infoStruct.isUpUnit()) {
                    if (checkPermissionForNetTech(info, stockCode, period)
                            && updateNetTech(info.getRid())) {
                        info = updateMainRequest(info);//更新主图的网络指标
                    } else {
                        info.setRequestTwice(false);
                    }
                    subReqInfoList.add(info);
                    mReqInfoList.add(info);
                    LogUtil2.debug(TAG, "curvedata_new add  requestInfo.techid="
                            + info.getRequest().getTechid());
                    infoStruct.dump();
                }

                // The needed total is the largest requested count plus the points already held by
                // the biggest up-unit base; type 4 keeps the count found before clearing. For
                // example, "klinecount" 300 with 500 points held gives a total of 800.
                StuffCurveStruct struct = mRequestManager.getMaxUpUnitBaseFile(stockCode, period);
                if (struct != null && type != 4) {
                    receivedCount = struct.getDataCount();
                }
                int reqCount = getMaxRequestKlineCount(reqList);
                int totalCount = reqCount + receivedCount;
                info.setNeedTotalKlineCount(totalCount);

                // Rid 37 always asks for 64 more bars. Other types ask for the requested count,
                // and type 4 asks for the whole total; for example, 300 bars versus 800.
                if (info.getRid() == 37) {
                    info.setneedPlusKlineCount(64);
                } else if (type != 4) {
                    info.setneedPlusKlineCount(reqCount);
                } else {
                    info.setneedPlusKlineCount(totalCount);
                }

                // A type-1 sub unit gets the existing up-unit base as its staged struct, and query
                // dispatches it as local data, so the sub chart can draw before its own answer
                // arrives.
                if (!infoStruct.isUpUnit() && 1 == type) {
                    info.setStruct(struct);
                    info.setNeedTotalKlineCount(reqCount);
                }
            }
            return subReqInfoList;
        }

        /**
         * Allows the secondary net tech only for KLINE up units whose period is 5 or 6 in the
         * passed value, or whose stored period is 3, 4 or 10. The market or code must also be
         * supported and the user must have tech permission.
         */
        private boolean checkPermissionForNetTech(RequestInfo requestInfo, String stockCode, String period) {
            boolean hasPermission = TechModeStore.hasTechPermission();
            return requestInfo.getCurveType() == KLINE
                    && requestInfo.getRequest().isUpUnit()
                    && (Integer.parseInt(period) == 5
                    || Integer.parseInt(period) == 6
                    || requestInfo.getmStockPeriod() == 3
                    || requestInfo.getmStockPeriod() == 4
                    || requestInfo.getmStockPeriod() == 10)
                    && checkMarketOrStockCodeSupportZLLD(
                    stockCode, requestInfo.mStockMarketid)
                    && hasPermission;
        }

        /**
         * @param requestStruct
         * @param type
         */
        private void dealWithPlatformRequest(RequestStruct requestStruct, int type) {
            switch (type) {
                case 4:
                case 1:
                    requestPlatFormTechData(requestStruct, type);
                    break;
                case 3:
                    if (mPlatFormTechDataRequestClient != null) {
                        mPlatFormTechDataRequestClient.updateRequestTyple(type);
                    } else {
                        mPlatFormTechDataRequestClient = new PlatFormTechDataRequestClient(mRequestManager, requestStruct, type);
                    }
                    break;
                default:
                    mPlatFormTechDataRequestClient = new PlatFormTechDataRequestClient(mRequestManager, requestStruct, type);
                    break;
            }
        }

        /**
         * Returns the first entry with the view id, or null. It expects mReqInfoList to be
         * non-null, since the loop iterates it directly.
         */
        private RequestInfo getRequestInfoByVid(int vid) {
            for (RequestInfo info : mReqInfoList) {

                if (info.getRequest() != null && info.getRequest().getVid() == vid) {
                    return info;
                }
            }
            return null;
        }

        public void setmType(int type) {
            this.mType = type;
        }

        public int getmType() {
            return mType;
        }

        public CopyOnWriteArrayList<RequestInfo> getmReqInfoList() {
            return mReqInfoList;
        }

        /**
         * Never returns null. A missing or empty list is replaced by a new empty one, and the
         * result is a new list, so callers may keep it while the shared list changes.
         */
        public CopyOnWriteArrayList<RequestInfo> getRequstInfoListByRequestId(int requestId) {
            if (mReqInfoList == null || mReqInfoList.size() == 0) {
                mReqInfoList = new CopyOnWriteArrayList<RequestInfo>();
            }

            CopyOnWriteArrayList<RequestInfo> infos = new CopyOnWriteArrayList<RequestInfo>();
            for (RequestInfo info : mReqInfoList) {
                if (info.getRequestId() == requestId) {
                    infos.add(info);
                }
            }
            return infos;
        }

        /**
         * Rejects a packet only when its id-4 string differs from the request's stock code, or its
         * id-32769 integer differs from the request period. For example, request period 5 against
         * packet period 6 gives false. Missing values, or values of another type, pass.
         */
        public boolean checkVaildData(StuffCurveStruct struct, RequestInfo info) {
            if (struct == null || info == null) {
                return false;
            }
            String stockCode = info.getmStockCode();
            if (struct.hasData(4)) {
                Object vStockCode = struct.getExtValue(4);
                if (vStockCode instanceof String
                        && !TextUtils.equals(stockCode, (String) vStockCode)) {// 包的股票代码不一样
                    return false;
                }
            }

            int stockPeriod = info.getmStockPeriod();
            if (struct.hasData(32769)) {
                Object vStockPeriod = struct.getExtValue(32769);
                if (vStockPeriod instanceof Integer) {
                    if (((Integer) vStockPeriod).intValue() != stockPeriod) {// 包的周期和请求的不一样
                        return false;
                    }
                }
            }

            return true;
        }

        // 判断实时数据包是否有效
        public boolean checkVaildRealPackgeId(StuffCurveStruct stuff,
                                              CurveDataUnitModel model) {
            if (stuff == null || stuff.isSnapshot()) {
                return true;
            }

            Object obj = stuff.getExtValue(32772);
            if (obj instanceof Integer) {
                int current = ((Integer) obj).intValue();

                if (stuff.isRealData()) {// 是实时数据
                    int old = model.getFileDataId();
                    if (old != current) {
                        StockPageState control = MiddlewareProxy
                                .getmRuntimeDataManager();
                        if (control != null) {
                            int nWidth = control.getWidth();
                            if (nWidth == current) {
                                old = current;
                                model.setFileDataId(old);
                            }
                        }
                    }

                    LogUtil2.info(
                            "RealdataId",
                            "checkVaildRealPackgeId_fileDataId = " + current
                                    + "modelFileDataId = " + old
                                    + "return = "
                                    + (old == current ? "true" : "false"));

                    return old == current;
                } else {
                    model.setFileDataId(current);
                }

            }
            return true;
        }

        /**
         * 判断某个请求是否是默认的第一屏数据
         *
         * @param info：
         * @return
         */
        public boolean isDefaultTech(RequestInfo info) {
            if (info != null) {
                RequestStruct requst = info.getRequest();
                if (requst != null) {
                    return requst.isDefualtTech();
                }
            }

            return false;
        }

        /**
         * Used to route tech pushes, and returns null for a negative tech, a negative period or an
         * empty code. Entries must match code, period and request id. Two-request entries must be
         * up units whose main or secondary tech equals techId; single entries must have the same
         * main tech.
         */
        public RequestInfo findRequestInfoByTechIdAndPeriod(int techId,
                                                            int currentPeriod, String currentCode, int requestId) {
            if (techId < 0 || currentPeriod < 0
                    || TextUtils.isEmpty(currentCode)) {
                return null;
            }
            int requestTechId = 0;
            int period = 0;
            String stockCode = "";

            for (RequestInfo requestInfo : mReqInfoList) {
                stockCode = requestInfo.getmStockCode();
                period = requestInfo.getmStockPeriod();

                if (currentCode.equals(stockCode) && period == currentPeriod
                        && requestInfo.getRequestId() == requestId) {
                    if (requestInfo.isRequestTwice()) {
                        boolean isUpUnit = requestInfo.getRequest()
                                .isUpUnit();
                        if (isUpUnit
                                && (requestInfo.getRequest().getTechid() == techId || (requestInfo
                                .getsRequest() != null
                                && requestInfo.getsRequest()
                                .getTechid() == techId && requestId == requestInfo
                                .getRequestId()))) {
                            return requestInfo;
                        }
                    } else {// 单指标判断techid和requestid
                        requestTechId = requestInfo.getRequest().getTechid();
                        if (requestTechId == techId && requestId == requestInfo.getRequestId()) {
                            return requestInfo;
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Matches on view id and tech id only, through equalsRequestStruct.
         */
        public RequestInfo findRequestInfoByRequestStruct(RequestStruct requestStruct) {
            if (mReqInfoList == null || requestStruct == null) {
                return null;
            }

            for (RequestInfo requestInfo : mReqInfoList) {
                if (requestInfo != null) {
                    if (requestInfo.equalsRequestStruct(requestStruct)) {
                        return requestInfo;
                    }
                }
            }

            return null;
        }

        /**
         * Builds a key from the packet: period (id 32769), code (id 4), and tech name (id 33282)
         * prefixed with "tech=". It compares these with each entry's stock code, period and tech
         * parameter text, so a packet without a tech name matches only entries whose parameter
         * text is empty. The request id must match, or the packet must be real-time data with id
         * -1, and the unit side must agree.
         */
        public RequestInfo findRequestInfoByStuffCurveStruct(
                StuffCurveStruct struct, boolean isUpUnit) {
            if (struct == null) {
                return null;
            }

            Object obj = null;
            int lStockPeriod = -1;
            String lStockcode = "";
            String lTechName = "";
            int lPeriod = -1;
            String reqStructcode = "";
            String reqTechName = "";

            if (struct.hasData(32769)) {
                obj = struct.getExtValue(32769);
                if (obj instanceof Integer) {
                    lPeriod = ((Integer) obj).intValue();
                }
            }
            if (struct.hasData(4)) {
                obj = struct.getExtValue(4);
                if (obj instanceof String) {
                    lStockcode = (String) obj;
                }
            }

            if (struct.hasData(33282)) {
                obj = struct.getExtValue(33282);
                if (obj instanceof String) {
                    lTechName = "tech=" + (String) obj;
                }
            }

            LogUtil2.info(TAG, "findRequestInfoByStuffCurveStruct: data from server, period=" + lPeriod + ", code=" + lStockcode
                    + ", techName=" + lTechName + ", isUpUnit=" + isUpUnit);

            for (RequestInfo requestInfo : mReqInfoList) {
                reqStructcode = requestInfo.getmStockCode();
                lStockPeriod = requestInfo.getmStockPeriod();
                if (requestInfo.getRequest() != null) {
                    reqTechName = CurveUtilTool.getRequestTechParam(requestInfo.getRequest().getTechid());
                } else {
                    reqTechName = "";
                }
                int requestId = requestInfo.getRequestId();
                LogUtil2.info(TAG, "findRequestInfoByStuffCurveStruct: data form requestinfo,lStockPeriod=" + lStockPeriod + ",lStockcode=" + reqStructcode
                        + ",lTechName=" + reqTechName);
                //比较包的代码、指标、周期
                if (!lStockcode.equals(reqStructcode) || !lTechName.equals(reqTechName) || lStockPeriod != lPeriod) {
                    LogUtil2.warn(TAG, "findRequestInfoByStuffCurveStruct: basic stock info is not match");
                    continue;
                }
                LogUtil2.info(TAG, "findRequestInfoByStuffCurveStruct: reqinfo requestid=" + requestId + ", data requestid=" + struct.getRequestId() + ", realData=" + struct.isRealData());
                // Real-time packets with request id -1 are accepted for any entry that passes the
                // checks above, so the first matching entry in list order wins.
                if (struct.getRequestId() == requestId || (struct.isRealData() && struct.getRequestId() == -1)) {
                    // 判断是上下单元
                    if (isUpUnit && requestInfo.getRequest().isUpUnit()) {
                        LogUtil2.info(TAG, "findRequestInfoByStuffCurveStruct: find requestinfo, UpUnit");
                        return requestInfo;
                    }
                    if (!isUpUnit && !requestInfo.getRequest().isUpUnit()) {
                        LogUtil2.info(TAG, "findRequestInfoByStuffCurveStruct: find requestinfo, DownUnit");
                        return requestInfo;
                    }
                }
            }
            return null;
        }

        /**
         * Error texts carry only a request id, so matching uses the id and the unit side alone.
         */
        public RequestInfo findRequestInfoByStuffTextStruct(EventStruct tmpTextStruct, boolean isUpUnit) {
            for (RequestInfo requestInfo : mReqInfoList) {
                int requestId = requestInfo.getRequestId();
                if (tmpTextStruct.getRequestId() == requestId) {
                    // 判断是上下单元
                    if (isUpUnit && requestInfo.getRequest().isUpUnit()) {
                        return requestInfo;
                    } else if (!isUpUnit && !requestInfo.getRequest().isUpUnit()) {
                        return requestInfo;
                    }
                }
            }
            return null;
        }

        public void unSubscribeTechPushByTechId(int techid) {
            // Only techs 1000 and 1001 ever have a push client, so other ids are ignored.
            if (isNeedSubscribeTechType(techid)) {
                TechHttpOrderClient tempClient = techPushClients.get(techid);
                if (tempClient != null) {
                    tempClient
                            .unSubscribe();
                    techPushClients.remove(techid);
                    EventBus2.unregister(tempClient);
                }
            }
        }

        /**
         * Among up units with matching code and period and a base file, returns the base file with
         * the most points. Ties keep the earliest entry, and null means no such base exists.
         */
        public StuffCurveStruct getMaxUpUnitBaseFile(String code, String period) {
            if (mReqInfoList == null) {
                return null;
            }

            StuffCurveStruct curveStruct = null;
            for (RequestInfo info : mReqInfoList) {
                if (info.getRequest() == null || !info.getRequest().isUpUnit()) {
                    continue;
                }
                if (!checkCodeAndPeriod(info, code, period)) {
                    continue;
                }
                if (info.getCurvedataModel() == null
                        || info.getCurvedataModel().getCurveObj() == null
                        || info.getCurvedataModel().getCurveObj()
                        .getBaseFile() == null) {
                    continue;
                }
                if (curveStruct == null) {
                    curveStruct = info.getCurvedataModel().getCurveObj()
                            .getBaseFile();
                } else if (curveStruct.getDataCount() < info.getCurvedataModel()
                        .getCurveObj().getBaseFile().getDataCount()) {
                    curveStruct = info.getCurvedataModel().getCurveObj()
                            .getBaseFile();
                }
            }
            return curveStruct;
        }

        /**
         * @param code
         * @param period
         * @return 当code和period有效时，获取数据最多的上单元曲线对象
         */
        public CurveObj getMaxUpUnitCurveObj(String code, String period) {
            // Empty code or period gives null; otherwise it picks the same entry as
            // getMaxUpUnitBaseFile, but returns its curve.
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(period)) {
                return null;
            }

            if (mReqInfoList == null) {
                return null;
            }

            CurveObj curveObj = null;
            for (RequestInfo info : mReqInfoList) {
                if (info.getRequest() == null || !info.getRequest().isUpUnit()) {
                    continue;
                }
                if (!checkCodeAndPeriod(info, code, period)) {
                    continue;
                }
                if (info.getCurvedataModel() == null
                        || info.getCurvedataModel().getCurveObj() == null
                        || info.getCurvedataModel().getCurveObj()
                        .getBaseFile() == null) {
                    continue;
                }
                if (curveObj == null) {
                    curveObj = info.getCurvedataModel().getCurveObj();
                } else if (curveObj.getBaseFile().getDataCount() < info
                        .getCurvedataModel().getCurveObj().getBaseFile().getDataCount()) {
                    curveObj = info.getCurvedataModel().getCurveObj();
                }
            }
            return curveObj;
        }

        private boolean checkCodeAndPeriod(RequestInfo info, String code,
                                           String period) {
            if (info == null || code == null || period == null) {
                return false;
            }

            // The period is compared as the decimal text of the stored int, so period 5 matches
            // "5" but not "05".
            String pt = String.valueOf(info.getmStockPeriod());
            return code.equals(info.getmStockCode()) && period.equals(pt);
        }

        public int getRequestTechid(RequestInfo requestInfo) {
            if (requestInfo != null) {
                RequestStruct request = requestInfo.getRequest();
                if (request != null) {
                    return request.getTechid();
                }
            }

            // -1 marks a missing entry or request.
            return -1;
        }

        public CopyOnWriteArrayList<RequestInfo> getReqInfoList() {
            if (mReqInfoList == null) {
                mReqInfoList = new CopyOnWriteArrayList<RequestInfo>();
            }

            return mReqInfoList;
        }
    }

    /**
     * Cache callback. processCache decodes a cached struct using the first RequestInfo of the list
     * key. callBack marks the result as cached and runs requestData under mLock, so cached data is
     * dispatched and the network requests are queued in one step. A missing payload reaches
     * requestData as null, which sends every request in full. writeCache expects a single
     * RequestInfo as key.
     */
    public MobileDataCache.Callback<DataHolder> readCacheCallback = new MobileDataCache.Callback<DataHolder>() {
        @Override
        public DataHolder processCache(String cacheKey, int loadState, Object key, boolean isLocal) {
            @SuppressWarnings("unchecked")
            CopyOnWriteArrayList<RequestInfo> list = (CopyOnWriteArrayList<RequestInfo>) key;
            // requestFromCache is called only from query with a non-empty list, so the first entry
            // exists here.
            RequestInfo info = list.get(0);
            StuffCurveStruct holder = CurveUtilTool.getCacheStruct(
                    cacheKey, info, isLocal);
            DataHolder dh = new DataHolder();
            dh.setPayload(holder);
            dh.setLabel(cacheKey);

            return dh;
        }

        @Override
        public void callBack(int callbackFlag, DataHolder dh, Object key) {
            synchronized (mLock) {
                StuffCurveStruct curveStruct = null;
                if (dh != null && dh.getPayload() instanceof StuffCurveStruct) {
                    curveStruct = (StuffCurveStruct) dh.getPayload();

                }
                if (curveStruct != null) {
                    curveStruct.setFromCache(true);
                }
                @SuppressWarnings("unchecked")
                CopyOnWriteArrayList<RequestInfo> list = (CopyOnWriteArrayList<RequestInfo>) key;
                requestData(curveStruct, list);
            }
        }

        @Override
        public void writeCache(String cacheKey, int loadStatus, DataHolder dh,
                               Object key) {
            RequestInfo info = (RequestInfo) key;
            StuffCurveStruct curveStruct = null;
            if (dh != null && dh.getPayload() instanceof StuffCurveStruct) {
                curveStruct = (StuffCurveStruct) dh.getPayload();
            }
            final MobileDataCache cache = MiddlewareProxy.getMobileDataCache();
            if (cache == null || curveStruct == null || info == null) {
                return;
            }

            if (info.getCurveType() == CurveDataManager.KLINE) {
                // K-line cache writes are limited to between 10 and twice the request count. For
                // example, with a request count of 300, a struct of 9 or 601 points is not
                // written.
                if (curveStruct.getDataCount() < 10
                        || curveStruct.getDataCount() > CurveDataProvider
                        .getRequestKlineCount() * 2) {
                    return;
                }
                cache.writeKline(cacheKey, info.getmStockInfo(), curveStruct, dh.isEnabled());
            } else if (info.getCurveType() == CurveDataManager.FENSHI) {
                String period = info.getPinterval();
                // A pinterval of "5" goes to the five-day store. Other FENSHI intervals write a
                // private copy of the cache buffer, so later changes to the struct do not alter
                // the bytes being written.
                if (TextUtils.equals(period, String.valueOf(5))) {
                    cache.writeFiveDay(info.getmStockInfo(), curveStruct, period);
                } else {// 深拷贝一份数据再写缓存
                    byte[] buf = curveStruct.getCacheBuffer();
                    if (buf != null) {
                        int length = buf.length;
                        byte[] time_avg = new byte[length];
                        System.arraycopy(buf, 0, time_avg, 0, length);
                        cache.writeFenshi(info.getmStockInfo(), time_avg, period);
                    }

                }
            }
        }
    };
    /**
     * The second argument is the Android process priority 10, Process.THREAD_PRIORITY_BACKGROUND.
     */
    private HandlerThread handlerThread = new HandlerThread("handler_thread", 10);
    private DispatchHandler dispatchHandler;

    /**
     * Runs on handlerThread. Each message carries one DispathStruct, and the whole switch runs
     * under mLock, so a message never overlaps the cache callback or another message.
     */
    public class DispatchHandler extends Handler {

        public DispatchHandler() {
        }

        public DispatchHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            synchronized (mLock) {
                // Runnables posted to this handler run directly and never reach handleMessage, so
                // every message here carries a DispathStruct.
                DispathStruct dispath = (DispathStruct) msg.obj;
                StuffCurveStruct stuffCurveStruct;
                CopyOnWriteArrayList<RequestInfo> mRequestInfoList;
                boolean isLocal;
                int dispatchType = dispath.dispatchType;
                RequestInfo requestInfo = dispath.requestInfo;

                switch (dispatchType) {
                    // After the packet is merged and dispatched, its raw bytes are released.
                    // Marking data as received lets a staged extra HTTP message for the same
                    // request id run now.
                    case CurveDataManager.DISPATCH_NORMAL://主图、附图正常数据
                        LogUtil2.info(TAG,
                                "CurveDataManager_dispatchMessage():DISPATCH_NORMAL");
                        StuffCurveStruct curveStruct = dispath.stuffCurveStruct;
                        if (requestInfo.getCurveType() == FENSHI) {
                            doFenshiData(curveStruct, false, requestInfo);
                        } else {
                            doKlineData(curveStruct, false, requestInfo);
                        }
                        if (curveStruct != null) {
                            curveStruct.rawData = null;
                        }
                        mRequestManager.mDataReceived = true;
                        dealStagedExtHttpData(requestInfo);
                        break;
                    case CurveDataManager.DISPATCH_NETDATA://网络指标数据
                        CurveNetDataModel mCurveNetModel = dispath.curveNetModel;
                        int techType = dispath.techType;
                        transformNetModelData(mCurveNetModel, requestInfo, techType);
                        break;
                    case CurveDataManager.DISPATCH_NETERROR://网络请求异常
                        transformErrorDataModel(requestInfo);
                        break;
                    case CurveDataManager.DISPATCH_WEBTECH:
                        ArrayList<String> Itemdate = dispath.itemDate_cloud;
                        ArrayList<String> ItemType = dispath.itemType_cloud;
                        LogUtil2.debug(TAG, "DISPATCH_WEBTECH Itemdate:"
                                + (Itemdate != null ? Itemdate.size() : "null")
                                + " ItemType:"
                                + (ItemType != null ? ItemType.size()
                                : "null"));

                        transformWebTechData(requestInfo, Itemdate, ItemType);
                        break;
                    case CurveDataManager.DISPATCH_NORMAL_EXTRA:// 扩展线数据
                        HashMap<String, String> curveData = dispath.curveExtraData;
                        int type = dispath.curveExtraDataType;
                        doDataExtra(curveData, type, false, requestInfo);
                        break;
                    case CurveDataManager.DISPATCH_NORMAL_PUSHTECH: //推送的指标数据
                        // Push data travels inside a CurveNetDataModel built by
                        // doDispatchTechPushData.
                        CurveItemHttpData curveItemHttpData = dispath.curveNetModel.cihd;

                        doTechPushData(curveItemHttpData, requestInfo);
                        break;
                    case CurveDataManager.DISPATCH_FIEVE_DAY_FENSHI://五日分时数据
                        StuffCurveStruct stuffCurveStruct1 = dispath.stuffCurveStruct;
                        CopyOnWriteArrayList<RequestInfo> requestInfoList = dispath.mRequestInfoList;
                        if (requestInfo.getCurveType() == CurveDataManager.FENSHI) {
                            receiveFiveData(stuffCurveStruct1, requestInfo, requestInfoList);
                        }
                        break;
                    case CurveDataManager.DISPATCH_CACHE_DATA: // 本地缓存数据
                        // A cache message without a request is dropped; the cache result is not
                        // dispatched.
                        if (requestInfo == null) {
                            return;
                        }
                        stuffCurveStruct = dispath.stuffCurveStruct;
                        mRequestInfoList = dispath.mRequestInfoList;
                        isLocal = dispath.isLocal;

                        if (requestInfo.getCurveType() == KLINE) {
                            dispatchKlineData(stuffCurveStruct, mRequestInfoList, isLocal);
                        } else if (requestInfo.getCurveType() == FENSHI) {
                            // FENSHI cache data is always dispatched as local, whatever isLocal
                            // says; KLINE uses the flag.
                            dispatchFenShiData(stuffCurveStruct, mRequestInfoList, true);
                        }
                        break;
                    case DISPATCH_EXTRA_HTTP_DATA://http额外数据
                        CurveExtraHttpData extradata = dispath.curveExtraHttpData;
                        StockPageState stockPageState = MiddlewareProxy.getmRuntimeDataManager();
                        // Extra HTTP data needs the first-screen data to exist. If none has
                        // arrived yet, the whole message is staged on the page state, and
                        // dealStagedExtHttpData reposts it once DISPATCH_NORMAL arrives. After a
                        // successful notify, the staged copy is cleared.
                        if (mRequestManager.mDataReceived) {// 首屏已经收到数据
                            LogUtil2.info(TAG, "curvedata_handleMessage: yidong data transformed ....");

                            boolean notify = transformExtraHttpData(requestInfo, extradata);
                            if (stockPageState != null && notify) {
                                stockPageState.setExtra(null);
                            }
                        } else {
                            LogUtil2.info(TAG, "curvedata_handleMessage: yidong data saved ....");
                            // 首屏还未收到数据，先把数据保存
                            if (stockPageState != null) {
                                stockPageState.setExtra(dispath);
                            }
                        }
                        break;
                    // Previous-day data only applies to FENSHI requests.
                    case DISPATCH_YESTERDAY_VOL:
                        if (requestInfo.getCurveType() == CurveDataManager.FENSHI) {
                            receiveYesterdayCJDBData(dispath.stuffCurveStruct, dispath.mRequestInfoList);
                        }
                        break;
                    default:
                        break;
                }

            }
        }
    }

    /**
     * 请求分发的数据：缓存的数据或第一包数据
     *
     * @param stuffCurveStruct
     * @param reqInfoList
     */
    private void requestData(StuffCurveStruct stuffCurveStruct,
                             CopyOnWriteArrayList<RequestInfo> reqInfoList) {
        LogUtil2.info(TAG, "requestData:reqInfoList.size=" + reqInfoList.size()
                + ",stuffCurveStruct=" + stuffCurveStruct);
        MiddlewareProxy.justClearTempRequestForRealdata();
        int needPlusklineCount = mRequestManager
                .getMaxRequestKlineCountByRequestInfo(reqInfoList); // 需要增量条数
        int requestId = CurveDataProvider.generateRequestId();
        boolean hasRequest = false;
        int netTechid = 0;
        boolean cachedotReceived = false;
        for (RequestInfo requestInfo : reqInfoList) {
            requestInfo.setRequestId(requestId);
            netTechid = requestInfo.getRid();
            mRequestManager.mDataReceived = false;
            if (requestInfo.getCurveType() == KLINE) {
                // 如果有缓存数据且不是刻度改变的状态
                if (stuffCurveStruct != null
                        && mRequestManager.getmType() != 3) {
                    // Cached K-line data is dispatched for every up unit, but for at most one sub
                    // unit, when no cached dispatch has happened yet.
                    if (requestInfo.getRequest().isUpUnit() || !cachedotReceived) {
                        receiveCacheData(stuffCurveStruct, requestInfo, reqInfoList, true);
                        cachedotReceived = true;
                    }
                    // 数据存在本地 尝试增量请求
                    if (mRequestManager.checkIncrementStatus(requestInfo)
                            && requestInfo.getCurvedataModel() != null
                            && needPlusklineCount <= stuffCurveStruct.getDataCount()) {
                        // An incremental request needs more than 10 cached time points, a period
                        // in the value map, a model, and a requested count no larger than the
                        // cached count.
                        double[] time = stuffCurveStruct.getDataById(1);
                        if (time != null && time.length > 10) {
                            int timeUnitCout = getTimeUnitCount(requestInfo,
                                    (long) time[time.length - 1]);
                            if (timeUnitCout >= 0) {
                                // Five extra bars cover the gap, and the total becomes the gap
                                // plus the cached points. For example, a large period with a gap
                                // of 3 and 500 cached points asks for 8 bars and a total of 503. A
                                // period that is not large always gives a gap of 200, so 205 and
                                // 700. needPlusklineCount keeps this value for the following
                                // entries in the loop.
                                needPlusklineCount = timeUnitCout + 5;
                                int needTotalKline = timeUnitCout + time.length;
                                if (needPlusklineCount <= 0) {
                                    needPlusklineCount = CurveDataProvider.getRequestKlineCount();
                                }
                                if (needPlusklineCount > needTotalKline) {
                                    needTotalKline = needPlusklineCount;
                                }

                                CurveDataUnitModel cdum2 = requestInfo
                                        .getCurvedataModel();
                                if (cdum2 != null) {
                                    cdum2.setBaseFile(stuffCurveStruct);
                                }
                                // In basic mode without array 36053, or with an overlay, the whole
                                // total is requested instead of the increment.
                                if (TechModeStore.isBasicMode() && stuffCurveStruct.getDataById(36053) == null
                                        || isOverlap(requestInfo, stuffCurveStruct)) {
                                    needPlusklineCount = needTotalKline;
                                }

                                requestInfo
                                        .setneedPlusKlineCount(needPlusklineCount);
                                requestInfo.setNeedTotalKlineCount(needTotalKline);
                                LogUtil2.debug(TAG,
                                        "requestData:needCount="
                                                + needPlusklineCount
                                                + ",totalCount=" + needTotalKline);
                                boolean made = makeRequest(requestInfo);
                                if (!hasRequest) {
                                    hasRequest = made;
                                }
                                // An incremental request replaces the normal one for this entry.
                                continue;
                            }
                        }
                    }
                }

                boolean made = makeRequest(requestInfo);
                if (!hasRequest) {
                    hasRequest = made;
                }
            }

            // FENSHI entries use the cache only for the first entry, and then always request.
            if (requestInfo.getCurveType() == FENSHI) {
                if (stuffCurveStruct != null && !cachedotReceived) {
                    receiveCacheData(stuffCurveStruct, requestInfo, reqInfoList, true);
                    cachedotReceived = true;
                }
                boolean made = makeRequest(requestInfo);
                if (!hasRequest) {
                    hasRequest = made;
                }
            }

            LogUtil2.debug(TAG, "requestData:klineCount3=" + needPlusklineCount
                    + ",needCount=" + requestInfo.getNeedTotalKlineCount());
        }
        // Hangqing rids are flushed through their own buffer. The rid of the last entry in the
        // list decides the route and the JiTu request.
        if (hasRequest) {
            if (HangqingRequestUtil.isHangqingRequest(netTechid)) {
                MiddlewareProxy.requestFlushHangqingTempReqBuf(false, requestId);
            } else {
                MiddlewareProxy.requestFlushTempReqbuf(
                        doRequestInBackground(), requestId, false);
            }
            requestJiTu(netTechid);
        }

        // Runs even when nothing was requested; requestDrawLine itself returns unless in
        // landscape.
        requestDrawLine(false);

    }

    /**
     * With an up-unit request, special and K-data-only rids are sent in the background. Without
     * one, the landscape history check decides.
     */
    private boolean doRequestInBackground() {
        if (mUpRequestInfo != null && mUpRequestInfo.getRequest() != null) {
            int rid = mUpRequestInfo.getRequest().getRid();
            return CurveDataHelper.isSpecialTech(rid)
                    || CurveConfig.isJustKDataRequest(rid);
        }
        return isRequestingHistoryDataForLand();
    }


    /**
     * Only up units send requests; sub units return false and receive data through the up unit's
     * answer. Request type 5 uses the history receiver, bid rids use the bid receiver, and all
     * others use mainClient.
     */
    private boolean makeRequest(RequestInfo info) {
        boolean hasRequest = false;
        if (info.getRequest().isUpUnit()) {
            if (info.getRequestType() == 5) {
                hasRequest = mHistoryRequest.requestType(info);
            } else {
                if (CurveConfig.isBid(info.getRid())) {
                    if (mainbidClient == null) {
                        mainbidClient = new CurveMainUintRequest();
                    }
                    hasRequest = mainbidClient.requestType(info);
                } else {
                    hasRequest = mainClient.requestType(info);
                }
            }
        }
        return hasRequest;
    }

    /**
     * 处理缓存的数据
     */
    private void receiveCacheData(StuffCurveStruct stuffCurveStruct,
                                  RequestInfo requestInfo, CopyOnWriteArrayList<RequestInfo> reqInfoList,
                                  boolean isLocal) {
        if (requestInfo == null) {
            LogUtil2.error(TAG,
                    "receiveCacheData::requestInfo == null");
            return;
        }
        if (dispatchHandler != null) {
            Message msg = dispatchHandler.obtainMessage();
            DispathStruct dispath = new DispathStruct();
            dispath.requestInfo = requestInfo;
            dispath.dispatchType = DISPATCH_CACHE_DATA;
            dispath.stuffCurveStruct = stuffCurveStruct;
            dispath.mRequestInfoList = reqInfoList;
            dispath.isLocal = isLocal;
            msg.obj = dispath;
            msg.sendToTarget();
        }
    }

    /**
     * The cast assumes a StuffCurveStruct. Both callers check the type before calling. The request
     * timing report is sent before posting.
     */
    private void receiveData(BaseStruct struct, RequestInfo requestInfo) {
        if (requestInfo == null) {
            LogUtil2.error(TAG, "revceiveData::requestInfo == null");
            return;
        }
        if (dispatchHandler != null) {
            Message msg = dispatchHandler.obtainMessage();
            DispathStruct dispath = new DispathStruct();
            dispath.requestInfo = requestInfo;
            dispath.dispatchType = DISPATCH_NORMAL;
            dispath.stuffCurveStruct = (StuffCurveStruct) struct;
            ELKRequestTimeUtil.INSTANCE.sendTcpInfoElk(struct.getInstanceId(), "CurveDataManager", ELKEnum.ELKBusinessType.HQ);
            msg.obj = dispath;
            msg.sendToTarget();
        }
    }

    /**
     * For each entry with a curve, sub units recompute their lines and the up unit copies array
     * 32786 from the history packet into its base. Then every curve restarts at index 0 and
     * inserts the history packet. All affected views are notified, and the up unit's base is
     * written to the cache under its pinterval.
     */
    private void receiveFiveData(BaseStruct baseStruct, RequestInfo requestInfo, CopyOnWriteArrayList<RequestInfo> list) {
        if (baseStruct != null && baseStruct instanceof StuffCurveStruct) {
            ArrayList<Integer> vidList = new ArrayList<>();
            ArrayList<CurveDataBean> cdbList = new ArrayList<>();
            StuffCurveStruct struct = (StuffCurveStruct) baseStruct;
            CurveDataBase upCurve = null;
            for (int i = 0; i < list.size(); i++) {
                RequestInfo info = list.get(i);
                CurveDataUnitModel model = list.get(i).getCurvedataModel();
                if (model != null) {
                    CurveObj curveObj = model.getCurveObj();
                    if (curveObj != null) {
                        if (info != null && !info.getRequest().isUpUnit()) {
                            List<TechLine> techLines = info.getCurvedataModel().getTechLines();
                            for (int j = 0; j < techLines.size(); j++) {
                                curveObj.calculateValue(techLines.get(j).getLineDesc());
                            }
                        } else {
                            if (info != null && info.getCurveType() == FENSHI) {
                                curveObj.getBaseFile().putExtData(32786, struct.getExtValue(32786));
                            }
                            upCurve = curveObj;
                        }
                        curveObj.getBaseFile().setStartIndex(0);
                        curveObj.setRid(requestInfo.getRid());
                        curveObj.insertDataAndHandleData(struct, model.getTechLines(), requestInfo.mStockMarketid);
                        curveObj.setCount(model.getCurveDataBean().getTotalPoint());
                        vidList.add(model.getvId());
                        cdbList.add(model.getCurveDataBean());
                    }
                }
            }
            if (mCal != null) {
                mCal.notifyAllDataArrival(vidList, cdbList);
            }
            if (upCurve != null) {
                StuffCurveStruct baseFile = upCurve.baseFile;
                if (baseFile != null) {
                    writeCacheWithStockode(baseFile, requestInfo.getmStockInfo(), "" + requestInfo.getPinterval(),
                            requestInfo.getCurveType(), requestInfo);
                }
            }
        }
    }

    /**
     * Copies array 13 from the previous-day packet into each current base file under id 13's
     * neighbour key 14, only when both tables exist. Sub units then recompute their lines, and
     * every entry with a curve is notified.
     */
    private void receiveYesterdayCJDBData(BaseStruct baseStruct, CopyOnWriteArrayList<RequestInfo> list) {
        if (baseStruct != null && baseStruct instanceof StuffCurveStruct) {
            ArrayList<Integer> vidList = new ArrayList<>();
            ArrayList<CurveDataBean> cdbList = new ArrayList<>();
            StuffCurveStruct struct = (StuffCurveStruct) baseStruct;
            double[] volumes = null;
            Hashtable table = struct.dataTable;
            if (table != null) {
                volumes = (double[]) table.get(13);
            }
            for (int i = 0; i < list.size(); i++) {
                RequestInfo info = list.get(i);
                CurveDataUnitModel model = list.get(i).getCurvedataModel();
                if (model != null) {
                    CurveObj curveObj = model.getCurveObj();
                    if (curveObj != null) {
                        // 昨日成交量放入当前基础文件
                        if (curveObj.getBaseFile() != null && curveObj.getBaseFile().dataTable != null && volumes != null) {
                            curveObj.getBaseFile().dataTable.put(14, volumes);
                        }
                        if (info != null && !info.getRequest().isUpUnit()) {
                            List<TechLine> techLines = info.getCurvedataModel().getTechLines();
                            for (int j = 0; j < techLines.size(); j++) {
                                curveObj.calculateValue(techLines.get(j).getLineDesc());
                            }
                        }
                        vidList.add(model.getvId());
                        cdbList.add(model.getCurveDataBean());
                    }
                }
            }
            if (mCal != null) {
                mCal.notifyAllDataArrival(vidList, cdbList);
            }
        }
    }

    /**
     * Joins ten fields with underscores: code, market, period, default request count, needed
     * increment, received, merged, page id, elapsed time and package id. The string is stored as a
     * behaviour record of kind 41.
     */
    private void reportMonitorInfo(StuffCurveStruct struct, StuffCurveStruct mergedStruct, RequestInfo info, boolean needWriteCache) {
        int requestKlineCount = CurveDataProvider.getRequestKlineCount();
        int revCount;
        int packageId;
        int elapsedTime;
        if (struct != null) {
            revCount = struct.getDataCount();
            packageId = struct.getPackageId();
            elapsedTime = struct.getElapsedTime();
        } else {
            elapsedTime = 0;
            revCount = 0;
            packageId = 0;
        }
        int mergedCount = mergedStruct != null ? mergedStruct.getDataCount() : 0;
        int period = -1;
        String stockCode = "";
        String marketId;
        int needPlusCount;
        if (info != null) {
            needPlusCount = info.getneedPlusKlineCount();
            stockCode = info.getmStockCode();
            marketId = info.mStockMarketid;
            period = info.mStockPeriod;
        } else {
            needPlusCount = 0;
            marketId = "";
        }
        MiddlewareProxy.saveBehaviorStr(LogFormatter.buildKcountLog(String.format("%s_%s_%s_%s_%s_%s_%s_%s_%s_%s", stockCode, marketId,
                Integer.valueOf(period), Integer.valueOf(requestKlineCount), Integer.valueOf(needPlusCount),
                Integer.valueOf(revCount), Integer.valueOf(mergedCount), Integer.valueOf(pageId), Integer.valueOf(elapsedTime),
                Integer.valueOf(packageId))), 41);
    }

    /**
     * Invalid packets are dropped. Valid ones go to every entry sharing the request id, and are
     * cached only when the socket cache check allows it.
     */
    private void doFenshiData(StuffCurveStruct struct, boolean isLocal, RequestInfo info) {
        if (struct != null && info != null) {
            if (!mRequestManager.checkVaildData(struct, info)) {
                return;
            }
            dispatchFenShiData(struct, mRequestManager.getRequstInfoListByRequestId(info.getRequestId()), isLocal);
            if (CurveUtilTool.isSocketSaveCacheData(struct, info)) {
                writeCacheWithStockode(struct, info.getmStockInfo(), "" + info.getmStockPeriod(), info.getCurveType(),
                        info);
            }
        }
    }

    /**
     * Real-time packets take the doKlineRealData path. For other packets, remote base data (no
     * tech name) is merged with the stored base, cached when it grew, backed up for small periods,
     * and then dispatched. Local packets and tech packets are dispatched unchanged.
     */
    private void doKlineData(StuffCurveStruct struct, boolean isLocal, RequestInfo info) {
        StuffCurveStruct mergedStruct = struct;
        if (struct != null && info != null) {
            if (!mRequestManager.checkVaildData(struct, info)) {
                return;
            }
            boolean isRealData = struct.isRealData();
            int period = CurveUtilTool.getCurveStructPeriod(struct);
            String techName = CurveUtilTool.getCurveStructTechName(struct);
            if (isRealData) {
                doKlineRealData(struct, info, period, techName);
                return;
            }
            int revDataCount = struct.getDataCount();
            LogUtil2.info(TAG,
                    "------------revDataCount =" + revDataCount + ",period=" + period + ",techname="
                            + techName + ",isLocalCache = " + isLocal);
            int mergedDataCount;
            int bakCount;
            // Only packets from the network without a tech name are merged; cached packets and
            // tech packets skip to the dispatch below.
            if (!isLocal && techName.length() <= 0) {
                StuffCurveStruct bakStruct = null;
                if (info.getCurvedataModel() != null) {
                    bakStruct = info.getCurvedataModel().getBaseFile();
                    if (bakStruct == null && info.getCurvedataModel().getCurveObj() != null) {
                        bakStruct = info.getCurvedataModel().getCurveObj().getBaseFile();
                    }
                }
                // For periods that are not big, the table saved after the last merge is restored
                // before merging, so the merge starts from that snapshot.
                if (!CurveUtil.isBigPeriod(period) && bakStruct != null) {
                    Hashtable backup = bakStruct.backupTable;
                    if (backup != null) {
                        bakStruct.dataTable = backup;
                    }
                }
                if (bakStruct != null) {
                    bakCount = bakStruct.getDataCount();
                } else {
                    bakCount = 0;
                }
                mergedStruct = CurveUtilTool.mergeFile(struct, bakStruct);
                // A failed or incomplete merge deletes this stock's K-line cache for the period
                // and keeps the merged struct out of the cache.
                if (mergedStruct == null || mergedStruct.isIncomplete()) {
                    CurveUtilTool.deleteThisKlineCache(period, info.mStockCode, info.mStockMarketid);
                    if (mergedStruct != null) {
                        mergedStruct.setCacheable(false);
                    }
                }
                // With previous data, the cache is written only if the merged times reach the
                // needed increment and exceed the old count. For example, 500 old points, an
                // increment of 300 and 520 merged points write; 500 merged points do not. Without
                // previous data, it always writes.
                boolean needWriteCache;
                if (bakCount > 0) {
                    if (mergedStruct != null) {
                        int needPlusCount = info.getneedPlusKlineCount();
                        double[] times = mergedStruct.getDataById(1);
                        needWriteCache = times != null && times.length >= needPlusCount && times.length > bakCount;
                    } else {
                        needWriteCache = false;
                    }
                } else {
                    needWriteCache = true;
                }
                // Reported at most twice, counted by LogFormatter.state, when a fresh non-scale
                // request got fewer bars than it asked for.
                if (!isLocal && !isRealData && info.getRequestType() != 3 && info.getneedPlusKlineCount() > revDataCount
                        && LogFormatter.state < 2) {
                    reportMonitorInfo(struct, mergedStruct, info, needWriteCache);
                    LogFormatter.state++;
                }
                // The table is saved after merging for periods that are not big, and restored
                // before the next merge.
                if (!CurveUtil.isBigPeriod(period) && mergedStruct != null) {
                    mergedStruct.backupTable = CurveUtilTool.copyData(mergedStruct, false);
                    mergedStruct.setBackedUp(true);
                }
                if (mergedStruct == null) {
                    return;
                }
                // A clone with copied tables is written, so later changes to the dispatched struct
                // do not alter the cached entry.
                if (needWriteCache && mergedStruct.isCacheable() && doWriteKlineCache(info.getRid())) {
                    StuffCurveStruct cacheStruct = mergedStruct.clone();
                    if (cacheStruct != null) {
                        cacheStruct.dataTable = CurveUtilTool.copyData(cacheStruct, false);
                        cacheStruct.backupTable = CurveUtilTool.copyData(cacheStruct, true);
                        writeCacheWithStockode(cacheStruct, info.getmStockInfo(), "" + info.getmStockPeriod(),
                                info.getCurveType(), info);
                    }
                }
                mergedDataCount = mergedStruct.getDataCount();
            } else {
                mergedDataCount = 0;
                bakCount = 0;
            }
            LogUtil2.info(TAG,
                    "bakCount =" + bakCount + ",revDataCount =" + revDataCount + ",mergedDataCount=" + mergedDataCount
                            + ",period=" + period + ",techname=" + techName);
            mergedStruct.setLocalCache(isLocal);
            if (!isLocal) {
                // The received count feeds the all-data-received flag in dispatchData.
                info.setReceivedKlineCount(revDataCount);
            }
            dispatchData(mergedStruct, mRequestManager.getRequstInfoListByRequestId(info.getRequestId()), isLocal, isRealData);
        }
    }

    /**
     * Needs a known period and an existing curve. Real packets carrying a tech name and time
     * (attach packets) merge into the extension file; others merge into the base file, whose
     * period must equal the packet's. Attach packets go only to entries with the same request id,
     * while base packets go to every entry.
     */
    private void doKlineRealData(StuffCurveStruct struct, RequestInfo info, int period, String techName) {
        if (info != null && period != -1 && info.getCurvedataModel() != null
                && info.getCurvedataModel().getCurveObj() != null) {
            // Hangqing rids skip the package id check.
            if (!HangqingRequestUtil.isHangqingRequest(info.getRid())
                    && !mRequestManager.checkVaildRealPackgeId(struct, info.getCurvedataModel())) {
                LogUtil2.verbose(TAG, "实时数据包异常");
                return;
            }
            boolean attachKlineFile = attachKlineFileForStruct(struct);
            StuffCurveStruct targetFile;
            if (attachKlineFile) {
                targetFile = info.getCurvedataModel().getCurveObj().getExtFile();
            } else {
                targetFile = info.getCurvedataModel().getCurveObj().getBaseFile();
            }
            if (targetFile == null) {
                return;
            }
            if (CurveUtilTool.getCurveStructPeriod(targetFile) != period) {
                return;
            }
            // As in doKlineData, the saved table is restored before a base merge for periods that
            // are not big, and saved again after it.
            if (!attachKlineFile && !CurveUtil.isBigPeriod(period)) {
                Hashtable backup = targetFile.backupTable;
                if (backup != null) {
                    targetFile.dataTable = backup;
                }
            }
            StuffCurveStruct mergedStruct = CurveUtilTool.mergeKlineRealDataFile(struct, targetFile, attachKlineFile);
            if (!CurveUtil.isBigPeriod(period) && mergedStruct != null && !attachKlineFile) {
                mergedStruct.backupTable = CurveUtilTool.copyData(mergedStruct, false);
                mergedStruct.setBackedUp(true);
            }
            CopyOnWriteArrayList<RequestInfo> infos;
            if (attachKlineFile) {
                infos = mRequestManager.getRequstInfoListByRequestId(info.getRequestId());
            } else {
                infos = mRequestManager.getmReqInfoList();
            }
            if (infos != null && infos.size() > 0) {
                dispatchData(mergedStruct, infos, false, true);
            }
        }
    }

    /**
     * The first pass gives every KLINE model whose packet passes validation the new base file, so
     * all views share it. The second pass builds a bean for each entry in list, filters
     * unsupported sub-unit techs, sets flags and collects the beans. The listener is notified
     * unless a five-day history request was just started.
     */
    public void dispatchData(StuffCurveStruct struct, CopyOnWriteArrayList<RequestInfo> list, boolean isLocal, boolean isRealData) {
        for (RequestInfo info : mRequestManager.getmReqInfoList()) {
            CurveDataUnitModel model = info.getCurvedataModel();
            if (model == null || info.getCurveType() != KLINE || !CurveUtilTool.isBaseFile(struct)
                    || !mRequestManager.checkVaildData(struct, info)) {
                continue;
            }
            model.setBaseFile(struct);
        }
        ArrayList<Integer> vidList = new ArrayList<>();
        ArrayList<CurveDataBean> cdbList = new ArrayList<>();
        for (RequestInfo info : list) {
            int techId = Integer.MIN_VALUE;
            if (info != null && info.getCurvedataModel() != null) {
                techId = info.getCurvedataModel().getTechId();
                // Cloud techs fed by data source 4 are re-requested only once per manager. Tech
                // 7144 from source 4 is re-requested on every fresh non-real base packet.
                if ((techId == 7136 || techId == 7137 || techId == 7138 || techId == 7139)
                        && info.getCurvedataModel().getMainDataFrom() == 4 && !isUpdatedNewData) {
                    makeRequest(info);
                    isUpdatedNewData = true;
                }
                if (techId == 7144 && info.getCurvedataModel().getMainDataFrom() == 4 && !struct.isRealData() && !isLocal) {
                    makeRequest(info);
                }
            }
            Set<Integer> techIds = new HashSet<>(5);
            doTechFileter(struct, info.getRequest(), info.getmStockInfo(), info.getCurveType(), techIds);
            int vid = info.getRequest().getVid();
            // Unsupported techs are reported for non-default entries. The entry is skipped only
            // when its own tech is among them.
            if (techIds.size() > 0 && !mRequestManager.isDefaultTech(info)) {
                if (mCal != null) {
                    mCal.notifyNotSupportTech(vid, techIds);
                }
                if (stopDispatchTech(techIds, info)) {
                    continue;
                }
            }
            CurveDataUnitModel model = info.getCurvedataModel();
            // Real-time packets with a stale package id are skipped per entry.
            if (model == null || !mRequestManager.checkVaildRealPackgeId(struct, model)) {
                continue;
            }
            // A default message is set only when none exists, so a message from a net error or a
            // ZLLD check is kept.
            if (info.getCurvedataModel().getMsgCode() == null) {
                info.getCurvedataModel().setMsgCode(MsgSettingFactory.createResponseMessage(techId, info));
            }
            CurveDataBean bean = transformDataModelNormal(struct, info);
            if (bean == null) {
                continue;
            }
            CurveObj curveObj = bean.getCurveObj();
            if (curveObj != null) {
                curveObj.setRid(info.getRid());
            }
            if (info.getCurveType() == KLINE && isRealData) {
                bean.setNew(isRealData);
                bean.setIsRealData(isRealData);
            }
            // A fresh KLINE answer with fewer bars than requested marks all data as received. For
            // example, 300 requested and 120 received gives true; 300 requested and 300 received
            // gives false.
            if (info.getCurveType() == KLINE && !isLocal && !isRealData) {
                bean.setAllDataReceived(info.getneedPlusKlineCount() > info.getReceivedKlineCount());
            }
            bean.setIsCacheData(isLocal);
            LogUtil2.info(TAG,
                    "requestInfo.getneedPlusKlineCount() = " + info.getneedPlusKlineCount()
                            + "requestInfo.getReceivedKlineCount() = " + info.getReceivedKlineCount());
            vidList.add(vid);
            cdbList.add(bean);
        }
        // When a five-day history request was started, the views are notified later by the history
        // answer instead.
        boolean fiveDayRequested = handleFiveDayFenshiRequest(list, struct);
        if (!fiveDayRequested && mCal != null) {
            mCal.notifyAllDataArrival(vidList, cdbList);
        }
        try {
            // The platform request follows only the first full KLINE answer. Exceptions there are
            // logged so the previous-day request below still runs.
            if (!list.isEmpty() && list.get(0).getCurveType() == KLINE && !isRealData && !isLocal) {
                notifyPlatFormDataRequest();
            }
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
        handleFenshiCJDBPreDayRequest(list, struct);
    }

    /**
     * Real-time packets are appended to the existing bean of every FENSHI entry whose main data
     * source is not 5, after the package id check. Five-day curves append only after the history
     * answer has arrived; if it has not, the method returns and the remaining entries are skipped.
     * Non-real packets go through dispatchData.
     */
    public void dispatchFenShiData(BaseStruct baseStruct, CopyOnWriteArrayList<RequestInfo> list, boolean isLocal) {
        StuffCurveStruct struct = (StuffCurveStruct) baseStruct;
        if (struct.isRealData()) {
            ArrayList<Integer> vidList = new ArrayList<>();
            ArrayList<CurveDataBean> cdbList = new ArrayList<>();
            CopyOnWriteArrayList<RequestInfo> allInfos = mRequestManager.getmReqInfoList();
            LogUtil2.info(TAG, "curvedata_dispatchFenShiRealData_Real data com_reqlist:Size = " + allInfos.size());
            for (RequestInfo info : allInfos) {
                boolean isUpUnit = true;
                if (info.getCurveType() == FENSHI) {
                    CurveDataUnitModel model = info.getCurvedataModel();
                    if (model != null && model.getMainDataFrom() != 5) {
                        CurveDataBean bean = model.getCurveDataBean();
                        if (bean == null) {
                            continue;
                        }
                        CurveObj curveObj = bean.getCurveObj();
                        if (curveObj != null) {
                            if (!HangqingRequestUtil.isHangqingRequest(info.getRid())
                                    && !mRequestManager.checkVaildRealPackgeId(struct, model)) {
                                LogUtil2.verbose(TAG, "实时数据包异常");
                                continue;
                            }
                            // Up units mark the packet as an attach file before it is appended.
                            attachfileForStruct(struct, info);
                            if (!CurveConfig.isFiveDay(curveObj.getRid())) {
                                curveObj.appendRealDataExtfile(struct);
                            } else {
                                if (mHistoryRequest != null && !mHistoryRequest.mIsReceivedData) {
                                    return;
                                }
                                if (info.getRequest() != null && !info.getRequest().isUpUnit()) {
                                    isUpUnit = false;
                                }
                                curveObj.appendRealDataExtfileForFiveDayFenshi(struct, isUpUnit);
                            }
                            curveObj.appendRealData(struct, model.getTechLines());
                            bean.setIsCacheData(isLocal);
                            LogUtil2.info(TAG, "curvedata_dispatchFenShiRealData_appendRealData:Count = " + struct.getDataCount());
                            vidList.add(model.getvId());
                            cdbList.add(bean);
                        }
                    }
                }
            }
            if (vidList.size() > 0 && mCal != null) {
                mCal.notifyAllDataArrival(vidList, cdbList);
            }
        } else {
            LogUtil2.info(TAG, "curvedata_dispatchFenShiData():not real data");
            attachfileForStruct(struct);
            dispatchData(struct, list, isLocal, false);
        }
    }

    /**
     * Cached or staged K-line data is always handled as non-real.
     */
    public void dispatchKlineData(BaseStruct struct, CopyOnWriteArrayList<RequestInfo> list, boolean isLocal) {
        dispatchData((StuffCurveStruct) struct, list, isLocal, false);
    }

    private boolean attachKlineFileForStruct(StuffCurveStruct struct) {
        // Real packets carrying both id 33282 and id 1 are merged into the extension file.
        return struct != null && struct.isRealData() && struct.hasData(33282) && struct.hasData(1);
    }

    private void attachfileForStruct(StuffCurveStruct struct) {
        // All four ids must be present before the packet is marked as an attach file.
        if (struct != null && struct.hasData(33282) && struct.hasData(1) && struct.hasData(13) && struct.hasData(10)) {
            struct.setAttachFile(true);
        }
    }

    private void attachfileForStruct(StuffCurveStruct struct, RequestInfo info) {
        // Only up units mark the packet.
        if (info.getRequest() != null && info.getRequest().isUpUnit()) {
            attachfileForStruct(struct);
        }
    }

    /**
     * Copies the model's view pieces into a new bean. Scale refresh (type 3) and type 4 produce
     * beans that are not new. The all-data-received flag is carried over from the previous bean.
     * The new bean is stored on the model, where the push, five-day and real-time paths read it.
     */
    private CurveDataBean buildCurveDataBean(CurveDataUnitModel model, int requestType) {
        if (model == null) {
            return null;
        }
        CurveDataBean bean = new CurveDataBean();
        bean.setCurveObj(model.getCurveObj());
        bean.setDownFloatButtonModel(model.getDownFloatButtonModel());
        bean.setGraphmodel(model.getGraphmodel());
        bean.setLeftFloatButtonModel(model.getLeftFloatButtonModel());
        bean.setShowTextViewModel(model.getShowTextViewModel());
        bean.setHeadTextViewModel(model.getTableHeadTextViewModel());
        bean.setTechId(model.getTechId());
        bean.setmScaleType(model.getmScaleType());
        bean.setmDecimal(model.getmDec());
        bean.setmDiv(model.getmDiv());
        bean.setmScaleCount(model.getmScaleCount());
        bean.setmHiddenIndex(model.getmHiddenIndex());
        bean.setRequestTwice(model.isRequestTwice());
        bean.setmMsg(model.getMsgCode());
        if (requestType != 3 && requestType != 4) {
            bean.setNew(true);
        } else {
            bean.setNew(false);
        }
        CurveDataBean oldBean = model.getCurveDataBean();
        bean.setAllDataReceived(oldBean != null && oldBean.isAllDataReceived());
        model.setCurveDataBean(bean);
        return bean;
    }

    /**
     * Filtering applies only to sub units outside five-day rids. The filters run in order and
     * later ones may remove ids that earlier ones added.
     */
    private void doTechFileter(StuffCurveStruct struct, RequestStruct request, EQBasicStockInfo stockInfo, int curveType,
                               Set<Integer> techIds) {
        if (request == null) {
            return;
        }
        boolean fiveDay = CurveConfig.isFiveDay(request.getRid());
        if (!request.isUpUnit() && !fiveDay) {
            doTechFilter1(stockInfo, struct, curveType, techIds, request);
            doTechFilter2(stockInfo, request, techIds);
            doTechFilterPIP(struct, request, techIds);
            doTechFilterCJDB(stockInfo, techIds);
        }
    }

    /**
     * Runs only for non-real packets. The check tech for id 33541 is marked unsupported when the
     * packet has that id, together with 7005 for 7003 and 7108 for 7102, and unmarked otherwise.
     * FENSHI then checks 7033 by code and 7006 by market, and markets 217 and 92 add the check
     * tech. KLINE marks 7108 for those markets and PIP-filter markets. Rid 35 adds 7103 and every
     * net tech id.
     */
    private void doTechFilter1(EQBasicStockInfo stockInfo, StuffCurveStruct struct, int curveType, Set<Integer> techIds,
                               RequestStruct request) {
        if (struct != null && !struct.isRealData()) {
            int checkTech = CurveUtilTool.getCheckTech(33541, curveType);
            if (struct.hasData(33541)) {
                if (checkTech == 7003) {
                    techIds.add(7005);
                }
                techIds.add(checkTech);
                if (checkTech == 7102) {
                    techIds.add(7108);
                }
            } else {
                if (checkTech == 7003) {
                    techIds.remove(7005);
                }
                techIds.remove(checkTech);
            }
            String market;
            if (stockInfo != null) {
                market = stockInfo.mMarket;
            } else {
                market = null;
            }
            if (curveType == FENSHI) {
                if (stockInfo != null && HexinUtils.checkCodeValid(stockInfo.mStockCode)) {
                    techIds.remove(7033);
                } else {
                    techIds.add(7033);
                }
                if (isHuShenAB(market)) {
                    techIds.remove(7006);
                } else {
                    techIds.add(7006);
                }
                if (market != null && !"".equals(market)
                        && (market.equals(String.valueOf(217)) || market.equals(String.valueOf(92)))) {
                    if (checkTech == 7003) {
                        techIds.add(7005);
                    } else {
                        techIds.add(checkTech);
                    }
                }
            } else if (market != null
                    && (market.equals(String.valueOf(217)) || market.equals(String.valueOf(92))
                    || StockTypeUtil.isPipFilterMarket(market))) {
                techIds.add(7108);
            }
            if (request != null && request.getRid() == 35) {
                techIds.add(7103);
                List<Integer> netTechIdList = CurveDataProvider.getInstance().getNetTechIdList();
                if (netTechIdList != null && netTechIdList.size() > 0) {
                    for (Integer netTechId : netTechIdList) {
                        if (netTechId != null) {
                            techIds.add(netTechId);
                        }
                    }
                }
            }
        }
    }

    /**
     * A market that is not an integer ends the filter after logging. It expects totalTechMap to
     * hold an entry for the rid; only the unit list inside is null-checked. Charge techs of the
     * sub unit count as supported only when the filter list contains them. Tech 7007 is marked
     * unless either market check supports it.
     */
    private void doTechFilter2(EQBasicStockInfo stockInfo, RequestStruct request, Set<Integer> techIds) {
        if (stockInfo != null && !TextUtils.isEmpty(stockInfo.mStockCode)) {
            String market = stockInfo.mMarket;
            int marketId;
            try {
                marketId = Integer.parseInt(market);
            } catch (NumberFormatException e) {
                LogUtil2.printStackTrace(e);
                return;
            }
            int[] filterTechs = null;
            if (corveTech != null) {
                filterTechs = corveTech.findIds(stockInfo.mStockCode, marketId);
            }
            if (filterTechs == null) {
                filterTechs = allMarketDefaultFilterTechList;
            }
            boolean noFilterList = filterTechs == null;
            if (!request.isUpUnit()) {
                ArrayList<Integer> subTechList = totalTechMap.get(request.getRid()).get(1);
                if (subTechList == null) {
                    LogUtil2.warn(TAG, "subUnit techlist is null when doTechFilter2()");
                    return;
                }
                for (int i = 0; i < subTechList.size(); i++) {
                    int techId = subTechList.get(i).intValue();
                    if (CurveUtil.isChargeTech(techId)) {
                        if (!noFilterList && corveTech.containsId(filterTechs, techId)) {
                            techIds.remove(techId);
                        } else {
                            techIds.add(techId);
                        }
                    }
                }
            }
            if (!StockTypeUtil.supportsTech7007(market) && !StockTypeUtil.supportsTech7007ForOtherMarket(market)) {
                techIds.add(7007);
            } else {
                techIds.remove(7007);
            }
        }
    }

    /**
     * Tech 7008 is marked unsupported when the market and code fail the CJDB filter; it is never
     * removed here.
     */
    private void doTechFilterCJDB(EQBasicStockInfo stockInfo, Set<Integer> techIds) {
        if (stockInfo != null && !FenshiCJDBTechUnitFliter.supportFenshiCJDBTechUnit(stockInfo.mMarket, stockInfo.mStockCode)) {
            techIds.add(7008);
        }
    }

    /**
     * For rid 37, a missing array 13 or one holding only zeros, such as [0, 0, 0], marks 7102 and
     * 7108 unsupported.
     */
    private void doTechFilterPIP(StuffCurveStruct struct, RequestStruct request, Set<Integer> techIds) {
        if (request != null && request.getRid() == 37) {
            double[] values = struct.getDataById(13);
            boolean hasValue = false;
            if (values != null) {
                for (int i = 0; i < values.length; i++) {
                    if (values[i] != 0.0) {
                        hasValue = true;
                        break;
                    }
                }
            }
            if (!hasValue) {
                techIds.add(7102);
                techIds.add(7108);
            }
        }
    }

    /**
     * The current entry is looked up by view id, because the pushed request may have been
     * replaced. It needs a bean with a curve. Pushed values are merged into the model's HTTP data,
     * and the lines are recalculated only when the merge changed something.
     */
    private void doTechPushData(CurveItemHttpData data, RequestInfo requestInfo) {
        if (requestInfo == null) {
            return;
        }
        RequestInfo info = mRequestManager.getRequestInfoByVid(requestInfo.getRequest().getVid());
        if (info == null) {
            return;
        }
        CurveDataUnitModel model = info.getCurvedataModel();
        if (model == null) {
            return;
        }
        CurveDataBean bean = model.getCurveDataBean();
        if (bean == null) {
            return;
        }
        CurveObj curveObj = bean.getCurveObj();
        if (curveObj == null) {
            return;
        }
        List<TechLine> techLines = model.getTechLines();
        int requestTechid = mRequestManager.getRequestTechid(info);
        boolean updated = CurveUtilTool.appendOrReplaceRealHttpItemDatas(model, data, requestTechid);
        CurveItemHttpData itemHttpData = model.getItemHttpData(requestTechid);
        if (updated && itemHttpData != null) {
            curveObj.calculateNetTech(techLines, itemHttpData.getValue());
        }
    }

    /**
     * The pushed data is wrapped in a CurveNetDataModel because the handler reads it from
     * curveNetModel.cihd.
     */
    private void doDispatchTechPushData(CurveItemHttpData cihd, RequestInfo requestInfo) {
        if (dispatchHandler != null && cihd != null) {
            Message msg = dispatchHandler.obtainMessage();
            DispathStruct dispath = new DispathStruct();
            dispath.requestInfo = requestInfo;
            dispath.dispatchType = DISPATCH_NORMAL_PUSHTECH;
            CurveNetDataModel model = new CurveNetDataModel();
            model.cihd = cihd;
            dispath.curveNetModel = model;
            msg.obj = dispath;
            msg.sendToTarget();
        }
    }

    /**
     * Special techs and K-data-only rids never write the K-line cache.
     */
    private boolean doWriteKlineCache(int rid) {
        return !CurveDataHelper.isSpecialTech(rid) && !CurveConfig.isJustKDataRequest(rid);
    }

    /**
     * -1 marks a rid that is neither KLINE nor FENSHI.
     */
    private int getCurvetype(int rid) {
        return CurveConfig.isKline(rid) ? KLINE : CurveConfig.isFenshi(rid) ? FENSHI : -1;
    }

    /**
     * For fenshi requests of tech 7008, fetches one day of history, ending at the first time
     * point, with pinterval 1. The request is posted to the handler thread.
     */
    private void handleFenshiCJDBPreDayRequest(CopyOnWriteArrayList<RequestInfo> list, StuffCurveStruct struct) {
        // The list is copied and shared with the history receiver, and each match overwrites that
        // receiver's list. Packets that are already history data do not trigger another request.
        // The end time is the first time point truncated to int, and the posted runnable runs
        // after the current message, under mLock.
        if (list != null && list.size() > 0) {
            CopyOnWriteArrayList<RequestInfo> copyList = new CopyOnWriteArrayList<>();
            copyList.addAll(list);
            int size = copyList.size();
            for (int i = 0; i < size; i++) {
                RequestInfo requestInfo = copyList.get(i);
                if (requestInfo != null && requestInfo.mTechId == 7008 && requestInfo.getCurveType() == FENSHI
                        && mHistoryRequest != null && struct != null && !struct.isHistoryData()) {
                    double[] times = struct.getDataById(1);
                    if (times != null && times.length > 0) {
                        requestInfo.setEndtime(String.valueOf((int) times[0]));
                        requestInfo.setLeftDays(1);
                        requestInfo.setPinterval(String.valueOf(1));
                        mHistoryRequest.mRequestInfoList = copyList;
                        dispatchHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (mLock) {
                                    mHistoryRequest.requestType(requestInfo);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Returns true once a five-day FENSHI entry finds a history request pending, set when a
     * non-real five-day packet arrived. In that case the end time is the first time point, 4 days
     * are requested at pinterval 5, and the pending flag is cleared so it happens once. It still
     * returns true when no time points exist and nothing was sent.
     */
    private boolean handleFiveDayFenshiRequest(CopyOnWriteArrayList<RequestInfo> list, StuffCurveStruct struct) {
        if (list != null && list.size() > 0) {
            CopyOnWriteArrayList<RequestInfo> copyList = new CopyOnWriteArrayList<>();
            copyList.addAll(list);
            int size = copyList.size();
            for (int i = 0; i < size; i++) {
                RequestInfo info = copyList.get(i);
                if (info != null && CurveConfig.isFiveDay(info.getRid()) && info.getCurveType() == FENSHI) {
                    if (mHistoryRequest != null && mHistoryRequest.mNeedRequest && struct != null && !struct.isHistoryData()) {
                        double[] times = struct.getDataById(1);
                        if (times != null && times.length > 0) {
                            info.setEndtime(String.valueOf((int) times[0]));
                            info.setLeftDays(4);
                            info.setPinterval(String.valueOf(5));
                            mHistoryRequest.mRequestInfoList = copyList;
                            mHistoryRequest.requestType(info);
                            mHistoryRequest.mNeedRequest = false;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean hasNewestData(StuffCurveStruct struct) {
        if (struct == null) {
            return false;
        }
        double[] times = struct.getDataById(1);
        return MarketDateUtils.daysUntilToday((long) times[times.length - 1]) <= 0;
    }

    private boolean isPeriodDay(RequestInfo info) {
        if (info == null) {
            return false;
        }
        return MiddlewareProxy.getmRuntimeDataManager() != null
                && MiddlewareProxy.getmRuntimeDataManager().getCurveDataStruct().getPeriod(info.mStockMarketid) == 5;
    }

    private void notifyExtraHttpDataArrival(RequestInfo requestInfo, CurveExtraHttpData curveExtraHttpData) {
        if (dispatchHandler != null) {
            Message msg = dispatchHandler.obtainMessage();
            DispathStruct dispath = new DispathStruct();
            dispath.dispatchType = DISPATCH_EXTRA_HTTP_DATA;
            dispath.requestInfo = requestInfo;
            dispath.curveExtraHttpData = curveExtraHttpData;
            msg.obj = dispath;
            msg.sendToTarget();
            LogUtil2.info(TAG, "_notifyExtraHttpDataArrival: send data with handler");
        }
    }

    /**
     * Builds the cache key and config in the same way requestFromCache reads them. KLINE uses
     * cache flag 352 and a landscape line type for landscape rids; FENSHI uses 416, the FENSHI
     * user flag and, for bid rids, the bid key; anything else uses 288 with a null key. The info
     * is passed as the key that writeCache receives.
     */
    private void writeCacheWithStockode(StuffCurveStruct struct, EQBasicStockInfo stockInfo, String period, int curveType,
                                        RequestInfo info) {
        MobileDataCache cache = MiddlewareProxy.getMobileDataCache();
        if (cache != null && info != null) {
            int rid = getRid(info);
            int userFlag = KLINE_CACHE_USERFLAG;
            int lineType = KLineGKey;
            String cacheKey;
            int cacheFlag;
            if (curveType == KLINE) {
                boolean landKline = CurveConfig.isLandKline(rid);
                cacheKey = CurveUtilTool.getKlineCacheName(stockInfo, period, landKline, info.getQuanStatus());
                cacheFlag = 352;
                if (landKline) {
                    lineType = KLineGKeyLand;
                }
            } else if (curveType == FENSHI) {
                cacheKey = CurveUtilTool.getFenshiCacheName(stockInfo, info.getPinterval());
                cacheFlag = 416;
                lineType = CurveConfig.isLandFenshi(rid) ? FenShiGKeyLand : FenShiGKey;
                if (CurveConfig.isBid(rid)) {
                    cacheKey = CurveUtilTool.getBidCacheName(stockInfo);
                }
                userFlag = FENSHI_CACHE_USERFLAG;
            } else {
                cacheFlag = 288;
                cacheKey = null;
            }
            DataHolder dh = new DataHolder();
            dh.setLabel(cacheKey);
            dh.setPayload(struct);
            cache.writeCache(cacheKey, MobileDataCache.buildCacheConfig(lineType, cacheFlag, userFlag), readCacheCallback, dh, info);
        }
    }

    /**
     * Returns the last time point of the struct, or -1 when an input is missing, more bars are
     * needed than it holds, or it has no times. For example, 300 needed against 250 held gives -1.
     */
    public double calcRequestLastTime(int needPlusklineCount,
                                      StuffCurveStruct stuffCurveStruct, RequestInfo requestInfo) {
        if (requestInfo == null || requestInfo.getCurvedataModel() == null || stuffCurveStruct == null) {
            return -1;
        }
        int basicCount = stuffCurveStruct.getDataCount();
        if (needPlusklineCount > basicCount) {
            return -1;
        }

        double[] time = stuffCurveStruct.getDataById(1);
        if (time == null || time.length <= 0) {
            return -1;
        }
        return time[time.length - 1];
    }

    /**
     * 读取缓存
     */
    private void requestFromCache(CopyOnWriteArrayList<RequestInfo> reqInfoList, EQBasicStockInfo mStockInfo, String period, int curveType) {
        MobileDataCache cache = MiddlewareProxy.getMobileDataCache();
        if (cache != null) {
            int cacheFlag = 0;
            int requestId = getRid(reqInfoList);
            int userFlag = KLINE_CACHE_USERFLAG;
            int lineType = KLineGKey;
            String cacheKey;
            if (curveType == KLINE) {
                cacheFlag = 352;
                boolean landKline = CurveConfig.isLandKline(requestId);
                cacheKey = CurveUtilTool.getKlineCacheName(mStockInfo, period, landKline, getCfqStatus(reqInfoList));
                if (landKline) {
                    lineType = KLineGKeyLand;
                }
            } else if (curveType == FENSHI) {
                //分时品种及周期
                String fenshiCacheKey = CurveUtilTool.getFenshiCacheName(mStockInfo,
                        mUpRequestInfo.getPinterval());
                cacheFlag = 416;
                lineType = CurveConfig.isLandFenshi(requestId) ? FenShiGKeyLand : FenShiGKey;
                cacheKey = CurveConfig.isBid(requestId) ? CurveUtilTool.getBidCacheName(mStockInfo) : fenshiCacheKey;
                userFlag = FENSHI_CACHE_USERFLAG;
            } else {
                cacheKey = null;
            }
            cache.readCache(cacheKey, MobileDataCache.buildCacheConfig(lineType, cacheFlag, userFlag), readCacheCallback, reqInfoList);
        }
    }

    /**
     * Extension data is merged only for charge techs and techs 7115 and 7006.
     */
    private boolean shouldMergeData(int techId) {
        return CurveUtil.isChargeTech(techId) || techId == 7115
                || techId == 7006;
    }

    public void onReceiveJituDate(byte[] pack) {
        JiTuDataHelper.INSTANCE.onReceiveJituDate(mStockCode, pack, dispatchHandler, mUpRequestInfo);
    }

    /**
     * Entry point for a new request set. updateReqInfo builds the entries; the first entry's rid
     * must have a config, which supplies frame, page and tech units. Each entry gets a new model,
     * except during scale refresh where a model with the same rid keeps its data and only its view
     * id changes. The last entry's status then chooses a cache read or an immediate request.
     */
    public void query(ArrayList<RequestStruct> reqStructList, HashMap<Integer, CurveXmlConfig> map, HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> totalTechMap, List<GroupUnitModel> netTechConfig, int type, CurveTechIdMapper cth) {

        CopyOnWriteArrayList<RequestInfo> reqInfoList = mRequestManager.updateReqInfo(reqStructList, type);
        if (reqInfoList == null || reqInfoList.size() == 0) {
            return;
        }
        LogUtil2.info(TAG, "curvedataCurveDataManager_query:req.size ==" + reqInfoList.size() + "CurveDataManager_query:reqtotal.size ==" + mRequestManager.getmReqInfoList().size());

        String stockCode = null;
        String nowMarket = null;
        RequestInfo reqTmp = reqInfoList.get(0);
        // A rid of -1 means the first entry has no request struct.
        if (reqTmp == null || reqTmp.getRid() == -1) {
            return;
        }
        CurveXmlConfig curveConfig = map.get(reqTmp.getRid());
        if (curveConfig == null) {
            LogUtil2.info(TAG, "curvedataCurveDataManager_query:curveconfig is null, req.rid ==" + reqTmp.getRid());
        }
        if (curveConfig == null) {
            return;
        }
        int status = -1;
        int curveType = -1;
        int vid = 0;
        int rid = 0;
        int techId = 0;
        String peroid = "-1";
        frameId = curveConfig.getFrameid();
        pageId = curveConfig.getPageid();
        this.corveTech = cth;
        this.totalTechMap = totalTechMap;
        this.netTechConfig = netTechConfig;
        HashMap<String, String> value = null;
        LogUtil2.info(TAG, "CurveDataManager_query:parse reqInfoList");
        for (RequestInfo reqInfo : reqInfoList) {
            RequestStruct temp = reqInfo.getRequest();
            rid = temp.getRid();
            vid = temp.getVid();
            techId = temp.getTechid();
            value = temp.getValueMap();
            if (value.containsKey("stockcode")) {
                stockCode = value.get("stockcode");
                this.mStockCode = stockCode;
            }
            if (value.containsKey("period")) {
                peroid = value.get("period");
            }
            if (value.containsKey("marketid")) {
                nowMarket = value.get("marketid");
            }
            boolean unit = temp.isUpUnit();
            // Unit 0 holds up-unit tech configs and unit 1 sub-unit configs; a tech missing from
            // its unit is skipped without a model.
            int switchParam = unit ? 0 : 1;
            CurveTech tech = curveConfig.getUnit(switchParam).get(techId);
            if (tech == null) {
                LogUtil2.error(TAG, "query():Failed to get CurveConfig where techId=" + techId);
                continue;
            }
            if (mRequestManager.mType != 3) {
                CurveDataUnitModel model = createNewModel(vid, rid, reqInfo, tech, Integer.parseInt(peroid));
                reqInfo.setCurvedataModel(model);

            } else {
                //刻度刷新需要更新vId
                CurveDataUnitModel dataModel = reqInfo.getCurvedataModel();
                if (dataModel != null && dataModel.getrId() == rid) {
                    dataModel.setvId(vid);
                } else {
                    CurveDataUnitModel model = createNewModel(vid, rid, reqInfo, tech, Integer.parseInt(peroid));
                    reqInfo.setCurvedataModel(model);
                }
            }
            // A staged struct from updateReqInfo type 1 is dispatched at once as local data, so
            // the sub chart draws before its answer.
            if (reqInfo.getStruct() != null) {
                if (reqInfo.getCurveType() == CurveDataManager.KLINE) {
                    dispatchKlineData((StuffCurveStruct) reqInfo.getStruct(), reqInfoList, true);
                } else if (reqInfo.getCurveType() == CurveDataManager.FENSHI) {
                    dispatchFenShiData((StuffCurveStruct) reqInfo.getStruct(), reqInfoList, true);
                }
            }
            // Scale-refresh entries get the largest up-unit base, so their curve can be
            // recalculated without waiting.
            if (reqInfo.requestType == 3) {
                StuffCurveStruct struct3 = mRequestManager.getMaxUpUnitBaseFile(stockCode, peroid);
                if (struct3 != null && reqInfo.getCurvedataModel() != null) {
                    reqInfo.getCurvedataModel().setBaseFile(struct3);
                }
            }
            //记录请求状态
            status = reqInfo.stat;
            curveType = reqInfo.getCurveType();
            if (switchParam == 0) {
                mUpRequestInfo = reqInfo;
            }
        }
        LogUtil2.info(TAG, "CurveDataManager_query:parse end staus=" + status);

        // Any other status, such as requesting or already requested, sends nothing.
        if (status == RequestInfo.STAT_NEED_REQUEST) {
            requestFromCache(reqInfoList, new EQBasicStockInfo(null, mStockCode, nowMarket), peroid, curveType);
        } else if (status == RequestInfo.STAT_REQUEST_NOW) {
            requestData(null, reqInfoList);
        }

    }

    /**
     * Every request is tagged with this id. A full queue gives -1, which is then passed on like
     * any other id.
     */
    private int getInstanceid(MessageReceiver3 client) {
        int instanceId;
        try {
            instanceId = EventBus2.register(client);
        } catch (QueueFullException e1) {
            LogUtil2.printStackTrace(e1);
            instanceId = -1;
        }
        return instanceId;
    }

    /**
     * 返回有权限的云端技术指标
     */
    private CurveDataUnitModel getNetCdumTech(int techid) {
        List<GroupUnitModel> groups = this.netTechConfig;
        if (groups != null) {
            for (GroupUnitModel group : groups) {
                CurveDataUnitModel cdum = group.getModelList().get(techid);
                if (cdum == null) {
                    continue;
                }
                boolean hasPermission = false;
                int[] sId = group.getsId();
                String sid = MiddlewareProxy.getSidFromLocal();
                for (int v : sId) {
                    if (HexinUtils.isUserHasPermission(sid, v)) {
                        hasPermission = true;
                        break;
                    }
                }
                if (hasPermission) {
                    cdum.reset();
                    return cdum;
                }
            }
        }
        return null;
    }

    /**
     * Falls back to the page state's status when the list is empty or its first entry is null.
     */
    private int getCfqStatus(
            CopyOnWriteArrayList<RequestInfo> reqInfoList) {
        if (reqInfoList != null && reqInfoList.size() > 0) {
            RequestInfo info = reqInfoList.get(0);
            if (info != null) {
                return info.getQuanStatus();
            }
        }
        return PageStatHelper.getStatQ();
    }

    private int getRid(RequestInfo requestInfo) {
        if (requestInfo == null) {
            return -1;
        }
        return requestInfo.getRid();
    }

    private int getRid(CopyOnWriteArrayList<RequestInfo> reqInfolist) {
        if (reqInfolist == null || reqInfolist.isEmpty()) {
            return -1;
        }
        RequestInfo info = reqInfolist.get(0);
        if (info == null) {
            return -1;
        }
        return info.getRid();
    }

    /**
     * Uses a permitted cloud model, or a new model for the tech config. The decimal count is
     * zeroed for the listed stocks. With a second request, the model is merged with the secondary
     * tech's cloud model; if none is permitted, the second request is turned off.
     */
    private CurveDataUnitModel createNewModel(int vId, int rId,
                                              RequestInfo requestInfo, CurveTech tech, int peroid) {
        int techId = tech.getTechid();
        CurveDataUnitModel model = getNetCdumTech(techId);
        if (model == null) {
            model = new CurveDataUnitModel(techId, tech, peroid, true);
            model.setDataFrom(tech.getTechdatafrom());
        } else {
            model.reset();
        }
        model.setvId(vId);
        model.setrId(rId);
        if (isDecModifyByCodeAndTech(techId, requestInfo)) {
            model.setmDec(0);
        }

        if (requestInfo.isRequestTwice()) {
            CurveDataUnitModel model2 = getNetCdumTech(requestInfo.getsRequest()
                    .getTechid());
            if (model2 != null) {
                CurveDataUnitModel newModle = CurveUtilTool.mergeModel(model,
                        model2, peroid);
                return newModle;
            } else {
                requestInfo.setRequestTwice(false);
            }
        }
        return model;

    }

    /**
     * 判断贵金属 根据techId和Code判断
     *
     * @param techId
     * @param info
     * @return
     */
    private boolean isDecModifyByCodeAndTech(int techId, RequestInfo info) {
        // Only techs 7001, 7002 and 7101 are checked, against the three codes in MetalStocks.
        switch (techId) {
            case 7001:
            case 7002:
            case 7101:
                if (info != null) {
                    String stock = info.getmStockCode();

                    for (int i = 0; i < MetalStocks.length; i++) {
                        if (MetalStocks[i].equals(stock))
                            return true;
                    }
                }
                break;
            default:
                break;
        }

        return false;
    }

    /**
     * KLINE sub units first compute net tech lines with empty data, so those lines exist even
     * without HTTP values; any HTTP values are applied afterwards.
     */
    private void appendixData(CurveObj obj, List<TechLine> techLines,
                              CurveDataUnitModel model, CurveItemHttpData httpdata,
                              RequestInfo requestInfo) {
        if (requestInfo.getCurveType() == KLINE && !requestInfo.getRequest().isUpUnit()) {
            obj.calculateNetTechForEmptyData(techLines);
        }
        if (httpdata != null) {// 如果有网络指标
            obj.calculateNetTech(techLines, httpdata.getValue());
        }
        model.setCurveObj(obj);

    }

    /**
     * Runs on another thread and reads the field when it runs, so a client removed in the meantime
     * is skipped.
     */
    private void notifyPlatFormDataRequest() {
        ThreadUtils2.runAsync(new Runnable() {
            @Override
            public void run() {
                if (mPlatFormTechDataRequestClient != null) {
                    mPlatFormTechDataRequestClient.requestType();
                }
            }
        });
    }

    /**
     * Message payload for DispatchHandler. Each producer fills only the fields its dispatch type
     * reads.
     */
    public static class DispathStruct {
        public int dispatchType;
        public RequestInfo requestInfo;
        public CurveNetDataModel curveNetModel;
        public HashMap<String, String> curveExtraData;
        public int curveExtraDataType;
        public int techType;

        public ArrayList<String> itemDate_cloud;
        public ArrayList<String> itemType_cloud;
        public CurveExtraHttpData curveExtraHttpData;
        public StuffCurveStruct stuffCurveStruct;
        public CopyOnWriteArrayList<RequestInfo> mRequestInfoList;
        public boolean isLocal;

        public Object extraData;
    }

    /**
     * Push subscriber for one tech. requestTechPush stores the key and request id. receive accepts
     * only type-5 resources whose JSON holds that key, and only after a request id other than -1
     * was stored.
     */
    public class TechHttpOrderClient implements MessageReceiver3 {
        private String orderKey;
        private int newDataRequestId;

        @Override
        public void request() {

        }

        @Override
        public void receive(BaseStruct struct) {
            if (struct instanceof ResourceStruct) {
                ResourceStruct wjlst = (ResourceStruct) struct;
                if (wjlst.getType() == 5) {
                    try {
                        JSONObject jsonObject = new JSONObject(new String(wjlst.getBuffer()));
                        LogUtil2.info(TAG_JITU, "receive:TechHttpOrderClient " + jsonObject.toString());
                        if (jsonObject.isNull(orderKey)) {
                            return;
                        }
                        if (newDataRequestId == -1) {
                            return;
                        }
                        onReceiveTechPushData(jsonObject, orderKey, newDataRequestId);
                    } catch (JSONException e1) {
                        LogUtil2.printStackTrace(e1);
                    }
                }

            }
        }

        /**
         * Sends key, action, stock code and, when valid, market code as lines of text through the
         * middleware with the instance id of this client.
         */
        public void requestTechPush(String key, String stockCode, String action, int request_id, String marketCode) {
            orderKey = key;
            newDataRequestId = request_id;

            StringBuffer sb = new StringBuffer();
            sb.append("key=").append(key).append("\r\n");
            sb.append("action=").append(action).append("\r\n");
            sb.append("stockcode=").append(stockCode).append("\r\n");
            if (HexinUtils.isMarketIdAvailable(marketCode)) {
                sb.append("marketcode=").append(marketCode).append("\r\n");
            }
            int instanceId = getInstanceid(TechHttpOrderClient.this);
            MiddlewareProxy.request(6001, 1002, instanceId, 262144, sb.toString());
        }

        /**
         * Lets the static client map tell whether a stored client belongs to this manager.
         */
        private CurveDataManager owner() {
            return CurveDataManager.this;
        }

        public void unSubscribe() {
            // Nothing is sent before a subscription has stored a key.
            if (TextUtils.isEmpty(orderKey)) {
                return;
            }
            int instanceId = getInstanceid(TechHttpOrderClient.this);
            MiddlewareProxy.request(6001, 1002, instanceId, 262144, "key=" + orderKey + "\r\n" + "action=unsubscribe" + "\r\n");
        }

    }

    private boolean isNeedSubscribeTechType(int techType) {
        // Only techs 1000 and 1001 are pushed.
        for (int techid : TECH_PUSH_TECHIDS) {
            if (techType == techid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects JSON of the form {key: [{stockcode, value}]}, reads only the first element, and
     * drops it when the code differs from mStockCode. The value is itself a JSON string. A key
     * "tech_1000_5" gives tech 1000 and period 5, which select the entry; other key shapes and
     * non-numeric parts are ignored.
     */
    private void onReceiveTechPushData(JSONObject jsonObject, String key, int requestId) {
        try {
            JSONArray valueJsonArray = jsonObject.optJSONArray(key);
            JSONObject jObject = null;
            if (valueJsonArray != null && valueJsonArray.length() > 0) {
                jObject = valueJsonArray.getJSONObject(0);
            }

            if (jObject == null) {
                return;
            }
            String stockCode = jObject.optString("stockcode");
            if (TextUtils.isEmpty(stockCode) || !stockCode.equals(mStockCode)) {
                //push包的code和当前的code不一致，直接舍弃
                return;
            }

            if (jObject.has(KEY_VALUE)) {
                String value = jObject.optString(KEY_VALUE);
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                JSONObject jsonObject2 = new JSONObject(value);

                int techid = 0;
                int packagePeriod = 0;
                if (key.indexOf(TECH_PUSH_KEY_SPLIT) != -1) {
                    String[] keySplit = key.split(TECH_PUSH_KEY_SPLIT);
                    if (keySplit != null && keySplit.length == 3) {
                        String techidStr = keySplit[1];
                        String periodStr = keySplit[2];

                        if (StringUtils4.isNumeric(techidStr) && StringUtils4.isNumeric(periodStr)) {
                            techid = Integer.parseInt(techidStr);
                            packagePeriod = Integer.parseInt(periodStr);
                            CurveItemHttpData data = CurveUtilTool.parseTechPushData(jsonObject2, techid);
                            RequestInfo requestInfo = mRequestManager.findRequestInfoByTechIdAndPeriod(techid, packagePeriod, stockCode, requestId);
                            if (requestInfo != null && data != null) {
                                doDispatchTechPushData(data, requestInfo);
                            }
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }

    }

    /**
     * The iterator of a ConcurrentHashMap key set supports remove, so entries are cancelled,
     * unregistered and removed in one pass.
     */
    private void unSubscribeAllPushTech() {
        if (techPushClients != null) {
            Iterator<Integer> keySetIterator = techPushClients.keySet().iterator();
            while (keySetIterator.hasNext()) {
                int techid = keySetIterator.next();
                TechHttpOrderClient tempClient = techPushClients.get(techid);
                if (tempClient != null) {
                    tempClient.unSubscribe();
                    EventBus2.unregister(tempClient);
                    keySetIterator.remove();
                }
            }
        }
    }

    /**
     * Skips a negative period, or an empty code together with a negative tech. Only push techs are
     * subscribed. A client owned by another manager is replaced, and each subscription overwrites
     * the client's key and request id.
     */
    private void subcribePushRealDataAfterNetRequest(RequestInfo requestInfo, int techType) {
        if (requestInfo == null || requestInfo.getmStockPeriod() < 0) {
            return;
        }

        if (TextUtils.isEmpty(requestInfo.getmStockCode()) && techType < 0) {
            //技术指标号和代码都为空的情况下，直接返回
            return;
        }
        if (isNeedSubscribeTechType(techType)) {
            String key = TECH_PUSH_KEY_PREFFIX + TECH_PUSH_KEY_SPLIT + techType + TECH_PUSH_KEY_SPLIT + requestInfo.getmStockPeriod();
            TechHttpOrderClient client = techPushClients.get(techType);
            if (client == null || client.owner() != this) {
                if (client != null) {
                    EventBus2.unregister(client);
                }
                client = new TechHttpOrderClient();
                techPushClients.put(techType, client);
            }
            EQBasicStockInfo mStockInfo = requestInfo.getmStockInfo();
            String marketId = null;
            if (mStockInfo != null) {
                marketId = mStockInfo.mMarket;
            }
            client.requestTechPush(key, requestInfo.getmStockCode(), "subscribe", requestInfo.getRequestId(), marketId);
        }
    }

    /**
     * Cancels the client's request, unregisters it and clears the field, so the next platform
     * request builds a new client.
     */
    public void removePlatFormTechClient() {
        if (mPlatFormTechDataRequestClient != null) {
            mPlatFormTechDataRequestClient.removeRequest();
            EventBus2.unregister(mPlatFormTechDataRequestClient);
            mPlatFormTechDataRequestClient = null;
        }
    }

    /**
     * After quit the looper stops, so messages posted later are not handled, and nothing here
     * restarts the thread. A new manager is needed for further use.
     */
    public void removeData() {
        LogUtil2.debug(TAG, "curvedata_removeData");
        mRequestManager.clear();
        unSubscribeAllPushTech();
        if (handlerThread != null) {
            handlerThread.quit();
        }
        if (dispatchHandler != null) {
            dispatchHandler.removeCallbacksAndMessages(null);
        }
        mUpRequestInfo = null;
        mCal = null;
    }

    public CopyOnWriteArrayList<RequestInfo> getReqInfoList() {
        return this.mRequestManager.getReqInfoList();
    }

    /**
     * True when the request carries "exstockcode" or the base holds array 36055; a null value map
     * gives false even if the array exists.
     */
    private boolean isOverlap(RequestInfo requestInfo, StuffCurveStruct baseFile) {
        HashMap<String, String> map = requestInfo.getRequest().getValueMap();
        return (map != null && (map.containsKey("exstockcode") || baseFile.getDataById(36055) != null));
    }

    /**
     * 处理机构线等额外数据
     *
     * @param hashMap
     * @param type
     */
    private void doDataExtra(HashMap<String, String> hashMap,
                             int type, boolean mergedata, RequestInfo info) {
        if (hashMap == null || info == null) {
            return;
        }
        if (hashMap.isEmpty()) {
            return;
        }

        if (type == CurveDataManager.CURVE_EXTRA_TYPE_JITU) {
            this.mJituMap = hashMap;
        } else if (type == CurveDataManager.CURVE_EXTRA_TYPE_AI_SIGNAL) {
            this.mAiSignalMap = hashMap;
        }

        CurveDataUnitModel dataModel = info.getCurvedataModel();
        if (dataModel == null) {
            return;
        }

        CurveDataBase curveObj = dataModel.getCurveObj();
        if (curveObj == null) {
            return;
        }

        StuffCurveStruct baseFile = curveObj.getBaseFile();
        if (baseFile == null) {
            return;
        }

        if (info.getCurveType() == CurveDataManager.FENSHI) {
            this.doFenshiData(baseFile, mergedata, info);
        } else {
            dispatchKlineData(baseFile, mRequestManager.getRequstInfoListByRequestId(info.requestId), mergedata);
        }

    }

    /**
     * 是否需要补请求副图数据
     *
     * @param requestInfo
     * @return
     */
    private boolean isNeedSubUnitRequest(RequestInfo requestInfo) {
        if (requestInfo == null) {
            return false;
        }

        CurveDataUnitModel cdum = requestInfo.getCurvedataModel();
        if (cdum == null) {
            return false;
        }

        int dataFrom = cdum.getMainDataFrom();
        LogUtil2.debug(TAG, "CurveSubUintRequest_requestType:dataFrom == " + dataFrom);

        if (dataFrom == 2 || dataFrom == 3) {
            String attachment = CurveUtilTool.getRequestTechParam(cdum.getTechId())
                    + CurveUtilTool.getRequestTechOnlineParam(cdum.getTechId());
            if (!TextUtils.isEmpty(attachment)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Receiver for up-unit socket answers. Curve packets are matched to an up-unit entry and
     * posted to the handler; a non-real five-day packet also marks a history request as pending.
     * Error texts produce an error bean for the matched view.
     */
    public class CurveMainUintRequest implements MessageReceiver3 {

        @Override
        public void request() {
        }

        @Override
        public void receive(BaseStruct struct) {
            LogUtil2.info(TAG, "CurveMainUintRequest_receive:come = true, struct="
                    + struct.getClass().getSimpleName());
            if (struct instanceof StuffCurveStruct) {
                if (LogUtil2.isDebugEnabled()) {
                    LogUtil2.info(TAG, "MainUintRequest_stuffBase():packageId="
                            + struct.getPackageId() + ", reqquestId="
                            + struct.getRequestId());
                }
                RequestInfo requestInfo = mRequestManager
                        .findRequestInfoByStuffCurveStruct(
                                (StuffCurveStruct) struct, true);
                if (requestInfo == null) {
                    LogUtil2.error("curvedata", "receive: find requestInfo is null");
                    return;
                }
                if (CurveConfig.isFiveDay(requestInfo.getRid()) && !struct.isRealData()) {
                    mHistoryRequest.mNeedRequest = true;
                }
                receiveData(struct, requestInfo);
            } else if (struct instanceof EventStruct) {
                EventStruct textStruct = (EventStruct) struct;
                RequestInfo requestInfo = mRequestManager
                        .findRequestInfoByStuffTextStruct(textStruct, true);
                LogUtil2.info(TAG,
                        "curvedataCurveMainUintRequest_receive_StuffTextStruct():"
                                + textStruct.getDescription());
                // A missing description is replaced with a fixed default text.
                String des = textStruct.getDescription() != null ? textStruct
                        .getDescription() : "错误提示";
                final CurveDataBean bean = new CurveDataBean(
                        new CurveDataBean.ResponseMessage(2,
                                des));

                if (requestInfo == null || requestInfo.getRequest() == null
                        || mCal == null) {
                    return;
                }
                mCal.notifyDataArrival(requestInfo.getRequest().getVid(),
                        bean);
            }
        }

        /**
         * Builds and queues the socket request text. It returns false only when runtime data or
         * the stock code is missing. KLINE text carries count, period, adjustment, time range and
         * push flags; FENSHI text carries code, market and optional history and trade options. The
         * request is marked as requesting and routed by rid.
         */
        private boolean requestCustom(RequestInfo requestInfo,
                                      CurveDataUnitModel dataModel) {
            if (MiddlewareProxy.getmRuntimeDataManager() == null) {
                LogUtil2.error(TAG,
                        "curvedata_requestCustom:getmRuntimeDataManager NULL");
                return false;
            }
            CurveRuntimeDataStruct crds = MiddlewareProxy
                    .getmRuntimeDataManager().getCurveDataStruct();
            String requestText = "";
            HashMap<String, String> valueMap = requestInfo.getRequest()
                    .getValueMap();
            String stockcode = null;
            String marketid = null;
            long endtime = 0;
            String startTime = "";

            if (valueMap.containsKey("date")) {
                String value = valueMap.get("date");
                endtime = Long.parseLong(value);
            }
            if (valueMap.containsKey(KEY_STOCK_CODE)) {
                stockcode = valueMap.get(KEY_STOCK_CODE);
            }
            if (valueMap.containsKey("marketid")) {
                marketid = valueMap.get("marketid");
            }
            String endtimeStr = null;
            if (valueMap.containsKey("endtime")) {
                endtimeStr = valueMap.get("endtime");
            }

            if (valueMap.containsKey("starttime")) {
                startTime = valueMap.get("starttime");
            }
            if (stockcode == null) {
                return false;
            }
            if (TextUtils.isEmpty(marketid)) {
                marketid = requestInfo.mStockMarketid;
            }
            // 5日分时用于标识是否请求的是今天的历史分时，默认假。
            boolean isTodayFlag = false;
            boolean isHistoryFenshi = CurveConfig.isHistoryFenshi(requestInfo
                    .getRid());
            if (requestInfo.getCurveType() == KLINE) {
                int klineCount;
                // needPlusKlineCount of 0 falls back to the default request count.
                klineCount = requestInfo.getneedPlusKlineCount();
                if (klineCount == 0) {
                    klineCount = CurveDataProvider.getRequestKlineCount();
                }
                int period = crds.getPeriod(marketid);

                if (valueMap.containsKey("period")) {
                    String value = valueMap.get("period");

                    // The request's own period overrides the runtime period, and is stored back
                    // unless the rid is a special tech.
                    period = Integer.valueOf(value);
                    if (!CurveDataHelper.isSpecialTech(requestInfo.getRid())) {
                        crds.setPeriod(period, marketid);
                    }

                }
                String exStockCode = valueMap.get("exstockcode");
                String exMarketCode = valueMap.get("exmarketcode");
                int qqFlag = crds.getStatQ();
                StringBuffer sb = new StringBuffer();
                if (valueMap.containsKey("quan")) {
                    String value = valueMap.get("quan");
                    qqFlag = Integer.valueOf(value);
                }
                String quanncode = "";
                // The adjustment parameter is sent only for big periods.
                if (CurveUtil.isBigPeriod(period)) {
                    quanncode = CurveUtilTool.getRequestQuanParam(qqFlag);
                }
                String noPush = "0";
                if (CurveConfig.isJustKDataRequest(requestInfo.getRid())) {//不支持主推，只能请求
                    noPush = "1";
                }
                // A "date" value becomes the K-line end time; a non-numeric value throws
                // NumberFormatException from parseLong above.
                if (endtime != 0) {
                    sb.append("\r\nklineendtime=");
                    sb.append(endtime);
                }
                // With a start time the count is negated here and negated again in the text. For
                // example, a count of 300 is sent as "klinecount=300" instead of
                // "klinecount=-300".
                if (!TextUtils.isEmpty(startTime)) {
                    klineCount = -klineCount;
                    sb.append("\r\nklinebegintime=");
                    sb.append(startTime);
                }
                String request = "\r\nstockcode=" + stockcode
                        + "\r\nklinecount=" + -klineCount + "\r\nklineperiod="
                        + period + "\r\naddid=19,\r\n"
                        + quanncode + sb.toString()
                        + "\r\nssis=1\r\nnopush=" + noPush;
                // Basic mode adds qsx=1 unless an overlay stock is given.
                if (TechModeStore.isBasicMode()
                        && TextUtils.isEmpty(exStockCode)
                        && TextUtils.isEmpty(exMarketCode)) {
                    request = request + "\r\nqsx=1";
                }
                if (HexinUtils.isMarketIdAvailable(marketid)) {
                    request += "\r\nmarketcode=" + marketid;
                }
                if (!TextUtils.isEmpty(exStockCode) && !TextUtils.isEmpty(exMarketCode)) {
                    request += "\r\nexstockcode=" + exStockCode + "\r\nexmarketcode=" + exMarketCode;
                }
                requestText = request;
                LogUtil2.info(TAG, "U1_____klineCount =" + klineCount + " quan="
                        + quanncode + " code =" + stockcode + " period=" + period);
            } else if (requestInfo.getCurveType() == FENSHI) {
                if (valueMap.containsKey("history_fenshi_today")) {
                    String value = valueMap.get("history_fenshi_today");
                    isTodayFlag = TextUtils.equals(value, "true");
                }
                requestText = "\r\nstockcode=" + stockcode;
                if (HexinUtils.isMarketIdAvailable(marketid)) {
                    requestText += "\r\nmarketcode=" + marketid;
                }
                if (CurveConfig.isFiveDay(requestInfo.getRid())) {
                    requestText += "\r\npinterval=" + 5;
                }
                // An end time that is not for today requests a single past day at pinterval 1,
                // appended after any five-day pinterval.
                if (!TextUtils.isEmpty(endtimeStr) && !isTodayFlag) {
                    requestText += "\r\nleftday=1";
                    requestText += "\r\nfstrend=0";
                    requestText += "\r\npreday=0";
                    requestText += "\r\npinterval=1";
                    requestText += "\r\nendtime=" + endtimeStr;
                }
                if (valueMap.containsKey("trade_class")) {
                    String trade_class = valueMap.get("trade_class");
                    if (!TextUtils.isEmpty(trade_class)) {
                        requestText += "\r\ntrade_class=" + trade_class;
                    }
                }

                if (valueMap.containsKey("needprepost")) {
                    String needprepost = valueMap.get("needprepost");
                    if (!TextUtils.isEmpty(needprepost)) {
                        requestText += "\r\nneedprepost=" + needprepost;
                    }
                }
                if (StockTypeUtil.needAverageLine(marketid)) {
                    requestText += "\r\n" + PARAM_AVERAGE + "=" + "1";
                }

            }
            requestInfo.stat = RequestInfo.STAT_REQUESTING;
            LogUtil2.info(TAG, "CurveMainUintRequest_requestText = " + requestText);
            // mainClient is registered before routing; history and bid routes then use their own
            // receivers for the queued text.
            int instanceId = getInstanceid(mainClient);
            if (HangqingRequestUtil.isHangqingRequest(requestInfo.getRid())) {
                HangqingRequestUtil.getHangqingClient().bindInstance(instanceId);
                MiddlewareProxy.addRequestToHangqingTwoBuffer(frameId, pageId, instanceId, requestText);
            } else if (isHistoryFenshi) {
                requestHistoryFenshi(isTodayFlag, instanceId, requestText);
            } else if (CurveConfig.isBid(requestInfo.getRid())) {
                requestBidData(requestText);
            } else {
                MiddlewareProxy.justAddRequestToTempBufferForRealdata(frameId, pageId, instanceId,
                        requestText);
            }

            return true;
        }

        /**
         * Requests the main data source and, for two-request entries, the sub source unless it is
         * -1. Sources 0 and 1 build socket text; source 4 starts a net tech request using the tech
         * type stored under key 4. The result reflects the last socket request only, since net
         * requests run on an executor and need no flush.
         */
        public boolean requestType(RequestInfo requestInfo) {
            boolean hasRequest = false;
            CurveDataUnitModel dataModel = requestInfo.getCurvedataModel();
            if (dataModel == null) {
                return false;
            }
            Vector<Integer> sources = new Vector<Integer>();
            sources.add(dataModel.getMainDataFrom());
            if (requestInfo.isRequestTwice()) {
                if (dataModel.getSubDataFrom() != -1) {
                    sources.add(dataModel.getSubDataFrom());
                }
            }
            int dataFrom;
            for (Integer i : sources) {
                dataFrom = i;
                LogUtil2.debug(TAG,
                        "CurveMainUintRequest_requestType:dataFrom == "
                                + dataFrom);
                switch (dataFrom) {
                    case 0:
                    case 1:
                        hasRequest = requestCustom(requestInfo, dataModel);
                        break;
                    case 4:
                        Hashtable<Integer, Integer> techTable = dataModel
                                .getsTechtable();
                        if (techTable != null) {
                            Integer techType;
                            techType = techTable.get(dataFrom);
                            requestNetTech(requestInfo, techType.intValue());
                        }
                        break;
                    default:
                        break;
                }
            }

            return hasRequest;
        }
    }

    /**
     * Falls back to the frame id when the current page id is not positive.
     */
    private void requestBidData(String requestText) {
        int requestId = MiddlewareProxy.getCurrentPageId();
        if (requestId <= 0) {
            requestId = frameId;
        }
        int instanceId = getInstanceid(mainbidClient);
        RequestBuilder4.getInstance().addToBuff(requestId, 4028, instanceId, requestText);
    }

    /**
     * The current page id is used only if it is found in PageIdList.pageIds, which binarySearch
     * requires to be sorted. Otherwise the frame id is used. A past day clears the history
     * receiver's buffer and sends under the passed instance id; today clears the main buffer and
     * sends under the history receiver.
     */
    private void requestHistoryFenshi(boolean history_fenshi_today, int instanceId, String requestText) {
        if (mainHistoryFenshiClient == null) {
            mainHistoryFenshiClient = new CurveMainUintRequest();
        }
        int requestId = MiddlewareProxy.getCurrentPageId();
        boolean beAvalibb = Arrays.binarySearch(PageIdList.pageIds, requestId) >= 0;
        if (!beAvalibb) {
            requestId = frameId;
        }
        if (!history_fenshi_today) {
            RequestBuilder4.getInstance().clearBuff(getInstanceid(mainHistoryFenshiClient));
            MiddlewareProxy.justAddRequestToTempBufferForRealdata(requestId, 1271, instanceId,
                    requestText);
        } else {
            RequestBuilder4.getInstance().clearBuff(getInstanceid(mainClient));
            MiddlewareProxy.justAddRequestToTempBufferForRealdata(requestId, 1229, getInstanceid(mainHistoryFenshiClient),
                    requestText);
        }
    }

    /**
     * The argument is the rid passed from requestData. Type 0 goes to FENSHI up units in the
     * markets isHuShenAB accepts. Type 1 goes to FENSHI rids other than DXJL when the stock
     * supports it and the preference, true by default, is on. Share BS point rids get neither.
     */
    private void requestJiTu(int requestId) {
        if (!CurveConfig.isFenshiShareBSPoint(requestId) && mUpRequestInfo != null && mUpRequestInfo.getCurveType() == FENSHI &&
                isHuShenAB(mUpRequestInfo.mStockMarketid)) {
            JiTuClient.RequestModel model = new JiTuClient.RequestModel(0, mStockCode, mUpRequestInfo.mStockMarketid, mUpRequestInfo);
            mJiTuClient.request(model, dispatchHandler);
        }
        if (!CurveConfig.isFenshiShareBSPoint(requestId)
                && mUpRequestInfo != null && !CurveConfig.isDXJLFenshi(mUpRequestInfo.getRid())
                && CurveConfig.isFenshi(mUpRequestInfo.getRid())
                && StockTypeUtil.isAiSignalSupported(mUpRequestInfo.mStockInfo)
                && SharedPrefs.getBoolean("sp_name_ai_signal", "sp_key_ai_signal", true)) {
            JiTuClient.RequestModel aiModel = new JiTuClient.RequestModel(1
                    , mStockCode, mUpRequestInfo.mStockMarketid, mUpRequestInfo);
            mAiJiTuClient.request(aiModel, dispatchHandler);
        }
    }

    /**
     * Runs on the scheduled executor. Unsupported periods or markets post DISPATCH_NETERROR.
     * Otherwise the returned net model is posted as DISPATCH_NETDATA after the push subscription.
     * A null stock code posts nothing.
     */
    private void requestNetData(final int techType, final int needTotalKlineCount, final int mPmCount, final RequestInfo requestInfo) {
        if (requestInfo == null) {
            return;
        }
        ExecutorUtils.getScheduledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (supportNetClientRequest(requestInfo)) {
                    if (requestInfo.getmStockCode() != null) {
                        String code = requestInfo.getmStockCode();
                        int pType = requestInfo.getmStockPeriod();
                        CurveNetDataManager manager = CurveNetDataManager.getInstance();
                        String url = requestInfo.getCurvedataModel().getUrl();
                        String version = requestInfo.getCurvedataModel().getVersion();
                        CurveDataUnitModel model = requestInfo.getCurvedataModel();
                        LogUtil2.info(TAG, "_____requestNetData:in_techType = " + techType
                                + " needTotalKlineCount=" + needTotalKlineCount);
                        CurveNetDataModel mCurveNetModel = manager.startRequest(url, code, pType, techType, version,
                                needTotalKlineCount, mPmCount, model, requestInfo, dispatchHandler);

                        subcribePushRealDataAfterNetRequest(requestInfo, techType);

                        Message msg = dispatchHandler.obtainMessage();
                        DispathStruct dispath = new CurveDataManager.DispathStruct();
                        dispath.requestInfo = requestInfo;
                        dispath.curveNetModel = mCurveNetModel;
                        dispath.techType = techType;
                        dispath.dispatchType = CurveDataManager.DISPATCH_NETDATA;
                        msg.obj = dispath;
                        msg.sendToTarget();
                    }
                } else {
                    Message msg = dispatchHandler.obtainMessage();
                    DispathStruct dispath = new DispathStruct();
                    dispath.requestInfo = requestInfo;
                    dispath.dispatchType = CurveDataManager.DISPATCH_NETERROR;
                    msg.obj = dispath;
                    msg.sendToTarget();
                }
            }
        });
    }

    /**
     * True when the entry's own tech is in the unsupported set, so dispatchData skips it.
     */
    private boolean stopDispatchTech(Set<Integer> techids, RequestInfo requestInfo) {
        int techid = mRequestManager.getRequestTechid(requestInfo);
        if (techids.contains(techid)) {//当前数据不需要
            return true;
        }
        return false;
    }

    /**
     * Delivers the bean for the request's view when an entry with that request id and view exists;
     * otherwise the listener gets empty lists.
     */
    public void dispatchcdbs(CurveDataBean cdb, RequestInfo requestInfo) {
        CopyOnWriteArrayList<RequestInfo> infos = mRequestManager
                .getRequstInfoListByRequestId(requestInfo.requestId);
        ArrayList<Integer> vidList = new ArrayList<Integer>();
        ArrayList<CurveDataBean> cdbList = new ArrayList<CurveDataBean>();
        for (RequestInfo info : infos) {
            if (info.getRequest().getVid() != requestInfo.getRequest().getVid()) {
                continue;
            }
            int vId = requestInfo.getRequest().getVid();
            if (cdb != null) {
                vidList.add(vId);
                cdbList.add(cdb);
                break;
            }
        }

        if (mCal != null) {
            mCal.notifyAllDataArrival(vidList, cdbList);
        }
    }

    /**
     * Reposts a staged extra HTTP message only when it belongs to this request id. Clearing the
     * staged copy happens in the handler after a successful notify.
     */
    private void dealStagedExtHttpData(RequestInfo info) {
        if (info == null) {
            return;
        }

        StockPageState mPageState = MiddlewareProxy.getmRuntimeDataManager();
        if (mPageState == null) {
            return;
        }
        Object obj = mPageState.getExtra();
        if (obj instanceof CurveDataManager.DispathStruct) {
            CurveDataManager.DispathStruct dispath = (CurveDataManager.DispathStruct) obj;
            RequestInfo tmpInfo = dispath.requestInfo;
            if (tmpInfo == null) {
                return;
            }
            if (info.requestId != tmpInfo.requestId) {
                return;
            }
            if (dispatchHandler == null) {
                return;
            }
            Message msg = dispatchHandler.obtainMessage();
            msg.obj = obj;
            msg.sendToTarget();
        }

    }

    /**
     * True for markets in group Z or group C, or for the three listed stock codes.
     */
    public boolean checkMarketOrStockCodeSupportZLLD(String stockCode, String marketId) {
        return StockTypeUtil.isSupportedCode(marketId, DanmakuConfig.groupZ)
                || StockTypeUtil.isSupportedCode(marketId, DanmakuConfig.groupC)
                || (stockCode != null && (stockCode.equals("1A0001")
                || stockCode.equals("399001")
                || stockCode.equals("399006")));
    }

    /**
     * Net tech data is requested only for periods 3, 4, 5, 6 and 10 with a supported market or
     * code.
     */
    public boolean supportNetClientRequest(RequestInfo info) {
        return (info.getmStockPeriod() == 6 || info.getmStockPeriod() == 5 || info.getmStockPeriod() == 3
                || info.getmStockPeriod() == 4 || info.getmStockPeriod() == 10)
                && checkMarketOrStockCodeSupportZLLD(info.getmStockCode(), info.mStockMarketid);
    }

    /**
     * True only for sub units at period 5 in markets that pass the ZLCC check.
     */
    public boolean supportSorketClientRequest(RequestInfo info) {
        return !info.getRequest().isUpUnit() && info.getmStockPeriod() == 5
                && HexinUtils.checkMarketSupportZLCC(info.mStockMarketid);
    }

    /**
     * One receiver for several history flows. mRequestInfo is the last request sent;
     * mRequestInfoList must be set by the caller before requestType. mNeedRequest marks a pending
     * five-day history request, and mIsReceivedData lets five-day real-time appends start.
     */
    public class CurveHistoryRequest implements MessageReceiver3 {

        private static final String PARAM_PREDAY = "preday";
        private static final String PARAM_LEFTDAY = "leftday";
        private static final String PARAM_PINTERVAL = "pinterval";
        private static final String PARAM_STOCKCODE = "stockcode";
        private static final String PARAM_MARKETCODE = "marketcode";

        private static final String PARAM_FSTREND = "fstrend";
        private static final String PARAM_ENDTIME = "endtime";
        private static final String PARAM_TECH = "tech";

        private static final String PARAM_DENGYU = "=";

        public boolean mNeedRequest = false;
        public boolean mIsReceivedData = false;
        public CopyOnWriteArrayList<RequestInfo> mRequestInfoList;
        public RequestInfo mRequestInfo;

        /**
         * Posts the history packet with the given dispatch type; the cast assumes a curve struct.
         */
        private void dispatchHistoryFenshiStruct(BaseStruct struct,
                                                 RequestInfo requestInfo, CopyOnWriteArrayList<RequestInfo> list, int type) {
            if (requestInfo == null) {
                LogUtil2.error(TAG, "revceiveData::requestInfo == null");
                return;
            }
            if (dispatchHandler != null) {
                Message msg = dispatchHandler.obtainMessage();
                DispathStruct dispath = new DispathStruct();
                dispath.requestInfo = requestInfo;
                dispath.mRequestInfoList = list;
                dispath.dispatchType = type;
                dispath.stuffCurveStruct = (StuffCurveStruct) struct;
                msg.obj = dispath;
                msg.sendToTarget();
            }
        }

        /**
         * Used when a five-day answer is not a curve packet. Current lines are recomputed from
         * index 0 and the existing beans are sent, so the views refresh with the data they already
         * hold. mRequestInfoList must be set.
         */
        private void noDrawHistoryCurve() {
            ArrayList<Integer> vidList = new ArrayList<Integer>();
            ArrayList<CurveDataBean> cdbList = new ArrayList<CurveDataBean>();
            for (int j = 0; j < mRequestInfoList.size(); j++) {
                CurveDataUnitModel ddm = mRequestInfoList.get(j).getCurvedataModel();
                if (ddm != null) {
                    CurveObj curve = ddm.getCurveObj();
                    if (curve != null) {
                        if (curve.getBaseFile() != null) {
                            curve.getBaseFile().setStartIndex(0);
                            for (int m = 0; m < ddm.getLineDescList().size(); m++) {
                                curve.calculateValue(ddm.getLineDescList().get(m).getLineDesc());
                            }
                            curve.setCount(ddm.getCurveDataBean().getTotalPoint());
                        }
                        int vId = ddm.getvId();
                        vidList.add(vId);
                        cdbList.add(ddm.getCurveDataBean());
                    }
                }
            }
            if (mCal != null)
                mCal.notifyAllDataArrival(vidList, cdbList);
        }

        /**
         * Clears the received flag before anything else. Requires a stock code; the market comes
         * only from "marketid". Tech 7008 sends a single request with fstrend=1 and an empty tech.
         * Five-day rids are sent directly, and others go through the single buffer. For example:
         * "stockcode=C\r\nendtime=E\r\nleftday=1\r\npinterval=1\r\npreday=0\r\nfstrend=0".
         */
        public boolean requestType(RequestInfo requestInfo) {
            mRequestInfo = requestInfo;
            mIsReceivedData = false;
            if (requestInfo == null || requestInfo.getRequest() == null) {
                return false;
            }

            HashMap<String, String> valueMap = requestInfo.getRequest().getValueMap();
            if (valueMap == null) {
                return false;
            }

            String stockCode = null;
            String marketCode = null;
            if (valueMap.containsKey(PARAM_STOCKCODE)) {
                stockCode = valueMap.get(PARAM_STOCKCODE);
            }

            if (valueMap.containsKey("marketid")) {
                marketCode = valueMap.get("marketid");
            }

            if (TextUtils.isEmpty(stockCode)) {
                return false;
            }

            StringBuffer sb = new StringBuffer();
            sb.append(PARAM_STOCKCODE).append(PARAM_DENGYU)
                    .append(stockCode);
            if (!TextUtils.isEmpty(marketCode)) {
                sb.append("\r\n").append(PARAM_MARKETCODE)
                        .append(PARAM_DENGYU).append(marketCode);
            }
            sb.append("\r\n").append(PARAM_ENDTIME)
                    .append(PARAM_DENGYU).append(requestInfo.getEndTime());
            sb.append("\r\n").append(PARAM_LEFTDAY)
                    .append(PARAM_DENGYU).append(requestInfo.getLeftDays());
            sb.append("\r\n").append(PARAM_PINTERVAL)
                    .append(PARAM_DENGYU).append(requestInfo.getPinterval());
            sb.append("\r\n").append(PARAM_PREDAY)
                    .append(PARAM_DENGYU).append(requestInfo.getPreDay());
            if (StockTypeUtil.needAverageLine(marketCode)) {
                sb.append("\r\n").append(PARAM_AVERAGE)
                        .append(PARAM_DENGYU).append("1");
            }

            if (requestInfo.mTechId == 7008) {
                sb.append("\r\n").append(PARAM_FSTREND).append(PARAM_DENGYU)
                        .append("1");
                sb.append("\r\n").append(PARAM_TECH).append(PARAM_DENGYU)
                        .append("");
                MiddlewareProxy.request(frameId,
                        1271, getInstanceid(this), sb.toString());
                return true;
            }
            sb.append("\r\n").append(PARAM_FSTREND).append(PARAM_DENGYU)
                    .append("0");
            if (CurveConfig.isFiveDay(requestInfo.getRid())) {
                MiddlewareProxy.request(frameId, 1271, getInstanceid(this), sb.toString());
            } else {
                MiddlewareProxy.justAddRequestToSingleBufferRealdata(frameId, 1271,
                        getInstanceid(this), sb.toString());
            }
            return true;
        }

        /**
         * Tech 7008 answers become previous-day data. Five-day answers become five-day data, or a
         * redraw when they are not curves, and the receiver then unregisters after one answer.
         * Other answers are handled only for request type 5 K-line history.
         */
        @Override
        public void receive(BaseStruct struct) {
            mIsReceivedData = true;
            RequestInfo requestInfo = mRequestInfo;
            if (requestInfo != null && requestInfo.mTechId == 7008 && struct instanceof StuffCurveStruct) {
                dispatchHistoryFenshiStruct(struct, requestInfo, mRequestInfoList, DISPATCH_YESTERDAY_VOL);
                return;
            }
            if (requestInfo != null && CurveConfig.isFiveDay(requestInfo.getRid())) {
                if (struct instanceof StuffCurveStruct) {
                    dispatchHistoryFenshiStruct(struct, mRequestInfo, mRequestInfoList, DISPATCH_FIEVE_DAY_FENSHI);
                } else if (dispatchHandler != null) {
                    dispatchHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            noDrawHistoryCurve();
                        }
                    });
                }
                //一次请求就取消监听
                EventBus2.unregister(this);
            } else {
                if (mRequestInfo != null && mRequestInfo.getRequestType() == 5
                        && struct instanceof StuffCurveStruct) {
                    receiveData(struct, mRequestInfo);
                }
            }
        }

        @Override
        public void request() {
        }
    }

    /**
     * State of one request: identity, stock and period, counts, status and model. stat starts at
     * STAT_NEED_REQUEST and needPlusklineCount at 150. clone copies the fields shallowly, so a
     * clone shares its model and structs.
     */
    public class RequestInfo implements Cloneable {
        public static final int STAT_HAD_REQUESTED = 4;
        public static final int STAT_NEEDNT_REQUEST = 0;
        public static final int STAT_NEED_REQUEST = 1;
        public static final int STAT_REQUESTING = 2;
        public static final int STAT_REQUEST_NOW = 3;
        public long lastReuqestTime;
        public CurveDataUnitModel mCurvedataModel;
        private String mEndtime;
        private int mLeftDays;
        public String mPinterval;
        private int mPreday;
        public String mStockMarketid;
        public int requestId;
        public RequestStruct sRequest;
        public BaseStruct struct;
        public int stat = 1;
        public int receivedKlineCount = 0;
        public int needTotalKlineCount = 0;
        public int needPlusklineCount = 150;
        public int requestType = 0;
        public boolean requestTwice = false;
        public int mCurveType;
        public String mStockCode;
        public int mStockPeriod;
        public RequestStruct mRequest;
        public EQBasicStockInfo mStockInfo;
        public int mTechId;

        public RequestInfo(int mCurveType, String mStockCode, int mStockPeriod, RequestStruct mRequest,
                           EQBasicStockInfo mStockInfo, int mTechId) {
            this.mCurveType = mCurveType;
            this.mStockCode = mStockCode;
            this.mStockPeriod = mStockPeriod;
            this.mRequest = mRequest;
            this.mStockInfo = mStockInfo;
            this.mTechId = mTechId;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * Equality covers only view id and tech id; params and stock are not compared.
         */
        public boolean equalsRequestStruct(RequestStruct struct) {
            return struct != null && mRequest != null && struct.getVid() == mRequest.getVid()
                    && struct.getTechid() == mRequest.getTechid();
        }

        public int getCurveType() {
            return mCurveType;
        }

        public CurveDataUnitModel getCurvedataModel() {
            return mCurvedataModel;
        }

        public String getEndTime() {
            return mEndtime;
        }

        public int getLeftDays() {
            return mLeftDays;
        }

        public int getNeedTotalKlineCount() {
            return needTotalKlineCount;
        }

        public String getPinterval() {
            return mPinterval;
        }

        public int getPreDay() {
            return mPreday;
        }

        /**
         * A "quan" value in the request overrides the runtime status; for example, "1" gives 1.
         * Without runtime data it returns 0.
         */
        public int getQuanStatus() {
            if (MiddlewareProxy.getmRuntimeDataManager() == null) {
                LogUtil2.error(TAG, "curvedata_getQuanStatus:getmRuntimeDataManager NULL");
                return 0;
            }
            int statQ = MiddlewareProxy.getmRuntimeDataManager().getCurveDataStruct().getStatQ();
            HashMap<String, String> valueMap = mRequest.getValueMap();
            return valueMap.containsKey("quan") ? Integer.valueOf(valueMap.get("quan")).intValue() : statQ;
        }

        public int getReceivedKlineCount() {
            return receivedKlineCount;
        }

        public RequestStruct getRequest() {
            return mRequest;
        }

        public int getRequestId() {
            return requestId;
        }

        public int getRequestType() {
            return requestType;
        }

        /**
         * -1 when no request struct is attached.
         */
        public int getRid() {
            return mRequest == null ? -1 : mRequest.getRid();
        }

        public BaseStruct getStruct() {
            return struct;
        }

        public String getmStockCode() {
            return mStockCode;
        }

        public EQBasicStockInfo getmStockInfo() {
            return mStockInfo;
        }

        public int getmStockPeriod() {
            return mStockPeriod;
        }

        public int getneedPlusKlineCount() {
            return needPlusklineCount;
        }

        public RequestStruct getsRequest() {
            return sRequest;
        }

        public boolean isRequestTwice() {
            return requestTwice;
        }

        public void setCurvedataModel(CurveDataUnitModel mCurvedataModel) {
            this.mCurvedataModel = mCurvedataModel;
        }

        public void setEndtime(String mEndtime) {
            this.mEndtime = mEndtime;
        }

        /**
         * Values of 0 or below become 1; for example, -3 is stored as 1.
         */
        public void setLeftDays(int mLeftDays) {
            if (mLeftDays <= 0) {
                this.mLeftDays = 1;
            } else {
                this.mLeftDays = mLeftDays;
            }
        }

        public void setNeedTotalKlineCount(int needTotalKlineCount) {
            this.needTotalKlineCount = needTotalKlineCount;
        }

        public void setPinterval(String mPinterval) {
            this.mPinterval = mPinterval;
        }

        public void setPreday(int mPreday) {
            this.mPreday = mPreday;
        }

        public void setReceivedKlineCount(int receivedKlineCount) {
            this.receivedKlineCount = receivedKlineCount;
        }

        public void setRequest(RequestStruct mRequest) {
            this.mRequest = mRequest;
        }

        public void setRequestId(int requestId) {
            this.requestId = requestId;
        }

        public void setRequestTwice(boolean requestTwice) {
            this.requestTwice = requestTwice;
        }

        public void setRequestType(int requestType) {
            this.requestType = requestType;
        }

        public void setStruct(BaseStruct struct) {
            this.struct = struct;
        }

        public void setmStockCode(String mStockCode) {
            this.mStockCode = mStockCode;
        }

        public void setmStockName(EQBasicStockInfo mStockInfo) {
            this.mStockInfo = mStockInfo;
        }

        public void setmStockPeriod(int mStockPeriod) {
            this.mStockPeriod = mStockPeriod;
        }

        public void setneedPlusKlineCount(int needPlusklineCount) {
            this.needPlusklineCount = needPlusklineCount;
        }

        public void setsRequest(RequestStruct sRequest) {
            this.sRequest = sRequest;
        }
    }
}
