/*
 * A RecyclerView adapter for chart period choices that draws each item as a text label. Every item
 * gets a fixed width worked out from the screen width, and the selected item is drawn with a
 * rounded colored background. The list is replaced in full through notifyDataSetChanged(List), and
 * a tap reports the item's period to an optional listener.
 */
package com.alrivia.business.quotechart.gglite.period;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.quotechart.R;
import com.landevex.skinwidget.base.SkinTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtils4;
import unnamed.ShapeBackgroundBuilder;

/**
 * 周期列表的adapter
 */
public class PeriodAdapter extends RecyclerView.Adapter<PeriodAdapter.PeriodHolder> {
    /**
     * An adapter-owned copy that the overload below clears and refills, so the caller's list is
     * never held by reference.
     */
    private List<PeriodEntity> mData = new ArrayList<>();
    private Context mContext;
    private PeriodOnClickListener periodOnClickListener = null;

    public PeriodAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces all items and redraws the whole list; an empty list leaves the adapter with no
     * rows.
     */
    public void notifyDataSetChanged(List<PeriodEntity> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public void setPeriodOnClickListener(PeriodOnClickListener periodOnClickListener) {
        this.periodOnClickListener = periodOnClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull PeriodHolder holder, int position) {
        PeriodEntity entity = mData.get(position);
        holder.nameTv.setText(entity.getPeriodName());
        // Selected items get white text on a rounded background with day and night colors;
        // unselected items get blue text, and their background is cleared because recycled holders
        // may still carry the selected shape.
        if (entity.isSelected()) {
            holder.nameTv.setTextColorResource(R.color.lh_color_white_text);
            ShapeBackgroundBuilder shapeBackgroundBuilder = new ShapeBackgroundBuilder();
            shapeBackgroundBuilder.setRadiusAndColors(mContext.getResources().getDimension(com.alrivia.business.R.dimen.dp_4), mContext.getResources().getColor(R.color.lh_theme_color_blue), mContext.getResources().getColor(R.color.lh_theme_color_blue_night));
            holder.nameTv.setBackground(shapeBackgroundBuilder);
        } else {
            holder.nameTv.setTextColorResource(R.color.lh_theme_color_blue);
            holder.nameTv.setBackground(null);
        }
        // The entity is captured at bind time, so a tap reports the period of the item as it was
        // bound; no listener means the tap is ignored.
        holder.itemView.setOnClickListener(view -> {
            if (periodOnClickListener != null) {
                periodOnClickListener.onPeriodClick(entity.getPeriod());
            }
        });

    }

    @NonNull
    @Override
    public PeriodHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int screenWidth = ScreenUtils4.getRealScreenWidth();
        int parentSpace = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20);
        int spaceWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_26);
        int latWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_6);
        int qualityWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_61);
        // The row fits five items in the screen width minus twice dp_20, dp_26, dp_6 and dp_61. If
        // these resolve to 20, 26, 6 and 61 px on a 400 px screen, the width is (400 − 40 − 26 − 6
        // − 61) / 5 = 267 / 5 = 53 px, because integer division drops the remainder.
        int itemWidth = (screenWidth - (parentSpace * 2) - spaceWidth - latWidth - qualityWidth) / 5;
        // Inflated with no parent, so the layout params are set explicitly just below.
        View rootView = View.inflate(mContext, com.ellevik.stockscreener.R.layout.item_period, null);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_23)));
        return new PeriodHolder(rootView);
    }


    public static class PeriodHolder extends RecyclerView.ViewHolder {
        public SkinTextView nameTv;

        public PeriodHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(com.ellevik.stockscreener.R.id.period_name_tv);
        }
    }

    /**
     * Receives the period of the tapped item rather than its position.
     */
    public interface PeriodOnClickListener {
        void onPeriodClick(KlinePeriod period);
    }
}
