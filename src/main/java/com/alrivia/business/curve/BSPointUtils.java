/*
 * Static helpers for buy/sell points on the intraday chart. They map trade action strings to "B"
 * or "S" and turn trade time strings into minute offsets from 9:30, which serve as chart indexes.
 * They also refresh an existing BSPointDataModel with fresh points from TradeUtils2 and scale
 * layout dimensions. Refreshing depends on a logged-in trade account and the buy/sell point
 * setting. The support checks limit the feature to the Shanghai/Shenzhen and Beijing markets.
 */
package com.alrivia.business.curve;

import android.text.TextUtils;

import com.alrivia.business.curve.view.CurveGraph;
import com.evtanix.android.weituo.model.BSPointModel;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;

import java.util.Calendar;
import java.util.List;

import unnamed.DisplayScale;
import unnamed.HangqingSettings;
import unnamed.LogUtil2;
import unnamed.StockTypeUtil;
import unnamed.TradeUtils2;
import unnamed.AccountManager;

/**
 * 买卖点相关的工具类
 */
public class BSPointUtils {
	public static final String TAG = "FenshiBSPoints";
	private static final float DIMENS_COEFFICIENT = 4.8f;//将延展的所有dimen定为基准值，其他的布局根据这个基准值同比缩放
	public static final String TEXT_SELL_TYPE = "2";
	public static final String TEXT_BUY_TYPE = "1";
	private static final int LENGTH_STANDARD_TIMESTR = 5;
	private static final int LENGTH_WITH_COLON_TIMESTR = 8;
	private static final int MINUTE_AM_MARKET_OPEN = 30;
	private static final int HOUR_AM_MARKET_OPEN = 9;
	private static final int MILLIS_ONE_MINUTE = 60 * 1000;
	public static final String TYPE_S = "S";
	public static final String TYPE_B = "B";

	private BSPointUtils() {
	}
	/**
	 * 按比例缩放dimen
	 */
	public static float getAdaptedDimen(float dimen) {
		// Example: a dimen of 48 becomes 48 / 4.8 = 10, multiplied by DisplayScale.widthScale, so
		// 15 at a width scale of 1.5.
		return (dimen / DIMENS_COEFFICIENT * DisplayScale.widthScale);
	}
	/**
	 * Only the last character matters: a suffix of "1" gives "B", "2" gives "S", and anything
	 * else, e.g. "3", gives null, as does an empty input.
	 */
	public static String getBSPointType(String bsActionType) {
		String bsType = null;
		if (TextUtils.isEmpty(bsActionType))
			return null;
		if (bsActionType.endsWith(TEXT_BUY_TYPE)) {
			bsType = TYPE_B;
		} else if (bsActionType.endsWith(TEXT_SELL_TYPE)) {
			bsType = TYPE_S;
		}
		return bsType;
	}

	/**
	 * 获取买卖点在分时中的索引（距9:30的分钟数）
	 */
	public static int getIndexInFenshiByTimeInterval(String bstime,boolean is1Day){
		// Both times are set on the same Calendar instance, so the date and the current seconds
		// cancel out and the difference is a whole number of minutes. Example: "10:15:30" becomes
		// "10:15", giving 45. "09:25" gives -5. The result is -1 when the time cannot be
		// normalised or split.
		int timeIndex = -1;
		String standardTime = getStandardBSPointTime(bstime);
		if (TextUtils.isEmpty(standardTime))
			return timeIndex;//bsTime不正确
		String timeTemps[] = standardTime.split(":");
		if(TradeUtils2.arrayLength(timeTemps)<2||!TradeUtils2.allNotEmpty(timeTemps))
			return timeIndex;//解析出了问题
		// Integer.valueOf throws NumberFormatException if either part is not digits. That
		// exception is not caught here.
		int strHour = Integer.valueOf(timeTemps[0]);
		int strMinute = Integer.valueOf(timeTemps[1]);
		Calendar calendar1 = Calendar.getInstance();
		calendar1.set(Calendar.HOUR_OF_DAY, strHour);
		calendar1.set(Calendar.MINUTE, strMinute);
		long timeMillis1 = calendar1.getTimeInMillis();
		calendar1.set(Calendar.HOUR_OF_DAY, HOUR_AM_MARKET_OPEN);
		calendar1.set(Calendar.MINUTE, MINUTE_AM_MARKET_OPEN);
		long timeMillis2 = calendar1.getTimeInMillis();
		timeIndex = (int) ((timeMillis1-timeMillis2)/MILLIS_ONE_MINUTE);
		return timeIndex;
	}

	/**
	 * 把买卖点时间整理成带冒号的时分格式，无法处理时返回null
	 */
	private static String getStandardBSPointTime(String bstime) {
		// Accepts hh:mm:ss (exactly 8 characters) or a digits-only time that ends in seconds.
		// Anything longer than 8 characters returns null.
		String standardTime = null;
		if(TextUtils.isEmpty(bstime)){
			return standardTime;
		}
		try {
			if (bstime.length() == LENGTH_WITH_COLON_TIMESTR) {
				// Example: "10:15:30" keeps its first 5 characters, "10:15".
				standardTime = bstime.substring(0, LENGTH_STANDARD_TIMESTR);
			} else if (bstime.length() < LENGTH_WITH_COLON_TIMESTR) {
				StringBuilder builder = new StringBuilder(bstime);
				// The colon goes before the last four digits (minutes and seconds). Example:
				// "101530" becomes "10:1530", cut to "10:15". "93000" becomes "9:3000", and
				// because it has 5 characters it is cut to 4, giving "9:30". Inputs shorter than 4
				// characters make the insert index negative. That throws, and the catch below
				// turns it into null.
				builder.insert(bstime.length() - 4, ":");
				if (bstime.length() == LENGTH_STANDARD_TIMESTR) {
					standardTime = builder.substring(0, LENGTH_STANDARD_TIMESTR - 1);
				} else {
					standardTime = builder.substring(0, LENGTH_STANDARD_TIMESTR);
				}
			}
		} catch (Exception ignore) {
		}
		return standardTime;
	}
	public static CurveGraph.BSPointDataModel getUpdateBSPointDataModel(CurveGraph.BSPointDataModel oldBsPointDataModel, EQBasicStockInfo stockInfo, boolean is1Day){
		// With no account logged in or the setting off, the result is null whatever model was
		// passed.
		if(!(isHaveAccountLogin()&& HangqingSettings.isBsPointSwitchOn())){
			LogUtil2.info(TAG,"bspoint no account or switch off or not support");
			return null;
		}else{
			// An old model whose points belong to another stock is dropped.
			if(!isOldBSPointDataModelValid(oldBsPointDataModel, stockInfo)){
				oldBsPointDataModel = null;
			}
		}
		List<BSPointModel> bsPointModels = TradeUtils2.getBsPoints(stockInfo);
		LogUtil2.info(TAG, "WeituoUtil getBSPointList: new bsPointModelList size is " + (bsPointModels == null ? 0 : bsPointModels.size()));
		// A new model is never created here. When the old model is null or was dropped, the result
		// is null even if points were fetched. Otherwise the fetched list, with indexes already
		// set, replaces the old one. A null fetch leaves the old list in place.
		if(bsPointModels != null){
			initBSPointIndexs(bsPointModels, is1Day);
			if (oldBsPointDataModel != null) {
				oldBsPointDataModel.bsPointModelList = bsPointModels;
			}
		}
		return oldBsPointDataModel;
	}
	private static void initBSPointIndexs(List<BSPointModel> bsPointModelList, boolean is1Day){
		if(bsPointModelList == null){
			return;
		}
		for(int i = 0; i < bsPointModelList.size(); i++){
			BSPointModel bsPointModel = bsPointModelList.get(i);
			if(bsPointModel != null){
				// The index is computed from each point's own time string, and -1 marks a time
				// that cannot be placed.
				bsPointModel.setBsIndex(getIndexInFenshiByTimeInterval(bsPointModel.getBsTime(), is1Day));
			}
		}
	}
	/**
	 * Returns false for a null array or for any value exactly 0. An empty argument list returns
	 * true.
	 */
	public static boolean isAllDimenValid(float... dimen) {
		boolean isValid = true;
		if (dimen == null)
			return false;
		for (float value : dimen) {
			if (value == 0) {
				isValid = false;
				break;
			}
		}
		return isValid;
	}
	/**
	 * 沪深股或北交所股票支持买卖点
	 */
	public static boolean isBSPointSupport(EQBasicStockInfo stockInfo){
		if(stockInfo==null)
			return false;
		//判断沪深股
		if (HexinUtils.isMarketIdInHSStock(stockInfo.mMarket)) {
			return true;
		}
		//判断北交所
		if (StockTypeUtil.isBeijingStockMarket(stockInfo.mMarket)) {
			return true;
		}
		return false;
	}
	/**
	 * 判断是否支持展示买卖点并且买卖点开关已打开
	 */
	public static boolean isNeedRefreshDRCJData(EQBasicStockInfo stockInfo) {
		return isBSPointSupport(stockInfo) && HangqingSettings.isBsPointSwitchOn();
	}
	private static boolean isOldBSPointDataModelValid(CurveGraph.BSPointDataModel bsPointDataModel, EQBasicStockInfo stockInfo){
		boolean isValid = true;
		// A null model counts as valid, and so does an empty point list. Only a null point, a null
		// code, a null stock or a code mismatch makes it invalid.
		if(bsPointDataModel == null){
			LogUtil2.info(TAG, "the oldBsPointDataModel is null");
			return isValid;
		}
		List<BSPointModel> bsPointModels = bsPointDataModel.bsPointModelList;
		if (TradeUtils2.listSize(bsPointModels)>0) {
			for (BSPointModel item : bsPointModels) {
				if (item == null || item.getBsCode() == null
						|| stockInfo == null || !item.getBsCode().equals(stockInfo.mStockCode)) {
					isValid = false;
					LogUtil2.info(TAG, "the old bspoint size is " + bsPointModels.size() + "but not valid for stockcode");
					return isValid;
				}
			}
		}
		return isValid;
	}

	/**
	 * 是否有交易账户登录
	 */
	private static boolean isHaveAccountLogin() {
			// A non-empty account string on the real account is what counts as logged in.
			return !android.text.TextUtils.isEmpty(AccountManager.instance.getRealAccount().getAccount());
	}
}
