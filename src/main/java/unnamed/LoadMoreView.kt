/*
 * Supplies the load-more footer for a brvah adapter: createItemView builds the item from the
 * dk_brvah_quick_view_load_more layout, and each state getter returns the holder's child view by
 * id for complete, end, fail or loading.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.didichuxing.doraemonkit.widget.brvah.viewholder.BaseViewHolder

class LoadMoreView : AbstractLoadMoreView() {

    override fun createLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(IdRes4.load_more_load_complete_view)
    }

    override fun createLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(IdRes4.load_more_load_end_view)
    }

    override fun createLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(IdRes4.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(IdRes4.load_more_loading_view)
    }

    override fun createItemView(parent: ViewGroup): View {
        return parent.getItemView(DoKitLayoutIds.dk_brvah_quick_view_load_more)
    }
}
