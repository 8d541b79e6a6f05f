/*
 * RecyclerView adapter that lays out adapter positions as header views, then data items, then
 * footer views. Header and footer views are kept in sparse arrays keyed by their view type, which
 * is a base of 1000000 or 2000000 plus the insertion index; onCreateViewHolder looks the view type
 * up in those arrays and wraps the stored view. Data rows use a layout resource id as their view
 * type, either the single itemLayoutId or the MultiLayout result for the item, and that id is what
 * gets inflated. onBindViewHolder skips headers and footers and hands the subclass the data index.
 * The sticky lookups scan the data for ISticky items that report isSticky().
 */
package com.zenvivo.android.b2c.libandroid.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivo.android.b2c.libandroid.sticky.ISticky;
import com.zenvivo.android.b2c.libandroid.util.HXRecyclerUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * 封装RecyclerView适配器：
 * 主要功能有：添加头部和底部、支持多布局处理
 * */
public abstract class HXBaseAdapter<T> extends RecyclerView.Adapter<HXBaseViewHolder> {
    //头布局viewType起始值
    private static final int ITEM_TYPE_HEADER = 1000000;
    //底布局viewType起始值
    private static final int ITEM_TYPE_FOOTER = 2000000;
    private final LayoutInflater layoutInflater;
    //数据集合
    public List<T> mDataList = new LinkedList<>();
    /**
     * Set to -1 by the MultiLayout constructors, where the view type supplies the layout instead.
     */
    private int itemLayoutId;
    //支持多布局处理
    public MultiLayout multiLayout;
    //顶布局管理
    private final SparseArray<View> mHeaderVies = new SparseArray<>();
    //底布局管理
    private final SparseArray<View> mFooterViews = new SparseArray<>();
    public Context context;
    /**
     * Overwritten on every onCreateViewHolder call with the RecyclerView's parent group.
     */
    public ViewGroup mParent;



    public HXBaseAdapter(Context context, int itemLayoutId) {
        this(context, null, itemLayoutId);
    }

    public HXBaseAdapter(Context context, List<? extends T> mDataList, int itemLayoutId) {
        // The elements are copied into the adapter's own LinkedList, so later changes to the
        // caller's list are not seen here.
        initDataList(mDataList);
        this.itemLayoutId = itemLayoutId;
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public HXBaseAdapter(Context context, MultiLayout multiLayout) {
        this(context, null, multiLayout);
    }

    public HXBaseAdapter(Context context, List<? extends T> mDataList, MultiLayout multiLayout) {
        initDataList(mDataList);
        this.itemLayoutId = -1;
        this.multiLayout = multiLayout;
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }


    /** 添加数据 **/
    public void addDataList(List<? extends T> datas) {
        if (HXRecyclerUtil.isEmptyList(datas)) return;
        int dataCount = mDataList.size();
        mDataList.addAll(datas);
        notifyItemRangeInserted(dataCount, datas.size());
    }

    /** 添加底布局 **/
    public void addFooterView(View footerView) {
        if (footerView == null) return;
        // Example: with two footers already added, the new key is 2000002, and after the put the
        // notified position is the last adapter position.
        int key = getFooterCount() + ITEM_TYPE_FOOTER;
        mFooterViews.put(key, footerView);
        notifyItemInserted(getHeaderCount() + getDataCount() + getFooterCount() - 1);
    }

    /** 添加底布局 **/
    @NonNull
    public View addFooterView(@LayoutRes int footerViewResId) {
        // Inflated without a parent, so the width and height are set here as MATCH_PARENT and
        // WRAP_CONTENT.
        View view = layoutInflater.inflate(footerViewResId, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addFooterView(view);
        return view;
    }

    /** 添加头布局 **/
    public void addHeaderView(View headerView) {
        if (headerView == null) return;
        int key = getHeaderCount() + ITEM_TYPE_HEADER;
        mHeaderVies.put(key, headerView);
        // After the put, getHeaderCount() - 1 is the last header slot, just before the first data
        // item.
        notifyItemInserted(getHeaderCount() - 1);
    }

    /** 添加头布局 **/
    @NonNull
    public View addHeaderView(@LayoutRes int footerViewResId) {
        View view = layoutInflater.inflate(footerViewResId, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addHeaderView(view);
        return view;
    }

    private boolean isFooterPosition(int position) {
        // With 1 header and 3 data items, positions 4 and up are footers.
        return position >= getDataCount() + getHeaderCount();
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    /**
     * 获取数据数量
     */
    public int getDataCount() {
        return HXRecyclerUtil.getListSize(mDataList);
    }

    /**
     * 获取数据集合
     */
    @NonNull
    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * 获取底布局数量
     */
    public int getFooterCount() {
        return mFooterViews.size();
    }

    /**
     * 获取头布局数量
     */
    public int getHeaderCount() {
        return mHeaderVies.size();
    }

    /**
     * 获取总条目数量
     */
    public int getItemCount() {
        return getHeaderCount() + getDataCount() + getFooterCount();
    }

    /**
     * 根据索引获取数据
     * @param itemPosition 指定索引
     */
    public T getItemEntity(int itemPosition) {
        // itemPosition is a data index, not an adapter position; an out-of-range index on a
        // non-empty list throws from List.get.
        if (HXRecyclerUtil.isEmptyList(mDataList)) return null;
        return mDataList.get(itemPosition);
    }

    /**
     * 获取ItemView类型
     */
    public int getItemViewType(int position) {
        //第一行条目视图类型为：头
        if (isHeaderPosition(position))
            return mHeaderVies.keyAt(position);
        //最后一行条目视图类型为：底
        if (isFooterPosition(position))
            return mFooterViews.keyAt(position - getHeaderCount() - getDataCount());
        //除过头和底位置，需要变得出真正条目处理的position
        int realPosition = position - getHeaderCount();
        // For data rows the returned type is a layout resource id, which onCreateViewHolder then
        // inflates.
        if (mDataList != null)
            return multiLayout == null ? itemLayoutId : multiLayout.onLayout(mDataList.get(realPosition));
        else
            return super.getItemViewType(realPosition);
    }

    /**
     * 查找实现ISticky接口的对象位置
     * @param initPosition 从initPosition向上寻找
     */
    public int getStickyPosition(int initPosition) {
        // Header and footer positions have no data item, so they yield NO_POSITION.
        if (initPosition < getHeaderCount()
                || initPosition >= getHeaderCount() + getDataCount())
            return RecyclerView.NO_POSITION;
        //原始的position
        int realPosiion = initPosition - getHeaderCount();
        // Scans from the item at initPosition down to index 0 inclusive. The result is a data
        // index, so callers must add getHeaderCount() to get an adapter position.
        for (int i = realPosiion; i >= 0; i--) {
            T t = mDataList.get(i);
            if (!(t instanceof ISticky))
                continue;
            if (((ISticky) t).isSticky())
                return i;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * 查找实现ISticky接口的对象位置
     * @param initPosition 从initPosition向下寻找
     */
    public int getNextStickyPosition(int initPosition) {
        if (initPosition < getHeaderCount()
                || initPosition >= getHeaderCount() + getDataCount())
            return RecyclerView.NO_POSITION;
        int realPosition = initPosition - getHeaderCount();
        int start = realPosition;
        int size = getDataCount();
        // The pre-increment skips the starting item. Example: with 2 headers, initPosition 3 gives
        // data index 1 and checks indices 2 through size - 1.
        while (++start < size) {
            T t = mDataList.get(start);
            if (!(t instanceof ISticky))
                continue;
            if (((ISticky) t).isSticky())
                return start;
        }
        return RecyclerView.NO_POSITION;
    }


    /** 初始化数据 **/
    public void initDataList(List<? extends T> dataList) {
        // Appends without clearing; the constructors call this on a fresh empty list.
        if (!HXRecyclerUtil.isEmptyList(dataList)) mDataList.addAll(dataList);
    }


    /** 更新数据 **/
    public void updateDataList(List<? extends T> dataList) {
        // The identity check keeps a call with getDataList() itself from clearing the list before
        // copying it back.
        if (dataList != mDataList) {
            mDataList.clear();
            initDataList(dataList);
        }
        notifyDataSetChanged();
    }

    /** 子类需要实现它 **/
    public abstract void bind(HXBaseViewHolder viewHolder, int datePosition, int dataItemType);


    @Override
    public void onBindViewHolder(@NonNull HXBaseViewHolder viewHolder, int position) {
        // Header and footer holders wrap fixed views and are never bound.
        if (position < getHeaderCount())
            return;
        if (position >= getHeaderCount() + getDataCount())
            return;
        //需要减去头部偏移量
        int currentPosition = position - getHeaderCount();
        // For data rows the item view type is the layout id chosen in getItemViewType, so
        // subclasses can branch on it.
        bind(viewHolder, currentPosition, viewHolder.getItemViewType());
    }

    @NonNull
    public HXBaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        mParent = viewGroup;
        // Each header or footer type maps to one stored View, which is wrapped directly rather
        // than inflated.
        if (mHeaderVies.get(viewType) != null)
            return new HXBaseViewHolder(mHeaderVies.get(viewType));
        if (mFooterViews.get(viewType) != null)
            return new HXBaseViewHolder(mFooterViews.get(viewType));
        int layoutId = itemLayoutId;
        // With MultiLayout, the view type is the layout id returned by onLayout.
        if (multiLayout != null)
            layoutId = this.itemLayoutId = viewType;
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // without adding the view.
        View itemView = layoutInflater.inflate(layoutId, viewGroup, false);
        return new HXBaseViewHolder(itemView);
    }

    /** 多布局支持 **/
    public interface MultiLayout<T> {
        /**
         * @param data 数据对象
         * @return 绑定数据的布局id
         */
        @LayoutRes
        int onLayout(T data);
    }
}
