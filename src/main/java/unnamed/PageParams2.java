package unnamed;

import com.landevex.entities.EQBasicStockInfo;

/**
 * The frame a page change refers to, such as the portrait page to return to from landscape, with
 * the stock shown there.
 */
public class PageParams2 {
    public final int frameId;
    public EQBasicStockInfo stockInfo;

    public PageParams2(int frameId) {
        this.frameId = frameId;
    }

    public int getFrameId() {
        return frameId;
    }

    public void setStockInfo(EQBasicStockInfo stockInfo) {
        this.stockInfo = stockInfo;
    }
}
