/*
 * Shows a navigation graph inside a bottom sheet dialog, with a back button that appears once the
 * graph has moved past its start destination. requireNavController finds the NavHostFragment that
 * the layout places at fragment_host. liveStackBottom turns that controller's destination changes
 * into a LiveData flag, which onViewCreated uses to show or hide the button. A click reports an
 * event and pops the nested back stack.
 */
package com.alrivia.business.quote.monitor.stock.condition;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.alrivia.business.quote.monitor.ContextOwner;
import com.alrivia.business.quote.monitor.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import unnamed.EventReporterBuilder;

public final class SelectorDialogFragment extends BottomSheetDialogFragment {

    /**
     * Both a missing current destination and the graph's start destination count as the bottom of
     * the stack.
     */
    private static boolean isStackBottom(@NonNull NavController controller) {
        final NavDestination destination = controller.getCurrentDestination();
        if (null == destination) {
            return true;
        } else if (destination.getId() == controller.getGraph().getStartDestination()) {
            return true;
        }
        return false;
    }

    @NonNull
    private LiveData<Boolean> liveStackBottom() {
        final NavController controller = requireNavController();
        // The value is seeded at once so the first observer sees the current state, then each
        // destination change replaces it.
        final MutableLiveData<Boolean> live =
                new MutableLiveData<>(isStackBottom(controller));
        controller.addOnDestinationChangedListener(
                (c, d, a) -> live.setValue(isStackBottom(c)));
        return live;
    }

    private void performBack() {
        EventReporterBuilder.newInstance()
                .eventKey("lhsg_monitor_setting_explain_back.cick")
                .actionType(0)
                .send();
        // The pop goes through the nested controller, so it moves back within the sheet's graph.
        requireNavController().popBackStack();
    }

    @NonNull
    private NavController requireNavController() {
        // This throws if the view has not been inflated with a NavHostFragment at fragment_host,
        // so it works only after onCreateView.
        return Objects.requireNonNull((NavHostFragment) getChildFragmentManager()
                .findFragmentById(R.id.fragment_host)).getNavController();
    }

    @NonNull
    @Override
    public Context getContext() {
        return ContextOwner.of(this).getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateDialog, which reads the theme back through getTheme().
        setStyle(BottomSheetDialogFragment.STYLE_NO_TITLE, R.style.Theme_AlriVia_BottomSheetDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireActivity(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.quote_monitor_stock_fragment_condition_selector,
                container, false);
    }

    //region override methods: LayoutInflater

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // requireContext goes through the overridden getContext, so views inflated here use the
        // ContextOwner context.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext());
    }

    //endregion

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ImageButton btn = view.findViewById(R.id.ib_back);
        liveStackBottom().observe(getViewLifecycleOwner(),
                b -> btn.setVisibility(b ? View.INVISIBLE : View.VISIBLE));
        btn.setOnClickListener(v -> performBack());
    }
}
