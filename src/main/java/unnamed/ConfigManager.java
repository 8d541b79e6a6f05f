package unnamed;

import android.content.Context;

import com.alrivia.business.trade.model.TradeEntry;
import com.alrivia.business.trade.model.TradeScenes;
import com.alrivia.business.trade.model.TradeSide;
import com.alrivia.business.trade.model.TradeType;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.entities.EQBasicStockInfo;

/**
 * 闪电下单的会话状态: the stock the flash order is for, paper or real trading, buy or sell, and the
 * flags of the order form (active while the form takes input, pending while a result waits to be
 * shown). The dialog itself is shown and dismissed through FlashOrderManager, which also keeps
 * the paper flag and the holdings panel state that the flash order views read.
 */
public final class ConfigManager {

    private static volatile ConfigManager instance;

    private EQBasicStockInfo currentStock;
    private boolean buyMode = true;
    private boolean activeFlag = false;
    private boolean pendingFlag = false;

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public EQBasicStockInfo getCurrentStockInfo() {
        return currentStock;
    }

    public void setCurrentStock(EQBasicStockInfo stockInfo) {
        currentStock = stockInfo;
    }

    public void updateStockInfo(EQBasicStockInfo stockInfo) {
        setCurrentStock(stockInfo);
    }

    public boolean isPaperMode() {
        return FlashOrderManager.getInstance().isDialogOpen();
    }

    public void setSimulateTrade(boolean simulate) {
        FlashOrderManager.getInstance().setDialogOpen(simulate);
    }

    public void setPaperTrading(boolean paper) {
        setSimulateTrade(paper);
    }

    public void setBuyMode(boolean buy) {
        buyMode = buy;
    }

    public void setActiveFlag(boolean active) {
        activeFlag = active;
    }

    public void setPendingFlag(boolean pending) {
        pendingFlag = pending;
    }

    public boolean hasPendingResult() {
        return pendingFlag;
    }

    public void clearPendingResult() {
        pendingFlag = false;
    }

    /**
     * The holdings list keeps its height while the user has pulled the holdings panel open.
     */
    public boolean isHeightFixed() {
        return FlashOrderManager.getInstance().keyboardShown;
    }

    public void onEvent(int type, String event) {
        CbasTracker.INSTANCE.trackSimple(event);
    }

    /**
     * Clears the state of the last order: no form is active, no result is pending, buy is the
     * side and real trading the mode. The current stock stays.
     */
    public void reset() {
        activeFlag = false;
        pendingFlag = false;
        buyMode = true;
        setSimulateTrade(false);
    }

    public void prepareFlashOrder() {
        reset();
    }

    /**
     * Shows the flash order dialog for the stock; orderType 1 opens it on buy, 2 on sell, any other
     * value on the first view. A real trade first checks that the account's biometrics are still
     * usable; if not, the shut-down dialog is shown to the listener instead.
     */
    public void showFlashOrderDialog(Context context, EQBasicStockInfo stockInfo, int orderType,
                                     AccountRemoveDialog.OnConfirmClickListener listener) {
        if (stockInfo == null) {
            return;
        }
        boolean paper = isPaperMode();
        if (!paper && listener != null && Boolean.TRUE.equals(TradeAccountServiceProxy.INSTANCE.isBioShut(listener))) {
            return;
        }
        setCurrentStock(stockInfo);
        TradeSide side = orderType == 1 ? TradeSide.BUY : orderType == 2 ? TradeSide.SELL : null;
        TradeEntry entry = new TradeEntry.Builder()
                .tradeType(paper ? TradeType.PAPER_TRADING : TradeType.REAL_TRADING)
                .tradeScenes(TradeScenes.FLASH)
                .tradeSide(side)
                .tradeTarget(stockInfo)
                .build();
        FlashOrderManager.getInstance().startFlashOrderPage(entry);
    }

    /**
     * Opens the stock's page (frame 2205) for the given stock, the way the flash order container
     * opens it; its extra params (such as param_sha) travel with it.
     */
    public void request(EQBasicStockInfo stockInfo) {
        Action3 action = new ActionFactory(1, 2205, (byte) 1, stockInfo.mMarket);
        EQGotoParam param = new EQGotoParam(1, stockInfo);
        param.setUsedForAll();
        action.setParam(param);
        MiddlewareProxy.executorAction(action);
    }

    public void dismissFlashOrder() {
        FlashOrderManager.getInstance().dismissDialog();
    }

    public void onTradeSignOut() {
        dismissFlashOrder();
        reset();
    }

    /**
     * The quote page went to the background: the dialog closes and the stock is dropped until the
     * page sets it again.
     */
    public void release() {
        dismissFlashOrder();
        currentStock = null;
        reset();
    }
}
