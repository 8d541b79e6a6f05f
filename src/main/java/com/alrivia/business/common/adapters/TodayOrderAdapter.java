/*
 * Builds the today-orders list as a single RecyclerView whose rows are, in order, a pending
 * header, the pending order rows, a cancel-actions header (or an empty view when nothing is
 * pending), a filled header, and then more order rows. Every size, view-type and bind call reads
 * the current store from OrderRecordManager2 for the account's nick name, so the adapter keeps no
 * copy of the orders and sees changes on the next notify. Order rows turn their adapter position
 * into a data index and bind at the sliding list's shared horizontal offset. Each row compares its
 * index with the value in StatusRegistry to decide whether its operation buttons show, and
 * setChooseItem writes that value and rebinds everything.
 */
package com.alrivia.business.common.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.common.interfaces.ItemClickListener;
import com.alrivia.business.common.utils.LhOrderUtils;
import com.alrivia.business.common.utils.OperationClickManager;
import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils;
import com.alrivia.business.trade.QuantityType;
import com.alrivia.sdk.stocklistview.LhListAdsorbentHeader;
import com.alrivia.sdk.stocklistview.LhSlidingListItem;
import com.alrivia.trade.account.model.BrokerAccountModel;
import com.alrivia.trading_account.manager.TradePermissionCheckManager;
import com.evtanix.android.component.listview.SlidingRecyclerView;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;

import java.util.Collections;

import unnamed.GridConfig2;
import unnamed.GroupStatusStore;
import unnamed.OrderRecordManager2;
import unnamed.AccountManager;
import unnamed.StatusRegistry;
import unnamed.TradeFieldTable;

public class TodayOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type keys returned by getItemViewType and switched on in onCreateViewHolder;
     * KEY_COMMON_LIST has no case there and falls to the default branch, which builds an order
     * row.
     */
    public static final int KEY_PENDING_HEAD = 0;
    public static final int KEY_FILLED_HEAD = 1;
    public static final int KEY_COMMON_LIST = 2;
    public static final int KEY_CANCEL_LIST = 3;
    public static final int KEY_EMPTY_VIEW = 4;

    /**
     * Its nick name selects the order store, and order rows use it for the permission check and
     * for modify requests.
     */
    private BaseUserAccount userAccount;
    private Context mContext;
    private ItemClickListener itemClickListener;
    /**
     * Column id arrays are handed unchanged to every order row; the QuantityAmount pair is used
     * for orders whose quantity type is money.
     */
    private int[] pendingHeaderIds;
    private int[] filledHeaderIds;
    private String[] pendingHeaders;
    private static final int NUMBER_TWO = 3;

    @NonNull
    private int[] pendingHeaderIdsQuantityAmount;
    @NonNull
    private int[] filledHeaderIdsQuantityAmount;
    /**
     * Supplies the horizontal scroll offset; until it is set, rows and headers bind with offset 0.
     */
    private SlidingRecyclerView slidingRecyclerView;
    /**
     * Header and column layout config, passed to both headers and to every order row.
     */
    private GridConfig2 contact;

    public TodayOrderAdapter(BaseUserAccount userAccount, Context context, int[] pendingHeaderIds, int[] filledHeaderIds, @NonNull int[] pendingHeaderIdsQuantityAmount, @NonNull int[] filledHeaderIdsQuantityAmount, String[] pendingHeaders, GridConfig2 contact) {
        this.userAccount = userAccount;
        this.mContext = context;
        this.pendingHeaderIds = pendingHeaderIds;
        this.filledHeaderIds = filledHeaderIds;
        this.pendingHeaders = pendingHeaders;
        this.pendingHeaderIdsQuantityAmount = pendingHeaderIdsQuantityAmount;
        this.filledHeaderIdsQuantityAmount = filledHeaderIdsQuantityAmount;
        this.contact = contact;
    }

    /**
     * Counts two fixed rows (the pending header, plus the cancel header or empty view) when the
     * pending count is not negative, one more for the filled header when any order is filled, and
     * then every record. Example: with 2 filled and a record count of 5, the total is 2 + 1 + 5 =
     * 8.
     */
    private int getRealSize() {
        TradeFieldTable tradeFieldTable = getTodayOrderData();

        int pendingRealLength = 0;
        if (tradeFieldTable.getPendingCount() >= 0) {
            pendingRealLength += 2;
        }

        if (tradeFieldTable.getFilledCount() > 0) {
            pendingRealLength++;
        }
        pendingRealLength += tradeFieldTable.getRecordCount();
        return pendingRealLength;
    }

    /**
     * Fetched fresh on each call, so a store change in OrderRecordManager2 is picked up on the
     * next bind.
     */
    private GroupStatusStore getTodayOrderData() {
        String userName = userAccount.getNickName();
        return OrderRecordManager2.INSTANCE.getOrderData(userName);
    }

    @Override
    public int getItemCount() {
        return getRealSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Pending rows take positions 1 to pendingCount, the next slot is the cancel header (or
        // the empty view when nothing is pending), and the slot after that is the filled header.
        // Example: with 3 pending, position 4 is the cancel header and 5 the filled header; with 0
        // pending, 1 is the empty view and 2 the filled header.
        if (position == 0) {
            return KEY_PENDING_HEAD;
        } else {
            TradeFieldTable tradeFieldTable = getTodayOrderData();
            if (position == tradeFieldTable.getPendingCount() + 1) {
                if (tradeFieldTable.getPendingCount() == 0) {
                    return KEY_EMPTY_VIEW;
                } else {
                    return KEY_CANCEL_LIST;
                }
            } else if (position == tradeFieldTable.getPendingCount() + 2) {
                return KEY_FILLED_HEAD;
            } else {
                return KEY_COMMON_LIST;
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows and headers bind at the list's current horizontal offset, so their columns share
        // one scroll position.
        int sx = 0;
        if (slidingRecyclerView != null) {
            sx = slidingRecyclerView.getScrolledX();
        }

        // Each holder type is tested on its own; EmptyViewHolder matches none of them because it
        // has nothing to bind.
        if (holder instanceof ListViewHolder) {
            ((ListViewHolder) holder).onBind(userAccount, getTodayOrderData(), position, sx);
        }

        if (holder instanceof PendingHeadViewHolder) {
            ((PendingHeadViewHolder) holder).onBind(pendingHeaders, sx);
        }

        // The cancel header receives only the pending count, which decides whether it is shown.
        if (holder instanceof CancelHeadViewHolder) {
            ((CancelHeadViewHolder) holder).onBind(getTodayOrderData().getPendingCount());
        }

        // The filled header is given the same pendingHeaders labels as the pending header.
        if (holder instanceof FilledHeadViewHolder) {
            ((FilledHeadViewHolder) holder).onBind(pendingHeaders, sx);
        }
    }

    /**
     * The stored value is a data index that every order row compares with its own in onBind, so a
     * full rebind is needed for each row to re-check it.
     */
    public void setChooseItem(int position) {
        StatusRegistry.INSTANCE.setStatus(position);
        //刷新所有item 重置上次展开状态
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener and the column arrays are copied into each holder here, so
        // setItemClickListener must be called before holders are created; a later set or
        // removeItemClickListener reaches only holders created after it.
        switch (viewType) {
            case KEY_PENDING_HEAD:
                return new PendingHeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lh_today_orders_header_layout, parent, false), contact);

            case KEY_FILLED_HEAD:
                return new FilledHeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lh_today_filled_header_layout, parent, false), contact);

            case KEY_CANCEL_LIST:
                return new CancelHeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cancel_order_header, parent, false), itemClickListener);

            case KEY_EMPTY_VIEW:
                return new EmptyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_empty_view, parent, false));

            default:
                ListViewHolder listViewHolder = new ListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_today_order, parent, false), contact, pendingHeaderIds, filledHeaderIds, pendingHeaderIdsQuantityAmount, filledHeaderIdsQuantityAmount, itemClickListener);
                // Order rows need the account for the permission check that runs before modify and
                // cancel.
                listViewHolder.setUserAccount(userAccount);
                return listViewHolder;
        }
    }

    public void setSlidingRecyclerView(SlidingRecyclerView slidingRecyclerView) {
        this.slidingRecyclerView = slidingRecyclerView;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void removeItemClickListener() {
        itemClickListener = null;
    }

    /**
     * One order row built on an LhSlidingListItem; its operate layout holds the modify, cancel and
     * quotes actions.
     */
    public static class ListViewHolder extends RecyclerView.ViewHolder {
        public LhSlidingListItem lhListItem;
        public int[] pendingHeaderIDs;
        public int[] filledHeaderIDs;
        public int[] pendingHeaderIdsQuantityAmount;
        public int[] filledHeaderIdsQuantityAmount;
        public TextView mModifyTv;
        public TextView mCancelTv;

        public TextView mQuotesTv;
        public LinearLayout operateLy;
        public ItemClickListener itemClickListener;
        public BaseUserAccount userAccount;

        public ListViewHolder(@NonNull final View itemView, GridConfig2 contact, int[] pendingHeaderId, int[] filledHeaderId, @NonNull int[] pendingHeaderIdQuantityAmount, @NonNull int[] filledHeaderIdQuantityAmount, ItemClickListener itemClickListener) {
            super(itemView);
            // The inflated root must be an LhSlidingListItem, or this cast throws
            // ClassCastException.
            lhListItem = ((LhSlidingListItem) itemView);
            lhListItem.setListHeadContact(contact);
            pendingHeaderIDs = pendingHeaderId;
            filledHeaderIDs = filledHeaderId;
            pendingHeaderIdsQuantityAmount = pendingHeaderIdQuantityAmount;
            filledHeaderIdsQuantityAmount = filledHeaderIdQuantityAmount;
            this.itemClickListener = itemClickListener;
            mModifyTv = itemView.findViewById(R.id.modify_tv);
            mCancelTv = itemView.findViewById(R.id.cancel_tv);
            mQuotesTv = itemView.findViewById(R.id.quotes_tv);

            operateLy = itemView.findViewById(R.id.operate_ly);
            // Modify is enabled for any demo account; for a real account it is enabled only when
            // the broker id equals the literal compared below.
            if (AccountManager.INSTANCE.getCurrentAccount().isDemo()) {
                mModifyTv.setEnabled(true);
            } else {
                BrokerAccountModel model = AccountManager.INSTANCE.getRealAccount().getBrokerAccountModel();
                mModifyTv.setEnabled("90026".equals(model.getBrokerId()));
            }
            // Keeps RecyclerView from putting this holder back in its pool for reuse at another
            // position.
            setIsRecyclable(false);
        }

        /**
         * 检测是否有交易权限
         */

        private void checkTradePermission(Runnable hasTradePermissionRunnable) {
            // The denied callback passed here is empty, so this holder takes no action of its own
            // when permission is missing.
            TradePermissionCheckManager.checkTradeTokenHasTradePermission(userAccount, hasTradePermissionRunnable, () -> {});
        }

        // Maps an adapter position to a data index by skipping the header rows
        private int getRealPosition(GroupStatusStore ts, int position) {
            // Example with 3 pending and 2 filled: position 1 gives 0, position 3 gives 2, and
            // position 6, past the cancel and filled headers, gives 3. With no pending orders the
            // pending header, empty view and filled header are skipped, so position 3 gives 0;
            // when both counts are 0 the result stays 0.
            int pendingLength = ts.getPendingCount();
            int filledLength = ts.getFilledCount();
            int realPosition = 0;
            if (pendingLength == 0 && filledLength > 0) {
                realPosition = position - 3;
            } else if (pendingLength > 0 && filledLength == 0) {
                realPosition = position - 1;
            } else if (pendingLength > 0 && filledLength > 0) {
                realPosition = position - (position < pendingLength + 1 ? 1 : 3);
            }
            return realPosition;
        }

        public void onBind(BaseUserAccount groupCode, GroupStatusStore ts, final int position, int sx) {
            // The header-free index is mapped again through the store; realPosition is the data
            // index used for every lookup below.
            final int realPosition = ts.getDataIndex(getRealPosition(ts, position));
            // Clickability is read once at bind time and captured by the row's click listener
            // below.
            final boolean hasClick = ts.isClickable(realPosition);

            // Money-quantity orders use the amount column ids; all other orders use the pending
            // column ids.
            if (QuantityType.MONEY.getValue().equals(ts.getQuantityType(realPosition))) {
                lhListItem.setData(pendingHeaderIdsQuantityAmount, realPosition, sx, ts);
            } else {
                lhListItem.setData(pendingHeaderIDs, realPosition, sx, ts);
            }

            // Operations show only on the row whose data index matches the one stored by
            // setChooseItem.
            if (realPosition == StatusRegistry.INSTANCE.getStatus()) {
                operateLy.setVisibility(View.VISIBLE);
            } else {
                operateLy.setVisibility(View.GONE);
            }

            lhListItem.setOnClickListener(view -> {
                // A tap toggles this row's operations directly and does not touch StatusRegistry,
                // so the next full rebind restores the registry's choice.
                if (itemClickListener != null && hasClick) {
                    itemClickListener.onOrderClick(realPosition);
                    operateLy.setVisibility(operateLy.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    TradeCbasUtils.INSTANCE.uploadCbasOfSimpleClick("todayorder_columns");
                }
            });

            // Modify and cancel both pass the permission check first; the event reported
            // afterwards carries the stock code for the same data index.
            mModifyTv.setOnClickListener(v -> {
                checkTradePermission(() -> {
                    LhOrderUtils.modifyOrder(groupCode, realPosition);
                    // The stock code is looked up with realPosition, not the adapter position.
                    String stockCode = ts.getStockCode(realPosition);
                    TradeCbasUtils.INSTANCE.uploadCbasOfClick("todayorder_Modify", Collections.singletonMap("stock", stockCode));
                });
            });

            mCancelTv.setOnClickListener(v -> checkTradePermission(() -> {
                // Cancel passes no index to the listener.
                itemClickListener.onOrderOperationClick();

                String stockCode = ts.getStockCode(realPosition);
                TradeCbasUtils.INSTANCE.uploadCbasOfClick("todayorder_cancelorder", Collections.singletonMap("stock", stockCode));
            }));
            // Quotes runs without a permission check.
            mQuotesTv.setOnClickListener(v -> {
                OperationClickManager.onOrderClick(realPosition, ts);
                String stockCode = ts.getStockCode(realPosition);
                TradeCbasUtils.INSTANCE.uploadCbasOfClick("todayorder_quotes", Collections.singletonMap("stock", stockCode));
            });
        }

        public void setUserAccount(BaseUserAccount userAccount) {
            // Set by onCreateViewHolder right after construction; checkTradePermission reads it at
            // click time.
            this.userAccount = userAccount;
        }
    }

    /**
     * 待撤委托列表头
     */
    public static class PendingHeadViewHolder extends RecyclerView.ViewHolder {
        public LhListAdsorbentHeader header;

        public PendingHeadViewHolder(@NonNull View itemView, GridConfig2 contact) {
            super(itemView);
            // The inflated root must be an LhListAdsorbentHeader for this cast to succeed.
            header = ((LhListAdsorbentHeader) itemView);
            header.setListHeadContact(contact);
            setIsRecyclable(false);
        }

        public void onBind(String[] pendingHeaders, int sx) {
            // sx shifts the header columns to the list's current horizontal scroll.
            header.setHeaders(pendingHeaders, sx);
        }
    }


    /**
     * 成交状态委托列表头
     */
    public static class FilledHeadViewHolder extends RecyclerView.ViewHolder {
        public LhListAdsorbentHeader header;

        public FilledHeadViewHolder(@NonNull View itemView, GridConfig2 contact) {
            super(itemView);
            header = ((LhListAdsorbentHeader) itemView);
            header.setListHeadContact(contact);
            setIsRecyclable(false);
        }

        public void onBind(String[] pendingHeaders, int sx) {
            header.setHeaders(pendingHeaders, sx);
        }
    }

    /**
     * Holds the no-pending-orders slot; onBindViewHolder gives it nothing to bind.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);

        }

    }

    public static class CancelHeadViewHolder extends RecyclerView.ViewHolder {
        public TextView cancelAllTv;
        public TextView cancelBuyTv;
        public TextView cancelSellTv;
        public View group;
        public ItemClickListener itemClickListener;

        public CancelHeadViewHolder(@NonNull View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            group = itemView;
            cancelAllTv = itemView.findViewById(R.id.cancel_all_tv);
            cancelBuyTv = itemView.findViewById(R.id.cancel_buy_tv);
            cancelSellTv = itemView.findViewById(R.id.cancel_sell_tv);
            this.itemClickListener = itemClickListener;
            setIsRecyclable(false);
        }

        public void onBind(int count) {
            // Shown only when there are two or more pending orders; with one, the row keeps its
            // position in the list but is GONE.
            if (count > 1) {
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind, and each click reports its event before the
            // null check, so the event is reported even when no listener is attached.
            cancelAllTv.setOnClickListener(v -> {
                TradeCbasUtils.INSTANCE.uploadCbasOfSimpleClick("todayorder_cancelAll");
                if (itemClickListener != null) {
                    itemClickListener.onCancelAllClick();
                }
            });

            cancelBuyTv.setOnClickListener(v -> {
                TradeCbasUtils.INSTANCE.uploadCbasOfSimpleClick("todayorder_cancelBuy");
                if (itemClickListener != null) {
                    itemClickListener.onCancelBuyClick();
                }
            });

            cancelSellTv.setOnClickListener(v -> {
                TradeCbasUtils.INSTANCE.uploadCbasOfSimpleClick("todayorder_cancelSell");
                if (itemClickListener != null) {
                    itemClickListener.onCancelSellClick();
                }
            });
        }
    }
}
