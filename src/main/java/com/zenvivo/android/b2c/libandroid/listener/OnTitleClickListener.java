/*
 * Callback reporting a title click with bar index, item index and the clicked TabItemView.
 */
package com.zenvivo.android.b2c.libandroid.listener;

import com.zenvivo.android.b2c.libandroid.view.TabItemView;

public interface OnTitleClickListener {

    void onTitleClick(int barPos, int itemPos, TabItemView tab);
}
