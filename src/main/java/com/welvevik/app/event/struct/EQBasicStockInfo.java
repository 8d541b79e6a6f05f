/*
 * Holds one stock's identity (name, code, market) and draft order fields in public mutable fields.
 * Its checks treat null, blank and the literal string "null" as missing. The copy constructor
 * keeps only the identity fields, and clone makes a shallow copy.
 */
package com.welvevik.app.event.struct;

import com.welvevik.util.STHexinUtils;

import java.util.HashMap;

public class EQBasicStockInfo implements Cloneable
{
	public String mStockName; // 股票名称
	public String mStockCode; // 股票代码
	public String mStockPingY; // 股票的拼音
	public String mPrice; // 股票的最新价
	public String mMarket; // 他的交易市场
	/**
	 * Read together with mPrice by isNeedFillPriceAndOrderNum; zero means no order count.
	 */
	public int mWTOrderNum; // 交易量

	public String mWtAmount; // 委托数量
	public String mFzAmount; // 资产成本
	public String mZhangfu; // 委托的涨幅
	public int mColor;

	public int mMarketType = 0; // 标记是上海还是深圳市场
	/**
	 * Stored by reference, not copied.
	 */
	private HashMap<String, String> mMoreParams;

	// 清除数据
	public void clearStockInfo()
	{
		// Resets to empty strings, not null; mMarketType, mColor, mStockPingY and mMoreParams are
		// left as they were.
		mStockCode = "";
		mStockName = "";
		mPrice = "";
		mMarket = "";
		mFzAmount = "";
		mWtAmount = "";
		mWTOrderNum = 0;
		mZhangfu = "";
	}

	// 委托价为有效数字且数量大于0时返回true
	public boolean isNeedFillPriceAndOrderNum()
	{
		// The null and empty checks run first, so isNumerical only ever sees a non-empty price.
		return mPrice != null && mWTOrderNum > 0 && !("".equals(mPrice)) && STHexinUtils.isNumerical( mPrice );
	}

	// 清除价格和委托数量
	public void clearPriceAndOrderNumData()
	{
		// Sets the price to null here, whereas clearStockInfo sets it to an empty string.
		mPrice = null;
		mWTOrderNum = 0;
	}

	// 是否市场id有效(非空，非null，非-1)
	public boolean isMarketIdValiable()
	{
		// Only the blank check trims, so "  " fails, but " null " or " -1 " passes because those
		// comparisons are exact.
		return mMarket != null && !"".equals( mMarket.trim() ) && !"null".equals( mMarket ) && !"-1".equals( mMarket );
	}

	// 是否股票名称有效（非空，非null）
	public boolean isStockNameValiable()
	{
		return mStockName != null && !"".equals( mStockName.trim() ) && !"null".equals( mStockName );
	}

	// 是否股票代码有效（非空，非null）
	public boolean isStockCodeValiable()
	{
		return mStockCode != null && !"".equals( mStockCode.trim() ) && !"null".equals( mStockCode );
	}

	public EQBasicStockInfo()
	{}

	public EQBasicStockInfo( String stockName, String stockCode )
	{
		mStockName = stockName;
		mStockCode = stockCode;
	}

	public EQBasicStockInfo( String stockName, String stockCode, String marketId )
	{
		mStockName = stockName;
		mStockCode = stockCode;
		mMarket = marketId;
	}

	public EQBasicStockInfo( String stockName, String stockCode, int mTradeType )
	{
		mStockName = stockName;
		mStockCode = stockCode;
		mMarketType = mTradeType;
	}

	/**
	 * Copies name, code, price and market fields only; order amounts, pinyin, color and
	 * mMoreParams stay at their defaults.
	 */
	public EQBasicStockInfo( EQBasicStockInfo old )
	{
		mStockName = old.mStockName;
		mStockCode = old.mStockCode;
		mPrice = old.mPrice;
		mMarket = old.mMarket;
		mMarketType = old.mMarketType;
	}

	public HashMap<String, String> getMoreParams() {
		return mMoreParams;
	}

	public void setMoreParams(HashMap<String, String> moreParams) {
		this.mMoreParams = moreParams;
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Object.clone copies fields one by one, so the clone shares the same mMoreParams map as
		// the original.
		return super.clone();
	}

}
