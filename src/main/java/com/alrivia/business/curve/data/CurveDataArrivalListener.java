/*
 * Callbacks a curve data source uses to report request results: a batch, a single arrival, a
 * reset, or unsupported requests to drop.
 */
package com.alrivia.business.curve.data;

import java.util.ArrayList;
import java.util.Set;

/**
 * 接口：负责通知技术请求到达结果
 */
public interface CurveDataArrivalListener {

	public void notifyAllDataArrival(ArrayList<Integer> request, ArrayList<CurveDataBean> indexList);
	
	public void clearRequest();
	
	public void notifyDataArrival(int request, CurveDataBean indexList);

	public void notifyNotSupportTech(int request, Set<Integer> removeRequestIds);
}
