/*
 * Runs a settings screen where the user sorts option indicator fields into a shown list and a
 * hidden list and sets a few display switches, and none of it is persisted until the screen is
 * left. RvShowAdapter and RvHideAdapter each own a mutable list, and their item click listeners,
 * wired in onViewCreated, hand an item across to the other adapter so it moves between lists. The
 * shown list can also be dragged through an ItemTouchHelper, pinned to the top, or revealed and
 * deleted through a swipe layout. refreshLists and updateBasicSettingUi load state from
 * OptionSettings, optionally as reset values, and saveSettings writes both lists and the switch
 * states back when the done button or system back is used.
 */
package com.zenvivo.android.dslcard.option.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.zenvivo.android.dslcard.option.databinding.FragmentOptionSettingBinding
import com.zenvivo.android.dslcard.option.databinding.ItemHideIndicatorBinding
import com.zenvivo.android.dslcard.option.databinding.ItemShowIndicatorBinding
import com.zenvivo.android.dslcard.option.databinding.OptionBasicSettingBinding
import com.zenvivo.android.dslcard.option.ui.views.helper.SimpleItemTouchHelperCallback
import unnamed.ColorResources
import unnamed.ItemMoveListener
import unnamed.OptionField
import unnamed.OptionSettings
import unnamed.TaskCallback
import androidx.fragment.app.getProxyContext
import androidx.fragment.app.getProxyLayoutInflater
import unnamed.setGroupSelected
import unnamed.setOnClickListeners
import unnamed.setStatusBarStyle

class OptionSettingFragment : Fragment() {
    private lateinit var binding: FragmentOptionSettingBinding
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Fragment.requireContext calls this getter, so requireContext in onCreate and every context
     * read in the adapters, including item inflation and display text, goes through
     * getProxyContext rather than the host.
     */
    override fun getContext(): Context? = getProxyContext()

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        getProxyLayoutInflater()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour is read and applied here in onCreate, before any view exists,
        // using the activity window if one is attached.
        val statusColor = requireContext().getColor(
            ColorResources._ffffff_171717
        )
        activity?.window?.let { window -> window.setStatusBarStyle(statusColor, true) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so refreshLists, saveSettings and updateBasicSettingUi may only run
        // after this assignment.
        binding = FragmentOptionSettingBinding.inflate(inflater, container, false)
        return binding.root
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Basic settings are loaded from OptionSettings with isReset false, which gives the stored
        // values.
        updateBasicSettingUi()
        binding.rvIndicatorShow.layoutManager = LinearLayoutManager(context)
        binding.rvIndicatorShow.adapter = showAdapter
        // 设置 ScrollView 的触摸监听器
        binding.hxVerticalScrollview.setOnTouchListener { _, _ ->
            closeOpenedItem()
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls while
            // any revealed delete action is closed.
            false
        }
        // showAdapter implements ItemMoveListener, which is how the drag callback reaches
        // onItemMoved and onItemRemoved.
        val callback = SimpleItemTouchHelperCallback(showAdapter)
        itemTouchHelper = ItemTouchHelper(callback).apply {
            attachToRecyclerView(binding.rvIndicatorShow)
        }
        binding.rvIndicatorHide.layoutManager = LinearLayoutManager(context)
        binding.rvIndicatorHide.adapter = hideAdapter
        // Both adapters must already be attached before this, because refreshLists swaps in their
        // lists and calls notifyDataSetChanged.
        refreshLists()
        showAdapter.itemClickListener = { position, item ->
            if (binding.llHide.visibility == View.GONE) {
                // The hidden section may be GONE while its list is empty, so it is shown again
                // before the first item arrives.
                binding.llHide.visibility = View.VISIBLE
            }
            hideAdapter.addItem(item)
        }
        hideAdapter.itemClickListener = { position, item ->
            showAdapter.addItem(item)
            if (hideAdapter.itemCount == 0) {
                binding.llHide.visibility = View.GONE
            }
        }
        binding.buttonBack.setOnClickListener { onDoneClick(it) }
        binding.tvReset.setOnClickListener { onResetClick(it) }
        // Registered with this fragment as lifecycle owner, so system back saves exactly as the
        // back button does, then finishes the activity.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            saveSettings()
            activity?.finish()
        }
    }

    private fun onResetClick(view: View) {
        // Reset reloads the reset values into the UI only, and nothing is stored until
        // saveSettings runs on leaving.
        refreshLists(true)
        updateBasicSettingUi(true)
    }


    private fun onToggleStraddle(binding: OptionBasicSettingBinding, view: View) {
        // Only the selected state flips; saveSettings later reads cbWeeklyMark to decide the
        // weekly flag.
        binding.cbWeeklyMark.isSelected = !binding.cbWeeklyMark.isSelected
    }

    private fun onToggleSplit(binding: OptionBasicSettingBinding, view: View) {
        binding.cbDaysLeft.isSelected = !binding.cbDaysLeft.isSelected
    }

    /**
     * 关闭打开的item
     */
    private fun closeOpenedItem() {
        showAdapter.closeOpenedSwipe()
    }


    /**
     * 完成设置
     *
     * @param view 视图对象
     */
    private fun onDoneClick(view: View) {
        saveSettings()
        activity?.finish()
    }


    /**
     * 保存所有设置
     */
    private fun saveSettings() {
        OptionSettings.setShowLists(showAdapter.items, hideAdapter.items)
        // The local binding shadows the fragment's field, so the three reads below come from the
        // included basic settings layout.
        val binding = binding.fragmentDialogOptionSetting
        // The straddle flag is taken from ivStraddle's selected state, not from gpStraddle
        // directly.
        OptionSettings.setStraddleLayout(binding.ivStraddle.isSelected)
        OptionSettings.setShowDaysToExp(binding.cbDaysLeft.isSelected)
        OptionSettings.setShowWeekly(binding.cbWeeklyMark.isSelected)
    }


    /**
     * 展示的适配器
     *
     * @param list 数据列表
     * @param ivClickListener 图标点击监听器
     */
    inner class RvShowAdapter(
        private var list: MutableList<OptionField> = mutableListOf(),
        private var ivClickListener: ((Int, OptionField) -> Unit)? = null
    ) : RecyclerView.Adapter<ShowVH>(), ItemMoveListener {

        /**
         * 配置项数据列表
         */
        var items: MutableList<OptionField>
            get() = list
            set(value) {
                list = value
            }

        /**
         * 项点击监听器
         */
        var itemClickListener: ((Int, OptionField) -> Unit)?
            get() = ivClickListener
            set(value) {
                ivClickListener = value
            }


        /**
         * 当前打开的滑动布局
         */
        private var openedSwipeLayout: SwipeRevealLayout? = null

        /**
         * 处理项移动
         *
         * @param fromPosition 起始位置
         * @param toPosition 目标位置
         */
        override fun onItemMoved(fromPosition: Int, toPosition: Int) {
            // toPosition refers to the list after the removal, which is the index notifyItemMoved
            // expects.
            val movedItem = list.removeAt(fromPosition)
            // The item is inserted at toPosition, matching notifyItemMoved. Example: [A,B,C,D],
            // from 1 to 3, removes B to give [A,C,D], then inserts at 3 to give [A,C,D,B].
            list.add(toPosition, movedItem)
            notifyItemMoved(fromPosition, toPosition)
        }


        /**
         * 处理项移除
         *
         * @param position 移除的位置
         */
        override fun onItemRemoved(position: Int) {
            // Unlike removeItem, this has no range check, so an index outside the list throws.
            list.removeAt(position)
            notifyItemRemoved(position)
        }


        /**
         * 获取数据项总数
         *
         * @return 数据项数量
         */
        override fun getItemCount(): Int {
            return list.size
        }


        /**
         * 绑定视图持有者
         *
         * @param holder 视图持有者
         * @param position 数据位置
         */
        override fun onBindViewHolder(holder: ShowVH, position: Int) {
            // The click lambdas read the holder's current adapter position when tapped, so rows
            // moved by a drag still act on their own item.
            holder.apply {
                binding.ivRemove.setOnClickListener { onRevealClick(this, adapterPosition, it) }
                binding.llCanDrag.setOnLongClickListener { onItemLongClick(this, it) }
                binding.ivTop.setOnClickListener { onPinClick(adapterPosition, it) }
                // A position beyond the list shows an empty label instead of throwing.
                binding.tvIndicator.text = list.getOrNull(position)?.getDisplayText(context) ?: ""
                // Every row but the last shows a divider, so a full rebind is needed whenever the
                // last row changes.
                binding.line.isVisible = position != itemCount - 1
            }
        }


        /**
         * 处理置顶点击
         *
         * @param position 项位置
         * @param view 视图对象
         */
        private fun onPinClick(position: Int, view: View) {
            moveToTop(position)
        }


        /**
         * 处理长按事件
         *
         * @param holder 视图持有者
         * @param view 视图对象
         * @return 是否处理事件
         */
        private fun onItemLongClick(holder: ShowVH, view: View): Boolean {
            // Drag is started only from this long press, with the touch helper made in
            // onViewCreated; before that it is null and nothing happens.
            itemTouchHelper?.startDrag(holder)
            return true
        }


        /**
         * 处理移除点击
         *
         * @param holder 视图持有者
         * @param position 项位置
         * @param view 视图对象
         */
        @SuppressLint("NotifyDataSetChanged")
        private fun onRevealClick(holder: ShowVH, position: Int, view: View) {
            holder.binding.apply {
                // Because onCreateViewHolder locks drag, the swipe layout opens only here, by
                // code, when ivRemove is tapped.
                swipeRevealLayout.open(true)
                // The opened layout is kept so closeOpenedSwipe can close it when the scroll view
                // is touched or the delete runs.
                openedSwipeLayout = swipeRevealLayout
                tvDelete.setOnClickListener {
                    // adapterPosition is read at tap time, so a row moved after being revealed
                    // still deletes its own item.
                    onActionClick(holder.adapterPosition, it)
                }
            }
        }


        /**
         * 处理删除点击
         *
         * @param position 删除位置
         * @param view 视图对象
         */
        @SuppressLint("NotifyDataSetChanged")
        private fun onActionClick(position: Int, view: View) {
            closeOpenedSwipe()
            // The item is read before removeItem, so the listener gets the deleted item and the
            // fragment can add it to the hidden list; reversing the order would pass the next item
            // or go out of range.
            itemClickListener?.invoke(position, list[position])
            removeItem(position)
        }

        /**
         * 创建视图持有者
         *
         * @param parent 父视图组
         * @param viewType 视图类型
         * @return 创建的视图持有者
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowVH {
            val binding =
                ItemShowIndicatorBinding.inflate(LayoutInflater.from(context), parent, false)
            // Locking stops the user from dragging the swipe layout open by hand.
            binding.swipeRevealLayout.setLockDrag(true)
            return ShowVH(binding)
        }


        /**
         * 删除数据项
         *
         * @param position 删除位置
         */
        @SuppressLint("NotifyDataSetChanged")
        fun removeItem(position: Int) {
            // adapterPosition can be NO_POSITION, which is -1, so out-of-range indices are ignored
            // here.
            if (position >= 0 && position < list.size) {
                list.removeAt(position)
                // A full rebind keeps the last-row divider right after any removal.
                notifyDataSetChanged()
            }
        }


        /**
         * 移动到顶部
         *
         * @param position 移动位置
         */
        @SuppressLint("NotifyDataSetChanged")
        fun moveToTop(position: Int) {
            // 检查索引是否合法
            if (position in 0..<list.size) {
                // 从原列表中取出该元素
                val item = list.removeAt(position)
                // 插入到列表顶部 (索引0)
                list.add(0, item)
                // Example: [A,B,C] with position 2 removes C, giving [A,B], then inserts it at 0,
                // giving [C,A,B]. Out-of-range positions leave the list unchanged.
                notifyDataSetChanged()
            }
        }

        /**
         * 添加数据项
         *
         * @param item 要添加的数据项
         */
        @SuppressLint("NotifyDataSetChanged")
        fun addItem(item: OptionField) {
            list.add(item)
            // New items go to the end, so the row that was last gains a divider, which needs a
            // full rebind.
            notifyDataSetChanged()
        }

        /**
         * 关闭打开的滑动项
         */
        fun closeOpenedSwipe(): Boolean {

            // True only when a tracked layout is still open; it is closed with animation and
            // forgotten. Otherwise false and nothing changes.
            return openedSwipeLayout.takeIf { it?.isOpened == true }?.let {
                it.close(true)
                openedSwipeLayout = null
                true
            } ?: false
        }
    }


    /**
     * 隐藏的适配器
     *
     * @param list 数据列表
     * @param ivClickListener 图标点击监听器
     */
    inner class RvHideAdapter(
        private var list: MutableList<OptionField> = mutableListOf(),
        private var ivClickListener: ((Int, OptionField) -> Unit)? = null
    ) : RecyclerView.Adapter<HideVH>() {
        /**
         * 配置项数据列表
         */
        var items: MutableList<OptionField>
            get() = list
            set(value) {
                list = value
            }

        /**
         * 项点击监听器
         */
        var itemClickListener: ((Int, OptionField) -> Unit)?
            get() = ivClickListener
            set(value) {
                ivClickListener = value
            }

        /**
         * 获取数据项总数
         *
         * @return 数据项数量
         */
        override fun getItemCount(): Int {
            return list.size
        }


        /**
         * 绑定视图持有者
         *
         * @param holder 视图持有者
         * @param position 数据位置
         */
        override fun onBindViewHolder(holder: HideVH, position: Int) {
            holder.apply {
                // The position is captured when the row is bound; every change in this adapter
                // calls notifyDataSetChanged, which binds rows again so the captured index follows
                // the list.
                binding.ivAdd.setOnClickListener { onItemClick(this@RvHideAdapter, position, it) }
                binding.tvIndicator.text = list.getOrNull(position)?.getDisplayText(context) ?: ""
                binding.line.isVisible = position != itemCount - 1
            }
        }


        /**
         * 处理项点击事件
         *
         * @param adapter 适配器对象
         * @param position 项位置
         * @param view 视图对象
         */
        @SuppressLint("NotifyDataSetChanged")
        private fun onItemClick(adapter: RvHideAdapter, position: Int, view: View) {
            // The item is taken before removal so the listener receives it after the list has
            // shrunk.
            val item = adapter.list[position]
            adapter.removeItem(position)
            adapter.itemClickListener?.invoke(position, item)
        }


        /**
         * 添加数据项
         *
         * @param item 要添加的数据项
         */
        @SuppressLint("NotifyDataSetChanged")
        fun addItem(item: OptionField) {
            list.add(item)
            notifyDataSetChanged()
        }

        /**
         * 创建视图持有者
         *
         * @param parent 父视图组
         * @param viewType 视图类型
         * @return 创建的视图持有者
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HideVH {
            val binding =
                ItemHideIndicatorBinding.inflate(LayoutInflater.from(context), parent, false)
            return HideVH(binding)
        }


        /**
         * 删除数据项
         *
         * @param position 删除位置
         */
        @SuppressLint("NotifyDataSetChanged")
        fun removeItem(position: Int) {
            if (position >= 0 && position < list.size) {
                list.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }


    /**
     * 展示列表的视图持有者
     *
     * @param binding 数据绑定对象
     */
    inner class ShowVH(val binding: ItemShowIndicatorBinding) :
        RecyclerView.ViewHolder(binding.root), TaskCallback {

        /**
         * 设置项背景为白色。
         */
        override fun onStart() {
            // Called through the TaskCallback interface this holder implements.
            itemView.setBackgroundResource(ColorResources.white)
        }

        /**
         * 设置项背景为 Material 默认的深主色。
         */
        override fun onStop() {
            itemView.setBackgroundResource(com.google.android.material.R.color.design_default_color_primary_dark)
        }
    }


    /**
     * 视图持有者，用于管理项视图的绑定。
     *
     * @param binding 数据绑定对象
     */
    inner class HideVH(val binding: ItemHideIndicatorBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 展示的适配器
     */
    private val showAdapter = RvShowAdapter()

    /**
     * 隐藏的适配器
     */
    private val hideAdapter = RvHideAdapter()

    /**
     * 刷新数据列表
     */

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshLists(isReset: Boolean = false) {
        // 构建所有数据字段的映射表
        val allLists = OptionSettings.buildOptionMap(isReset)

        // 处理展示列表
        val show = mutableListOf<OptionField>().apply {
            // Key 0 holds the shown fields and key 1 the hidden ones, and a missing key gives an
            // empty list. The fields are copied into new lists, so later edits through the
            // adapters do not change the map's lists.
            allLists[0]?.let { addAll(it) }
        }
        showAdapter.items = show
        /**
         * The whole list was replaced, so a full rebind is needed.
         */
        showAdapter.notifyDataSetChanged()

        // 处理隐藏列表
        val hiddenList = mutableListOf<OptionField>().apply {
            allLists[1]?.let { addAll(it) }
        }
        hideAdapter.items = hiddenList
        hideAdapter.notifyDataSetChanged()

        // 更新显示状态，隐藏列表为空时隐藏指示器
        binding.llHide.isVisible = hiddenList.isNotEmpty()
    }

    private fun updateBasicSettingUi(isReset: Boolean = false) {
        val binding = binding.fragmentDialogOptionSetting
        // Both groups come from one flag, so exactly one of straddle and split starts selected.
        binding.gpStraddle.setGroupSelected(OptionSettings.isStraddleEnabled(isReset)
        )
        binding.gpSplit.setGroupSelected(!OptionSettings.isStraddleEnabled(isReset)
        )
        binding.gpStraddle.setOnClickListeners { view ->
            if (view.isSelected) return@setOnClickListeners
            binding.gpStraddle.setGroupSelected(true)
            binding.gpSplit.setGroupSelected(false)
        }
        binding.gpSplit.setOnClickListeners { view ->
            if (view.isSelected) return@setOnClickListeners
            binding.gpStraddle.setGroupSelected(false)
            binding.gpSplit.setGroupSelected(true)
        }

        // Both check states come from OptionSettings, and isReset true gives the reset values
        // instead of the stored ones.
        binding.cbWeeklyMark.isSelected = OptionSettings.shouldShowWeekly(isReset)

        binding.cbDaysLeft.isSelected = OptionSettings.shouldShowDaysToExp(isReset)

        binding.clWeekly.setOnClickListener {
            // Tapping the whole weekly row toggles cbWeeklyMark.
            onToggleStraddle(binding, it)
        }

        binding.clDaysLeft.setOnClickListener {
            // Tapping the whole days-left row toggles cbDaysLeft.
            onToggleSplit(binding, it)
        }
    }
}
