/*
 * Declares getters for how a set of entries is drawn as a line: dashed or solid, the
 * DashPathEffect used, line width, and whether drawing and circles are enabled.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.alrivia.sdk.charts.data.Entry;

/**
 * 虚线显示的数据集。
 */
public interface DashedLineDataSet2<T extends Entry> extends EntryDataSetBase<T> {

    /**
     * 返回当前mode是否设置为； 显示虚线 或者 实线
     */
    boolean isDashedLine();

    boolean isDrawEnabled();

    /**
     * 返回底层的虚线路径效果对象
     */
    DashPathEffect getDashPathEffect();

    boolean isDrawCircles();

    /**
     * 返回线条宽度
     */
    float getLineWidth();
}
