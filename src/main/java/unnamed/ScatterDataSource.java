/*
 * Chart data provider that also supplies scatter data as an ItemList.
 */
package unnamed;

public interface ScatterDataSource extends ChartDataProvider2 {

    /**
     * 获取ScatterData对象
     */
    ItemList getScatterData();
}
