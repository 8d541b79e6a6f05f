/*
 * Holds one table column: its header label, its layout settings (weight, order, margin, padding,
 * alignment, visibility), a per-row item list, and how each item becomes text and is drawn. textAt
 * looks up a row and formats it through formatItem, and columns compare by their order field.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格一列的实现类
 * @param <T> 列数据类型
 */
public class TableColumn<T> implements Comparable<TableColumn> {
    public String label;
    public int weight;
    public int order;

    public ValueFormatter2<T> formatter;
    public List<T> items;

    // 自定义渲染器
    public ItemRenderer<T> renderer = new DefaultItemRenderer<>();

    // 排序器
    public Sorter<T> sorter;

    // 对齐方式
    public Paint.Align align;
    public Paint.Align valueAlign;

    // 外边距
    public int margin;
    // 内边距
    public int padding;

    public boolean visible;

    /**
     * A null renderer keeps the DefaultItemRenderer set in the field initializer.
     */
    public TableColumn(String label, ValueFormatter2<T> formatter, ItemRenderer<T> renderer) {
        this.label = label;
        this.formatter = formatter;
        if (renderer != null) {
            this.renderer = renderer;
        }
        this.items = new ArrayList<>();
    }

    @Override
    public int compareTo(TableColumn another) {
        // Sorts ascending by order: order 1 comes before order 3 because 1 - 3 is negative.
        return this.order - another.getOrder();
    }

    public String textAt(int row) {
        // Rows outside the list give "" instead of throwing; for example, row 5 of a 3-item list
        // returns "".
        if (row >= 0 && row < items.size()) {
            T item = items.get(row);
            return formatItem(item);
        }
        return "";
    }

    /**
     * The formatter takes precedence; without one the item's toString is used, and a null item
     * gives "".
     */
    public String formatItem(T item) {
        if (formatter != null) {
            return formatter.format(item);
        }

        if (item != null) {
            return item.toString();
        }

        return "";
    }

    public String getLabel() {
        return label;
    }

    public int getWeight() {
        return weight;
    }

    public List<T> getItems() {
        return items;
    }

    public ItemRenderer<T> getRenderer() {
        return renderer;
    }

    public int getOrder() {
        return order;
    }

    public int getMargin() {
        return margin;
    }

    public int getPadding() {
        return padding;
    }

    public Sorter<T> getSorter() {
        return sorter;
    }

    public Paint.Align getAlign() {
        return align;
    }

    public Paint.Align getValueAlign() {
        return valueAlign;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setItems(List<T> items) {
        // The list is stored as given, not copied, so textAt reads whatever the caller later
        // changes in it.
        this.items = items;
    }
}
