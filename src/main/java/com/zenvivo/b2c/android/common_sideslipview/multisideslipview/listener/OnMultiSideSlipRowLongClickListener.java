/*
 * Row long-click callback given side, view and row position; returns a boolean.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.listener;

import android.view.View;

public interface OnMultiSideSlipRowLongClickListener {
    boolean onRowLongClick(int side, View v, int rowPosition);
}
