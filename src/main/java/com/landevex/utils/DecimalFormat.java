package com.landevex.utils;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * java.text.DecimalFormat with the symbols of Locale.US, so formatted numbers keep '.' as the
 * decimal separator and ',' for grouping whatever the device language is.
 */
public class DecimalFormat extends java.text.DecimalFormat {

    public DecimalFormat(String pattern) {
        super(pattern, DecimalFormatSymbols.getInstance(Locale.US));
    }
}
