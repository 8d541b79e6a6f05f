package unnamed;

import com.alrivia.sdk.charts.data.RadarEntry;

/**
 * 雷达图--  interface IRadarDataSet
 */
public interface RadarDataSet extends IDataSet<RadarEntry> {

    /**
     * 获取雷达图网格的线宽
     */
    float getLineWidth();

    /**
     * 获取雷达图透明度
     */
    float getFillAlpha();

    /**
     * 获取雷达图填充色
     */
    int getFillColor();

    /**
     * 获取雷达图网格线颜色
     */
    int getLineColor();

    /**
     * 获取雷达图数据显示模式
     */
    int getDrawMode();

    /**
     * 是否填充颜色
     */
    boolean isDrawFilled();

    /**
     * 获取雷达图高亮宽度
     */
    float getHighlightWidth();

}
