/*
 * Static integer constants shared by the five-day intraday curve code; nothing here is computed or
 * changed.
 */
package com.alrivia.business.curve.view.fivedaycurve;

public class FiveDayFenshiConstant {

	/* 请求参数 5日 */
	public final static int FIVEDAY_REQUEST_PARAM = 5;

	/* A股每天的分时点数 */
	public final static int FIVEDAY_A_STOCK_POINTS = 50;

	/* 历史五天分时的个数 */
	public final static int FIVEDAY_HISTROY_DAYS = 4; 

}
