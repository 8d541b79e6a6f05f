/*
 * Shows the chart for the event selected in EventsViewModel and opens stock details when the stock
 * info area is tapped. onViewCreated wires it up: it builds a QuoteComponent as the chart's base
 * chart and a CurvePresenter over the chart and info view, then observes the selected event while
 * the view lives. A null selection resets the presenter and hides the whole fragment view. A
 * non-null one records the stock, refreshes the axis label, shows the view and pushes the event
 * into the presenter and component. Clicks go through onQuoteClicked, which reports an analytics
 * event before requesting navigation.
 */
package com.alrivia.business.quote.monitor.stock.chart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alrivia.business.quote.monitor.ContextOwner;
import com.alrivia.business.quote.monitor.Monitors;
import com.alrivia.business.quote.monitor.R;
import com.alrivia.business.quote.monitor.sector.chart.AxisLabel;
import com.alrivia.business.quote.monitor.sector.chart.LabelMode;
import com.alrivia.business.quote.monitor.stock.Event;
import com.alrivia.business.quote.monitor.stock.EventsViewModel;
import com.alrivia.business.quotechart.QuoteChart;
import com.alrivia.idea.Stock;

import unnamed.EventReporterBuilder;

public final class ChartFragment extends Fragment implements ClickCallback {

    private QuoteChart chart;

    /**
     * Stock of the most recently selected event. It is null until the first non-null selection
     * arrives and is not cleared when the selection later becomes null.
     */
    private Stock mStock;

    /**
     * Instantiates a new Chart fragment.
     */
    public ChartFragment() {
        // Passing the layout to the superclass lets the default onCreateView inflate it, so no
        // onCreateView override is needed.
        super(R.layout.quote_monitor_stock_fragment_chart);
    }


    @NonNull
    @Override
    public Context getContext() {
        return ContextOwner.of(this).getContext();
    }


    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        // requireContext() goes through the overridden getContext(), so views inflated by this
        // fragment use the ContextOwner context.
        return super.onGetLayoutInflater(savedInstanceState)
                .cloneInContext(requireContext());
    }

    @Override
    public void onQuoteClicked(@NonNull final Stock stock) {
        EventReporterBuilder.obtain()
                .eventId("lhsg_monitor_listedstock.click")
                .eventType(0)
                .report();
        Monitors.messageHandler()
                .sendNavigateToStockDetailFragment(this, stock);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        chart = view.findViewById(R.id.monitor_chart);

        final ViewGroup stockInfoView = view.findViewById(R.id.rl_stock_info);
        stockInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Tapping before any event has been selected does nothing.
                if (mStock == null){
                    return;
                }
                onQuoteClicked(mStock);
            }
        });

        final AxisLabel axisLabel = view.findViewById(R.id.axis_label);
        axisLabel.setMode(LabelMode.LABEL_MODE_ALL_DAY);
        final QuoteComponent quoteComponent = new QuoteComponent(this);
        chart.setBaseChart(quoteComponent);
        final CurvePresenter curvePresenter = new CurvePresenter(this, chart, stockInfoView);
        EventsViewModel.of(this)
                .getLiveSelectedEvent()
                .observe(getViewLifecycleOwner(),
                        eventItem -> {
                            if (eventItem == null) {
                                curvePresenter.resetChart();
                                view.setVisibility(View.GONE);
                            } else {
                                Monitors.logger()
                                        .d("CurvePresenter", "time :" + eventItem.getTradingTimeBucket());
                                //获取到当前event的股票信息
                                mStock = eventItem.getStock();
                                axisLabel.refresh(eventItem.getTradingTimeBucket());
                                view.setVisibility(View.VISIBLE);
                                curvePresenter.setEvent(eventItem);
                                //设置quoteComponent的一些基确数据
                                quoteComponent.reset(chart);
                                // These run after reset(chart), so the component ends up holding
                                // this event's time bucket and stock.
                                quoteComponent.setTimeBucket(eventItem.getTradingTimeBucket());
                                quoteComponent.setStock(eventItem.getStock());
                            }
                        });
        // Requests a redraw once the base chart has been attached.
        chart.invalidate();
    }
}
