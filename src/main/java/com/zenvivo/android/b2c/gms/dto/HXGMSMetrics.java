/*
 * Aggregates the metrics of one request across three layers (HDP, client and data center) and
 * keeps a copy of each layer's total cost. The client and data-center sub-objects are created
 * lazily on first use. The HDP one is only ever supplied through setHdpMetrics. The cached cost
 * fields change only when a parse mark or setHdpMetrics runs, so they read 0 until then.
 */
package com.zenvivo.android.b2c.gms.dto;

public class HXGMSMetrics {
	private long packageBytes;
	private long serverCost;
	private long hdpCost;
	private long gmsClientCost;
	private long dataCenterCost;
	private HXGMSHdpMetrics hdpMetrics;
	private HXGMSClientMetrics gmsClientMetrics;
	private HXDataCenterMetrics dataCenterMetrics;

	public long getDataCenterCost() {
		return dataCenterCost;
	}

	/**
	 * Lazy creation means a mark call never hits null. It is not synchronized, so concurrent first
	 * calls could each build a separate instance.
	 */
	public HXDataCenterMetrics getDataCenterMetrics() {
		if(dataCenterMetrics == null){
			dataCenterMetrics = new HXDataCenterMetrics();
		}
		return dataCenterMetrics;
	}

	public long getGmsClientCost() {
		return gmsClientCost;
	}

	public HXGMSClientMetrics getGmsClientMetrics() {
		if(null == gmsClientMetrics){
			gmsClientMetrics = new HXGMSClientMetrics();
		}
		return gmsClientMetrics;
	}

	public long getHdpCost() {
		return hdpCost;
	}

	/**
	 * Unlike the other two getters, this one can return null until setHdpMetrics receives a
	 * non-null value.
	 */
	public HXGMSHdpMetrics getHdpMetrics() {
		return hdpMetrics;
	}

	public long getPackageBytes() {
		return packageBytes;
	}

	public long getServerCost() {
		return serverCost;
	}

	public void markDataCenterModelConvertTime() {
		getDataCenterMetrics().markModelConvertTime();
	}

	/**
	 * The parse mark must run before the cost is copied, since it is the step that computes
	 * totalCost.
	 */
	public void markDataCenterParseTime() {
		getDataCenterMetrics().markParseTime();
		dataCenterCost = getDataCenterMetrics().getTotalCost();
	}

	public void markDataCenterRequestTime() {
		getDataCenterMetrics().markRequestTime();
	}

	public void markDataCenterResponseTime() {
		getDataCenterMetrics().markResponseTime();
	}

	public void markGmsParseTime() {
		getGmsClientMetrics().markParseTime();
		this.gmsClientCost = getGmsClientMetrics().getTotalCost();
	}

	public void markGmsRequestTime() {
		getGmsClientMetrics().markRequestTime();
	}

	public void markGmsResponseTime() {
		getGmsClientMetrics().markResponseTime();
	}

	/**
	 * A null argument is ignored, so earlier HDP metrics, byte count and cost stay in place.
	 */
	public void setHdpMetrics(HXGMSHdpMetrics hdpMetrics) {
		if(hdpMetrics == null){
			return;
		}
		this.hdpMetrics = hdpMetrics;
		this.packageBytes = hdpMetrics.getPackageBytes();
		this.hdpCost = hdpMetrics.getTotalCost();
	}

	public void setServerCost(long serverCost) {
		this.serverCost = serverCost;
	}

	@Override
	public String toString() {
		return "HXGMSMetrics{" +
				"packageBytes=" + packageBytes +
				", serverCost=" + serverCost +
				", hdpCost=" + hdpCost +
				", gmsClientCost=" + gmsClientCost +
				", dataCenterCost=" + dataCenterCost +
				", hdpMetrics=" + hdpMetrics +
				", gmsClientMetrics=" + gmsClientMetrics +
				", dataCenterMetrics=" + dataCenterMetrics +
				'}';
	}
}
