/*
 * Shows a row of indicator dots for a ViewPager backed by a PagerBannerAdapter, and hides itself
 * while there are fewer than two items. bind() pushes a State (item count, selected item) into a
 * LiveData at three points: when it is first called, on every page selection, and on every adapter
 * data change. onViewCreated observes that LiveData twice: once to refresh a horizontal
 * RecyclerView of dots, and once to show or hide this fragment. The pager must already have its
 * PagerBannerAdapter set when bind is called.
 */
package com.evtanix.plat.ad.collection;

import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evtanix.plat.ad.R;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class IndicatorFragment extends Fragment {

    /**
     * Latest indicator state, written by bind's listeners and read by the view observers; starting
     * at ORIGIN gives observers a value even before bind runs.
     */
    @NonNull
    private final MutableLiveData<State> mLiveData = new MutableLiveData<>(State.ORIGIN);

    public IndicatorFragment() {
        super(R.layout.ad_collection_pager_indicator);
    }

    /**
     * commitAllowingStateLoss lets this run from a LiveData callback after state has been saved,
     * where a plain commit would throw.
     */
    private void setHidden(boolean hidden) {
        FragmentTransaction transaction = requireFragmentManager().beginTransaction();
        if (hidden) {
            transaction.hide(this);
        } else {
            transaction.show(this);
        }
        transaction.commitAllowingStateLoss();
    }

    @NonNull
    private static State stateOf(@NonNull ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        PagerBannerAdapter bannerAdapter = Objects.requireNonNull((PagerBannerAdapter) adapter);
        int itemPosition = bannerAdapter.getItemPositionByInfinite(pager.getCurrentItem());
        return new State(bannerAdapter.getItemCount(), itemPosition);
    }

    /**
     * The listener and the data observer registered here push new states into mLiveData from then
     * on; LiveData.setValue requires the main thread, so the pager and adapter must be driven from
     * it.
     */
    public void bind(@NonNull ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        PagerBannerAdapter bannerAdapter = Objects.requireNonNull((PagerBannerAdapter) adapter);

        // Publishes the current position at once, so the dots are correct before the first swipe.
        mLiveData.setValue(stateOf(viewPager));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Unused
            }

            @Override
            public void onPageSelected(int position) {
                mLiveData.setValue(stateOf(viewPager));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //  Unused
            }
        });

        // setAdvertisements can change the item count without a page selection, so the state is
        // rebuilt on data changes too.
        bannerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                mLiveData.setValue(stateOf(viewPager));
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        Adapter adapter = new Adapter(State.ORIGIN);
        mLiveData.observe(getViewLifecycleOwner(), adapter::setState);
        // Hides the indicator for 0 or 1 items, e.g. a single ad shows no dots, and shows it again
        // once the count reaches 2.
        mLiveData.observe(getViewLifecycleOwner(), state -> setHidden(state.getCount() <= 1));
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        ));

        DividerItemDecoration decoration = new DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.HORIZONTAL
        );
        Drawable drawable = Objects.requireNonNull(requireContext().getDrawable(R.drawable.ad_indicator_divider));
        decoration.setDrawable(drawable);
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * One item view per ad, with the selected flag marking the current one.
     */
    public static final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        private State mState;

        public Adapter(@NonNull State state) {
            mState = state;
        }

        @Override
        public int getItemCount() {
            return mState.getCount();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Assumes the root of the item layout is an ImageView.
            ImageView imageView = (ImageView) holder.itemView;
            // With ORIGIN's selected value of -1, no position matches, so no dot is selected.
            imageView.setSelected(position == mState.getSelected());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_collection_pager_indicator_item, parent, false);
            return new RecyclerView.ViewHolder(view) {};
        }

        public void setState(@NonNull State state) {
            mState = state;
            // Rebinds every item because the count and the selected index can both change in one
            // update.
            notifyDataSetChanged();
        }
    }

    public static final class State {

        /**
         * Initial empty state: no items, and -1 so no valid position counts as selected.
         */
        @NonNull
        public static final State ORIGIN = new State(0, -1);

        private final int mCount;

        private final int mSelected;

        public State(int count, int selected) {
            mCount = count;
            mSelected = selected;
        }

        @NonNull
        public State count(int count) {
            // Clamps a negative count to 0, whereas the constructor keeps whatever it is given.
            return new State(Math.max(count, 0), mSelected);
        }

        public int getCount() {
            return mCount;
        }

        public int getSelected() {
            return mSelected;
        }

        @NonNull
        public State selected(int selected) {
            return new State(mCount, selected);
        }
    }
}
