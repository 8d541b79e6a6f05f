/*
 * Shows the messages of one topic in a full-screen dialog that the user can drag sideways to
 * dismiss, with a chat input bar at the bottom. Several instances can be stacked in the same
 * fragment manager. The first one enters from the bottom and later ones enter from the right.
 * newInstance packs the arguments, onCreate reads them, and onCreateView builds the slide pane,
 * binds the views and fills the list. While the top instance is dragged or its bottom view moves,
 * setFragmentsVisible shows or hides the bottom views of the instances beneath it.
 */
package com.welvevik.train.im.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.slidingpanelayout.widget.SlidingPaneLayout

import com.evtanix.imsdk.msg.model.Message
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevik.train.common.TipViewBuilder
import com.welvevik.train.common.imagepicker.ImagePickerManager
import com.welvevik.train.im.IMUserSelectPage
import com.welvevik.train.im.adapter.IMTopicListAdapter
import com.welvevik.train.im.dialogfragment.BaseDialogFragment
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.im.widget.EmotionsKeyBoardLayout
import com.welvevik.train.utils.RouterUtils
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.widget.IMBottomView
import com.welvevik.util.Log

import java.io.File

import unnamed.AnimIds2
import unnamed.DrawableResourceIds2
import unnamed.LayoutIds5
import unnamed.StringRes2
import unnamed.ViewIds6

@SupportPage(cbasId = "fragment_topic_list", frameId = 10271)
class TopicListFragment : BaseDialogFragment(), SlidingPaneLayout.PanelSlideListener, EmotionsKeyBoardLayout.KeyBoredListener, View.OnClickListener {
    /**
     * ------------ Static Fields ------------
     */
    companion object {
        /**
         * 获取一个实例.
         *
         * @param isFirst 是否是第一层
         * @return 返回一个Fragment
         */
        @JvmStatic
        fun newInstance(isFirst: Boolean, list: ArrayList<Parcelable>): TopicListFragment {
            // The key constants are instance properties, so an instance has to exist before the
            // Bundle can be filled.
            val fragment = TopicListFragment()
            val params = Bundle()
            params.putBoolean(fragment.PARAM_KEY, isFirst)
            params.putParcelableArrayList(fragment.PARAM_LIST_KEY, list)
            fragment.arguments = params
            return fragment
        }
    }

    private val TAG = TopicListFragment::class.java.simpleName
    private val PARAM_KEY = "isFirstPage"
    private val PARAM_LIST_KEY = "data_list"
    private lateinit var mSlidePaneLayout: SlidingPaneLayout
    private lateinit var mBottomView: IMBottomView
    private var isFirstPage = false
    /**
     * onCreate replaces this with the argument list. If the arguments hold no list under the key,
     * this becomes null and the list-filling loop is skipped.
     */
    private var mList: MutableList<Message>? = mutableListOf()
    /**
     * mSending and currentTime together guard onSendBtnClick against repeated taps within
     * maxClickTime milliseconds.
     */
    private var mSending: Boolean = false
    private var currentTime: Long = 0
    private val maxClickTime = 1500L
    private lateinit var mRoot: EmotionsKeyBoardLayout
    private var imTopicListAdapter: IMTopicListAdapter? = null
    /**
     * Holds the pictures already picked; MAX_PIC_COUNT minus its size is how many more the picker
     * may return.
     */
    private lateinit var mSelectedPicList: List<File>
    private val MAX_PIC_COUNT = 9
    private lateinit var rotate: RotateAnimation
    private lateinit var mIvClose: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mRefresh: ImageView
    private lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var mListView: ListView
    private lateinit var mGoTop: ImageView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is shown without a title bar, so the inflated layout fills the whole window.
        setStyle(STYLE_NO_TITLE, 0)
        arguments?.run {
            isFirstPage = getBoolean(PARAM_KEY)
            mList = getParcelableArrayList(PARAM_LIST_KEY)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val lp = window.attributes
                // The gravity and the window animation both depend on isFirstPage, so a
                // first-layer dialog slides up from the bottom and deeper layers slide in from the
                // right.
                lp.gravity = if (isFirstPage) Gravity.BOTTOM else Gravity.RIGHT
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT // 设置Dialog水平方向上填满.
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT // 设置Dialog在垂直方向上填满
                lp.windowAnimations = if (isFirstPage) AnimIds2.AnimDownToTop else AnimIds2.AnimRightToLeft
                window.attributes = lp
                // A transparent window background keeps the default dialog frame from showing
                // behind the transparent pane added in initSlideBackClose.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(LayoutIds5.tg_fragment_topic_list, container, false)
        initSlideBackClose(rootView)
        // With SOFT_INPUT_ADJUST_NOTHING the window neither resizes nor pans when the soft
        // keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return rootView
    }

    /**
     * 侧滑关闭功能.
     */
    private fun initSlideBackClose(rootView: View) {
        mSlidePaneLayout = rootView.findViewById(ViewIds6.slide)
        // Sets the private mOverhangSize field to 0 by reflection so the sliding pane can be
        // dragged all the way across. If the field is missing or not writable, the exception is
        // printed and the default overhang stays.
        try {
            // 动态获取私有变量,反射属性
            val mOverhangSize = SlidingPaneLayout::class.java.getDeclaredField("mOverhangSize") //mOverhangSize是SlidingPaneLayout原有的private属性
            mOverhangSize.isAccessible = true
            mOverhangSize.set(mSlidePaneLayout, 0)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mSlidePaneLayout.setPanelSlideListener(this)
        //设置颜色
        mSlidePaneLayout.sliderFadeColor = resources.getColor(android.R.color.transparent)
        //干掉半透明
        val view = View(requireContext())
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.layoutParams = params
        view.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The empty transparent view inserted at index 0 becomes the pane under the inflated
        // content. Dragging the content fully aside therefore reveals nothing, and onPanelOpened
        // then dismisses the dialog.
        mSlidePaneLayout.addView(view, 0)
        // All view binding happens here, so every lateinit view is set before onCreateView
        // returns.
        initView(rootView);
    }

    private fun initView(rootView: View) {
        mBottomView = rootView.findViewById(ViewIds6.bottom_scroll_view)
        mRoot = rootView.findViewById(ViewIds6.root)
        mIvClose = rootView.findViewById(ViewIds6.iv_close)
        mTvTitle = rootView.findViewById(ViewIds6.tv_title)
        mRefresh = rootView.findViewById(ViewIds6.refresh)
        mRefreshLayout = rootView.findViewById(ViewIds6.refreshLayout)
        mListView = rootView.findViewById(ViewIds6.listView)
        mGoTop = rootView.findViewById(ViewIds6.goTop)
        mRoot.setSimpleMode(true)
        mRoot.addKeyBoardListener(this)
        mIvClose.setOnClickListener(this)
        mRefresh.setOnClickListener(this)
        mGoTop.setOnClickListener(this)
        mBottomView.setCloseListener(object : IMBottomView.OnCloseListener {
            override fun movingBottom() {
                setFragmentsVisible(false)
                Log.i(TAG, "movingBottom")
            }

            override fun backToTop() {
                setFragmentsVisible(true)
                Log.i(TAG, "scrollTop")
            }

            override fun close() {
                // Dismisses every TopicListFragment in this fragment manager, this one included,
                // so the whole stack closes at once.
                val fragments = fragmentManager?.fragments
                fragments?.forEach {
                    if (it is TopicListFragment) {
                        it.dismiss()
                    }
                }
                Log.i(TAG, "close")
            }

        })
        mSelectedPicList = mutableListOf()
        // Rotates a full turn about the view's own center in 300 ms, and is played each time the
        // refresh icon is clicked.
        rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 300
        initListView()
        initRefreshLayout()
        mTvTitle.text = "#我是一个话题(12条消息)"
    }


    private fun initRefreshLayout() {
        // Pull-to-refresh is turned off, and its listener does nothing.
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setOnRefreshListener {

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListView() {
        imTopicListAdapter = IMTopicListAdapter(requireContext())
        val emptyView = TipViewBuilder.createEmptyView(requireContext(), DrawableResourceIds2.tgbase_tip_list_no_data, StringRes2.tg_str_no_data)
        mListView.emptyView = emptyView
        mListView.adapter = imTopicListAdapter
        setListViewTouchListener()
        mListView.setOnScrollListener(object : AbsListView.OnScrollListener {

            // Kept so the lvScrollY getter knows which position is at the top of the list.
            private var mCurFirstVisibleItem = 0

            @SuppressLint("UseSparseArrays")
            private val mSelectHeightList = SparseArray<ItemRecord>(0)

            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
            }

            /**
             * @param firstVisibleItem 当前第一个可见的条目位置
             * @param visibleItemCount 当前可用显示的条目数
             * @param totalItemCount 总共的条目总数
             */
            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                mCurFirstVisibleItem = firstVisibleItem
                val childAt = view?.getChildAt(0)
                if (childAt != null) {
                    // The record for this position is reused if one exists, so each position keeps
                    // a single entry that is updated on every scroll callback.
                    val itemRecord = mSelectHeightList.get(firstVisibleItem) ?: ItemRecord()
                    itemRecord.height = childAt.height
                    itemRecord.top = childAt.top
                    mSelectHeightList.append(firstVisibleItem, itemRecord)
                    val listViewY = lvScrollY
                    Log.i(TAG, "$listViewY----refreshH--->${childAt.height}")
                    // The go-to-top button appears only once the scrolled distance exceeds the
                    // refresh layout's height. For example, with heights 100 and 120 at positions
                    // 0 and 1 and position 2 at top -30, the distance is 250; with a layout 800
                    // high the button stays GONE.
                    mGoTop.visibility = if (listViewY <= mRefreshLayout.height) View.GONE else View.VISIBLE
                }
            }

            /**
             * 获取竖直方向滑动距离
             *
             * @return 竖直方向滑动距离
             */
            private val lvScrollY: Int
                get() {
                    // Sums the recorded heights of all positions above the first visible one. A
                    // position with no record adds 0.
                    var h = 0
                    if (mCurFirstVisibleItem > 0) {
                        for (i in 0 until mCurFirstVisibleItem) {
                            h += mSelectHeightList.get(i)?.height ?: 0
                        }
                    }
                    val record = mSelectHeightList.get(mCurFirstVisibleItem)
                    // The first child's top is zero or negative when it is partly scrolled off, so
                    // subtracting it adds the hidden part.
                    return h - (record ?: ItemRecord()).top
                }
        })
        // Each Message is wrapped in an IMMessage, and hidden and command messages are left out of
        // the adapter.
        mList?.forEach {
            val imMessage = IMMessage(it)
            if (imMessage.isHideMsg().not() && imMessage.isCmd().not()) {
                imTopicListAdapter?.add(imMessage)
            }
        }
        // The adapter is notified once, after all items have been added.
        imTopicListAdapter?.notifyDataSetChanged()
    }

    /**
     * When the function panel or keyboard pops up, the list jumps to its last item after a 100 ms
     * delay.
     */
    override fun onFuncPop(height: Int) {
        mListView.postDelayed({
            imTopicListAdapter?.run {
                mListView.setSelection(count - 1)
            }
        }, 100)
    }

    override fun onPanelSlide(panel: View, slideOffset: Float) {
        Log.i(TAG, "-onPanelSlide");
        // While the top pane is being dragged, the layers beneath it are made visible so they show
        // through.
        setFragmentsVisible(true)
    }

    override fun onPanelOpened(panel: View) {
        // An opened panel means the content has been slid fully aside, so the dialog is dismissed.
        dismiss()
        Log.i(TAG, "-onPanelOpened");
    }

    override fun onPanelClosed(panel: View) {
        if (panel is IMBottomView) {
            panel.recoverViewPosition()
        }
        Log.i(TAG, "-onPanelClosed");
    }

    /**
     * 设置是否可见
     */
    fun setLayoutVisible(isVis: Boolean) {
        // Other instances call this through setFragmentsVisible, and this instance's views may not
        // have been created yet.
        if (::mBottomView.isInitialized) {
            mBottomView.visibility = if (isVis) View.VISIBLE else View.GONE
        }
    }

    private fun refreshSendButton(s: Editable) {
        // The trim removes every character up to and including a space, so input made only of
        // whitespace counts as empty and keeps the multimedia button visible.
        if (!TextUtils.isEmpty(s.toString().trim { it <= ' ' })) {
            mRoot.mBtnSend.visibility = View.VISIBLE
            mRoot.moreBtnSend.isEnabled = true
            //隐藏多媒体按钮
            mRoot.btnMultimedia.visibility = View.GONE
        } else {
            mRoot.btnMultimedia.visibility = View.VISIBLE
            mRoot.mBtnSend.visibility = View.GONE
            mRoot.moreBtnSend.isEnabled = false
        }
    }

    override fun onVoiceOrTextClick() {
        if (!mRoot.isEtChatShow) {
            showText()
            mRoot.openSoftKeyboard()
        }
    }

    override fun onSendBtnClick(text: CharSequence?) {
        // currentTime is updated only when a tap is accepted. For example, after a tap accepted at
        // 1000 ms, a tap at 2000 ms is ignored (1000 < 1500) and a tap at 2600 ms goes through.
        if (System.currentTimeMillis() - currentTime < maxClickTime) {
            return
        }
        currentTime = System.currentTimeMillis()
        if (mSending) {
            return
        }
        mSending = true
        // The input is cleared and the text is shown in a toast. mSending is reset in the same
        // call.
        mRoot.etChat.setText("")
        ToastUtils.showShortToast(requireContext(), text?.toString())
        mSending = false
    }

    override fun onPicClick() {
        // With 9 pictures already held, a toast is shown instead; otherwise the picker may return
        // 9 minus the current count, which is 9 when none are held.
        if (mSelectedPicList.size == MAX_PIC_COUNT) {
            ToastUtils.showShortToast(requireContext(), resources.getString(StringRes2.tg_str_max_select_pic))
            return
        }
        ImagePickerManager.getInstance().requestImagePicker(requireActivity(), MAX_PIC_COUNT - mSelectedPicList.size, true)
    }

    override fun showText() {
        mRoot.setEtChatShow(0)
        mRoot.mBtnVoice.visibility = View.GONE
    }

    override fun showVoice() {
        mRoot.mBtnVoice.visibility = View.GONE
        mRoot.closeSoftKeyboard()
    }

    override fun etChatAfterTextChanged(s: Editable) {
        refreshSendButton(s)
    }

    override fun etChatTextChanged(substr: String?) {
        // Opens the user-selection page only when the changed substring is exactly "@".
        if (TextUtils.equals(substr, "@")) {
            RouterUtils.navigateTo(10216, IMUserSelectPage.Param(5, ""))
        }
    }

    /**
     * 设置除最上层外的各层Fragment是否可见
     */
    private fun setFragmentsVisible(isVisible: Boolean) {
        // The index runs over every fragment in the manager, not only TopicListFragments. The last
        // fragment, the top-most one, is always skipped, and only layers whose visibility differs
        // are changed.
        val fragmentList = fragmentManager?.fragments
        fragmentList?.forEachIndexed { index, fragment ->
            if (fragment is TopicListFragment) {
                if (fragment.isLayoutVisible() != isVisible && index != fragmentList.lastIndex) {
                    fragment.setLayoutVisible(isVisible)
                }
            }
        }
    }

    /**
     * 当前Fragment是否可见
     */
    fun isLayoutVisible(): Boolean {
        // Reports false until the bottom view has been bound.
        return if (::mBottomView.isInitialized) {
            mBottomView.visibility == View.VISIBLE
        } else {
            false
        }
    }

    override fun onClick(v: View?) {
        // Each branch matches the clicked view against one of the bound view references.
        when (v) {
            mIvClose -> {
                dismiss()
            }
            mRefresh -> {
                mRefresh.startAnimation(rotate)
            }
            mGoTop -> {
                mListView.setSelection(0)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setListViewTouchListener() {
        mListView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // While the function panel or the keyboard is open, the first touch on the
                    // list only closes the keyboard and is consumed, so it does not reach the list
                    // items. Otherwise false lets the ListView handle the touch as usual.
                    if (mRoot.isFuncOrKeyboardPop()) {
                        mRoot.closeSoftKeyboard()
                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * One ItemRecord per list position, written in onScroll and summed by lvScrollY.
     */
    class ItemRecord {
        var height: Int = 0//条目的高度
        var top: Int = 0//条目在当前屏幕顶点的y坐标
    }
}
