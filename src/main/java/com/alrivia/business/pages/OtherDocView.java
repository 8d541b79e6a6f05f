/*
 * Lists account documents for a chosen date range and document type, and opens a tapped one as a
 * PDF. onFinishInflate binds the child views, fills the type lists and sets the default range of
 * 30 days back to today through initView. It then builds AccountDocPresenter and runs the first
 * query, and receiveData swaps the results in for the adapter. Date pickers and the type wheel
 * only update the shared sTime, eTime and type fields; a new query runs only when the inquire view
 * is tapped. A row tap downloads that row's URL under a loading dialog and hands the saved file to
 * a PDF activity.
 */
package com.alrivia.business.pages;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alrivia.business.account.presenter.AccountDocPresenter;
import com.alrivia.business.common.adapters.OtherDocAdapter;
import com.alrivia.business.common.utils.PdfUtils;
import com.alrivia.sdk.commondatas.entities.OtherDocEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean;
import com.ellevik.stockscreener.R;

import cx.hell.android.pdfview.HexinStockOpenPDFFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AuthInfoProvider;
import unnamed.DialogFactory2;
import unnamed.DownloadListener2;
import unnamed.EQDownloadManager;
import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.PageStatHelper;
import unnamed.ProgressDialog2;
import unnamed.ServiceTimeUtils;
import unnamed.ThemeResourceManager;
import unnamed.ToastUtils2;

public class OtherDocView extends LinearLayout {

    /**
     * Width in days of the default query range, counted back from today for both the shown start
     * date and sTime.
     */
    private static final int CONST_DAY_AMOUNT_30 = 30;
    private RecyclerView mRv;
    private LinearLayout startTimeLy, typeLy, endTimeLy;
    private TextView startTimeTv, typeTextTv, dateTextTv, endTimeTv, inquireTv, typeTv;
    /**
     * Lower bound for both pickers in compact form, set only through setStartTime; while it stays
     * unset, the bound check in the date listener is skipped whenever getEnableStartTime returns
     * an empty string.
     */
    private String mStarTime = null;

    private ProgressDialog2 hxProgressDialog;
    private AccountDocPresenter mPresenter;
    /**
     * The adapter is built over this list, and row clicks index into it, so receiveData refills it
     * rather than replacing it.
     */
    private List<OtherDocEntity> mList = new ArrayList<>();
    /**
     * Labels shown by the type wheel, kept index-aligned with typeList: the entry at index i here
     * is paired with code i there.
     */
    private List<String> dataList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    private OtherDocAdapter mAdapter;
    private BottomSheetDialog mTypeDialog;
    /**
     * Type code sent with each query; it starts equal to the code paired with "All" at index 5,
     * which the wheel also preselects.
     */
    private String type = "";
    /**
     * Code-to-label lookup built from the two parallel lists and handed to the adapter.
     */
    private Map<String, String> typeMap = new HashMap<>();
    /**
     * Query bounds in yyyyMMdd form, sent to the presenter; the text views hold the same dates as
     * yyyy-MM-dd.
     */
    private String sTime, eTime;
    /**
     * Upper limit (yyyy-MM-dd) for the start picker; it starts as the default end date and follows
     * each confirmed end date.
     */
    private String mToday;
    /**
     * Calendar fields of the first end date, in the form DatePicker.init takes; only
     * initDefaultQueryTime sets them, so they stay the end picker's upper limit.
     */
    private int mEndYear;
    private int mEndMonth;
    private int mEndDay;

    public OtherDocView(Context context) {
        super(context);
    }

    public OtherDocView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mRv = findViewById(R.id.doc_rv);
        startTimeLy = findViewById(R.id.start_time_ly);
        startTimeTv = findViewById(R.id.start_time_tv);
        endTimeLy = findViewById(R.id.end_time_ly);
        endTimeTv = findViewById(R.id.end_time_tv);
        inquireTv = findViewById(R.id.inquire_tv);
        typeLy = findViewById(R.id.type_ly);
        typeTv = findViewById(R.id.fund_code_tv);
        typeTextTv = findViewById(R.id.type_text_tv);
        dateTextTv = findViewById(R.id.date_text_tv);

        // Order matters: typeMap must be filled before initView hands it to the adapter, and
        // initView must set sTime and eTime before the first getOtherDoc call, or that call would
        // get null bounds.
        setWheelData();
        initView();
        mPresenter = new AccountDocPresenter(this);
        mPresenter.getOtherDoc(sTime, eTime, type);
    }

    /**
     * Fills the two lists in step (10 entries each) and maps each code to its label, e.g. index 1
     * maps "100" to "1099 & 1099 Corrections". A new type must go into both lists at the same
     * index, and moving "All" off index 5 breaks the wheel preselection in initTypeDialog. Calling
     * this twice would duplicate every entry.
     */
    private void setWheelData() {
        dataList.add("Account Statement");
        dataList.add("1099 & 1099 Corrections");
        dataList.add("1099R");
        dataList.add("10420-S");
        dataList.add("5498(used as the FMV)");
        dataList.add("All");
        dataList.add("5498 ESA");
        dataList.add("FMV");
        dataList.add("1099Q");
        dataList.add("SDIRA");

        typeList.add("2");
        typeList.add("100");
        typeList.add("102");
        typeList.add("104");
        typeList.add("105");
        typeList.add("");
        typeList.add("106");
        typeList.add("107");
        typeList.add("108");
        typeList.add("109");

        for (int i = 0; i < dataList.size(); i++) {
            typeMap.put(typeList.get(i), dataList.get(i));
        }
    }

    private void initView() {
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white));

        // Re-queries with whatever the pickers and wheel last confirmed.
        inquireTv.setOnClickListener(v -> mPresenter.getOtherDoc(sTime, eTime, type));

        typeLy.setOnClickListener(v -> {
            // The sheet is built on first use and reused, so the wheel keeps its last position
            // between openings.
            if (mTypeDialog == null) initTypeDialog();
            mTypeDialog.show();
        });

        mAdapter = new OtherDocAdapter(mList, typeMap);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mList, the same list the adapter shows, so it stays valid after
            // receiveData refills it.
            String pdfUrl = mList.get(position).getUrl();
            downloadPdf(pdfUrl);
        });

        startTimeTv.setTextColor(getColor(com.alrivia.business.R.color.lh_color_title_rank1));
        endTimeTv.setTextColor(getColor(com.alrivia.business.R.color.lh_color_title_rank1));
        typeTv.setTextColor(getColor(com.alrivia.business.R.color.lh_color_title_rank1));
        typeTextTv.setTextColor(getColor(com.alrivia.business.R.color.lh_color_title_rank2));
        dateTextTv.setTextColor(getColor(com.alrivia.business.R.color.lh_color_title_rank2));

        startTimeLy.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.time_select_bg));
        endTimeLy.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.time_select_bg));
        typeLy.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.time_select_bg));

        startTimeLy.setOnClickListener(v -> showDialog(startTimeTv, true));
        startTimeTv.setOnClickListener(v -> showDialog(startTimeTv, true));

        endTimeLy.setOnClickListener(v -> showDialog(endTimeTv, false));
        endTimeTv.setOnClickListener(v -> showDialog(endTimeTv, false));

        // The displayed end date is today in New York from the device clock; the start date is 30
        // days back, turned from yyyyMMdd into the display form.
        String mEndTime = MarketDateUtils.formatInNewYork(System.currentTimeMillis(), "yyyy-MM-dd");
        String startDate = MarketDateUtils.reformatWithPatterns(MarketDateUtils.dateOffsetFromToday(-CONST_DAY_AMOUNT_30),
                "yyyyMMdd", "yyyy-MM-dd");
        // Sets only the text views and the end-date cache; the query fields are set just below in
        // compact form.
        initDefaultQueryTime(startDate, mEndTime);

        sTime = MarketDateUtils.dateOffsetFromToday(-CONST_DAY_AMOUNT_30);
        // eTime is taken from the service clock, while the displayed end date above comes from the
        // device clock.
        eTime = MarketDateUtils.formatInNewYork(ServiceTimeUtils.Companion.getCurrentTimeMillis(), "yyyyMMdd");
        LogUtil2.debug("ZH_TIME", "start time:->" + sTime);
        LogUtil2.debug("ZH_TIME", "end time:->" + eTime);
    }

    /**
     * Builds the type sheet: a wheel over dataList plus cancel and confirm. Cancel leaves type
     * unchanged.
     */
    private void initTypeDialog() {
        mTypeDialog = new BottomSheetDialog(getContext());
        mTypeDialog.setCancelable(true);
        mTypeDialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.doc_type_wheel, null);
        WheelPicker typeWheel = view.findViewById(R.id.type_wheel);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView confirmTv = view.findViewById(R.id.confirm_tv);

        typeWheel.setData(dataList);
        typeWheel.setIndicator(true);

        typeWheel.setOnItemSelectedListener((picker, data, position) -> LogUtil2.debug("ZH_WHEELVIEW", position + ""));

        cancelTv.setOnClickListener(v -> mTypeDialog.dismiss());
        confirmTv.setOnClickListener(v -> {
            int index = typeWheel.getCurrentItemPosition();

            // Label and code come from the same wheel index, which keeps the shown text and the
            // sent code matched; no query runs until inquire is tapped.
            typeTv.setText(dataList.get(index));
            type = typeList.get(index);
            mTypeDialog.dismiss();
        });

        mTypeDialog.setContentView(view);

        // preselect "All"
        typeWheel.setSelectedItemPosition(5, false);
    }

    private int getColor(int resource) {
        return ThemeResourceManager.getThemedColor(getContext(), resource);
    }

    /**
     * Sets the earliest selectable date in compact form; getEnableStartTime reformats it for the
     * date listener, and it has no effect until a picker date changes.
     */
    public void setStartTime(String startTime) {
        this.mStarTime = startTime;
    }

    /**
     * Both arguments must be yyyy-MM-dd. It updates only the shown dates, mToday and the cached
     * end fields, not sTime or eTime, so a caller that changes the range here must keep the query
     * fields in step.
     */
    public void initDefaultQueryTime(String sTime, String eTime) {
        this.startTimeTv.setText(sTime);

        mToday = eTime;
        mEndYear = MarketDateUtils.getDateField(mToday, "yyyy-MM-dd", Calendar.YEAR);
        mEndMonth = MarketDateUtils.getDateField(mToday, "yyyy-MM-dd", Calendar.MONTH);
        mEndDay = MarketDateUtils.getDateField(mToday, "yyyy-MM-dd", Calendar.DAY_OF_MONTH);
        this.endTimeTv.setText(mToday);
    }

    private void showDialog(final TextView tv, final boolean isStartTimeTv) {
        // The view stays unclickable while its dialog is open, so repeated taps cannot stack
        // dialogs; the dismiss listener turns clicks back on and then detaches itself.
        tv.setClickable(false);
        View view = LayoutInflater.from(new ContextThemeWrapper(getContext(), getDatePickerTheme())).inflate(R.layout.layout_three_bottom_time_picker, null, false);

        final Dialog dialog = DialogFactory2.createBottomDialog(getContext(), view);
        initDialogView(view, dialog, tv, isStartTimeTv);
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
            dialog.setOnDismissListener(null);
            tv.setClickable(true);
        });
    }

    /**
     * Night mode 0 gives the light Holo theme for the picker and any other value gives the dark
     * one.
     */
    private int getDatePickerTheme() {
        if (ThemeResourceManager.getNightMode() == 0) {
            return R.style.Theme_Holo_Light;
        }
        return R.style.Theme_Holo;
    }


    /**
     * Wires one picker dialog for either date. The picker opens on the date parsed from tv
     * (yyyy-MM-dd); those captured year, month and day are where clear returns and where the end
     * picker falls back when it goes before the lower bound.
     */
    private void initDialogView(View view, final Dialog dialog, final TextView tv, final boolean isStartTimeTv) {
        final TextView cancelTv = view.findViewById(R.id.dialog_cancel);
        final TextView clearTv = view.findViewById(R.id.dialog_clear);
        final TextView confirmTv = view.findViewById(R.id.dialog_confirm);
        DatePicker datePicker = view.findViewById(com.alrivia.business.ad.R.id.date_picker);

        cancelTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232));
        clearTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232));
        confirmTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232));
        view.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.dialog_normal_bg));

        String text = tv.getText().toString();
        final int year = MarketDateUtils.getDateField(text, "yyyy-MM-dd", Calendar.YEAR);
        final int month = MarketDateUtils.getDateField(text, "yyyy-MM-dd", Calendar.MONTH);
        final int day = MarketDateUtils.getDateField(text, "yyyy-MM-dd", Calendar.DAY_OF_MONTH);

        cancelTv.setOnClickListener(v -> dialog.dismiss());

        // Clamps each change. A date past the cached end fields snaps the end picker back to them,
        // and a date past mToday snaps the start picker to the end date now shown. A date before the enabled start
        // shows a toast and snaps back. init is given this listener again so clamping stays
        // active.
        final DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker changedPicker, int selectedYear, int selectedMonth, int selectedDay) {
                // The date is read back from the picker itself and formatted as yyyy-MM-dd for
                // comparing with the limits.
                String pickerDateStr = MarketDateUtils.formatCalendarDate(changedPicker.getYear(), changedPicker.getMonth(),
                        changedPicker.getDayOfMonth(), "yyyy-MM-dd");
                // The start picker is bounded by mToday, which tracks the last confirmed end date;
                // the end picker is bounded by the first end date.
                String upperLimit = isStartTimeTv ? mToday
                        : MarketDateUtils.formatCalendarDate(mEndYear, mEndMonth, mEndDay, "yyyy-MM-dd");
                if (!MarketDateUtils.isRangeOrdered(MarketDateUtils.isoDateFormat, pickerDateStr, upperLimit)) {
                    if (!isStartTimeTv) {
                        // Returning here skips the lower-bound check for the end picker once it
                        // has been snapped back.
                        changedPicker.init(mEndYear, mEndMonth, mEndDay, this);
                        return;
                    }
                    // The start picker is snapped to the end date currently shown; it then falls
                    // through to the lower-bound check, which still uses the date read before the
                    // snap.
                    changedPicker.init(MarketDateUtils.getDateField(endTimeTv.getText().toString(), "yyyy-MM-dd", Calendar.YEAR),
                            MarketDateUtils.getDateField(endTimeTv.getText().toString(), "yyyy-MM-dd", Calendar.MONTH),
                            MarketDateUtils.getDateField(endTimeTv.getText().toString(), "yyyy-MM-dd", Calendar.DAY_OF_MONTH), this);
                }
                String enableStartTime = getEnableStartTime();
                // With no lower bound set, only the upper limit applies.
                if (TextUtils.isEmpty(enableStartTime)) return;
                if (!MarketDateUtils.isRangeOrdered(MarketDateUtils.isoDateFormat, enableStartTime, pickerDateStr)) {
                    // The toast appends the lower bound, reformatted from yyyy-MM-dd into a
                    // display pattern.
                    ToastUtils2.showToast(getContext().getResources().getString(R.string.weituo_qingcang_time_picker_before_start_time) +
                            MarketDateUtils.reformatWithPatterns(enableStartTime, "yyyy-MM-dd", "yyyy年MM月dd日"));
                    int enableStartTimeYear = MarketDateUtils.getDateField(enableStartTime, "yyyy-MM-dd", Calendar.YEAR);
                    int enableStartTimeMonth = MarketDateUtils.getDateField(enableStartTime, "yyyy-MM-dd", Calendar.MONTH);
                    int enableStartTimeDay = MarketDateUtils.getDateField(enableStartTime, "yyyy-MM-dd", Calendar.DAY_OF_MONTH);
                    // The start picker snaps to the lower bound itself; the end picker goes back
                    // to the date it opened with.
                    if (isStartTimeTv) {
                        changedPicker.init(enableStartTimeYear, enableStartTimeMonth, enableStartTimeDay, this);
                    } else {
                        changedPicker.init(year, month, day, this);
                    }
                }

            }
        };
        // Clear resets the picker to the opening date but keeps the dialog open and leaves tv and
        // the query fields unchanged.
        clearTv.setOnClickListener(v -> {
            PageStatHelper.reportStockPage("zidingyi.quxiao", true);
            datePicker.init(year, month, day, dateChangedListener);
        });

        confirmTv.setOnClickListener(v -> confirm(datePicker, tv, dialog, isStartTimeTv));
        // The picker's first init attaches the clamping listener from the start.
        datePicker.init(year, month, day, dateChangedListener);
    }

    /**
     * Writes the picked date to tv as yyyy-MM-dd and to the query fields as yyyyMMdd. The
     * statistic is reported only when the date differs from what tv showed. No query runs until
     * inquire is tapped.
     */
    private void confirm(DatePicker datePicker, TextView tv, Dialog dialog, boolean isStartTimeTv) {
        String dateStr = MarketDateUtils.formatDateParts(datePicker.getYear(), datePicker.getMonth(),
                datePicker.getDayOfMonth(), "yyyy-MM-dd");
        if (!dateStr.equals(tv.getText().toString())) {
            PageStatHelper.reportStockPage("zidingyi.queding", true);
        }
        tv.setText(dateStr);
        dialog.dismiss();
        String timeStr = MarketDateUtils.formatDateParts(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), "yyyyMMdd");
        if (isStartTimeTv) {
            sTime = timeStr;
        } else {
            // Confirming an end date also moves mToday, so later start pickers check "past today"
            // against the new end date. mEndYear, mEndMonth and mEndDay keep their first values,
            // which bound the end picker.
            mToday = dateStr;
            eTime = timeStr;
        }
    }

    /**
     * Turns mStarTime from compact form into yyyy-MM-dd for the listener's comparisons; the
     * listener skips the bound when the result is empty.
     */
    private String getEnableStartTime() {
        return MarketDateUtils.reformatCompactDate(mStarTime, "yyyy-MM-dd");
    }

    /**
     * Replaces the contents in place so the adapter and the row-click lookup keep sharing one list
     * instance, then redraws every row.
     */
    public void receiveData(List<OtherDocEntity> entities) {
        mList.clear();
        mList.addAll(entities);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The service time in milliseconds is used as the file name, so each download gets a fresh
     * name. The loading dialog is shown first and is hidden on error, on a stop notice whose flag
     * is false, or after the file is opened.
     */
    private void downloadPdf(String pdfUrl) {
        showLoading();
        PdfUtils.downloadPdf(PdfUtils.DEFAULT_FILE_DIR, String.valueOf(AuthInfoProvider.INSTANCE.getServiceTimeMillis()), pdfUrl, new DownloadListener2() {
            @Override
            public void onNotifyDownLoadError(int errorCode, EQSiteInfoBean eqSiteInfoBean) {
                ToastUtils2.showToast(getContext().getResources().getString(R.string.download_falure));
                hideLoading();
            }

            @Override
            public void onNotifyProgress(String fileName, boolean isFirstReport, long downloaded, long total) {
                LogUtil2.debug("ZH_DOC", fileName);
            }

            @Override
            public void onNotifyStoped(boolean isStop) {
                if (!isStop) hideLoading();
            }

            @Override
            public void onNotifyfinish(EQSiteInfoBean eqSiteInfoBean) {
                // The full path is the reported directory, a separator and the file name; the bare
                // file name goes into the PDF_URL extra.
                String mainFielFullName = eqSiteInfoBean.getFileDir() + File.separator + eqSiteInfoBean.getFileName();
                openPdfFile(mainFielFullName, eqSiteInfoBean.getFileName());
                hideLoading();
            }
        }, false);
    }

    /**
     * Returns false and does nothing if the file is missing. Otherwise it starts the PDF activity
     * with a file Uri, the PDF MIME type and the second argument as the PDF_URL extra, and returns
     * true.
     */
    public boolean openPdfFile(String mainFielFullName, String pdfUrl) {
        File file = new File(mainFielFullName);
        if (file.exists()) {
            Intent intent = new Intent();
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            intent.putExtra("PDF_URL", pdfUrl);
            intent.setClass(getContext(), HexinStockOpenPDFFileActivity.class);
            getContext().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Any exception from the download manager is logged and reported as false, the same result as
     * a refused start.
     */
    public boolean startLoadingPdf(EQSiteInfoBean eqSiteInfoBean, DownloadListener2 downLoadListener) {
        try {
            return EQDownloadManager.getInstance().startDownload(eqSiteInfoBean, downLoadListener);
        } catch (Exception ex) {
            LogUtil2.printStackTrace(ex);
        }
        return false;
    }

    /**
     * One dialog is created lazily and reused; the isShowing check stops overlapping downloads
     * from showing it twice.
     */
    private void showLoading() {
        if (hxProgressDialog == null)
            hxProgressDialog = new ProgressDialog2(getContext(), ProgressDialog2.noMessageDialogStyle);
        if (!hxProgressDialog.isShowing())
            hxProgressDialog.show();
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    private void hideLoading() {
        if (hxProgressDialog != null) {
            hxProgressDialog.dismiss();
        }
    }

}
