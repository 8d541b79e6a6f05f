package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lets the grid ask each item how many of the spanCount columns it covers.
 */
public interface GridSpanCallback {
    /**
     * 获取Item应占据的格子数
     *
     * @param layoutManager 所在的GridLayoutManager
     * @param itemPosition  Item的位置
     * @param spanCount     总的列数
     * @return Item所占的格子数
     */
    int getSpanSize(@NonNull GridLayoutManager layoutManager, int itemPosition, int spanCount);
}
