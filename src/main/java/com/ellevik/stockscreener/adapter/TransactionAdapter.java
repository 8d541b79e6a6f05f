/*
 * Shows a live list of trade ticks, each with time, price and volume, colored by trade type.
 * setData replaces the whole list, and addTransaction appends one tick and rebinds at once unless
 * deferUpdates is set, in which case it only raises hasPendingUpdate. postNotify cancels any
 * scheduled DeferredNotifyTask, then either posts a new one 888 ms later on the handler or sets
 * deferUpdates. Both data paths call changeListener with true before they touch the list.
 */
package com.ellevik.stockscreener.adapter;

import com.ellevik.stockscreener.util.NumberUtils;
import app.common.core.adapter.DeferredNotifyTask;
import app.common.core.market.trade.TransactionColorUtil;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.TransactionRealBean;

import java.util.ArrayList;
import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {


    public List<TransactionRealBean> transactions = new ArrayList<>();
    public Context mContext;
    public TransactionChangeListener changeListener;
    /**
     * Baseline price text size in pixels, read from the first bound holder. -1 means it has not
     * been read yet.
     */
    public float defaultSize = -1;
    /**
     * Set by setData and by immediate adds.
     */
    public long lastUpdateTime = -1; //单位毫秒
    /**
     * While true, addTransaction skips notifyDataSetChanged and returns false.
     */
    public boolean deferUpdates = false;
    public boolean hasPendingUpdate = false;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the adapter must
     * be built on a thread that has one, such as the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Holds the single scheduled task so a later postNotify can remove it.
     */
    public Runnable deferredNotifyTask = null;

    // 构造函数
    public TransactionAdapter(Context mContext,TransactionChangeListener listener) {
        this.mContext = mContext;
        this.changeListener = listener;
    }

    /**
     * Returns the value it was given, so callers can use the call inline.
     */
    public static boolean setDeferUpdates(TransactionAdapter adapter, boolean deferUpdates) {
        adapter.deferUpdates = deferUpdates;
        return deferUpdates;
    }

    /**
     * Only one deferred task is ever pending, because any earlier one is removed first. Repeated
     * calls push the refresh back: calls at 0 ms and 500 ms leave a single task due at about 1388
     * ms.
     */
    public void postNotify(boolean isImmediate) {
        // 取消已有的任务
        if (deferredNotifyTask != null) {
            handler.removeCallbacks(deferredNotifyTask);
            deferredNotifyTask = null;
        }

        if (!isImmediate) {
            deferredNotifyTask = new DeferredNotifyTask(this);
            handler.postDelayed(deferredNotifyTask, 888); // 可调节刷新延迟（ms）
        } else {
            deferUpdates = true;
        }
    }

    @Override
    public int getItemCount() {
        if (transactions == null) {
            return 0;
        }
        return transactions.size();
    }

    /**
     * A null list is ignored and the listener is not told. Otherwise the listener hears about the
     * change before the list is swapped. The caller's list is kept by reference.
     */
    public void setData(List<TransactionRealBean> list) {
        if (list == null) {
            return;
        }
        if (this.changeListener != null) {
            this.changeListener.onDataChanged(true);
        }
        this.transactions = list;
        notifyDataSetChanged();
        this.lastUpdateTime = System.currentTimeMillis();
    }

    public static boolean hasPendingUpdate(TransactionAdapter adapter) {
        return adapter.hasPendingUpdate;
    }


    /**
     * 处理新增数据
     * @return true   代表需要立即刷新Listview,false.不需要立即刷新Listview
     */
    public boolean addTransaction(TransactionRealBean transactionRealBean) {
        if (transactions == null) {
            transactions = new ArrayList<>();
        }
        if (this.changeListener != null) {
            this.changeListener.onDataChanged(true);
        }
        int startPosition = transactions.size();
        // Inserting at size() appends, so the newest tick ends up last in the list.
        transactions.add(startPosition, transactionRealBean);
        long currTime = System.currentTimeMillis();
        // With deferUpdates false, every add triggers a full rebind and returns true. With it
        // true, the add is only recorded in hasPendingUpdate.
        if (!deferUpdates) {
            notifyDataSetChanged();
            lastUpdateTime = currTime;
            return true;
        }
        else {
            hasPendingUpdate = true;
            return false;
        }
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_transaction, null);
        return new TransactionViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        if (transactions == null || position < 0 || position >= transactions.size()) {
            return;
        }
        TransactionRealBean transRealBean = transactions.get(position);
        if (transRealBean == null) {
            return;
        }
        // The type color goes to price and volume only. The time text keeps its own color.
        holder.setColor((TransactionColorUtil.getTypeColor(transRealBean.getType(), mContext)));
        holder.tvTime.setText(transRealBean.getTime());
        double transPrice = transRealBean.getPrice();
        // Prices of 100000 or more get 2 decimals, and lower prices get 3. For example, 12.5 is
        // formatted with 3 decimals and 150000 with 2.
        int decimalLength = 3;
        if (transPrice >= 100000) {
            decimalLength = 2;
        }
        String priceStr = NumberUtils.formatDecimal(transPrice, decimalLength);
        // The size is read once because setTextSize changes getTextSize. Reading it on every bind
        // would keep shrinking recycled views.
        if(defaultSize <= 0) {
            defaultSize = holder.tvPrice.getTextSize();
        }
        // Text longer than 7 characters is scaled down in proportion. A 10-character price gets
        // defaultSize * 7 / 10, which is 70% of the baseline. Shorter prices reset to the baseline
        // because holders are reused.
        if(priceStr.length() > 7) {
            holder.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((defaultSize * 7) / priceStr.length()));
        } else {
            holder.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSize);
        }
        holder.tvPrice.setText(priceStr);
        int turnover = transRealBean.getTurnover();
        String volumeStr = "";
        // Turnover of 1,000,000 or more uses formatWithUnit. Anything below is shown as plain
        // digits, so 999999 stays "999999".
        if (turnover >= 1000*1000) {
            volumeStr = NumberUtils.formatWithUnit(turnover);
        } else {
            volumeStr = Integer.toString(turnover);
        }
        holder.volumeView.setText(volumeStr);
    }

    /**
     * Callback told before the list changes. Every call made in this class passes true.
     */
    public interface TransactionChangeListener {
        void onDataChanged(boolean isClear);
    }


    class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public TextView tvPrice;
        public TextView volumeView;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            volumeView = itemView.findViewById(R.id.transact_volume);
            tvPrice = itemView.findViewById(R.id.transaction_price);
            tvTime = itemView.findViewById(R.id.transaction_time);
        }

        public void setColor(int color) {
            tvPrice.setTextColor(color);
            volumeView.setTextColor(color);
        }
    }

}
