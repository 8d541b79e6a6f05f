/*
 * RelativeLayout with no added behavior, used by ViewInflater as the holder for each cell's view.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget;

import android.content.Context;
import android.widget.RelativeLayout;

public class ColumnWrapperView extends RelativeLayout {
    public ColumnWrapperView(Context context) {
        super(context);
    }
}
