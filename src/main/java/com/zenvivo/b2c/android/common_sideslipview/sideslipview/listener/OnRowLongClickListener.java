/*
 * Callback for a long press on a row, given its view and position, returning a boolean.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener;

import android.view.View;

public interface OnRowLongClickListener {
    boolean onRowLongClick(View row, int position);
}
