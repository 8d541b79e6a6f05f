/*
 * Shows the user's stock positions in a RecyclerView, with a footer row type, and exposes its list
 * through DataSourceAdapter. setList replaces the backing list and triggers a full refresh.
 * getItemViewType reads each entity's item type, onCreateViewHolder turns 1 into a position row
 * and any other value into a footer, and onBindViewHolder fills rows by holder class.
 * PositionViewHolder derives per-share cost, profit, profit rate and market value from quantity,
 * total cost and latest price, and colors the row by whether price is above, equal to or below
 * cost. Row, edit, sell and delete taps go to a PositionClickListener with the adapter position.
 */
package com.ellevik.stockscreener.adapter;

import com.ellevik.stockscreener.util.NumberUtils;
import shared.app.core.widget.sticky.DataSourceAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.MyPositionEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyPositionAdapter extends RecyclerView.Adapter implements DataSourceAdapter {
    /**
     * Starts as an empty list so getItemCount works before the first setList call.
     */
    public List<MyPositionEntity> mList = new ArrayList();
    public LayoutInflater mInflater;
    public PositionClickListener listener;
    public Context mContext;

    public MyPositionAdapter(Context context, PositionClickListener listener) {
        this.mContext = context;
        this.listener = listener;
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    /**
     * A null argument becomes a new empty list, so mList is non-null after every call. A non-null
     * argument is kept as the same list object, and notifyDataSetChanged rebinds every row.
     */
    public void setList(List<MyPositionEntity> data) {
        this.mList = (List)(data == null ? new ArrayList() : data);
        this.notifyDataSetChanged();
    }

    @Override
    public List<?> getDataList() {
        return this.mList;
    }

    public int getItemCount() {
        return this.mList.size();
    }

    /**
     * The entity's own item type picks the holder: 0 is a footer and 1 a position row (see
     * onCreateViewHolder).
     */
    public int getItemViewType(int position) {
        return this.mList != null ? this.mList.get(position).getmItemType() : super.getItemViewType(position);
    }

    /**
     * Dispatches on the holder class chosen in onCreateViewHolder; footers bind no data.
     */
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder avh = (FooterViewHolder)holder;
            avh.bindFooter();
        } else if (holder instanceof PositionViewHolder) {
            PositionViewHolder mvh = (PositionViewHolder)holder;
            MyPositionEntity mlm = this.mList.get(position);
            mvh.bind(mlm);
        }

    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.mContext == null) {
            this.mContext = parent.getContext();
        }

        View view;
        // Type 0 and any unknown type both inflate the foot layout, so an unexpected item type
        // shows as an empty footer row.
        if (viewType == 0) {
            view = this.mInflater.inflate(R.layout.foot, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == 1) {
            view = this.mInflater.inflate(R.layout.layout_myposition_item, parent, false);
            return new PositionViewHolder(view, this.listener);
        } else {
            view = this.mInflater.inflate(R.layout.foot, parent, false);
            return new FooterViewHolder(view);
        }
    }

    /**
     * Holds one position row's views. Click listeners are wired once at creation and look up the
     * adapter position at tap time, so they still report the right row after rows move.
     */
    static class PositionViewHolder extends ViewHolder {
        public TextView codeTxt,nameTxt,numberTxt,marketValueTxt,priceTxt,costTxt,profitTxt,profitRateTxt;
        public RelativeLayout editLayout,sellLayout,deleteLayout;
        public LinearLayout rowLayout,chooseLayout;

        public PositionViewHolder(@NonNull View itemView, PositionClickListener listener) {
            super(itemView);
            codeTxt = (TextView)itemView.findViewById(R.id.code);
            nameTxt = (TextView)itemView.findViewById(R.id.name);
            numberTxt = (TextView)itemView.findViewById(R.id.number);
            marketValueTxt = (TextView)itemView.findViewById(R.id.market_value);
            priceTxt = (TextView)itemView.findViewById(R.id.latest_price);
            costTxt = (TextView)itemView.findViewById(R.id.cost);
            profitTxt = (TextView)itemView.findViewById(R.id.profit);
            profitRateTxt = (TextView)itemView.findViewById(R.id.profit_rate);

            rowLayout = (LinearLayout) itemView.findViewById(R.id.item_layout) ;
            chooseLayout = (LinearLayout) itemView.findViewById(R.id.select_layout) ;
            editLayout = (RelativeLayout)itemView.findViewById(R.id.edit_layout);
            sellLayout = (RelativeLayout)itemView.findViewById(R.id.sell_layout);
            deleteLayout = (RelativeLayout)itemView.findViewById(R.id.delete_layout);
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder has no
            // bound position, for example during a removal, and such taps are dropped. The edit,
            // sell and delete handlers use the same guard.
            rowLayout.setOnClickListener((v) -> {
                if (listener != null) {
                    int position = this.getAdapterPosition();
                    if (position != -1) {
                        listener.onRowClick(this.rowLayout, position);
                    }
                }
            });
            editLayout.setOnClickListener((v) -> {
                if (listener != null) {
                    int position = this.getAdapterPosition();
                    if (position != -1) {
                        listener.onEditClick(this.editLayout, position);
                    }
                }
            });
            sellLayout.setOnClickListener((v) -> {
                if (listener != null) {
                    int position = this.getAdapterPosition();
                    if (position != -1) {
                        listener.onSellClick(this.sellLayout, position);
                    }
                }
            });
            deleteLayout.setOnClickListener((v) -> {
                if (listener != null) {
                    int position = this.getAdapterPosition();
                    if (position != -1) {
                        listener.onDeleteClick(this.deleteLayout, position);
                    }
                }
            });
        }

        @SuppressLint("SetTextI18n")
        public void bind(MyPositionEntity entity) {
            codeTxt.setText(entity.getCode());
            nameTxt.setText(entity.getName());
            DecimalFormat df = new DecimalFormat(",##0.00");
            if(entity.isChoose()){
                chooseLayout.setVisibility(View.VISIBLE) ;
            }else{
                chooseLayout.setVisibility(View.GONE);
            }
            // A latest price of 0 means no quote: the price shows a placeholder and the neutral
            // branch further down is taken.
            if(entity.getLatestPrice() == 0){
                priceTxt.setText("— —");
            }else {
                priceTxt.setText(NumberUtils.formatAmount(entity.getLatestPrice(), false));
            }

            numberTxt.setText("" + entity.getNum());
            // Per-share cost is total cost divided by quantity, kept at 5 decimals with rounding
            // mode 4 (HALF_UP). For example, a cost of 1000 over 3 shares gives 333.33333, shown
            // through formatDecimal with 3.
            BigDecimal bdec =  new BigDecimal(entity.getNum());
            BigDecimal cost =  new BigDecimal(entity.getCost());
            BigDecimal costhand = cost.divide(bdec,5,4);
            costTxt.setText(NumberUtils.formatDecimal(costhand,3));

            if (entity.getLatestPrice() != 0) {

                BigDecimal currentPrice =  new BigDecimal(entity.getLatestPrice());

                // Compared as doubles: above per-share cost is a gain, exact equality is flat, and
                // anything else is a loss.
                if(currentPrice.doubleValue() > costhand.doubleValue()){//当前价格大于成本
                    // Gain is (price - per-share cost) * quantity, and the rate is gain / total
                    // cost at 5 decimals. For example, price 400 with 3 shares and cost 1000 gives
                    // (400 - 333.33333) * 3 = 200.00001 and a rate of 0.20000, shown as +20.000%.
                    BigDecimal profit =  currentPrice.subtract(costhand);
                    profitTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_93cb52));
                    profitRateTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_93cb52));
                    BigDecimal totalprofit = profit.multiply(bdec) ;
                    profitTxt.setText(NumberUtils.formatAmount(totalprofit, false));
                    BigDecimal profitRate = totalprofit.divide(cost,5,4);
                    DecimalFormat f=new DecimalFormat("0.000%");
                    profitRateTxt.setText("+"+f.format(profitRate));
                    codeTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_93cb52));
                    nameTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_93cb52));
                    marketValueTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_93cb52));
                    priceTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_93cb52));
                    costTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_93cb52));
                    numberTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_93cb52));
                }else if(currentPrice.doubleValue() == costhand.doubleValue() ){//当前价格等于成本
                    // A flat position gets fixed zero texts and the 828282 color on all eight text
                    // views.
                    profitTxt.setText("0.00");
                    profitRateTxt.setText("0.000%");
                    profitTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                    profitRateTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                    codeTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                    nameTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                    marketValueTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                    priceTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                    costTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                    numberTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                }else{
                    // The loss is computed as the positive difference (cost - price), and the
                    // minus sign is prepended by hand to both texts. For example, price 300 with 3
                    // shares and cost 1000 gives 33.33333 * 3 = 99.99999, and the rate rounds to
                    // 0.10000, shown as -10.000%.
                    BigDecimal profit =  costhand.subtract(currentPrice);
                    profitTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_e3625a));
                    profitRateTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_e3625a));
                    BigDecimal totalprofit = profit.multiply(bdec) ;
                    profitTxt.setText("-"+NumberUtils.formatAmount(totalprofit, false));
                    BigDecimal profitRate = totalprofit.divide(cost,5,4);
                    DecimalFormat f=new DecimalFormat("0.000%");
                    profitRateTxt.setText("-"+f.format(profitRate));
                    codeTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_e3625a));
                    nameTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_e3625a));
                    marketValueTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_e3625a));
                    priceTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_e3625a));
                    costTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_e3625a));
                    numberTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_e3625a));

                }

                // Market value is quantity * latest price, written only when a quote exists.
                marketValueTxt.setText( NumberUtils.formatDecimal(bdec.multiply(new BigDecimal(entity.getLatestPrice())),3));

            }else {//无实时行情
                // Without a quote, profit shows zero and market value a placeholder, all in the
                // neutral color.
                profitTxt.setText("0.00");
                profitRateTxt.setText("0.00%");
                marketValueTxt.setText("— —");
                profitTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                profitRateTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                codeTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                nameTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                marketValueTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                priceTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                costTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
                numberTxt.setTextColor(itemView.getResources().getColor(R.color.getColor_828282));
            }
        }
    }

    /**
     * Footer row that binds no data; bindFooter is an empty hook called from onBindViewHolder.
     */
    static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(@NotNull View itemView) {
            super(itemView);
        }

        public void bindFooter() {
        }
    }

    /**
     * Receives the tapped view and its adapter position. Every caller in this adapter checks that
     * the position is not -1, so pos is never -1.
     */
    public interface PositionClickListener {
         void onRowClick(View v, int pos);

        void onEditClick(View v, int pos);

        void onSellClick(View v, int pos);

        void onDeleteClick(View v, int pos);

    }
}
