/*
 * Panel that shows a given stock at a position. It can be shown, hidden, dismissed, refreshed, set
 * full screen, and enabled or disabled.
 */
package unnamed;

import android.content.Context;

import com.landevex.entities.EQBasicStockInfo;

/**
 * 股票面板
 */
public interface StockPanel {

    void show(Context context);

    void hide(Context context);

    void dismiss();


    void refresh(Context context);

    void setFullScreen(boolean fullScreen);

    void showStock(EQBasicStockInfo stockInfo, Context context, int pos);

    void setEnabled(boolean enabled);
}
