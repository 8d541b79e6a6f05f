package com.zenvivo.android.b2c.gms.callback;

import com.zenvivo.android.b2c.gms.request.HXRequest;

/**
 * Delivers either a request's result data or its error, each together with the request that
 * produced it.
 */
public interface RequestCallback {
	/**
	 * 结果回馈
	 * @param data
	 */
	void receiveData(String data, String errorDesc, HXRequest request);

	/**
	 * 请求异常
	 * @param errorCode 异常状态码
	 * @param errorDesc 异常描述
	 */
	void receiveError(int errorCode, String errorDesc, HXRequest request);

}
