package com.zenvivo.b2c.android.common_sideslipview.multisideslipview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 滑动条的方向——左或者右
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Side {
}
