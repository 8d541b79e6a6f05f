/*
 * Empty-state screen shown when the stock event list and the watchlist are both empty. Its add
 * button reports a click analytics event and then asks the Monitors message handler to open the
 * watchlist screen. Context and inflater are taken from ContextOwner.
 */
package com.alrivia.business.quote.monitor.stock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alrivia.business.quote.monitor.ContextOwner;
import com.alrivia.business.quote.monitor.Monitors;
import com.alrivia.business.quote.monitor.R;

import unnamed.EventReporterBuilder;

public final class EmptyStockFragment extends Fragment {
    public EmptyStockFragment() {
        super(R.layout.quote_monitor_stock_fragment_empty_stock);
    }

    @NonNull
    @Override
    public Context getContext() {
        return ContextOwner.of(this).getContext();
    }

    /**
     * Cloning with requireContext() makes inflation use the ContextOwner context returned by the
     * overridden getContext().
     */
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // 使用 requireContext() 克隆布局填充器
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.<Button>findViewById(R.id.btn_add)
                .setOnClickListener(v -> navigateToWatchlistFragment());
    }

    /**
     * The click report is sent first, then the navigation request, which passes this fragment to
     * the handler.
     */
    private void navigateToWatchlistFragment() {
        // 上报事件
        EventReporterBuilder
                .create()
                .event("lhsg_monitor_addstock.click")
                .paramValueType(0)
                .report();

        // 发出打开自选股请求
        Monitors.messageHandler().sendNavigateToWatchlistFragment(this);
    }
}
