/*
 * Links the drawn-line price track to the UI layer. Implementations hold the move state: a
 * runnable, a moving flag, a last time and a keep-show flag. They also pass on price changes that
 * come from clicks, drags that end, and current-price queries. MOVE_TIME is the 500 threshold for
 * the interval between slide-line move events.
 */
package com.alrivia.business.curve.view;

public interface IDrawLineTradeHelp{
	/**
	 * 滑动线移动事件的间隔阈值
	 */
	public static final long MOVE_TIME = 500l;

	public Runnable getRunnable();

	public void setRunnable(Runnable runnable);

	public boolean isMove();

	public void setMove(boolean isMove);

	public long getLastTime();

	public void setLastTime(long last);

	public boolean isKeepShow();

	public void setKeepShow(boolean isKeepShow);

	public void setRequestCouldBuy(boolean isRequest);
	
	/**
	 * 点击单条划线轨道的反馈
	 */
	public boolean handlePriceClick(CurveFloater floater, String value, float x,float y);

	/**
	 * 向ui层转发，需要滑动并请求价格
	 * @param stockcode
	 */
	public void notifyPriceByMoveEvent(String stockcode) ;

	/**
	 *  查询现价后，向ui层转发 通知显示现价
	 * @param newPrice
	 */
	public void changePriceByUp(String newPrice);

	/**
	 * 根据点击事件请求更新后，向ui层转发 通知点击重设时
	 * @param newPrice
	 */
	public void changePriceByClick(String newPrice);

	/**
	 * 根据滑动终止后更新后，向ui层转发 通知点击重设时
	 * @param newPrice
	 */
	public void changePriceByMove(String newPrice, boolean isChgZX);
	
	/**
	 * Carries the stock code, the price reached and the floater that was dragged; unlike the
	 * changePrice callbacks, the price here is a float rather than a string.
	 */
	public void notifyPriceAfterMove(String stockcode, float price, CurveFloater floater);

	public int getOrderType();

}
