/*
 * Fragment that shows the candlestick layout. It takes a SelectTextsListener from its host when
 * the host implements one. The presenter field must be set before onCreateView, which attaches the
 * inflated container to it. onResume then refreshes it each time the page returns.
 */
package com.ellevik.stockscreener.chart_old.candlestickchart;

import app.stock.base.chart.contract.SelectTextsListener;
import app.stock.base.chart.candle.CandleStickPresenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ellevik.stockscreener.R;

/**
 * K线页面
 */
public class CandleStickFragment extends Fragment {

    public SelectTextsListener selectTextsListener;
    public CandleStickPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts without the interface leave the listener null.
        if (context instanceof SelectTextsListener) {
            this.selectTextsListener = (SelectTextsListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container. The fragment system adds the returned view
        // itself.
        CandleStickContainer container1 = (CandleStickContainer) inflater.inflate(R.layout.fragment_candle_stick, container, false);
        presenter.attachView(container1);
        return container1;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refresh();
    }
}
