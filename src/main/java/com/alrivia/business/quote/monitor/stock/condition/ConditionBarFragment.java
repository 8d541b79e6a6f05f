/*
 * Shows a bar with the date of the latest event and a checkbox that opens a bottom-sheet condition
 * selector. mLiveSelecting is the one flag tying these together: the checkbox writes it when
 * toggled and mirrors it back, the dialog's view lifecycle sets it true while that view exists and
 * false once it is destroyed, and an observer on it shows or dismisses the dialog. The flag starts
 * false in onCreate, and every observer is attached in onViewCreated against the view lifecycle.
 */
package com.alrivia.business.quote.monitor.stock.condition;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.alrivia.business.quote.monitor.ContextOwner;
import com.alrivia.business.quote.monitor.R;
import com.alrivia.business.quote.monitor.stock.Event;
import com.alrivia.business.quote.monitor.stock.EventsViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.time.format.DateTimeFormatter;
import java.util.List;

import unnamed.EventReporterBuilder;
import unnamed.LiveDataUtils;

/**
 * 条件选择栏。
 */
public final class ConditionBarFragment extends Fragment {

    private static final String TAG_CONDITION_BOTTOM_SHEET_FRAGMENT = "tag:ConditionBottomSheetFragment";

    @Override
    @NonNull
    public Context getContext() {
        return ContextOwner.of(this).getContext();
    }

    @SuppressWarnings("deprecation")
    private void dismissDialog() {

        // Found by tag so the same dialog is reached after the child fragment manager restores it;
        // no dialog means nothing to close.
        final Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG_CONDITION_BOTTOM_SHEET_FRAGMENT);
        if (fragment == null) {
            return;
        }

        ((BottomSheetDialogFragment) fragment).dismissAllowingStateLoss();
    }

    @NonNull
    private final MediatorLiveData<Boolean> mLiveSelecting = new MediatorLiveData<>();

    private void initConditionSelectorView() {

        final CheckBox checkBox = requireConditionCheckBox();

        // The observer below sets the same value back, which CompoundButton ignores because its
        // state is unchanged, so toggling doesn't loop.
        checkBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            mLiveSelecting.setValue(isChecked);
        });

        mLiveSelecting.observe(getViewLifecycleOwner(), checkBox::setChecked);
    }

    private void initDateView() {

        final TextView textView = requireView().findViewById(R.id.tv_date);
        final EventsViewModel eventsViewModel = EventsViewModel.of(this);

        // The date comes from the last event in the list; an empty list clears the text.
        eventsViewModel.getLiveEvents().observe(getViewLifecycleOwner(), (final List<Event> events) -> {

            if (events.isEmpty()) {
                textView.setText("");
            } else {
                final Event event = events.get(events.size() - 1);
                final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy");
                textView.setText(event.getDateTime().format(formatter));
            }
        });
    }

    @NonNull
    private CheckBox requireConditionCheckBox() {
        return requireView().findViewById(R.id.cb_condition);
    }

    /**
     * true opens the dialog, false closes it.
     */
    private void setDialogShowing(final boolean showing) {
        if (showing) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    public ConditionBarFragment() {
        super(R.layout.quote_monitor_stock_fragment_condition_bar);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set before any observer attaches, so the checkbox starts unchecked and no
        // dialog opens.
        mLiveSelecting.setValue(false);
    }

    @Override
    @NonNull
    public android.view.LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        // Cloning into requireContext makes the layout inflate in the ContextOwner context.
        return super.onGetLayoutInflater(savedInstanceState)
                .cloneInContext(
                        requireContext()
                );
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initDateView();
        initConditionSelectorView();

        // The flag reaches setDialogShowing through LiveDataUtils.distinctAsync, so the dialog
        // follows both checkbox toggles and its own destruction.
        LiveDataUtils.distinctAsync(mLiveSelecting)
                .observe(
                        getViewLifecycleOwner(),
                        this::setDialogShowing
                );
    }

    @SuppressWarnings("deprecation")
    private void showDialog() {

        // The settings click is reported before the dialog is shown.
        EventReporterBuilder.create().event("lhsg_monitor_stocksetting.click").value(0).report();

        BottomSheetDialogFragment fragment = (BottomSheetDialogFragment) getChildFragmentManager()
                .findFragmentByTag(TAG_CONDITION_BOTTOM_SHEET_FRAGMENT);

        if (fragment == null) {

            fragment = new SelectorDialogFragment();

            // The dialog's view owner turns null when its view is destroyed, which resets the
            // flag. The source is added only for a newly created dialog and removed once its view
            // is destroyed.
            final LiveData<LifecycleOwner> liveOwner = fragment.getViewLifecycleOwnerLiveData();
            mLiveSelecting.addSource(
                    liveOwner,
                    (final LifecycleOwner owner) -> {
                        mLiveSelecting.setValue(owner != null);
                        if (owner == null) {
                            mLiveSelecting.removeSource(liveOwner);
                        }
                    }
            );
        }

        // Shown under the same tag that dismissDialog and later showDialog calls look up.
        fragment.show(getChildFragmentManager(), TAG_CONDITION_BOTTOM_SHEET_FRAGMENT);

    }

}
