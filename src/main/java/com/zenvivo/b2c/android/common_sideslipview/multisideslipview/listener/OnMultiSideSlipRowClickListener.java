/*
 * Callback handed a side value and a row position for a row click.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.listener;

public interface OnMultiSideSlipRowClickListener {
    void onRowClick(int side, int rowPosition);
}
