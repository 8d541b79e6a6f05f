package com.zenvivo.b2c.android.common_sideslipview.sideslipview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 列水平方向对齐类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ColumnHorGravity {
}
