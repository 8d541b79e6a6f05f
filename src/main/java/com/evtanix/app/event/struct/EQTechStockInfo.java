/*
 * Stock info for a technical indicator that holds either one value or a min/max range. setValue
 * switches mode to MODE_VALUE and setRange switches it to MODE_RANGE, and neither clears the
 * other's fields.
 */
package com.evtanix.app.event.struct;

import com.landevex.entities.EQBasicStockInfo;

public class EQTechStockInfo extends EQBasicStockInfo {

	public static int MODE_VALUE = 1;

	public static int MODE_RANGE = 2;

	public int mode;

	public int value = 0;

	public int rangeMin = 0;

	public int rangeMax = 0;

	public EQTechStockInfo(String marketId, String stockCode, String stockName) {
		super(marketId, stockCode, stockName);
	}

	public int getValue() {
		return value;
	}

	public void setRange(int min, int max) {
		rangeMin = min;
		rangeMax = max;
		mode = MODE_RANGE;
	}

	public void setValue(int value) {
		mode = MODE_VALUE;
		this.value = value;
	}

}
