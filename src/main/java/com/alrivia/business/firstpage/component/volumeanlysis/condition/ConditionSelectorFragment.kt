/*
 * Shows the currently selected condition module in a clickable view and lets the user pick another
 * from a drop-down list. The chosen module is assigned to selectedModules, and that setter pushes
 * it into a LiveData. An observer on that LiveData rewrites the label, so the display follows
 * every non-null assignment, whether made by code or by the popup. Tapping the view only opens the
 * popup when there are at least two modules. The arrow icon rotates while the popup is open and
 * rotates back when it is dismissed.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.condition

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.IntRange
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick.TickByTickTradeClassEnum
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinTextView
import com.ellevik.stockscreener.R
import unnamed.LiveDataUtils
import unnamed.Logger18

class ConditionSelectorFragment : BaseFragment(R.layout.layout_condition_selector_fragment) {


    /**
     * Read each time the popup opens; changing it does not redraw an already open list.
     */
    var modules: List<ConditionModuleI> = emptyList()
        @MainThread
        set(value) {
            logger.d(TAG, "Set modules: $value")
            field = value
        }

    @field:IntRange(from = -1)
    var selectedModules: ConditionModuleI? = null
        @MainThread
        set(value) {
            logger.d(TAG, "Set selected: $value")
            field = value
            value?.let { liveSelectedModuleData.value = it }
        }

    private val liveSelectedModuleData = MutableLiveData<ConditionModuleI>()

    /**
     * LiveDataUtils.onlyOnChanged is called again on every read of this property; the result is
     * not cached.
     */
    val liveSelectedModule: LiveData<ConditionModuleI>
        get() = LiveDataUtils.onlyOnChanged(liveSelectedModuleData)

    /**
     * Captured in onCreateView; until then showPopupWindow does nothing.
     */
    private var inflater: LayoutInflater? = null
    private var popWindow: PopupWindow? = null

    private fun showPopupWindow(view: View, onDismiss: () -> Unit) {
        val inflater = this@ConditionSelectorFragment.inflater ?: return
        val content = inflater.inflate(R.layout.layout_condition_selector_recycle_view, null)
        // The last argument makes the popup focusable.
        popWindow = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val recycleView = content.findViewById<RecyclerView>(R.id.recycle_view)
        recycleView?.layoutManager = LinearLayoutManager(requireContext())
        // The adapter's callback stores the pick, which updates the label through the LiveData
        // observer, then closes the popup.
        recycleView?.adapter = Adapter(inflater, requireContext(), modules, selectedModules){
            selectedModules = it
            popWindow?.dismiss()
        }
        // Runs for every dismissal, including one triggered from onDestroyView, so the arrow is
        // always reversed.
        popWindow?.setOnDismissListener { onDismiss() }
        popWindow?.showAsDropDown(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the popup from staying on screen after its anchor view is gone.
        popWindow?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val conditionTextView = view.findViewById<SkinTextView>(R.id.condition_value)
        val conditionImg = view.findViewById<SkinImageView>(R.id.condition_img)


        liveSelectedModuleData.observe(viewLifecycleOwner) {
            // With zero or one module there is nothing to choose, so the arrow is hidden and
            // clicks are disabled. This is evaluated only when a selection is posted.
            if (modules.size < 2){
                conditionImg.visibility = View.GONE
                view.isEnabled = false
            }
            // Tick-by-tick trade classes show their short text here, while the popup list shows
            // text().
            conditionTextView.text = when (it) {
                is TickByTickTradeClassEnum -> it.simpleText.resolve(requireContext())
                else -> it?.text()?.resolve(requireContext())
            }
        }
        // The arrow turns 180 degrees over 500 ms when the popup opens, and reverse() plays it
        // back on dismiss.
        val animator = ObjectAnimator.ofFloat(conditionImg, "rotation", 0f, 180f)
        animator.setDuration(500)

        view.setOnClickListener {
            if (modules.size < 2) return@setOnClickListener
            animator.start()
            showPopupWindow(view) {
                animator.reverse()
            }
        }
    }

    class Adapter(
        private val inflate: LayoutInflater,
        private val context: Context,
        private val data: List<ConditionModuleI>,
        selectedCondition: ConditionModuleI?,
        private val onItemListener: (ConditionModuleI)->Unit
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        /**
         * With no explicit selection, the first item gets the check mark, for example data [A, B]
         * with null selects A; an empty list has none.
         */
        private var selectedCondition: ConditionModuleI? = selectedCondition ?: (if (data.isEmpty()) null else data[0])

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val module = data[position]
            holder.contentTextView.text = module.text().resolve(context)

            holder.selectImg.visibility = if (selectedCondition == module) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener {
                // Tapping the already checked row neither fires the callback nor redraws.
                if (selectedCondition == module)return@setOnClickListener
                selectedCondition = module
                onItemListener(module)
                // Redraws every row so the old check mark hides and the new one shows.
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = inflate.inflate(R.layout.layout_condition_selector_item_view, parent, false)
            return ViewHolder(view)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val contentTextView: SkinTextView = itemView.findViewById(com.alrivia.business.R.id.content)
            val selectImg: SkinImageView = itemView.findViewById(R.id.select_img)
        }
    }

    companion object{
        private const val TAG = "ConditionSelectorFragment"
        private val logger = Logger18.ofAndroid()
    }
}
