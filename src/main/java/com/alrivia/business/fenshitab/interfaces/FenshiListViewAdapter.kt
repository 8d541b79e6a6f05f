/*
 * Supplies a list with its item count, items by index, and created or reused item views.
 */
package com.alrivia.business.fenshitab.interfaces

import android.view.View

/**
 * 实现该部分，给列表提供对应的数据
 */
interface FenshiListViewAdapter {
    fun createOrUpdateItemView(index: Int, convertView: View?): View?
    fun getItem(index: Int): Any?
    fun getCount(): Int
}
