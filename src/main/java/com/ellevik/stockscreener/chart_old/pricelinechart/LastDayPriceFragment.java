/*
 * Hosts the last-trade-day price chart by inflating the chart container, building a
 * PriceChartPresenter bound to that container and the stock, and wiring in the host context when
 * it implements the listener or chart-host interfaces. Android calls onAttach, then onCreateView,
 * then onResume, so the listener and presenter are in place before refresh runs on each resume.
 */
package com.ellevik.stockscreener.chart_old.pricelinechart;

import app.screener.core.chart.common.ChartHost;
import app.screener.core.chart.common.SelectTextsListener;
import app.screener.core.chart.curve.presenter.PriceChartPresenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.Stock;

public class LastDayPriceFragment extends Fragment {

    /**
     * Must be assigned before the view is created, because onCreateView hands it to the presenter.
     */
    public Stock stock;
    public PriceChartPresenter mPresenter;
    public SelectTextsListener selectTextsListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null when the host context does not implement the interface, and the container
        // then receives null.
        if (context instanceof SelectTextsListener) {
            selectTextsListener = (SelectTextsListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view of this layout must be a LastTradeDayPriceChartContainer, or this cast
        // throws ClassCastException.
        LastTradeDayPriceChartContainer chartContainer = (LastTradeDayPriceChartContainer) inflater.inflate(R.layout.fragment_chart, container, false);
        mPresenter = new PriceChartPresenter(chartContainer, stock);
        if (getContext() instanceof ChartHost) {
            mPresenter.setChartHost((ChartHost) getContext());
        }

        chartContainer.setPresenter(mPresenter);
        chartContainer.setSelectTexts(selectTextsListener);
        return chartContainer;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.refresh();
    }
}
