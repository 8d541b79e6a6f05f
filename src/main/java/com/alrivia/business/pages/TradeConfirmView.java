/*
 * Shows a list of trade confirmation documents for a date range and opens a tapped document as a
 * downloaded PDF. On inflate the view wires its child views, seeds a 30-day window ending today,
 * and hands itself to AccountDocPresenter for a first query. The inquire button repeats that query
 * with the current range, and receiveData refills the list the adapter shows. Each date field
 * opens a bottom-sheet DatePicker whose change listener keeps the pick between an optional
 * earliest date from setStartTime and an upper bound. Dates are held in two forms: yyyy-MM-dd
 * strings on screen and in mToday, and compact yyyyMMdd strings in sTime and eTime for the query.
 */
package com.alrivia.business.pages;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.alrivia.business.account.presenter.AccountDocPresenter;
import com.alrivia.business.common.adapters.TradeConfirmAdapter;
import com.alrivia.business.common.utils.PdfUtils;
import com.alrivia.sdk.commondatas.entities.TradeConfirmEntity;
import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean;
import com.ellevik.stockscreener.R;

import cx.hell.android.pdfview.HexinStockOpenPDFFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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

public class TradeConfirmView extends LinearLayout {
    /**
     * Length of the default query window in days, counted back from today.
     */
    private static final int CONST_DAY_AMOUNT_30 = 30;
    private RecyclerView mRv;
    private TradeConfirmAdapter mAdapter;
    private LinearLayout startTimeLy, endTimeLy;
    private TextView startTimeTv, endTimeTv;
    private TextView inquireTv, dateTextTv;
    /**
     * Backing list for the adapter. receiveData clears and refills this same object rather than
     * assigning a new one, so the reference passed to the adapter constructor and the one read by
     * the item click handler stay the same list.
     */
    private List<TradeConfirmEntity> mList = new ArrayList<>();
    private AccountDocPresenter mPresenter;
    private ProgressDialog2 hxProgressDialog;
    /**
     * Query bounds in compact yyyyMMdd form, sent to the presenter. They are set in initView and
     * replaced only by confirm, never by simply scrolling a picker.
     */
    private String sTime, eTime;
    /**
     * Earliest date the pickers accept, as passed to setStartTime and reformatted by
     * getEnableStartTime; it is null until set.
     */
    private String mStarTime = null;
    /**
     * Upper bound for the start picker in yyyy-MM-dd form: today at init, then the end date each
     * time the end picker is confirmed.
     */
    private String mToday;
    /**
     * Date parts of today, set by initDefaultQueryTime and not changed by confirm, used as the end
     * picker's cap. The month comes from Calendar.MONTH and goes straight to DatePicker.init,
     * which takes a zero-based month.
     */
    private int mEndYear;
    private int mEndMonth;
    private int mEndDay;

    public TradeConfirmView(Context context) {
        super(context);
    }

    public TradeConfirmView(Context context, @Nullable AttributeSet attrs) {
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
        dateTextTv = findViewById(R.id.date_text_tv);
        initView();
        // The presenter is created after initView so that sTime and eTime already hold the default
        // window when the first query below runs. The inquire listener set in initView only
        // dereferences mPresenter on click, which is after this line.
        mPresenter = new AccountDocPresenter(this);
        mPresenter.getAccountInfoDoc(sTime, eTime);
    }

    private void initView() {
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white));
        startTimeTv.setTextColor(getColor(com.alrivia.business.R.color.lh_color_title_rank1));
        endTimeTv.setTextColor(getColor(com.alrivia.business.R.color.lh_color_title_rank1));
        startTimeLy.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(),R.drawable.time_select_bg));
        endTimeLy.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(),R.drawable.time_select_bg));
        dateTextTv.setTextColor(getColor(com.alrivia.business.R.color.lh_color_title_rank2));
        // sTime and eTime are read at click time, so the query uses whatever dates were last
        // confirmed rather than those present when the listener was set.
        inquireTv.setOnClickListener(v -> mPresenter.getAccountInfoDoc(sTime, eTime));
        mAdapter = new TradeConfirmAdapter(mList);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(mAdapter);
        // A tap downloads the URL of the entity at that position in mList and opens the result as
        // a PDF.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            downloadPdf(mList.get(position).getUrl());
        });
        // Both the row and its text open the same picker. The text view is passed as timeTv, so
        // its current text seeds the picker and it receives the confirmed date.
        startTimeLy.setOnClickListener(v -> {
            showDialog(startTimeTv, true);
        });
        startTimeTv.setOnClickListener(v -> {
            showDialog(startTimeTv, true);
        });
        endTimeLy.setOnClickListener(v -> {
            showDialog(endTimeTv, false);
        });
        endTimeTv.setOnClickListener(v -> {
            showDialog(endTimeTv, false);
        });
        // The displayed "today" and eTime below are both New York dates; eTime comes from the
        // service clock.
        String today = MarketDateUtils.formatInNewYork(System.currentTimeMillis(), "yyyy-MM-dd");
        // dateOffsetFromToday yields a compact yyyyMMdd string, which is reformatted to yyyy-MM-dd
        // for display; sTime below keeps the compact form of the same 30-day offset.
        String beforeTime = MarketDateUtils.dateOffsetFromToday(-CONST_DAY_AMOUNT_30);
        String reformatedBeforeTime = MarketDateUtils.reformatWithPatterns(beforeTime, "yyyyMMdd", "yyyy-MM-dd");
        initDefaultQueryTime(reformatedBeforeTime, today);
        sTime = MarketDateUtils.dateOffsetFromToday(-CONST_DAY_AMOUNT_30);
        // The displayed today uses the device clock while this bound uses the service clock, so
        // the two can name different days when the device clock is off.
        eTime = MarketDateUtils.formatInNewYork(ServiceTimeUtils.Companion.getCurrentTimeMillis(), "yyyyMMdd");
    }

    /**
     * Sets the visible range and the bounds the pickers check against, and expects todayDate in
     * yyyy-MM-dd, the pattern getDateField parses it with. It does not touch sTime or eTime, so
     * calling it alone changes the display but not the next query.
     */
    public void initDefaultQueryTime(String startDate, String todayDate) {
        startTimeTv.setText(startDate);
        mToday = todayDate;
        mEndYear = MarketDateUtils.getDateField(mToday, "yyyy-MM-dd", Calendar.YEAR);
        mEndMonth = MarketDateUtils.getDateField(mToday, "yyyy-MM-dd", Calendar.MONTH);
        mEndDay = MarketDateUtils.getDateField(mToday, "yyyy-MM-dd", Calendar.DATE);
        endTimeTv.setText(mToday);
    }

    /**
     * Shows the spinner, then downloads into PdfUtils.DEFAULT_FILE_DIR under a name taken from the
     * service time in milliseconds. The listener opens the finished file, and it takes the spinner
     * down on finish, on error and on a stop reported with hasStoped false.
     */
    private void downloadPdf(String url) {
        showLoading();
        PdfUtils.downloadPdf(PdfUtils.DEFAULT_FILE_DIR, String.valueOf(AuthInfoProvider.INSTANCE.getServiceTimeMillis()), url, new DownloadListener2() {

            @Override
            public void onNotifyfinish(EQSiteInfoBean iNotifyData) {
                // The finished file is opened from the directory and name the download reports,
                // joined with the platform separator.
                openPdfFile(iNotifyData.getFileDir() + File.separator + iNotifyData.getFileName(), iNotifyData.getFileName());
                hideLoading();
            }

            @Override
            public void onNotifyProgress(String strUrl, boolean isFinish, long size, long total) {
            }

            @Override
            public void onNotifyStoped(boolean hasStoped) {
                // Only a stop reported as false hides the spinner here; a stop reported as true
                // leaves it showing.
                if (!hasStoped) {
                    hideLoading();
                }
            }

            @Override
            public void onNotifyDownLoadError(int errCode, EQSiteInfoBean data) {
                hideLoading();
                ToastUtils2.show(getContext().getResources().getString(R.string.download_falure));
            }
        }, false);
    }

    /**
     * Returns false without starting anything when the path does not exist. Otherwise it
     * explicitly starts the in-app PDF activity with a file URI, the PDF MIME type and the file
     * name under the PDF_URL extra, and returns true.
     */
    public boolean openPdfFile(String filePath, String fileName) {
        File f = new File(filePath);
        if (f.exists()) {
            Intent intent = new Intent();
            intent.setDataAndType(Uri.fromFile(f), "application/pdf");
            intent.putExtra("PDF_URL", fileName);
            intent.setClass(getContext(), HexinStockOpenPDFFileActivity.class);
            getContext().startActivity(intent);
            return true;
        }
        return false;
    }


    private int getColor(int color) {
        return ThemeResourceManager.getThemedColor(getContext(), color);
    }

    /**
     * Replaces the whole list with dataList and redraws. dataList must not be null, since
     * ArrayList.addAll dereferences it.
     */
    public void receiveData(List<TradeConfirmEntity> dataList) {
        mList.clear();
        mList.addAll(dataList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the progress dialog once and reuses it. show is skipped while the dialog is already
     * up, so overlapping downloads share one dialog and the first one to finish hides it.
     */
    private void showLoading() {
        if (hxProgressDialog == null) {
            hxProgressDialog = new ProgressDialog2(getContext(), ProgressDialog2.noMessageDialogStyle);
        }
        if (!hxProgressDialog.isShowing()) {
            hxProgressDialog.show();
        }
    }

    /**
     * Does nothing until showLoading has created the dialog.
     */
    private void hideLoading() {
        if (hxProgressDialog != null) {
            hxProgressDialog.dismiss();
        }
    }

    /**
     * The tapped text view is disabled until the dialog is dismissed, so repeated taps on it do
     * not stack several pickers.
     */
    private void showDialog(TextView timeTv, boolean isStart) {
        timeTv.setClickable(false);
        // The picker layout is inflated through a wrapper that applies a Holo theme chosen by
        // night mode to this view's context.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(getContext(), getDatePickerTheme()));
        View view = inflater.inflate(R.layout.layout_three_bottom_time_picker, null, false);
        Dialog bottomDialog = DialogFactory2.createBottomDialog(getContext(), view);
        initDialogView(view, bottomDialog, timeTv, isStart);
        bottomDialog.show();
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The listener detaches itself before re-enabling the text view.
                bottomDialog.setOnDismissListener(null);
                timeTv.setClickable(true);
            }
        });
    }

    private int getDatePickerTheme() {
        // Night mode 0 selects the light Holo theme; any other value selects the dark one.
        if (ThemeResourceManager.getNightMode() == 0) {
            return R.style.Theme_Holo_Light;
        }
        return R.style.Theme_Holo;
    }

    private void initDialogView(View view, Dialog dialog, TextView timeTv, boolean isStart) {
        TextView cancelTv = view.findViewById(R.id.dialog_cancel);
        TextView clearTv = view.findViewById(R.id.dialog_clear);
        TextView confirmTv = view.findViewById(R.id.dialog_confirm);
        DatePicker picker = view.findViewById(com.alrivia.business.ad.R.id.date_picker);
        cancelTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232));
        clearTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232));
        confirmTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232));
        view.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.dialog_normal_bg));
        // The text view's current yyyy-MM-dd text is the picker's starting date. It is also the
        // date that clear returns to, and the date an end pick before the lower bound returns to.
        String beforeTime = timeTv.getText().toString();
        int startYear = MarketDateUtils.getDateField(beforeTime, "yyyy-MM-dd", Calendar.YEAR);
        int startMonth = MarketDateUtils.getDateField(beforeTime, "yyyy-MM-dd", Calendar.MONTH);
        int startDay = MarketDateUtils.getDateField(beforeTime, "yyyy-MM-dd", Calendar.DATE);

        cancelTv.setOnClickListener(v -> dialog.dismiss());
        DatePicker.OnDateChangedListener mListener = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // currentTime is the date the picker now shows, in yyyy-MM-dd, the form
                // isRangeOrdered compares using isoDateFormat.
                String currentTime = MarketDateUtils.formatCalendarDate(view.getYear(), view.getMonth(), view.getDayOfMonth(), "yyyy-MM-dd");;

                // A date after today (or after the chosen end date) is rolled back
                if (!MarketDateUtils.isRangeOrdered(MarketDateUtils.isoDateFormat, currentTime,
                        isStart ? mToday : MarketDateUtils.formatCalendarDate(mEndYear, mEndMonth, mEndDay, "yyyy-MM-dd"))) {
                    // For the end picker, the cap is today's parts, and the method returns after
                    // resetting, so the lower-bound check is skipped. For the start picker, the
                    // cap is mToday, and the picker is reset to the date in the end field before
                    // the lower-bound check runs on the original currentTime.
                    if(!isStart){
                        view.init(mEndYear, mEndMonth, mEndDay, this);
                        return;
                    }
                    view.init(MarketDateUtils.getDateField(endTimeTv.getText().toString(), "yyyy-MM-dd", Calendar.YEAR),
                            MarketDateUtils.getDateField(endTimeTv.getText().toString(), "yyyy-MM-dd", Calendar.MONTH),
                            MarketDateUtils.getDateField(endTimeTv.getText().toString(), "yyyy-MM-dd", Calendar.DATE), this);
                }
                // The lower-bound check is skipped when getEnableStartTime gives null or empty. A
                // pick before the bound shows a toast naming it in yyyy年MM月dd日 form. The start
                // picker then jumps to the bound itself, while the end picker goes back to the
                // date it opened with.
                String sartTime = getEnableStartTime();
                if(!TextUtils.isEmpty(sartTime)){
                    if (!MarketDateUtils.isRangeOrdered(MarketDateUtils.isoDateFormat, sartTime, currentTime)) {
                        ToastUtils2.showToast(getContext().getResources().getString(R.string.weituo_qingcang_time_picker_before_start_time)
                                + MarketDateUtils.reformatWithPatterns(sartTime, "yyyy-MM-dd", "yyyy年MM月dd日"));
                        int enableYear = MarketDateUtils.getDateField(sartTime, "yyyy-MM-dd", Calendar.YEAR);
                        int enableMonth = MarketDateUtils.getDateField(sartTime, "yyyy-MM-dd", Calendar.MONTH);
                        int enableDay = MarketDateUtils.getDateField(sartTime, "yyyy-MM-dd", Calendar.DATE);
                        if(isStart){
                            view.init(enableYear, enableMonth, enableDay, this);
                        } else {
                            view.init(startYear, startMonth, startDay, this);
                        }
                    }
                }
            }
        };

        // Clear reports a statistic and returns the picker to the date it opened with. It neither
        // changes the text view nor closes the dialog.
        clearTv.setOnClickListener(v -> {
            PageStatHelper.reportStockPage("zidingyi.quxiao", true);
            picker.init(startYear, startMonth, startDay, mListener);
        });

        confirmTv.setOnClickListener(v -> {
            confirm(picker, timeTv, dialog, isStart);
        });

        picker.init(startYear, startMonth, startDay, mListener);
    }

    /**
     * Writes the picker's date into the text view as yyyy-MM-dd and closes the dialog, reporting a
     * statistic only when the date changed. The compact yyyyMMdd form goes to sTime or eTime. For
     * the end field, mToday also takes the new date, so it caps the start picker from then on. No
     * query runs until inquire is tapped.
     */
    private void confirm(DatePicker picker, TextView orderStartTimeTv, Dialog dialog, boolean isStart) {
        String startDate = MarketDateUtils.formatDateParts(picker.getYear(),
                picker.getMonth(),
                picker.getDayOfMonth(), "yyyy-MM-dd");
        if(!startDate.equals(orderStartTimeTv.getText().toString())){
            PageStatHelper.reportStockPage("zidingyi.queding", true);
        }
        orderStartTimeTv.setText(startDate);
        dialog.dismiss();
        String time = MarketDateUtils.formatDateParts(picker.getYear(),
                picker.getMonth(),
                picker.getDayOfMonth(),"yyyyMMdd");
        if(isStart) {
            sTime = time;
        } else {
            mToday = startDate;
            eTime = time;
        }
    }

    /**
     * Converts mStarTime to the yyyy-MM-dd form that the picker comparisons use.
     */
    private String getEnableStartTime(){
        return MarketDateUtils.reformatCompactDate(mStarTime, "yyyy-MM-dd");
    }

    public void setStartTime(String startTime){
        mStarTime = startTime;
    }

    /**
     * Hands the download to EQDownloadManager and returns its result; any exception is logged and
     * reported as false.
     */
    public boolean startLoadingPdf(EQSiteInfoBean siteInfo, DownloadListener2 listener) {
        try {
            return EQDownloadManager.getInstance().startDownload(siteInfo, listener);
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
        return false;
    }

}
