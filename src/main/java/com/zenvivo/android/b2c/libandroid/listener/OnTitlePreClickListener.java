/*
 * Callback invoked with bar index, item index and tab, returning a boolean to its caller.
 */
package com.zenvivo.android.b2c.libandroid.listener;

import com.zenvivo.android.b2c.libandroid.view.TabItemView;

public interface OnTitlePreClickListener {

     boolean onPreClick(int barPos, int itemPos, TabItemView tab);

}
