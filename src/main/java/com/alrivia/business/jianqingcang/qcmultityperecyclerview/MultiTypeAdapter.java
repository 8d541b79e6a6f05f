/*
 * Adapter that renders a list of MultiTypeBaseEntity items, where each item's getType value
 * selects the view and holder that ViewHolderFactory builds. The factory receives the context, the
 * rzrq flag and the item data listener. Every bind refreshes the holder's theme before applying
 * the entity at that position.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder.QingCangBaseViewHolder;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder.ViewHolderFactory;
import com.evtanix.android.component.listview.ListAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MultiTypeAdapter extends ListAdapter<QingCangBaseViewHolder> {
    private List<MultiTypeBaseEntity> list;

    private boolean isRzrq;
    private Context mContext;
    /**
     * This listener reaches holders only when they are created, so set it with setItemDataListener
     * before the list builds its holders.
     */
    private IQingCangItemDataListener mItemDataListener;
    public MultiTypeAdapter(Context context, boolean isRzrq) {
        this.isRzrq = isRzrq;
        this.mContext = context;
    }

    @NotNull
    @Override
    public View onCreateView(@Nullable ViewGroup parent, int viewType) {
        return ViewHolderFactory.createView(mContext, viewType, parent);
    }

    @Override
    public int getDataViewType(int position) {
        // Without data, the type falls back to the parent class's default item view type.
        if (list == null) {
            return super.getItemViewType(position);
        }
        return list.get(position).getType();
    }

    @Override
    public int getDataCount() {
        // Null data counts as zero rows, so the list shows nothing until setDatas is called.
        return list == null ? 0 : list.size();
    }

    public List<MultiTypeBaseEntity> getDatas() {
        return list;
    }

    public void setDatas(List<MultiTypeBaseEntity> list) {
        // Stores the given list reference itself; this method does not trigger a redraw.
        this.list = list;
    }

    public void setItemDataListener(@Nullable IQingCangItemDataListener listener) {
        mItemDataListener = listener;
    }

    @NotNull
    @Override
    public QingCangBaseViewHolder onCreateViewHolder(@NotNull View itemView, int viewType) {
        return ViewHolderFactory.createViewHolder(itemView, viewType, mItemDataListener, isRzrq);
    }

    @Override
    public void onBindViewHolder(@Nullable ViewGroup groupView, @Nullable QingCangBaseViewHolder viewHolder, int position) {
        if(viewHolder != null){
            viewHolder.initTheme();
            viewHolder.applyData(list.get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull QingCangBaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole item the same way a full
        // bind does.
        holder.initTheme();
        holder.applyData(list.get(position));
    }
}
