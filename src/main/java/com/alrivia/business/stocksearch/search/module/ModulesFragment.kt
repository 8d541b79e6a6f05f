/*
 * Shows a horizontal strip of function modules that match the current search keyword, and reports
 * clicks, scrolls and item exposures. Module type and space key come from XML attributes in
 * onInflate, or from saved state. onCreate then gives ModulesViewModel its filters, sorter,
 * repository and keyword source. The view models are lazy, so moduleType and mSpaceKey must be set
 * before first access. onViewCreated observes the module list, fills the adapter, hides the whole
 * view when nothing matches, and reports each visible module once until the next onPause.
 */
package com.alrivia.business.stocksearch.search.module

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.widget.DividerDecoration
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.StockSearchViewModel
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.stocksearch.primary.PrimaryFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evtanix.plat.ad.collection.ValidityFilter
import com.evtanix.plat.ad.fatigue.FatigueFilter
import com.evtanix.plat.ad.fatigue.FatigueRepository
import com.evtanix.plat.ad.idea.RegularAdvertisement
import com.evtanix.plat.ad.repo.Repository
import com.evtanix.plat.ad.space.SpaceViewModel
import com.evtanix.plat.ad.theme.Theme
import com.evtanix.plat.ad.util.Filter
import java.util.Comparator
import java.util.Locale
import unnamed.EventReporterBuilder
import unnamed.LiveDataUtils

class ModulesFragment : Fragment(R.layout.stock_search_fragment_modules) {

    /**
     * Module names already reported as exposed; clearing it in onPause lets the same items be
     * reported again after the fragment resumes.
     */
    private val alreadyShowFunctionNames = mutableListOf<String>()
    private lateinit var adapter: Adapter
    /**
     * Set by onInflate or restoreModuleType; if neither sets it, the first access to
     * mModulesViewModel throws.
     */
    private lateinit var moduleType: ModuleType
    /**
     * Read only when mSpaceViewModel is first created, so changing it afterwards has no effect on
     * that view model.
     */
    private var mSpaceKey = ""

    private val mSpaceViewModel: SpaceViewModel by lazy {
        SpaceViewModel.of(this).apply {
            setKey(mSpaceKey)
            setRepository(Repository.of(this@ModulesFragment))
        }
    }

    private val mModulesViewModel: ModulesViewModel by lazy {
        ModulesViewModel.of(this, moduleType).apply {
            // Each ad space is converted off the main path; a null space or a failed conversion
            // yields null, and the failure is logged as a warning.
            setSpaceSource(LiveDataUtils.mapAsync(mSpaceViewModel.liveAdSpace) {
                it?.let {
                    runCatching { it.asTextChainSpace() }.onFailure {
                        StockSearches.logger().w(TAG, it)
                    }.getOrNull()
                }
            })
            val theme = Theme.builder()
                .language(Locale.ENGLISH.language)
                .build()
            setTheme(theme)
        }
    }

    private val mSearchViewModel: StockSearchViewModel by lazy {
        StockSearchViewModel.of(this)
    }

    /**
     * requireContext and the cloned inflater both go through this override, so resources and
     * inflated views use the ContextOwner context rather than the host's.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    private fun filters(): List<Filter<List<RegularAdvertisement>>> {
        return listOf(
            ValidityFilter.ofImmediate(),
            FatigueFilter.of(FatigueRepository.of(this))
        )
    }

    /**
     * Computed on every access: under a PrimaryFragment events go to the recommendation target,
     * otherwise to the result target.
     */
    private val cbasObj: String
        get() = if (parentFragment is PrimaryFragment) "lhsa_mob_aisearch_recommd_function" else "lhsa_mob_aisearch_result_function"

    /**
     * 执行模块跳转
     *
     * @param module 模块
     */
    private fun performModuleAction(module: Module) {
        val action = module.action
        StockSearches.messageHandler()
            .sendNavigateToWebFragment(this, action.url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because that line creates mModulesViewModel lazily and it
        // reads moduleType.
        restoreModuleType(savedInstanceState)
        mModulesViewModel.setFilters(filters())
        mModulesViewModel.addSorter(sorter())
        mModulesViewModel.setRepository(Repository.of(this))
        mModulesViewModel.setKeywordSource(mSearchViewModel.liveKeyword)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var original = super.onGetLayoutInflater(savedInstanceState)
        // Cloning binds the inflater to the overridden context, so layouts inflated by this
        // fragment and its adapter resolve against it.
        original = original.cloneInContext(requireContext())
        return original
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val a = context.obtainStyledAttributes(attrs, R.styleable.ModulesFragment)
        try {
            a.getString(R.styleable.ModulesFragment_spaceKey)?.let {
                mSpaceKey = it
            }
            // Defaults to BEFORE; an ordinal outside the enum range makes the values() lookup
            // throw.
            val ordinal = a.getInt(
                R.styleable.ModulesFragment_moduleType,
                ModuleType.BEFORE.ordinal
            )
            moduleType = ModuleType.values()[ordinal]
        } finally {
            a.recycle()
        }
    }

    private fun restoreModuleType(savedInstanceState: Bundle?) {
        // A value taken from XML attributes takes precedence over the saved one.
        if (::moduleType.isInitialized) {
            return
        }
        if (savedInstanceState == null) {
            return
        }
        val ordinal = savedInstanceState.getInt(MODULE_TYPE, ModuleType.BEFORE.ordinal)
        moduleType = ModuleType.values()[ordinal]
    }

    override fun onPause() {
        super.onPause()
        alreadyShowFunctionNames.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when known, so a later restore falls back to BEFORE only if the key is
        // absent.
        if (::moduleType.isInitialized) {
            outState.putInt(MODULE_TYPE, moduleType.ordinal)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        adapter = Adapter(this)
        mRecyclerView.adapter = adapter

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mRecyclerView.layoutManager = layoutManager

        val itemDecoration = DividerDecoration.builder()
            .context(requireContext())
            .orientation(RecyclerView.HORIZONTAL)
            .drawable(R.drawable.stock_search_function_divider)
            .build()

        mRecyclerView.addItemDecoration(itemDecoration)
        // Uses the view lifecycle so the observer stops when the view is destroyed while the
        // fragment lives on.
        mModulesViewModel.liveModules.observe(viewLifecycleOwner, Observer { modules ->
            adapter.setItems(modules, mSearchViewModel.liveKeyword.value)
            // Posted so that positions are measured after the new items are laid out; before
            // layout the first and last visible positions can be -1.
            mRecyclerView.post { trackVisibleItems() }
            // Hides the fragment's whole root view, not just the list, when no module matches.
            if (modules.isEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        })
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Fires on every state change, so one drag can report several scroll events with
            // action type 1.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val eventReporterBuilder = EventReporterBuilder.create()
                val obj = cbasObj
                eventReporterBuilder.target(obj).actionType(1).report()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                trackVisibleItems()
            }
        })
    }

    /**
     * 排序函数
     *
     * @return 排序比较器
     */
    private fun sorter(): Comparator<RegularAdvertisement> {
        // Modules with a sort rule come first: if only lhs has one the result is -1; if both have
        // one, their rules decide the order.
        return Comparator { lhs, rhs ->
            when {
                // Items without a sort rule compare equal to each other and come after ruled items.
                !lhs.isSortRulePresent && !rhs.isSortRulePresent -> 0
                !lhs.isSortRulePresent -> 1
                !rhs.isSortRulePresent -> -1
                else -> lhs.getSortRule()
                    .compareTo(rhs.getSortRule())
            }
        }
    }

    /**
     * recyclerView item 曝光上报函数
     */
    private fun trackVisibleItems() {
        // Can run from a posted callback, so it must tolerate a missing adapter or a view that has
        // already been destroyed.
        if (!::adapter.isInitialized) {
            return
        }
        val mRecyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return
        val layoutManager = mRecyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // -1 means no item is currently laid out, so there is nothing to report.
        if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) {
            return
        }
        (firstVisibleItemPosition..lastVisibleItemPosition).map { it to adapter.getItem(it) }
            .filter {
                it.second != null && it.second?.let { moduleInfo ->
                    !alreadyShowFunctionNames.contains(moduleInfo.name)
                } == true
            }
            .forEach {
                val moduleInfo = it.second!!
                alreadyShowFunctionNames.add(moduleInfo.name)
                EventReporterBuilder.create()
                    .target(cbasObj)
                    .actionType(2)
                    .param("num", it.first.toString())
                    .param("content", moduleInfo.name)
                    .report()
            }
    }

    /**
     * Inner, so binding can reach requireContext, cbasObj and performModuleAction of the outer
     * fragment.
     */
    internal inner class Adapter(private val mFragment: Fragment) :
        RecyclerView.Adapter<ViewHolder>() {

        private val mInflater: LayoutInflater
        private val mModules: MutableList<Module>
        /**
         * Keyword used to highlight matching text in each module name.
         */
        private var mKeyWords: String? = ""

        fun getItem(position: Int): Module? {
            return mModules.getOrNull(position)
        }

        override fun getItemCount(): Int {
            return mModules.size
        }

        /**
         * Replaces the whole list and rebinds every row; the keyword is stored with the list so
         * the highlight matches the same search.
         */
        fun setItems(modules: List<Module>, mKeyWords: String?) {
            StockSearches.logger().d(TAG, "Matched modules=$modules")
            this.mKeyWords = mKeyWords
            mModules.clear()
            mModules.addAll(modules)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Guards against a position that the current list no longer holds.
            val item = getItem(position) ?: return
            Glide.with(mFragment)
                .load(item.iconUrl)
                .placeholder(R.drawable.stock_search_modules_item_ic_default)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(requireContext().resources.getDimensionPixelSize(R.dimen.dp_6))))
                .into(holder.iconIV)
            holder.nameTV.text =
                StockSearches.getHighLightText(requireContext(), item.name, mKeyWords)
            // The click report uses the position captured at bind time, together with the item's
            // name.
            holder.itemView.setOnClickListener {
                EventReporterBuilder.create()
                    .target(cbasObj)
                    .actionType(0)
                    .param("num", position.toString())
                    .param("content", item.name)
                    .report()
                performModuleAction(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                mInflater.inflate(
                    R.layout.stock_search_fragment_item_module_grid,
                    parent,
                    false
                )
            )
        }

        init {
            // The fragment's layoutInflater comes from onGetLayoutInflater, so rows are inflated
            // with the cloned context.
            mInflater = mFragment.layoutInflater
            mModules = ArrayList()
        }
    }

    companion object {
        private const val TAG = "ModulesFragment"
        /**
         * Bundle key for the module type ordinal written in onSaveInstanceState.
         */
        private const val MODULE_TYPE = "moduleType"
    }
}
