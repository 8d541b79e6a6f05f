/*
 * Shows a fixed help list: titles and contents come from two parallel string-array resources, are
 * paired by index, and are bound to a RecyclerView with a vertical layout and a custom divider.
 * Both the page and its rows are inflated through the inflater cloned into the ContextOwner
 * context.
 */
package com.alrivia.business.quote.monitor.stock.condition;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.quote.monitor.ContextOwner;
import com.alrivia.business.quote.monitor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 条件说明的页面。
 */
public final class ConditionGuideFragment extends Fragment {

    /**
     * Binds each title/content pair to one row; the adapter keeps its own list, refilled only
     * through setItems.
     */
    public static final class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        public static final class ViewHolder extends RecyclerView.ViewHolder {

            @NonNull
            private final TextView mTitleTV;

            @NonNull
            private final TextView mContentTV;

            public ViewHolder(@NonNull final View itemView) {
                super(itemView);
                mTitleTV = itemView.findViewById(R.id.tv_title);
                mContentTV = itemView.findViewById(R.id.tv_content);
            }
        }

        @NonNull
        private final LayoutInflater mInflater;

        @NonNull
        private final List<Pair<String, String>> mItems = new ArrayList<>();

        public Adapter(@NonNull final LayoutInflater inflater) {
            mInflater = inflater;
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        public void setItems(@NonNull final List<Pair<String, String>> items) {
            // Copying the items means later changes to the caller's list don't reach the adapter.
            mItems.clear();
            mItems.addAll(items);
            notifyItemChanged(0, getItemCount());
        }

        @Override
        @SuppressWarnings("ConstantConditions")
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // Pair's fields are declared nullable, hence the suppressed warning; a null value
            // shows as empty text.
            final Pair<String, String> pair = mItems.get(position);
            holder.mTitleTV.setText(pair.first);
            holder.mContentTV.setText(pair.second);
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so the row's layout params are resolved.
            return new ViewHolder(mInflater.inflate(
                    R.layout.quote_monitor_stock_fragment_condition_guide_item,
                    parent,
                    false
            ));
        }
    }

    /**
     * Returns the common length or throws: 3 titles with 3 contents give 3, while 3 and 4 throw
     * IllegalArgumentException, so no title is paired with a missing content.
     */
    private static int checkSameLength(
            @NonNull final String[] array1,
            @NonNull final String[] array2
    ) {
        if (array1.length != array2.length) {
            throw new IllegalArgumentException("Not same length array.");
        } else {
            return array1.length;
        }
    }

    @Override
    @NonNull
    public Context getContext() {
        // Returns the ContextOwner context, which requireContext and the cloned inflater then use
        // for resources and inflation.
        return ContextOwner.of(this).getContext();
    }

    @NonNull
    private List<Pair<String, String>> initItems() {
        final String[] titles = requireContext().getResources()
                .getStringArray(R.array.quote_monitor_stock_condition_guide_titles);

        final String[] contents = requireContext().getResources()
                .getStringArray(R.array.quote_monitor_stock_condition_guide_contents);

        final int length = checkSameLength(titles, contents);

        final List<Pair<String, String>> items = new ArrayList<>(length);

        // Index i pairs titles[i] with contents[i], so the list order follows the resource arrays.
        for (int index = 0; index < length; index++) {
            items.add(
                    Pair.create(titles[index], contents[index])
            );
        }
        return items;
    }

    public ConditionGuideFragment() {
        super(R.layout.quote_monitor_stock_fragment_condition_guide);
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState)
                .cloneInContext(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final List<Pair<String, String>> items = initItems();

        final RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // getLayoutInflater goes through onGetLayoutInflater, so rows inflate in the same context
        // as the page.
        final Adapter adapter = new Adapter(getLayoutInflater());
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        final DividerItemDecoration itemDecoration = new DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
        );
        // requireNonNull fails at once with a NullPointerException if the divider drawable can't
        // be loaded.
        final Drawable divider = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.quote_monitor_condition_guide_divider
        );
        itemDecoration.setDrawable(
                Objects.requireNonNull(divider)
        );

        recyclerView.addItemDecoration(itemDecoration);
    }
}
