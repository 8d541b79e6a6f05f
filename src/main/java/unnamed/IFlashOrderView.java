package unnamed;

import java.util.Map;

/**
 * A lightning order panel: it shows the quote price, the order price and the panel data.
 */
public interface IFlashOrderView {
    void setHqPrice(String price);

    void setViewData(Map<String, String> data);

    void setFlashOrderPrice(String price);
}
