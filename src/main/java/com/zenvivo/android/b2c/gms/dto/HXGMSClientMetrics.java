/*
 * Times one client request with wall-clock marks. markRequestTime must precede markParseTime,
 * which sets totalCost to the parse time minus the request time. responseTime is stored but never
 * enters totalCost.
 */
package com.zenvivo.android.b2c.gms.dto;

public class HXGMSClientMetrics {
	private long totalCost;
	private long requestTime;
	private long responseTime;
	private long parseTime;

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

	public void markParseTime() {
		parseTime = System.currentTimeMillis();
		totalCost = parseTime - requestTime;
	}

	public void markRequestTime() {
		requestTime = System.currentTimeMillis();
	}

	public void markResponseTime() {
		responseTime = System.currentTimeMillis();
	}

	@Override
	public String toString() {
		return "HXGMSClientMetrics{" +
				"totalCost=" + totalCost +
				", requestTime=" + requestTime +
				", responseTime=" + responseTime +
				", parseTime=" + parseTime +
				'}';
	}
}
