/*
 * Names two page levels, First and Second, carrying no extra data.
 */
package com.alrivia.trading_account.model;

public enum TradePageLevel {
    First, Second;
}
