/*
 * Fetches paged curve data over HTTP, decrypts each body with DES and parses it into
 * CurveNetDataModel objects. Results are kept in a 50-entry cache keyed by code, kDataId and
 * techType. startRequest reads the cache and gets page URLs from the cached model's requestNext.
 * It fetches each page through requestData, which requests, decrypts and calls parseZlldData, and
 * merges the pages until otherIndex points are covered. Long fetches send a partial copy through
 * the given handler before the loop ends. A parse failure removes the cache entry, so the next
 * call starts from an empty model.
 */
package com.alrivia.business.curve.data;

import android.os.Message;

import com.landevex.utils.DESCrypt;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpClient;
import unnamed.HttpHookFactory;
import unnamed.LogUtil2;
import unnamed.UserInfoAccessor;

public class CurveNetDataManager {
	
	public static final int[] MULTI_GROUP = new int[]{1,10,100,1000,10000,100000,1000000,10000000,100000000};
	private static CurveNetDataManager mCurveNetDataManager;
	public NetDataCacheModel cacheModel = new NetDataCacheModel();

	public static CurveNetDataManager getInstance(){
		if(mCurveNetDataManager == null){
			mCurveNetDataManager = new CurveNetDataManager();
		}
		return mCurveNetDataManager;
	}
	
	private CurveNetDataManager(){}
	
	
	
	public static final String drawline = "DRAWLINE";

	public static final String id = "ID";

	public static final String data = "data";

	public static final String dataid = "dataid";

	public static final String value = "value";

	public static final String count = "count";

	public static final String TAG = "curvedata";
	
	public static final String params = "params";
	
	//标的代码
	public static final String CODE = "$code";
	//起始位置
	public static final String INDEX = "$index";
	//点的个数
	public static final String COUNT = "$count";
	//周期类型
	public static final String TYPE = "$type";

	public static final String ver = "ver";

	public static final String type = "type";

	//运算筹码  ---- 请求数据，需要添加的dataid
	public final static int JCMM_DATA_ID = 657913;
	
	
	//庄力流动 --- 深市的dataid
	public final static int ZLLD_DATA_SH_ID = 21629434;
	//庄力流动 --- 主力
	public final static int ZLLD_DATA_ZL_ID = 17435130; // 主力的dataid

	
	/**
	 * vList holds keys oldest first and childMap holds the models. get does not reorder keys, so
	 * eviction follows the order of puts, not of reads.
	 */
	public class NetDataCacheModel{
		public int groupKey;
		public String groupName;
		public int count;
		public final int maxCount = 50;
		public LinkedBlockingQueue<String> vList = new LinkedBlockingQueue<String>();
		public Hashtable<String, CurveNetDataModel> childMap = new Hashtable<String, CurveNetDataModel>();
		
		public CurveNetDataModel get(String key) {
			if(childMap == null || key == null || "".equals(key)){
				return null;
			}
			if(childMap.containsKey(key)){
				return childMap.get(key);
			}
			return null;
		}

		public boolean put(String key, CurveNetDataModel object){
			if(key == null || "".equals(key) || object == null || childMap == null){
				return false;
			}
			// Example: with 50 keys stored, putting a 51st new key polls the oldest key and drops
			// its model first. Re-putting an existing key never evicts.
			if(!vList.contains(key) && vList.size() >= maxCount){
				String keyLast = vList.poll();
				childMap.remove(keyLast);
			}			
			childMap.put(key, object);
			// Removing before offering keeps each key once in vList and moves it to the tail.
			vList.remove(key);
			vList.offer(key);
			return true;
		}
		
		/**
		 * Only childMap is changed; the key stays in vList until it is evicted or put again.
		 */
		public void remove(String key){
			if(childMap == null || key == null || "".equals(key)){
				return;
			}
			childMap.remove(key);
		}
	}

	
	/**
	 * Pads with the string -1, so ["3","4"] with count2 4 becomes ["3","4","-1","-1"]. An array of
	 * count2 or more entries is returned as is.
	 */
	private String[] fillArgs(String[] strings, int count2) {
		if(strings.length < count2){
			String[] tmp = new String[count2];
			System.arraycopy(strings, 0, tmp, 0, strings.length);
			for (int i = strings.length; i < count2; i++) {
				tmp[i] = String.valueOf(-1);
			}
			return tmp;
		}else{
			return strings;
		}
	}

	/**
	 * Reverses while parsing, so doubles[0] comes from the last string. doubles must be at least
	 * temps.length long. A bad entry drops the cache entry and gets getModifiedValue. For a ZLLD
	 * id, ["1","x","3"] gives [3,3,1], since the bad entry repeats the previous value. For an id
	 * other than the three constants, the bad entry becomes 0.
	 */
	public double[] parseDoubleFromStr(String[] temps , double[] doubles, int dataid, String cacheKey) {
		for (int i = 0; i < temps.length; i++) {
			try{
				doubles[i] = Double.valueOf(temps[temps.length - 1 - i]);
			}catch(NumberFormatException ex){
				LogUtil2.printStackTrace(ex);
				cacheModel.remove(cacheKey);
				doubles[i] = getModifiedValue(dataid, i > 0 ? doubles[i-1] : 0);
			}
		}
		return doubles;
	}

	/**
	 * 处理三个不同的dataid，返回不同的modifiedValue，防止异常
	 */
	public static double getModifiedValue(float dataid, double curDouble){
		double d;
		if(dataid == JCMM_DATA_ID){//运算筹码
			d = -1;
		}else if(dataid == ZLLD_DATA_ZL_ID || dataid == ZLLD_DATA_SH_ID){//主力 || 深市
			d = curDouble;
		}else{
			d = 0;
		}
		LogUtil2.error(TAG, "the modifiedvalue of "+ dataid+"is:"+d);
		return d;
	}
	
	/**
	 * 解析庄力流动数据
	 */
	public CurveNetDataModel parseZlldData(String content,String cacheKey,String url, int techType, CurveDataUnitModel dataUnit) {
		// Reads DRAWLINE.ID as the data id and then each item of the data array. Each item's
		// comma-separated value becomes one double array, stored under its dataid, so a repeated
		// dataid replaces the earlier array. A JSONException drops the cache entry and returns
		// null.
		final CurveNetDataModel oneCurveNetDataModel = new CurveNetDataModel();
		final CurveItemHttpData curveItemHttpData = oneCurveNetDataModel.getDataValues();
		HashMap<Integer, double[]> v = new HashMap<Integer, double[]>();
		Integer dataid = null;
		double[] doubles=null;
		try {
		JSONObject jSONObject = new JSONObject(content);
		JSONObject jaDraw = (JSONObject)jSONObject.get(drawline);
		if(!jaDraw.isNull(id))
			curveItemHttpData.setId(jaDraw.getString(id));
		JSONArray jaData = jSONObject.getJSONArray(data);
			for (int i = 0; i < jaData.length(); i++) {
				JSONObject jItem = jaData.getJSONObject(i);
				if(!jItem.isNull(CurveNetDataManager.dataid)){
					// dataid is declared outside the loop, so an item without one reuses the
					// previous item's id.
					String t = (String)jItem.get(CurveNetDataManager.dataid);
					dataid = Integer.valueOf(t);
				}
				if(!jItem.isNull(value)){
					String t = (String)jItem.get(value);
					String[] temps = t.split(",");
					int count = temps.length;
					if(!jItem.isNull(CurveNetDataManager.count)){
						count = jItem.getInt(CurveNetDataManager.count);
					}
					// Example: value "5,6" with count 4 (dataid not -1) is padded to 5,6,-1,-1 and
					// parsed to [-1,-1,6,5].
					if(temps.length < count && dataid != -1){
						temps = fillArgs(temps, count);
					}
					doubles = new double[count];
					parseDoubleFromStr(temps, doubles, dataid, cacheKey);
					v.put(dataid, doubles);
				}
			}
			curveItemHttpData.setValue(v);
		} catch (JSONException e) {
			LogUtil2.printStackTrace(e);
			cacheModel.remove(cacheKey);
			return null;
		}
			return oneCurveNetDataModel;
	}
	
	/**
	 * 请求联网，解密并解析返回数据
	 */
	public CurveNetDataModel requestData(String url,String cacheKey,String params, int techType, int pageSize, CurveDataUnitModel model){
		// Returns null on no response, a non-200 status, an empty body or any exception. A null
		// parse result also ends here, because setOnePageSize then throws inside the try.
		try {
			HashMap<String, String> headerMap = new HashMap<String, String>();
			headerMap.put("Cache-Control", "max-age=0");
			HttpClient.HttpResponse2 httpResponse = HttpClient.request(url, headerMap, true, HttpHookFactory.createInterceptor());
			if (httpResponse == null || httpResponse.code != 200 || httpResponse.contentBytes == null){
				return null;
			}
			String content = new String(httpResponse.contentBytes);
			//解密
			String publicKey;
			// The user's web key is used only when it has exactly 8 characters, the DES key
			// length; otherwise the fixed default key is used.
			if (UserInfoAccessor.INSTANCE.getWebKey() != null && UserInfoAccessor.INSTANCE.getWebKey().length() == 8) {
				publicKey = UserInfoAccessor.INSTANCE.getWebKey();
			} else {
				publicKey = "PLACEHDR"; // 默认密钥
			}
			content = new DESCrypt(publicKey).decryptString(content);
			LogUtil2.info(TAG, "startRequest :content = " + content);
			CurveNetDataModel oneCurveNetDataModel = parseZlldData(content,cacheKey,params,techType,model);
			oneCurveNetDataModel.setOnePageSize(pageSize);
			return oneCurveNetDataModel;
		} catch (Exception e) {
			LogUtil2.printStackTrace(e);
		}
		return null;
	}
	

	public CurveNetDataModel startRequest(String url, String code, int kDataId, int techType,
			String params, int otherIndex, int pageSize,
			CurveDataUnitModel model//这个没有具体用到
			, CurveDataManager.RequestInfo info, CurveDataManager.DispatchHandler handler){
		
		// Example: code ABC, kDataId 5 and techType 2 give the key ABC_5_2.
		String cacheKey = code + "_" + kDataId + "_" + techType;

		final CurveNetDataModel allCurveNetDataModel = new CurveNetDataModel();
		
		CurveNetDataModel mCurveNetModel = cacheModel.get(cacheKey);
		if(mCurveNetModel == null){
			mCurveNetModel = new CurveNetDataModel();
			mCurveNetModel.setOnePageSize(pageSize);
		}
		// Page 0 is the newest page. A model that is not cached is created with the page size
		// before it builds the URL.
		String mCurveNetModel_RecentUrl = mCurveNetModel.requestNext(url,kDataId,code, 0);
		LogUtil2.info(TAG, "mCurveNetModel_RecentUrl =" + mCurveNetModel_RecentUrl);
		CurveNetDataModel oneCurveNetDataModel = requestData(mCurveNetModel_RecentUrl,cacheKey,params,techType,pageSize, model);
		
		// When the first request fails, the cached or empty model is returned and the cache is
		// left unchanged.
		if(oneCurveNetDataModel == null){
			LogUtil2.debug(TAG, "mCurveNetModel=," + "NULL" + ",cacheLength=" + mCurveNetModel.getTotalCount());
			return mCurveNetModel;				
		}
		int firstPageSize = oneCurveNetDataModel.getTotalCount();

		// Cached points go in first. With an empty cache the new page is added; otherwise it is
		// merged through appendFirstPageValues.
		allCurveNetDataModel.addValues(mCurveNetModel);

		if(mCurveNetModel.getTotalCount() == 0){
			allCurveNetDataModel.addValues(oneCurveNetDataModel);
		}else{
			allCurveNetDataModel.appendFirstPageValues(oneCurveNetDataModel);
		}

		int startAdd = allCurveNetDataModel.getTotalCount() - firstPageSize;
		// Example: 300 points after the merge, firstPageSize 100, pageSize 100 and otherIndex 550.
		// That gives startAdd 200, allPageSize -250 and floor(-2.5) = -3, so pages is 3 and
		// addCount is 2, and pages 3, 4 and 5 are requested. Flooring the negative value rounds
		// the page count up.
		if(otherIndex > allCurveNetDataModel.getTotalCount()){
			double allPageSize = -(otherIndex - allCurveNetDataModel.getTotalCount());
			int pages = (int) Math.abs(Math.floor(allPageSize / pageSize));
			int addCount = (int) Math.floor(startAdd / (double) pageSize);
			if(pages >= 1){
				for (int i = 0; i < pages; i++) {
					String mCurveNetModel_Url = mCurveNetModel.requestNext(url, kDataId, code, i + addCount + 1);
					LogUtil2.info(TAG, "mCurveNetModel_RecentUrl =" + mCurveNetModel_Url);
					oneCurveNetDataModel = requestData(mCurveNetModel_Url,cacheKey,params,techType,pageSize, model);
					// The first failed or empty page ends the loop; what was merged so far is
					// still cached and returned.
					if(oneCurveNetDataModel == null || oneCurveNetDataModel.getTotalCount() <= 0){
						LogUtil2.error(TAG, "oneCurveNetDataModel ==null || oneCurveNetDataModel.getTotalCount() <= 0");
						break;
					}
					// When startAdd is not a whole number of pages, e.g. 250 with pageSize 100,
					// only the first fetched page goes through appendValues.
					if(startAdd % pageSize != 0 && i == 0){//已有数据不足整页时，第一页追加到末尾
						LogUtil2.debug(TAG, "mCurveNetModel=," + "xh2" + ",allCurveNetDataModel=" + allCurveNetDataModel.getTotalCount() + ",pageSize=" + pages);
						allCurveNetDataModel.appendValues(oneCurveNetDataModel);
					}else{
						allCurveNetDataModel.addValues(oneCurveNetDataModel);
						LogUtil2.debug(TAG, "mCurveNetModel=," + "xh" + ",allCurveNetDataModel=" + allCurveNetDataModel.getTotalCount() + ",pageSize=" + pages);
						//页数较多时，先把已取到的数据分发出去
						if (pages > 20 && i == 10) {
							// Sent once, at the eleventh iteration when more than 20 pages are
							// planned. The handler gets a copy with dispatchType 1, so the loop
							// keeps adding to allCurveNetDataModel undisturbed.
							LogUtil2.debug(TAG, "*******pagesize>20 && i == 10 send data -->*********" + "mCurveNetModel=," + "xh" + ",allCurveNetDataModel=" + allCurveNetDataModel.getTotalCount() + ",pageSize=" + pages);
							Message msg = handler.obtainMessage();
							CurveDataManager.DispathStruct data = new CurveDataManager.DispathStruct();
							data.requestInfo = info;
							data.curveNetModel = allCurveNetDataModel.copyInstance();
							
							data.techType = techType;
							data.dispatchType = 1;
							msg.obj = data;
							msg.sendToTarget();
						}
						
					}
				}
			}
		}
		LogUtil2.debug(TAG, "mCurveNetModel=," + "last" + ",allCurveNetDataModel=" + allCurveNetDataModel.getTotalCount());

		// The merged model replaces the cache entry and moves its key to the newest position.
		cacheModel.put(cacheKey, allCurveNetDataModel);
		return allCurveNetDataModel;
	}


	public CurveNetDataModel requestAllData(CurveNetDataModel curveNetModel, int pagesize) {
		return null;
	}

}
