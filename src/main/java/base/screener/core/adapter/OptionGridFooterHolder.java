package base.screener.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.adapter.OptionGridRecyclerAdapter;

/**
 * The footer row of an OptionGridRecyclerAdapter, holding the footer view the adapter was given.
 */
public class OptionGridFooterHolder extends RecyclerView.ViewHolder {
    public final OptionGridRecyclerAdapter adapter;

    public OptionGridFooterHolder(OptionGridRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
