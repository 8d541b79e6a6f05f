/*
 * Basic stock info with a mode that defaults to -1 until setMode is called, plus an extra flag and
 * count that default to 0.
 */
package com.evtanix.app.event.struct;

import com.landevex.entities.EQBasicStockInfo;

public class EQHQStockInfo extends EQBasicStockInfo {

    public int mode = -1;

    public int extraFlag = 0;

    public int extraCount = 0;

    public EQHQStockInfo(String marketId, String stockCode, String stockName) {
        super(marketId, stockCode, stockName);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
