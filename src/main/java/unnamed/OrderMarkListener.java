package unnamed;

import com.alrivia.business.curve.view.customdata.OrderLine;
import com.landevex.entities.EQBasicStockInfo;

import java.util.List;

/**
 * Receives the pending buy and sell order lines of one stock, for the K-line unit to mark on its
 * graph (KlineUnit.getUpdateOrderMarkListener).
 */
public interface OrderMarkListener {

    /** The stock whose orders are wanted. */
    EQBasicStockInfo getStockInfo();

    void updateOrderMark(List<OrderLine> buyList, List<OrderLine> sellList);
}
