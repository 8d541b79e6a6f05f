/*
 * Renders a mixed list of screener entries (hot seats, temporary filter slots, saved user
 * screeners, plain seats and filters) in one RecyclerView. Each BaseScreener's item type selects
 * the layout and holder class in onCreateViewHolder, and onBindViewHolder casts the element back
 * to the subclass that holder expects, so the type number and entity class must agree. Row taps go
 * to the ItemClickListener given at construction. Filter-slot and screener-menu taps go to
 * FilterClickListener and ScreenerMenuListener, which are set later through setters. The list is
 * edited in place by insertAt, removeAt and replaceAt, and getCheckedFilters collects the chosen
 * filters from temporary slots.
 */
package com.ellevik.stockscreener.adapter;

import unnamed.CollectionUtils;
import shared.app.core.widget.sticky.DataSourceAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.base.BaseScreener;
import com.ellevik.stockscreener.entity.screener.Filter;
import com.ellevik.stockscreener.entity.screener.FilterScreener;
import com.ellevik.stockscreener.entity.screener.SeatScreener;
import com.ellevik.stockscreener.entity.screener.TempFilterScreener;
import com.ellevik.stockscreener.entity.screener.UserScreener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewScreenerAdapter extends RecyclerView.Adapter implements DataSourceAdapter {
    /**
     * Row entities in display order; each element's item type picks its layout and holder.
     */
    public List<BaseScreener> data;
    /**
     * The filter and menu listeners are passed to each holder again at bind time, so a listener
     * set after rows exist reaches them at their next bind.
     */
    public FilterClickListener filterListener;
    public ScreenerMenuListener menuListener;
    public ItemClickListener itemListener;
    public LayoutInflater mLayoutInflater;
    public Context mContext;

    public NewScreenerAdapter(Context context, ItemClickListener itemClickListener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
        this.itemListener = itemClickListener;
    }

    /**
     * Only indexes below the current size are removed. notifyItemRemoved lets the RecyclerView
     * animate just that row and shift the later positions.
     */
    public void removeAt(int position) {
        if (position < this.data.size()) {
            this.data.remove(position);
            this.notifyItemRemoved(position);
        }

    }

    @Override
    public List<?> getDataList() {
        return this.data;
    }

    /** The rows, as the pages that hold this adapter read them (getData and getItems). */
    public List<BaseScreener> getData() {
        return data;
    }

    public List<BaseScreener> getItems() {
        return data;
    }

    /**
     * Stores the caller's list itself, so later insertAt, removeAt and replaceAt calls change that
     * same list. The call rebinds every row, and a null list shows zero rows.
     */
    public void setData(List<BaseScreener> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void setFilterListener(FilterClickListener listener) {
        this.filterListener = listener;
    }

    public void setMenuListener(ScreenerMenuListener listener) {
        this.menuListener = listener;
    }

    /**
     * No bounds check here: List.add throws IndexOutOfBoundsException for a position below 0 or
     * above size, and a position equal to size appends.
     */
    public void insertAt(BaseScreener baseScreener, int position) {
        this.data.add(position, baseScreener);
        this.notifyItemInserted(position);
    }

    /**
     * A null list or a position at or past the end is ignored; otherwise the element is swapped
     * and only that row rebinds.
     */
    public void replaceAt(BaseScreener baseScreener, int position) {
        if (this.data != null && this.data.size() > position) {
            this.data.set(position, baseScreener);
            this.notifyItemChanged(position);
        }

    }

    /**
     * Walks data in order and keeps the filter of each type-1 TempFilterScreener whose filter is
     * non-null and marked chosen, skipping all other rows. For example, slots holding chosen A,
     * unchosen B and chosen C give [A, C], and empty data gives an empty list.
     */
    public List<Filter> getCheckedFilters() {
        List<Filter> result = new ArrayList();
        if (CollectionUtils.isEmpty(this.data)) {
            return result;
        } else {
            Iterator iterator = this.data.iterator();

            while(iterator.hasNext()) {
                BaseScreener baseScreener = (BaseScreener)iterator.next();
                if (baseScreener.getItemType() == 1 && baseScreener instanceof TempFilterScreener) {
                    TempFilterScreener tempFilter = (TempFilterScreener)baseScreener;
                    if (tempFilter.getFilter() != null && tempFilter.getFilter().isChose()) {
                        result.add(tempFilter.getFilter());
                    }
                }
            }

            return result;
        }
    }

    public int getItemCount() {
        return this.data == null ? 0 : this.data.size();
    }

    /**
     * The super fallback is reached only while data is null.
     */
    public int getItemViewType(int position) {
        return this.data != null ? this.data.get(position).getItemType() : super.getItemViewType(position);
    }

    /**
     * The element at position must be the subclass its holder expects: SeatScreener for both seat
     * holders, and TempFilterScreener, UserScreener or FilterScreener for the others. Listener
     * fields are read here, so their current values reach the holder.
     */
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof HotSeatViewHolder) {
            ((HotSeatViewHolder)holder).bind((SeatScreener)this.data.get(position));
        } else if (holder instanceof TempFilterViewHolder) {
            ((TempFilterViewHolder)holder).bind((TempFilterScreener)this.data.get(position), this.filterListener, this.itemListener);
        } else if (holder instanceof UserScreenerViewHolder) {
            ((UserScreenerViewHolder)holder).bind((UserScreener)this.data.get(position), this.filterListener, this.menuListener, this.itemListener);
        } else if (holder instanceof SeatViewHolder) {
            ((SeatViewHolder)holder).bind((SeatScreener)this.data.get(position));
        } else if (holder instanceof FilterViewHolder) {
            ((FilterViewHolder)holder).bind((FilterScreener)this.data.get(position));
        }

    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 and 2 share the temp-filter layout, and types 4 and 5 share the filter layout
        // and holder. Type 0 uses the screener seat layout with a hot icon, and type 3 the plain
        // hot-seat layout.
        if (viewType == 0) {
            View view = this.mLayoutInflater.inflate(R.layout.widget_screener_seat, parent, false);
            return new HotSeatViewHolder(view, this.itemListener);
        } else if (viewType == 1) {
            View view = this.mLayoutInflater.inflate(R.layout.widget_screener_temp_filter, parent, false);
            return new TempFilterViewHolder(view, this.itemListener, this.filterListener);
        } else if (viewType == 2) {
            View view = this.mLayoutInflater.inflate(R.layout.widget_screener_temp_filter, parent, false);
            return new UserScreenerViewHolder(view, this.itemListener, this.menuListener, this.filterListener);
        } else if (viewType == 3) {
            View view = this.mLayoutInflater.inflate(R.layout.widget_hot_seat, parent, false);
            return new SeatViewHolder(view, this.itemListener);
        } else if (viewType == 4) {
            View view = this.mLayoutInflater.inflate(R.layout.widget_screener_filter, parent, false);
            return new FilterViewHolder(view, this.itemListener);
        } else if (viewType == 5) {
            View view = this.mLayoutInflater.inflate(R.layout.widget_screener_filter, parent, false);
            return new FilterViewHolder(view, this.itemListener);
        } else {
            return null;
        }
    }

    /**
     * Title-only filter row whose whole view forwards taps to the item listener.
     */
    static class FilterViewHolder extends ViewHolder {
        public TextView txtTitle;

        public FilterViewHolder(@NonNull View itemView, NewScreenerAdapter.ItemClickListener listener) {
            super(itemView);
            this.txtTitle = (TextView)itemView.findViewById(R.id.filter_title);
            // A tap while the holder has no adapter position (-1, RecyclerView.NO_POSITION) is
            // ignored. Every click handler in this adapter uses this guard, so listeners never
            // receive -1.
            itemView.setOnClickListener((v) -> {
                if (listener != null) {
                    int position = this.getAdapterPosition();
                    if (position != -1) {
                        listener.onItemClick(itemView, position);
                    }
                }
            });
        }

        public void bind(FilterScreener filter) {
            this.txtTitle.setText(filter.getFilter().getTitle());
        }
    }

    static class HotSeatViewHolder extends ViewHolder {
        public TextView txtSeat;
        public ImageView icHot;

        public HotSeatViewHolder(@NonNull View itemView, NewScreenerAdapter.ItemClickListener listener) {
            super(itemView);
            this.txtSeat = (TextView)itemView.findViewById(R.id.seat_title);
            this.icHot = (ImageView)itemView.findViewById(R.id.ic_hot);
            itemView.setOnClickListener((v) -> {
                if (listener != null) {
                    int position = this.getAdapterPosition();
                    if (position != -1) {
                        listener.onItemClick(itemView, position);
                    }
                }
            });
        }

        public void bind(SeatScreener seatScreener) {
            this.txtSeat.setText(seatScreener.getTitle());
            // The hot icon's visibility is set on every bind, so a recycled row never keeps it
            // from another seat.
            if (seatScreener.isHot()) {
                this.icHot.setVisibility(View.VISIBLE);
            } else {
                this.icHot.setVisibility(View.GONE);
            }

        }
    }

    static class SeatViewHolder extends ViewHolder {
        public TextView txtSeat;

        public SeatViewHolder(@NonNull View itemView, NewScreenerAdapter.ItemClickListener listener) {
            super(itemView);
            this.txtSeat = (TextView)itemView.findViewById(R.id.hot_seat_title);
            itemView.setOnClickListener((v) -> {
                if (listener != null) {
                    int pos = this.getAdapterPosition();
                    if (pos != -1) {
                        listener.onItemClick(itemView, pos);
                    }
                }
            });
        }

        public void bind(SeatScreener seatScreener) {
            this.txtSeat.setText(seatScreener.getTitle());
        }
    }

    /**
     * Row for a saved screener that reuses the temp-filter layout: the filter layout is hidden and
     * the close, parameters, share and delete icons are shown.
     */
    static class UserScreenerViewHolder extends ViewHolder {
        public ImageView close;
        public RelativeLayout layout;
        public TextView txtTitle;
        public ImageView ic_parameters;
        public ImageView ic_share;
        public ImageView ic_delete;

        public UserScreenerViewHolder(@NonNull View itemView, NewScreenerAdapter.ItemClickListener clickListener, NewScreenerAdapter.ScreenerMenuListener menuListener, NewScreenerAdapter.FilterClickListener filterListener) {
            super(itemView);
            this.close = (ImageView)itemView.findViewById(R.id.ic_close);
            this.layout = (RelativeLayout)itemView.findViewById(R.id.filter_layout);
            this.txtTitle = (TextView)itemView.findViewById(R.id.filter_title);
            this.ic_parameters = (ImageView)itemView.findViewById(R.id.ic_parameters);
            this.ic_share = (ImageView)itemView.findViewById(R.id.ic_share);
            this.ic_delete = (ImageView)itemView.findViewById(R.id.ic_delete);
            this.ic_parameters.setVisibility(View.VISIBLE);
            this.ic_share.setVisibility(View.VISIBLE);
            this.ic_delete.setVisibility(View.VISIBLE);
            itemView.setOnClickListener((v) -> {
                if (clickListener != null) {
                    int pos = this.getAdapterPosition();
                    if (pos != -1) {
                        clickListener.onItemClick(itemView, pos);
                    }
                }
            });

            // Uses the menu listener from creation time; bind replaces this handler with one using
            // the listener current at bind.
            ic_parameters.setOnClickListener((v) -> {
                if (menuListener != null) {
                    int pos = this.getAdapterPosition();
                    if (pos != -1) {
                        menuListener.onEditClick(itemView, pos);
                    }
                }
            });
        }

        /**
         * Visibility is reset on each bind because the same layout also serves temp filter slots.
         * The icon lookups repeat the constructor's and return the same views from itemView.
         */
        public void bind(UserScreener userScreener, NewScreenerAdapter.FilterClickListener filterListener, NewScreenerAdapter.ScreenerMenuListener menuListener, NewScreenerAdapter.ItemClickListener clickListener) {

            this.layout.setVisibility(View.GONE);
            this.close.setImageResource(R.drawable.public_ic_tree_junit);
            this.close.setVisibility(View.VISIBLE);

            ic_parameters = (ImageView)itemView.findViewById(R.id.ic_parameters);
            ic_share = (ImageView)itemView.findViewById(R.id.ic_share);
            ic_delete = (ImageView)itemView.findViewById(R.id.ic_delete);
            this.ic_parameters.setVisibility(View.VISIBLE);
            this.ic_share.setVisibility(View.VISIBLE);
            this.ic_delete.setVisibility(View.VISIBLE);

            // The title comes from the wrapped screener's name.
            this.txtTitle.setText(userScreener.getScreener().getName());
            // The close icon hides itself only after a valid-position remove callback. bind makes
            // it visible again.
            this.close.setOnClickListener((v) -> {
                if (filterListener != null) {
                    int pos = this.getAdapterPosition();
                    if (pos != -1) {
                        filterListener.onFilterRemoveClick(this.itemView, pos);
                        close.setVisibility(View.GONE);
                    }
                }
            });
            // Parameters, share and delete map to the menu listener's edit, share and delete
            // callbacks, each with the row view and its position.
            this.ic_parameters.setOnClickListener((v) -> {
                if (menuListener != null) {
                    int pos = this.getAdapterPosition();
                    if (pos != -1) {
                        menuListener.onEditClick(this.itemView, pos);
                    }
                }
            });
            this.ic_share.setOnClickListener((v) -> {
                if (menuListener != null) {
                    int pos = this.getAdapterPosition();
                    if (pos != -1) {
                        menuListener.onShareClick(this.itemView, pos);
                    }
                }
            });
            this.ic_delete.setOnClickListener((v) -> {
                if (menuListener != null) {
                    int pos = this.getAdapterPosition();
                    if (pos != -1) {
                        menuListener.onDeleteClick(this.itemView, pos);
                    }
                }
            });
        }
    }

    /**
     * Slot for a temporary filter; its text and the target of a tap on filterLayout depend on the
     * slot's state.
     */
    static class TempFilterViewHolder extends ViewHolder {
        public ImageView icon;
        public RelativeLayout filterLayout;
        public TextView txtTitle;

        public TempFilterViewHolder(@NonNull View itemView, NewScreenerAdapter.ItemClickListener listener, NewScreenerAdapter.FilterClickListener clickListener) {
            super(itemView);
            this.icon = (ImageView)itemView.findViewById(R.id.ic_close);
            this.filterLayout = (RelativeLayout)itemView.findViewById(R.id.filter_layout);
            this.txtTitle = (TextView)itemView.findViewById(R.id.filter_title);
            itemView.setOnClickListener((v) -> {
                if (listener != null) {
                    int pos = this.getAdapterPosition();
                    if (pos != -1) {
                        listener.onItemClick(itemView, pos);
                    }
                }
            });
        }

        /**
         * State 0 is an empty slot: fill-in icon, the empty-filter text, and a filterLayout tap
         * treated as a row tap. State -1 is a slot holding a filter: the tree icon, and a tap that
         * asks the filter listener to select. Any other state only makes the icon visible.
         */
        public void bind(TempFilterScreener tmpFilter, NewScreenerAdapter.FilterClickListener filterListener, NewScreenerAdapter.ItemClickListener listener) {
            this.icon.setVisibility(View.VISIBLE);
            if (tmpFilter.getState() == 0) {
                this.icon.setImageResource(R.drawable.public_ic_free_fillin);
                this.txtTitle.setText(this.itemView.getContext().getString(R.string.screener_filter_empty));
                this.filterLayout.setOnClickListener((v) -> {
                    if (listener != null) {
                        int pos = this.getAdapterPosition();
                        if (pos != -1) {
                            listener.onItemClick(itemView, pos);
                        }
                    }
                });
            } else if (tmpFilter.getState() == -1) {
                this.icon.setImageResource(R.drawable.public_ic_tree_junit);
                if (!tmpFilter.getFilter().isChose()) {
                    // An unchosen filter shows the screener_filter_sub text formatted with this
                    // holder's adapter position as of this bind.
                    this.txtTitle.setText(String.format(this.itemView.getContext().getString(R.string.screener_filter_sub), this.getAdapterPosition()));
                } else {
                    // A chosen filter shows its title and chosen sub-value joined by a colon; for
                    // example, title Price and sub 10-20 give Price:10-20.
                    String msg = tmpFilter.getFilter().getTitle() + ":" + tmpFilter.getFilter().getmChoseSub();
                    this.txtTitle.setText(msg);
                }

                this.filterLayout.setOnClickListener((v) -> {
                    if (filterListener != null) {
                        int pos = this.getAdapterPosition();
                        if (pos != -1) {
                            filterListener.onFilterSelectClick(this.itemView, pos);
                        }
                    }
                });
            }

        }
    }

    /**
     * Menu actions on a user screener row, each given the row view and its adapter position.
     */
    public interface ScreenerMenuListener {
        void onShareClick(View view, int position);

        void onEditClick(View view, int position);

        void onDeleteClick(View view, int position);
    }

    /**
     * Select fires from a tap on a state -1 slot's layout; remove fires from a user screener's
     * close icon.
     */
    public interface FilterClickListener {
        void onFilterSelectClick(View view, int position);

        void onFilterRemoveClick(View view, int position);
    }

    /**
     * Receives row taps from every holder type, plus taps on an empty slot's filter layout.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
