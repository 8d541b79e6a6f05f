package com.zenvivo.b2c.android.common_sideslipview.sideslipview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 附加列view展示位置的方向
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ExtViewDirection {
}
