/*
 * Presents four time-range choices for order records (three months, six months, one year and
 * custom), marks the chosen one with a check image and a highlight colour, and shows the current
 * start and end dates. The selection is held in the OrderRecordManager singleton, not in this
 * view. A preset tap writes time type 0, 1 or 2 to the manager and then asks it to rebuild its
 * filter conditions and notify its listener. A custom tap only asks the manager to show a date
 * picker. The custom row is highlighted only when setCustomDate is called while the manager's type
 * is 3.
 */
package com.alrivia.business.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.alrivia.business.common.managers.OrderRecordManager;
import com.evtanix.android.component.common.BaseLinearComponent;

import unnamed.CbasTracker;
import unnamed.MarketDateUtils;
import unnamed.SkinResourceHelper;
import unnamed.ShapeBackgroundBuilder;

/**
 * Every view field stays null until onFinishInflate runs, so the click handlers and setCustomDate
 * must not be reached before inflation finishes.
 */
public class DialogTimeView extends BaseLinearComponent implements View.OnClickListener {
    private ImageView firstSelectedImg;
    private ImageView secondSelectedImg;
    private ImageView thirdSelectedImg;
    private ImageView customSelectedImg;
    private TextView threeMonthTv;
    private TextView sixMonthTv;
    private TextView yearTv;
    private TextView customTv;
    private TextView dateTv;

    public DialogTimeView(Context context) {
        super(context);
    }

    public DialogTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on ids from the stockscreener R class; clicks from any other view fall
        // through and do nothing.
        switch (v.getId()) {
            case com.ellevik.stockscreener.R.id.past_three_month_ly:
                threeMonthClicked();
                break;
            case com.ellevik.stockscreener.R.id.past_six_month_ly:
                sixMonthClicked();
                break;
            case com.ellevik.stockscreener.R.id.past_year_ly:
                yearClicked();
                break;
            case com.ellevik.stockscreener.R.id.custom_ly:
                customClicked();
                break;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The four row layouts are only needed here to attach this view as their click listener,
        // so they stay local.
        final LinearLayout threeMonthLy = findViewById(com.ellevik.stockscreener.R.id.past_three_month_ly);
        final LinearLayout sixMonthLy = findViewById(com.ellevik.stockscreener.R.id.past_six_month_ly);
        final LinearLayout yearLy = findViewById(com.ellevik.stockscreener.R.id.past_year_ly);
        final LinearLayout customLy = findViewById(com.ellevik.stockscreener.R.id.custom_ly);
        firstSelectedImg = findViewById(com.ellevik.stockscreener.R.id.first_selected_img);
        secondSelectedImg = findViewById(com.ellevik.stockscreener.R.id.second_selected_img);
        thirdSelectedImg = findViewById(com.ellevik.stockscreener.R.id.third_selected_img);
        customSelectedImg = findViewById(com.ellevik.stockscreener.R.id.custom_selected_img);
        threeMonthTv = findViewById(com.ellevik.stockscreener.R.id.three_month_tv);
        sixMonthTv = findViewById(com.ellevik.stockscreener.R.id.six_month_tv);
        yearTv = findViewById(com.ellevik.stockscreener.R.id.year_tv);
        customTv = findViewById(com.ellevik.stockscreener.R.id.custom_tv);
        dateTv = findViewById(com.ellevik.stockscreener.R.id.date_tv);

        threeMonthLy.setOnClickListener(this);
        sixMonthLy.setOnClickListener(this);
        yearLy.setOnClickListener(this);
        customLy.setOnClickListener(this);

        // The initial check mark follows the time type the manager already holds, with three
        // months as the default. Label colours stay as the layout defines them.
        int timeType = OrderRecordManager.getInstance().getTimeType();
        // Type 1 maps to six months, 2 to one year and 3 to custom, matching the click handlers;
        // every other value, 0 or otherwise, selects the first row, e.g. type 7 shows only the
        // first check mark.
        firstSelectedImg.setVisibility(timeType != 1 && timeType != 2 && timeType != 3 ? View.VISIBLE : View.INVISIBLE);
        secondSelectedImg.setVisibility(timeType == 1 ? View.VISIBLE : View.INVISIBLE);
        thirdSelectedImg.setVisibility(timeType == 2 ? View.VISIBLE : View.INVISIBLE);
        customSelectedImg.setVisibility(timeType == 3 ? View.VISIBLE : View.INVISIBLE);

        // Gives the date text a rounded background with a day colour and a night colour, using the
        // dp_4 dimension as the corner radius.
        ShapeBackgroundBuilder shape = new ShapeBackgroundBuilder();
        float radius = getContext().getResources().getDimension(R.dimen.dp_4);
        int color = getContext().getResources().getColor(R.color.lh_gray_blue_F7F8FB);
        int nightColor = getContext().getResources().getColor(R.color.lh_gray_blue_F7F8FB_night);
        shape.setCornerRadiusAndColors(radius, color, nightColor);
        dateTv.setBackground(shape);

        // Fills the date text from the manager's start and end times as they stand at inflation.
        setDate();
    }

    /**
     * The tracker event is sent before the manager's state changes; the handler then writes type
     * 0, moves the check mark and label colour to the first row, and triggers a reload.
     */
    private void threeMonthClicked() {
        CbasTracker.trackSimple("time.3M");
        OrderRecordManager.getInstance().setTimeType(0);
        firstSelectedImg.setVisibility(View.VISIBLE);
        secondSelectedImg.setVisibility(View.INVISIBLE);
        thirdSelectedImg.setVisibility(View.INVISIBLE);
        customSelectedImg.setVisibility(View.INVISIBLE);

        threeMonthTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_blue_tv_165DFF));
        sixMonthTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        yearTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        customTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        // The date text is not rewritten on a preset tap; only onFinishInflate and setCustomDate
        // call setDate.
        redeemDate();
    }

    private void sixMonthClicked() {
        CbasTracker.trackSimple("time.6M");
        OrderRecordManager.getInstance().setTimeType(1);
        firstSelectedImg.setVisibility(View.INVISIBLE);
        secondSelectedImg.setVisibility(View.VISIBLE);
        thirdSelectedImg.setVisibility(View.INVISIBLE);
        customSelectedImg.setVisibility(View.INVISIBLE);

        threeMonthTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        sixMonthTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_blue_tv_165DFF));
        yearTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        customTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        redeemDate();
    }

    private void yearClicked() {
        CbasTracker.trackSimple("time.1Y");
        OrderRecordManager.getInstance().setTimeType(2);
        firstSelectedImg.setVisibility(View.INVISIBLE);
        secondSelectedImg.setVisibility(View.INVISIBLE);
        thirdSelectedImg.setVisibility(View.VISIBLE);
        customSelectedImg.setVisibility(View.INVISIBLE);

        threeMonthTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        sixMonthTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        yearTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_blue_tv_165DFF));
        customTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        redeemDate();
    }

    /**
     * Neither the stored type nor the check marks change here; the manager's date-picker flow
     * decides whether the selection becomes custom.
     */
    private void customClicked() {
        CbasTracker.trackSimple("time.custom");
        OrderRecordManager.getInstance().onListenerShowDatePickDialog();
    }

    public void setCustomDate() {
        // While the manager's type is anything other than 3, the current highlight and date text
        // are left as they are.
        if (OrderRecordManager.getInstance().getTimeType() != 3) return;
        firstSelectedImg.setVisibility(View.INVISIBLE);
        secondSelectedImg.setVisibility(View.INVISIBLE);
        thirdSelectedImg.setVisibility(View.INVISIBLE);
        customSelectedImg.setVisibility(View.VISIBLE);

        threeMonthTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        sixMonthTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        yearTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        customTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_blue_tv_165DFF));
        setDate();
    }

    /**
     * Filter conditions are rebuilt before the listener is notified with true, so the listener
     * sees conditions that already reflect the new time type.
     */
    private void redeemDate() {
        OrderRecordManager.getInstance().setFilterConditions();
        OrderRecordManager.getInstance().onListenerActionClicked(true);
    }

    /**
     * Passes the manager's start and end times to MarketDateUtils.formatDateDisplay with the
     * pattern yyyyMMdd and joins the two results as "start - end".
     */
    private void setDate() {
        OrderRecordManager orderRecordManager = OrderRecordManager.getInstance();
        dateTv.setText(MarketDateUtils.formatDateDisplay(orderRecordManager.getsTime(),"yyyyMMdd") + " " + "-" + " " +
                MarketDateUtils.formatDateDisplay(orderRecordManager.geteTime(),"yyyyMMdd"));
    }
}
