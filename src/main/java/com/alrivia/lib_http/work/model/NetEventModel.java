package com.alrivia.lib_http.work.model;

import androidx.annotation.NonNull;

/**
 * Timings of one HTTP call, in milliseconds since the epoch, as its event listener sees them.
 * A phase that did not happen (a pooled connection needs no DNS or connect) stays 0.
 */
public class NetEventModel {

    public String url = "";
    public long callStart;
    public long dnsStart;
    public long dnsEnd;
    public long connectStart;
    public long secureConnectStart;
    public long secureConnectEnd;
    public long connectEnd;
    public long requestStart;
    public long responseStart;
    public long callEnd;
    public String error;

    private static long span(long start, long end) {
        return start > 0 && end >= start ? end - start : 0;
    }

    public long getDnsCost() {
        return span(dnsStart, dnsEnd);
    }

    public long getConnectCost() {
        return span(connectStart, connectEnd);
    }

    public long getSecureConnectCost() {
        return span(secureConnectStart, secureConnectEnd);
    }

    /** From the first request byte to the first response header. */
    public long getWaitCost() {
        return span(requestStart, responseStart);
    }

    public long getTotalCost() {
        return span(callStart, callEnd);
    }

    @NonNull
    @Override
    public String toString() {
        return "url=" + url
                + " total=" + getTotalCost()
                + " dns=" + getDnsCost()
                + " connect=" + getConnectCost()
                + " tls=" + getSecureConnectCost()
                + " wait=" + getWaitCost()
                + (error == null ? "" : " error=" + error);
    }
}
