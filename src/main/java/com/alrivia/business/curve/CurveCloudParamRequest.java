/*
 * Downloads an indicator parameter response over HTTP, decrypts it with DES, and parses the JSON
 * into a CurveCloudDataModel. startRequest performs the fetch and the decryption, then hands the
 * text to parseCloudData along with the key of the indicator block to read, such as the rsi, kdj,
 * macd or wr constants. Each failure path returns null instead of throwing.
 */
package com.alrivia.business.curve;

import com.landevex.utils.DESCrypt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpClient;
import unnamed.HttpHookFactory;
import unnamed.LogUtil2;
import unnamed.UserInfoAccessor;

public class CurveCloudParamRequest{
	public static final String CODE 		= "code";
	public static final String MSG 			= "msg";
	public static final String STOCKCODE 	= "stockcode";
	public static final String TYPE 		= "type";
	public static final String M     		= "M";
	public static final String DIF_L     	= "DIF_L";
	public static final String DIF_S     	= "DIF_S";
	public static final String ITEMS 		= "items";
	public static final String DATE 		= "date";
	public static final String RSI 			= "rsi";
	public static final String KDJ 			= "kdj";
	public static final String MACD 		= "macd";
	public static final String  WR			= "wr";
	
	/**
	 * code, msg and stockcode fall back to "" when absent. M, DIF_L and DIF_S stay null when the
	 * block named by cfg_rsi is missing, and become "" when the block exists but lacks them.
	 */
	public static CurveCloudDataModel parseCloudData(String content, String cfg_rsi) {
		String code = "";
		String msg = "";
		String stockcode = "";
		String mValue = null;
		String dif_s = null;
		String dif_l = null;
		ArrayList<String> itemdate = null;
		ArrayList<String> itemType = null;
		JSONObject obj = null;
		try {
			obj = new JSONObject(content);
		} catch (JSONException e) {
			LogUtil2.printStackTrace(e);
			return null;
		}
		code = obj.optString(CODE);
		msg  = obj.optString(MSG);
		stockcode  = obj.optString(STOCKCODE);
		JSONObject data = obj.optJSONObject(cfg_rsi);
		if(data != null){
			mValue = data.optString(M);
			dif_s = data.optString(DIF_S);
			dif_l = data.optString(DIF_L);
			JSONArray itemsArray = data.optJSONArray(ITEMS);
			if(itemsArray != null){
				int size = itemsArray.length();
				// The lists are created only for a non-empty items array. Otherwise both stay null
				// in the model.
				if(size > 0){
					itemdate = new ArrayList<String>();
					itemType = new ArrayList<String>();
				}
				JSONObject item = null;
				for(int i = 0; i < size; i++){
					item = itemsArray.optJSONObject(i);
					// Adding at index i in step keeps the date and type lists aligned one-to-one.
					itemdate.add(i, item.optString(DATE));
					itemType.add(i, item.optString(TYPE));
				}
			}
		}
		return new CurveCloudDataModel(code, msg, stockcode, mValue, dif_l, dif_s, itemdate, itemType);
	}

	public static CurveCloudDataModel startRequest(String url, String paramKey) {
		CurveCloudDataModel cloudDataModel = null;
		LogUtil2.info("AM_CHARGE","CurveCloudParamRequest_startRequest:url="+url);
		try {
			HashMap<String, String> headers = new HashMap<String, String>();
			// max-age=0 is a standard HTTP request directive: a cached copy must be revalidated
			// with the server before it is reused.
			headers.put("Cache-Control", "max-age=0");
			HttpClient.HttpResponse2 msg = HttpClient.request(url, headers, true,HttpHookFactory.createInterceptor());
			if (msg != null) {
				if (msg.contentBytes != null) {
					// The bytes are decoded with the platform default charset before decryption.
					String content = new String(msg.contentBytes);
					String encryptKey = UserInfoAccessor.INSTANCE.getWebKey();
					// DES takes an 8-byte key, so a web key that is null or of any other length is
					// replaced by a fixed fallback key.
					if(encryptKey!=null && encryptKey.length()==8){
						encryptKey = UserInfoAccessor.INSTANCE.getWebKey();
					}else{
						encryptKey = "changeme";
					}
					String decrypt = new DESCrypt(encryptKey)
							.decryptString(content);
					LogUtil2.info("AM_CHARGE","CurveCloudParamRequest_startRequest:content="+decrypt);
					// Parsing uses the caller's paramKey to pick the indicator block.
					cloudDataModel = parseCloudData(decrypt,paramKey);
				} else {
					LogUtil2.warn("AM_CHARGE","CurveCloudParamRequest_startRequest:msg.contentBytes==null, responseCode="+msg.code);
					cloudDataModel = null;
				}
			}else{
				LogUtil2.error("AM_CHARGE","CurveCloudParamRequest_startRequest:msg==null");
			}
		} catch (Exception e) {
			LogUtil2.error("AM_CHARGE","CurveCloudParamRequest_startRequest:Exception:"+e.getMessage());
			LogUtil2.printStackTrace(e);
		}
		return cloudDataModel;
	}
}
