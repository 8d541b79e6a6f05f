/*
 * Edits a condition, made of a range and a set of event types, and commits it to the shared
 * EventsViewModel. mLiveCondition is seeded from the view model in onCreate and keeps following
 * the view model's live condition. The range radio group and the type list each derive a condition
 * from the current one and write it back. The alert text, the Done button and the radio group
 * observe that condition. Done stores the condition in the view model and dismisses the enclosing
 * SelectorDialogFragment, while the type title navigates to the guide destination.
 */
package com.alrivia.business.quote.monitor.stock.condition;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.quote.monitor.ContextOwner;
import com.alrivia.business.quote.monitor.Monitors;
import com.alrivia.business.quote.monitor.R;
import com.alrivia.business.quote.monitor.stock.EventType;
import com.alrivia.business.quote.monitor.stock.EventsViewModel;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.EventReporterBuilder;

public final class SelectorHomeFragment extends Fragment {
    /**
     * This holds the condition shown on screen; requireCondition expects onCreate to have set it,
     * so view callbacks may read it freely.
     */
    @NonNull
    private final MediatorLiveData<Condition> mLiveCondition = new MediatorLiveData<>();

    public SelectorHomeFragment() {
        super(R.layout.quote_monitor_stock_fragment_condition_selector_home);
    }

    /**
     * Each range maps to its radio button id; any range other than ALL and WATCHLIST throws, so a
     * new range also needs a button here.
     */
    @IdRes
    private static int idOf(@NonNull Range range) {
        switch (range) {
            case ALL:
                return R.id.rb_all;
            case WATCHLIST:
                return R.id.rb_watchlist;
            default:
                throw new IllegalArgumentException("Unknown range: " + range);
        }
    }

    private void initAlertView() {
        final TextView alert = requireView().findViewById(R.id.tv_alert);
        mLiveCondition.observe(getViewLifecycleOwner(),
                c -> alert.setVisibility(c.getTypes().isEmpty() ? View.VISIBLE : View.INVISIBLE));
    }

    private void initDoneView() {
        final Button btn = requireView().findViewById(R.id.button);
        mLiveCondition.observe(getViewLifecycleOwner(),
                c -> btn.setEnabled(!c.getTypes().isEmpty()));
        btn.setOnClickListener(v -> performDone());
    }

    private void initRangeView() {
        final RadioGroup rg = requireView().findViewById(R.id.rg_range);
        mLiveCondition.observe(getViewLifecycleOwner(),
                c -> rg.check(idOf(c.getRange())));
        rg.setOnCheckedChangeListener((g, i) ->
                mLiveCondition.setValue(requireCondition().watchlistRange(i == R.id.rb_watchlist)));
    }

    private void initTypeTitleView() {
        final TextView tv = requireView().findViewById(R.id.tv_type);
        tv.setOnClickListener(v -> navigateToGuideFragment());
    }

    private void initTypesView() {
        final RecyclerView rv = requireView().findViewById(R.id.rv_type);
        final Context context = requireContext();

        final Adapter adapter = new Adapter(getLayoutInflater());
        // The adapter starts from the current types, and observing it afterwards delivers that set
        // once, writing the same types back. Later changes to mLiveCondition are not pushed into
        // the adapter.
        adapter.setSelectedTypes(requireCondition().getTypes());
        adapter.getLiveSelectedTypes().observe(getViewLifecycleOwner(),
                c -> mLiveCondition.setValue(requireCondition().types(c)));
        rv.setAdapter(adapter);

        // Row direction with wrapping lays the type items out like text, starting a new line when
        // a row is full.
        final FlexboxLayoutManager flm = new FlexboxLayoutManager(requireContext(),
                FlexDirection.ROW, FlexWrap.WRAP);
        rv.setLayoutManager(flm);

        final Drawable divider = ContextCompat.getDrawable(requireContext(),
                R.drawable.quote_monitor_condition_divider);
        // This fails fast if the divider drawable cannot be loaded.
        Objects.requireNonNull(divider);

        final DividerItemDecoration vDivider = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL);
        vDivider.setDrawable(divider);
        final DividerItemDecoration hDivider = new DividerItemDecoration(context,
                DividerItemDecoration.HORIZONTAL);
        hDivider.setDrawable(divider);

        // Both decorations share one drawable, adding separators below and beside each item.
        rv.addItemDecoration(vDivider);
        rv.addItemDecoration(hDivider);
    }

    private void navigateToGuideFragment() {
        EventReporterBuilder.newInstance()
                .eventKey("lhsg_monitor_setting_explain.click")
                .actionType(0)
                .send();
        // conditionGuideFragment is a destination in the graph of the NavHostFragment that holds
        // this fragment.
        NavHostFragment.findNavController(this)
                .navigate(R.id.conditionGuideFragment);
    }

    private void performDone() {
        final Condition condition = requireCondition();
        // The view model is updated before the dismissal, so it already holds the chosen condition
        // once the dialog is gone.
        requireViewModel().setCondition(condition);
        EventReporterBuilder.newInstance()
                .eventKey("lhsg_monitor_setting_done.click")
                .actionType(0)
                .send();
        ((SelectorDialogFragment) requireParentFragment()
                .requireParentFragment())
                .dismissAllowingStateLoss();
    }

    @NonNull
    private Condition requireCondition() {
        final Condition condition = mLiveCondition.getValue();
        // The value is null only before onCreate sets it, so a call that early throws here.
        Objects.requireNonNull(condition);
        return condition;
    }

    @NonNull
    private EventsViewModel requireViewModel() {
        return EventsViewModel.of(this);
    }

    @NonNull
    @Override
    public Context getContext() {
        return ContextOwner.of(this).getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EventsViewModel viewModel = requireViewModel();
        // Setting the value directly gives the views a condition at once, before the mediator
        // becomes active and its source delivers.
        mLiveCondition.setValue(viewModel.getCondition());
        // Each later view model update replaces any edits on screen that have not been committed.
        mLiveCondition.addSource(viewModel.getLiveCondition(), mLiveCondition::setValue);
    }

    //region override methods: LayoutInflater

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState)
                .cloneInContext(requireContext());
    }

    //endregion

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRangeView();
        initTypeTitleView();
        initTypesView();
        initAlertView();
        initDoneView();
    }

    /**
     * Lists every event type from Conditions.getAllEventTypes and keeps the selection in LiveData
     * as an unmodifiable set. Each change publishes a fresh set instead of mutating the old one.
     */
    public static final class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        @NonNull
        private static final String TAG = "Adapter";
        @NonNull
        private final List<EventType> mTypes;
        @NonNull
        private final MutableLiveData<Set<EventType>> mLiveSelectedTypes;
        @NonNull
        private final LayoutInflater mInflater;
        @NonNull
        private final Context mContext;

        public Adapter(@NonNull LayoutInflater inflater) {
            // Positions index into this list, so its order is the display order, and indexOf maps
            // a type back to its row.
            mTypes = Conditions.getAllEventTypes();
            mLiveSelectedTypes = new MutableLiveData<>(Collections.emptySet());
            mInflater = inflater;
            mContext = inflater.getContext();
            Monitors.logger().d(TAG, "all eventTypes: " + mTypes);
        }

        @Override
        public int getItemCount() {
            return mTypes.size();
        }

        @NonNull
        public LiveData<Set<EventType>> getLiveSelectedTypes() {
            return mLiveSelectedTypes;
        }

        @NonNull
        public Set<EventType> getSelectedTypes() {
            final Set<EventType> selectedTypes = mLiveSelectedTypes.getValue();
            if (null == selectedTypes) {
                return Collections.emptySet();
            }
            return selectedTypes;
        }

        public void setSelectedTypes(@NonNull Collection<EventType> selectedTypes) {
            // Copying into a fresh set drops duplicates. Every row is rebound because any of them
            // may have changed.
            final ArraySet<EventType> newSelectedTypes = new ArraySet<>(selectedTypes);
            Monitors.logger().d(TAG, "set selected eventTypes: " + newSelectedTypes);
            mLiveSelectedTypes.setValue(Collections.unmodifiableSet(newSelectedTypes));
            notifyItemRangeChanged(0, getItemCount());
        }

        public void setTypeSelected(@NonNull EventType type, boolean selected) {
            Monitors.logger().d(TAG, "set " + type + " selected=" + selected);
            // For example, with {A} selected, tapping A calls this with selected=false, which
            // yields {} and rebinds only A's row. The fragment then disables Done and shows the
            // alert.
            final ArraySet<EventType> newSelectedTypes = new ArraySet<>(getSelectedTypes());
            if (selected) {
                newSelectedTypes.add(type);
            } else {
                newSelectedTypes.remove(type);
            }
            mLiveSelectedTypes.setValue(Collections.unmodifiableSet(newSelectedTypes));
            notifyItemChanged(mTypes.indexOf(type));
        }

        //region override methods: Adapter

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final EventType eventType = mTypes.get(position);
            holder.mTextView.setText(eventType.getText().resolve(mContext));
            // Selection is shown only through the item view's selected state.
            holder.itemView.setSelected(getSelectedTypes().contains(eventType));
            // The listener reads the selection when clicked, not when bound, so it still toggles
            // correctly after the set has changed.
            holder.itemView.setOnClickListener(v ->
                    setTypeSelected(eventType, !getSelectedTypes().contains(eventType)));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(mInflater.inflate(
                    R.layout.quote_monitor_stock_fragment_condition_item_type,
                    parent, false));
        }

        //endregion

        public static final class ViewHolder extends RecyclerView.ViewHolder {
            @NonNull
            private final TextView mTextView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // The item layout's root must be a TextView, or this cast throws.
                mTextView = (TextView) itemView;
            }
        }
    }
}
