/*
 * Callback for a tap on a row, given the row view and its position.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener;

import android.view.View;

public interface OnRowClickListener {
    void onRowClick(View row, int position);
}
