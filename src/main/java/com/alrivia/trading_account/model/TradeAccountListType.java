/*
 * Enumerates three account list kinds, kept from removal during code shrinking.
 */
package com.alrivia.trading_account.model;

import androidx.annotation.Keep;

@Keep
public enum TradeAccountListType {
    Live, Paper, Tradable
}
