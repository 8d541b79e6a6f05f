// Stand-in for vlayout's DelegateAdapter (com.alibaba.android.vlayout), written from the project's callers.
// Shows a list of section adapters one after another in one RecyclerView: positions, view types, binding,
// attach/detach/recycle and change notifications are handed to the section that owns them. Each section
// keeps its own view types (a holder is only ever created and bound by its own section).
// r(list) sets the sections, q() returns them, clear() drops them (the names the callers use).
package com.alibaba.android.vlayout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A section of a DelegateAdapter. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager layoutManager;
    private final boolean hasConsistItemType;
    private final List<Adapter<?>> adapters = new ArrayList<>();
    private final Map<Adapter<?>, RecyclerView.AdapterDataObserver> observers = new IdentityHashMap<>();
    private final Map<Adapter<?>, SparseIntArray> globalTypes = new IdentityHashMap<>();
    private final SparseArray<Adapter<?>> typeOwners = new SparseArray<>();
    private final SparseIntArray localTypes = new SparseIntArray();
    /** Global view types are never reused, so old holders left in the pool never match a new section. */
    private int nextType;

    // hasConsistItemType is kept but never read, so section view types are always remapped to
    // fresh global ones; in vlayout, true passes a section's own view types through unchanged. The
    // layout manager is kept but never used here.
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        this.hasConsistItemType = hasConsistItemType;
    }

    /** Replaces the sections. */
    public void r(List<? extends Adapter<?>> newAdapters) {
        clear();
        if (newAdapters == null) {
            return;
        }
        for (Adapter<?> adapter : newAdapters) {
            if (adapter == null) {
                continue;
            }
            // The helper is made and then dropped, so its range is never set; vlayout hands the
            // helpers to its layout manager, which places each section by them.
            adapter.onCreateLayoutHelper();
            RecyclerView.AdapterDataObserver observer = new SectionObserver(adapter);
            adapter.registerAdapterDataObserver(observer);
            observers.put(adapter, observer);
            adapters.add(adapter);
        }
    }

    /** The sections, in order. */
    public List<Adapter<?>> q() {
        return Collections.unmodifiableList(new ArrayList<>(adapters));
    }

    public void clear() {
        for (Adapter<?> adapter : adapters) {
            RecyclerView.AdapterDataObserver observer = observers.remove(adapter);
            if (observer != null) {
                adapter.unregisterAdapterDataObserver(observer);
            }
            // typeOwners keeps the dropped section, so holders still on screen reach it on detach/recycle.
            globalTypes.remove(adapter);
        }
        adapters.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter<?> adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Adapter<?> adapter = adapterAt(position);
        int localType = adapter.getItemViewType(position - startOf(adapter));
        SparseIntArray types = globalTypes.get(adapter);
        if (types == null) {
            types = new SparseIntArray();
            globalTypes.put(adapter, types);
        }
        int index = types.indexOfKey(localType);
        if (index >= 0) {
            return types.valueAt(index);
        }
        int globalType = nextType++;
        types.put(localType, globalType);
        typeOwners.put(globalType, adapter);
        localTypes.put(globalType, localType);
        return globalType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Adapter adapter = typeOwners.get(viewType);
        if (adapter == null) {
            throw new IllegalStateException("No section holds view type " + viewType);
        }
        return adapter.onCreateViewHolder(parent, localTypes.get(viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Adapter adapter = adapterAt(position);
        adapter.onBindViewHolder(holder, position - startOf(adapter));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = ownerOf(holder);
        if (adapter != null) {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = ownerOf(holder);
        if (adapter != null) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = ownerOf(holder);
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
    }

    private Adapter<?> ownerOf(RecyclerView.ViewHolder holder) {
        return typeOwners.get(holder.getItemViewType());
    }

    private Adapter<?> adapterAt(int position) {
        int start = 0;
        for (Adapter<?> adapter : adapters) {
            int count = adapter.getItemCount();
            if (position < start + count) {
                return adapter;
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("Position " + position + " of " + start);
    }

    private int startOf(Adapter<?> target) {
        int start = 0;
        for (Adapter<?> adapter : adapters) {
            if (adapter == target) {
                return start;
            }
            start += adapter.getItemCount();
        }
        return -1;
    }

    /** Hands a section's change notices on at the section's offset. */
    private final class SectionObserver extends RecyclerView.AdapterDataObserver {
        private final Adapter<?> adapter;

        SectionObserver(Adapter<?> adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            int start = startOf(adapter);
            if (start >= 0) {
                notifyItemRangeChanged(start + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            int start = startOf(adapter);
            if (start >= 0) {
                notifyItemRangeChanged(start + positionStart, itemCount, payload);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            int start = startOf(adapter);
            if (start >= 0) {
                notifyItemRangeInserted(start + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            int start = startOf(adapter);
            if (start >= 0) {
                notifyItemRangeRemoved(start + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    }
}
