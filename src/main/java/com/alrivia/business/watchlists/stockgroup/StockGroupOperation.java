/*
 * Keeps the user's stock groups and self-selected stock list in step with the server, and builds
 * the request strings used to sync that self list. Several group edits clone a group from
 * StockGroupManager, change the clone and upload it. In the upload callback they repeat the same
 * change on the live model, then tell the caller through CloudSyncCallBack or
 * CloudSyncModelCallBack. When the self-stock group is a target of a membership change, the stock
 * is not changed in it as a group; the change goes through MiddlewareProxy, SelfStockSyncManager2
 * and an AddSelfHeadUpClient report instead. Request strings are codes, a comma, then markets,
 * each joined by '|' in matching order.
 */
package com.alrivia.business.watchlists.stockgroup;

import android.text.TextUtils;

import com.alrivia.business.watchlists.selfhead.AddSelfHeadManager;
import com.alrivia.business.watchlists.selfhead.request.AddSelfHeadUpClient;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import unnamed.BanKuaiModel;
import unnamed.LogUtil2;
import unnamed.SelfStockListener2;
import unnamed.SelfStockSyncManager2;
import unnamed.PageController;

/**
 * 收藏夹相关操作方法类，包括股票增删及归属变化、板块增删改
 */
public class StockGroupOperation {
    private static final String TAG = "StockGroupOperation";
    /**
     * Log tag for the timestamped "S-UP-" lines written just before an upload starts.
     */
    private static final String SYNC_TAG = "SG_SYNC";

    /**
     * Created on the first getInstance call; the object has no fields of its own, so all state it
     * touches lives in StockGroupManager and MiddlewareProxy.
     */
    private static StockGroupOperation mInstance = null;

    public static StockGroupOperation getInstance() {
        if (mInstance == null) {
            mInstance = new StockGroupOperation();
        }
        return mInstance;
    }

    /**
     * 更新自选上传参数
     * @param allStockList 添加的所有股票
     * @param changeList 收集变更股票key的集合
     * @param removeAll 是否将传入的股票写入请求串
     * @return 请求参数串，无变更时为空串
     */
    public static String getReqStrOfUpdate(List<EQBasicStockInfo> allStockList, Set<String> changeList, boolean removeAll) {
        // The result is the selected stocks (only when removeAll is true), followed by every
        // self-list entry not among them. changeList receives the keys of the selected stocks, and
        // loses any key met again in the self list. Example: selected A,B and self list B,C give
        // "A|B|C,mA|mB|mC" when removeAll is true and "C,mC" when it is false; either way
        // changeList ends as {A}.
        if (allStockList != null && !allStockList.isEmpty()) {
            StringBuilder codeBuilder = new StringBuilder();
            StringBuilder marketBuilder = new StringBuilder();
            if (null == changeList) {
                changeList = new HashSet<>();
            }
            for (int i = 0; i < allStockList.size(); i++) {
                EQBasicStockInfo info1 = allStockList.get(i);
                // Stocks lacking a code or a market are skipped entirely: they are neither written
                // nor recorded in changeList.
                if (!TextUtils.isEmpty(info1.mStockCode) && !TextUtils.isEmpty(info1.mMarket)) {
                    // With removeAll false the selected stocks are only recorded, so the self-list
                    // pass below leaves them out and the result is the self list minus the
                    // selected stocks.
                    if(removeAll) {
                        if (codeBuilder.length() > 0) {
                            codeBuilder.append("|");
                            marketBuilder.append("|");
                        }
                        codeBuilder.append(info1.mStockCode);
                        marketBuilder.append(info1.mMarket);
                    }
                    //记录变更股票key
                    changeList.add(AddSelfHeadManager.INSTANCE.buildKey(info1.mStockCode,info1.mMarket));
                }
            }
            // Empty only when no stock had both a code and a market and the caller's set was
            // empty; then there is nothing to send.
            if (changeList.isEmpty()) {
                return "";
            }
            // Row 0 holds codes and row 1 markets at the same index; the loop length is taken from
            // the code row.
            String[][] selfCodeList = MiddlewareProxy.getSelfCodeList();
            if (null != selfCodeList) {
                int length = selfCodeList[0].length;
                for (int i = 0; i < length; i++) {
                    // remove returning true means this self stock is one of the selected ones, so
                    // it is skipped here (already written, or meant to be left out) and its key
                    // leaves changeList.
                    if(!changeList.remove(AddSelfHeadManager.INSTANCE.buildKey(selfCodeList[0][i],selfCodeList[1][i]))) {
                        if (codeBuilder.length() > 0) {
                            codeBuilder.append("|");
                            marketBuilder.append("|");
                        }
                        codeBuilder.append(selfCodeList[0][i]);
                        marketBuilder.append(selfCodeList[1][i]);
                    }
                }
            }
            // Codes and markets are joined by a single comma, e.g. "A|C,mA|mC".
            return codeBuilder.append(",").append(marketBuilder).toString();
        } else {
            return "";
        }
    }

    /**
     * 获得同步到自选接口参数
     * @param stockList 同步的所有股票
     * @return 字符串格式为 代码|代码,市场|市场
     */
    public String getReqStr(List<EQBasicStockInfo> stockList, Set<String> changeList) {
        // Same walk as getReqStrOfUpdate with removeAll true: selected stocks first, then the
        // self-list entries not among them. changeList ends holding the selected keys that were
        // not already self stocks.
        if (stockList != null && !stockList.isEmpty()) {
            StringBuilder codeBuilder = new StringBuilder();
            StringBuilder marketBuilder = new StringBuilder();
            if (null == changeList) {
                changeList = new HashSet<>();
            }
            for (int i = 0; i < stockList.size(); i++) {
                EQBasicStockInfo info1 = stockList.get(i);
                if (!TextUtils.isEmpty(info1.mStockCode) && !TextUtils.isEmpty(info1.mMarket)) {
                    if (codeBuilder.length() > 0) {
                        codeBuilder.append("|");
                        marketBuilder.append("|");
                    }
                    codeBuilder.append(info1.mStockCode);
                    marketBuilder.append(info1.mMarket);
                    //记录变更股票key
                    changeList.add(AddSelfHeadManager.INSTANCE.buildKey(info1.mStockCode,info1.mMarket));
                }
            }
            if (changeList.isEmpty()) {
                return "";
            }
            String[][] selfCodeList = MiddlewareProxy.getSelfCodeList();
            if (null != selfCodeList) {
                int length = selfCodeList[0].length;
                for (int i = 0; i < length; i++) {
                    if(!changeList.remove(AddSelfHeadManager.INSTANCE.buildKey(selfCodeList[0][i],selfCodeList[1][i]))) {
                        // With an empty changeList passed in, reaching this point means at least
                        // one selected stock was written, so each self entry takes a leading '|'.
                        codeBuilder.append("|");
                        codeBuilder.append(selfCodeList[0][i]);
                        marketBuilder.append("|");
                        marketBuilder.append(selfCodeList[1][i]);
                    }
                }
            }
            return codeBuilder.append(",").append(marketBuilder).toString();
        } else {
            return "";
        }
    }

    /**
     *  从分组中移除单只股票
     * @param info       删除归属股票
     * @param removeSn     移除归属的分组sn
     * @param callBack 请求完成回调
     */
    public void removeStock(EQBasicStockInfo info,int removeSn, CloudSyncCallBack callBack) {
        // A null stock returns without calling back.
        if (info == null) {
            return;
        }
        final BanKuaiModel model = StockGroupManager.getInstance().getBanKuaiModelBySn(removeSn);
        LogUtil2.debug(TAG,"  removeStock  "+info.mStockCode + "  market: " + info.mMarket +"  sn: "+removeSn);
        // Unknown sns and the self-stock group are refused before any upload and reported as
        // callBack(false, false).
        if (model == null || model.isSelfStock()) {
            if (model == null) {
                LogUtil2.debug(TAG,"  removeStock   removeStock  model == null ");
            }else{
                LogUtil2.debug(TAG,"  removeStock   removeStock  model.isZIXUAN  "+model.isSelfStock());
            }
            if (callBack != null) {
                callBack.callBack(false,false);
            }
            return;
        }
        // The removal is made on a clone, so the live group keeps its stocks until the server
        // accepts the upload.
        BanKuaiModel cloneModel = model.clone();
        cloneModel.removeStock(info);
        //移除发送到server
        StockGroupUploadClient.UploadClientCallBack clientCallBack = new StockGroupUploadClient.UploadClientCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                // Only on success is the same removal repeated on the live model, keeping local
                // state equal to what was uploaded.
                if (isSuccess && model != null) {
                    model.removeStock(info);

                }
                if (callBack != null) {
                    callBack.callBack(isSuccess,false);
                }
            }
        };
        LogUtil2.info(SYNC_TAG, "S-UP- removeStock ->" + System.currentTimeMillis());
        StockGroupManager.getInstance().uploadBanKuai(cloneModel, clientCallBack);
    }

    /**
     * 更新分组中的所有股票
     * @param removeSn     更新的分组sn
     * @param models  更新的所有股票
     * @param callBack 请求完成回调
     */
    public void updateAllStockList(int removeSn, List<EQBasicStockInfo> models,CloudSyncCallBack callBack) {
        // Replaces a group's whole stock list. Unknown or self-stock groups are refused with
        // callBack(false, true), unlike removeStock's (false, false).
        final BanKuaiModel model = StockGroupManager.getInstance().getBanKuaiModelBySn(removeSn);
        if (model == null || model.isSelfStock()) {
            if (callBack != null) {
                callBack.callBack(false,true);
            }
            return;
        }
        BanKuaiModel cloneModel = model.clone();
        // The clone carries the new list to the server; the live model receives the same list
        // object only in the success callback.
        cloneModel.setStockList(models);
        //发送到server
        StockGroupUploadClient.UploadClientCallBack clientCallBack = new StockGroupUploadClient.UploadClientCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                if (model != null && isSuccess) {
                    model.setStockList(models);
                }
                if (callBack != null) {
                    callBack.callBack(isSuccess,false);
                }
            }
        };
        LogUtil2.info(SYNC_TAG, "S-UP- updateAllStockList ->" + System.currentTimeMillis());
        StockGroupManager.getInstance().uploadBanKuai(cloneModel, clientCallBack);
    }

    /**
     * 切换或者删除股票的分组归属
     *
     * @param stockInfo 切换或者删除股票
     * @param sns       添加归属的分组sn
     * @param removeSns 移除归属的分组sn
     * @param callBack 请求完成回调
     */
    public void updateStockAll(final EQBasicStockInfo stockInfo, List<Integer> sns, List<Integer> removeSns,
                               final CloudSyncCallBack callBack) {
        // The copies are what the callback walks again after the upload, so they do not depend on
        // the caller's lists afterwards.
        final List<Integer> finalSnList = new ArrayList<>();
        if (sns != null) {
            finalSnList.addAll(sns);
        }

        final List<Integer> removeSnList = new ArrayList<>();
        if (removeSns != null) {
            removeSnList.addAll(removeSns);
        }
        List<BanKuaiModel> requestAll = new ArrayList<>();
        //自选股处理标志
        boolean isHandleZXG = false;
        //自选股添加（添加true，删除false）
        boolean isAddZXG = false;
        // Each target group is cloned and given the stock. A self-stock target is flagged for the
        // self-list path instead of being uploaded, and unknown sns are skipped.
        for (Integer oldSn : finalSnList) {
            BanKuaiModel source = StockGroupManager.getInstance().getBanKuaiModelBySn(oldSn);
            BanKuaiModel model = source == null ? null : source.clone();
            if (model != null) {
                if (!model.isSelfStock()) {
                    model.addStock(stockInfo);
                    requestAll.add(model);
                } else {
                    isHandleZXG = true;
                }
            }
        }
        // Adding to the self list is chosen if any add target was the self-stock group; the remove
        // loop below can override this.
        if (isHandleZXG) {
            isAddZXG = true;
        }
        for (Integer newSn : removeSnList) {
            BanKuaiModel source = StockGroupManager.getInstance().getBanKuaiModelBySn(newSn);
            if (source == null) {
                continue;
            }
            BanKuaiModel model = source.clone();
            if (!model.isSelfStock()) {
                model.removeStock(stockInfo);
                requestAll.add(model);
            } else {
                // A self-stock group in removeSns switches the action to delete, so when it
                // appears in both lists removal wins.
                isHandleZXG = true;
                isAddZXG = false;
            }
        }

        LogUtil2.info(SYNC_TAG, "S-UP- updateStockAll ->" + System.currentTimeMillis());
        LogUtil2.debug(TAG,"updateStockAll requestAll.size="+requestAll.size()+" ;isHandleZXG="+isHandleZXG);
        final boolean finalIsAddZXG = isAddZXG;
        final boolean finalIsHandleZXG = isHandleZXG;
        // All cloned groups are passed to uploadBanKuaiList together; the live models change only
        // if that upload succeeds.
        StockGroupManager.getInstance().uploadBanKuaiList(requestAll, new StockGroupUploadClient.UploadClientCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                if (isSuccess) {
                    // Models are looked up again by sn, and any sn that no longer resolves is
                    // skipped.
                    for (int sn : finalSnList) {
                        BanKuaiModel model = StockGroupManager.getInstance().getBanKuaiModelBySn(sn);
                        if (model != null) {
                            model.addStock(stockInfo);
                        }
                    }

                    for (int sn : removeSnList) {
                        BanKuaiModel model = StockGroupManager.getInstance().getBanKuaiModelBySn(sn);
                        if (model != null) {
                            model.removeStock(stockInfo);
                        }
                    }
                }
                //处理自选股
                if(finalIsHandleZXG){
                    addOrDelStock(stockInfo,finalIsAddZXG);
                }
                LogUtil2.debug(TAG," uploadBanKuaiList isSuccess="+isSuccess);
                if (callBack != null) {
                    callBack.callBack(isSuccess,finalIsHandleZXG);
                }
            }
        });
    }

    /**
     * 添加或删除自选股
     * @param isAdd false 表示删除，否则表示添加
     */
    public void addOrDelStock(EQBasicStockInfo info,boolean isAdd) {
        // The current page's node type is passed to the self-list add or delete as the source
        // view, falling back to 2201 when there is no page.
        PageController page =  MiddlewareProxy.getCurrentPage();
        //默认值2201
        int currentView = 2201;
        if (page != null) {
            currentView = page.getNodeType();
        }

        // These node types are reported as 2201 instead of their own value.
        if(currentView == 2790||currentView ==3903||currentView ==12180||currentView ==10242 ||currentView == 11999){
            currentView =  2201;
        }
        // The self-stock tip is switched off before the add or delete call.
        if (null != MiddlewareProxy.getmRuntimeDataManager()) {
            MiddlewareProxy.getmRuntimeDataManager().setSelfStockTipEnabled(false);
        }

        if(isAdd){
            LogUtil2.debug(TAG," addOrDelStock-uploadByAddStock");
            // The local self list is changed first, then the change is reported through
            // AddSelfHeadUpClient tagged "ADD_" or "DEL_" plus TAG. A null stock skips the report
            // but still reaches the MiddlewareProxy call.
            MiddlewareProxy.addSelfcode(currentView,0,info,false);
            if (info != null) {
                new AddSelfHeadUpClient(
                    AddSelfHeadManager.INSTANCE.getVersion(), MiddlewareProxy.getUserId(), "ADD_"+TAG)
                    .uploadByAddStock(currentView,info.mStockCode,info.mMarket);
            }

        }else{
            LogUtil2.debug(TAG," addOrDelStock-uploadByDelStock");
                MiddlewareProxy.deleteSelfcode(currentView,0,info,false);
                if (info != null) {
                    // Deletion is reported by the key built from code and market, whereas adds
                    // send the code and market separately along with the view.
                    new AddSelfHeadUpClient(
                        AddSelfHeadManager.INSTANCE.getVersion(), MiddlewareProxy.getUserId(), "DEL_"+TAG)
                        .uploadByDelStock(AddSelfHeadManager.INSTANCE.buildKey(info.mStockCode,info.mMarket));
                }
        }
    }

    /**
     * 排序回调需要修改ui
     */
    public void updateSortAllBanKuaiModel(final List<BanKuaiModel> models,final CloudSyncCallBack callBack) {
        // Null or empty input reports callBack(false, false) without uploading.
        if (models == null || models.size() == 0) {
            LogUtil2.debug(TAG, " updateSortAllBanKuaiModel   return  ");
            if (callBack != null) {
                callBack.callBack(false,false);
            }
            return;
        }
        final List<BanKuaiModel> requestList = new ArrayList<>();
        LogUtil2.debug(TAG,"updateSortAllBanKuaiModel:"+LogUtil2.joinList(models));
        // Only sortable groups are kept for the local re-sort; the upload still sends the full
        // models list.
        for (int i = 0; i < models.size(); i++) {
            BanKuaiModel model = models.get(i);
            if (model.isSortable()) {
                requestList.add(model);
            }
        }
        StockGroupUploadClient.UploadClientCallBack clientCallBack = new StockGroupUploadClient.UploadClientCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                if (isSuccess) {
                    // resetSortList receives only the sortable subset collected above.
                    StockGroupManager.getInstance().resetSortList(requestList);
                }
                if (callBack != null) {
                    callBack.callBack(isSuccess, false);
                }
            }
        };
        LogUtil2.debug(TAG, " updateSortAllBanKuaiModel    size:   " + requestList.size());
        StockGroupManager.getInstance().uploadAllBanKuaiAndSort(models, clientCallBack);

    }

    /**
     * 添加到分组
     */
    public void updateStockList(List<EQBasicStockInfo> mUnSelectedStockList, List<BanKuaiModel> szList,
                                List<BanKuaiModel> renameList, SelfStockListener2 selectListener,CloudSyncCallBack callBack) {

        boolean isChangeZXG = false;
        // szList and mUnSelectedStockList are read without null checks, so callers pass non-null
        // lists. The groups here are edited in place before any upload, unlike the
        // clone-then-apply methods.
        for (int i = 0; i < szList.size(); i++) {
            BanKuaiModel model = szList.get(i);
            if (model.isSelfStock()) {
                isChangeZXG = true;
                continue;
            }
            //不在修改列表中的板块跳过
            if (renameList == null || renameList.indexOf(model) == -1) {
                continue;
            }
            //处理选中股票的归属
            for (int curIndex = mUnSelectedStockList.size() - 1; curIndex >= 0; curIndex--) {
                EQBasicStockInfo stockInfo = mUnSelectedStockList.get(curIndex);
                if (model.containsStock(stockInfo)) {
                    model.removeStock(stockInfo);
                }
                model.addStock(stockInfo);
            }
        }

        // Uploads the edited groups; its callback is the only report to the caller, because the
        // self-list sync below has no callback of its own.
        updateRenameAllBanKuaiModel(renameList, callBack);

        //变更自选
        if(isChangeZXG){
            // The listener is registered before the self-list sync is started.
            MiddlewareProxy.addSelfStockChangeListener(selectListener);
            //模块自选列表更新
            Set<String> changeList = new HashSet<>();
            // Afterwards changeList holds only the selected stocks that were not already self
            // stocks, and those are the ones reported as added under view 2201.
            String stockReqParams =  getReqStr(mUnSelectedStockList,changeList);
            if (!TextUtils.isEmpty(stockReqParams)) {
                SelfStockSyncManager2.getInstance().syncToServer(stockReqParams);
                List<Pair<String,String>> pairList = AddSelfHeadManager.INSTANCE.stockKeySetToListPair(changeList);
                new AddSelfHeadUpClient(
                    AddSelfHeadManager.INSTANCE.getVersion(), MiddlewareProxy.getUserId(), "ADD_List_StockGroupOp")
                    .uploadByAddStockList(2201,pairList);
            }
        }
    }

    /**
     * 添加到分组（不是进入的自选或全部分组时 归属变化同步）
     */
    public void updateStockListAddOrRemove(List<EQBasicStockInfo> mUnSelectedStockList, List<BanKuaiModel> szList,
                                           List<BanKuaiModel> szListHasRename, List<BanKuaiModel> renameList,
                                           SelfStockListener2 selectListener,CloudSyncCallBack callBack) {
        // The first pass matches updateStockList: groups in szList that are also in renameList
        // receive the selected stocks.
        boolean isChangeZXG = false;
        for (int i = 0; i < szList.size(); i++) {
            BanKuaiModel model = szList.get(i);
            if (model.isSelfStock()) {
                isChangeZXG = true;
                continue;
            }
            //不在修改列表中的板块跳过
            if (renameList == null || renameList.indexOf(model) == -1) {
                continue;
            }
            //处理选中股票的归属
            for (int curIndex = mUnSelectedStockList.size() - 1; curIndex >= 0; curIndex--) {
                EQBasicStockInfo stockInfo = mUnSelectedStockList.get(curIndex);
                if (model.containsStock(stockInfo)) {
                    model.removeStock(stockInfo);
                }
                model.addStock(stockInfo);
            }
        }

        // Stays true unless the self-stock group is among the groups losing the stocks; in that
        // case the self list is rewritten without them, even if szList also named it.
        boolean isAddZXG = true;//是否将股票写入自选请求串
        // The second pass removes the selected stocks from groups in szListHasRename that are also
        // in renameList. Because it runs last, a group in both lists gets the stocks and then
        // loses them.
        for (int i = 0; i < szListHasRename.size(); i++) {
            BanKuaiModel model = szListHasRename.get(i);
            if (model.isSelfStock()) {
                isAddZXG = false;
                isChangeZXG = true;
                continue;
            }
            //不在修改列表中的板块跳过
            if (renameList == null || renameList.indexOf(model) == -1) {
                continue;
            }
            //移除选中股票的归属
            for (int curIndex = mUnSelectedStockList.size() - 1; curIndex >= 0; curIndex--) {
                EQBasicStockInfo stockInfo = mUnSelectedStockList.get(curIndex);
                if (model.containsStock(stockInfo)) {
                    model.removeStock(stockInfo);
                }

            }
        }

        updateRenameAllBanKuaiModel(renameList, callBack);

        //变更自选
        if(isChangeZXG){
            MiddlewareProxy.addSelfStockChangeListener(selectListener);
            //模块自选列表更新
            Set<String> changeList = new HashSet<>();
            // With isAddZXG true the string is the selected stocks plus the rest of the self list;
            // with false it is the self list minus them. Example: selected A and self list A,C
            // give "A|C,…" when true and "C,…" when false.
            String stockReqParams =  getReqStrOfUpdate(mUnSelectedStockList,changeList,isAddZXG);
            if (!TextUtils.isEmpty(stockReqParams)) {
                SelfStockSyncManager2.getInstance().syncToServer(stockReqParams);
                if (isAddZXG) {
                    // Here changeList holds the selected stocks that were not self stocks,
                    // reported as added.
                    List<Pair<String,String>> pairList = AddSelfHeadManager.INSTANCE.stockKeySetToListPair(changeList);
                    new AddSelfHeadUpClient(
                        AddSelfHeadManager.INSTANCE.getVersion(), MiddlewareProxy.getUserId(), "ADD_List_StockGroupOp")
                        .uploadByAddStockList(2201,pairList);
                } else {
                    // Keys no longer in changeList were in the self list; they are reported as deleted in one upload.
                    HashSet<String> delKeys = new HashSet<>();
                    for (EQBasicStockInfo info : mUnSelectedStockList) {
                        if (TextUtils.isEmpty(info.mStockCode) || TextUtils.isEmpty(info.mMarket)) {
                            continue;
                        }
                        String key = AddSelfHeadManager.INSTANCE.buildKey(info.mStockCode, info.mMarket);
                        if (!changeList.contains(key)) {
                            delKeys.add(key);
                        }
                    }
                    new AddSelfHeadUpClient(
                        AddSelfHeadManager.INSTANCE.getVersion(), MiddlewareProxy.getUserId(), "DEL_"+TAG)
                        .uploadByDelStockList(delKeys);
                }
            }
        }

    }

    /**
     * 更新修改过的分组本地数据
     */
    public void updateRenameAllBanKuaiModel(final List<BanKuaiModel> models, final CloudSyncCallBack callBack) {
        // Null or empty input reports callBack(false, false) and uploads nothing; the
        // updateStockList methods rely on this path to answer their own caller too.
        if (models == null || models.size() == 0) {
            if (callBack != null) {
                callBack.callBack(false,false);
            }
            return;
        }
        // Working on a copy lets one group be dropped without changing the caller's list.
        final List<BanKuaiModel> requestList = new ArrayList<>();
        requestList.addAll(models);

        //排除不需上传的分组（最后一个）
        int zxgIndex = -1;
        // The loop keeps overwriting the index, so only the last group flagged
        // isExcludedFromUpload is dropped. Example: [A, Z, B] with Z flagged gives index 1 and
        // uploads [A, B].
        for (int i = 0; i < requestList.size(); i++) {
            BanKuaiModel model = requestList.get(i);
            if (model.isExcludedFromUpload()) {
                zxgIndex = i;
            }
        }
        if(zxgIndex>=0){
            requestList.remove(zxgIndex);
        }

        StockGroupUploadClient.UploadClientCallBack clientCallBack = new StockGroupUploadClient.UploadClientCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                if (isSuccess) {
                    // On success the local order is reset from the uploaded list, which lacks the
                    // dropped group.
                    StockGroupManager.getInstance().resetSortList(requestList);
                }
                if (callBack != null) {
                    callBack.callBack(isSuccess,false);
                }
            }
        };

        LogUtil2.debug(TAG," updateRenameAllBanKuaiModel  models : "+models.size());
        LogUtil2.info(SYNC_TAG, "S-UP- slid rename ->" + System.currentTimeMillis());
        StockGroupManager.getInstance().uploadBanKuaiList(requestList, clientCallBack);
    }

    /**
     * 处理添加收藏
     * @param bkName 添加分组的名称
     * @param callBack 请求完成回调
     */
    public void addNewBanKuai(final String bkName, CloudSyncModelCallBack callBack) {
        // Delegates with a null prefix.
        addNewBanKuai(bkName, null, callBack);
    }

    /**
     * 处理添加收藏
     *
     * @param bkName   添加收藏分组的名称
     * @param bkPrefix 添加收藏分组的名称前缀
     * @param callBack 请求完成回调
     */
    public void addNewBanKuai(final String bkName, String bkPrefix, CloudSyncModelCallBack callBack) {
        // The manager supplies a fresh model; if it returns none, the caller gets (false, null).
        final BanKuaiModel newBanKuaiModel = StockGroupManager.getInstance().getNewBanKuaiModel();
        if (newBanKuaiModel == null) {
            if (callBack != null) {
                callBack.callBack(false,newBanKuaiModel);
            }
            return;
        }
        // Prefix and initialisation are applied before cloning, so the uploaded clone carries
        // them.
        newBanKuaiModel.setPrefix(bkPrefix);
        newBanKuaiModel.initNewModel();

        StockGroupUploadClient.UploadClientCallBack clientCallBack = new StockGroupUploadClient.UploadClientCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                // Only after success is the live model named, marked synced and registered with
                // the manager. On failure it is still handed to the caller but is never added.
                if (isSuccess && newBanKuaiModel != null) {
                    newBanKuaiModel.setName(bkName);
                    newBanKuaiModel.setSynced(true);
                    StockGroupManager.getInstance().addNewBanKuaiModel(newBanKuaiModel);
                }
                if (callBack != null) {
                    callBack.callBack(isSuccess,newBanKuaiModel);
                }
            }
        };
        // The name travels on a clone, leaving the live model unnamed until the server accepts it.
        BanKuaiModel cloneModel = newBanKuaiModel.clone();
        cloneModel.setName(bkName);
        LogUtil2.debug(TAG," addNewBanKuai sn: "+cloneModel.getSn()+" bkName: "+bkName);
        StockGroupManager.getInstance().uploadNewBanKuaiAndSort(cloneModel, clientCallBack);
    }

    /**
     * 修改分组名称更新到server，成功修改本地
     */
    public void updateBanKuaiNameBySn(int sn, String bkName, CloudSyncCallBack callBack) {
        // Unknown, self-stock and rename-locked groups are refused with callBack(false, true).
        final BanKuaiModel model = StockGroupManager.getInstance().getBanKuaiModelBySn(sn);
        if (model == null || model.isSelfStock() || model.isRenameLocked()) {
            if (callBack != null) {
                callBack.callBack(false,true);
            }
            return;
        }
        BanKuaiModel cloneModel = model.clone();
        cloneModel.setName(bkName);
        StockGroupUploadClient.UploadClientCallBack clientCallBack = new StockGroupUploadClient.UploadClientCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                if (isSuccess && model != null) {
                    model.setName(bkName);
                    // The manager's map and list are rebuilt after the live name changes.
                    StockGroupManager.getInstance().resetBanKuaiMapAndList();
                }else{
                    LogUtil2.debug(TAG," updateName  isFail   ");
                }
                if (callBack != null) {
                    callBack.callBack(isSuccess,false);
                }
            }
        };
        LogUtil2.info(SYNC_TAG, "S-UP- updateBanKuaiNameBySn ->" + System.currentTimeMillis());
        StockGroupManager.getInstance().uploadBanKuai(cloneModel, clientCallBack);
    }

}
