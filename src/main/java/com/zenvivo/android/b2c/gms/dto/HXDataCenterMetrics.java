/*
 * Records wall-clock timestamps for stages of one data-center request. Call markRequestTime first,
 * because markParseTime computes totalCost as parse time minus request time. If it is never
 * called, requestTime stays 0 and totalCost equals the raw parse timestamp.
 */
package com.zenvivo.android.b2c.gms.dto;

public class HXDataCenterMetrics {
	private long totalCost;
	private long requestTime;
	private long responseTime;
	private long modelConvertTime;
	private long parseTime;

	public long getModelConvertTime() {
		return modelConvertTime;
	}

	public long getParseTime() {
		return parseTime;
	}

	public long getRequestTime() {
		return requestTime;
	}

	public long getResponseTime() {
		return responseTime;
	}

	public long getTotalCost() {
		return totalCost;
	}

	public void markModelConvertTime() {
		modelConvertTime = System.currentTimeMillis();
	}

	/**
	 * This is the only method that updates totalCost, so it must come last in the sequence.
	 */
	public void markParseTime() {
		parseTime = System.currentTimeMillis();
		totalCost = parseTime - requestTime;
	}

	public void markRequestTime() {
		this.requestTime = System.currentTimeMillis();
	}

	public void markResponseTime() {
		this.responseTime = System.currentTimeMillis();
	}

	@Override
	public String toString() {
		return "HXDataCenterMetrics{" +
				"totalCost=" + totalCost +
				", requestTime=" + requestTime +
				", responseTime=" + responseTime +
				", modelConvertTime=" + modelConvertTime +
				", parseTime=" + parseTime +
				'}';
	}
}
