/*
 * Handles a tap on a holdings row in three steps, run in this order by handleItemClick. First it
 * saves a filtered list of codes, names and tags with the tapped row's index. Then it builds stock
 * info for a detail request. Last it posts a UI refresh and runs a trade-page action. refreshUi
 * and postRefreshUi are static helpers that pass one type code to every page stack controller,
 * either at once or later through ThreadUtils2.post.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.android.weituo.component.WeiTuoChicangStockList;
import com.evtanix.android.weituo.lightningorder.chicang.FlashOrderChicangDataItem;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.evtanix.app.event.struct.EQGGTStockInfo;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.entities.EQBasicStockInfo;

import java.util.HashMap;
import java.util.List;

public class ChicangOrderHelper {
    
    /**
     * 执行刷新ui事件
     */
    public static void refreshUi(int accountChangeType) {
        // Calls finishControllers on each controller in list order, all with the same
        // accountChangeType; an empty list does nothing.
        List<PageStackController> UiMangerList = MiddlewareProxy.getUiManager().getItems();
        if (UiMangerList.isEmpty()) {
            return;
        }
        for (int i = 0; i < UiMangerList.size(); i++) {
            PageStackController pageStackController = UiMangerList.get(i);
            pageStackController.finishControllers(accountChangeType);
        }
    }
    
    public static void postRefreshUi(int accountChangeType) {
        // The lambda captures accountChangeType, so the deferred refreshUi runs with the value
        // given here. executeTradeAction calls this with 2378 before it builds the trade action.
        ThreadUtils2.post(() -> refreshUi(accountChangeType));
    }
    
    /**
     * 处理持仓点击：保存列表数据，打开详情并跳转交易
     * @param chicangDataList 数据源
     * @param position 点击点
     */
    public void handleItemClick(List<WeiTuoChicangStockList.StockListItem> chicangDataList, int position) {
        // A null list, or a position at or past the list size, makes the whole click do nothing.
        if (chicangDataList == null || chicangDataList.size() <= position) {
            return;
        }
        // 保存用户前后活动当前的数据信息
        saveStockTitleList(chicangDataList, position);
        // 跳转详情页
        openStockDetailPage(chicangDataList, position);
        // 跳转交易页
        executeTradeAction(chicangDataList, position);
    }
    
    /**
     * 保存数据信息
     *
     * @param chicangDataList 数据源
     * @param position 点击下标
     */
    public final void saveStockTitleList(List<WeiTuoChicangStockList.StockListItem> chicangDataList, int position) {
        // The code and name lists skip rows, so the saved position is the tapped row's index in
        // those filtered lists rather than its index in chicangDataList.
        LandCurveData landCurveData = new LandCurveData();
        ObjectList codeList = new ObjectList();
        ObjectList nameList = new ObjectList();
        ObjectList joinDateStrList = new ObjectList();
        ObjectList shaList = new ObjectList();
        // Used only to drop rows whose name makes isUdcStock return true.
        UserPositionData currAccount = TradeAccountCache.INSTANCE.getCurrentAccount();
        int dataSize = chicangDataList.size();
        int savedPosition = 0;
        for (int i = 0; i < dataSize; i++) {
            WeiTuoChicangStockList.StockListItem dataItem = chicangDataList.get(i);
            if (dataItem == null) {
                continue;
            }
            String code = dataItem.getValue(0);
            String name = dataItem.getValue(7);
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(name)) {
                continue;
            }
            /*如果是股转，则不存数据*/
            if (currAccount.isUdcStock(name)) {
                continue;
            }
            // Example: rows [A, null, B, C] and position 2. A is kept at index 0. The null row is
            // skipped. B has i=2, so savedPosition becomes 1. C has i=3 and leaves it at 1. If the
            // tapped row is itself skipped, the index points at the last kept row before it, or
            // stays 0.
            if (i <= position) {
                savedPosition = codeList.size();
            }
            codeList.add(code);
            nameList.add(name);
            // One empty string is added per kept row, so all four lists keep the same length.
            joinDateStrList.add("");
            shaList.add(dataItem.getValue(10));
        }
        landCurveData.setPosition(savedPosition);
        landCurveData.setCodes(codeList);
        landCurveData.setNames(nameList);
        landCurveData.setExtras(joinDateStrList);
        landCurveData.setTags(shaList);
        landCurveData.setFlag(false);
        MiddlewareProxy.saveTitleLabelListStruct(landCurveData);
    }
    
    public final void executeTradeAction(List<WeiTuoChicangStockList.StockListItem> chicangDataList, int position) {
        // The element at position must be a FlashOrderChicangDataItem, or the cast throws.
        FlashOrderChicangDataItem currItem = (FlashOrderChicangDataItem) chicangDataList.get(position);
        if (currItem == null) {
            return;
        }
        if (TextUtils.isEmpty(currItem.getStockCode())) {
            return;
        }
        String stockCode = currItem.getStockCode();
        String stockName = currItem.getStockName();
        // 跳转至交易功能
        EQBasicStockInfo eqBasicStockInfo = new EQBasicStockInfo(currItem.getAuxText(), stockCode, stockName);
        postRefreshUi(2378);
        // 股转走股转个股交易
        int actionId = TradeAccountCache.INSTANCE.getCurrentAccount().isUdcStock(stockCode) ? 10091 : 2360;
        ActionFactory kxActionFactory = new ActionFactory(1, actionId, (byte) 1, stockName);
        EQRunTimeParam actionParameter = new EQGotoParam(1, eqBasicStockInfo);
        actionParameter.setUsedForAll();
        kxActionFactory.setParam(actionParameter);
        // The action always builds a new page, replaces the old one and is added straight to the
        // stack.
        kxActionFactory.setForceCreateNewPage(true);
        kxActionFactory.setReplaceOld(true);
        kxActionFactory.setAddToStackDirect(true);
        MiddlewareProxy.executorAction(kxActionFactory);
    }
    
    /**
     * 打开股票详情
     *
     * @param chicangDataList 数据源
     * @param position 点击下标
     */
    public final void openStockDetailPage(List<WeiTuoChicangStockList.StockListItem> chicangDataList, int position) {
        FlashOrderChicangDataItem currItem = (FlashOrderChicangDataItem) chicangDataList.get(position);
        if (currItem == null) {
            return;
        }
        // The detail request needs both code and aux text, while executeTradeAction needs only the
        // code.
        if (TextUtils.isEmpty(currItem.getStockCode()) || TextUtils.isEmpty(currItem.getAuxText())) {
            return;
        }
        String stockCode = currItem.getStockCode();
        String stockName = currItem.getStockName();
        String faceType = currItem.getValue(9);
        EQBasicStockInfo eqBasicStockInfo;
        // The string at value index 9 picks EQGGTStockInfo with mode 1 for "8" and mode 2 for "9";
        // any other value gives a plain EQBasicStockInfo.
        if ("8".equals(faceType) || "9".equals(faceType)) {
            EQGGTStockInfo eqggtStockInfo = new EQGGTStockInfo(currItem.getAuxText(), stockCode, stockName);
            eqggtStockInfo.setMode("8".equals(faceType) ? 1 : 2);
            eqBasicStockInfo = eqggtStockInfo;
        } else {
            eqBasicStockInfo = new EQBasicStockInfo(currItem.getAuxText(), stockCode, stockName);
        }
        HashMap<String, String> paramHm = eqBasicStockInfo.getMoreParams();
        // A params map is created when missing, so the put below always has a map. The value at
        // index 10 is the same one saved as a tag in saveStockTitleList.
        if (paramHm == null) {
            paramHm = new HashMap<>();
            eqBasicStockInfo.setMoreParams(paramHm);
        }
        paramHm.put("param_sha", currItem.getValue(10));
        ConfigManager.getInstance().request(eqBasicStockInfo);
    }
}
