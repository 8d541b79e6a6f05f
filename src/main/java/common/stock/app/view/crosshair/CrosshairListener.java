package common.stock.app.view.crosshair;

/** A page hosting charts with a crosshair: the tabs it hides while the crosshair shows, and the crosshair's end. */
public interface CrosshairListener {
    void showTabs();

    void onCrosshairClosed();
}
