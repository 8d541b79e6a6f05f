/*
 * Identifies one security by its market id and code, both serialized by Gson.
 */
package com.zenvivo.android.b2c.gms.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 用以标示证券的”市场“和”证券代码“
 */
public class MarketCode {
	/**
	 * 市场id
	 */
	@SerializedName("market")
	public String market;
	/**
	 * 证券代码
	 */
	@SerializedName("code")
	public String code;

    public MarketCode(String market, String code) {
        this.market = market;
        this.code = code;
    }

	/**
	 * Joins the two fields with a colon, for example market "A" and code "1" give "A:1". A null
	 * field appears as "null".
	 */
	public String getKey() {
		return market + ":" + code;
	}
}
