/*
 * Declares a single no-argument callback method for implementations to run when invoked.
 */
package com.alrivia.business.watchlists.stockgroup;

public interface StockGroupCallBack {
    void callBack();
}
