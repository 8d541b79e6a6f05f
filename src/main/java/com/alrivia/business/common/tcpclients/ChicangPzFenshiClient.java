/*
 * Requests intraday price curves for a list of held stocks and turns the reply into one FenshiData
 * per stock, stored in FenshiDataManager's pz map. requestData skips a repeat of the last
 * successful request inside a 30-minute window; otherwise it buffers and sends a request under a
 * sequence id. receive passes a StuffCurveStruct to parseStruct, which ignores replies with status
 * -3 or a parse failure and otherwise stops the request and parses. parseHisStruct checks the
 * per-stock arrays, splits the flat index and price arrays into stocks at each index 0, then
 * publishes the results and records the codes and time in static fields.
 */
package com.alrivia.business.common.tcpclients;

import com.alrivia.business.common.managers.FenshiDataManager;
import com.alrivia.business.common.utils.DrykCureUtil;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.sdk.commondatas.entities.DrykCurveData;
import com.alrivia.sdk.commondatas.entities.FenshiData;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import unnamed.BaseStruct;
import unnamed.LogUtil2;
import unnamed.RequestBuilder4;
import unnamed.SeqGenerator;
import unnamed.ToastUtils2;

public class ChicangPzFenshiClient extends BaseFenshiClient {
    public static final String TAG = "ChicangPzFenshiClient";
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, the window in which requestData drops a repeat request.
     */
    private static final long TIME_SPILT = 30 * 60 * 1000;

    /**
     * Static, so the repeat filter in requestData applies across all instances of this client.
     */
    public static long LAST_REQUST_TIME = 0L;//请求时间
    /**
     * Set together with LAST_REQUST_TIME after a full successful parse.
     */
    public static String LAST_REQUEST_CODES = "";//请求股票代码

    /**
     * Codes of the request in flight; they are copied into LAST_REQUEST_CODES only after a parse
     * succeeds.
     */
    private String reqCodes;


    private FenshiData getFenshiData() {
        return new FenshiData();
    }

    /**
     * 解析历史
     */
    private void parseHisStruct(StuffCurveStruct structPrice) {
        int stockCount = getExtInt(structPrice, 1);
        if (stockCount <= 0) {
            ToastUtils2.show("盈亏分时请求，股票条数不合法");
            ELKUtils.sendWarningElk(41012, "持仓股分时请求失败　股票条数不合法", ELKEnum.ELKBusinessType.HQ);
            LogUtil2.error(TAG, "ERROR client-- his: stock count = " + stockCount);
            return;
        }

        // totalCounts holds each stock's point count, used below as the upper bound for its index
        // values.
        double[] preClosePrices = getExtDouArray(structPrice, 6);
        int[] totalCounts = getExtIntArray(structPrice, 32789);
        String[] assetCodes = getExtStrArray(structPrice, 4);
        String[] assetTypes = getExtStrArray(structPrice, 2);

        if (isExtDataArrayInvalid(assetCodes, assetTypes, totalCounts, preClosePrices, stockCount)) {
            ToastUtils2.show("盈亏分时请求，数据解析失败或者未对齐");
            ELKUtils.sendWarningElk(41012, "持仓股分时请求失败　数据解析失败或者未对齐", ELKEnum.ELKBusinessType.HQ);
            LogUtil2.error(TAG, "ERROR client-- his: ext data invalid");
            return;
        }

        // A slot stays null when the stock's ext data is incomplete; that stock then collects no
        // points and is not published.
        FenshiData[] pzFenshiData = new FenshiData[assetCodes.length];
        FenshiData tmpData = null;

        // Only complete stocks count toward the maximum, so it stays -1 when none is complete.
        int maxTotalCount = -1;
        for (int i = 0; i < assetCodes.length; i++) {
            pzFenshiData[i] = null;
            String assetCode = assetCodes[i];
            String assetType = assetTypes[i];
            int totalCount = totalCounts[i];
            double preClosePrice = preClosePrices[i];
            if (isExtStockDataComplete(assetCode, assetType, totalCount, preClosePrice)) {
                FenshiData fenshiData = getFenshiData();
                fenshiData.setPrePrice(preClosePrices[i]);
                pzFenshiData[i] = fenshiData;
                if (totalCounts[i] > maxTotalCount)
                    maxTotalCount = totalCounts[i];
            }
        }


        // A maximum from 2 to 1441 is accepted; 1 (a single point) or the -1 left when no stock
        // was complete aborts the parse.
        if (maxTotalCount > 1441 || maxTotalCount <= 1) {
            ToastUtils2.show("盈亏分时请求，数据异常无法绘制走势");
            ELKUtils.sendWarningElk(41012, "持仓股分时请求失败　没有总点数大于1的股票，无法绘制走势", ELKEnum.ELKBusinessType.HQ);
            LogUtil2.error(TAG, "ERROR client-- his: invalid max total count:" + maxTotalCount);
            return;
        }

        // prices[i] pairs with indexData[i]; both arrays hold all stocks one after another.
        double[] prices = structPrice.getDoubleData(10);
        double[] indexData = structPrice.getDoubleData(1);
        if (isIndexAndPriceArrayInvalid(indexData, prices, assetCodes.length)) {
            ToastUtils2.show("盈亏分时请求，检查数据合法性失败");
            LogUtil2.error(TAG, "ERROR client-- his: index data is invalid");
            ELKUtils.sendWarningElk(41012, "持仓股分时请求失败　检查数据合法性失败", ELKEnum.ELKBusinessType.HQ);
            return;
        }

        // Stays -1 until the first 0 index, so any entries before it are skipped by the check
        // below.
        int curISBaseIndex = -1;
        for (int i = 0; i < indexData.length; i++) {

            // 索引为0表示下一只股票数据的开始
            if (indexData[i] == 0) {
                curISBaseIndex++;
                // More 0 markers than stocks means the index data runs past the ext data, so
                // nothing is published.
                if (curISBaseIndex >= assetCodes.length) {
                    ToastUtils2.show("盈亏分时请求，索引越界数据无效");
                    ELKUtils.sendWarningElk(41012, "持仓股分时请求失败　索引越界，数据无效", ELKEnum.ELKBusinessType.HQ);
                    LogUtil2.error(TAG, "ERROR client-- his: stock data from index is more than from ext data");
                    return;
                }
                tmpData = pzFenshiData[curISBaseIndex];
            }

            // Skips points of incomplete stocks and indices outside [0, totalCount); with a
            // totalCount of 240, index 240 is dropped.
            if (curISBaseIndex < 0 || tmpData == null || indexData[i] < 0 || indexData[i] >= totalCounts[curISBaseIndex]) {
                continue;
            }

            // A missing price repeats the last stored value, or the previous close when none is
            // stored yet.
            if (CurveObj.isNull(prices[i])) {
                tmpData.getIndex().add((int) indexData[i]);
                float previousValue = (float) tmpData.getPrePrice();
                if (!tmpData.getValue().isEmpty()) {
                    previousValue = tmpData.getValue().get(tmpData.getValue().size() - 1);
                }

                tmpData.getValue().add(previousValue);
            } else {
                // Rejects negative prices, NaN (NaN >= 0.0 is false) and positive infinity.
                if (!(prices[i] >= 0.0) || prices[i] == Double.POSITIVE_INFINITY)
                    continue;
                tmpData.getIndex().add((int) indexData[i]);
                tmpData.getValue().add((float) prices[i]);
            }
        }

        for (int i = 0; i < assetCodes.length; i++) {
            if (assetCodes[i] == null || pzFenshiData[i] == null) {
                continue;
            }
            FenshiDataManager.INSTANCE.getPzFenshi().put(assetCodes[i], pzFenshiData[i]);
        }
        // Recorded only here, so a reply that fails a check does not suppress the next requestData
        // call.
        LAST_REQUEST_CODES = reqCodes;
        LAST_REQUST_TIME = System.currentTimeMillis();
        DrykCurveData.setFenshiDataInit(true);
        DrykCurveData.INSTANCE.init();
    }

    /**
     * 过滤非实时数据后解析历史
     */
    private void parseStruct(StuffCurveStruct structPrice) {
        int important = structPrice.getStatus();
        boolean isYc = structPrice.exceptionWhenParse;

        // A response that failed to parse or has status -3 is ignored without calling stopRequest, so the buffered
        // request and its sequence id stay in place.
        if (important == -3 || isYc) {
            ToastUtils2.show("盈亏分时请求，非实时的数据");
            return;
        } else {
            // The request is stopped before parsing, so its buffer entry and sequence id are
            // released even when a later check rejects the data.
            stopRequest();
            parseHisStruct(structPrice);
        }

    }

    @Override
    public void receive(BaseStruct struct) {
        if (struct instanceof StuffCurveStruct) {
            parseStruct((StuffCurveStruct) struct);
        } else {
            ToastUtils2.show("盈亏分时请求，请求失败返回类型不符");
            ELKUtils.sendWarningElk(41012, "盈亏分时请求，请求失败返回类型不符", ELKEnum.ELKBusinessType.HQ);
        }
    }

    public void requestData(String codes, String marketIds) {
        // All three must hold to filter: the same codes ignoring case, less than 30 minutes since
        // the last successful parse, and initialized curve data.
        if (LAST_REQUEST_CODES.equalsIgnoreCase(codes)
                && System.currentTimeMillis() - LAST_REQUST_TIME < TIME_SPILT
                && DrykCurveData.INSTANCE.getInitialized()) {
            LhLogUtils.ykfenshi("盘中分时重复请求,过滤掉");
            return;
        }

        reqCodes = codes;

        LogUtil2.info(TAG, "request fenshi data");
        // Parameters are CRLF-separated key=value lines.
        String paras = new StringBuilder(50).append("stocklist=").append(codes)
                .append("\r\nmarketlist=").append(marketIds)
                .append("\r\nsampleinterval=").append(DrykCureUtil.INSTANCE.getPointInterval()).toString();
        int seqId = SeqGenerator.obtain(this);
        // Buffers the request under main id 2201, sub id 4063 and the sequence id, the same key
        // that stopRequest removes.
        RequestBuilder4.buffer().addToBuff(2201, 4063, seqId, paras);
        RequestBuilder4.builder().mainId(2201)
                .subId(4063)
                .instanceId(seqId)
                .flag(65536)
                .params(paras)
                .background(background)
                .timeout(5000)
                .send();
    }

    /**
     * Gets this client's sequence id through SeqGenerator.obtain, removes the buffered entry under
     * it, then releases the id.
     */
    public void stopRequest() {
        RequestBuilder4.buffer().removeBuff(2201, 4063, SeqGenerator.obtain(this));
        SeqGenerator.release(this);
    }

}
