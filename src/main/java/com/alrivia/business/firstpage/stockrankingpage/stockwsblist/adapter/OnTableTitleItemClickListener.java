/*
 * Callback for a table title click, given the clicked column index and the sort mode it switched
 * to.
 */
package com.alrivia.business.firstpage.stockrankingpage.stockwsblist.adapter;

import com.zenvivo.android.b2c.libandroid.enums.HXTableSortMode;

public interface OnTableTitleItemClickListener {
    void onTitleItemClick(int titleColumn, HXTableSortMode tableSortMode);
}
