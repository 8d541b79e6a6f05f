package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * 表格渲染
 *
 */
public interface ItemRenderer<T> {

    /**
     * 根据 {@link TableColumn} 的布局信息和 {@link ItemData} 的数据信息，开始进行表格内容渲染
     *
     * @param canvas 绘图画布
     * @param bounds 可以绘制内容的区域
     * @param data 数据信息
     */
    void draw(Canvas canvas,
              Rect bounds,
              ItemData<T> data);

    /**
     * 测算单元格的宽度
     *
     * @param column 列布局信息
     * @param row 行号
     */
    int measureWidth(TableColumn<T> column, int row);

    /**
     * 测算单元格的高度
     *
     * @param column 列布局信息
     * @param row 行号
     */
    int measureHeight(TableColumn<T> column, int row);

}
