/*
 * Renders a grid menu component. setProps turns the incoming property map into MenuProps through a
 * Gson JSON round trip, and createMenu puts the resulting items into the RecyclerView from the
 * inflated layout, using a GridLayoutManager with the configured column count. createViewInstance
 * has to run before setProps, because createMenu does nothing while recyclerView is null. A
 * successful setProps always replaces the adapter, while onResume only asks the current adapter to
 * rebind its rows.
 */
package com.zenvivo.android.b2c.dslrender.components.textMenu

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvivo.android.b2c.dslRender.R
import com.zenvivo.android.b2c.dslcompiler.annotation.DSLComponent
import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase
import com.zenvivo.android.b2c.dslrender_api.export.view.ILifeCycle

@DSLComponent("TextMenu")
class TextMenu(context: DSLContext, viewID: String?) : DSLBase<LinearLayout>(context, viewID), ILifeCycle {
    companion object {
        const val TAG = "TextMenu"
        /**
         * Column count used when the column prop is missing or is not a whole number.
         */
        const val DEFAULT_COLUMN = 3
    }

    private var menuProps: MenuProps? = null
    private var adapter: TextMenuAdapter? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Builds a fresh grid and adapter for the given items: a column value of "4" gives four
     * columns, and "abc" or null falls back to 3. The menuProps!! holds because setProps only
     * calls this after filterItems ran on a non-null menuProps.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun createMenu(items: List<Item>) {
        recyclerView?.let { rv ->
            rv.layoutManager = GridLayoutManager(
                rv.context, menuProps?.column?.toIntOrNull() ?: DEFAULT_COLUMN
            )
            adapter = TextMenuAdapter(menuProps!!, rv.context, items)
            rv.adapter = adapter
            rv.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate() {
        Logger.i(TAG, "onCreate")
    }

    override fun onDestroy() {
        Logger.i(TAG, "onDestroy")
    }

    override fun onPause() {
        Logger.i(TAG, "onPause")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        Logger.i(TAG, "onResume")
        adapter?.notifyDataSetChanged()
    }

    override fun setProps(props: Map<String, Any?>) {
        super.setProps(props)
        val mapToJson = GsonUtil.toJson(props)
        menuProps = GsonUtil.fromJson(mapToJson, MenuProps::class.java)
        // A null menuProps or a null result from filterItems skips building and logs a warning. An
        // empty list still builds an empty grid.
        menuProps?.filterItems()?.let {
            createMenu(it)
        } ?: Logger.w(TAG, "wrong data,menuProps = $menuProps")
    }

    override fun createViewInstance(context: DSLContext?): LinearLayout? {
        val view =
            LayoutInflater.from(this.context).inflate(R.layout.text_menu_list, null, false) as LinearLayout
        // The as? cast leaves recyclerView null if the id resolves to another view type, and later
        // createMenu calls then do nothing.
        recyclerView = view.findViewById<View>(R.id.recycler_view) as? RecyclerView
        return view
    }

}
