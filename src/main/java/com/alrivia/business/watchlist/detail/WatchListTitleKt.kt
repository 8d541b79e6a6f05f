/*
 * Turns signed numeric strings into display colors and into positive, neutral or negative levels,
 * reading ColorTheme from ServiceLocator on each call. Text that fails to parse counts as zero in
 * both paths, so it gets the neutral color or level.
 */
@file:JvmName("WatchListTitleKt")

package com.alrivia.business.watchlist.detail

import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import unnamed.ColorTheme
import unnamed.ServiceLocator

/**
 * True only for the two exact strings shown; any other value, even with padding, returns false.
 */
fun String.needRedGreen(): Boolean {
    return this == "10" || this == "199112"
}

const val LEVEL_POSITIVE = 200//正数
const val LEVEL_NEUTRAL = 100//零
const val LEVEL_NEGATIVE = 0//负数

/**
 * Example: "-0.5" parses below zero and gives downColor, or cryptoDownColor when isContractCrypto
 * is true; "abc" fails to parse and gives platColorDefault.
 */
fun String.toColor(isContractCrypto: Boolean): Int {
    val value: Float = try {
        this.toFloat()
    } catch (exception: Exception) {
        0f
    }
    return when {
        value > 0 -> if (isContractCrypto) {
            ServiceLocator.getService(ColorTheme::class.java)
                .cryptoUpColor
        } else {
            ServiceLocator.getService(ColorTheme::class.java)
                .upColor
        }
        value < 0 -> if (isContractCrypto) {
            ServiceLocator.getService(ColorTheme::class.java)
                .cryptoDownColor
        } else {
            ServiceLocator.getService(ColorTheme::class.java)
                .downColor
        }
        else -> {
            ServiceLocator.getService(ColorTheme::class.java)
                .platColorDefault
        }
    }
}

/**
 * The level follows the theme, not just the sign: with isGreenForUp true "3" gives LEVEL_POSITIVE,
 * otherwise LEVEL_NEGATIVE. A null value makes BigDecimal throw, which is caught, so it yields
 * LEVEL_NEUTRAL, as does "0.00", since the comparison ignores scale.
 */
fun toLevel(value: String?): Int {
    val bigValue = try {
        BigDecimal(value)
    } catch (exception: Exception) {
        ZERO
    }
    return if (bigValue > ZERO) {
        if (ServiceLocator.getService(ColorTheme::class.java)
                .isGreenForUp
        ) {
            LEVEL_POSITIVE
        } else {
            LEVEL_NEGATIVE
        }
    } else if (bigValue < ZERO) {
        if (ServiceLocator.getService(ColorTheme::class.java)
                .isGreenForUp
        ) {
            LEVEL_NEGATIVE
        } else {
            LEVEL_POSITIVE
        }
    } else {
        LEVEL_NEUTRAL
    }
}
