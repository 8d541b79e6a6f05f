/*
 * Source-only marker annotation with no members, dropped after compilation.
 */
package com.ellevik.stockscreener.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TimeConstants$Unit {}
