/*
 * Shows filled trade records and footer rows, choosing each row's layout from its entity's item
 * type and exposing the list through getDataList. setData replaces the list and redraws it; item
 * type 1 becomes a trade row, while type 0 and any other value become a footer. Each trade row
 * shows the stock code and name, the buy or sell side, the price, the quantity, the total amount,
 * and the trade date and time split into two views. Times are parsed and printed at a fixed offset
 * of GMT-4 when DateUtils.isEasternDaylight() is true and GMT-5 otherwise.
 */
package com.ellevik.stockscreener.adapter;

import com.ellevik.stockscreener.util.NumberUtils;
import unnamed.DateFormatUtils;
import shared.app.core.widget.sticky.DataSourceAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.FilledEntity;
import com.ellevik.stockscreener.util.DateUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public class FilledAdapter extends RecyclerView.Adapter implements DataSourceAdapter {

    public LayoutInflater mInflater;
    public FilledActionListener actionListener;
    public FilledItemListener detailListener;
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    /**
     * Null until setData runs, which makes the list count as empty.
     */
    public List<FilledEntity> data;

    public FilledAdapter(Context context, FilledActionListener listener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        actionListener = listener;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data != null) {
            // The row kind comes from each entity, and its values must match those handled in
            // onCreateViewHolder.
            return data.get(position).getmItemType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bindFooter();
        } else if (holder instanceof FilledViewHolder) {
            ((FilledViewHolder) holder).bind(data.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View v;
        if (viewType == 0) {
            v = mInflater.inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(v);
        } else if (viewType == 1) {
            v = mInflater.inflate(R.layout.item_filled, parent, false);
            return new FilledViewHolder(v, actionListener, detailListener);
        } else {
            v = mInflater.inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(v);
        }
    }

    @Override
    public List<?> getDataList() {
        return data;
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NotNull View itemView) {
            super(itemView);
        }

        public void bindFooter() {
        }
    }

    static class FilledViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView indexText;
        public TextView codeText;
        public TextView nameText;
        public TextView typeText;
        public TextView priceText;
        public TextView numText;
        public TextView amountText;
        public TextView timeText;
        public TextView dateText;
        public TextView orderText;

        public FilledViewHolder(@NonNull View itemView, FilledActionListener listener, FilledItemListener detailListener) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            indexText = itemView.findViewById(R.id.tv_position);
            orderText = itemView.findViewById(R.id.date);
            codeText = itemView.findViewById(R.id.code);
            nameText = itemView.findViewById(R.id.name);
            typeText = itemView.findViewById(R.id.type);
            priceText = itemView.findViewById(R.id.price);
            numText = itemView.findViewById(R.id.num);
            amountText = itemView.findViewById(R.id.amount);
            dateText = itemView.findViewById(R.id.order_date);
            timeText = itemView.findViewById(R.id.order_time);
        }

        public void bind(FilledEntity filledEntity) {
            codeText.setText(filledEntity.getStockCode());
            nameText.setText(filledEntity.getStockName());
            // Types 1 and 3 show as Buy in blue; every other type, including 0, shows as Sell in
            // sky blue.
            if (filledEntity.getType() == 1 || filledEntity.getType() == 3) {
                typeText.setText("Buy");
                typeText.setTextColor(itemView.getResources().getColor(R.color.text_blue));
            } else {
                typeText.setText("Sell");
                typeText.setTextColor(itemView.getResources().getColor(R.color.text_sky_blue));
            }
            priceText.setText(NumberUtils.formatPrice(filledEntity.getTransactionPrice(), false));
            numText.setText(filledEntity.getNum() + "");
            // The amount is quantity times price, computed in BigDecimal before formatting; for
            // example, 200 shares at 12.5 give 2500, which is then passed to formatDecimal with 3.
            BigDecimal totalPrice = new BigDecimal(filledEntity.getNum()).multiply(new BigDecimal(filledEntity.getTransactionPrice()));
            amountText.setText(NumberUtils.formatDecimal(totalPrice, 3));
            // The input is parsed in the device locale at the same offset that is used for output,
            // so the clock time stays as stored and only the layout changes from yyyy-MM-dd
            // HH:mm:ss to MM/dd/yyyy HH:mm:ss.
            SimpleDateFormat oldDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            if (DateUtils.isEasternDaylight()) {
                oldDate.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
            } else {
                oldDate.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
            }
            long dateL = DateFormatUtils.parseTime(filledEntity.getTradeTime(), oldDate);
            // Locale.ENGLISH keeps the printed date in Western digits whatever the device locale
            // is.
            SimpleDateFormat newDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
            if (DateUtils.isEasternDaylight()) {
                newDate.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
            } else {
                newDate.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
            }
            // Only a result that splits on a space into exactly two parts fills the date and time
            // views; otherwise both keep their previous text.
            String[] dateTimeArray = DateFormatUtils.formatTime(dateL, newDate).split(" ");
            if (dateTimeArray != null && dateTimeArray.length == 2) {
                dateText.setText(dateTimeArray[0]);
                timeText.setText(dateTimeArray[1]);
            }
        }
    }

    public void setDetailListener(FilledItemListener listener) {
        this.detailListener = listener;
    }

    public interface FilledActionListener {
    }

    public interface FilledItemListener {

    }

    /**
     * The caller's list is kept by reference, so later edits to it appear only after another
     * notify call.
     */
    public void setData(List<FilledEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
