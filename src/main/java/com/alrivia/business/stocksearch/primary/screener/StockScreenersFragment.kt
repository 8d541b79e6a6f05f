/*
 * Shows a sideways-scrolling, two-row grid of screener prompts that the view model publishes, and
 * hides its own view while that list is empty. onCreate binds the view model, onResume asks for
 * the list until a non-empty result has arrived, and onViewCreated sets up the grid and starts the
 * collector that fills the adapter. An exposure event is reported for each prompt text that comes
 * into view, and the record of reported prompts is cleared on every pause. Tapping an item or
 * either create control builds an H5 entity and hands a goto action to the middleware.
 */
package com.alrivia.business.stocksearch.primary.screener

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.primary.popular.repo.PopularAskData
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import java.net.URLEncoder
import kotlinx.coroutines.launch
import unnamed.EventReporterBuilder
import unnamed.GotoFrameAction
import unnamed.Logger18

/**
 * 个股搜索中的选股列表区域
 */
class StockScreenersFragment : Fragment(R.layout.stock_search_screener_fragment) {

    /**
     * Set in onCreate, so it already exists when onResume requests data and when the view's
     * collector starts.
     */
    private lateinit var viewModel: StockScreenerViewModel
    /**
     * Rebuilt in onViewCreated, so it always points at the current view's widgets.
     */
    private lateinit var binding: Binding
    /**
     * Assigned in initScreenerList; trackVisibleItems checks isInitialized before reading it.
     */
    lateinit var adapter: GridAdapter

    /**
     * Prompt texts already reported as exposed since the last pause, so each prompt is reported at
     * most once per visible session.
     */
    private val alreadyShowScreenerAsks: MutableList<String> = mutableListOf()

    /**
     * Becomes true only once a non-empty list arrives; until then every onResume requests again,
     * so an empty result is retried on the next resume.
     */
    var requestInit = false

    // Context 由 ContextOwner 提供
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = StockScreenerViewModel.of(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Clones the inflater into the ContextOwner context, so the layout and the adapter's items
        // (which use fragment.layoutInflater) inflate with that context's theme and resources.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onPause() {
        super.onPause()
        // Because the record is cleared here, prompts still on screen are reported as exposed
        // again after the fragment resumes.
        alreadyShowScreenerAsks.clear()
    }

    override fun onResume() {
        super.onResume()
        if (!requestInit) {
            viewModel.requestPopularAskList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = Binding(view)

        initScreenerList()

        binding.createScreener.setOnClickListener {
            gotoCreateScreenerPage()
        }

        binding.createScreenerIv.setOnClickListener {
            gotoCreateScreenerPage()
        }
    }

    private fun gotoCreateScreenerPage() {
        // The create-click event is reported before navigating.
        EventReporterBuilder.getInstance().setEventName("lhsa_mob_aisearch_recommd_create").setIndex(0).report()
        val action = GotoFrameAction(
            1, 11921
        )
        // The configured page address is passed unchanged, whereas item taps append the encoded
        // prompt to a different address.
        val url = UrlManager.getInstance().getUrl("stock_search_create_screener_page_url")
        val h5Entity = LHUrlEntity()
        h5Entity.setData(
            "",
            url,
            false,
            0,
            "stock_search",
            false,
            true
        )
        val param = EQGotoParam(
            19,
            h5Entity)
        action.param = param
        MiddlewareProxy.executorAction(action)
    }

    private fun initScreenerList() {
        // With HORIZONTAL orientation the span count sets the number of rows, so SPAN_COUNT 2
        // fills two rows that scroll sideways; positions 0 and 1 make up the first column.
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.HORIZONTAL)
        binding.recyclerView.adapter = GridAdapter(this).also { adapter = it }
        // setItems calls notifyDataSetChanged, which reaches onChanged; posting waits for the next
        // layout pass so the visible positions reflect the new items.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                binding.recyclerView.post {
                    trackVisibleItems()
                }
            }
        })
        // Only horizontal movement counts, and each such callback reports a scroll event and
        // rechecks exposures, so one swipe can report several scroll events.
        binding.recyclerView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (Math.abs(scrollX - oldScrollX) > 0) {
                EventReporterBuilder.getInstance().setEventName("lhsa_mob_aisearch_recommd_Screener")
                    .setIndex(1).report()
                trackVisibleItems()
            }
        }
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenerAskList.collect {
                if (it.isNotEmpty()) {
                    requestInit = true
                }
                adapter.setItems(it)
                if (it.isEmpty()) {
                    // Hides the whole fragment area rather than only the list while there is
                    // nothing to show.
                    view?.visibility = View.GONE
                } else {
                    view?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun trackVisibleItems() {
        if(!this::adapter.isInitialized) return
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager is StaggeredGridLayoutManager) {
            // Each span reports its own position and an empty span gives -1, so negatives are
            // dropped for the first position; for example, first [4, 5] and last [7, 6] give the
            // range 4..7.
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPositions(null).filter { it >= 0 }.minOrNull() ?: -1
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: -1
            if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {
                (firstVisibleItemPosition..lastVisibleItemPosition).map {
                    it to adapter.getItem(it)
                }.filter {
                    !alreadyShowScreenerAsks.contains(it.second.originalAsk)
                }.forEach {
                    // num is the adapter position, and content and recInfo fall back to empty
                    // strings when null.
                    alreadyShowScreenerAsks.add(it.second.originalAsk ?: "")
                    EventReporterBuilder.getInstance()
                        .setEventName("lhsa_mob_aisearch_recommd_Screener").setIndex(2)
                        .addParam("num", "" + it.first)
                        .addParam("content", it.second.originalAsk ?: "")
                        .addParam("recInfo", it.second.recInfo ?: "")
                        .report()
                }
            }
        }
    }

    class Binding(view: View) {
        val recyclerView: RecyclerView = view.findViewById(R.id.stock_search_screener_list)
        val createScreener: TextView = view.findViewById(R.id.stock_search_create_screener)
        val createScreenerIv: ImageView = view.findViewById(R.id.iv_icon)
    }

    /**
     * Inner so that binding can read the fragment's resources and requireView.
     */
    inner class GridAdapter(fragment: Fragment) :
        RecyclerView.Adapter<GridAdapter.ViewHolder>() {
        private val layoutInflater = fragment.layoutInflater
        private val screeners = mutableListOf<PopularAskData>()

        fun getItem(position: Int): PopularAskData {
            return screeners[position]
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(screeners: List<PopularAskData>) {
            // The adapter keeps its own list and replaces its contents, so getItem and the click
            // handlers read from that list.
            this.screeners.clear()
            this.screeners.addAll(screeners)
            notifyDataSetChanged()
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameTv: TextView = view.findViewById(R.id.stock_search_textview)
            val itemText: LinearLayout = view.findViewById(R.id.item_text)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                layoutInflater.inflate(
                    R.layout.stock_search_fragment_screener_item, parent, false
                )
            )
        }

        override fun getItemCount(): Int = screeners.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions 0 and 1 form the first column of the two-row grid, so they get the wider
            // dp_16 left padding and all others get dp_12; both branches set it because holders
            // are recycled.
            if (position == 0 || position == 1) {
                holder.itemView.setPadding(
                    this@StockScreenersFragment.resources.getDimensionPixelSize(R.dimen.dp_16),
                    holder.itemView.paddingTop,
                    holder.itemView.paddingRight,
                    holder.itemView.paddingBottom
                )
            } else {
                holder.itemView.setPadding(
                    this@StockScreenersFragment.resources.getDimensionPixelSize(R.dimen.dp_12),
                    holder.itemView.paddingTop,
                    holder.itemView.paddingRight,
                    holder.itemView.paddingBottom
                )
            }
            // The shown text is ask, while navigation and tracking use originalAsk.
            holder.nameTv.text = screeners[position].ask
            holder.nameTv.maxLines = 1
            holder.nameTv.ellipsize = TextUtils.TruncateAt.END
            // Limited to one line of at most dp_306, with an ellipsis at the end when the text is
            // longer.
            holder.nameTv.maxWidth =
                requireView().resources.getDimensionPixelSize(R.dimen.dp_306)
            holder.itemText.setOnClickListener {
                // position is captured at bind time; setItems rebinds every row, so it matches the
                // list after each update.
                EventReporterBuilder.getInstance()
                    .setEventName("lhsa_mob_aisearch_recommd_Screener").setIndex(0)
                    .addParam("num", "$position")
                    .addParam("content", screeners[position].originalAsk ?: "")
                    .addParam("recInfo", screeners[position].recInfo ?: "").report()
                val action = GotoFrameAction(
                    1, 11921
                )
                val h5Entity = LHUrlEntity()
                h5Entity.setData("", url(screeners[position].originalAsk), false, 0, "stock_search", false, true)
                val param = EQGotoParam(
                    19,
                    h5Entity
                )
                action.param = param
                MiddlewareProxy.executorAction(action)
            }
        }

        private fun url(ask: String?): String {
            Logger18.ofDefault().d(TAG, "url=ask=$ask")
            // Appends the URL-encoded prompt to the configured address, with null treated as
            // empty; for example, "a b" is appended as "a+b".
            return UrlManager.getInstance().getUrl("stock_search_screener_page_url") + URLEncoder.encode(ask ?: "", "utf-8")
        }
    }

    companion object {
        private const val TAG = "StockScreenersFragment"
        /**
         * Number of rows in the horizontal grid, which the padding rule for positions 0 and 1
         * depends on.
         */
        private const val SPAN_COUNT = 2
    }
}
