package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.adapter;

import android.database.Observable;

import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.Side;

/**
 * Registration, the null and duplicate checks and the mObservers list come from
 * android.database.Observable.
 */
public class MultiSideSlipDataObservable extends Observable<IMultiSideSlipAdapterDataObserver> {
    public boolean hasObservers() {
        // When this is false, every notify method below is a no-op.
        return !mObservers.isEmpty();
    }

    /**
     * Notify any registered observers that the data set has changed.
     *
     * @see #notifyDataChanged(int side)
     * @see #notifyDataChanged(int side, int position)
     * @see #notifyDataRangeChanged(int side, int start, int end)
     * @see #notifyHeadChanged()
     */
    public void notifyDataChanged() {
        // observers may unregister themselves in the callback, so walk the list in reverse order
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onDataChanged();
        }
    }

    public void notifyDataChanged(int side) {
        // Same reverse walk. If the observer at index 2 of three removes itself, indices 0 and 1
        // are still visited.
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onDataChanged(side);
        }
    }

    public void notifyHeadChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onHeadChanged();
        }
    }

    public void notifyDataChanged(int rowPosition, int colPosition) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onDataChanged(rowPosition, colPosition);
        }
    }

    public void notifyDataRangeChanged(int start, int end) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onDataRangeChanged(start, end);
        }
    }

    public void notifyDataRangeChanged(@Side int side, int start, int end) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onDataRangeChanged(side, start, end);
        }
    }
}
