/*
 * Single int constant, annotated @Keep so code shrinking keeps the class.
 */
package com.alrivia.trade.account.model;

import androidx.annotation.Keep;

@Keep
public final class PaperTradeConstant {
    // 练习区
    public static final int DIVISION_LIANXIQU = 10;
}
