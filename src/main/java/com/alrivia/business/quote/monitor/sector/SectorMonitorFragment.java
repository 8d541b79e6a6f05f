/*
 * Hosts the sector monitor screen: it creates the shared EventsViewModel in onCreate, observes its
 * event list once the view exists, and switches the nested navigation host between an empty page
 * and a content page. It also inflates with the context from ContextOwner and reports a display
 * event on each start with the selected sector's name.
 */
package com.alrivia.business.quote.monitor.sector;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.alrivia.business.quote.monitor.ContextOwner;
import com.alrivia.business.quote.monitor.Monitors;
import com.alrivia.business.quote.monitor.R;
import com.alrivia.idea.Stock;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import unnamed.EventReporterBuilder;

public final class SectorMonitorFragment extends Fragment {

    @NonNull
    private static final String TAG = "SectorMonitorFragment";

    public SectorMonitorFragment() {
        super(R.layout.quote_monitor_sector_fragment_sector_monitor);
    }

    private void contentNavigate(@NonNull final List<Event> events) {
        Monitors.logger().d(TAG, "content fragment navigate by events: " + events);

        @IdRes final int dstId;

        // An empty list shows the empty page; any event at all shows the content page.
        if (events.isEmpty()) {
            dstId = R.id.emptyFragment;
        } else {
            dstId = R.id.contentFragment;
        }

        final NavController controller = requireNavHostFragment().getNavController();
        final NavDestination currentDestination = Objects.requireNonNull(controller.getCurrentDestination());

        // Returns early when already on the target, so a repeated non-empty list does not navigate
        // to the content page again.
        if (currentDestination.getId() == dstId) {
            return;
        }

        Monitors.logger().d(TAG, "navigate to: id/" + Sectors.resNameOf(requireContext(), dstId));
        controller.navigate(dstId);
    }

    @NonNull
    private NavHostFragment requireNavHostFragment() {
        return Objects.requireNonNull(
                (NavHostFragment) getChildFragmentManager()
                        .findFragmentById(
                                R.id.fragment_events_host));
    }

    @NonNull
    @Override
    public Context getContext() {
        // requireContext and the layout inflater below both go through this override.
        return ContextOwner.of(this).getContext();
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public String getCurrentSectorName() {
        // Returns an empty name when not attached to an activity, before touching the view model;
        // the result is also empty when no event is selected.
        if (getActivity() == null) {
            return "";
        }

        return Optional.ofNullable(EventsViewModel.of(this).getSelectedEvent())
                .map(Event::getSector)
                .map(Stock::getName)
                .map(name -> name.resolve(requireContext()))
                .orElse("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any EventsViewModel.of call on this fragment or its children, so they
        // find this instance instead of climbing further.
        EventsViewModel.createFrom(this);
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        // Clones the inflater into the ContextOwner context so the layout is inflated with it.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        EventReporterBuilder.builder()
                .event("lhsg_monitor.display")
                .category(2)
                .param("content", getCurrentSectorName())
                .report();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound to the view lifecycle, so navigation runs only while the view exists and the
        // observer is added again if the view is recreated.
        EventsViewModel.of(this)
                .getLiveEvents()
                .observe(
                        getViewLifecycleOwner(),
                        this::contentNavigate
                );
    }
}
