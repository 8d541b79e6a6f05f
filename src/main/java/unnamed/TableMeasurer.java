/*
 * Sizes a table model and lays out one cell per column. measure runs measureWidth, which fixes
 * each column's weight and fills the size info's per-row array through updateColumnWidth. It then
 * runs measureHeight, which sums that array, so the order of the two calls matters. The bounds are
 * raised to the preferred size, the cells are rebuilt, and dirty is set so the next adjustRect
 * adds the spacing once before clamping a target rectangle to the bounds.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

/**
 * 表格大小计算类
 */
public class TableMeasurer<T> {

    /**
     * 增加一个单元格到列
     *
     * @param model        表格数据
     * @param column       表格列
     * @param parentCell   父单元格
     * @param textVisiable 水平偏移
     * @param offset       偏移
     * @param lineNo       行数
     * @return 创建的单元格
     */
    public RowInfo addCell(TableModel<T> model, TableColumn column,
                              RowInfo parentCell, int textVisiable,
                              int offset, int lineNo) {
        TableSizeInfo si = model.getSizeInfo();
        RowInfo cell = new RowInfo();
        cell.text = column.getLabel();
        cell.style = column;
        // left holds the column weight, right the running x offset passed in textVisiable, bottom
        // the offset argument and top the row height times lineNo.
        cell.left = column.getWeight();
        cell.bottom = offset;
        cell.top = si.getRowHeight() * lineNo;
        cell.right = textVisiable;
        // The same cell object goes into both the cells list and the rows list.
        model.getCells().add(cell);
        model.getRows().add(cell);
        return cell;
    }

    /**
     * 计算高度
     *
     * @param model 表格数据
     * @return 计算后的高度
     */
    public final int measureHeight(TableModel<T> model) {
        TextPaintHelper paintHelper = TextPaintHelper.getInstance();

        // Header height is the title height plus padding on both sides, or 0 when the header is
        // hidden.
        int hh = 0;
        if (paintHelper.isHeaderEnabled()) {
            hh = model.getTextMeasurer().measureTitleHeight(paintHelper) + paintHelper.getPadding() * 2;
        }
        TableSizeInfo si = model.getSizeInfo();
        si.setHeaderHeight(hh);
        si.setHeaderWidth(0);
        // The array summed here holds per-row sizes written by updateColumnWidth during
        // measureWidth, so measureWidth must run first; the header height is then added once per
        // line.
        int sumh = 0;
        int[] ww = si.getColumnWidths();
        for (int wi : ww) {
            sumh += wi;
        }
        sumh += hh * si.getLineCount();
        return sumh;
    }

    /**
     * 计算宽度
     *
     * @param model 表格数据
     * @return 计算后的宽度
     */
    public final int measureWidth(TableModel<T> model) {
        TextPaintHelper paintHelper = TextPaintHelper.getInstance();
        Paint textPaint = paintHelper.getPaint();
        paintHelper.paintConfig.apply(textPaint);
        int indexMaxw = 0;
        int rowCount = model.getRowCount();
        if (paintHelper.isIndexVisible()) {
            // The index column is sized from the formatted row count plus a margin on each side.
            String idxLabel = model.getFormatter().format(rowCount);
            int w = (int) (textPaint.measureText(idxLabel)
                    + paintHelper.getMargin() * 2);
            model.getSizeInfo().setIndexWidth(w);
            indexMaxw += w;
        }
        int col = 0;
        int maxw;
        int[] ww = model.getSizeInfo().getColumnWidths();
        List<TableColumn> cols = model.getColumns();
        int wd = 0;
        for (TableColumn c : cols) {
            float w = model.getTextMeasurer().measureTitleWidth(c, paintHelper)
                    + paintHelper.getMinWidth() * 2;
            maxw = 0;
            int row = 0;
            int rs = c.getItems().size();
            CellSpan[][] spans = model.getSizeInfo().getSpans();
            for (int rindex = 0; rindex < rs; rindex++,
                    row++) {
                int nw = c.getRenderer().getCellWidth(c, rindex);
                // The row index doubles as the array slot, so the array needs at least as many
                // entries as this column has items.
                updateColumnWidth(ww, c, row, rindex);
                if (spans != null) {
                    CellSpan cs = spans[rindex][col];
                    if (cs != null) {
                        // A span master (both spans set) records its full width and contributes
                        // width/colSpan; a covered cell with a master contributes the master's
                        // share, e.g. width 120 over colSpan 3 gives 40.
                        if (cs.rowSpan != -1 && cs.colSpan != -1) {
                            cs.width = nw;
                            nw /= cs.colSpan;
                        } else if (cs.master != null) {
                            nw = cs.master.width / cs.master.colSpan;
                        }
                    }
                }
                if (maxw < nw) {
                    maxw = nw;
                }
            }
            // Column width is the larger of the title width and the widest cell plus horizontal
            // padding, then at least getOrder(); the result is stored as the column weight.
            maxw = (int) Math.max(w, maxw + paintHelper.getHorizontalPadding() * 2);
            maxw = Math.max(c.getOrder(), maxw);
            c.setWeight(maxw);
            wd += maxw;
            col++;
        }

        int t = wd;
        wd += indexMaxw;
        int w = paintHelper.getMaxWidth();
        // With a max width set and enough room left after the index column, columns are stretched
        // proportionally: total 200, max 450 and index 50 give rate 2.0 and a returned width of
        // 450. The subtraction only runs when w is not -1, and truncation can leave the weights
        // summing below w.
        if (w != -1 && (w -= indexMaxw) >= t) {
            float rate = (float) w / (float) t;
            for (TableColumn c : model.getColumns()) {
                int order = (int) (c.getWeight() * rate);
                c.setWeight(order);
            }
            wd = indexMaxw + w;
        }
        return wd;
    }


    /**
     * 计算表格大小
     *
     * @param model   表格数据
     * @param preferW 首选的宽度
     * @param preferH 首选的高度
     * @return 表格大小信息
     */
    public TableSizeInfo measure(TableModel<T> model, int preferW, int preferH) {
        // Set so the following adjustRect adds the spacing exactly once.
        dirty = true;
        TableSizeInfo si = model.getSizeInfo();
        int w = measureWidth(model);
        int h = measureHeight(model);
        w = Math.max(w, preferW);
        h = Math.max(h, preferH);
        si.setBounds(new Rect(0, 0, w, h));
        layoutCells(model);
        return si;
    }

    /**
     * 计算单元格
     *
     * @param model 表格数据
     */
    public final void layoutCells(TableModel<T> model) {
        List<TableColumn> columns = model.getColumnsList();
        int all_height = model.getSizeInfo().getLineCount();
        // Both lists are cleared so repeated layouts don't accumulate cells.
        model.getRows().clear();
        model.getCells().clear();

        int offset = 0;
        for (int i = 0; i < columns.size(); i++) {
            TableColumn c = columns.get(i);
            RowInfo cell = addCell(model, c, null, offset, 0, all_height
                    );
            // Each column starts where the previous one ended: weights 80 and 120 give offsets 0
            // and 80.
            offset += cell.left;
        }
    }

    /**
     * 更新列表单元格大小
     *
     * @param ws        历史大小集合
     * @param c         表格列对象
     * @param prevw     在 ws 中的索引
     * @param itemIndex 表格单元格索引
     */
    public final void updateColumnWidth(int[] ws, TableColumn c, int prevw,
                                     int itemIndex) {
        TextPaintHelper paintHelper = TextPaintHelper.getInstance();
        // The slot grows to the cell height plus vertical padding, floored at the column margin;
        // it only ever increases here, so it keeps the tallest cell seen for that row across
        // columns.
        int w = c.getRenderer().getCellHeight(c, itemIndex) + paintHelper.getVerticalPadding() * 2;
        w = Math.max(c.getMargin(), w);
        if (w > ws[prevw]) {
            ws[prevw] = w;
        }
    }




    /**
     * 调整大小
     *
     * @param model   表格数据
     * @param itemgap 间距及其方向
     * @param dfrect  需要约束的区域
     */
    public void adjustRect(TableModel<T> model, PositionedList itemgap,
                           Rect dfrect) {
        TableSizeInfo si = model.getSizeInfo();
        Rect bounds = si.getBounds();
        Rect r;
        // Spacing is applied only on the first call after measure; later calls just clamp.
        if (dirty) {
            dirty = false;
            int gap = itemgap.getSize();
            si.setOrientation(itemgap.getPosition());
            si.setSpacing(gap);
            // Positions 1 and 3 extend the bounds downward; any other position extends them to the
            // right.
            if (itemgap.getPosition() == 1
                    || itemgap.getPosition() == 3) {
                bounds.bottom += gap;
                r = bounds;
                clampRect(dfrect, r);
            } else {
                bounds.right += gap;
                r = bounds;
                clampRect(dfrect, r);
            }
        } else {
            clampRect(dfrect, bounds);
        }
    }

    /**
     * 约束大小为两个的较小值
     *
     * @param dfrect 被约束的区域
     * @param bounds 边界
     */
    public void clampRect(Rect dfrect, Rect bounds) {
        // Only the bottom and right edges are pulled in; the target is never enlarged, and its
        // left and top stay as given.
        if (dfrect.bottom > bounds.bottom) {
            dfrect.bottom = bounds.bottom;
        }
        if (dfrect.right > bounds.right) {
            dfrect.right = bounds.right;
        }
    }

    /**
     * 是否脏
     */
    public boolean dirty;
}
