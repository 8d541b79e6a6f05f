/*
 * Callback reporting a long click, identified by a column position.
 */
package com.zenvivo.android.b2c.libandroid.listener;

public interface OnTableItemLongClickListener {
    void onLongItemClick(int columnPosition);
}
