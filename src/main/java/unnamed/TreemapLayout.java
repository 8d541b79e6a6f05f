package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Squarified treemap: lays nodes out inside a root rectangle so that each node's rectangle has its
 * area, in the nodes' order, filling strips along the shorter side and keeping the cells as close
 * to square as the order allows.
 */
public class TreemapLayout {

    /**
     * One rectangle of the map. area is set by the caller; layout sets left, top, right and bottom.
     */
    public static class TreemapNode<T> {
        public int index;
        public T item;
        public float area;
        public float left;
        public float top;
        public float right;
        public float bottom;

        public TreemapNode() {
        }

        public TreemapNode(Rect bounds) {
            this.left = bounds.left;
            this.top = bounds.top;
            this.right = bounds.right;
            this.bottom = bounds.bottom;
        }
    }

    private TreemapLayout() {
    }

    /**
     * Fills root with nodes. The nodes' areas are scaled to the root's area when they do not add up
     * to it; nodes of zero area get an empty rectangle at the strip's end.
     */
    public static <T> void layout(List<TreemapNode<T>> nodes, TreemapNode<T> root) {
        if (nodes == null || nodes.isEmpty() || root == null) {
            return;
        }
        float x = root.left;
        float y = root.top;
        float w = root.right - root.left;
        float h = root.bottom - root.top;
        float total = 0;
        for (TreemapNode<T> node : nodes) {
            total += Math.max(node.area, 0);
        }
        if (total <= 0 || w <= 0 || h <= 0) {
            for (TreemapNode<T> node : nodes) {
                node.left = node.right = x;
                node.top = node.bottom = y;
            }
            return;
        }
        float scale = (w * h) / total;
        int n = nodes.size();
        int i = 0;
        while (i < n) {
            float side = Math.min(w, h);
            List<TreemapNode<T>> row = new ArrayList<>();
            float rowSum = scaled(nodes.get(i), scale);
            float rowMin = rowSum;
            float rowMax = rowSum;
            row.add(nodes.get(i));
            float worst = worst(rowSum, rowMin, rowMax, side);
            int j = i + 1;
            while (j < n) {
                float a = scaled(nodes.get(j), scale);
                float sum = rowSum + a;
                float min = Math.min(rowMin, a);
                float max = Math.max(rowMax, a);
                float next = worst(sum, min, max, side);
                if (next > worst) {
                    break;
                }
                row.add(nodes.get(j));
                rowSum = sum;
                rowMin = min;
                rowMax = max;
                worst = next;
                j++;
            }
            boolean last = j >= n;
            if (w >= h) {
                // A column at the left edge, its cells stacked from the top.
                float colWidth = last ? w : (h > 0 ? rowSum / h : 0);
                float top = y;
                for (int k = 0; k < row.size(); k++) {
                    TreemapNode<T> node = row.get(k);
                    float cellHeight = colWidth > 0 ? scaled(node, scale) / colWidth : 0;
                    node.left = x;
                    node.right = x + colWidth;
                    node.top = top;
                    node.bottom = k == row.size() - 1 ? y + h : top + cellHeight;
                    top = node.bottom;
                }
                x += colWidth;
                w -= colWidth;
            } else {
                // A row at the top edge, its cells side by side from the left.
                float rowHeight = last ? h : (w > 0 ? rowSum / w : 0);
                float left = x;
                for (int k = 0; k < row.size(); k++) {
                    TreemapNode<T> node = row.get(k);
                    float cellWidth = rowHeight > 0 ? scaled(node, scale) / rowHeight : 0;
                    node.top = y;
                    node.bottom = y + rowHeight;
                    node.left = left;
                    node.right = k == row.size() - 1 ? x + w : left + cellWidth;
                    left = node.right;
                }
                y += rowHeight;
                h -= rowHeight;
            }
            i = j;
        }
    }

    private static <T> float scaled(TreemapNode<T> node, float scale) {
        return Math.max(node.area, 0) * scale;
    }

    /**
     * The largest aspect ratio in a strip of the given total, smallest and largest area laid along
     * a side of the given length.
     */
    private static float worst(float sum, float min, float max, float side) {
        if (sum <= 0 || min <= 0 || side <= 0) {
            return Float.MAX_VALUE;
        }
        float s2 = side * side;
        float sum2 = sum * sum;
        return Math.max(s2 * max / sum2, sum2 / (s2 * min));
    }
}
