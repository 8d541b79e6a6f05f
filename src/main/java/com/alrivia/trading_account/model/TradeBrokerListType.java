/*
 * Enumerates three broker list kinds, kept from removal during code shrinking.
 */
package com.alrivia.trading_account.model;

import androidx.annotation.Keep;

@Keep
public enum TradeBrokerListType {
    Live,
    All,
    Tradeable,
}
