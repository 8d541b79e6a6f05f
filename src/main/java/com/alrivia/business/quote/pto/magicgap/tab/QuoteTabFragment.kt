/*
 * Shows a horizontal RecyclerView of condition tabs, built from the default and list passed in the
 * fragment arguments. A click writes the selection into _liveTabSelected, and observers read it
 * through liveTabSelected. The context and the layout inflater both come from ContextOwner, not
 * from the host activity. TabFragmentFactory builds instances through newInstance with its current
 * selection and list.
 */
package com.alrivia.business.quote.pto.magicgap.tab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.quote.pto.ContextOwner
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.enums.ConditionInterface
import unnamed.LiveDataUtils

/**
 * 充当页面切换的管理器，以及智能机会的盘面tab
 */
internal class QuoteTabFragment<T : ConditionInterface<T>> : Fragment(R.layout.pto_quote_tab_fragment) {
  /**
   * The returned context belongs to ContextOwner, so views and the adapter use it rather than the
   * host's context.
   */
  override fun getContext(): Context = ContextOwner.of(this).context

  private val _liveTabSelected = MutableLiveData<T>()
  /**
   * The getter calls onlyOnChanged on every access.
   */
  val liveTabSelected: LiveData<T> get() = LiveDataUtils.onlyOnChanged(_liveTabSelected)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The argument default seeds the selection before any view exists.
    arguments?.let {
      it.getParcelable<T>("extra:default")?.let { default ->
        _liveTabSelected.value = default
      }
    }
  }

  /**
   * 以context为中心
   */
  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val context = ContextOwner.of(this).ensureContext(this)
    return super.onGetLayoutInflater(savedInstanceState)
      .cloneInContext(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The layout root must be a RecyclerView, otherwise this cast throws.
    view as RecyclerView
    view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    // A tab click writes straight into the backing selection LiveData.
    val adapter = TabAdapter<T>(
      context = this.context,
      inflater = layoutInflater,
      onItemClick = _liveTabSelected::setValue
    )

    // An existing selection, such as one kept from an earlier view of this fragment, wins over the
    // argument default.
    val default = _liveTabSelected.value
      ?: arguments?.getParcelable<T>("extra:default")
    // If either the default or the list is missing, initData leaves the adapter empty.
    adapter.initData(
      default,
      arguments?.getParcelableArrayList<T>("extra:data")
        ?.toList()
    )
    view.adapter = adapter
    adapter.notifyDataSetChanged()
  }

  companion object {
    const val EXTRA_DATA = "extra:data"
    const val EXTRA_DEFAULT = "extra:default"

    /**
     * Packs the current item and the list into the arguments that onCreate and onViewCreated read
     * back.
     */
    fun <T : ConditionInterface<T>> newInstance(
      current: T,
      data: ArrayList<T>,
    ) = QuoteTabFragment<T>().apply {
      arguments = Bundle().apply {
        putParcelable("extra:default", current)
        putParcelableArrayList("extra:data", data)
      }
    }
  }

  /**
   * 管理页面数据源切换的工具
   */
  class TabFragmentFactory<T : ConditionInterface<T>>(
    var current: T,
    var data: List<T>
  ) : FragmentFactory() {
    /**
     * Only QuoteTabFragment gets special handling; the superclass builds every other class.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
      return when (loadFragmentClass(classLoader, className)) {
        // current and data are read at instantiation time, so reassigning them changes later
        // recreations. The list is copied into a new ArrayList each time.
        QuoteTabFragment::class.java -> newInstance(current, ArrayList(data))
        else -> super.instantiate(classLoader, className)
      }
    }
  }
}
