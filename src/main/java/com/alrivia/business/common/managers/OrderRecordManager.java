/*
 * Holds the filter and paging state for an order-record inquiry in a single shared instance, and
 * starts each inquiry by building a new OrderRecordClient. Direction and status filters each exist
 * in two forms. The "Selected" working flags are edited while the filter dialog is open. The
 * committed flags are written from them by setFilterConditions and copied back by
 * initFilterConditions, which discards unsaved edits. Committed direction flags are kept
 * separately for filled-order mode and for the other mode; status flags are shared by both. For
 * paging, filterOrders and refreshOrders restart at page 1, onReceivedOrderData replaces or merges
 * results and advances pageNo, and loadingOrders blocks loadMoreOrders until the caller clears it.
 * Dialog events are fanned out to every registered OnDialogClickListener.
 */
package com.alrivia.business.common.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.common.tcpclients.OrderRecordClient;
import com.alrivia.business.jianqingcang.yingqingcang.QingCangDateUtil;
import com.alrivia.business.trade.inquire.OrderRecordEntity;
import com.alrivia.sdk.commondatas.entities.FilterEntity;
import com.landevex.entities.BaseUserAccount;

import java.util.ArrayList;
import java.util.List;

import unnamed.CbasTracker;
import unnamed.MarketDateUtils;
import unnamed.ServiceTimeUtils;

public class OrderRecordManager {

    public static final String CANCELABLE = "1";
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile OrderRecordManager instance = null;
    /**
     * Status positions used by setFilterData; each value is also the index of its row in
     * filterList, as laid out by initOrderTypeData.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_PENDING = 1;
    public static final int TYPE_FILLED = 2;
    public static final int TYPE_CANCELLED = 3;
    public static final int TYPE_REJECTED = 4;
    /**
     * Working direction flags. isAllSelected true means no direction filter, and getOrderDirection
     * then returns an empty string whatever the other flags hold.
     */
    private boolean isAllSelected = true;
    private boolean isBuySelected = false;
    private boolean isSellSelected = false;
    private boolean isBtcSelected = false;
    private boolean isSsSelected = false;

    /**
     * Committed direction flags used when isFilledOrders is false.
     */
    private boolean isAll = true;
    private boolean isBuy = false;
    private boolean isSell = false;
    private boolean isBtc = false;
    private boolean isSs = false;

    /**
     * Committed direction flags used when isFilledOrders is true, so each mode remembers its own
     * direction filter.
     */
    private boolean isTradeAll = true;
    private boolean isTradeBuy = false;
    private boolean isTradeSell = false;
    private boolean isTradeBtc = false;
    private boolean isTradeSs = false;

    /**
     * Working status flags, toggled by setFilterData and mirrored into filterList rows.
     */
    private boolean isAllStatusSelected = true;
    private boolean isPendingSelected = false;
    private boolean isFilledSelected = false;
    private boolean isCancelledSelected = false;
    private boolean isRejectedSelected = false;

    /**
     * Committed status flags, shared by both modes.
     */
    private boolean isAllStatus = true;
    private boolean isPending = false;
    private boolean isFilled = false;
    private boolean isCancelled = false;
    private boolean isRejected = false;

    /**
     * Positions accepted by setOrderTypeCondition; any other value changes nothing.
     */
    public static final int ORDER_TYPE_BUY = 0;
    public static final int ORDER_TYPE_SELL = 1;
    public static final int ORDER_TYPE_BUY_TO_COVER = 2;
    public static final int ORDER_TYPE_SELL_SHORT = 3;

    public static final int TYPE_TIME = 0;
    public static final int TYPE_FILTER = 1;
    public static final int TYPE_SYMBOL = 2;

    public static final int POSITION_ZERO = 0;
    public static final int POSITION_ONE = 1;
    public static final int POSITION_TWO = 2;
    public static final int POSITION_THREE = 3;

    /**
     * eTime is built as a "yyyyMMdd" string in New York time; both values are sent to the client
     * exactly as stored.
     */
    private String sTime = "";
    private String eTime = "";
    private String keyWords = "";
    private int timeType = TYPE_TIME;
    @Nullable
    private OrderRecordEntity recordEntity;
    /**
     * Picks which committed direction set is read and written, and makes getOrderStatus return "1"
     * regardless of the status flags.
     */
    private boolean isFilledOrders = false;
    /**
     * Always five rows after construction; initFilterConditions and setFilterData index rows 0 to
     * 4 directly.
     */
    private final List<FilterEntity> filterList = new ArrayList<>();
    private OrderRecordClient orderRecordClient;
    private final List<OnDialogClickListener> filterClickListenerList = new ArrayList<>();

    private boolean hasMoreOrders = true;
    private boolean loadingOrders = false;
    /**
     * Page to request next; starts at 1 and is advanced only by onReceivedOrderData.
     */
    private int pageNo = 1;
    /**
     * Last callback passed to setRequestData, kept so refreshData can reissue a request without
     * being given one. It may be null.
     */
    @Nullable
    private OrderRecordClient.OrderInquireCallback mCallback;

    /**
     * reset runs here, so filterList is filled before any method that indexes it.
     */
    private OrderRecordManager() {
        reset();
    }

    public static OrderRecordManager getInstance() {
        if (instance == null) {
            synchronized (OrderRecordManager.class) {
                if (instance == null) {
                    instance = new OrderRecordManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the shared instance with a fresh one, dropping all filter, paging and listener
     * state. References already obtained from getInstance keep pointing at the old object.
     */
    public static void reInstance() {
        instance = new OrderRecordManager();
    }

    /**
     * Only the working direction flags are reset here; committed flags and status flags keep their
     * field initializer values.
     */
    private void reset() {
        initOrderTypeData();
        hasMoreOrders = true;
        pageNo = 1;
        keyWords = "";
        timeType = TYPE_TIME;
        recordEntity = null;
        resetOrderTypeCondition();
        // The start date is the second element of the range returned by getRecentThreeMonth.
        String[] dateRange = QingCangDateUtil.getRecentThreeMonth();
        sTime = dateRange[1];
        // The end date is the current service time, formatted in New York time.
        eTime = MarketDateUtils.formatInNewYork(ServiceTimeUtils.Companion.getCurrentTimeMillis(), "yyyyMMdd");
    }

    public void addDialogClickListener(OnDialogClickListener listener) {
        // Null and already-registered listeners are ignored, so each listener is notified at most
        // once per event.
        if (listener == null || filterClickListenerList.contains(listener)) {
            return;
        }
        filterClickListenerList.add(listener);
    }

    public boolean checkHasMoreOrders() {
        return hasMoreOrders;
    }


    public void filterOrders(BaseUserAccount userAccount, OrderRecordClient.OrderInquireCallback callback) {
        // A null account returns without starting a request or invoking the callback.
        if (userAccount == null) {
            return;
        }
        pageNo = 1;
        hasMoreOrders = true;
        setRequestData(userAccount, callback);
    }

    public List<FilterEntity> getFilterStatusList() {
        return filterList;
    }


    public String getKeyWords() {
        return keyWords;
    }


    public int getOrderCount() {
        if (recordEntity == null) {
            return 0;
        }
        return recordEntity.getOrderCount();
    }

    /**
     * Builds a comma-terminated list of direction codes from the working flags. For example, buy
     * and sell-short selected gives "1,4,". If isAllSelected is false but no flag is set, the
     * result is also "".
     */
    public String getOrderDirection() {
        if (isAllSelected) return "";
        StringBuilder direction = new StringBuilder();
        if (isBuySelected) {
            direction.append("1").append(",");
        }
        if (isSellSelected) {
            direction.append("2").append(",");
        }
        if (isBtcSelected) {
            direction.append("3").append(",");
        }
        if (isSsSelected) {
            direction.append("4").append(",");
        }
        return direction.toString();
    }

    /**
     * Builds a comma-terminated list of status codes from the working flags. For example, pending
     * and cancelled selected gives "0,2,". When All is selected, setFilterData has cleared every
     * other flag, so the result is "".
     */
    public String getOrderStatus() {
        if (isFilledOrders) return "1";
        StringBuilder status = new StringBuilder();
        if (isPendingSelected) {
            status.append("0").append(",");
        }
        if (isFilledSelected) {
            status.append("1").append(",");
        }
        if (isCancelledSelected) {
            status.append("2").append(",");
        }
        if (isRejectedSelected) {
            status.append("3").append(",");
        }
        return status.toString();
    }

    public int getPageNo() {
        return pageNo;
    }

    @Nullable
    public OrderRecordEntity getRecordEntity() {
        return recordEntity;
    }

    public int getTimeType() {
        return timeType;
    }

    /**
     * An empty or null end date falls back to today's date, but the fallback is not stored, and
     * setRequestData still sends the raw field.
     */
    public String geteTime() {
        if (eTime == null || eTime.isEmpty()) {
            return MarketDateUtils.formatInNewYork(ServiceTimeUtils.Companion.getCurrentTimeMillis(), "yyyyMMdd");
        }
        return eTime;
    }

    /**
     * Same fallback as geteTime, using the start of the three-month range; the fallback is not
     * stored.
     */
    public String getsTime() {
        if (sTime == null || sTime.isEmpty()) {
            String[] dateRange = QingCangDateUtil.getRecentThreeMonth();
            return dateRange[1];
        }
        return sTime;

    }

    /**
     * Discards uncommitted dialog edits by copying committed flags back into the working flags and
     * the filterList rows. Call setFilledOrders first, because the mode decides which direction
     * set is restored.
     */
    public void initFilterConditions() {
        if (isFilledOrders) {
            this.isAllSelected = this.isTradeAll;
            this.isBuySelected = this.isTradeBuy;
            this.isSellSelected = this.isTradeSell;
            this.isBtcSelected = this.isTradeBtc;
            this.isSsSelected = this.isTradeSs;
        } else {
            this.isAllSelected = this.isAll;
            this.isBuySelected = this.isBuy;
            this.isSellSelected = this.isSell;
            this.isBtcSelected = this.isBtc;
            this.isSsSelected = this.isSs;
        }
        this.isAllStatusSelected = this.isAllStatus;
        this.isPendingSelected = this.isPending;
        this.isFilledSelected = this.isFilled;
        this.isCancelledSelected = this.isCancelled;
        this.isRejectedSelected = this.isRejected;
        filterList.get(0).setSelected(isAllStatus);
        filterList.get(1).setSelected(isPending);
        filterList.get(2).setSelected(isFilled);
        filterList.get(3).setSelected(isCancelled);
        filterList.get(4).setSelected(isRejected);
    }

    /**
     * Rebuilds the five status rows with only row 0 (All) selected. The second constructor
     * argument of each row equals its index.
     */
    public void initOrderTypeData() {
        filterList.clear();
        filterList.add(new FilterEntity(true, 0));
        filterList.add(new FilterEntity(false, 1));
        filterList.add(new FilterEntity(false, 2));
        filterList.add(new FilterEntity(false, 3));
        filterList.add(new FilterEntity(false, 4));
    }

    /**
     * Like the other direction getters, this returns the committed flag for the current mode, not
     * the working flag.
     */
    public boolean isAll() {
        return isFilledOrders ? isTradeAll : isAll;
    }

    public boolean isAllStatus() {
        return isAllStatus;
    }

    public boolean isBtc() {
        return isFilledOrders ? isTradeBtc : isBtc;
    }

    public boolean isBuy() {
        return isFilledOrders ? isTradeBuy : isBuy;
    }


    public boolean isCancelled() {
        return isCancelled;
    }


    public boolean isFilled() {
        return isFilled;
    }


    public boolean isFilledOrders() {
        return isFilledOrders;
    }

    /**
     * Ignores isAllSelected; returns true only when none of the four direction working flags is
     * set.
     */
    public boolean isNoneSelected() {
        if (isBuySelected) return false;
        if (isSellSelected) return false;
        if (isBtcSelected) return false;
        return !isSsSelected;
    }


    public boolean isPending() {
        return isPending;
    }


    public boolean isRejected() {
        return isRejected;
    }

    public boolean isSell() {
        return isFilledOrders ? isTradeSell : isSell;
    }


    public boolean isSs() {
        return isFilledOrders ? isTradeSs : isSs;
    }

    /**
     * True when no specific status is selected; setFilterData uses it to switch All back on.
     */
    public boolean isStatusNoneSelected() {
        if (isPendingSelected) return false;
        if (isFilledSelected) return false;
        if (isCancelledSelected) return false;
        return !isRejectedSelected;
    }

    /**
     * Continues from the current pageNo without resetting it. This method does not consult
     * hasMoreOrders.
     */
    public void loadMoreOrders(@NonNull BaseUserAccount userAccount, OrderRecordClient.OrderInquireCallback callback) {
        if (loadingOrders) return;
        setRequestData(userAccount, callback);
    }

    /**
     * Each broadcast iterates the live list, so a listener must not add or remove listeners from
     * inside its callback.
     */
    public void onListenerActionClicked(Boolean isAll) {
        for (OnDialogClickListener listener : filterClickListenerList) {
            listener.onActionClicked(isAll);
        }
    }

    public void onListenerDialogDismiss() {
        for (OnDialogClickListener listener : filterClickListenerList) {
            listener.onDialogDismiss();
        }
    }

    public void onListenerKeywordClicked(String keyWords, boolean hasChanged) {
        for (OnDialogClickListener listener : filterClickListenerList) {
            listener.onKeywordClicked(keyWords, hasChanged);
        }
    }

    public void onListenerShowDatePickDialog() {
        for (OnDialogClickListener listener : filterClickListenerList) {
            listener.showDatePickDialog();
        }
    }

    /**
     * Page 1 replaces the stored result. Later pages merge into it only when it already holds
     * orders, otherwise they replace it. For example, after filterOrders, the first reply replaces
     * and moves pageNo to 2, and the next reply merges and moves it to 3. Neither loadingOrders
     * nor hasMoreOrders is changed here.
     */
    public void onReceivedOrderData(@NonNull OrderRecordEntity record) {
        if (pageNo == 1) {
            recordEntity = record;
        } else {
            if (recordEntity != null && recordEntity.getOrderCount() > 0) {
                recordEntity.mergeOrderData(record);
            } else {
                recordEntity = record;
            }
        }
        pageNo += 1;
    }

    /**
     * Reissues the request with the last callback and the current pageNo, without restarting
     * paging.
     */
    public void refreshData(@NonNull BaseUserAccount userAccount) {
        setRequestData(userAccount, mCallback);
    }

    /**
     * Same as filterOrders but without the null-account check.
     */
    public void refreshOrders(@NonNull BaseUserAccount userAccount, OrderRecordClient.OrderInquireCallback callback) {
        pageNo = 1;
        hasMoreOrders = true;
        setRequestData(userAccount, callback);
    }

    /**
     * Cancels only the most recently created client; loadingOrders stays as it was.
     */
    public void removeClient() {
        if (orderRecordClient != null) {
            orderRecordClient.cancelRequest();
        }
    }

    public void removeDialogClickListener(OnDialogClickListener listener) {
        if (listener != null) {
            filterClickListenerList.remove(listener);
        }
    }

    public void resetOrderTypeCondition() {
        isAllSelected = true;
        isBuySelected = false;
        isSellSelected = false;
        isBtcSelected = false;
        isSsSelected = false;
    }

    /**
     * Switching mode changes which committed direction set the getters, initFilterConditions and
     * setFilterConditions use.
     */
    public void setFilledOrders(boolean filledOrders) {
        isFilledOrders = filledOrders;
    }

    /**
     * Commits the working flags. Direction goes into the set for the current mode; status is
     * shared.
     */
    public void setFilterConditions() {
        if (isFilledOrders) {
            this.isTradeAll = isAllSelected;
            this.isTradeBuy = isBuySelected;
            this.isTradeSell = isSellSelected;
            this.isTradeBtc = isBtcSelected;
            this.isTradeSs = isSsSelected;
        } else {
            this.isAll = isAllSelected;
            this.isBuy = isBuySelected;
            this.isSell = isSellSelected;
            this.isBtc = isBtcSelected;
            this.isSs = isSsSelected;
        }
        this.isAllStatus = isAllStatusSelected;
        this.isPending = isPendingSelected;
        this.isFilled = isFilledSelected;
        this.isCancelled = isCancelledSelected;
        this.isRejected = isRejectedSelected;
    }

    /**
     * Position 0 selects All and clears every specific status. Positions 1 to 4 toggle their own
     * flag, and All is then recomputed: turning pending on sets All false, and turning it off
     * again with nothing else selected sets All true. Any other position only recomputes All. Each
     * recognised position records its own tracking event.
     */
    public void setFilterData(int position) {
        if (position == TYPE_ALL) {
            isAllStatusSelected = true;
            isPendingSelected = false;
            isFilledSelected = false;
            isCancelledSelected = false;
            isRejectedSelected = false;
            filterList.get(0).setSelected(true);
            filterList.get(1).setSelected(false);
            filterList.get(2).setSelected(false);
            filterList.get(3).setSelected(false);
            filterList.get(4).setSelected(false);
            CbasTracker.trackSimple("status.all");
        } else {
            if (TYPE_PENDING == position) {
                isPendingSelected = !isPendingSelected;
                filterList.get(position).setSelected(isPendingSelected);
                CbasTracker.trackSimple("status.pending");
            }
            if (TYPE_FILLED == position) {
                isFilledSelected = !isFilledSelected;
                filterList.get(position).setSelected(isFilledSelected);
                CbasTracker.trackSimple("status.filled");
            }
            if (TYPE_CANCELLED == position) {
                isCancelledSelected = !isCancelledSelected;
                filterList.get(position).setSelected(isCancelledSelected);
                CbasTracker.trackSimple("status.cancelled");
            }
            if (TYPE_REJECTED == position) {
                isRejectedSelected = !isRejectedSelected;
                filterList.get(position).setSelected(isRejectedSelected);
                CbasTracker.trackSimple("status.rejected");
            }
            isAllStatusSelected = isStatusNoneSelected();
            filterList.get(0).setSelected(isAllStatusSelected);
        }
    }

    public void setHasMoreOrders(boolean hasMoreOrders) {
        this.hasMoreOrders = hasMoreOrders;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setLoadingOrders(boolean loadingOrders) {
        this.loadingOrders = loadingOrders;
    }

    /**
     * Toggles one direction and clears isAllSelected, then returns the new state of that
     * direction. Deselecting the last direction does not turn All back on; isNoneSelected reports
     * that case.
     */
    public boolean setOrderTypeCondition(int position) {
        if (position == OrderRecordManager.ORDER_TYPE_BUY) {
            isAllSelected = false;
            isBuySelected = !isBuySelected;
            return isBuySelected;
        } else if (OrderRecordManager.ORDER_TYPE_SELL == position) {
            isAllSelected = false;
            isSellSelected = !isSellSelected;
            return isSellSelected;
        } else if (OrderRecordManager.ORDER_TYPE_BUY_TO_COVER == position) {
            isAllSelected = false;
            isBtcSelected = !isBtcSelected;
            return isBtcSelected;
        } else if (OrderRecordManager.ORDER_TYPE_SELL_SHORT == position) {
            isAllSelected = false;
            isSsSelected = !isSsSelected;
            return isSsSelected;
        }
        return false;
    }


    public void setRecordEntity(OrderRecordEntity recordEntity) {
        this.recordEntity = recordEntity;
    }

    /**
     * Each call builds a new client and overwrites the reference without cancelling the previous
     * one. loadingOrders is set true here and is cleared only through setLoadingOrders, so until
     * that call loadMoreOrders does nothing.
     */
    public void setRequestData(BaseUserAccount userAccount, OrderRecordClient.OrderInquireCallback callback) {
        mCallback = callback;
        loadingOrders = true;
        orderRecordClient = new OrderRecordClient(userAccount, callback);
        orderRecordClient.setRequestData(sTime, eTime);
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void seteTime(String eTime) {
        this.eTime = eTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }

    public interface OnDialogClickListener {

        void onActionClicked(Boolean isClicked);

        void onDialogDismiss();

        void onKeywordClicked(String keyWords, boolean isClicked);

        void showDatePickDialog();

    }

}
