/*
 * Shows the editable set of quantity presets as a four-column grid that the user can reorder by
 * dragging, and reports taps on cells to a listener. The constructor builds the grid, its spacing
 * decoration and the adapter, loads the editing list from CangweiManager, and attaches an
 * ItemTouchHelper whose callback passes each drag step to the adapter's onChange. The adapter
 * keeps its own copy of the items. While there are fewer than 12 entries, a data-type-2 entry is
 * appended and drawn as the add cell. Each accepted move writes the adapter's list back to
 * CangweiManager, and taps go to the listener given to setOnItemClickListener.
 */
package com.evtanix.android.weituo.lightningorder.cangwei;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CangweiManager;
import unnamed.DimensionHolder;
import unnamed.PairChangeListener;
import unnamed.QuantityInfo;
import unnamed.ScreenUtils5;
import unnamed.StyleableAttrIds;
import unnamed.ThemeResourceManager;
import unnamed.TradeUtils2;

public class CangweiEditRecyclerView extends RecyclerView {
    /**
     * Created in the constructor before updateCangweiData runs, because that method writes
     * straight into it.
     */
    public EditAdapter adapter;
    // 列表每项子View的点击事件监听器
    public EditItemClickListener itemClickListener;

    public CangweiEditRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The styled attributes are obtained and released at once, and no value is read from them.
        context.obtainStyledAttributes(attrs, StyleableAttrIds.CangweiEditRecyclerView).recycle();
        // Four columns, which matches the divide-by-four in computeItemWidth.
        setLayoutManager(new GridLayoutManager(getContext(), 4));
        addItemDecoration(new SpaceItemDecoration());
        setHasFixedSize(true);
        adapter = new EditAdapter();
        // Must come after the adapter is created, because it fills the adapter directly.
        updateCangweiData();
        setAdapter(adapter);
        // The callback receives the adapter as a PairChangeListener, so every drag step ends in
        // EditAdapter.onChange.
        ItemTouchHelper.Callback callback = new CangweiItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(this);
    }

    public void setOnItemClickListener(CangweiEditRecyclerView.EditItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Rebuilds the adapter's list from the manager's editing list. For example, with 11 presets a
     * twelfth entry, the add cell, is appended; with 12 or more, no add cell is appended, so
     * adding is no longer offered.
     */
    public void updateCangweiData() {
        List<QuantityInfo> list = new ArrayList();
        List<QuantityInfo> cangweiList = CangweiManager.INSTANCE.getEditingCangweiList();
        list.addAll(cangweiList);
        if (TradeUtils2.listSize(list) < 12) {
            // trailing "add" item while there is still room
            list.add(new QuantityInfo(2));
        }
        adapter.setItems(list);
    }

    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every cell gets a dp_10 gap on its left and no gap on the other sides.
            outRect.left = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.dp_10);
        }
    }

    /**
     * Binds QuantityInfo entries to two cell types chosen by data type, and implements
     * PairChangeListener so the touch callback can move entries within its list.
     */
    public class EditAdapter extends RecyclerView.Adapter implements PairChangeListener {
        public final List<QuantityInfo> items;
        public int itemWidth;
        public int innerWidth;

        public EditAdapter() {
            this.items = new ArrayList();
            this.itemWidth = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.dp_64);
            this.innerWidth = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.dp_60);
            // The width is recomputed from the screen width, so the dp_64 starting value is
            // replaced here.
            this.itemWidth = this.computeItemWidth();
            // The inner container is dp_4 narrower than the cell, which leaves a margin around the
            // background.
            this.innerWidth = this.computeItemWidth() - DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.dp_4);
        }

        @Override
        public void onChange(int fromPosition, int toPosition) {
            // A drop onto the add cell (data type 2) is ignored, so nothing can be moved into its
            // slot.
            if (this.getItemViewType(toPosition) != 2) {
                // Moves the item by swapping adjacent neighbours. For example, from 0 to 2 the
                // code swaps (0,1) and then (1,2): item A of [A,B,C] ends at index 2, giving
                // [B,C,A], and the others shift left by one.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; ++i) {
                        Collections.swap(this.items, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; --i) {
                        Collections.swap(this.items, i, i - 1);
                    }
                }
                // Hands the adapter's list back to the manager as it now stands, then tells
                // RecyclerView about the single move.
                CangweiManager.INSTANCE.setEditingCangweiList(this.items);
                this.notifyItemMoved(fromPosition, toPosition);
            }
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The data type doubles as the view type. onCreateViewHolder treats 2 as the add cell
            // and every other value as a normal cell.
            return this.items.get(position).getDataType();
        }

        /**
         * Copies the entries into the adapter's own final list, so later changes to the caller's
         * list do not alter the adapter's order.
         */
        public void setItems(List<QuantityInfo> list) {
            this.items.clear();
            this.items.addAll(list);
            this.notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == 2 ? new EditAddViewHolder(LayoutInflater.from(CangweiEditRecyclerView.this.getContext()).inflate(com.ellevik.stockscreener.R.layout.view_flashorder_cangwei_edit_add_item, parent, false)) : new EditNormalViewHolder(LayoutInflater.from(CangweiEditRecyclerView.this.getContext()).inflate(com.ellevik.stockscreener.R.layout.view_flashorder_cangwei_edit_normal_item, parent, false));
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder instanceof EditNormalViewHolder) {
                EditNormalViewHolder normalHolder = (EditNormalViewHolder) holder;
                normalHolder.container.setBackgroundResource(ThemeResourceManager.getThemedDrawable(CangweiEditRecyclerView.this.getContext(), com.ellevik.stockscreener.R.drawable.bg_gray_white));
                // This cast holds only when itemLayout is the inflated root that RecyclerView
                // attached, because only that view carries RecyclerView.LayoutParams.
                LayoutParams layoutParams = (LayoutParams) normalHolder.itemLayout.getLayoutParams();
                layoutParams.width = this.itemWidth;
                layoutParams.height = DimensionHolder.DimenUtil.dimenToRoundedPx((R.dimen.dp_32));
                layoutParams.bottomMargin = DimensionHolder.DimenUtil.dimenToRoundedPx((R.dimen.dp_12));
                normalHolder.itemLayout.setLayoutParams(layoutParams);
                // The container's params are cast to FrameLayout.LayoutParams, which requires it
                // to sit directly inside a FrameLayout in the item layout.
                FrameLayout.LayoutParams innerLayoutParams = (FrameLayout.LayoutParams) normalHolder.container.getLayoutParams();
                innerLayoutParams.width = this.innerWidth;
                innerLayoutParams.height = DimensionHolder.DimenUtil.dimenToRoundedPx((R.dimen.dp_30));
                normalHolder.container.setLayoutParams(innerLayoutParams);
                // The size is passed in pixels because dimenToRoundedPx has already converted the
                // dimension.
                normalHolder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.font_30));
                ViewGroup.LayoutParams imgLayoutParams = normalHolder.removeIcon.getLayoutParams();
                imgLayoutParams.width = DimensionHolder.DimenUtil.dimenToRoundedPx((R.dimen.dp_12));
                imgLayoutParams.height = DimensionHolder.DimenUtil.dimenToRoundedPx((R.dimen.dp_12));
                normalHolder.removeIcon.setLayoutParams(imgLayoutParams);
                normalHolder.nameText.setTextColor(ThemeResourceManager.getThemedColor(CangweiEditRecyclerView.this.getContext(), R.color.lh_color_title_rank2));
                normalHolder.nameText.setText(this.items.get(position).describe(CangweiEditRecyclerView.this.getContext()));
                normalHolder.removeIcon.setBackgroundResource(ThemeResourceManager.getThemedDrawable(CangweiEditRecyclerView.this.getContext(), 2131231858));
                // Done last, because the remove icon and the click handler depend on the current
                // item count and not on this item.
                this.updateRemoveIcon(normalHolder);
            } else if (holder instanceof EditAddViewHolder) {
                EditAddViewHolder normalHolder = (EditAddViewHolder) holder;
                LayoutParams layoutParams = (LayoutParams) normalHolder.itemLayout.getLayoutParams();
                layoutParams.width = this.itemWidth;
                layoutParams.height = DimensionHolder.DimenUtil.dimenToRoundedPx((R.dimen.dp_32));
                layoutParams.bottomMargin = DimensionHolder.DimenUtil.dimenToRoundedPx((R.dimen.dp_12));
                normalHolder.itemLayout.setLayoutParams(layoutParams);
                FrameLayout.LayoutParams innerLayoutParams = (FrameLayout.LayoutParams) normalHolder.addContainer.getLayoutParams();
                innerLayoutParams.width = this.innerWidth;
                innerLayoutParams.height = DimensionHolder.DimenUtil.dimenToRoundedPx((R.dimen.dp_30));
                normalHolder.addContainer.setLayoutParams(innerLayoutParams);
                normalHolder.addContainer.setBackgroundResource(ThemeResourceManager.getThemedDrawable(CangweiEditRecyclerView.this.getContext(), com.ellevik.stockscreener.R.drawable.bg_gray_white));
                normalHolder.addIcon.setBackgroundResource(ThemeResourceManager.getThemedDrawable(CangweiEditRecyclerView.this.getContext(), 2131230949));
                // The add cell always gets a click handler that forwards to the shared listener.
                normalHolder.itemView.setOnClickListener((view) -> this.onAddItemClick(normalHolder, view));
            }

        }

        /**
         * Splits the screen width, minus two dp_16 side paddings and three dp_9 gaps, over four
         * columns. For example, a 1080 px screen with dp_16 = 48 px and dp_9 = 27 px gives (1080 -
         * 96 - 81) / 4 = 225 px after integer division.
         */
        public final int computeItemWidth() {
            return (ScreenUtils5.getScreenWidth(CangweiEditRecyclerView.this.getContext()) - DimensionHolder.DimenUtil.dimenToRoundedPx((R.dimen.dp_16)) * 2 - DimensionHolder.DimenUtil.dimenToRoundedPx((R.dimen.dp_9)) * 3) / 4;
        }

        public final void updateRemoveIcon(EditNormalViewHolder holder) {
            // The count includes the add cell when present. At 4 or fewer entries, normal cells
            // get no click handler and hide the remove icon, so a tap does nothing.
            if (this.items.size() <= 4) {
                holder.itemView.setOnClickListener(null);
                holder.removeIcon.setVisibility(View.GONE);
            } else {
                holder.itemView.setOnClickListener((view) -> this.onNormalItemClick(holder, view));
                holder.removeIcon.setVisibility(View.VISIBLE);
            }
        }

        private void onNormalItemClick(EditNormalViewHolder holder, View view) {
            if (CangweiEditRecyclerView.this.itemClickListener != null) {
                // The position is read at click time, so it reflects any drags since the cell was
                // bound.
                int position = holder.getAdapterPosition();
                CangweiEditRecyclerView.this.itemClickListener.onItemClick(view, position, this.items.get(position));
            }

        }

        private void onAddItemClick(EditAddViewHolder holder, View view) {
            if (CangweiEditRecyclerView.this.itemClickListener != null) {
                int position = holder.getAdapterPosition();
                CangweiEditRecyclerView.this.itemClickListener.onItemClick(view, position, this.items.get(position));
            }

        }
    }

    /**
     * Normal cells share the cangwei_item_layout and container_add_cangwei ids with the add cell's
     * layout, so both cell types are sized the same way in onBindViewHolder.
     */
    public static class EditNormalViewHolder extends ViewHolder {
        public FrameLayout itemLayout;
        public LinearLayout container;
        public TextView nameText;
        public ImageView removeIcon;

        public EditNormalViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(com.ellevik.stockscreener.R.id.cangwei_item_layout);
            container = itemView.findViewById(com.ellevik.stockscreener.R.id.container_add_cangwei);
            nameText = itemView.findViewById(com.ellevik.stockscreener.R.id.tv_flashorder_cangwei);
            removeIcon = itemView.findViewById(com.ellevik.stockscreener.R.id.iv_remove_cangwei);
        }
    }

    public static class EditAddViewHolder extends ViewHolder {
        public FrameLayout itemLayout;
        public LinearLayout addContainer;
        public ImageView addIcon;

        public EditAddViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(com.ellevik.stockscreener.R.id.cangwei_item_layout);
            addContainer = itemView.findViewById(com.ellevik.stockscreener.R.id.container_add_cangwei);
            addIcon = itemView.findViewById(com.ellevik.stockscreener.R.id.iv_add_cangwei);
        }
    }

    /**
     * Receives the tapped view, its adapter position and the entry. For the add cell, the entry is
     * the data-type-2 placeholder.
     */
    public interface EditItemClickListener {
        void onItemClick(View view, int position, QuantityInfo item);
    }
}
