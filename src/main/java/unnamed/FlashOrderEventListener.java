package unnamed;

/**
 * Told by the lightning order first view which order panel the user opened, or that the order
 * view is to be closed.
 */
public interface FlashOrderEventListener {
    void handleShowFlashBuyView();

    void handleShowFlashSaleView();

    void handleShowFlashCheDanView();

    void dissmissFlashOrderView();
}
