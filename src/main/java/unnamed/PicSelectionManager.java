/*
 * Tracks a multi-select of media items in insertion order, with a selectionType code recording
 * whether images, videos or both are chosen. addItem and removeItem keep that code current and
 * renumber every selected item from 1 through updateIndexes, which also fills indexMap for
 * isSelected to read back. The selection saves to and restores from a Bundle under the same two
 * keys. restoreState must run before most calls, since selectedItems starts null and is used
 * directly. MatisseConfig supplies the limits: spanCount is the maximum count and
 * mediaTypeExclusive decides whether mixing types is refused.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evtanix.android.buffett.internal.entity.PicItem;
import com.ellevik.stockscreener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 图片多选管理器
 */
public class PicSelectionManager {

    public final Context context;
    /**
     * Stays null until restoreState assigns a LinkedHashSet, whose insertion order decides the
     * selection numbers.
     */
    public Set<PicItem> selectedItems;

    /**
     * 0 when nothing is selected, 1 when only items with isImage() true were added, 2 for isVideo() only, 3
     * for both.
     */
    public int selectionType = 0;

    public PicSelectionManager(Context context){
        this.context=context;
    }

    /**
     * updateIndexes adds or overwrites entries but nothing here removes them, so a removed item
     * keeps its last number in the map; isSelected only reads it for items still in the set.
     */
    public Map<PicItem, Integer> indexMap = new HashMap<>(); // 记录图片对应的index


    /** * 记录文件选中index */
    public void updateIndexes() {
        if (selectedItems == null) return;

        // Numbers start at 1: items A, B, C added in that order get 1, 2, 3, and after B is
        // removed C becomes 2.
        int index = 1;
        for (PicItem item : selectedItems) {
            item.selectionNumber = index;
            indexMap.put(item, index);
            index++;
        }
    }

    // 保存状态
    // 当前状态量：
    // - 选中的图片
    // - 集合类型（图片|视频）
    public void saveState(Bundle outState) {
        // selectedItems must already be set, because the ArrayList copy throws
        // NullPointerException on null.
        outState.putParcelableArrayList("state_selection", new ArrayList<>(selectedItems));
        outState.putInt("state_collection_type", selectionType);
    }


    // 是否已选中，并同步选中项索引
    public boolean isSelected(PicItem item) {
        // Only a selected item has selectionNumber refreshed, from indexMap or to 0 when it has no entry; other
        // items are left untouched.
        boolean isContain = item != null && selectedItems.contains(item);
        if (isContain) {
            if (indexMap.containsKey(item)) {
                item.selectionNumber = indexMap.get(item);
            } else {
                item.selectionNumber = 0;
            }
        }

        return isContain;
    }


    // 检查能否添加该选择项，返回错误信息
    public SelectionErrorMessage getAddResult(PicItem item) {
        // 最大选中数量达临界
        if (isFull()) {
            int maxSelectable = MatisseConfig.getInstance().spanCount;
            String msg;
            try {
                msg = context.getString(R.string.error_over_count, maxSelectable);
            } catch (Resources.NotFoundException e) {
                msg = context.getString(R.string.error_over_count, maxSelectable);
            }
            return new SelectionErrorMessage(msg);
        }

        // 图片类型冲突
        if (isTypeConflict(item)) {
            // The type check only runs once the selection has room, so a full selection reports
            // the count error even for a conflicting item; checkPicItem runs last.
            return new SelectionErrorMessage(context.getString(R.string.error_type_conflict));
        }

        // 选择项检查
        return ImageUtils2.checkPicItem(context, item);
    }


    // 选中数量
    public int size() {
        return selectedItems.size();
    }


    /**
     * 判断添加项是否为冲突类型（图片|视频）
     *
     * @param item 选择项
     * @return 是否冲突
     */
    public final boolean isTypeConflict(PicItem item) {
        // Conflicts only in exclusive mode: an isImage() item clashes with types 2 or 3, an isVideo() item with
        // types 1 or 3.
        return MatisseConfig.getInstance().mediaTypeExclusive &&
                ((item.isImage() && (selectionType == 2 || selectionType == 3))
                        || (item.isVideo() && (selectionType == 1 || selectionType == 3)));
    }

    // 是否已达最大选中数量
    public boolean isFull() {
        // Uses equality, so with spanCount 9 the set becomes full on the ninth item.
        return selectedItems.size() == MatisseConfig.getInstance().spanCount;
    }

    // 打包状态
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Same keys as saveState, so restoreState can read either result.
        bundle.putParcelableArrayList("state_selection", new ArrayList<>(selectedItems));
        bundle.putInt("state_collection_type", selectionType);

        return bundle;
    }


    // 恢复状态
    public void restoreState(Bundle outState) {
        // A null Bundle starts an empty selection and leaves selectionType unchanged.
        if (outState == null) {
            selectedItems = new LinkedHashSet<>();
            return;
        }

        List<PicItem> saved = outState.getParcelableArrayList("state_selection");
        if (saved == null) {
            selectedItems = new LinkedHashSet<>();
        } else {
            selectedItems = new LinkedHashSet<>(saved);
            // selectionType is restored only when a saved list exists; otherwise it keeps its
            // current value.
            selectionType = outState.getInt("state_collection_type", 0);
        }
    }

    // 外部重置状态
    public void setItems(List<PicItem> items , int selectionType) {
        // An empty list forces type 0 whatever the argument, so an empty reset never keeps a type.
        if (items.size() == 0) {
            this.selectionType = 0;
        } else {
            this.selectionType = selectionType;
        }
        // Needs selectedItems set by restoreState; the new items replace the old, and selection
        // numbers wait for the next updateIndexes call.
        selectedItems.clear();
        selectedItems.addAll(items);
    }


    // 重计算选中项类型
    public final void recomputeSelectionType() {
        // If no item has isImage() or isVideo() true, no branch below runs and selectionType keeps its old
        // value.
        boolean hasImage = false, hasVideo = false;
        for (PicItem item : selectedItems) {
            if (item.isImage() && !hasImage) hasImage = true;
            if (item.isVideo() && !hasVideo) hasVideo = true;
        }

        // For example one image and one video give 3; after the video is removed and this runs
        // again, the result is 1.
        if (hasImage && hasVideo) {
            selectionType = 3;
        } else if (hasImage) {
            selectionType = 1;
        } else if (hasVideo) {
            selectionType = 2;
        }
    }


    // 添加到选中集合
    public boolean addItem(PicItem item) {
        // 图片类型冲突
        if (isTypeConflict(item)) {
            // After showing the conflict message it returns false without touching the set.
            SelectionErrorMessage.show2(context, new SelectionErrorMessage(context.getString(R.string.error_type_conflict)));
            return false;
        }

        boolean added = selectedItems.add(item);
        // A duplicate add returns false and leaves selectionType as it was.
        if (added) {
            // 记录选中类型
            if (selectionType == 0) {
                // From 0, an item that is neither image nor video leaves the type at 0.
                if (item.isImage()) {
                    selectionType = 1;
                } else if (item.isVideo()) {
                    selectionType = 2;
                }
            } else if (selectionType == 1) {
                if (item.isVideo()) {
                    selectionType = 3;
                }
            } else if (selectionType == 2) {
                if (item.isImage()) {
                    selectionType = 3;
                }
            }
        }

        // 重置索引，由updateIndexes重新计算
        if (item != null) {
            // Reset before renumbering; if item is the instance held in the set, updateIndexes
            // gives it its number back.
            item.selectionNumber = 0;
        }

        this.updateIndexes();
        return added;
    }


    // 获取现有Uri
    public List<Uri> getUris() {
        List<Uri> uris = new ArrayList<>();
        for (PicItem item : selectedItems) {
            uris.add(item.getUri());
        }
        return uris;
    }


    // 获取现有路径
    public List<String> getPaths() {
        List<String> paths = new ArrayList<>();
        for (PicItem item : selectedItems) {
            paths.add(UriPathUtils.getPath(context,item.getUri()));
        }
        return paths;
    }


    // 从选中集合移除
    public boolean removeItem(PicItem item) {
        boolean removed = selectedItems.remove(item);
        if (removed) {
            if (selectedItems.size() == 0) {
                selectionType = 0; // 没有选中项=>无类型
            } else {
                // Only type 3 can change when an item leaves a non-empty set; an all-image or
                // all-video set keeps its type.
                if (selectionType == 3) {
                    this.recomputeSelectionType();
                }
            }
        }
        // 清除选中项索引
        if (item != null) {
            // The removed item shows no number any more, and the remaining items are renumbered
            // next.
            item.selectionNumber = 0;
        }

        updateIndexes();
        return removed;
    }


    // 移除路径为空或文件已不存在的选中项
    public boolean removeInvalidFiles () {
        boolean changed = false;
        // Iterator.remove lets the set shrink inside the loop without
        // ConcurrentModificationException; unlike removeItem this leaves selectionType and
        // selection numbers as they were.
        Iterator<PicItem> iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            PicItem next = iterator.next();
            String path = UriPathUtils.getPath(context, next.getUri());
            // A path that cannot be resolved counts as invalid, just like a missing file.
            if (TextUtils.isEmpty(path)) {
                iterator.remove();
                changed = true;
                continue;
            }
            File file = new File(path);
            if (!file.exists()) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }




}
