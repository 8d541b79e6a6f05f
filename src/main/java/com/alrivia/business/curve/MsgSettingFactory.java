/*
 * Decides whether a curve data request should be refused and with which user message. Each entry
 * point returns null to let the request go ahead, or a ResponseMessage with code 2 whose text
 * comes from a string resource, often formatted with the PERIOD_MAP label for the request's
 * period. createResponseMessage branches on the target request id and consults the two public
 * support checks for ids 7141 to 7143. Resources are fetched through the application singleton.
 */
package com.alrivia.business.curve;

import android.util.SparseArray;

import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveDataManager;
import com.alrivia.business.curve.data.CurveDataUnitModel;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;

public class MsgSettingFactory {
    /**
     * Labels keyed by the value getmStockPeriod returns. Lookup is by key, so putting keys 10 and
     * 11 between 4 and 5 has no effect. A period with no entry gets null from get.
     */
    public static final SparseArray<String> PERIOD_MAP;
    static {
        PERIOD_MAP = new SparseArray<String>();
        PERIOD_MAP.put(0, "1\u5206\u949f\u7ebf");
        PERIOD_MAP.put(1, "5\u5206\u949f\u7ebf");
        PERIOD_MAP.put(2, "15\u5206\u949f\u7ebf");
        PERIOD_MAP.put(3, "30\u5206\u949f\u7ebf");
        PERIOD_MAP.put(4, "60\u5206\u949f\u7ebf");
        PERIOD_MAP.put(10, "120\u5206\u949f\u7ebf");
        PERIOD_MAP.put(11, "4\u5c0f\u65f6\u7ebf");
        PERIOD_MAP.put(5, "\u65e5\u7ebf");
        PERIOD_MAP.put(6, "\u5468\u7ebf");
        PERIOD_MAP.put(7, "\u6708\u7ebf");
        PERIOD_MAP.put(8, "\u5b63\u7ebf");
        PERIOD_MAP.put(9, "\u5e74\u7ebf");
    }

    private MsgSettingFactory() {
    }

    /**
     * Refuses periods 0, 1, 2, 7, 8 and 9 and returns null for any other period or a null request.
     * For example, period 2 yields code 2 with the label for 2 filled into
     * msg_zlcc_without_permission, while period 5 yields null.
     */
    public static CurveDataBean.ResponseMessage createReponseMessageForZLLD(
            CurveDataManager.RequestInfo requestInfo) {
        if (requestInfo == null) {
            return null;
        }
        int period = requestInfo.getmStockPeriod();
        switch (period) {
            case 0:
            case 1:
            case 2:
            case 7:
            case 8:
            case 9:
                String periodTxt = PERIOD_MAP.get(period);
                String msg = String.format(HexinApplication.getApp().getResources()
                        .getString(R.string.msg_zlcc_without_permission), periodTxt);
                return new CurveDataBean.ResponseMessage(2, msg);
            default:
                return null;
        }
    }

    /**
     * Builds the message shown to the user when the request cannot be served
     * for the current period or permission, or null if the request is allowed.
     */
    public static CurveDataBean.ResponseMessage createResponseMessage(int aimReqId,
            CurveDataManager.RequestInfo requestInfo) {
        if (requestInfo == null) {
            return null;
        }
        int period = requestInfo.getmStockPeriod();
        boolean hasPermission = HexinUtils.hasPermission(12);
        boolean isNotUpUnit = requestInfo.getRequest() != null
                && !requestInfo.getRequest().isUpUnit();
        boolean isDayUnit = period == 5;
        // True only when all three hold: permission 12 is absent, the period is not 5, and the
        // inner request exists and is not an up unit. A null inner request makes isNotUpUnit
        // false, so it never needs permission.
        boolean needPermission = !hasPermission && !isDayUnit && isNotUpUnit;

        // Ids not listed fall through to the final null and are never refused.
        switch (aimReqId) {
            case 7130:
            case 7131:
            case 7132:
                if (needPermission) {
                    return new CurveDataBean.ResponseMessage(
                            2,
                            R.string.msg_ddje_without_permission);
                }
                break;
            case 7141:
                // Refused unless supportSocketClientRequest accepts it, which needs period 5, a
                // non-up-unit inner request and a market passing checkMarketSupportZLCC.
                if (!supportSocketClientRequest(requestInfo)) {
                    String periodTxt = PERIOD_MAP.get(period);
                    String msg = String.format(HexinApplication.getApp().getResources()
                            .getString(R.string.msg_zlcc_without_permission), periodTxt);
                    return new CurveDataBean.ResponseMessage(
                            2, msg);
                }
                break;
            case 7142:
            case 7143:
                // For 7142 the check hits its default branch and returns true, so only 7143 can be
                // refused here, whenever its period is neither 5 nor 6.
                if (!supportSocketAiTechRequest(aimReqId, requestInfo)) {
                    String periodTxt = PERIOD_MAP.get(period);
                    String msg = String.format(HexinApplication.getApp().getResources()
                            .getString(R.string.msg_zlcc_without_permission), periodTxt);
                    return new CurveDataBean.ResponseMessage(
                            2, msg);
                }
                break;
            case 7144:
                // The period is tested before the data version, so a period other than 5 gets the
                // period message even when the base file is old.
                if (requestInfo.getmStockPeriod() != 5) {
                    String periodTxt = PERIOD_MAP.get(period);
                    String msg = String.format(HexinApplication.getApp().getResources()
                            .getString(R.string.msg_zlcc_without_permission), periodTxt);
                    return new CurveDataBean.ResponseMessage(
                            2, msg);
                }

                // The version test runs only when both the unit model and its base file exist.
                // Version 40 returns new_stock_unsupport; version 41 passes on to null.
                CurveDataUnitModel curveDataModel = requestInfo.getCurvedataModel();
                if (curveDataModel != null) {
                    StuffCurveStruct cs = curveDataModel.getBaseFile();
                    // data below version 41 does not support this request
                    if (cs != null && cs.getVersion() < 41) {
                        String msg = HexinApplication.getApp().getResources()
                                .getString(R.string.new_stock_unsupport);
                        return new CurveDataBean.ResponseMessage(
                                2, msg);
                    }
                }
                break;
            case 7145:
                if (requestInfo.getmStockPeriod() != 5) {
                    String periodTxt = PERIOD_MAP.get(period);
                    String msg = String.format(HexinApplication.getApp().getResources()
                            .getString(R.string.msg_zlcc_without_permission), periodTxt);
                    return new CurveDataBean.ResponseMessage(
                            2, msg);
                }
                break;
        }
        return null;
    }

    /**
     * Checks whether the given request id is supported for the request's period.
     * 
     * @param aimReqId
     * @param requestInfo
     * @return
     */
    public static boolean supportSocketAiTechRequest(int aimReqId, CurveDataManager.RequestInfo requestInfo) {
        // requestInfo is dereferenced without a null check, so callers must pass a non-null
        // request; createResponseMessage guards this before calling.
        int period = requestInfo.getmStockPeriod();
        switch (aimReqId) {
            case 7143:
                // only day and week periods are supported
                return (period == 5)
                        || (period == 6);
            default:
                return true;
        }
    }

    /**
     * Checks whether the request is a non-up-unit day request on a market that supports it.
     * 
     * @param requestInfo
     * @return
     */
    public static boolean supportSocketClientRequest(CurveDataManager.RequestInfo requestInfo) {
        // A null request or a null inner request is rejected.
        if (requestInfo == null
                || requestInfo.getRequest() == null
                || requestInfo.getRequest().isUpUnit()) {
            return false;
        }
        int period = requestInfo.getmStockPeriod();
        // The && short-circuits. A non-up-unit request at period 5 returns the market check's
        // answer for mStockMarketid, while period 6 returns false without asking the market.
        return (period == 5)
                && HexinUtils.checkMarketSupportZLCC(requestInfo.mStockMarketid);
    }
}
