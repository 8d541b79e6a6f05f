package unnamed;

import android.content.Context;
import android.view.View;

import com.landevex.entities.EQBasicStockInfo;

/**
 * Base of the keyboard strategies of a flash order panel: it takes the panel's StockPanel events
 * (keyboard shown or hidden, stock set, panel dismissed) and hands them to onShow, onHide,
 * setStockInfo and onDismiss, which a strategy such as FlashTradeKeyboardHelper fills in. It keeps
 * the stock and the order side index last set.
 */
public class StockKeyboardHelper implements StockPanel {

    public final KeyboardSwitchHandler keyboardSwitchHandler;
    public EQBasicStockInfo stockInfo;
    /** The order side the panel was opened on (1 buy, 2 sell). */
    public int selectedIndex;
    public boolean fullScreen;
    public boolean enabled = true;

    public StockKeyboardHelper(KeyboardSwitchHandler keyboardSwitchHandler) {
        this.keyboardSwitchHandler = keyboardSwitchHandler;
    }

    /** True while the panel shows its holdings button row above the keys. */
    public boolean hasTopView() {
        if (keyboardSwitchHandler == null) {
            return false;
        }
        View top = keyboardSwitchHandler.getChicangViewBtnArea();
        return top != null && top.getVisibility() == View.VISIBLE;
    }

    public void onShow(Context context) {
    }

    public void onHide(Context context) {
    }

    public void onDismiss(boolean withPlaceHolder) {
    }

    public void setStockInfo(EQBasicStockInfo info, Context context, int index) {
        stockInfo = info;
        selectedIndex = index;
    }

    @Override
    public void show(Context context) {
        if (enabled) {
            onShow(context);
        }
    }

    @Override
    public void hide(Context context) {
        onHide(context);
    }

    /** Hides the panel's keyboard, then lets the strategy close what it opened. */
    @Override
    public void dismiss() {
        if (keyboardSwitchHandler != null) {
            keyboardSwitchHandler.hideKeyboard();
        }
        onDismiss(false);
    }

    /** Sets the last stock again, so the strategy redoes its state for it. */
    @Override
    public void refresh(Context context) {
        if (stockInfo != null) {
            setStockInfo(stockInfo, context, selectedIndex);
        }
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public void showStock(EQBasicStockInfo stockInfo, Context context, int pos) {
        setStockInfo(stockInfo, context, pos);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
