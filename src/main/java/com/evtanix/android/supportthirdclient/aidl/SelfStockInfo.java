/*
 * Carries a stock code and name across a Parcel as two strings.
 */
package com.evtanix.android.supportthirdclient.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自选股票信息
 * 
 */
public class SelfStockInfo implements Parcelable {
	public String stockCode;
	public String stockName;

	public SelfStockInfo(String code, String name) {
		this.stockCode = code;
		this.stockName = name;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The code is written before the name, and createFromParcel must read them in the same
		// order.
		dest.writeString(stockCode);
		dest.writeString(stockName);
	}

	/**
	 * create object from Parcel
	 */
	public static final Creator<SelfStockInfo> CREATOR = new Creator<SelfStockInfo>() {
		@Override
		public SelfStockInfo createFromParcel(Parcel p) {
			SelfStockInfo stockInfo = null;
			// Java evaluates arguments left to right, so the first readString fills the code and
			// the second fills the name.
			stockInfo = new SelfStockInfo(p.readString(), p.readString());
			return stockInfo;
		}

		@Override
		public SelfStockInfo[] newArray(int size) {
			return new SelfStockInfo[size];
		}

	};

	@Override
	public int describeContents() {
		return 0;
	}

}
