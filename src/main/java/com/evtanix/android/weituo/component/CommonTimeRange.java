/*
 * Shows a start date and an end date as yyyy-MM-dd text, lets the user pick each one in a
 * bottom-sheet DatePicker dialog, and passes the range to a TimeRangeListener when the confirm
 * view is tapped. onFinishInflate wires the date views, but initTheme must also be called, because
 * only it attaches the confirm click handler. initDefaultQueryTime must run before any picker
 * opens, since the picker's change listener clamps against baseDate and its cached year, month and
 * day. setStartTime supplies minStartDate, the lower bound that the listener checks. Each picker
 * dialog reads its starting value from the tapped view's text and writes the chosen date back to
 * that view.
 */
package com.evtanix.android.weituo.component;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinLinearLayout;

import java.util.Calendar;

import unnamed.MarketDateUtils;
import unnamed.ToastUtils2;
import unnamed.PageStatHelper;
import unnamed.DialogFactory2;
import unnamed.ThemeResourceManager;

public class CommonTimeRange extends SkinLinearLayout {
    public TimeRangeListener rangeListener;
    public TextView startTimeView;
    public TextView endTimeView;
    public TextView confirmView;
    public View containerView;
    
    /**
     * Cached fields of baseDate, the latest date the picker may reach; they are passed straight to
     * DatePicker.init to snap the end picker back.
     */
    public int baseYear;
    public int baseMonth;
    public int baseDay;
    public String baseDate;

    /**
     * Stays null until setStartTime runs; while getEnableStartTime yields an empty string for it,
     * the picker skips its lower-bound check.
     */
    public String minStartDate = null;

    public interface TimeRangeListener {

        void onTimeRangeChanged(String start, String end);
    }

    /**
     * Night mode 0 selects the light Holo panel theme; any other value selects the dark one.
     */
    private int getDatePickerTheme() {
        if (ThemeResourceManager.getNightMode() == 0) {
            return android.R.style.Theme_Holo_Light_Panel;
        } else {
            return android.R.style.Theme_Holo_Panel;
        }
    }

    private String getEnableStartTime() {
        return MarketDateUtils.reformatCompactDate(minStartDate, "yyyy-MM-dd");
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    public void setDateSetListener(TimeRangeListener listener) {
        this.rangeListener = listener;
    }

    /**
     * 设置开始时间，最小起始时间固定为19000101
     * @param date 格式 yyyyMMdd
     */
    public void setStartTime(String date) {
        // The lower bound is fixed here whatever date is passed; the argument only sets the
        // displayed start text.
        minStartDate = "19000101";
        startTimeView.setText(MarketDateUtils.convertDateFormat(date, "yyyyMMdd", "yyyy-MM-dd"));
    }

    /**
     * 当前开始时间选择
     * @param initStart 初始化时间
     * @param baseDate 默认时间
     */
    public void initDefaultQueryTime(String initStart, String baseDate) {
        startTimeView.setText(MarketDateUtils.convertDateFormat(initStart, "yyyyMMdd", "yyyy-MM-dd"));
        this.baseDate = baseDate;
        // baseDate is parsed once here so the picker listener can reset the end picker without
        // parsing it again.
        baseYear = MarketDateUtils.getDateField(baseDate, "yyyyMMdd", Calendar.YEAR);
        baseMonth = MarketDateUtils.getDateField(this.baseDate, "yyyyMMdd", Calendar.MONTH);
        baseDay = MarketDateUtils.getDateField(this.baseDate, "yyyyMMdd", Calendar.DAY_OF_MONTH);
        endTimeView.setText(MarketDateUtils.convertDateFormat(this.baseDate, "yyyyMMdd", "yyyy-MM-dd"));
    }

    public CommonTimeRange(Context context) {
        super(context);
    }

    public CommonTimeRange(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTimeRange(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * confirmView is only assigned in initView, so this must run after inflation or it throws a
     * NullPointerException.
     */
    public void initTheme() {
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(),
                com.alrivia.business.R.color.lh_color_bg_white_new));
        confirmView.setOnClickListener(v -> onConfirmClick(v));
        containerView.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(),
                com.alrivia.business.R.color.gray_EEEEEE));
    }

    public final void initView() {
        // Each id must exist in the inflated child layout, or the click-listener calls below
        // throw.
        startTimeView = findViewById(R.id.qc_start_time);
        endTimeView = findViewById(R.id.qc_end_time);
        confirmView = findViewById(R.id.qc_comfire_time);
        containerView = findViewById(R.id.qc_line_in_time_range_container);
        startTimeView.setOnClickListener(view -> showDatePicker((TextView) view, true));
        endTimeView.setOnClickListener(view -> onEndTimeClick(view));
    }

    private void onEndTimeClick(View v) {
        showDatePicker((TextView) v, false);
    }

    public final void showDatePicker(final TextView timeView, boolean isStart) {
        // Blocks a second dialog for the same view while this one is open; onPickerDismissed makes
        // it clickable again.
        timeView.setClickable(false);
        // Only the inflated picker layout takes the Holo theme; the dialog is built with the plain
        // context.
        Context context = new ContextThemeWrapper(getContext(), getDatePickerTheme());
        final View layout = LayoutInflater.from(context).inflate(R.layout.layout_three_bottom_time_picker,
                null, false);
        final Dialog datePicker = DialogFactory2.createBottomDialog(getContext(), layout);
        bindPickerDialog(layout, datePicker, timeView, isStart);
        datePicker.show();
        // The listener is set after show(), but cancel and confirm both dismiss through it, so the
        // view is re-enabled either way.
        datePicker.setOnDismissListener(dialog -> onPickerDismissed(datePicker, timeView, dialog));
    }

    public final void bindPickerDialog(View layout, Dialog dialog, TextView timeView, boolean isStart) {
        TextView cancelBtn = layout.findViewById(R.id.dialog_cancel);
        TextView clearBtn = layout.findViewById(R.id.dialog_clear);
        TextView done = layout.findViewById(R.id.dialog_confirm);
        DatePicker datePicker = (DatePicker) layout.findViewById(com.alrivia.business.ad.R.id.date_picker);
        cancelBtn.setTextColor(ThemeResourceManager.getThemedColor(getContext(),
                com.alrivia.business.R.color.gray_323232));
        clearBtn.setTextColor(ThemeResourceManager.getThemedColor(getContext(),
                com.alrivia.business.R.color.gray_323232));
        done.setTextColor(ThemeResourceManager.getThemedColor(getContext(),
                com.alrivia.business.R.color.gray_323232));
        layout.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(),
                com.alrivia.business.R.color.lh_color_bg_white_new));
        // The date shown when the dialog opens becomes the fallback that clear restores and that
        // an out-of-range end date reverts to.
        String current = timeView.getText().toString();
        final int year = MarketDateUtils.getDateField(current, "yyyy-MM-dd", Calendar.YEAR);
        final int month = MarketDateUtils.getDateField(current, "yyyy-MM-dd", Calendar.MONTH);
        final int day = MarketDateUtils.getDateField(current, "yyyy-MM-dd", Calendar.DAY_OF_MONTH);
        cancelBtn.setOnClickListener((view) -> dismissDialog(dialog, view));
        DatePicker.OnDateChangedListener listener = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int Year, int monthOfYear, int dayOfMonth) {
                // newDate is compact (yyyyMMdd) so it can be compared with baseDate and with the
                // dash-stripped lower bound.
                String newDate = MarketDateUtils.formatCalendarDate(view.getYear(), view.getMonth(),
                        view.getDayOfMonth(), "yyyyMMdd");
                boolean auto = false;
                // Upper bound. For example, with baseDate 20240131 and the end picker turned to
                // 2024-02-05, the check fails and the end picker resets to 2024-01-31; a start
                // picker instead jumps to the date in the end view.
                if (!MarketDateUtils.isRangeOrdered(MarketDateUtils.compactDateFormat, newDate, baseDate)) {
                    auto = true;
                    // 此处end切换回直接返回
                    if (!isStart) {
                        // Passing this again keeps the same listener attached after resetting the
                        // picker.
                        view.init(baseYear, baseMonth, baseDay, this);
                        return;
                    }
                }
                if (auto) {
                    if (isStart) {
                        view.init(
                                MarketDateUtils.getDateField(getEndTimeView(CommonTimeRange.this).getText().toString(),
                                        "yyyy-MM-dd", Calendar.YEAR),
                                MarketDateUtils.getDateField(getEndTimeView(CommonTimeRange.this).getText().toString(),
                                        "yyyy-MM-dd", Calendar.MONTH),
                                MarketDateUtils.getDateField(getEndTimeView(CommonTimeRange.this).getText().toString(),
                                        "yyyy-MM-dd", Calendar.DAY_OF_MONTH),
                                this);
                    } else {
                        view.init(year, month, day, this);
                    }
                    return;
                }
                // Lower bound taken from minStartDate; an empty value means no lower limit is
                // enforced.
                String startTime = readEnableStartTime(CommonTimeRange.this);
                if (TextUtils.isEmpty(startTime)) {
                    return;
                }
                // Dashes are removed so both arguments share the compact format. If the pick falls
                // before the bound, a toast names the bound, a start picker snaps to the bound and
                // an end picker returns to its opening date.
                if (!MarketDateUtils.isRangeOrdered(MarketDateUtils.compactDateFormat,
                        startTime.replace("-", ""), newDate)) {
                    String prompt = getContext().getResources()
                            .getString(R.string.weituo_qingcang_time_picker_before_start_time)
                            + MarketDateUtils.convertDateFormat(startTime, "yyyy-MM-dd",
                                    "yyyy\u5e74MM\u6708dd\u65e5");
                    ToastUtils2.showToastMessage(prompt);
                    int startYear = MarketDateUtils.getDateField(startTime, "yyyy-MM-dd", Calendar.YEAR);
                    int startMonth = MarketDateUtils.getDateField(startTime, "yyyy-MM-dd", Calendar.MONTH);
                    int startDay = MarketDateUtils.getDateField(startTime, "yyyy-MM-dd", Calendar.DAY_OF_MONTH);
                    if (isStart) {
                        view.init(startYear, startMonth, startDay, this);
                    } else {
                        view.init(year, month, day, this);
                    }
                }
            }
        };
        // Clear does not empty the text view; it reports a stat event and returns the picker to
        // the date it opened with.
        clearBtn.setOnClickListener(view -> onClearClick(datePicker, year, month, day, listener, view));
        // Confirm writes the picker's date into the tapped view and closes the dialog.
        done.setOnClickListener(view -> onConfirmPicked(datePicker, timeView, dialog, view));
        // Attaching the listener through init makes every later scroll pass through the range
        // checks above.
        datePicker.init(year, month, day, listener);
    }

    /**
     * Static bridge that lets the anonymous listener read the private lower bound.
     */
    public static String readEnableStartTime(CommonTimeRange range) {
        return range.getEnableStartTime();
    }

    /**
     * 隐藏dialog
     * @param dialog dialog
     * @param v view
     */
    public static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 点击清空按钮时触发
     * @param picker datePicker
     * @param year 年
     * @param month 月
     * @param day 日
     * @param listener dateListener
     * @param view 点击view
     */
    public static void onClearClick(DatePicker picker, int year, int month, int day,
                                    DatePicker.OnDateChangedListener listener, View view) {
        PageStatHelper.reportStockPage("zidingyi.quxiao", true);
        picker.init(year, month, day, listener);
    }

    /**
     * 点击确认按钮后
     * @param datePicker 选择器
     * @param timeView 展示时间范围的view
     * @param picker dialog
     * @param v view
     */
    public static void onConfirmPicked(DatePicker datePicker, TextView timeView, Dialog picker, View v) {
        // The stat event is sent only when the confirmed date differs from the text already shown;
        // the text is rewritten either way.
        String date = MarketDateUtils.formatDateParts(datePicker.getYear(), datePicker.getMonth(),
                datePicker.getDayOfMonth(), "yyyy-MM-dd");
        if (!date.equals(timeView.getText().toString())) {
            PageStatHelper.reportStockPage("zidingyi.queding", true);
        }
        timeView.setText(date);
        picker.dismiss();
    }

    /**
     * dialog消失后触发
     * @param picker 日期选择dialog
     * @param timeView 时间view
     * @param dialog dialog
     */
    public static void onPickerDismissed(Dialog picker, TextView timeView, DialogInterface dialog) {
        // Clears the listener so the dialog no longer holds the view, then allows the view to open
        // a new picker.
        picker.setOnDismissListener(null);
        timeView.setClickable(true);
    }

    /**
     * Static accessors for the base fields and the end view; the picker listener reads the end
     * view through getEndTimeView.
     */
    public static String getBaseDate(CommonTimeRange range) {
        return range.baseDate;
    }

    public static int getBaseYear(CommonTimeRange range) {
        return range.baseYear;
    }

    public static int getBaseMonth(CommonTimeRange range) {
        return range.baseMonth;
    }

    public static int getBaseDay(CommonTimeRange range) {
        return range.baseDay;
    }

    public static TextView getEndTimeView(CommonTimeRange range) {
        return range.endTimeView;
    }

    private void onConfirmClick(View v) {
        // Display text such as 2024-01-05 becomes 20240105, which is the form the listener
        // receives.
        String start = startTimeView.getText().toString().replace("-", "");
        String end = endTimeView.getText().toString().replace("-", "");
        // An unordered range shows a toast and the listener is not called; with no listener set, a
        // valid confirm does nothing.
        if (!MarketDateUtils.isRangeOrdered(MarketDateUtils.compactDateFormat, start, end)) {
            String msg = getContext().getResources().getString(R.string.weituo_qingcang_time_picker_end_before_start);
            ToastUtils2.showToast(msg);
            return;
        }
        if (rangeListener != null) {
            rangeListener.onTimeRangeChanged(start, end);
        }
    }

    /**
     * Returns the dashed display form, unlike the compact values given to onTimeRangeChanged.
     */
    public String getCurrentChoiceEndTime() {
        return endTimeView.getText().toString();
    }

    public String getCurrentChoiceStartTime() {
        return startTimeView.getText().toString();
    }
}
