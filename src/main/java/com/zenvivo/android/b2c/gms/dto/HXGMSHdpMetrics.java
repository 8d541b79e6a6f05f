/*
 * Snapshot of the timings reported by one HdpClient response, taken once in the constructor and
 * read-only afterwards.
 */
package com.zenvivo.android.b2c.gms.dto;

import com.zenvivo.android.b2c.gms.hdp.HdpClient;

public class HXGMSHdpMetrics {

	private static final int THOUSAND = 1000;

	private long packageBytes;
	private long totalCost;
	private long requestTime;
	private long responseTime;
	private long parseTime;
	private long enQueueTime;
	private long deQueueTime;

	/**
	 * Each time value is divided by 1000 with integer division, which drops the remainder. For
	 * example, 2,500,999 becomes 2,500. packageBytes is copied as is. totalCost is deQueueTime
	 * minus requestTime, both already scaled, so send 1,000,000 and dequeue 1,250,000 give 1000 −
	 * 250… precisely 1,250 − 1,000 = 250.
	 */
	public HXGMSHdpMetrics(HdpClient.HdpRspMetrics hdpRspMetrics) {
		this.packageBytes = hdpRspMetrics.hdp_session_bytes;
		this.requestTime = hdpRspMetrics.hdp_send_time / THOUSAND;
		this.responseTime = hdpRspMetrics.hdp_session_time / THOUSAND;
		this.parseTime = hdpRspMetrics.hdp_unpack_time / THOUSAND;
		this.enQueueTime = hdpRspMetrics.hdp_enqueue_time / THOUSAND;
		this.deQueueTime = hdpRspMetrics.hdp_dequeue_time / THOUSAND;
		this.totalCost = this.deQueueTime - this.requestTime;
	}

	public long getDeQueueTime() {
		return deQueueTime;
	}

	public long getEnQueueTime() {
		return enQueueTime;
	}

	public long getPackageBytes() {
		return packageBytes;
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

	@Override
	public String toString() {
		return "HXGMSHdpMetrics{" +
				"totalCost=" + totalCost +
				", packageBytes=" + packageBytes +
				", requestTime=" + requestTime +
				", responseTime=" + responseTime +
				", parseTime=" + parseTime +
				", enQueueTime=" + enQueueTime +
				", deQueueTime=" + deQueueTime +
				'}';
	}
}
