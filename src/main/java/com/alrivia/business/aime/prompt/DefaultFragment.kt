/*
 * Shows a horizontal strip of three prompt child fragments and, on some host pages, a short popup
 * guide that points at the circle item. onCreateView inflates the binding. onViewCreated wires the
 * RecyclerView to Adapter, adds a divider and a scroll listener that feeds viewModel.isScrolling,
 * then schedules the guide check. showPopupGuide scrolls to the end, shows the popup once the
 * anchor is laid out, then closes it and scrolls back. onDestroyView dismisses any popup still
 * open, and onStart passes viewModel.promptGroup to AimeCbas.show on every start.
 */
package com.alrivia.business.aime.prompt

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.aime.AimeCbas
import com.alrivia.business.aime.AimeCircleService
import com.alrivia.business.aime.R
import com.alrivia.business.aime.databinding.AimePromptFragmentDefaultBoldBinding
import com.alrivia.business.aime.prompt.items.CircleFragment
import com.alrivia.business.aime.prompt.items.DefaultLeftFragment
import com.alrivia.business.aime.prompt.items.MoreFragment
import com.alrivia.business.aime.prompt.viewmodel.AiMePromptViewModel
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.widget.DividerDecoration
import com.alrivia.widget.FragmentStateAdapter
import unnamed.DensityUtils
import unnamed.HandlerUtils
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class DefaultFragment : BaseFragment() {

    companion object {

        /**
         * Page ids compared against service.currentPageId; on any page not in this list the guide
         * is skipped.
         */
        private val TAB_ID_LIST = listOf(
            2383,
            11931,
            11934,
            3770,
            13000
        )
    }

    /**
     * Kept so onDestroyView and the delayed dismiss can close the popup; it is null before the
     * first guide and after the view is destroyed.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Fetched through AiMePromptViewModel.of(this) on every access instead of being cached in a
     * field.
     */
    private val viewModel: AiMePromptViewModel
        get() = AiMePromptViewModel.of(this)

    /**
     * Resolved lazily, so the first lookup happens inside the delayed guide check.
     */
    private val service by lazy {
        ServiceLocator.getService(WebHostBridge::class.java)
    }

    private fun showAimeCircleGuide() {
        HandlerUtils.postDelayed({
            // The check runs 1000 ms after the view is created, so the fragment may already be
            // detached by then.
            if (!isAdded) return@postDelayed
            //显示AImeCircle指引

            val tabId = service.currentPageId
            if (!TAB_ID_LIST.contains(tabId)) return@postDelayed

            if (AimeCircleService.isPromptCircleSelectGuideNeedShow()) {
                showPopupGuide()
            }

        }, 1000)
    }

    /**
     * The adapter always has three items, so this scrolls to position 2, the last page.
     */
    private fun showPopupGuide() {
        //AimeCircle提示词滚动到最右边
        viewBinding.recyclerView.scrollToPosition(defaultAdapter.itemCount - 1)

        val context = getContext() ?: return
        if (!isAdded) return
        val view = LayoutInflater.from(context).inflate(R.layout.aime_circle_guide_popup_view, null)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.popupWindow = popupWindow
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = false
        //点击外面不取消
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        // The flag is saved here as well as right after showing, so the save runs however the
        // popup closes: by the timer, by a touch, or by onDestroyView.
        popupWindow.setOnDismissListener {
            AimeCircleService.savePromptCircleSelectGuideNeedShow()
        }

        val location = IntArray(2)
        viewBinding.circleGuideTargetView.getLocationOnScreen(location)

        // A negative y offset lifts the popup up from the anchor's bottom edge by the pixel size
        // of 80 dp.
        val offsetY = -DensityUtils.dpToPx(80f, context).toInt()

        // Posting waits until the anchor has been laid out, so showAsDropDown gets a valid
        // position. The property is read again here because onDestroyView may have cleared it in
        // the meantime.
        viewBinding.circleGuideTargetView.post {

            this.popupWindow?.showAsDropDown(viewBinding.circleGuideTargetView, 0, offsetY, 0)
            AimeCircleService.savePromptCircleSelectGuideNeedShow()
            // After 3000 ms the guide closes and the strip returns to the first page, unless the
            // fragment has been detached.
            HandlerUtils.postDelayed({
                if (!isAdded) return@postDelayed
                this.popupWindow?.dismiss()
                viewBinding.recyclerView.smoothScrollToPosition(0)
            }, 3000)
        }
    }

    private lateinit var viewBinding: AimePromptFragmentDefaultBoldBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = AimePromptFragmentDefaultBoldBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the popup window from outliving the view it is anchored to.
        popupWindow?.dismiss()
        popupWindow = null
    }

    override fun onStart() {
        super.onStart()
        AimeCbas.show(requireContext(), viewModel.promptGroup, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = viewBinding.recyclerView
        // Horizontal and not reversed, so position 0 sits at the left edge.
        recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        defaultAdapter = Adapter(this)
        recyclerView.adapter = defaultAdapter
        val itemDecoration = DividerDecoration.builder()
            .context(requireContext())
            .includeFirst(true)
            .orientation(RecyclerView.HORIZONTAL)
            .drawable(R.drawable.aime_divider_prompt)
            .build()
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // isScrolling is true only while the user is dragging; settling and idle both set
                // it to false.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    viewModel.isScrolling = true
                } else {
                    viewModel.isScrolling = false
                }
            }
        })

        //显示AImeCircle指引
        showAimeCircleGuide()
    }

    private lateinit var defaultAdapter: Adapter

    /**
     * Serves a fixed set of three pages with stable ids. Each page is a child fragment managed by
     * FragmentStateAdapter.
     */
    class Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        companion object {
            private const val TYPE_TEXT = 0
            private const val TYPE_CIRCLE = 1
            private const val TYPE_EXPLORE = 100
        }

        override fun getItemViewType(position: Int): Int {
            super.getItemViewType(position)
            // Position 0 maps to text, 1 to circle, and every other position to explore.
            return when (position) {
                0 -> TYPE_TEXT
                1 -> TYPE_CIRCLE
                else -> TYPE_EXPLORE
            }
        }

        override fun getItemCount() = 3
        /**
         * The page set never changes, so every id is reported as present and no page fragment is
         * removed as stale.
         */
        override fun containsItem(itemId: Long) = true
        /**
         * The ids 1, 2 and 100 are distinct for each position and key each page fragment's saved
         * state.
         */
        override fun getItemId(position: Int) = when (getItemViewType(position)) {
            TYPE_TEXT -> 1L
            TYPE_CIRCLE -> 2L
            else -> 100L
        }

        override fun createFragment(position: Int): Fragment = when (getItemViewType(position)) {
            TYPE_TEXT -> DefaultLeftFragment()
            TYPE_CIRCLE -> CircleFragment()
            TYPE_EXPLORE -> MoreFragment()
            else -> throw IllegalArgumentException("Unknown view type = ${getItemViewType(position)}")
        }

        /**
         * After the base binding, each page container is forced to wrap its content width and fill
         * the height, so the pages sit side by side like chips rather than full-width pages. It
         * throws if the holder view has no layout params.
         */
        override fun onBindViewHolder(
            holder: FragmentViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            super.onBindViewHolder(holder, position, payloads)
            val itemView = holder.itemView
            val layoutParams = itemView.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.layoutParams = layoutParams
        }
    }
}
