package unnamed;

import com.landevex.entities.EQBasicStockInfo;

/**
 * 单个股票的信息获取成功，改接口用于回调
 */
public interface StockInfoListener {

    /**
     * 股票信息获取成功 回调
     *
     * @param response  股票信息
     */
    void onStockInfoReceived(String requestUrl, EQBasicStockInfo response);
}
