/*
 * Turns one batch of market/code pairs into SubObj subscription entries that share data class,
 * trade class, push level and method. buildSubObjList walks marketCodes in order and asks the
 * overridable newBaseSub for a per-instrument sub. It wraps that sub with buildSubObj and then
 * stamps group and method onto the entry; subclasses override only newBaseSub.
 */
package com.zenvivo.android.b2c.gms.requestapi.subscribe;

import com.zenvivo.android.b2c.gms.constant.HXGMSConst;
import com.zenvivo.android.b2c.gms.dto.MarketCode;

import java.util.ArrayList;
import java.util.List;

public class BaseSubBatch {
    public String dataClass;
    public String tradeClass = "intraday";
    public List<MarketCode> marketCodes;
    public HXGMSConst.SubMethod method = HXGMSConst.SubMethod.METHOD_ADD;

    public List<SubObj> buildSubObjList(int pushLevel) {
        // A null list and an empty list both throw NullPointerException, so marketAndCodeList must
        // be given at least one entry first.
        if (marketCodes == null || marketCodes.isEmpty()) {
            throw new NullPointerException("you must to set marketCodeList");
        }
        List<SubObj> subObjs = new ArrayList<>();
        for (MarketCode marketCode : marketCodes) {
            // The group is the entry's market, and the key is computed inside buildSubObj after
            // newBaseSub has filled every field. Duplicate MarketCode entries are not merged, so
            // each one yields its own entry.
            subObjs.add(newBaseSub(marketCode.code, marketCode.market, pushLevel)
                    .buildSubObj()
                    .group(marketCode.market)
                    .method(method.getMethodName())
            );
        }
        return subObjs;
    }

    public BaseSubBatch dataClass(String dataClass) {
        this.dataClass = dataClass;
        return this;
    }

    public BaseSubBatch marketAndCodeList(List<MarketCode> marketCodes) {
        this.marketCodes = marketCodes;
        return this;
    }

    public SubObj.BaseSub newBaseSub(String code, String market, int pushLevel) {
        return new SubObj.BaseSub().code(code)
                .dataClass(dataClass)
                .tradeClass(tradeClass)
                .market(market)
                .pushLevel(pushLevel);
    }

    public BaseSubBatch subMethod(HXGMSConst.SubMethod method) {
        this.method = method;
        return this;
    }

    public BaseSubBatch tradeClass(String tradeClass) {
        this.tradeClass = tradeClass;
        return this;
    }
}
