/*
 * Basic stock info with a public mode that defaults to 0 and can be set through setMode or
 * directly.
 */
package com.evtanix.app.event.struct;

import com.landevex.entities.EQBasicStockInfo;

public class EQGGTStockInfo extends EQBasicStockInfo {
    public int mode = 0;

    public EQGGTStockInfo(String marketId, String stockCode, String stockName) {
        super(marketId, stockCode, stockName);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
