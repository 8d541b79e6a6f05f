/*
 * Public holder for one parsed cloud parameter response: the response code, message and stock
 * code, the M, DIF_L and DIF_S values of one indicator, and two lists filled by
 * CurveCloudParamRequest.parseCloudData.
 */
package com.alrivia.business.curve;

import java.util.ArrayList;

public class CurveCloudDataModel {
	public String code;
	public String msg;
	public String stockcode;
	public String m;
	public String dif_l;
	public String dif_s;
	public ArrayList<String> itemdate;
	public ArrayList<String> itemType;
	public CurveCloudDataModel(String code,String msg,String stockcode,String m,String dif_l,String dif_s){
		this.code = code;
		this.msg = msg;
		this.stockcode = stockcode;
		this.m = m;
		this.dif_l = dif_l;
		this.dif_s = dif_s;
	}

	/**
	 * itemdate and itemType are index-aligned: entry i of each comes from the same element of the
	 * response's items array.
	 */
	public CurveCloudDataModel(String code,String msg,String stockcode, String m,
			String dif_l, String dif_s,
			ArrayList<String> itemdate, ArrayList<String> itemType) {
		this.code = code;
		this.msg = msg;
		this.stockcode = stockcode;
		this.m = m;
		this.dif_l = dif_l;
		this.dif_s = dif_s;
		this.itemdate = itemdate;
		this.itemType = itemType;
	}

	public CurveCloudDataModel() {
	}
}
