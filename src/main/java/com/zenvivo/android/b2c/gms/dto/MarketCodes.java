/*
 * Groups several codes under one market, set only through the constructor.
 */
package com.zenvivo.android.b2c.gms.dto;

public class MarketCodes {
	/**
	 * 市场
	 */
	private String market;
	private String[] codes;

	public MarketCodes(String market, String[] codes) {
		this.market = market;
		this.codes = codes;
	}

}
