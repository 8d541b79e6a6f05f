/*
 * Builds a scratch screen where a date picker and a time picker write into one text view, plus
 * buttons that pass the picked time to applyTime, pass an empty time, or clear the text. Both
 * picker listeners read and write the shared displayText and time fields, and each rebuilds the
 * label from both fields. A part not yet picked therefore shows as an empty string. onCreate also
 * passes a fixed parsed timestamp to TimeUtils.setTime and toasts whether DateUtils reports
 * daylight saving now.
 */
package com.ellevik.stockscreener.activity;

import unnamed.DateFormatUtils;
import app.core.common.util.ToastUtils;
import app.stock.common.data.time.TimeUtils;
import app.stock.data.db.HoldingStockDao;
import app.stock.data.db.StockOrderDao;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.dao.AppDateBase;
import com.ellevik.stockscreener.util.DateUtils;

public class MyTestActivity extends Activity {
public HoldingStockDao eventDao;
public StockOrderDao optionDao;
public TextView timeView;
public String displayText = "";
public String time = "";
public static boolean enabled;

@Override
public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test);

    eventDao = AppDateBase.getInstance(this).getHoldingStockDao();
    optionDao = AppDateBase.getInstance(this).getStockOrderDao();

    timeView = findViewById(R.id.time_view);
    DatePicker datePicker = findViewById(R.id.date_picker);
    // Both bound strings are parsed to milliseconds, and the picker only lets the user choose days
    // between them.
    long min = DateFormatUtils.toMillis("2020-08-18 18:05:33");
    long max = DateFormatUtils.toMillis("2021-12-31 23:59:59");
    datePicker.setMinDate(min);
    datePicker.setMaxDate(max);
    datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker reports the month zero-based, so January arrives as 0 and is shown as 1.
            // Nothing is zero-padded, so the fifth day of the third month reads as year-3-5.
            displayText = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            timeView.setText(displayText + " " + time);
        }
    });
    TimePicker timePicker = findViewById(R.id.time_picker);
    timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            // Seconds are always 00 and the fields are not padded, so 9:05 becomes "9:5:00".
            time = hourOfDay + ":" + minute + ":00";
            timeView.setText(displayText + " " + time);
        }
    });

    findViewById(R.id.button_apply).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes the last string built by the time listener, which stays empty until the user
            // moves the time picker.
            applyTime(time);
        }
    });
    findViewById(R.id.button_reset).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reset sends an empty string in place of the picked time.
            applyTime("");
        }
    });
    findViewById(R.id.button_clear).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the label is cleared. displayText and time keep their values, so the next
            // picker change shows both again.
            timeView.setText("");
        }
    });

    TimeUtils.setTime(DateFormatUtils.toMillis("2020-12-12 12:00:00"));
    ToastUtils.showText("" + DateUtils.isDaylightSavingNow());
}

public final void applyTime(String excuteTime) {
}
}
