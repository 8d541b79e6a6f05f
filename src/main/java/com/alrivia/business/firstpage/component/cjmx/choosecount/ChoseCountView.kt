/*
 * Hosts the count chooser. Once inflated, it finds its RecyclerView child, gives it a vertical
 * LinearLayoutManager and a ChooseNumAdapter, and passes each chosen count on to callback. The
 * adapter only exists after onFinishInflate, so this view works only when it is inflated from a
 * layout that contains a child with id recycleView.
 */
package com.alrivia.business.firstpage.component.cjmx.choosecount

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.R
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinRecyclerView

class ChoseCountView : SkinLinearLayout, ChooseNumAdapter.ChooseCallback {

    private lateinit var adapter: ChooseNumAdapter

    var callback: ChooseNumAdapter.ChooseCallback? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    /**
     * When callback is null, the choice is dropped. The MMKV write in the adapter still happens.
     */
    override fun onChoose(value: Int) {
        callback?.onChoose(value)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        var recycleViewChooseCount = findViewById<SkinRecyclerView>(R.id.recycleView)
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycleViewChooseCount.layoutManager = linearLayoutManager
        adapter = ChooseNumAdapter(context, this)
        recycleViewChooseCount.adapter = adapter
        adapter.notifyDataSetChanged()
    }

}
