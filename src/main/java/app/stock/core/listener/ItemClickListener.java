package app.stock.core.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellevik.stockscreener.entity.FilledEntity;
import com.ellevik.stockscreener.fragment.PendingFragment;

/**
 * A tap on a pending order row: the row is chosen (its edit and cancel buttons show), or cleared
 * when it was chosen; every other row is cleared.
 */
public class ItemClickListener implements OnItemClickListener {
    private final PendingFragment fragment;

    public ItemClickListener(PendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        for (int i = 0; i < fragment.mList.size(); i++) {
            FilledEntity entity = fragment.mList.get(i);
            entity.setIsChoose(i == position && entity.getIsChoose() == 0 ? 1 : 0);
        }
        fragment.mAdapter.notifyDataSetChanged();
    }
}
