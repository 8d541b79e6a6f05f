package com.ellevik.stockscreener.webjs;

/**
 * @ClassName NativeApi
 **/
public interface NativeApi {

    /**
     * 打开机器人
     * @param param
     */
    void openRobot(String param);

    /**
     * 关闭反馈
     */
    void closeFeedback();


    /**
     * @param param
     */
    void radarPurchase(String param);

    /**
     * 跳转网页详情
     *
     * @param url
     * @param title
     */
    void openWebDetailHandle(String url, String title);

    /**
     * 打开个股详情页
     *
     * @param stockCode
     * @param stockName
     * @param marketCode
     */
    void openStockDetail(String stockCode, String stockName, String marketCode);

}
