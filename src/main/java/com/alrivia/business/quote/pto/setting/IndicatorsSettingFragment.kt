/*
 * Shows a settings screen where the user turns alert categories on and off and picks a single
 * filter, with every change gated by the MAGIC_DAY_TRADING product permission. onViewCreated wires
 * the parts in a fixed order: the category adapter is built before initView asks the view model
 * for the saved settings, so the load callback can push the saved selection into it. The filter
 * text view's tag carries the current filter between the load callback and the filter dialog. Each
 * edit first passes checkPermission, then goes through the view model, which returns the new
 * selected list for the adapter to redraw.
 */
package com.alrivia.business.quote.pto.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.product.Product
import com.alrivia.business.quote.pto.BaseFragment
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.dialog.ChooseDialog
import com.alrivia.business.quote.pto.dialog.ChooseDialogClickListener
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.enums.FilterEnum
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import com.landevex.skinshapewidget.layout.ShapeLinearLayout
import com.landevex.skinshapewidget.layout.ShapeRecyclerView
import com.landevex.skinshapewidget.view.ShapeTextView
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.ConfigSource
import unnamed.GotoFrameAction
import unnamed.ServiceLocator5
import unnamed.WebHostBridge

@SupportPage(cbasId = "", frameId = IndicatorsSettingFragment.FRAME_ID, stackLevel = 50)
class IndicatorsSettingFragment : BaseFragment(R.layout.pto_indicators_settings_fragment) {

    companion object {
        const val TAG = "IndicatorsSettingFragment"

        const val FRAME_ID = 12181
    }

    /**
     * Held in a field so the item click lambda and the settings callback can reach it; it stays
     * null if initClassifyView returned early for lack of a context, which turns those updates
     * into no-ops.
     */
    private var classifyAdapter: ClassifyAdapter? = null

    private val viewModel: IndicatorsSettingViewModel by viewModels()

    /**
     * Opening the subscribe page is a side effect of the false branch, so callers only need to
     * return when this fails.
     */
    private fun checkPermission(): Boolean {
        val permission = Permissions.permissionOf(Product.of(Product.Type.MAGIC_DAY_TRADING))
        if (permission.isGranted) {
            return true
        } else {
            Opportunities.goSubscribePage(context)
            return false
        }
    }

    private fun initClassifyView(view: View) {
        val context = context ?: return
        val recyclerView = view.findViewById<ShapeRecyclerView>(R.id.classify_recycle_view)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The lambda gets the item and the state it should switch to; the adapter never changes
        // its own selection and waits for the list that updateClassify returns.
        val adapter = ClassifyAdapter(context, layoutInflater, viewModel.classifyList) { item, checked ->
            if (checkPermission()) {
                // The event name drops "opportunity" and every underscore from the tag, so a tag
                // such as "opportunity_big_buy" gives "mob_mdtalert_alertsetting_bigbuy".
                CbasReporter4.getInstance()
                    .trackClick("mob_mdtalert_alertsetting_" + item.tag.replace("opportunity", "").replace("_", ""))
                classifyAdapter?.setSelectedDataList(viewModel.updateClassify(item, checked))
            }
        }
        recyclerView.adapter = adapter
        classifyAdapter = adapter
    }

    private fun initFilterTv(view: View) {
        val context = context ?: return
        val filterTv = view.findViewById<TextView>(R.id.tv_filter)
        view.findViewById<ShapeLinearLayout>(R.id.ll_filter_wrapper).setOnClickListener {
            if (!checkPermission()) return@setOnClickListener
            // the text view's tag holds the tag of the currently selected filter
            FilterEnum.values().find {
                // The tag is only set once initView's settings callback has run, so before that
                // find returns null and a click opens no dialog.
                it.tag == filterTv.tag as String?
            }?.let { curr ->
                ChooseDialog.newInstanceOfFilter(curr).apply {
                    setListener(object : ChooseDialogClickListener<FilterEnum> {
                        override fun onItemClick(item: FilterEnum) {
                            CbasReporter4.getInstance().trackClick("mob_mdtalert_filter_" + item.cbas)
                            // Tag and text change together so the next dialog preselects this
                            // choice; NONE shows an empty label.
                            filterTv.tag = item.tag
                            filterTv.text = if (item == FilterEnum.NONE) "" else item.abbrText.toText(context)
                            viewModel.updateFilter(item)
                        }
                    })
                    show(childFragmentManager, TAG)
                }
            }
        }
    }

    private fun initSubscribeTv(view: View) {
        val context = context ?: return
        // Read once so the button starts in the right state before the live value arrives.
        val isSubscribe = Permissions.permissionOf(Product.of(Product.Type.MAGIC_DAY_TRADING)).isGranted
        val subscribeTv = view.findViewById<ShapeTextView>(R.id.tv_subscribe)
        subscribeTv.setOnClickListener {
            Opportunities.goSubscribePage(context)
        }
        subscribeTv.isGone = isSubscribe
        Permissions.livePermissionOf(Product.of(Product.Type.MAGIC_DAY_TRADING)).observe(viewLifecycleOwner) {
            // A null value falls back to the first reading instead of changing visibility.
            subscribeTv.isGone = it?.isGranted ?: isSubscribe
        }
    }

    private fun initView(view: View) {
        val context = context ?: return
        val backIv = view.findViewById<View>(R.id.back_iv)
        backIv.setOnClickListener {
            ServiceLocator5.getService(WebHostBridge::class.java).executeAction(BackAction(0))
        }
        val filterTv = view.findViewById<TextView>(R.id.tv_filter)
        view.findViewById<ShapeLinearLayout?>(R.id.ll_history)?.setOnClickListener {
            startMessagePage()
        }

        // Fills the filter label, its tag that initFilterTv reads, and the adapter selection; it
        // relies on initClassifyView having run first.
        viewModel.getIndicatorsSetting {
            filterTv.tag = it.filterEnum.tag
            filterTv.text = if (it.filterEnum == FilterEnum.NONE) "" else it.filterEnum.abbrText.toText(context)
            classifyAdapter?.setSelectedDataList(it.classifyList)
        }
    }

    private fun startMessagePage() {
        // The permission check comes before tracking, so denied clicks are not reported as history
        // clicks.
        if (!checkPermission()) return
        CbasReporter4.getInstance().trackClick("mob_mdtalert_alertsetting_historyalerts")
        val lhUrlEntity = LHUrlEntity()
        val url = ServiceLocator5.getService(ConfigSource::class.java).getUrl(
            "message_center",
        )
        lhUrlEntity.setData(resources.getString(R.string.msg_center_title), url, false, 0, "", false, false)
        val action = GotoFrameAction(1, 11921)
        action.setGotoParam(EQGotoParam(19, lhUrlEntity))
        action.isForceCreateNewPage = true
        action.setReplaceOld(true)
        action.setAddToStackDirect(true)
        ServiceLocator5.getService(WebHostBridge::class.java).executeAction(action)
    }

    override fun onPause() {
        super.onPause()
        ServiceLocator5.getService(WebHostBridge::class.java).showStatusBar()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause so the status bar is hidden only while this screen is resumed;
        // activity!! throws if the fragment has no activity.
        ServiceLocator5.getService(WebHostBridge::class.java).hideStatusBar(activity!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CbasReporter4.getInstance().trackShow("mob_mdtalert")
        initClassifyView(view)
        initFilterTv(view)
        initSubscribeTv(view)
        initView(view)
    }

    /**
     * Rows come from a fixed list whose order never changes; only the icon shows whether a row is
     * selected.
     */
    class ClassifyAdapter(
        val context: Context,
        val inflater: LayoutInflater,
        val dataList: List<ClassifyEnum>,
        val onItemClick: (data: ClassifyEnum, selected: Boolean) -> Unit,
    ) : RecyclerView.Adapter<ClassifyAdapter.ViewedViewHolder>() {

        /**
         * Kept apart from dataList and replaced as a whole from the view model's result, so it
         * mirrors the view model instead of local clicks.
         */
        private val selectedDataList = mutableListOf<ClassifyEnum>()

        override fun getItemCount(): Int = dataList.size

        fun setSelectedDataList(data: List<ClassifyEnum>) {
            selectedDataList.clear()
            selectedDataList.addAll(data)
            // Every row is rebound because any number of selections may have changed.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewedViewHolder, position: Int) {
            val item = dataList[position]
            // Only the last row hides its divider line.
            holder.splitView.isVisible = position != itemCount - 1
            holder.textView.text = item.text.toText(context)
            val selected = selectedDataList.contains(item)
            holder.imageView.setImageResource(
                if (selected) R.mipmap.pto_subscribe_item_icon else R.mipmap.pto_unsubscribe_item_icon,
            )
            // The listener captures the selection state from bind time and asks for its opposite;
            // this stays correct only because setSelectedDataList rebinds all rows after each
            // change.
            holder.itemView.setOnClickListener {
                onItemClick(item, !selected)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewedViewHolder {
            val itemView = inflater.inflate(R.layout.pto_indicators_settings_classiry_item, parent, false)
            return ViewedViewHolder(itemView)
        }

        /**
         * Each view is looked up lazily, so findViewById runs at most once per holder, on first
         * use in onBindViewHolder.
         */
        inner class ViewedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val textView: TextView by lazy {
                itemView.findViewById<TextView>(R.id.text_view)
            }

            val imageView: ImageView by lazy {
                itemView.findViewById(R.id.image_view)
            }

            val splitView: View by lazy {
                itemView.findViewById(R.id.split)
            }
        }
    }
}
