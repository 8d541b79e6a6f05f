/*
 * Binds pending-order records to list rows through the quick-adapter base class, which inflates
 * layout_mypending_item and calls convert for each visible item. convert maps the record's choose
 * flag, type, prices, quantity and creation time onto the row. It also attaches new delete and
 * edit listeners that receive this adapter and the holder.
 */
package com.ellevik.stockscreener.adapter;

import unnamed.DateFormatUtils;
import com.ellevik.stockscreener.util.NumberUtils;
import app.core.base.adapter.PendingOrderClickListener;
import app.core.base.adapter.PendingViewClickListener;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.FilledEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MyPendingAdapter extends BaseQuickAdapter<FilledEntity, BaseViewHolder> {

    public MyPendingAdapter(List<FilledEntity> data) {
        super(R.layout.layout_mypending_item, data);
    }


    /**
     * 设置item子View的内容
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FilledEntity item) {
        LinearLayout chooseLayout = (LinearLayout) helper.getView(R.id.select_layout);
        LinearLayout rowLayout = (LinearLayout) helper.getView(R.id.row_layout);
        TextView editTxt = (TextView) helper.getView(R.id.edit_txt);
        TextView deleteTxt = (TextView) helper.getView(R.id.delete_txt);
        TextView codeTxt = (TextView) helper.getView(R.id.code);
        TextView nameTxt = (TextView) helper.getView(R.id.name);
        TextView numTxt = (TextView) helper.getView(R.id.number);
        TextView orderPriceTxt = (TextView)helper.getView(R.id.pending_price);
        TextView latestPriceTxt = (TextView)helper.getView(R.id.latest_price);
        TextView type_txt = (TextView)helper.getView(R.id.cost);
        TextView pendingdate = (TextView)helper.getView(R.id.pending_date);
        TextView pendingtime = (TextView)helper.getView(R.id.pending_time);
        // A choose flag of 0 gives the plain border and hides the select layout, and any other
        // value gives the chosen border and shows it. Both branches set both properties, so a
        // recycled row never keeps the previous item's look.
        if(item.getIsChoose() == 0 ){
            rowLayout.setBackground(getContext().getResources().getDrawable(R.drawable.item_border));
            chooseLayout.setVisibility(View.GONE);
        }else{
            rowLayout.setBackground(getContext().getResources().getDrawable(R.drawable.item_border_choosed));
            chooseLayout.setVisibility(View.VISIBLE);
        }

        codeTxt.setText(item.getStockCode());
        nameTxt.setText(item.getStockName());
        // Types 3 and 4 show a placeholder instead of an order price.
        if(item.getType() == 3 ||item.getType() == 4 ){
            orderPriceTxt.setText("— —");
        }else {
            orderPriceTxt.setText(NumberUtils.formatAmount(item.getOrderPrice(), false));
        }
        // A latest price of exactly 0 is treated as no quote.
        if(item.getLatestPrice() == 0 ){
            latestPriceTxt.setText("— —");
        }else {
            latestPriceTxt.setText(NumberUtils.formatDecimal(item.getLatestPrice(),3));
        }

        numTxt.setText("" + item.getNum());
        // Types 1 and 3 read as Buy and all others as Sell, so type 3 is a Buy and type 4 a Sell,
        // each with no order price shown.
        if(item.getType() == 1 || item.getType() == 3 ){
            type_txt.setText("Buy");
            type_txt.setTextColor(getContext().getResources().getColor(R.color.getColor_93cb52));
        }else {
            type_txt.setText("Sell");
            type_txt.setTextColor(getContext().getResources().getColor(R.color.getColor_e3625a));
        }

        SimpleDateFormat sdf =new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);


        //根据判断系统是否在夏令时
        if(DateUtils.isEasternDaylight()){
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
        }else{
            sdf.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
        }

        String create_date = DateFormatUtils.formatTimestamp(item.getCreateTimestamp(),sdf);
        String[] dateParts = create_date.split(" ");

        // The pattern holds one space, so a normal result splits into two parts: the date goes to
        // pending_date and the time to pending_time. Any other shape leaves both views unchanged.
        if(dateParts!=null && dateParts.length == 2){
            pendingdate.setText(dateParts[0]);
            pendingtime.setText(dateParts[1]);
        }

        // New listener objects replace the ones from the view's previous item on every bind.
        deleteTxt.setOnClickListener(new PendingOrderClickListener(this,deleteTxt,helper));

        editTxt.setOnClickListener(new PendingViewClickListener(this,editTxt,helper));

    }

}
