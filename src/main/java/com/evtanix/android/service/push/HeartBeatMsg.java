/*
 * Builds heartbeat request bodies as JSON text, storing type and version as strings, so type 1 and
 * version 2 give "type":"1" and "version":"2". The id field is left out when the ids string or
 * array is null or empty. A JSONException is logged and returns an empty string instead of a
 * partial body.
 */
package com.evtanix.android.service.push;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

public class HeartBeatMsg {
	private final static String TYPE = "type";//心跳请求
	private final static String VERSION = "version";
	private final static String ID = "id";
	
	public static String transToJSONString(int type, int version, String ids){
		JSONObject data = new JSONObject();
		try {
			data.put(TYPE, type + "");
			data.put(VERSION, version + "");
			if(!TextUtils.isEmpty(ids)){
				data.put(ID, ids);
			}
			return data.toString();
		} catch (JSONException e) {
			LogUtil2.printStackTrace(e);
		}
		return "";
	}
	
	public static String transformToJSONString(int operType, int version) {
		return transToJSONString(operType, version, null);

	}
	public static String transArrayToJSONString(int operType, int version,
			JSONArray ids) {
		JSONObject data = new JSONObject();
		try {
			data.put(TYPE, operType + "");
			data.put(VERSION, version + "");
			if(null != ids && ids.length()>0){
				data.put(ID, ids);
			}
			return data.toString();
		} catch (JSONException e) {
			LogUtil2.printStackTrace(e);
		}
		return "";
	}

}
