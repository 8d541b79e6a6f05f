/*
 * Hosts the preference rows in a RecyclerView and reports to its owner whether the user changed
 * them and whether any differ from the default score. The last list emitted through the view model
 * is kept as the baseline. Each change emission is compared against that baseline, and the results
 * go to the callbacks set with setItemsChangeListener and setResetListener. The view model is
 * scoped to this fragment and shared with each nested item fragment. restore resets every row to
 * 0.5 without moving the baseline, and the refresh button asks the repository to reload.
 */
package com.alrivia.business.discovery.perference.summary

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.discovery.perference.PreferenceBean
import com.alrivia.business.discovery.perference.PreferenceSettingAdapter
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView

import unnamed.StyleableAttrIds

/**
 * 策略偏好列表页
 */
class PreferenceListFragment : BaseFragment(R.layout.layout_screener_preference_list) {

    private var recyclerView: RecyclerView? = null
    /**
     * Each setter keeps one callback and replaces any earlier one; the callbacks are read when
     * fired, so they can be set before or after the view exists.
     */
    private var onPreferencesChange:((Boolean) -> Unit)? = null
    private var onResetChange:((Boolean) -> Unit)? = null
    private var onViewTreeUpdate:(() -> Unit)? = null

    /**
     * 一行展示几个偏好，可以在xml中配置
     *
     */
    private var size = -1

    /**
     * Minimum height for both the list and the empty view, read from XML in onInflate and applied
     * only when it is not zero.
     */
    private var minHeight = -1

    /**
     * Returns the view model's working list object, which includes edits made through the seek
     * bars.
     */
    fun getCurrentPreferenceLabels(): List<PreferenceBean> {
        return PreferenceListViewModel.of(this).getCurrentLabels()
    }

    fun hasPreferenceLabelsChanges(): Boolean {
        val currentLabels = PreferenceListViewModel.of(this).getCurrentLabels()
        // This compares against the list from the last repository emission, like the change
        // listener.
        return currentLabels != preferenceList
    }

    internal var adapter: PreferenceSettingAdapter? = null

    @SuppressLint("Recycle")
    override fun onInflate(context: Context, attrs: AttributeSet, bundle: Bundle?) {
        super.onInflate(context, attrs, bundle)
        context.obtainStyledAttributes(
            attrs,
            StyleableAttrIds.PreferenceListFragment
        ).apply {
            try {
                // Index 1 of the styleable array holds the per-row count and index 0 the minimum
                // height; unset values fall back to -1 and 0.
                size = getInt(1, -1)
                minHeight = getDimension(0,0F).toInt()
            } finally {
                // Recycled in finally, so the typed array is released even if a read throws.
                recycle()
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val viewModel = PreferenceListViewModel.of(this)
        val emptyView = view.findViewById<SkinLinearLayout>(com.alrivia.business.R.id.empty_view)
        recyclerView = view.findViewById(com.alrivia.business.R.id.recycleView)
        if (minHeight!=0){
            recyclerView?.minimumHeight = minHeight
            emptyView?.minimumHeight = minHeight
        }
        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = PreferenceSettingAdapter(this,size)
        recyclerView?.adapter = adapter
        // The listener removes itself after the first layout pass, so onViewTreeUpdate fires once
        // per view creation.
        recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                onViewTreeUpdate?.invoke()
                recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }

        })
        // Each repository emission becomes both the new baseline and the adapter's data; the empty
        // view shows only for an empty list.
        viewModel.getLivePreferenceLabels().observe(viewLifecycleOwner) { preferenceList ->
            emptyView.visibility = if (preferenceList.isEmpty()) View.VISIBLE else View.GONE
            adapter?.preferenceList = preferenceList
            this.preferenceList = preferenceList
        }
        viewModel.livePreferenceLabelsChange.observe(viewLifecycleOwner){
            // The change flag uses list equality against the baseline. The reset flag is true
            // while any score differs from the default 0.5, and false for an empty list.
            onPreferencesChange?.invoke(it != preferenceList)
            onResetChange?.invoke(it.any { preferenceBean -> preferenceBean.score != 0.5 })
        }

        view.findViewById<SkinTextView?>(R.id.refresh_btn)?.setOnClickListener {
            viewModel.requestPreferenceLabels()
        }

    }

    internal var preferenceList: List<PreferenceBean> = listOf()

    /**
     * Builds the reset list from the adapter's current rows, keeping key and name and setting
     * score 0.5, and installs a new adapter instance with it. The view model then emits that list,
     * so the reset callback gets false and the change callback reports whether the baseline
     * differed.
     */
    fun restore(){
        val viewModel = PreferenceListViewModel.of(this)
        val origin = adapter?.preferenceList ?: listOf()
        val restorePreferenceList = origin.map {
            PreferenceBean(
                score = 0.5,
                label_key = it.label_key,
                name = it.name
            )
        }
        adapter = PreferenceSettingAdapter(this,size)
        recyclerView?.adapter = adapter
        adapter?.preferenceList = restorePreferenceList
        viewModel.restorePreferenceLabel(restorePreferenceList)
    }

    fun setItemsChangeListener(onChange:(Boolean) -> Unit){
        onPreferencesChange = onChange
    }

    fun setOnViewTreeUpdate(update:() -> Unit){
        onViewTreeUpdate = update
    }

    fun setResetListener(onChange:(Boolean) -> Unit){
      onResetChange = onChange
    }

}
