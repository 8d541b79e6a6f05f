/*
 * Flattens a tree of HXTreeItemEntity nodes into the adapter's mDataList so a list can show it:
 * each node is followed by the descendants of open nodes only, so the row order and mTreeLevel
 * values together encode the visible tree. Opening inserts a node's direct children right after
 * it, and closing removes the run of deeper rows that follows it. Open, close, delete and
 * expanding insert call notifyDataSetChanged. They then report a header-shifted start row and a
 * row count to an optional OnTreeChangedListener.
 */
package com.zenvivo.android.b2c.libandroid.tree;

import android.content.Context;

import com.zenvivo.android.b2c.libandroid.base.HXBaseAdapter;
import com.zenvivo.android.b2c.libandroid.util.HXRecyclerUtil;

import java.util.List;

public abstract class HXTreeAdapter extends HXBaseAdapter<HXTreeItemEntity> {

    public static final int INVALID_POSITION = -1;

    private OnTreeChangedListener onTreeChangedListener;

    public HXTreeAdapter(
        Context context,
        List<? extends HXTreeItemEntity> dataList,
        HXBaseAdapter.MultiLayout multiLayout
    ) {
        super(context, dataList, multiLayout);
    }

    @Override
    public void initDataList(List<? extends HXTreeItemEntity> dataList) {
        // Null or empty input leaves mDataList unchanged, so after updateDataList clears the list
        // it simply stays empty.
        if (HXRecyclerUtil.isEmptyList(dataList)) {
            return;
        }
        for (HXTreeItemEntity entity : dataList) {
            addChildIfOpen(entity);
        }
    }

    @Override
    public HXTreeItemEntity getItemEntity(int index) {
        // Only an empty list is guarded; any other index must lie within mDataList.
        if (HXRecyclerUtil.isEmptyList(mDataList)) {
            return null;
        }
        return mDataList.get(index);
    }

    /**
     * Adds the entity first, then recurses only into open nodes, so a closed node's whole subtree
     * is skipped. Example: an open root with children A (open, child A1) and B (closed, child B1)
     * yields root, A, A1, B.
     */
    private void addChildIfOpen(HXTreeItemEntity entity) {
        mDataList.add(entity);
        int treeStatus = entity.mTreeStatus;
        if (hasChild(entity) && treeStatus == HXTreeItemEntity.STATE_OPEN) {
            for (HXTreeItemEntity childEntity : entity.mChildEntities) {
                addChildIfOpen(childEntity);
            }
        }
    }

    /**
     * 数据更新
     *
     * @param dataList 数据集合
     */
    @Override
    public void updateDataList(List<? extends HXTreeItemEntity> dataList) {
        // Skips the clear-and-rebuild when given the adapter's own list, because clearing would
        // also empty the source being copied; the view is refreshed either way.
        if (dataList != mDataList) {
            mDataList.clear();
            initDataList(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * A node counts as open only if it is STATE_OPEN and the next row is deeper. A node marked
     * open whose children are not shown, such as the last row, is treated as closed, so
     * openOrClose opens it.
     */
    private boolean couldClose(HXTreeItemEntity entity, int position) {
        boolean isOpen = entity.mTreeStatus == HXTreeItemEntity.STATE_OPEN;
        boolean isDeeper = false;
        if (mDataList.size() > position + 1) {
            int nextTreeLevel = mDataList.get(position + 1).mTreeLevel;
            isDeeper = nextTreeLevel > entity.mTreeLevel;
        }
        return isOpen && isDeeper;
    }

    /**
     * position is the index in mDataList, without header rows.
     */
    public void openOrClose(HXTreeItemEntity entity, int position) {
        if (couldClose(entity, position)) {
            close(entity, position);
        } else {
            open(entity, position);
        }
    }

    public boolean hasChild(HXTreeItemEntity entity) {
        return entity != null && entity.hasChild();
    }

    /**
     * 展开树
     *
     * @param entity   要展开的树的根结点
     * @param position 根结点在 list 中的索引
     */
    private void open(HXTreeItemEntity entity, int position) {
        // A node without children is ignored, and its status stays as it was.
        if (hasChild(entity)) {
            entity.mTreeStatus = HXTreeItemEntity.STATE_OPEN;
            insert(position, entity.mChildEntities);
            // Reports the parent's header-shifted position and the number of direct children
            // inserted.
            notifyTreeChanged(true, position + getHeaderCount(), entity.getChildSize());
        }
    }

    /**
     * 关闭子树
     *
     * @param entity   要关闭的树的根结点
     * @param position 根结点在 list 中的索引
     */
    private void close(HXTreeItemEntity entity, int position) {
        if (hasChild(entity)) {
            // The subtree ends at the first later row at the same or a shallower level. Example:
            // with levels [0,1,2,1,0], closing position 0 gives 4, so rows 1 to 3 are removed.
            int nextIndex = getNextSameOrHigherTreePosition(position, entity.mTreeLevel);
            if (nextIndex == INVALID_POSITION) {
                return;
            }
            mDataList.subList(position + 1, nextIndex).clear();
            entity.mTreeStatus = HXTreeItemEntity.STATE_CLOSE;
            notifyDataSetChanged();
            // The count covers every removed row, including grandchildren shown under open
            // children.
            notifyTreeChanged(false, position + getHeaderCount(), nextIndex - position - 1);
        }
    }

    /**
     * 插入子结点
     *
     * @param position 要插入的父结点的位置
     * @param data     要插入的子节点
     */
    private void insert(int position, List<? extends HXTreeItemEntity> data) {
        // Children go directly after the parent; position + 1 must not exceed the list size.
        mDataList.addAll(position + 1, data);
        notifyDataSetChanged();
    }

    private void notifyTreeChanged(boolean open, int index, int changeCount) {
        if (onTreeChangedListener != null) {
            onTreeChangedListener.onTreeChanged(open, index, changeCount);
        }
    }

    public void setOnTreeChangedListener(OnTreeChangedListener listener) {
        this.onTreeChangedListener = listener;
    }

    /**
     * Scans backward for the nearest row with a smaller level and skips null rows. It returns
     * INVALID_POSITION at position 0 or when no such row exists.
     */
    private int getFatherTreePosition(int position, int level) {
        if (position == 0) {
            return INVALID_POSITION;
        }
        for (int i = position - 1; i >= 0; i--) {
            HXTreeItemEntity entity = mDataList.get(i);
            if (entity == null) {
                continue;
            }
            int treeLevel = entity.mTreeLevel;
            if (treeLevel < level) {
                return i;
            }
        }
        return INVALID_POSITION;
    }

    /**
     * Returns INVALID_POSITION only when position is past the end. For the last row it returns the
     * size, meaning an empty range after it.
     */
    private int getNextSameOrHigherTreePosition(int position, int level) {
        int dataCount = mDataList.size();
        if (position >= dataCount) {
            return INVALID_POSITION;
        } else if (position + 1 == dataCount) {
            return position + 1;
        }
        for (int i = position + 1; i < dataCount; i++) {
            HXTreeItemEntity entity = mDataList.get(i);
            if (entity == null) {
                continue;
            }
            int treeLevel = entity.mTreeLevel;
            // Using <= lets either a sibling or an ancestor-level row end the subtree.
            if (treeLevel <= level) {
                return i;
            }
        }
        return dataCount;
    }

    /**
     * 动态删除某一棵树
     *
     * @param index 树的根节点索引
     */
    public void deleteTreeData(int index) {
        // Indexes at or past the end do nothing.
        if (index >= mDataList.size()) {
            return;
        }
        HXTreeItemEntity entity = mDataList.get(index);
        int nextIndex = getNextSameOrHigherTreePosition(index, entity.mTreeLevel);
        if (nextIndex == INVALID_POSITION) {
            return;
        }
        // Removes the node itself together with its visible descendants.
        mDataList.subList(index, nextIndex).clear();
        int removeCount = nextIndex - index;
        notifyDataSetChanged();
        // 获取父节点
        int father = getFatherTreePosition(index, entity.mTreeLevel);
        // The parent search looks only at rows before index, which the removal did not touch, so
        // the parent position it finds is still valid.
        if (INVALID_POSITION != father) {
            HXTreeItemEntity fatherEntity = mDataList.get(father);
            fatherEntity.removeChild(entity);
        }
        notifyTreeChanged(false, index + getHeaderCount(), removeCount);
    }

    /**
     * 动态插入树节点数据
     *
     * @param index         属性结点的索引
     * @param childEntities 子节点数据
     * @param append        是否追加到末尾（后插入的一个）
     * @param expand        是否展开
     */
    public void insertTreeData(int index, List<? extends HXTreeItemEntity> childEntities,
        boolean append, boolean expand) {
        // Nothing happens when there are no children to add or the adapter holds no rows.
        if (HXRecyclerUtil.isEmptyList(childEntities) || HXRecyclerUtil.isEmptyList(mDataList)) {
            return;
        }
        if (index >= getDataCount()) {
            return;
        }
        HXTreeItemEntity entity = mDataList.get(index);
        // Every non-null child is forced to one level below the target node. Null entries are
        // skipped here but still passed on to addChildEntities.
        int childLevel = entity.mTreeLevel + 1;
        for (HXTreeItemEntity child : childEntities) {
            if (child == null) {
                continue;
            }
            child.mTreeLevel = childLevel;
        }
        entity.addChildEntities(childEntities, append);
        // Without expand, only the node's child list changes: no rows move and no listener call is
        // made.
        if (expand) {
            // Children already showing are removed first, so the full updated child list is
            // inserted once, without duplicate rows.
            if (couldClose(entity, index)) {
                close(entity, index);
            }
            entity.mTreeStatus = HXTreeItemEntity.STATE_OPEN;
            insert(index, entity.mChildEntities);
            notifyTreeChanged(true, index + getHeaderCount(), entity.getChildSize());
        }
    }

    /**
     * isAdded is true for open and expanding insert, and false for close and delete.
     */
    public interface OnTreeChangedListener {

        /**
         * 树节点发生变化
         *
         * @param isAdded   添加数据或删除数据
         * @param startRowIndex 树开始移动的位置
         * @param changeCount   数据变化的数量
         */
        void onTreeChanged(boolean isAdded, int startRowIndex, int changeCount);
    }
}
