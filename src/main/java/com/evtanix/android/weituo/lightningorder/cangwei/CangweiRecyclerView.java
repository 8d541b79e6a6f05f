/*
 * Shows a horizontal row of quantity presets for quick order entry, ending in an edit entry, and
 * reports taps to an ItemClickListener2. The entries come from CangweiManager's cached list or
 * from updateQuickPositionList. mode, side and stockCode are stored on the view and read by the
 * adapter when it builds the label for a type-5 preset, which chooses between a close-position
 * text and a maximum text depending on the current account's amount for the stock. When selection
 * is on, binding tags each cell with its count, its max count and a selectable flag, and
 * onViewAdded compares them with the adapter's numerator and denominator to choose a highlighted
 * or plain background. A per-user preference records the first tap on the edit entry.
 */
package com.evtanix.android.weituo.lightningorder.cangwei;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.R;
import com.alrivia.business.trade.model.TradeSide;
import com.evtanix.middleware.MiddlewareProxy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.CangweiManager;
import unnamed.QuantityInfo;
import unnamed.SharedPrefs;
import unnamed.StyleableAttrIds;
import unnamed.TradeAccountCache;
import unnamed.ThemeResourceManager;

public class CangweiRecyclerView extends RecyclerView {
    /**
     * Loaded from preferences in the constructor, and set to true on the first tap on the edit
     * entry.
     */
    public boolean guideShown = false;
    /**
     * Only compared with 1, in getItemText.
     */
    public int mode;
    public String stockCode;
    public TradeSide side;
    public CangweiRecyclerView.CangweiAdapter adapter;
    public CangweiRecyclerView.ItemClickListener2 itemClickListener;

    public CangweiRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The styled attributes are obtained and released at once, and no value is read from them.
        context.obtainStyledAttributes(attrs, StyleableAttrIds.CangweiRecyclerView).recycle();
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setHasFixedSize(true);
        adapter = new CangweiAdapter();
        // Runs before setAdapter because it fills the adapter that was just created.
        updateDataList();
        setAdapter(adapter);
        // The preference is stored per user id, so each user sees the first-tap handling once.
        guideShown = SharedPrefs.getBoolean("_sp_new_cangwei_edit_guide", MiddlewareProxy.getUserId(), false);
    }

    public void setItemTheme(ItemTheme theme) {
    }

    public void setOnItemClickListener(CangweiRecyclerView.ItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    public void setRecyclerViewIsCanSelect(boolean bool) {
        // Only a CangweiAdapter is affected; any other adapter leaves the call without effect.
        if (this.getAdapter() instanceof CangweiRecyclerView.CangweiAdapter) {
            ((CangweiRecyclerView.CangweiAdapter) this.getAdapter()).setSelectionEnabled(bool);
        }

    }

    /**
     * Stores mode and stockCode first, so the labels bound after the rebuild use the new values.
     */
    public void updateDataList(int mode, String stockCode) {
        this.mode = mode;
        this.stockCode = stockCode;
        this.updateDataList();
    }

    public void updateQuickPositionList(List<QuantityInfo> list, TradeSide side, String stockCode) {
        // setItems only schedules a rebind, so side and stockCode are set before getItemText reads
        // them during the next layout.
        this.adapter.setItems(list);
        this.side = side;
        this.stockCode = stockCode;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Runs as each cell is attached, after binding has set its tags, so the background follows
        // the current numerator and denominator.
        if (this.getAdapter() instanceof CangweiRecyclerView.CangweiAdapter) {
            if (!((CangweiRecyclerView.CangweiAdapter) this.getAdapter()).selectable) {
                return;
            }
            // All three tags must match: the count tag equals numerator, the max-count tag equals
            // denominator, and the plain tag is true. A cell never bound with selection on has no
            // count tags and gets the plain background.
            if (Integer.valueOf(((CangweiRecyclerView.CangweiAdapter) this.getAdapter()).numerator).equals(child.getTag(R.id.id_cangwei_fenzi)) && Integer.valueOf(((CangweiRecyclerView.CangweiAdapter) this.getAdapter()).denominator).equals(child.getTag(R.id.id_cangwei_fenmu)) && Boolean.TRUE.equals(child.getTag())) {
                child.setBackgroundResource(ThemeResourceManager.getThemedDrawable(this.getContext(), com.ellevik.stockscreener.R.drawable.qd_bg_tv_select));
                // Marks the cell as selected; binding resets this tag to false.
                child.setTag(R.id.id_isselected, true);
            } else {
                child.setBackgroundResource(ThemeResourceManager.getThemedDrawable(this.getContext(), com.ellevik.stockscreener.R.drawable.qd_bg_tv));
            }
        }

    }

    public void updateDataList() {
        // Appends the edit entry (data type 4) after the cached presets, so it is always the last
        // cell.
        List<QuantityInfo> list = CangweiManager.INSTANCE.getCachedCangweiList();
        list.add(new QuantityInfo(4));
        this.adapter.setItems(list);
    }

    public static class CangweiItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public TextView nameText;
        public ImageView redDot;
        public ImageView editIcon;

        public CangweiItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(com.ellevik.stockscreener.R.id.cang_wei_item_layout);
            nameText = itemView.findViewById(com.ellevik.stockscreener.R.id.tv_flashorder_cangwei);
            redDot = itemView.findViewById(com.ellevik.stockscreener.R.id.redowpoint);
            editIcon = itemView.findViewById(com.ellevik.stockscreener.R.id.edit_img);
        }
    }

    public class CangweiAdapter extends RecyclerView.Adapter {
        public final List<QuantityInfo> items = new ArrayList();
        public boolean selectable = false;
        /**
         * Both start at -1 and are compared with the count tags in onViewAdded.
         */
        public int numerator = -1;
        public int denominator = -1;

        public CangweiAdapter() {
        }

        public void setItems(List<QuantityInfo> list) {
            this.items.clear();
            this.items.addAll(list);
            this.notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CangweiRecyclerView.CangweiItemViewHolder(LayoutInflater.from(CangweiRecyclerView.this.getContext()).inflate(com.ellevik.stockscreener.R.layout.view_flashorder_cangwei_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CangweiRecyclerView.CangweiItemViewHolder normalHolder = (CangweiRecyclerView.CangweiItemViewHolder) holder;
            if (this.selectable) {
                // True marks a cell that may be highlighted; the edit entry is then set back to
                // false.
                normalHolder.itemView.setTag(true);
                // The edit item is tagged false so onViewAdded never highlights it.
                if (this.items.get(position).getDataType() == 4) {
                    normalHolder.itemView.setTag(false);
                }

                // The denominator tag holds the max count and the numerator tag the count, the
                // pairing that onViewAdded checks.
                normalHolder.itemView.setTag(R.id.id_cangwei_fenmu, this.items.get(position).getMaxCount());
                normalHolder.itemView.setTag(R.id.id_cangwei_fenzi, this.items.get(position).getCount());
                normalHolder.itemView.setTag(R.id.id_isselected, false);
            }

            // Every bind replaces the click handler, so a recycled view always reports its current
            // position.
            this.bindClickListener(holder);
            QuantityInfo item = this.items.get(position);
            normalHolder.nameText.setText(this.getItemText(item));
            normalHolder.nameText.setTextColor(ThemeResourceManager.getThemedColor(CangweiRecyclerView.this.getContext(), R.color.lh_color_assist_99A1AD));

            // Only the edit entry shows the edit icon.
            if (item.getDataType() == 4) {
                normalHolder.editIcon.setVisibility(VISIBLE);
            } else {
                normalHolder.editIcon.setVisibility(GONE);
            }

        }

        /**
         * Only a type-5 entry with a max count of 1 gets a side-dependent label; every other entry
         * uses describe. For example, with side SELL, mode 0 and an amount of 100, the label is
         * the close-position text; with an amount of 0 it is the maximum text.
         */
        public final String getItemText(QuantityInfo quantityInfo) {
            if (quantityInfo.getDataType() == 5 && quantityInfo.getLongMaxCount() == 1L) {
                String closePosText = CangweiRecyclerView.this.getContext().getResources().getString(com.ellevik.stockscreener.R.string.close_pos);
                String maxText = CangweiRecyclerView.this.getContext().getResources().getString(com.ellevik.stockscreener.R.string.max_shares);
                BigDecimal amount = TradeAccountCache.INSTANCE.getCurrentAccount().getDecimalAmountByCode(CangweiRecyclerView.this.stockCode);
                // When mode is not 1 and side is not BUY, a positive amount gives the
                // close-position text. Otherwise, when mode is 1 or side is BUY, a negative amount
                // gives it.
                if (CangweiRecyclerView.this.mode != 1 && CangweiRecyclerView.this.side != TradeSide.BUY) {
                    if (amount.compareTo(BigDecimal.ZERO) > 0) {
                        return closePosText;
                    }
                } else if (amount.compareTo(BigDecimal.ZERO) < 0) {
                    return closePosText;
                }

                return maxText;
            } else {
                return quantityInfo.describe(CangweiRecyclerView.this.getContext());
            }
        }

        public final void setSelectionEnabled(boolean bool) {
            this.selectable = bool;
        }

        public final void bindClickListener(RecyclerView.ViewHolder holder) {
            final CangweiRecyclerView.CangweiItemViewHolder itemHolder = (CangweiRecyclerView.CangweiItemViewHolder) holder;
            itemHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CangweiRecyclerView.this.itemClickListener != null) {
                        int position = itemHolder.getAdapterPosition();
                        // The position can be -1 or out of range after the list has changed, so
                        // those clicks are dropped.
                        if (position >= 0 && position < CangweiAdapter.this.items.size()) {
                            QuantityInfo quantityInfo = CangweiAdapter.this.items.get(position);
                            CangweiRecyclerView.this.itemClickListener.onItemClick(v, position, quantityInfo);
                            // On the first tap on the edit entry, the flag is saved for the user
                            // and every cell is rebound.
                            if (!CangweiRecyclerView.this.guideShown && quantityInfo != null && quantityInfo.getDataType() == 4) {
                                SharedPrefs.putBoolean("_sp_new_cangwei_edit_guide", MiddlewareProxy.getUserId(), true);
                                CangweiRecyclerView.this.guideShown = true;
                                CangweiAdapter.this.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

    public static class ItemTheme {
    }

    public interface ItemClickListener2 {
        void onItemClick(View view, int position, QuantityInfo quantity);
    }
}
