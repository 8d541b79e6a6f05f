/*
 * Hosts a QuoteChart whose base layer is an index component, with a monitor component attached on
 * top, and wires both to presenters once the view exists. The chart field stays null until
 * onViewCreated, so invalidateChart does nothing before then. The context comes from ContextOwner,
 * and the layout inflater is cloned into that context so the fragment's layout inflates against
 * it.
 */
package com.alrivia.business.quote.monitor.sector.chart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alrivia.business.common.managers.IndexDataManager;
import com.alrivia.business.quote.monitor.ContextOwner;
import com.alrivia.business.quote.monitor.R;
import com.alrivia.business.quote.monitor.sector.chart.index.IndexComponent;
import com.alrivia.business.quote.monitor.sector.chart.index.IndexPresenter;
import com.alrivia.business.quote.monitor.sector.chart.monitor.Mode;
import com.alrivia.business.quote.monitor.sector.chart.monitor.MonitorComponent;
import com.alrivia.business.quote.monitor.sector.chart.monitor.MonitorPresenter;
import com.alrivia.business.quotechart.QuoteChart;

import unnamed.CombinedData;

public final class ChartFragment extends Fragment implements IChartRefresh {
    @Nullable
    private QuoteChart chart;

    public ChartFragment() {
        super(R.layout.quote_monitor_sector_fragment_chart);
    }

    @NonNull
    @Override
    public Context getContext() {
        // Overriding this also changes what requireContext returns, which the inflater clone below
        // depends on.
        return ContextOwner.of(this).getContext();
    }

    @Override
    public void invalidateChart() {
        if (null != chart) {
            chart.invalidate();
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chart = view.findViewById(R.id.monitor_chart);

        IndexComponent indexComponent = new IndexComponent();
        MonitorComponent monitorComponent = new MonitorComponent(indexComponent, chart);

        // The chart gets empty CombinedData before the base chart and components are attached. The
        // presenters built below are not kept in fields here; they are only handed this fragment,
        // the chart and the components.
        chart.setData(new CombinedData());
        chart.setBaseChart(indexComponent);
        new MonitorPresenter(this, this,
                monitorComponent, Mode.MODE_SECOND_PAGE);

        chart.addComponent(monitorComponent);
        new IndexPresenter(this, chart, indexComponent, monitorComponent,
                true, IndexDataManager.INSTANCE.getDataList());
        // Redraws once, after the components and presenters are in place.
        chart.invalidate();
    }
}
