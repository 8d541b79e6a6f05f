/*
 * Extends RequestCallback with one extra hook that receives a list of pushed PushData items.
 */
package com.zenvivo.android.b2c.gms.callback;

import com.zenvivo.android.b2c.gms.dto.PushResponse;

import java.util.List;

public interface SubscribeRequestCallback extends RequestCallback {

	/**
	 * 结果回馈
	 * @param data
	 */
	public void receivePushData(List<PushResponse.PushData> data);

}
