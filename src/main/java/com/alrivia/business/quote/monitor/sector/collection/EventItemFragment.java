/*
 * Renders one sector event as a row showing its time, the sector's logo and name, the sector's
 * change rate, the event type and duration labels, and a horizontally scrolling list of stock
 * quotes. newInstance parcels an EventItem and a layout id into the arguments; onCreate restores
 * them, onCreateView inflates that layout, and onViewCreated fills the row. Static parts use the
 * item from the arguments. The change rate and the stock list follow the EventItemsViewModel's
 * live item for the same event, and the selected state follows the view model's selected event.
 * Clicks and list swipes send analytics reports, and clicks ask Monitors' message handler to
 * navigate to the sector or stock detail.
 */
package com.alrivia.business.quote.monitor.sector.collection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.common.widget.DividerDecoration;
import com.alrivia.business.quote.monitor.ContextOwner;
import com.alrivia.business.quote.monitor.Monitors;
import com.alrivia.business.quote.monitor.R;
import com.alrivia.business.quote.monitor.sector.Event;
import com.alrivia.idea.Quote;
import com.alrivia.idea.Stock;
import com.alrivia.idea.StockQuote;
import com.alrivia.idea.Text;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import unnamed.EventReporterBuilder;
import unnamed.StockLogoLoader;

public final class EventItemFragment extends Fragment {
    /**
     * Percent pattern with an explicit sign: a rate of 0.0123 shows as "+1.23%" and -0.05 as
     * "-5.00%", while zero takes the positive pattern as "+0.00%".
     */
    @NonNull
    @VisibleForTesting
    public static final DecimalFormat PERCENT_FORMAT = new DecimalFormat("+#0.00%;-#0.00%");
    /**
     * 24-hour hours and minutes, for example "09:30".
     */
    @NonNull
    @VisibleForTesting
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");
    @NonNull
    private static final String TAG = "EventItemFragment";
    @NonNull
    private static final String EXTRA_EVENT_ITEM = "extra:eventItem";
    @NonNull
    private static final String EXTRA_LAYOUT = "extra:layout";
    /**
     * Set from the arguments in onCreate; requireEventItem throws if it is read before then.
     */
    @Nullable
    private EventItem mEventItem;
    /**
     * Defaults to the event item layout and is replaced by the layout argument when one is
     * present. onCreateView inflates this field rather than the constructor's layout.
     */
    @LayoutRes
    private int mLayout = R.layout.quote_monitor_sector_fragment_event_item;

    public EventItemFragment() {
        super(R.layout.quote_monitor_sector_fragment_event_item);
    }

    @DrawableRes
    @VisibleForTesting
    public static int iconOf(@NonNull StockQuote quote) {
        // A positive rate picks the positive label and a negative rate the negative label, each in
        // its reversed variant when Monitors reports reversed change colours. A zero rate or a
        // quote without data returns 0, which the compound-drawable setter treats as no icon.
        if (quote.hasQuote()) {
            int order = quote.getQuote().getRate().compareTo(BigDecimal.ZERO);
            if (0 < order) {
                return Monitors.isChangeColorReversed() ?
                        R.drawable.quote_monitor_sector_event_item_label_positive_reversed :
                        R.drawable.quote_monitor_sector_event_item_label_positive;
            } else if (0 > order) {
                return Monitors.isChangeColorReversed() ?
                        R.drawable.quote_monitor_sector_event_item_label_negative_reversed :
                        R.drawable.quote_monitor_sector_event_item_label_negative;
            }
        }
        return 0;
    }

    private void initChangeView() {
        TextView tv = requireView().findViewById(R.id.tv_change);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and a
        // recreated view subscribes again.
        requireViewModel().getLiveEventItem(requireEvent()).observe(
                getViewLifecycleOwner(), item -> {
                    // A missing quote shows "--" and counts as a zero rate when choosing the
                    // hierarchy level.
                    BigDecimal rate = Optional.ofNullable(item.getSectorQuote().getQuoteIfPresent())
                            .map(Quote::getRate)
                            .orElse(null);
                    tv.setText(Optional.ofNullable(rate)
                            .map(PERCENT_FORMAT::format)
                            .orElse("--"));
                    Monitors.setHierarchyLevel(tv, Monitors.levelOf(
                            Optional.ofNullable(rate).orElse(BigDecimal.ZERO)));
                });
    }

    private void initItemView() {
        View view = requireView();
        EventItemsViewModel viewModel = requireViewModel();
        EventItem item = requireEventItem();
        // The captured item comes from the arguments. Selection compares its event with the live
        // selected event, and a click makes that event the selected one.
        viewModel.getLiveSelectedEvent().observe(
                getViewLifecycleOwner(), event -> setItemViewSelected(item.getEvent().equals(event)));
        view.setOnClickListener(v -> viewModel.selectEvent(item.getEvent()));
        // Set once from the argument item's sector rate; later live items do not update it.
        Monitors.setHierarchyLevel(view, Monitors.levelOf(
                Optional.ofNullable(item.getSectorQuote().getQuoteIfPresent())
                        .map(Quote::getRate)
                        .orElse(BigDecimal.ZERO)));
    }

    private void initSectorGroupView() {
        ViewGroup sectorGroupView = requireView().findViewById(R.id.group_sector);
        sectorGroupView.setOnClickListener(v -> navigateToSectorDetailFragment());
    }

    private void initStocksView() {
        Context context = requireContext();

        RecyclerView recyclerView = requireView().findViewById(R.id.rv_stock);
        // The adapter starts empty and is filled by the live-item observer below.
        Adapter adapter = new Adapter(this);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration decoration = DividerDecoration.builder()
                .context(requireContext())
                .orientation(RecyclerView.HORIZONTAL)
                .drawable(R.drawable.quote_monitor_sector_stock_divider)
                .includeFirst(true)
                .build();
        recyclerView.addItemDecoration(decoration);

        Event event = requireEvent();
        // Each new live item replaces the adapter's whole stock list.
        requireViewModel().getLiveEventItem(event).observe(
                getViewLifecycleOwner(), item -> adapter.setStockQuotes(item.getStockQuotes()));

        // Reports a swipe each time the list comes to rest.
        recyclerView.addOnScrollListener(new CbasScrollListener());
    }

    private void navigateToSectorDetailFragment() {
        Stock sector = requireEvent().getSector();
        // Reports the click with the sector's display name, then asks the message handler to
        // navigate to that sector's detail.
        EventReporterBuilder.create()
                .eventId("lhsg_monitor_sector.click")
                .eventType(0)
                .param("content", sector.getDisplayName(requireContext()))
                .report();
        Monitors.messageHandler().sendNavigateToSectorDetailFragment(this, sector);
    }

    @NonNull
    public static EventItemFragment newInstance(@NonNull EventItem item, @LayoutRes int layout) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_EVENT_ITEM, item);
        args.putInt(EXTRA_LAYOUT, layout);
        EventItemFragment fragment = new EventItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    private Event requireEvent() {
        return requireEventItem().getEvent();
    }

    @NonNull
    private EventItem requireEventItem() {
        return Objects.requireNonNull(mEventItem);
    }

    @NonNull
    private EventItemsViewModel requireViewModel() {
        // Looked up on every call rather than cached in a field.
        return EventItemsViewModel.of(this);
    }

    private void setDurationLabelView(EventItem item) {
        TextView tv = requireView().findViewById(R.id.tv_days);
        Text days = item.getEvent().getPersistentDays();
        // With no persistent days the text is emptied and the view hidden; the colour and icon
        // still follow the sector quote.
        tv.setText(days != null ? days.getText(requireContext()) : "");
        @ColorRes int color = Monitors.textColorOfStockQuote(item.getSectorQuote());
        tv.setTextColor(ContextCompat.getColorStateList(requireContext(), color));
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(iconOf(item.getSectorQuote()), 0, 0, 0);
        tv.setVisibility(days == null ? View.GONE : View.VISIBLE);
    }

    private void setIconView(@NonNull Stock stock) {
        ImageView iv = requireView().findViewById(R.id.iv_icon);
        StockLogoLoader.loadStockLogoInFragment(this, iv, stock.getCode(), stock.getMarketId(), null);
    }

    // 更新 View 状态
    private void setItemViewSelected(boolean selected) {
        View view = requireView();
        // Setting selected refreshes the view's drawable state but not the LinearLayout divider,
        // so the divider is given the same state set to draw its selected look.
        view.setSelected(selected);
        if (view instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) view;
            // 手动同步 `Divider` 的状态.
            ll.getDividerDrawable().setState(ll.getDrawableState());
        }
    }

    private void setNameView(@NonNull Stock sector) {
        TextView tv = requireView().findViewById(R.id.tv_name);
        tv.setText(sector.getName().getText(requireContext()));
    }

    private void setTimeView(@NonNull LocalDateTime localDateTime) {
        TextView tv = requireView().findViewById(R.id.tv_time);
        tv.setText(localDateTime.format(DATE_TIME_FORMATTER));
    }

    private void setTypeLabelView(@NonNull EventItem item) {
        TextView tv = requireView().findViewById(R.id.tv_label);
        tv.setText(item.getEvent().getTypeText().getText(requireContext()));
        @ColorRes int color = Monitors.textColorOfStockQuote(item.getSectorQuote());
        tv.setTextColor(ContextCompat.getColorStateList(requireContext(), color));
    }

    @NonNull
    @Override
    public Context getContext() {
        return ContextOwner.of(this).getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = requireArguments();
        Monitors.logger().d(TAG, "init by arguments: " + args);
        mEventItem = args.getParcelable(EXTRA_EVENT_ITEM);
        // Falls back to the field's default layout when the argument is absent.
        mLayout = args.getInt(EXTRA_LAYOUT, mLayout);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(mLayout, container, false);
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into the ContextOwner context returned by getContext, so inflated
        // views resolve resources against that context.
        return inflater.cloneInContext(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument item fills the static views. initChangeView and initStocksView subscribe to
        // the live item and need the view lifecycle owner, which exists by this point.
        EventItem item = requireEventItem();
        initItemView();
        initSectorGroupView();
        setTimeView(item.getDateTime());
        setIconView(item.getSector());
        setNameView(item.getSector());
        initChangeView();
        setTypeLabelView(item);
        setDurationLabelView(requireEventItem());
        initStocksView();
    }

    /**
     * Keeps its own copy of the stock quotes and rebinds every row on each update.
     */
    public static final class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        @NonNull
        private static final String TAG = "Adapter";
        @NonNull
        private final Fragment mFragment;
        @NonNull
        private final LayoutInflater mInflater;
        @NonNull
        private final List<StockQuote> mStockQuotes = new ArrayList<>();

        private Adapter(@NonNull Fragment fragment) {
            mFragment = fragment;
            // Taken from the fragment, so this is the inflater that onGetLayoutInflater cloned
            // into the ContextOwner context.
            mInflater = fragment.getLayoutInflater();
        }

        private void navigateToStockDetailFragment(@NonNull Stock stock) {
            // Uses the same reporting pattern as the sector click, with the stock's display name
            // under "stock".
            EventReporterBuilder.create()
                    .eventId("lhsg_monitor_sectorstock.click")
                    .eventType(0)
                    .param("stock", stock.getDisplayName(mFragment.requireContext()))
                    .report();
            Monitors.messageHandler().sendNavigateToStockDetailFragment(mFragment, stock);
        }

        @Override
        public int getItemCount() {
            return mStockQuotes.size();
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setStockQuotes(@NonNull List<StockQuote> stockQuotes) {
            // The incoming list is copied, so later changes to it do not reach the adapter; any
            // exception during the update is logged as a warning rather than thrown.
            try {
                mStockQuotes.clear();
                mStockQuotes.addAll(stockQuotes);
                Monitors.logger().d(TAG, "notify stockQuotes: " + stockQuotes);
                notifyDataSetChanged();
            } catch (Exception e) {
                Monitors.logger().w(TAG, e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            StockQuote quote = mStockQuotes.get(position);
            holder.setStockQuote(quote);
            // The listener is reset on every bind so a recycled row navigates to the stock it now
            // shows.
            holder.itemView.setOnClickListener(v -> navigateToStockDetailFragment(quote.getStock()));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.quote_monitor_sector_fragment_event_item_stock_item,
                    parent, false/*must be false*/);
            return new ViewHolder(view);
        }

        public static final class ViewHolder extends RecyclerView.ViewHolder {
            @NonNull
            private final TextView mChangeTV;
            @NonNull
            private final TextView mCodeTV;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mCodeTV = itemView.findViewById(R.id.tv_code);
                mChangeTV = itemView.findViewById(R.id.tv_change);
            }

            @NonNull
            private Context getContext() {
                return itemView.getContext();
            }

            public void setStockQuote(@NonNull StockQuote quote) {
                mCodeTV.setText(quote.getStock().getCode());
                // A quote without data shows "--", and the text colour comes from Monitors for the
                // whole quote.
                String change = Optional.ofNullable(quote.getQuoteIfPresent())
                        .map(Quote::getRate)
                        .map(PERCENT_FORMAT::format)
                        .orElse("--");
                mChangeTV.setText(change);
                @ColorRes int color = Monitors.textColorOfStockQuote(quote);
                mChangeTV.setTextColor(ContextCompat.getColorStateList(getContext(), color));
            }
        }
    }

    public static final class CbasScrollListener extends RecyclerView.OnScrollListener {
        private CbasScrollListener() {
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only the switch to idle is reported, once each time scrolling stops, not each
            // intermediate state.
            if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                EventReporterBuilder.create()
                        .eventId("lhsg_monitor_sectorstock.swipe")
                        .eventType(1)
                        .report();
            }
        }
    }
}
