package com.zenvivo.b2c.android.common_sideslipview.sideslipview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 设置水平方向滚动位置的方向值类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HorScrollDirection {
}
