package com.zenvivo.b2c.android.common_sideslipview.sideslipview.adpater;

import android.database.Observable;

/**
 * 存放列表数据变化回调方法封装类:
 */
public class SideSlipDataObservable extends Observable<SideSlipAdapterDataObserver> {
    public void notifyChanged() {
        // Walks from last to first, so an observer that unregisters itself during its callback
        // does not make the loop skip the others.
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged();
        }
    }

    public void notifyHeadChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onHeadDataChanged();
        }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeChanged(positionStart, itemCount);
        }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            // Always reports a range of one item.
            mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }

    public boolean hasObservers() {
        // True when at least one observer is registered.
        return !mObservers.isEmpty();
    }
}
