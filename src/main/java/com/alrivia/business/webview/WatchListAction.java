/*
 * Serves watchlist requests that a web page sends as JSON through this JavaScript bridge: reading
 * the default watchlist or all stock and crypto groups, adding stocks to the watchlist or to
 * chosen plates, and creating a plate. Each request is parsed into DataFromJs, its action kept in
 * mAction and dispatched, and most paths end in one JSON reply through onActionCallBack with
 * errorCode, errorMsg and usually data. Add requests register this object as a MiddlewareProxy
 * self-stock listener, which a reply or onInterfaceRemoved unregisters. An add that starts a
 * server sync replies later, from syncSelfStockSuccess.
 */
package com.alrivia.business.webview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alrivia.business.watchlist.WatchListManager;
import com.alrivia.business.watchlists.selfhead.AddSelfHeadManager;
import com.alrivia.business.watchlists.selfhead.request.AddSelfHeadUpClient;
import com.alrivia.business.watchlists.stockgroup.StockGroupManager;
import com.alrivia.business.watchlists.stockgroup.StockGroupOperation;
import com.evtanix.android.biz_quote_base_api.Security;
import com.evtanix.android.component.webjs.PrivateJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BanKuaiModel;
import unnamed.LogUtil2;
import unnamed.WatchlistGroup3;
import unnamed.ThreadUtils2;
import unnamed.SelfStockSyncManager2;
import unnamed.SelfStockListener2;

/**
 * 自选股对外接口类
 */
public class WatchListAction extends PrivateJavaScriptInterface implements SelfStockListener2 {

    private static final String TAG = "watchListAction";
    private static final String SUCCESS_MSG = "success";
    private static final String STOCK_CODE = "stockCode";
    private static final String MARKET_ID = "marketId";

    /**
     * JSON keys read from incoming requests and written into replies.
     */
    private static final String ACTION = "action";
    private static final String KEY_STOCK_LIST = "stockList";
    private static final String STOCK_ARR = "stockArr";
    private static final String PLATE_NAME = "plateName";
    private static final String PLATE_ID = "plateId";
    private static final String PLATE_ID_ARR = "plateIdArr";

    /**
     * getResponseMsg never dispatches this action; it is only compared in the two resultMsgToJSON
     * overloads, where it cuts the reply short.
     */
    private static final String ACTION_ADD_SELF_STOCK = "addStocks";//加自选股流程
    private static final String GET_WATCHLIST = "getWatchList";//获取自选股
    private static final String ADD_STOCKS_TO_WATCHLIST = "addStocksToWatchList";//批量加自选股
    private static final String CREATE_NEW_PLATE = "createNewPlate";//创建板块
    private static final String ADD_STOCKS_TO_PLATES = "addStocksToPlates";//选股加版块
    private static final String GET_ALL_PLATES = "getAllPlates";//获取自选股和板块

    private static final int ERROR_CODE_TWO = 2;
    private static final int ERROR_CODE_TWENTY = 20;
    private static final int ERROR_CODE_TWENTY_ONE = 21;
    private static final int ERROR_CODE_FIFTEEN = 15;
    /**
     * Status values for handlerResult. Several equal the ERROR_CODE_* values (2, 20, 21, 15), so
     * either name selects the same switch case. 30 and 40 only choose which data is built; the
     * errorCode sent for them is 0.
     */
    private static final int RESULT_ACTION_BEYOND_LIMIT = 2;
    private static final int RESULT_ACTION_ADD_SUCCESS = 0;
    private static final int RESULT_ACTION_PLATE_ADD_SUCCESS = 1;
    private static final int RESULT_ACTION_GET_SUCCESS = 30;
    private static final int RESULT_ACTION_LIST_EMPTY = 20;
    private static final int RESULT_ACTION_ERROR_ACTION = 21;
    private static final int RESULT_ACTION_UPDATE_SUCCESS = 15;
    private static final int RESULT_ACTION_GET_SUCCESS_BK = 40;


    /**
     * True while this object is registered with MiddlewareProxy as a self-stock change listener;
     * it prevents double registration and double removal.
     */
    private boolean hasAddSelfCodeChangeListener = false;

    /**
     * Copy of MiddlewareProxy.getSelfCodeList(): row 0 holds codes and row 1, when present, market
     * ids, as getReqStr reads them. It must be refreshed before getReqStr runs.
     */
    private String[][] selfCodeList; //本地自选股列表
    /**
     * Action of the latest request, read later by syncSelfStockSuccess and both resultMsgToJSON
     * overloads, so it has to be set before any reply is built.
     */
    private String mAction = null;//保存要操作的事件


    @Override
    public void onEventAction(WebView webView, String actionId, String param,
                              String funcId) {
        super.onEventAction(webView, actionId, param, funcId);
        LogUtil2.debug("Light_Horse_WebView",TAG);
        // In this overload the funcId argument, not param, carries the request JSON.
        getResponseMsg(funcId);
    }

    @Override
    public void onEventAction(WebView webView, String getURL, String getFunc) {
        super.onEventAction(webView, getURL, getFunc);
        LogUtil2.debug("Light_Horse_WebView",TAG);
        // Here the third argument carries the request JSON.
        getResponseMsg(getFunc);
    }


    @Override
    public void onInterfaceRemoved() {
        super.onInterfaceRemoved();
        // Drops a registration left by an add request whose reply was never sent, so none outlives
        // the bridge.
        if (hasAddSelfCodeChangeListener) {
            hasAddSelfCodeChangeListener = false;
            MiddlewareProxy.removeSelfStockChangeListener(this);

        }

    }

    /**
     * Set by addSelfCodeList when at least one stock was newly written to the database;
     * handleCodeList reads and clears it to choose between a server sync and an immediate success
     * reply.
     */
    private boolean isNeedSync = false;

    /**
     * 根据Js发过来的Msg的内容 做出不同的操作
     */
    private void getResponseMsg(String requestContent) {
        DataFromJs data = null;
        data = parseMsgData(requestContent);
        // parseMsgData returns null only for a null message, which gets no reply at all; malformed
        // JSON still yields an object, with a null action.
        if (data == null) {
            return;
        }
        // Stored before dispatch because replies and the sync callback read it later.
        mAction = data.getAction();
        if (GET_WATCHLIST.equals(mAction)) {
            //查询自选股
            handlerResult(RESULT_ACTION_GET_SUCCESS);
        } else if (GET_ALL_PLATES.equals(mAction)) {//新增 查询板块和自选股
            // isBK true sends the plate-shaped reply built from ResultToJsBk.
            handlerResult(RESULT_ACTION_GET_SUCCESS_BK, true);
        } else if (ADD_STOCKS_TO_WATCHLIST.equals(mAction)) {
            addSelfCodeList(data.getAddList());
        } else if (ADD_STOCKS_TO_PLATES.equals(mAction)) {
            addBkStock(data.getAddList(), data.getPlateIdArr());//新增 板块选选股
        } else if (CREATE_NEW_PLATE.equals(mAction)) {//新增 创建板块
            createPlate(data.getBkName());
        } else {//错误的action
            // Unknown actions, including the null action left by a parse failure, get code 21.
            handlerResult(RESULT_ACTION_ERROR_ACTION);
        }

    }

    /**
     * 处理接收到的Js发过来的JSON信息
     */
    private DataFromJs parseMsgData(String msg) {
        DataFromJs data = new DataFromJs();
        if (msg == null) {
            return null;
        }
        try {
            JSONObject mDataMsg = new JSONObject(msg);
            // optString never yields null, so the equals calls below cannot throw.
            String action = mDataMsg.optString(ACTION);

            if (action.equals(ADD_STOCKS_TO_WATCHLIST)) {
                data.setAddList(getStockListFromJsMsg(STOCK_ARR, mDataMsg));
            } else if (action.equals(CREATE_NEW_PLATE)) {
                // getString throws when plateName is missing, which skips setAction below.
                data.setBkName(mDataMsg.getString(PLATE_NAME));
            } else if (action.equals(ADD_STOCKS_TO_PLATES)) {
                data.setAddList(getStockListFromJsMsg(STOCK_ARR, mDataMsg));
                data.setPlateIdArr(getBkListFromJsMsg(PLATE_ID_ARR, mDataMsg));
            }

            // Set last, so any JSONException above leaves action null and the request is answered
            // as a wrong action; e.g. a createNewPlate request without plateName gets code 21.
            data.setAction(mDataMsg.optString(ACTION));
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return data;
    }

    /**
     * JSON转成自选股列表
     */
    private List<SelfStockInfo> getStockListFromJsMsg(String arryName,
                                                      JSONObject mDataMsg) {
        // Non-object entries are skipped and fields are not checked here; e.g.
        // [{"stockCode":"600000","marketId":"17"}, 5] gives one SelfStockInfo. A missing or empty
        // array gives an empty list.
        List<SelfStockInfo> stockList = new ArrayList();
        JSONArray mArray = mDataMsg.optJSONArray(arryName);
        if (mArray != null && mArray.length() > 0) {
            for (int i = 0; i < mArray.length(); i++) {
                JSONObject mSelfStock = mArray.optJSONObject(i);
                if (mSelfStock != null) {
                    SelfStockInfo item = new SelfStockInfo(mSelfStock.optString(STOCK_CODE), mSelfStock.optString(MARKET_ID));
                    stockList.add(item);
                }
            }
        }
        return stockList;
    }

    //转成板块String list
    private List<String> getBkListFromJsMsg(String arryName,
                                            JSONObject mDataMsg) throws JSONException {
        // Each element is turned into text by toString, so a numeric id 12 and a string id "12"
        // both become "12", matching the bk.getSn() + "" comparison in addBkStock.
        JSONArray bkJsonArr = mDataMsg.optJSONArray(arryName);
        List<String> plates = new ArrayList();
        if (bkJsonArr != null && bkJsonArr.length() > 0) {
            for (int i = 0; i < bkJsonArr.length(); i++) {
                plates.add(bkJsonArr.get(i).toString());
            }
        }
        return plates;
    }


    @Override
    public void syncSelfStockSuccess() {
        // Replies only while the latest request action is addStocksToWatchList.
        if (ADD_STOCKS_TO_WATCHLIST.equals(mAction)) {
            // handleCodeList sends no reply when it starts a server sync; this callback sends the
            // add request's success reply.
            handlerResult(RESULT_ACTION_ADD_SUCCESS);
        }
    }

    /**
     * 处理Js方发送过来的添加自选股命令
     */
    private void addSelfCodeList(List<SelfStockInfo> selfCodeList) {
        // A null or empty list is answered with code 20 and nothing is registered.
        if (selfCodeList == null || selfCodeList.isEmpty()) {
            handlerResult(RESULT_ACTION_LIST_EMPTY);
            return;
        }

        // Registered before any database write so the sync callback can reach this object;
        // sendToJs or handlerBkCreateResult removes it after the reply.
        if (!hasAddSelfCodeChangeListener) {
            hasAddSelfCodeChangeListener = true;
            MiddlewareProxy.addSelfStockChangeListener(this);
        }
        int addSelfStockListSize = selfCodeList.size();
        // Also refreshes the selfCodeList field as a side effect.
        int currentSelfStockListSize = getSelfStockInfoSize();
        int totalSelfStockListSize = currentSelfStockListSize
                + addSelfStockListSize;
        // The limit counts every requested stock, including ones already listed: 2990 existing
        // plus 10 requested gives 3000 and is refused with code 2.
        if (totalSelfStockListSize >= 3000) {// 自选股最多能添加3000个
            handlerResult(ERROR_CODE_TWO);
        } else {
            List<Pair<String, String>> codeList = new ArrayList();
            // 在数据库修改数据
            for (int i = addSelfStockListSize - 1; i >= 0; i--) {
                String code =selfCodeList.get(i).code;
                String marketId = selfCodeList.get(i).marketId;
                // Stocks already in the watchlist are skipped entirely: no database write, no
                // upload entry, no sync.
                if (!MiddlewareProxy.isSelfStock(code, marketId)) {
                    String name = MiddlewareProxy.getStockNameFromDB(code, marketId);
                    MiddlewareProxy.addSelfStockToDB(code,name,marketId);
                    // A stock with an empty code or market id is still written and still triggers
                    // a sync, but is left out of the upload list.
                    if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(marketId)) {
                        codeList.add(new Pair<>(code, marketId));
                    }
                    isNeedSync = true;
                }
            }
            handleCodeList(codeList);
        }
    }


    private void handleCodeList(List<Pair<String, String>> codeList) {
        // With no new stock, success is replied at once; otherwise the reply waits for
        // syncSelfStockSuccess.
        if (isNeedSync) {
            isNeedSync = false;
            // Must be re-read after the database writes so getReqStr serializes the updated list.
            selfCodeList = getSelfCodeList();
            //同步自选股列表
            SelfStockSyncManager2.getInstance().syncToServer(getReqStr());
            if (!codeList.isEmpty()) {
                // The upload of the added pairs is handed to ThreadUtils2.execute and sends no
                // reply of its own.
                ThreadUtils2.execute(() -> {
                    new AddSelfHeadUpClient(AddSelfHeadManager.INSTANCE.getVersion(), MiddlewareProxy.getUserId(), "ADD_List_SelfCodeJs")
                            .uploadByAddStockList(2201, codeList);
                });
            }
        } else {
            handlerResult(RESULT_ACTION_ADD_SUCCESS);
        }
    }

    /**
     * 根据板块名称创建该板块
     */
    private void createPlate(String bkName) {
        // The reply is sent from the callback: on success handlerBkCreateResult returns the new
        // plate's sn as plateId; a failure or null model gives code 21.
        StockGroupOperation.getInstance().addNewBanKuai(bkName, (requestSuccess, banKuaiModel) -> {
            if (requestSuccess && banKuaiModel != null) {
                handlerBkCreateResult(banKuaiModel.getSn());
            } else {
                handlerResult(RESULT_ACTION_ERROR_ACTION);
            }
        });
    }


    private void addBkStock(List<SelfStockInfo> addList, List<String> arrayList) {
        // Empty or null stock list is answered with code 20 before the listener is registered.
        if (addList == null || addList.isEmpty()) {
            handlerResult(RESULT_ACTION_LIST_EMPTY);
            return;
        }

        if (!hasAddSelfCodeChangeListener) {
            hasAddSelfCodeChangeListener = true;
            MiddlewareProxy.addSelfStockChangeListener(this);
        }
        //找到该板块
        List<EQBasicStockInfo> stockInfoList = new ArrayList<>();
        List<BanKuaiModel> newBans = new ArrayList<>();
        List<BanKuaiModel> allBanKuiData = StockGroupManager.getInstance().getBanKuaiModelList();
        for (SelfStockInfo item : addList) {
            // Names are left null; only code and market id are passed on.
            stockInfoList.add(new EQBasicStockInfo(null, item.getCode(), item.getMarketId()));
        }
        // Plates are matched by comparing each id with the sn as text; ids with no match are
        // dropped, and a repeated id adds the same plate twice.
        for (String id : arrayList) {
            for (BanKuaiModel bk : allBanKuiData) {
                if (id.equals(bk.getSn() + "")) {
                    newBans.add(bk);
                }
            }
        }
        // Passes the chosen plates, the full plate list and this object as listener. Status 1 with
        // isBK true sends the unfilled ResultToJsBk: errorCode 0, no errorMsg, and an empty
        // plateList.
        StockGroupOperation.getInstance().updateStockList(stockInfoList, newBans, allBanKuiData, this, (addSuccess, bankuaiModels) -> {
            if (addSuccess) {
                handlerResult(RESULT_ACTION_PLATE_ADD_SUCCESS, true);
            } else {
                handlerResult(RESULT_ACTION_ERROR_ACTION);
            }
        });

    }



    /**
     * 计算自选股集合中自选股的个数
     */
    private int getSelfStockInfoSize() {
        // Counts entries in row 0 (codes); a null or zero-row list counts as 0.
        int size = 0;
        selfCodeList = getSelfCodeList();
        if (selfCodeList != null && selfCodeList.length > 0) {
            size = selfCodeList[0].length;
        }
        return size;
    }

    /**
     * 获取本地自选股
     */
    private String[][] getSelfCodeList() {
        return MiddlewareProxy.getSelfCodeList();
    }

    /**
     * Serializes the selfCodeList field, which the caller must refresh first, as "c1|c2|" plus
     * ",m1|m2|" when a market row exists; codes [A, B] with markets [1, 2] give "A|B|,1|2|". No
     * rows or an empty code row gives null.
     */
    public String getReqStr() {
        String code_market = null;
        StringBuilder codeSb = new StringBuilder();
        StringBuilder marketSb = new StringBuilder();
        String[] hexin_marketid = null;
        String[] hexin_code;
        if (selfCodeList.length != 0) {
            hexin_code = selfCodeList[0];
            if (hexin_code != null && hexin_code.length > 0) {
                if (selfCodeList.length > 1) {
                    hexin_marketid = selfCodeList[1];
                }
                int size = hexin_code.length;
                for (int i = 0; i < size; i++) {
                    codeSb.append(hexin_code[i]).append("|");
                    if (hexin_marketid != null) {
                        // Indexes the market row by the code index, so it expects the market row
                        // to be at least as long as the code row.
                        marketSb.append(hexin_marketid[i]).append("|");
                    }
                }
                if (hexin_marketid != null) {
                    codeSb.append(",");
                    codeSb.append(marketSb);
                }
                code_market = codeSb.toString();
            }
        }
        return code_market;
    }


    /**
     * @param status 要返回js的数据的状态码
     */
    private void handlerResult(int status) {
        // Sends a non-plate reply.
        handlerResult(status, false);
    }

    /**
     * 创建板块回调 特殊处理
     */
    private void handlerBkCreateResult(int plateId) {
        //如果是创建板块 回调需要包含 plateId
        JSONObject resultJsonObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        try {
            // Built by hand rather than through handlerResult so data can carry the plate id; sn 7
            // gives {"errorCode":0,"errorMsg":"success","data":{"plateId":7}}, with plateId as a
            // number.
            resultJsonObject.put("errorCode", 0);
            resultJsonObject.put("errorMsg", SUCCESS_MSG);
            dataObject.put(PLATE_ID, plateId);
            resultJsonObject.put("data", dataObject);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        onActionCallBack(resultJsonObject);
        // Same listener cleanup as sendToJs, since this reply bypasses it.
        if (hasAddSelfCodeChangeListener) {
            hasAddSelfCodeChangeListener = false;
            MiddlewareProxy.removeSelfStockChangeListener(this);

        }
    }


    /**
     * @param status 要返回js的数据的状态码
     */
    private void handlerResult(int status, boolean isBK) {
        ResultToJs sendMsgJs = new ResultToJs();
        ResultToJsBk resultToJsBk = new ResultToJsBk();
        String errorMsg = null;
        // With no current activity nothing is sent, and the listener stays registered because
        // cleanup lives in sendToJs.
        Context currentActivity = MiddlewareProxy.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // Statuses 0 and 1 give the same reply. Only 40 fills resultToJsBk and every other case
        // fills sendMsgJs, so 40 needs isBK true; a non-40 status with isBK true sends the
        // unfilled plate object.
        switch (status) {
            case 0://添加成功状态
                sendMsgJs.errorCode = 0;
                sendMsgJs.errorMsg = SUCCESS_MSG;
                sendMsgJs.data = null;
                break;
            case 1://新增 板块添加状态
                sendMsgJs.errorCode = 0;
                sendMsgJs.errorMsg = SUCCESS_MSG;
                sendMsgJs.data = null;
                break;
            case ERROR_CODE_TWO:// 自选股列表数过大
                // The only message read from resources, which is why the current activity is
                // needed.
                errorMsg = currentActivity.getResources().getString(R.string.selfcode_reach_max);
                sendMsgJs.errorCode = 2;
                sendMsgJs.errorMsg = errorMsg;
                sendMsgJs.data = null;
                break;
            case ERROR_CODE_FIFTEEN:
                sendMsgJs.errorCode = 15;
                sendMsgJs.errorMsg = "自选股列表更新成功";
                sendMsgJs.data = null;
                break;
            case RESULT_ACTION_GET_SUCCESS://获取当前自选股
                sendMsgJs.errorCode = 0;
                sendMsgJs.errorMsg = SUCCESS_MSG;
                // Only this case sets data, so only a getWatchList reply lists stocks.
                sendMsgJs.data = getStockVector();
                break;
            case RESULT_ACTION_GET_SUCCESS_BK://获取全部自选股
                resultToJsBk.errorCode = 0;
                resultToJsBk.errorMsg = SUCCESS_MSG;
                resultToJsBk.data = getBkStockVector();
                break;
            case RESULT_ACTION_LIST_EMPTY:
                sendMsgJs.errorCode = 20;
                sendMsgJs.errorMsg = "参数不正确，列表为空";
                sendMsgJs.data = null;
                break;
            case RESULT_ACTION_ERROR_ACTION:
                sendMsgJs.errorCode = 21;
                sendMsgJs.errorMsg = "错误的action";
                sendMsgJs.data = null;
                break;
            // An unlisted status leaves both objects unfilled and sends errorCode 0 with no
            // message.
            default:
                break;
        }
        sendToJs(isBK, sendMsgJs, resultToJsBk);
    }

    private void sendToJs(boolean isBk, ResultToJs sendMsgJs, ResultToJsBk resultToJsBk) {
        if (isBk) {
            onActionCallBack(resultMsgToJSON(resultToJsBk));
        } else {
            onActionCallBack(resultMsgToJSON(sendMsgJs));
        }
        // A reply ends the request, so the listener registered by an add is dropped here.
        if (hasAddSelfCodeChangeListener) {
            hasAddSelfCodeChangeListener = false;
            MiddlewareProxy.removeSelfStockChangeListener(this);

        }
    }

    /**
     * 自选股股票拼接成列表
     */
    private List<SelfStockInfo> getStockVector() {
        List<SelfStockInfo> selfCodeList = new ArrayList();
        // Only the default group is read; without one the reply lists no stocks.
        WatchlistGroup3 stockGroup = WatchListManager.INSTANCE.getGroupQueryService().getDefaultStockGroup();
        if (stockGroup == null) {
            return selfCodeList;
        }
        List<Security> dbSecurities = stockGroup.getSecurities().getValue();
        for (int i = 0; i < dbSecurities.size(); i++) {
            Security mSecurity = dbSecurities.get(i);
            // Null entries in the group are skipped.
            if (mSecurity != null) {
                SelfStockInfo item = new SelfStockInfo(mSecurity.getCode(), mSecurity.getMarket());
                selfCodeList.add(item);
            }
        }
        return selfCodeList;
    }

    /**
     * 自选股集合拼接成 板块集合
     * {
     * "errorCode" : 0,
     * "errorMsg" : "success",
     * "data" : {
     * "plateList" : [
     * {
     * "plateName" : "板块名字",
     * "plateId" : 0,
     * "stockList" : [
     * {
     * "stockCode" : "10000009",
     * "marketId" : "1"
     * },
     * ]
     * },
     */
    private List<BkStockInfo> getBkStockVector() {
        List<BkStockInfo> bankuiInfos = new ArrayList<>();//板块列表
        // Stock groups come first, then crypto groups, all in one list; each group's name and id
        // become plateName and plateId.
        List<WatchlistGroup3> allStockGroup =  WatchListManager.INSTANCE.getGroupQueryService().getStockGroups(); //获取所有板块
        for (WatchlistGroup3 banKuaiModel : allStockGroup) {
            List<SelfStockInfo> list = new ArrayList<>();
            List<Security> bankuimodelList = banKuaiModel.getSecurities().getValue();
            for (int j = 0; j < bankuimodelList.size(); j++) {
                SelfStockInfo selfCodeInfo = new SelfStockInfo(bankuimodelList.get(j).getCode(), bankuimodelList.get(j).getMarket());
                list.add(selfCodeInfo);
            }
            BkStockInfo bk = new BkStockInfo(banKuaiModel.getGroupName(), banKuaiModel.getGroupId(), list);//获取每板块自选股
            bankuiInfos.add(bk);
        }

        List<WatchlistGroup3> bitGroupInfo =  WatchListManager.INSTANCE.getGroupQueryService().getCryptoGroups(); //获取所有币种分组
        for (WatchlistGroup3 banKuaiModel : bitGroupInfo) {
            List<SelfStockInfo> bkStockList = new ArrayList<>();
            List<Security> bankuimodelList = banKuaiModel.getSecurities().getValue();
            for (int j = 0; j < bankuimodelList.size(); j++) {
                SelfStockInfo item = new SelfStockInfo(bankuimodelList.get(j).getCode(), bankuimodelList.get(j).getMarket());
                bkStockList.add(item);
            }
            BkStockInfo bk = new BkStockInfo(banKuaiModel.getGroupName(), banKuaiModel.getGroupId(), bkStockList);//获取每板块自选股
            bankuiInfos.add(bk);
        }

        return bankuiInfos;

    }

    /**
     * 转JS的数据对象
     */
    private JSONObject resultMsgToJSON(ResultToJs jsModel) {
        if (jsModel == null) {
            return null;
        }
        JSONObject resultJsonObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        try {
            resultJsonObject.put("errorCode", jsModel.errorCode);
            resultJsonObject.put("errorMsg", jsModel.errorMsg);
            // Null or empty data still yields data.stockList as an empty array.
            if (jsModel.data != null && !jsModel.data.isEmpty()) {
                // For the addStocks action only errorCode and errorMsg are returned, with no data
                // key.
                if (mAction.equals(ACTION_ADD_SELF_STOCK)) {
                    return resultJsonObject;
                }
                JSONArray mArray = new JSONArray();
                for (int i = 0; i < jsModel.data.size(); i++) {
                    JSONObject mItemObject = new JSONObject();
                    mItemObject.put(STOCK_CODE,
                            jsModel.data.get(i).code);
                    mItemObject.put(MARKET_ID,
                            jsModel.data.get(i).marketId);
                    mArray.put(mItemObject);
                }
                dataObject.put(KEY_STOCK_LIST, mArray);
                resultJsonObject.put("data", dataObject);
            } else {
                JSONArray stockArr = new JSONArray();
                dataObject.put(KEY_STOCK_LIST, stockArr);
                resultJsonObject.put("data", dataObject);
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            // Logged and reported to ELK with code 60009; the partly built object is still
            // returned.
            ELKUtils.sendErrorElk(60009, "watchListAction stockList error:" + e.getMessage(), ELKEnum.ELKBusinessType.JS);
        }
        return resultJsonObject;
    }

    /**
     * Per-stock change notices are ignored; only syncSelfStockSuccess sends a reply.
     */
    @Override
    public void selfStockChange(boolean isAdded, String currentStockCode) {

    }

    /**
     * 转JS的数据对象
     */
    private JSONObject resultMsgToJSON(ResultToJsBk jsModel) {
        if (jsModel == null) {
            return null;
        }
        JSONObject resultJsonObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        try {
            resultJsonObject.put("errorCode", jsModel.errorCode);
            resultJsonObject.put("errorMsg", jsModel.errorMsg);
            if (jsModel.data != null && !jsModel.data.isEmpty()) {
                // For the addStocks action the still empty data object is returned in place of the
                // whole reply.
                if (mAction.equals(ACTION_ADD_SELF_STOCK)) {
                    return dataObject;
                }
                JSONArray plateList = new JSONArray();
                for (int i = 0; i < jsModel.data.size(); i++) {
                    JSONObject plateBj = new JSONObject();
                    plateBj.put(PLATE_NAME,
                            jsModel.data.get(i).plateName);
                    plateBj.put(PLATE_ID,
                            jsModel.data.get(i).plateId);
                    JSONArray stocks = new JSONArray();
                    for (SelfStockInfo selfBank : jsModel.data.get(i).getSelfStockList()) {
                        JSONObject item = new JSONObject();
                        item.put(STOCK_CODE, selfBank.code);
                        item.put(MARKET_ID, selfBank.marketId);
                        stocks.put(item);
                    }
                    plateBj.put(KEY_STOCK_LIST, stocks);

                    plateList.put(plateBj);
                }
                dataObject.put("plateList", plateList);
                resultJsonObject.put("data", dataObject);
            } else {
                JSONArray stockArr = new JSONArray();
                // No groups gives data.plateList as an empty array.
                dataObject.put("plateList", stockArr);
                resultJsonObject.put("data", dataObject);
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            ELKUtils.sendErrorElk(60009, "watchListAction plateList error:" + e.getMessage(), ELKEnum.ELKBusinessType.JS);
        }
        return resultJsonObject;
    }

    /**
     * 从Js端发来的数据对象
     */
    public static class DataFromJs {
        /**
         * parseMsgData fills only action, addStocksList, plateIdArr and bkName; fields not used by
         * an action stay null.
         */
        public String action;//要执行的函数
        public List<SelfStockInfo> addStocksList; //要添加的股票列表
        public List<SelfStockInfo> delStocksList; //要删除的股票列表
        public List<SelfStockInfo> queryStocksList; //要查询的股票列表

        public List<String> plateIdArr; //板块id列表

        public String bkName; //板块名称

        public String getAction() {
            return action;
        }

        public List<SelfStockInfo> getAddList() {
            return addStocksList;
        }

        public String getBkName() {
            return bkName;
        }

        public List<SelfStockInfo> getDelList() {
            return delStocksList;
        }

        public List<String> getPlateIdArr() {
            return plateIdArr;
        }

        public List<SelfStockInfo> getQueryList() {
            return queryStocksList;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setAddList(List<SelfStockInfo> addList) {
            this.addStocksList = addList;
        }

        public void setBkName(String bkName) {
            this.bkName = bkName;
        }

        public void setDelList(List<SelfStockInfo> delList) {
            this.delStocksList = delList;
        }

        public void setPlateIdArr(List<String> plateIdArr) {
            this.plateIdArr = plateIdArr;
        }

        public void setQueryList(List<SelfStockInfo> queryList) {
            this.queryStocksList = queryList;
        }

    }

    /**
     * 发送给JS内容是的实体类
     */
    public static class ResultToJs {
        /**
         * The Error msg.
         */
        private String errorMsg;
        /**
         * The Data.
         */
        private List<SelfStockInfo> data;
        /**
         * The Error code.
         */
        private int errorCode;

        /**
         * Gets error code.
         *
         * @return the error code
         */
        public int getErrorCode() {
            return errorCode;
        }

        /**
         * Sets error code.
         *
         * @param errorCode the error code
         */
        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * Gets error msg.
         *
         * @return the error msg
         */
        public String getErrorMsg() {
            return errorMsg;
        }

        /**
         * Sets error msg.
         *
         * @param errorMsg the error msg
         */
        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        /**
         * Gets stock list.
         *
         * @return the stock list
         */
        public List<SelfStockInfo> getStockList() {
            // Backs data.stockList in the reply; handlerResult sets the field directly rather than
            // through this setter.
            return data;
        }

        /**
         * Sets stock list.
         *
         * @param data the data
         */
        public void setStockList(List<SelfStockInfo> data) {
            this.data = data;
        }
    }


    /**
     * 板块 ResultToJs
     */
    public static class ResultToJsBk {
        /**
         * The Error msg.
         */
        private String errorMsg;
        /**
         * The Data.
         */
        private List<BkStockInfo> data;
        /**
         * The Error code.
         */
        private int errorCode;

        /**
         * Gets error code.
         *
         * @return the error code
         */
        public int getErrorCode() {
            return errorCode;
        }

        /**
         * Sets error code.
         *
         * @param errorCode the error code
         */
        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * Gets error msg.
         *
         * @return the error msg
         */
        public String getErrorMsg() {
            return errorMsg;
        }

        /**
         * Sets error msg.
         *
         * @param errorMsg the error msg
         */
        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        /**
         * Gets stock list.
         *
         * @return the stock list
         */
        public List<BkStockInfo> getStockList() {
            // One entry per plate, written as data.plateList in the reply.
            return data;
        }

        /**
         * Sets stock list.
         *
         * @param data the data
         */
        public void setStockList(List<BkStockInfo> data) {
            this.data = data;
        }
    }

    /**
     * 自选股数据结构model
     */
    public static class SelfStockInfo {
        /**
         * Kept as given and not validated; code and marketId are written as stockCode and marketId
         * in replies.
         */
        private String code; //代码
        private String marketId; //市场id

        public SelfStockInfo(String code, String marketId) {
            this.code = code;
            this.marketId = marketId;
        }

        public String getCode() {
            return code;
        }

        public String getMarketId() {
            return marketId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMarketId(String marketId) {
            this.marketId = marketId;
        }
    }

    /**
     * 板块model
     */
    public static class BkStockInfo {
        private String plateName; //板块名称
        /**
         * Held as text, taken from the group id in getBkStockVector.
         */
        private String plateId; //板块id
        /**
         * Written as the plate's stockList array in the reply.
         */
        private List<SelfStockInfo> selfStockList; //自选股集合

        public BkStockInfo(String plateName, String plateId, List<SelfStockInfo> stockList) {
            this.plateName = plateName;
            this.plateId = plateId;
            this.selfStockList = stockList;
        }

        public String getPlateId() {
            return plateId;
        }

        public String getPlateName() {
            return plateName;
        }

        public List<SelfStockInfo> getSelfStockList() {
            return selfStockList;
        }

        public void setPlateId(String plateId) {
            this.plateId = plateId;
        }

        public void setPlateName(String plateName) {
            this.plateName = plateName;
        }

        public void setSelfStockList(List<SelfStockInfo> selfStockList) {
            this.selfStockList = selfStockList;
        }
    }

}
