/*
 * Extends ChartDataProvider2 with one more accessor that returns bubble data as an ItemList2.
 */
package unnamed;

/**
 * 气泡数据提供者接口
 */
public interface BubbleDataProvider extends ChartDataProvider2 {

    ItemList2 getBubbleData();

}
