/*
 * Keeps an intraday line as offsets from a reference price, both as parallel index/value lists and
 * as an android Path whose x is the point index and y the offset. constructPath rebuilds the Path
 * from the lists. It must produce at least one point before appendRealData runs, because
 * appendRealData ignores quotes while the Path is null or empty. Live quotes then either overwrite
 * the newest point or extend the line, and max/min are tracked for scaling and for
 * getMaxChangeUp/Down.
 */
package com.alrivia.business.watchlists.selfstock;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据缓存
 *
 */

public class SelfStockFenshiCacheData {
    //分时总点数
    public int total = -1;
    //当前数据点数
    public int count = -1;

    //当前最后一个点的位置
    public int lastIndex = 0;

    /**
     * Offset of the newest point, price minus prePrice; e.g. price 10.5 with prePrice 10 gives
     * 0.5.
     */
    public float lastValue = 0;

    /**
     * Path in data units (x is the point index, y the offset), scaled to screen space later by the
     * drawing code.
     */
    public Path rawPath;

    /**
     * max and min are updated only by appendRealData; constructPath does not recompute them from
     * the lists.
     */
    public float max = 0;

    public float min = 0;

    /**
     * Reference price subtracted from every incoming price; 0 makes both change ratios return 0.
     */
    public double prePrice = 0;

    /**
     * index and value are parallel: entry i of each describes the same path vertex.
     */
    public List<Integer> index = new ArrayList<>();
    public List<Float> value = new ArrayList<>();

    public SelfStockFenshiCacheData() {
        index.clear();
        value.clear();
    }

    /**
     * 追加行情数据
     */
    public void appendRealData(SelfStockFenshiRealData data) {

        if (rawPath == null) {
            return;
        }

        if (rawPath.isEmpty()) {
            return;
        }

        double p = 0;

        // Quotes are handled in order; indices at or beyond total, or below lastIndex, are
        // dropped.
        for (int i = 0; i < data.getCount(); i++) {
            int pointIndex = data.rdIndex.get(i);
            //未超过分时点总数
            if (pointIndex < total) {

                Double price = data.rdPrice.get(i);

                //当前位置和上次是同一个点
                if (pointIndex == lastIndex) {
                    // A NaN price leaves the current point as it is.
                    if (!price.isNaN()) {
                        p = price - prePrice;
                        lastValue = (float) p;

                        if (lastValue > max) {
                            max = lastValue;
                        } else {
                            if (lastValue < min) {
                                min = lastValue;
                            }
                        }
                        // Moves the path's end point in place instead of adding a vertex, and the
                        // last list entry is replaced to match.
                        rawPath.setLastPoint(lastIndex, lastValue);

                        if (!value.isEmpty()) {
                            value.set(value.size() - 1, lastValue);
                        }
                    }
                    //当前是下一个点
                } else if (pointIndex > lastIndex) {
                    lastIndex = pointIndex;
                    // count follows the index, not the number of vertices, so skipped positions
                    // still count; index 5 arriving after index 2 gives count 6.
                    count = pointIndex + 1;

                    // With a NaN price lastValue keeps the previous offset, so the line is still
                    // extended flat to the new index.
                    if (!price.isNaN()) {
                        p = price - prePrice;
                        lastValue = (float) p;

                        //min max
                        if (lastValue > max) {
                            max = lastValue;
                        } else {
                            if (lastValue < min) {
                                min = lastValue;
                            }
                        }
                    }

                    //追加数据
                    rawPath.lineTo(lastIndex, lastValue);
                    index.add(lastIndex);
                    value.add(lastValue);
                }
            }
        }
    }

    public void constructPath() {

        rawPath = new Path();

        // Capped at total so entries past the session length are not drawn; an empty list leaves
        // rawPath empty, which makes isInvalid return true.
        int length = Math.min(value.size(), total);

        if (length <= 0) return;

        for (int i = 0; i < length; i++) {
            if (i == 0) {
                rawPath.moveTo(index.get(i), value.get(i));
            } else {
                rawPath.lineTo(index.get(i), value.get(i));
            }
        }

        lastIndex = index.get(length - 1);
        lastValue = value.get(length - 1);

        // e.g. a last index of 9 gives count 10.
        count = lastIndex + 1;
    }


    public boolean isInvalid() {

        if (total <= 0 || count <= 0) return true;

        if (rawPath == null) return true;

        if (rawPath.isEmpty()) return true;

        return false;
    }

    public float getMaxChangeUp() {
        if (prePrice == 0)
            return 0f;
        // Ratio of the largest offset to the reference price, e.g. max 0.5 over prePrice 10 gives
        // 0.05.
        return (float) (max / prePrice);
    }

    public float getMaxChangeDown() {
        if (prePrice == 0)
            return 0f;
        return (float) (min / prePrice);
    }
}
