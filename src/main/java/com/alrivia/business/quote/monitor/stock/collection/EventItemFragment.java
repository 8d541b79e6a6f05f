/*
 * Renders one monitored event row from an EventItem and a layout resource passed in its arguments.
 * onCreate restores both, onCreateView inflates the chosen layout, and onViewCreated fills in the
 * time, trading-period label, stock logo, name, change rate and type label. The row observes
 * EventItemsViewModel twice. The live item for this event keeps the change text and its level
 * current, and the selected event toggles the row's selected state. Clicking the row asks the view
 * model to select this event.
 */
package com.alrivia.business.quote.monitor.stock.collection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alrivia.business.quote.monitor.ContextOwner;
import com.alrivia.business.quote.monitor.Monitors;
import com.alrivia.business.quote.monitor.R;
import com.alrivia.business.quote.monitor.stock.Event;
import com.alrivia.idea.Quote;
import com.alrivia.idea.Stock;
import com.alrivia.idea.TradingTimeBucket;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;
import java.util.Optional;

import unnamed.StockLogoLoader;

public final class EventItemFragment extends Fragment {

    @NonNull
    private static final String TAG = "EventItemFragment";

    /**
     * The first sub-pattern applies to non-negative values and the second to negative ones, and %
     * multiplies by 100. So 0.0123 prints "+1.23%", -0.005 prints "-0.50%" and 0 prints "+0.00%".
     */
    @NonNull
    @VisibleForTesting
    public static final DecimalFormat PERCENT_FORMAT = new DecimalFormat("+#0.00%;-#0.00%");

    /**
     * 24-hour time with seconds and no date, e.g. 14:05:09.
     */
    @NonNull
    @VisibleForTesting
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm:ss");

    @NonNull
    private static final String EXTRA_EVENT_ITEM = "extra:eventItem";

    @NonNull
    private static final String EXTRA_LAYOUT = "extra:layout";

    /**
     * Restored from the arguments in onCreate. If the bundle lacked it, it stays null and
     * requireEventItem throws NullPointerException.
     */
    @Nullable
    private EventItem mEventItem;

    /**
     * Default row layout, kept when the arguments carry no layout.
     */
    @LayoutRes
    private int mLayout = R.layout.quote_monitor_stock_fragment_event_item;

    private void initChangeView() {
        final TextView view = requireView().findViewById(R.id.tv_change);
        requireViewModel()
                .getLiveEventItem(requireEvent())
                .observe(getViewLifecycleOwner(), eventItem -> {
                    // The rate is read from each item the live data emits. With no quote or no
                    // rate, the text shows "--" and levelOf receives BigDecimal.ZERO.
                    final BigDecimal rate = Optional.ofNullable(eventItem.getStockQuote().getQuoteIfPresent())
                            .map(Quote::getRate)
                            .orElse(null);
                    view.setText(Optional.ofNullable(rate)
                            .map(PERCENT_FORMAT::format)
                            .orElse("--"));
                    Monitors.setHierarchyLevel(
                            view,
                            Monitors.levelOf(Optional.ofNullable(rate).orElse(BigDecimal.ZERO))
                    );
                });
    }


    private void initItemView() {
        final View view = requireView();
        final EventItemsViewModel viewModel = requireViewModel();
        final EventItem eventItem = requireEventItem();
        viewModel.getLiveSelectedEvent()
                .observe(getViewLifecycleOwner(), event -> setViewSelected(eventItem.getEvent().equals(event)));
        view.setOnClickListener(view1 -> viewModel.selectEvent(eventItem.getEvent()));
        // Unlike the change text, this level uses the quote held when the fragment was created and
        // is not refreshed by later items.
        Monitors.setHierarchyLevel(
                view,
                Monitors.levelOf(Optional.ofNullable(eventItem.getStockQuote().getQuoteIfPresent())
                        .map(Quote::getRate)
                        .orElse(BigDecimal.ZERO))
        );
    }


    @NonNull
    public static EventItemFragment newInstance(@NonNull final EventItem eventItem,
                                                @LayoutRes final int layout) {
        // Passing the data through arguments lets the fragment be recreated with the same item and
        // layout after a configuration change or process restore.
        final Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_EVENT_ITEM, eventItem);
        arguments.putInt(EXTRA_LAYOUT, layout);
        final EventItemFragment fragment = new EventItemFragment();
        fragment.setArguments(arguments);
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
        return EventItemsViewModel.of(this);
    }


    private void setIconView(final Stock stock) {
        StockLogoLoader.loadStockLogoInFragment(this,
                (ImageView) requireView().findViewById(R.id.iv_icon),
                stock.getCode(), stock.getMarketId(), null);
    }


    private void setNameView(@NonNull final Stock stock) {
        final TextView textView = requireView().findViewById(R.id.tv_name);
        textView.setText(stock.getName().resolve(requireContext()));
    }


    private void setTimeBucketView(@NonNull final TradingTimeBucket timeBucket) {
        final TextView view = requireView().findViewById(R.id.tv_time_bucket);
        // Only pre-trading and post-trading get a label. Every other bucket sets the view to
        // INVISIBLE, which keeps its space so the row layout does not shift.
        switch (timeBucket) {
            case PRE_TRADING:
                view.setText(R.string.quote_monitor_stock_fragment_event_item_label_time_bucket_pre_trade);
                view.setVisibility(View.VISIBLE);
                break;
            case POST_TRADING:
                view.setText(R.string.quote_monitor_stock_fragment_event_item_label_time_bucket_post_trade);
                view.setVisibility(View.VISIBLE);
                break;
            default:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }


    private void setTimeView(@NonNull final LocalDateTime dateTime) {
        final TextView view = requireView().findViewById(R.id.tv_time);
        view.setText(dateTime.format(DATE_TIME_FORMATTER));
    }


    private void setTypeLabelView(@NonNull final EventItem eventItem) {
        final TextView typeLabelView = requireView().findViewById(R.id.tv_label);
        typeLabelView.setText(eventItem.getEvent().getType().getText().resolve(requireContext()));
        // The returned value is used as a resource id and resolved as a color state list, so the
        // label color can follow view state.
        final int textColor = Monitors.textColorOfStockQuote(eventItem.getStockQuote());
        typeLabelView.setTextColor(ContextCompat.getColorStateList(requireContext(), textColor));
    }


    private void setViewSelected(final boolean selected) {
        final View view = requireView();
        view.setSelected(selected);
        // The divider drawable is given the row's current drawable state so it matches the
        // selected look. This happens only when the root view is a LinearLayout.
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).getDividerDrawable()
                    .setState(view.getDrawableState());
        }
    }


    @NonNull
    @Override
    public Context getContext() {
        return ContextOwner.of(this).getContext();
    }


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = requireArguments();
        Monitors.logger().d(TAG, "init by arguments: " + arguments);
        mEventItem = arguments.getParcelable(EXTRA_EVENT_ITEM);
        // The item is read once here and reused by every later view setup step.
        mLayout = arguments.getInt(EXTRA_LAYOUT, mLayout);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(mLayout, container, false);
    }


    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext());
    }


    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final EventItem eventItem = requireEventItem();
        // Every setup step reads views through requireView(), which is valid from onViewCreated
        // onward.
        initItemView();
        setTimeView(eventItem.getDateTime());
        setTimeBucketView(eventItem.getEvent().getTradingTimeBucket());
        setIconView(eventItem.getStock());
        setNameView(eventItem.getStock());
        initChangeView();
        setTypeLabelView(eventItem);
    }
}
