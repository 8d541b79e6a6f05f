package unnamed;

/**
 * Listener of a flash-order price presenter (a {@link ToggleController} view): the presenter hands
 * the price the user picked to it. FlashOrderBaseContainer implements it and writes the price into
 * its order view; isHuimai marks a buy-back price.
 */
public interface EventCallback2 {

    void notifySelectPrice(String selectPrice, boolean isHuimai);
}
