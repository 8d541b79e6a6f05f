/*
 * Holds runtime curve settings: two kline tech ids, `statQ`, intraday tech ids keyed by date, and
 * a selected period. The period is stored both as the current value and per market type (metal or
 * other) in `periodMap`. `getPeriod` returns the current value except in one case: for a non-metal
 * code with a current period of 10 or 11, it returns the saved value for the non-metal type,
 * defaulting to 5.
 */
package com.alrivia.business.curve.data;

import android.text.TextUtils;
import android.util.SparseIntArray;

import java.util.HashMap;

import unnamed.StockTypeUtil;

/**
 *  内部运行数据结构
 */
public class CurveRuntimeDataStruct {

    private final static int TYPE_NORMAL = 1;
    private final static int TYPE_METAL = 2;

    private int klineTechId;

    private int klineTechId2;

    private int statQ;

    private int period;

    private HashMap<Integer, Integer> periodMap = new HashMap<Integer, Integer>();

    private SparseIntArray mFenShiTechMap = new SparseIntArray();

    public CurveRuntimeDataStruct() {
        // A new instance starts with period 5.
        period = 5;
    }

    public int getFenShiTechId(int date) {
        // `SparseIntArray.get` returns 0 for a date that has never been stored.
        return mFenShiTechMap.get(date);
    }

    public SparseIntArray getFenShiTechMap() {
        return mFenShiTechMap;
    }

    public int getKlineTechId() {
        return klineTechId;
    }

    public int getKlineTechId2() {
        return klineTechId2;
    }

    public int getPeriod(String code) {
        boolean metalMarket = StockTypeUtil.isMetal(code);
        if (metalMarket) {
            return period;
        }
        // 周期为10或11时，按市场类型取保存的周期，默认为5
        if (period == 10 || period == 11) {
            int tempPeriod = 5;
            synchronized (periodMap) {
                if (periodMap == null || TextUtils.isEmpty(code)) {
                    return tempPeriod;
                }
                // Metal codes have already returned above, so `type` here is always `TYPE_NORMAL`.
                // Example: after `setPeriod(10, nonMetalCode)`, the stored normal entry is 10, so
                // this method returns 10.
                int type = StockTypeUtil.isMetal(code) ? TYPE_METAL : TYPE_NORMAL;
                Integer modelPeriod = periodMap.get(type);
                if (modelPeriod != null) {
                    tempPeriod = modelPeriod;
                }
            }
            return tempPeriod;
        }
        return period;
    }

    public int getStatQ() {
        return statQ;
    }

    public void setFenShiTechMap(SparseIntArray map) {
        mFenShiTechMap = map;
    }

    public void setKlineTechId(int klineTechId) {
        this.klineTechId = klineTechId;
    }

    public void setKlineTechId2(int klineTechId2) {
        this.klineTechId2 = klineTechId2;
    }

    public void setPeriod(int period, String code) {
        this.period = period;
        // Each call overwrites the entry for the code's market type. Access is guarded by the
        // map's own monitor so that it matches `getPeriod`.
        synchronized (periodMap) {
            int type = StockTypeUtil.isMetal(code) ? TYPE_METAL : TYPE_NORMAL;
            if (periodMap == null) {
                periodMap = new HashMap<Integer, Integer>();
            }
            periodMap.put(type, period);
        }
    }

    public void setStatQ(int statQ) {
        this.statQ = statQ;
    }

    public void setFenShiTechMap(int date, int techId) {
        mFenShiTechMap.put(date, techId);
    }
}
