/*
 * Configures a batch of kline subscriptions; the adjustType and timePeriod set here are copied
 * into every KlineSub that buildSubObjList creates.
 */
package com.zenvivo.android.b2c.gms.requestapi.subscribe;

public class KlineSubBatch extends BaseSubBatch {
    public String adjustType = "actual";
    public String timePeriod;

    public KlineSubBatch() {
        dataClass = "kline";
    }

    public KlineSubBatch adjustType(String adjustType) {
        this.adjustType = adjustType;
        return this;
    }

    @Override
    public SubObj.BaseSub newBaseSub(String code, String market, int pushLevel) {
        // KlineSub setters come first because code(...) and the setters after it return BaseSub.
        // The batch's dataClass is not passed, so each sub keeps the "kline" its own constructor
        // sets.
        return new SubObj.KlineSub()
                .adjustType(adjustType)
                .timePeriod(timePeriod)
                .code(code)
                .market(market)
                .pushLevel(pushLevel)
                .tradeClass(tradeClass);
    }

    /**
     * Joins the period and the count with an underscore; for example, ("m", 5) stores "m_5".
     */
    public KlineSubBatch timePeriod(String timePeriod, int count) {
        this.timePeriod = timePeriod + "_" + count;
        return this;
    }

    public KlineSubBatch timePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
        return this;
    }
}
