/*
 * Shows the date of the last entry in the sector event list on the condition bar, as two-digit
 * month, two-digit day and four-digit year separated by slashes, or blank text. Context and layout
 * inflater come from ContextOwner rather than the host, and the list comes from the sector
 * package's EventsViewModel.
 */
package com.alrivia.business.quote.monitor.sector.condition;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alrivia.business.quote.monitor.ContextOwner;
import com.alrivia.business.quote.monitor.R;
import com.alrivia.business.quote.monitor.sector.Event;
import com.alrivia.business.quote.monitor.sector.EventsViewModel;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class ConditionBarFragment extends Fragment {
    public ConditionBarFragment() {
        super(R.layout.quote_monitor_sector_fragment_condition_bar);
    }

    @NonNull
    @Override
    public Context getContext() {
        return ContextOwner.of(this).getContext();
    }

    /**
     * requireContext() goes through the overridden getContext(), so views inflated for this
     * fragment use the ContextOwner context instead of the activity.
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

        final TextView tvDate = view.findViewById(R.id.tv_date);

        EventsViewModel.of(this)
                .getLiveEvents()
                .observe(getViewLifecycleOwner(), events -> {
                    // Takes the element at the end of the list; an empty list gives null, which
                    // becomes empty text so a previously shown date is cleared.
                    final LocalDateTime dateTime = events.isEmpty() ? null : events.get(events.size() - 1).getDateTime();

                    final String date = dateTime == null ? "" : dateTime.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
                    tvDate.setText(date);
                });
    }
}
