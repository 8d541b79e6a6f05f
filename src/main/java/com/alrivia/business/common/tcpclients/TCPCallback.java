/*
 * Callbacks that return market state and quote transfer results, in two error-reporting forms.
 */
package com.alrivia.business.common.tcpclients;

public interface TCPCallback {
    void sendMarketState(Object response);

    void sendQuoteTransferResult(Object mrmkz, String errorDesc);

    void sendQuoteTransferResult(Object response, String flag, String errorCode, String errMsg);
}
