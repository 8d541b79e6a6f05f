/*
 * Gson target for a push message, holding a list of raw JSON maps. The nested PushData pairs one
 * such map with the subscription parameters that produced it, and derives a lookup key from them.
 * setData must be called before getObjKey for snapshot data, because that branch reads the map.
 */
package com.zenvivo.android.b2c.gms.dto;

import com.google.gson.annotations.SerializedName;
import com.zenvivo.android.b2c.gms.constant.HXGMSConst;
import com.zenvivo.android.b2c.gms.util.ObjKeyGenerator;

import java.util.List;
import java.util.Map;

public class PushResponse {

	@SerializedName("data")
	public List<Map<String, Object>> data;

	/**
	 * Fields other than data are fixed at construction, and data is attached afterwards through
	 * setData.
	 */
	public static class PushData {
		private Map<String, Object> data;
		private String code;
		private String market;
		private String dataClass;
		private String tradeClass;
		private String timePeriod;
		private String adjustType;

		public PushData(String code, String market, String dataClass, String tradeClass, String timePeriod, String adjustType) {
			this.code = code;
			this.market = market;
			this.dataClass = dataClass;
			this.tradeClass = tradeClass;
			this.timePeriod = timePeriod;
			this.adjustType = adjustType;
		}

		public String getAdjustType() {
			return adjustType;
		}

		public String getCode() {
			return code;
		}

		public Map<String, Object> getData() {
			return data;
		}

		public String getDataClass() {
			return dataClass;
		}

		public String getMarket() {
			return market;
		}

		/**
		 * 通过订阅参数生成的对象的key（与push返回的参数不一致）
		 */
		public String getObjKey() {
			// The key parts depend on dataClass. Kline uses market, code, dataClass, tradeClass,
			// timePeriod and adjustType.
			if (HXGMSConst.DataClass.KLINE.equals(dataClass)) {
				return ObjKeyGenerator.append(market, code, dataClass, tradeClass, timePeriod, adjustType).toString();
			} else if (HXGMSConst.DataClass.SNAPSHOT.equals(dataClass)) {
				// A snapshot counts as bid/ask only when the map has both "asks" and "bids". If
				// data is null, this line throws NullPointerException.
				boolean bidAsk = (data.containsKey("asks") && data.containsKey("bids"));
				String priceLevel = null;
				if(bidAsk){
					priceLevel = "bidask";
				}
				// Without both keys, priceLevel stays null and is still passed as the fifth part.
				return ObjKeyGenerator.append(market, code, dataClass, tradeClass, priceLevel).toString();
			} else {
				// Any other data class, including a null one, uses just market, code, dataClass
				// and tradeClass.
				return ObjKeyGenerator.append(market, code, dataClass, tradeClass).toString();
			}
		}

		public String getTimePeriod() {
			return timePeriod;
		}

		public String getTradeClass() {
			return tradeClass;
		}

		public void setData(Map<String, Object> data) {
			this.data = data;
		}
	}
}
