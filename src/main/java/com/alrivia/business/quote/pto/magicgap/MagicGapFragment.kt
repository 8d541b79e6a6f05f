/*
 * Hosts the magic-gap panel. It contains a tab fragment with four classifications, an update-time
 * label and a view-all link. The tab fragment's selection LiveData is handed to MagicGapViewModel
 * as its classification source, and the label follows the model's update time. The root view is
 * cached from the first onCreateView until onDestroy, so a recreated view reuses the same tree.
 * View setup is deferred through a posted LiveData before initView runs.
 */
package com.alrivia.business.quote.pto.magicgap

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alrivia.business.quote.pto.ContextOwner
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.magicgap.tab.QuoteTabFragment
import androidx.lifecycle.MutableLiveData
import unnamed.GotoFrameAction
import unnamed.ServiceLocator5
import unnamed.WebHostBridge
import java.time.format.DateTimeFormatter
import java.util.Locale

class MagicGapFragment : Fragment(R.layout.pto_magic_gap_component) {
    companion object {

        const val TAG = "MagicGapFragment"
    }


    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val tabs =
            listOf(ClassifyEnum.STRONG_BUY, ClassifyEnum.STRONG_SELL, ClassifyEnum.BUY, ClassifyEnum.SELL)
        // The factory is set before super.onCreate, so child fragments restored there are built by
        // it. It receives STRONG_BUY and the four tabs in this order.
        childFragmentManager.fragmentFactory = QuoteTabFragment.TabFragmentFactory(ClassifyEnum.STRONG_BUY, tabs)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A cached root is returned as is, so child views and their state survive onDestroyView. A
        // layout is inflated only when no root is cached.
        return if (rootView != null) {
            rootView
        } else {
            super.onCreateView(inflater, container, savedInstanceState).also { rootView = it }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        rootView = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Unlike getContext, this uses ensureContext(this) to obtain the context before cloning
        // the inflater.
        val context = ContextOwner.of(this).ensureContext(this)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue delivers on the main thread after this call returns. The observer then fires
        // only once the view lifecycle is started. A fresh LiveData on each view creation makes
        // initView run once per view.
        val liveData = MutableLiveData<View>()
        liveData.postValue(view)
        liveData.observe(viewLifecycleOwner, ::initView)
    }


    private fun initView(view: View) {
        val model = MagicGapViewModel.of(this)
        // Any exception in linking the tabs is logged and does not stop the label and click setup
        // below.
        val r = kotlin.runCatching {
            val fragmentManager = childFragmentManager
            val fragment = fragmentManager.findFragmentById(R.id.quote_tab_fragment)
            // The safe cast yields null rather than throwing. In that case no classification
            // source is set.
            val tabFragment = fragment as? QuoteTabFragment<ClassifyEnum>
            tabFragment?.liveTabSelected?.also {
                model.setLiveClassifySource(it)
            }
        }

        r.onFailure {
            Opportunities.logger().e(TAG, "initTabView failed", it)
        }

        val tvUpdateTime = view.findViewById<TextView>(R.id.tv_update_time)
        // The label text is the update-time string, ": " and the time formatted with the resource
        // pattern in the English locale. A null time prints as "null".
        model.liveUpdateTime.observe(viewLifecycleOwner) { data ->
            tvUpdateTime.text = """${
                getString(
                    R.string.alrivia_Market_magicdaytrading_updatetime
                )
            }: ${
                data?.format(
                    DateTimeFormatter.ofPattern(
                        getString(R.string.pto_magic_gap_format),
                        Locale.ENGLISH
                    )
                )
            }"""
        }

        view.findViewById<View>(R.id.tv_view_all).setOnClickListener {
            // 通过服务执行页面跳转动作
            val value = ServiceLocator5.instance.getService(WebHostBridge::class.java)
            // A new action is built on each click, and all three flags are set on it before it is
            // executed.
            val action = GotoFrameAction(1, 12180)
            action.setForceCreateNewPage(true)
            action.setReplaceOld(true)
            action.setAddToStackDirect(true)
            value.executeAction(action)
        }
    }


    /**
     * This is non-null from the first onCreateView until onDestroy, which means it outlives each
     * view lifecycle.
     */
    private var rootView: View? = null
}
