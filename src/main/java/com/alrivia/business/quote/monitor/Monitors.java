/*
 * Global static state and helpers for the monitor package: the installed MessageHandler and
 * logger, plus color choices for quote changes that follow the app's rise/fall color convention.
 * The setters replace these globals for every later caller. Until they are called, the handler is
 * MessageHandler.DEFAULT and the logger is the Android-backed one.
 */
package com.alrivia.business.quote.monitor;

import android.graphics.drawable.Drawable;
import android.util.Range;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.alrivia.idea.Quote;
import com.alrivia.idea.StockQuote;

import java.math.BigDecimal;

import unnamed.Logger18;
import unnamed.TradeColors;

/**
 * 公共的，全局静态工具
 */
@SuppressWarnings("unused")
public abstract class Monitors {
    private static final int LEVEL_BASE = 100;

    @NonNull
    private static MessageHandler sMessageHandler = MessageHandler.DEFAULT;

    @NonNull
    private static Logger18 sLogger = Logger18.ofAndroid();

    /**
     * Combined with the abstract modifier, this makes any instantiation, even by reflection,
     * throw.
     */
    private Monitors() {
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    /**
     * 返回当前颜色是否反转
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static boolean isChangeColorReversed() {
        // Reversed when TradeColors does not report green as the rising color.
        return !TradeColors.isGreenForUp3();
    }

    /**
     * 获取百分比对应的颜色等级
     *
     * @param percent 百分比
     * @return 颜色等级: [0, 200]
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @IntRange(from = 0, to = 200)
    public static int levelOf(@NonNull BigDecimal percent) {
        // BigDecimal.compareTo yields only -1, 0 or 1, so the clamp leaves the sign unchanged. For
        // example, 3.2 with normal colors gives 1 + 100 = 101, 3.2 reversed gives 99, and zero
        // gives 100 in either mode.
        int sign = percent.compareTo(BigDecimal.ZERO);
        if (isChangeColorReversed()) sign = -sign;
        int level = Range.create(-LEVEL_BASE, LEVEL_BASE).clamp(sign);
        return level + LEVEL_BASE;
    }

    @NonNull
    public static Logger18 logger() {
        return sLogger;
    }

    /**
     * @return {@link MessageHandler} 实例
     */
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static MessageHandler messageHandler() {
        return sMessageHandler;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void setHierarchyLevel(@NonNull View root, int level) {
        Drawable background = root.getBackground();
        if (null != background) background.setLevel(level);

        if (!(root instanceof ViewGroup group)) return;

        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (null != child) setHierarchyLevel(child, level);
        }
    }

    public static void setLogger(@NonNull Logger18 logger) {
        sLogger = logger;
    }

    /**
     * @param handler 消息处理器
     */
    public static void setMessageHandler(@NonNull MessageHandler handler) {
        sMessageHandler = handler;
    }

    @ColorRes
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static int textColorOfStockQuote(@NonNull StockQuote stockQuote) {
        // A rising quote picks the positive color and a falling one the negative color, swapped
        // when colors are reversed. A missing quote, or one that is neither rising nor falling,
        // gives the neutral color.
        if (stockQuote.hasQuote()) {
            Quote quote = stockQuote.getQuote();

            if (quote.isRising()) return isChangeColorReversed() ? R.color.quote_color_negative : R.color.quote_color_positive;
            if (quote.isFalling()) return isChangeColorReversed() ? R.color.quote_color_positive : R.color.quote_color_negative;
        }

        return R.color.quote_color_neutral;
    }

}
