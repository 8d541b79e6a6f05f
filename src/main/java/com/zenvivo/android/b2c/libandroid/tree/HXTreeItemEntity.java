/*
 * Tree node model holding an open state, a depth level and a lazily created LinkedList of
 * children, which HXTreeAdapter reads and changes while flattening, opening, closing and editing
 * the tree.
 */
package com.zenvivo.android.b2c.libandroid.tree;

import java.util.LinkedList;
import java.util.List;

public class HXTreeItemEntity {

    //0 表示未展开 1 表示已展开
    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 1;

    /**
     * 该节点展开状态
     */
    public int mTreeStatus;
    /**
     * 该节点层级
     */
    public int mTreeLevel;
    /**
     * 子节点的集合
     */
    public List<HXTreeItemEntity> mChildEntities;

    public int getChildSize() {
        return mChildEntities == null ? 0 : mChildEntities.size();
    }

    /**
     * A null child list and an empty one are treated alike.
     */
    public boolean hasChild() {
        return getChildSize() > 0;
    }

    public void addChildEntities(List<? extends HXTreeItemEntity> entities, boolean append) {
        if (mChildEntities == null) {
            mChildEntities = new LinkedList<>();
        }
        if (append) {
            mChildEntities.addAll(entities);
        } else {
            // Prepending keeps the given entities in their order, ahead of the existing children.
            mChildEntities.addAll(0, entities);
        }
    }

    public void addChildEntity(HXTreeItemEntity entity) {
        if (mChildEntities == null) {
            mChildEntities = new LinkedList<>();
        }
        mChildEntities.add(entity);
    }

    public void removeChild(HXTreeItemEntity entity) {
        if (mChildEntities == null) {
            return;
        }
        // Removes the first element that matches by equals; a null list means there is nothing to
        // remove.
        mChildEntities.remove(entity);
    }
}
