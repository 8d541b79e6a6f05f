/*
 * Holds the selected stock, the stock list and the selected index as LiveData for pages that share
 * one instance. Each update keeps the selected stock in the list, adding it at the front when its
 * key is missing, and then recomputes the index from that list. sharedOf resolves the instance
 * through a fragment's ancestors, and the Builder needs a selected stock before build.
 */
package com.alrivia.business.crypto.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.alrivia.business.crypto.utils.CryptoUtils;
import com.evtanix.app.event.struct.StockParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.ViewModelLazyProvider;

public class CryptoViewPagerViewModel extends ViewModel {
    @NonNull private static final String TAG = "QuoteDetailViewModel";
    @NonNull private final MediatorLiveData<StockParcelable> mLiveSelectedStock = new MediatorLiveData<>();
    @NonNull private final MediatorLiveData<List<StockParcelable>> mLiveStockList = new MediatorLiveData<>();
    @NonNull private final MediatorLiveData<Integer> mLiveSelectedIndex = new MediatorLiveData<>();

    public CryptoViewPagerViewModel(@NonNull Builder builder) {
        super();
        // A selected stock is required; the stock list defaults to empty in the Builder and is
        // then replaced by a one-item list.
        Objects.requireNonNull(builder.mSelectedStock);
        Objects.requireNonNull(builder.mStocks);
        initStockAndStockList(builder.mSelectedStock, builder.mStocks);
    }

    public static @NonNull Builder builder() {
        return new Builder();
    }

    @VisibleForTesting
    public static @NonNull List<StockParcelable> ensureStockInList(
            @NonNull StockParcelable stock, List<StockParcelable> stocks) {
        if(stocks == null || stocks.isEmpty()) {
            return Collections.singletonList(stock);
        }
        // Membership is decided by key, not by equals, so a stock whose key is already listed
        // leaves the list unchanged; for example, keys [B, C] with selected A give [A, B, C].
        List<StockParcelable.Key> keysOfCurrent = CryptoUtils.INSTANCE.mapListFrom(stocks, StockParcelable::getKey);
        if(keysOfCurrent == null) {
            return Collections.singletonList(stock) ;
        }
        StockParcelable.Key stockKey = stock.getKey();
        if (!keysOfCurrent.contains(stockKey)) {
            // Seems it not in list
            List<StockParcelable> expanded = new ArrayList<>(stocks);
            expanded.add(0, stock);
            return expanded;
        }
        return stocks;
    }

    private static int index(@NonNull List<StockParcelable> stocks, @NonNull StockParcelable stock) {
        List<StockParcelable.Key> keysOfStocks = CryptoUtils.INSTANCE.mapListFrom(stocks, StockParcelable::getKey);
        // Gives -1 when the key is absent; the callers run this after ensureStockInList, so the
        // key is present by then.
        return keysOfStocks.indexOf(stock.getKey());
    }

    private void onSelectedStockChanged(@NonNull StockParcelable selectedStock) {
        List<StockParcelable> currentStocks = getStockList();
        List<StockParcelable> expectStocks = ensureStockInList(selectedStock, currentStocks);

        // Setting the list only when it differs avoids notifying list observers when the stock was
        // already present.
        if (!currentStocks.equals(expectStocks)) {
            mLiveStockList.setValue(expectStocks);
        }
    }

    public static @NonNull CryptoViewPagerViewModel sharedOf(@NonNull Fragment fragment) {
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        return new ViewModelProvider(viewModelStore, new ViewModelProvider.Factory() {
            @Override
            public @NonNull <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Reached only when this fragment's store has no instance. The search moves to the
                // parent, and the instance found there is kept in this store too, so descendants
                // share the one an ancestor holds. Some ancestor's store must already hold it, or
                // the topmost fragment throws.
                Fragment parent = fragment.getParentFragment();
                if (parent == null) {
                    throw new UnsupportedOperationException(
                            "Cannot find the value of type:" + modelClass +
                                    " from fragment:" + fragment);
                }
                return Objects.requireNonNull(modelClass.cast(sharedOf(parent)));
            }
        }).get(CryptoViewPagerViewModel.class);
    }

    public @NonNull MediatorLiveData<Integer> getLiveSelectedIndex() {
        return mLiveSelectedIndex;
    }

    public @NonNull MediatorLiveData<StockParcelable> getLiveSelectedStock() {
        return mLiveSelectedStock;
    }

    public @NonNull MediatorLiveData<List<StockParcelable>> getLiveStockList() {
        return mLiveStockList;
    }

    public @NonNull StockParcelable getSelectedStock() {
        return Objects.requireNonNull(mLiveSelectedStock.getValue());
    }

    public @NonNull List<StockParcelable> getStockList() {
        return Objects.requireNonNull(mLiveStockList.getValue());
    }

    public void initStockAndStockList(
            @NonNull StockParcelable  selectedStock, List<StockParcelable>  allStocks) {
        mLiveSelectedStock.setValue(selectedStock);
        mLiveStockList.setValue(ensureStockInList(selectedStock, allStocks));
        // The index is computed from the list after ensureStockInList, so it points at the
        // selected stock.
        mLiveSelectedIndex.setValue(index(getStockList(), selectedStock));
    }

    public void setSelectedStock(@NonNull StockParcelable stock) {
        // Full equality is used here, unlike the key match in ensureStockInList.
        if (Objects.equals(getSelectedStock(), stock)) {
            // Not changed
            return;
        }
        // Order matters: observers of the selected stock are notified first, then the list is
        // updated if needed, and the index last so it is computed against the updated list.
        mLiveSelectedStock.setValue(stock);
        onSelectedStockChanged(stock);
        mLiveSelectedIndex.setValue(index(getStockList(), stock));
    }

    public static final class Builder {
        private @Nullable StockParcelable mSelectedStock;
        private @NonNull List<StockParcelable> mStocks  = Collections.emptyList();

        public @NonNull CryptoViewPagerViewModel build() {
            return new CryptoViewPagerViewModel(this);
        }

        public @NonNull Builder selectedStock(@NonNull StockParcelable selected) {
            mSelectedStock = selected;
            return this;
        }

        public @NonNull CryptoViewPagerViewModel shareFrom(@NonNull Fragment fragment) {
            return ViewModelLazyProvider.forFragment(fragment).get2(this::build);
        }

        public @NonNull Builder stocks(@NonNull List<StockParcelable> stocks) {
            mStocks = Objects.requireNonNull(stocks);
            return this;
        }
    }
}
