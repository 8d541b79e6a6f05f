/*
 * Shows hot trending topics as rows with a cover image and a title. setTrendings replaces the
 * list, with null becoming empty, and rebinds everything. Each bind loads the cover through Glide
 * or falls back to the default icon, sets the title, adds a TrendingLayoutListener to the title's
 * view tree observer, and sets a click listener built from this adapter and the item. The
 * TextItemListener and the holder's views can be read through static accessors.
 */
package com.ellevik.stockscreener.adapter;

import com.bumptech.glide.Glide;
import app.common.core.adapter.TrendingItemClickListener;
import app.common.core.adapter.TrendingLayoutListener;
import shared.stock.core.listener.TextItemListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.HotTrending;

import java.util.ArrayList;
import java.util.List;

public class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.TrendingViewHolder> {

    /**
     * Kept non-null by the constructor and setTrendings, and getItemCount relies on that.
     */
    public List<HotTrending> trendings;
    /**
     * There is no constructor parameter for this. It is taken from the first parent in
     * onCreateViewHolder and then used for inflation and Glide.
     */
    public Context mContext;
    public TextItemListener listener;

    public TrendingAdapter() {
        this.trendings = new ArrayList<>();
    }

    public static TextItemListener getListener(TrendingAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Stores the caller's list by reference.
     */
    public void setTrendings(List<HotTrending> trendings) {
        this.trendings = trendings == null ? new ArrayList<>() : trendings;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TrendingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_trending, null);
        return new TrendingViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return trendings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TrendingViewHolder holder, int position) {
        if (trendings.size() == 0) {
            return;
        }
        // A stale position or a null entry returns early, leaving the holder's previous image and
        // title on screen.
        if (position < 0 || position >= trendings.size()) {
            return;
        }
        HotTrending hotTrending = trendings.get(position);
        if (hotTrending == null) {
            return;
        }
        String title = hotTrending.getTrendingName();
        String imageUrl = hotTrending.getImgUrl();
        // With an empty or null URL no load starts; any pending load is cleared and the default icon shown.
        if (!TextUtils.isEmpty(imageUrl)) {
            // The placeholder shows until the image arrives, and the request is tied to mContext.
            Glide.with(mContext)
                    .load(imageUrl)
                    .placeholder(R.drawable.default_trending_icon)
                    .into(holder.coverView);
        } else {
            Glide.with(mContext).clear(holder.coverView);
            holder.coverView.setImageResource(R.drawable.default_trending_icon);
        }
        holder.titleView.setText(title);
        // Every bind adds another global layout listener, built with this adapter and this holder.
        ViewTreeObserver vto = holder.titleView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new TrendingLayoutListener(this, holder));
        // The listener captures the item itself, not its position.
        holder.itemView.setOnClickListener(new TrendingItemClickListener(this, hotTrending));
    }

    public void setListener(TextItemListener listener) {
        this.listener = listener;
    }

    public static class TrendingViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverView;
        public TextView titleView;

        public TrendingViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.trending_cover);
            titleView = itemView.findViewById(R.id.trending_title);
        }

        /**
         * Static accessors that let other classes reach a holder's cover and title views.
         */
        public static ImageView getCoverView(TrendingViewHolder holder) {
            return holder.coverView;
        }

        public static TextView getTitleView(TrendingViewHolder holder) {
            return holder.titleView;
        }
    }
}
