/*
 * Empty marker annotation with source-only retention, so it is absent at runtime.
 */
package com.ellevik.stockscreener.mvp.contract;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlertContract$AlertOption {
}
