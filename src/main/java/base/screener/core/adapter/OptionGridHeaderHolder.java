package base.screener.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.adapter.OptionGridRecyclerAdapter;

/**
 * The row an OptionGridRecyclerAdapter shows while it has no contracts (its empty-state view).
 */
public class OptionGridHeaderHolder extends RecyclerView.ViewHolder {
    public final OptionGridRecyclerAdapter adapter;

    public OptionGridHeaderHolder(OptionGridRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
