/*
 * Routing parameter for market lists that adds group, sort, market and sort-type ints to the value
 * type and value given to the parent constructor; each field defaults to 0 until its setter is
 * called and is read back unchanged.
 */
package com.evtanix.app.event.param;

/**
 * 行情路由跳转参数。
 */

public class EQHangqingGotoParam extends EQGotoParam {

	private int groupId;

	private int sortId;

	private int marketId;

	private int sortType;

	public EQHangqingGotoParam(int valueType, Object value) {
		super(valueType, value);
	}

	public int getGroupId() {
		return groupId;
	}

	public int getMarketId() {
		return marketId;
	}

	public int getSortId() {
		return sortId;
	}

	public int getSortType() {
		return sortType;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setMarketId(int marketId) {
		this.marketId = marketId;
	}

	public void setSortId(int sortId) {
		this.sortId = sortId;
	}

	public void setSortType(int sortType) {
		this.sortType = sortType;
	}

}
