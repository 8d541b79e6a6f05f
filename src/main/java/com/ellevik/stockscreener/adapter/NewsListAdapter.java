/*
 * Shows a market-price header above a growing list of news rows in one RecyclerView. Position 0 is
 * always the header and every later position maps to the news list shifted by one, so the count is
 * the list size plus one even before any news arrives. The header holder is kept in a field when
 * it is created, and the two update methods push price and ratio figures straight into its views;
 * calls made before it exists are dropped. News rows show the title and a date parsed from the
 * item's ctime, and each gets a NewsItemClick built with the adapter, index and item.
 */
package com.ellevik.stockscreener.adapter;

import com.bumptech.glide.Glide;
import com.ellevik.stockscreener.util.NumberUtils;
import base.screener.core.adapter.NewsItemClick;
import com.ellevik.stockscreener.util.DateUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.News;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Appended to by addNews and read at position minus one during binding; it starts empty rather
     * than null.
     */
    public List<News> news = new ArrayList<>();

    public NewsClickListener listener;

    /**
     * Set by onCreateViewHolder for view type 0 and null until then, which is why both header
     * update methods check it before use.
     */
    public NewsHeaderHolder holder;

    /**
     * Filled lazily from the first parent seen in onCreateViewHolder, then used for inflation and
     * for Glide.
     */
    public Context mContext;

    /**
     * Appends rather than replaces, so repeated batches accumulate; a null or empty batch leaves
     * both list and display unchanged. The full refresh also rebinds the header row.
     */
    public void addNews(List<News> news) {
        if (news == null || news.size() == 0) {
            return;
        }
        if (this.news == null) {
            this.news = new ArrayList<>();
        }
        this.news.addAll(news);
        notifyDataSetChanged();
    }

    /**
     * The figures are formatted and shown only if the header holder already exists; nothing is
     * stored to apply later.
     */
    public void updateHeaderRatios(double marketPriceTurnOverShow, double marketPriceChangeShow,
                                   double marketPriceChangePercentShow) {
        if (holder != null) {
            holder.bindRatios(marketPriceTurnOverShow, marketPriceChangeShow, marketPriceChangePercentShow);
        }

    }

    public void updateHeaderPrices(double marketPriceOpenShow, double marketPriceMaxShow,
                                   double marketPriceMinShow, double marketPriceCloseShow, double marketPriceVolumeShow, double
                                           marketPriceAmountShow) {
        if (holder != null) {
            holder.bindPrices(marketPriceOpenShow, marketPriceMaxShow, marketPriceMinShow, marketPriceCloseShow, marketPriceVolumeShow, marketPriceAmountShow);
        }

    }

    @Override
    public int getItemCount() {

        // The extra one is the header row: with 3 news items the count is 4.
        return news.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header (type 0); every other position is a news row (type 1),
        // matching the two branches in onCreateViewHolder.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsItemHolder) {
            // Adapter positions are offset by the header, so position 2 binds news index 1.
            final int newsIndex = position - 1;
            NewsItemHolder newsItemHolder = (NewsItemHolder) holder;
            final News newsItem = news.get(newsIndex);
            NewsItemHolder.getTitleView(newsItemHolder).setText(newsItem.getTitle());
            try {
                // ctime must be a decimal long. If parsing fails, the time view is cleared.
                long time = Long.parseLong(newsItem.getCtime());
                NewsItemHolder
                        .getTimeView(newsItemHolder)
                        .setText(DateUtils.formatTimeStampToPattern(time, "yyyy-MM-dd"));

            } catch (NumberFormatException e) {
                e.printStackTrace();
                NewsItemHolder.getTimeView(newsItemHolder).setText("");
            }

            String imageUrl = "";
            if (!TextUtils.isEmpty(imageUrl)) {
                NewsItemHolder.getImageView(newsItemHolder).setVisibility(View.VISIBLE);
                Glide.with(mContext).load(imageUrl).into(NewsItemHolder.getImageView(newsItemHolder));
            }

            // A new click object is made on each bind so its index and item match what the
            // recycled row now shows.
            newsItemHolder.itemView.setOnClickListener(new NewsItemClick(this,newsIndex,newsItem));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // Inflating with a null root means layout params declared on the XML root are not applied.
        // The new header holder replaces the stored one, so later header updates reach the live
        // header view.
        if (viewType == 0) {
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.view_news_header, null);
            holder = new NewsHeaderHolder(headerView);
            return holder;
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_news_item, null);
            return new NewsItemHolder(itemView);
        }
    }


    /**
     * Holds the title, time and image views of one news row; the static getters just return its
     * fields.
     */
    static class NewsItemHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView timeView;
        public ImageView imageView;

        public NewsItemHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title_view);
            timeView = (TextView) itemView.findViewById(R.id.time_view);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
        }

        public static TextView getTitleView(NewsItemHolder holder) {
            return holder.titleView;
        }

        public static TextView getTimeView(NewsItemHolder holder) {
            return holder.timeView;
        }

        public static ImageView getImageView(NewsItemHolder holder) {
            return holder.imageView;
        }
    }

    /**
     * Looks up the nine header text views once by id, so later updates only set text.
     */
    static class NewsHeaderHolder extends RecyclerView.ViewHolder {

        public TextView openText;
        public TextView highText;
        public TextView lowText;
        public TextView closeText;
        public TextView volumeText;
        public TextView amountText;
        public TextView ratioText;
        public TextView changeText;
        public TextView turnoverText;

        public NewsHeaderHolder(@NonNull View itemView) {
            super(itemView);
            openText = (TextView) itemView.findViewById(R.id.open_text);
            highText = (TextView) itemView.findViewById(R.id.high_text);
            lowText = (TextView) itemView.findViewById(R.id.low_text);
            closeText = (TextView) itemView.findViewById(R.id.close_text);
            volumeText = (TextView) itemView.findViewById(R.id.volume_text);
            amountText = (TextView) itemView.findViewById(R.id.amount_text);
            ratioText = (TextView) itemView.findViewById(R.id.ratio_text);
            changeText = (TextView) itemView.findViewById(R.id.change_text);
            turnoverText = (TextView) itemView.findViewById(R.id.turnover_ratio_text);

        }

        /**
         * Turnover and change go through formatDouble, while the change percent uses
         * formatCompact.
         */
        public void bindRatios(double marketPriceTurnOverShow, double marketPriceChangeShow, double marketPriceChangePercentShow) {
            turnoverText.setText(NumberUtils.formatDouble(marketPriceTurnOverShow));
            changeText.setText(NumberUtils.formatDouble(marketPriceChangeShow));
            ratioText.setText(NumberUtils.formatCompact(marketPriceChangePercentShow));
        }

        /**
         * Open, high, low, close and volume use formatNumber; only the amount uses formatCompact.
         */
        public void bindPrices(double marketPriceOpenShow, double marketPriceMaxShow,
                               double marketPriceMinShow, double marketPriceCloseShow,
                               double marketPriceVolumeShow, double marketPriceAmountShow) {
            openText.setText(NumberUtils.formatNumber(marketPriceOpenShow));
            highText.setText(NumberUtils.formatNumber(marketPriceMaxShow));
            lowText.setText(NumberUtils.formatNumber(marketPriceMinShow));
            closeText.setText(NumberUtils.formatNumber(marketPriceCloseShow));
            volumeText.setText(NumberUtils.formatNumber(marketPriceVolumeShow));
            amountText.setText(NumberUtils.formatCompact(marketPriceAmountShow));
        }
    }

    public void setListener(NewsClickListener listener) {
        this.listener = listener;
    }

    public interface NewsClickListener {
        void onNewsClick(int index, News news);
    }
}
