/*
 * Supplies the load-more footer views for a BRVAH list. getRootView inflates the footer layout,
 * and each state getter returns one child of it by id. The base class switches between these
 * children by load state.
 */
package unnamed

import com.chad.library.adapter.base.util.getItemView

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LoadMoreViewProvider : BaseLoadMoreView() {

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_fail_view)

    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_loading_view)

    /**
     * The views returned by the state getters must exist in this layout, or getView fails.
     */
    override fun getRootView(parent: ViewGroup): View =
        parent.getItemView(R.layout.brvah_quick_view_load_more)

}
