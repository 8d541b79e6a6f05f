/*
 * Keeps the latest max/min ranges of the bid panel and of the Fenshi chart, separately for
 * landscape and vertical layouts, and calls the registered OnMinMaxUpdateListener objects when a
 * layout's bid range and Fenshi range stop matching. Storing a bid tag runs isMaxMinChanged for
 * that layout. Clearing a bid tag either notifies the listeners or also drops that layout's Fenshi
 * tag. The merge methods widen a caller's range with the stored bid range, and notifyBidDraw
 * passes the stored Fenshi tag to the one NotifyBidRefreshDraw callback. All this state sits in
 * the one shared instance.
 */
package com.alrivia.business.curve.data;

import com.alrivia.business.curve.data.CurveObj.TagMaxMin;
import com.alrivia.business.curve.view.listener.NotifyBidRefreshDraw;
import com.alrivia.business.curve.view.listener.OnMinMaxUpdateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CurveMinMaxShareManager {
	
	/**
	 * The instance is built when SingletonHolder is first initialized, which the JVM does once, on
	 * the first getInstance call.
	 */
	public static class SingletonHolder{
		private static CurveMinMaxShareManager instance = new CurveMinMaxShareManager();

		private SingletonHolder(){}
	}
	
	public static CurveMinMaxShareManager getInstance(){
		return SingletonHolder.instance;
	}
	
	private TagMaxMin mVerticalBidTag = null;
	private TagMaxMin mVerticalFenshiTag = null;
	private TagMaxMin mLandBidTag = null;
	private TagMaxMin mLandFenshiTag = null;
	
	private List<OnMinMaxUpdateListener> mOnMinMaxUpdateListenerList = null;//最高最低价格变动监听
	
	private NotifyBidRefreshDraw mNotifyBidRefreshDraw = null;
	
	/**
	 * 判断最大最小区间是否改变(盘口与分时比较)，如果改变，刷新
	 */
	private boolean isMaxMinChanged(boolean isLandVersion) {
		TagMaxMin bidTag;
		TagMaxMin techModelTag;
		if(isLandVersion){
			bidTag = mLandBidTag;
			techModelTag = mLandFenshiTag;
		}else{
			bidTag = mVerticalBidTag;
			techModelTag = mVerticalFenshiTag;
		}
		// Returns false only when both tags exist, all four values are valid and both pairs match
		// exactly. For example, bid 10.5/9.8 against Fenshi 10.5/9.7 returns true because the
		// minimums differ.
		if(bidTag != null && techModelTag != null){
			double maxBid = bidTag.getMaxValue();//最大
			double minBid = bidTag.getMinValue();//最小
			double maxFenshi = techModelTag.getMaxValue();
			double minFenshi = techModelTag.getMinValue();
			//四个值均有效时才进行比较，否则视为已改变
			if(!CurveObj.isInvalidData(maxBid) && !CurveObj.isInvalidData(minBid) && !CurveObj.isInvalidData(maxFenshi) && !CurveObj.isInvalidData(minFenshi)){
			}else{
				return true;
			}
			// Plain != on doubles, so any difference, however small, counts as a change.
			if(maxBid != maxFenshi || minBid != minFenshi){//最高最低不一致
				return true;
			}else {
				return false;
			}
		}else{//有一方的最大与最小为空时，都会通知刷新
			return true;
		}
	}
	
	/**
	 * 执行最大最小回调
	 */
	private void updateMinmax() {
		// Listeners are called in registration order, on the caller's thread.
		if(mOnMinMaxUpdateListenerList != null && mOnMinMaxUpdateListenerList.size() > 0){
			for (OnMinMaxUpdateListener onMinMaxUpdateListener : mOnMinMaxUpdateListenerList) {
				onMinMaxUpdateListener.updateMinMax();
			}
		}
	}
	
	public void addOnMinMaxUpdateListener(OnMinMaxUpdateListener listener){
		if(mOnMinMaxUpdateListenerList == null){
			mOnMinMaxUpdateListenerList = new ArrayList<OnMinMaxUpdateListener>();
		}
		// contains uses equals, so registering the same listener twice keeps one entry.
		if(!mOnMinMaxUpdateListenerList.contains(listener)){
			mOnMinMaxUpdateListenerList.add(listener);
		}
	}
	
	public void clearLandBidTag(){
		clearLandBidTag(true);
	}
	
	public void clearVerticakBidTag(){
		clearVerticakBidTag(true);
	}
	
	public void clearVerticakBidTag(boolean isUpdateLinMinmax) {
		mVerticalBidTag = null;
		// With the flag false or no Fenshi tag, both vertical tags end up null and no listener
		// runs. Otherwise the Fenshi tag is kept and the listeners are told to refresh.
		if(mVerticalFenshiTag != null && isUpdateLinMinmax){//分时tag不为空且需要刷新时才回调
			updateMinmax();
		}else{
			mVerticalFenshiTag = null;//不回调时将分时tag置空
		}
	}

	public TagMaxMin getLandFenshiTag() {
		return mLandFenshiTag;
	}
	
	public TagMaxMin getVerticakFenshiTag() {
		return mVerticalFenshiTag;
	}
	
	/**
	 * 合并求最大与最小值(全局数据之间合并)(mLandBidTag全局数据)
	 */
	public TagMaxMin mergeLandMinMaxTag(TagMaxMin tag) {
		// Returns the passed tag when no valid stored bid range exists. Returns the stored tag
		// object itself when the passed tag is null or invalid. Otherwise it returns a new tag
		// spanning both ranges: stored 10/8 and passed 11/9 give max 11, min 8 and middle 9.5,
		// with the passed tag's percentage flag.
		if(mLandBidTag == null){
			return tag;
		}
		double tagMax = mLandBidTag.getMaxValue();
		double tagMin = mLandBidTag.getMinValue();
		if(CurveObj.isInvalidData(tagMax) || CurveObj.isInvalidData(tagMin)){
			return tag;
		}
		// 如果只传进来一个tag，则用全局的数据进行补偿
		if(tag == null){
			return mLandBidTag;
		}else{
			double tagMax_Now = tag.getMaxValue();
			double tagMIn_Now = tag.getMinValue();
			if(CurveObj.isInvalidData(tagMax_Now) || CurveObj.isInvalidData(tagMIn_Now)){
				return mLandBidTag;
			}
			List<Double> list = new ArrayList<Double>();
			list.add(tagMax);
			list.add(tagMin);
			list.add(tagMax_Now);
			list.add(tagMIn_Now);

			double max = Collections.max(list);//返回列表中值最大的那个值
			double min = Collections.min(list);
			return new TagMaxMin(max, min, (max + min) / 2, tag.isChangePercentage());
		}
	}

	/**
	 * 合并求最大与最小值(全局数据之间合并)
	 */
	public TagMaxMin mergeVerticalMinMaxTag(TagMaxMin tag) {
		// Same rules as mergeLandMinMaxTag, using the vertical bid tag.
		if(mVerticalBidTag == null){
			return tag;
		}
		double tagMax = mVerticalBidTag.getMaxValue();
		double tagMin = mVerticalBidTag.getMinValue();
		if(CurveObj.isInvalidData(tagMax) || CurveObj.isInvalidData(tagMin)){
			return tag;
		}
		// 如果只传进来一个tag，则用全局的数据进行补偿
		if(tag == null){
			return mVerticalBidTag;
		}else{
			double tagMax_Now = tag.getMaxValue();
			double tagMIn_Now = tag.getMinValue();
			if(CurveObj.isInvalidData(tagMax_Now) || CurveObj.isInvalidData(tagMIn_Now)){
				return mVerticalBidTag;
			}
			List<Double> list = new ArrayList<Double>();
			list.add(tagMax);
			list.add(tagMin);
			list.add(tagMax_Now);
			list.add(tagMIn_Now);

			double max = Collections.max(list);//返回列表中值最大的那个值
			double min = Collections.min(list);
			return new TagMaxMin(max, min, (max + min) / 2, tag.isChangePercentage());
		}
	}

	/**
	 * Does nothing when no callback is set or the chosen layout's Fenshi tag is null.
	 */
	public void notifyBidDraw(boolean isLandVersion) {
		if(mNotifyBidRefreshDraw != null){
			if(isLandVersion && mLandFenshiTag != null){
				mNotifyBidRefreshDraw.refresh(mLandFenshiTag);
			}
			if(!isLandVersion && mVerticalFenshiTag != null){
				mNotifyBidRefreshDraw.refresh(mVerticalFenshiTag);
			}
		}
	}

	/**
	 * 清除引用
	 */
	public void removeNotifyBidRefreshDraw() {
		this.mNotifyBidRefreshDraw = null; 
	}

	public void removeOnMinMaxUpdateListener(OnMinMaxUpdateListener listener) {
		if(mOnMinMaxUpdateListenerList != null && mOnMinMaxUpdateListenerList.contains(listener)){
			mOnMinMaxUpdateListenerList.remove(listener);
		}
	}
	
	/**
	 * 横屏分时控件，绑定最大最小值到此管理类
	 */
	public void setLandBidTag(TagMaxMin bidMaxMinTag) {
		// Once a landscape bid tag is stored, a null cannot replace it; only clearLandBidTag
		// removes it.
		if(mLandBidTag != null && bidMaxMinTag == null){//已有数据时忽略传入的null
			return;
		}
		mLandBidTag = bidMaxMinTag;
		// A match is only possible if setLandFenshiTag stored a tag beforehand; without one, the
		// listeners are called on every set.
		if(isMaxMinChanged(true)){
			updateMinmax();
		}
	}

	public void setLandFenshiTag(TagMaxMin techModelTag) {
		// Stores without notifying; the comparison happens on the next setLandBidTag.
		mLandFenshiTag = techModelTag;
	}

	/**
	 * 设置盘口刷新绘制接口
	 */
	public void setNotifyBidRefreshDraw(NotifyBidRefreshDraw notifyBidRefreshDraw) {
		this.mNotifyBidRefreshDraw = notifyBidRefreshDraw;
	}

	/**
	 * 竖屏分时控件，绑定最大最小值到此管理类
	 */
	public void setVerticakBidTag(TagMaxMin bidMaxMinTag){
		// Same null rule as setLandBidTag, for the vertical bid tag.
		if(mVerticalBidTag != null && bidMaxMinTag == null){//已有数据时忽略传入的null
			return;
		}
		mVerticalBidTag = bidMaxMinTag;
		if(isMaxMinChanged(false)){
			updateMinmax();
		}
	}

	public void setVerticakFenshiTag( TagMaxMin techModelTag) {
		this.mVerticalFenshiTag = techModelTag;
	}
	
	
	/**
	 * 清除横屏盘口最大最小值
	 * true 要做最大最小除去刷新操作
	 */
	public void clearLandBidTag(boolean isUpdateLinMinmax){
		mLandBidTag = null;
		if(mLandFenshiTag != null && isUpdateLinMinmax){//分时tag不为空且需要刷新时才回调
			updateMinmax();
		}else{
			mLandFenshiTag = null;//不回调时将分时tag置空
		}
	}
}
