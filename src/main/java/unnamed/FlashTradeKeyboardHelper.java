/*
 * Keeps FlashOrderManager's layout in step with keyboard visibility for the flash-trade view.
 * onShow sets flashTradeOpen and applies the expanded state after a 20 ms delay, and onHide clears
 * the flag and collapses at once. The delayed task rechecks the flag, so a hide that arrives
 * within the delay cancels the expansion. With a top view, setChiCangExpand is called with the
 * top-view keyboard height; otherwise updateLayout is used.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;

public class FlashTradeKeyboardHelper extends StockKeyboardHelper {

    public boolean flashTradeOpen;

    public FlashTradeKeyboardHelper(KeyboardSwitchHandler keyboardSwitchHandler) {
        super(keyboardSwitchHandler);
    }

    @Override
    public void onHide(Context context) {
        flashTradeOpen = false;
        if (hasTopView()) {
            int height = HexinUtils.getFlashTradeTopViewKeyboardHeight(context);
            FlashOrderManager.getInstance().setChiCangExpand(false, height);
        } else {
            FlashOrderManager.getInstance().updateLayout(context, false);
        }
    }

    @Override
    public void onShow(final Context context) {
        flashTradeOpen = true;
        // new Handler() binds to the calling thread's Looper, so onShow must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(() -> applyKeyboardState(context), 20L);
    }

    @Override
    public void setStockInfo(EQBasicStockInfo info, Context context, int index) {
        super.setStockInfo(info, context, index);
        // Stored after the base class has handled the stock, so the inherited field ends up
        // holding this index.
        selectedIndex = index;
        ConfigManager.getInstance().setActiveFlag(false);
    }

    private void applyKeyboardState(Context context) {
        if (!flashTradeOpen) {
            return;
        }
        if (hasTopView()) {
            int height = HexinUtils.getFlashTradeTopViewKeyboardHeight(context);
            FlashOrderManager.getInstance().setChiCangExpand(true, height);
        } else {
            FlashOrderManager.getInstance().updateLayout(context, true);
        }
    }

    @Override
    public void onDismiss(boolean withPlaceHolder) {
        ConfigManager.getInstance().dismissFlashOrder();
    }
}
