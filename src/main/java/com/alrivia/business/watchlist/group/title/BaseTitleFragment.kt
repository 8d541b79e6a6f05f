/*
 * Title bar for one watchlist module, with an expand/collapse arrow kept in step with the page
 * view model. The module bean comes from the enclosing group's view model, or from the page's
 * top-module LiveData when that lookup throws. The arrow state starts from isExpend, flips on
 * click and is written back through setBarStatus, and is replaced whenever liveBarStatus sends a
 * pair for this bean. Subclasses call super.onViewCreated first, so bean is set before they read
 * it.
 */
package com.alrivia.business.watchlist.group.title

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.alrivia.business.common.fragment.SimpleAdapterViewFragment
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListPageViewModel
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.alrivia.business.watchlist.group.module.GroupDataViewModel

internal open class BaseTitleFragment constructor(
    @LayoutRes val layoutId: Int
) : SimpleAdapterViewFragment() {
    internal var viewModel: WatchListPageViewModel? = null
    internal var bean: WatchListModuleBean? = null
    private var isTheTop: Boolean = false
    private var expendView: ImageView? = null
    private var currentModule: WatchListModuleBean? = null
    /**
     * Drives the arrow image: true shows the up arrow, false the down arrow.
     */
    private var status = true//true-->open   false-->close


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout comes from the constructor, so each subclass supplies its own title layout.
        layout = layoutId
        reuseView = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = WatchListPageViewModel.of(this)
        // An exception from GroupDataViewModel.of is the only way a top-module title is told apart
        // from a grouped one.
        try {
            val liveData = GroupDataViewModel.of(this).liveModule
            bean = liveData.value
        } catch (e: Exception) {
            // No group module available: this title belongs to the top module
            isTheTop = true
            val liveData = viewModel!!.liveTopModuleBean
            bean = liveData.value
        }
        // Updates for other modules are ignored, because the pair's first element must equal this
        // bean's toString().
        viewModel?.liveBarStatus?.observe(viewLifecycleOwner) {
            if (it.first==bean?.toString()){
                status = it.second
                renderImg()
            }
        }

        expendView = view.findViewById(R.id.mywatchlist_module_expand)
        status = viewModel?.isExpend(bean) ?: true
        renderImg()
        currentModule = bean
        expendView?.setOnClickListener {
            // A top title adds 1 to the liveCloseTopView counter and hides itself. postValue
            // delivers the new count later on the main thread, and the !! needs the counter to
            // already hold a value.
            if (isTheTop) {
                viewModel?.liveCloseTopView?.let { mutableLiveData ->
                    mutableLiveData.postValue(mutableLiveData.value!!.plus(1))
                }
                view.visibility = View.GONE
            }
            status = !status
            renderImg()
            // Sends the new state for currentModule, which is the bean captured when the view was
            // created.
            viewModel?.setBarStatus(currentModule, status)
        }
        if (viewModel?.isExpend(bean) == true) {
            expendView?.setImageResource(R.mipmap.watchlist_icon_arrow_up)
        } else {
            expendView?.setImageResource(R.mipmap.watchlist_icon_arrow_down)
        }
    }
    fun renderImg(){
        if (status) {
            expendView?.setImageResource(R.mipmap.watchlist_icon_arrow_up)
        } else {
            expendView?.setImageResource(R.mipmap.watchlist_icon_arrow_down)
        }
    }
}
