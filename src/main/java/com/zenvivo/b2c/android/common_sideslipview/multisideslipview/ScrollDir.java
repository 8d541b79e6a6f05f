package com.zenvivo.b2c.android.common_sideslipview.multisideslipview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 横向滑动的方向
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ScrollDir {
}
