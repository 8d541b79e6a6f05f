/*
 * Configures a batch of snapshot subscriptions whose openType and needOrderBook flag are copied
 * into each SnapshotSub made by buildSubObjList.
 */
package com.zenvivo.android.b2c.gms.requestapi.subscribe;

public class SnapshotSubBatch extends BaseSubBatch {
    public String openType;
    private boolean needOrderBook = false;

    public SnapshotSubBatch() {
        dataClass = "snapshot";
    }

    public SnapshotSubBatch needOrderBook(boolean needOrderBook) {
        this.needOrderBook = needOrderBook;
        return this;
    }

    @Override
    public SubObj.BaseSub newBaseSub(String code, String market, int pushLevel) {
        // The snapshot-specific setters must come before code(...), whose BaseSub return type
        // hides them. needOrderBook is false unless it is set.
        return new SubObj.SnapshotSub()
                .openType(openType)
                .needOrderBook(needOrderBook)
                .code(code)
                .tradeClass(tradeClass)
                .market(market)
                .pushLevel(pushLevel);
    }

    public SnapshotSubBatch openType(String openType) {
        this.openType = openType;
        return this;
    }
}
