package unnamed;

import android.content.Context;

import com.evtanix.android.weituo.lightningorder.FlashOrderBaseView;
import com.evtanix.android.weituo.lightningorder.LightningOrderContainer;
import com.landevex.entities.EQBasicStockInfo;

/**
 * The StockPanel of a flash order view shown in the lightning order dialog (FlashOrderManager's
 * OrderContainerDialog), where FlashTradeKeyboardHelper serves the view inside a page: the shown
 * keyboard moves the dialog's container up by its height and back down when it hides, dismiss
 * closes the dialog, refresh (the view's back) brings the container back to its first view, and a
 * stock shown becomes the flash order session's stock. Once disabled (the view released) it moves
 * nothing.
 */
public class LightningOrderStrategy implements StockPanel {

    public final FlashOrderBaseView orderView;
    public boolean enabled = true;
    public boolean fullScreen;

    public LightningOrderStrategy(FlashOrderBaseView orderView) {
        this.orderView = orderView;
    }

    @Override
    public void show(Context context) {
        if (enabled) {
            FlashOrderManager.getInstance().updateLayout(context, true);
        }
    }

    @Override
    public void hide(Context context) {
        if (enabled) {
            FlashOrderManager.getInstance().updateLayout(context, false);
        }
    }

    @Override
    public void dismiss() {
        orderView.hideKeyboard();
        FlashOrderManager.getInstance().dismissDialog();
    }

    @Override
    public void refresh(Context context) {
        LightningOrderContainer container = FlashOrderManager.getInstance().getOrderContainer();
        if (!enabled || container == null) {
            return;
        }
        orderView.hideKeyboard();
        container.onRemove();
        container.removeAllViews();
        container.addFlashOrderFirstView();
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public void showStock(EQBasicStockInfo stockInfo, Context context, int pos) {
        ConfigManager.getInstance().updateStockInfo(stockInfo);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
