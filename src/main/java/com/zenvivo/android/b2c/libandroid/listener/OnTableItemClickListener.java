/*
 * Callback reporting an item click by its integer position.
 */
package com.zenvivo.android.b2c.libandroid.listener;

public interface OnTableItemClickListener {
    void onItemClick(int position);
}
