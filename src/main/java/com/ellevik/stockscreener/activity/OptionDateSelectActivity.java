/*
 * Lists eight date choices and returns the tapped one to the caller: "Not Specified", then today
 * and the six days before it. populateDates fills displayDates and dateValues together as parallel
 * lists, English labels for the adapter and yyyyMMdd values for the result, so one index selects
 * both. initViews relies on initData having filled those lists and selectedDate. initListeners
 * relies on the adapter that initViews creates.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.util.ToolbarUtils;
import app.core.common.mvp.base.AlertPresenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.adapter.OptionDateAdapter;
import com.ellevik.stockscreener.util.DateUtils;
import com.ellevik.stockscreener.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

public class OptionDateSelectActivity extends BaseDarkActivity<AlertPresenter> {
    private static final String EXTRA_SELECT_DATE = "selectDate";
    public RecyclerView dateList;
    public String selectedDate;
    public List<String> displayDates = new ArrayList<>();
    public List<String> dateValues = new ArrayList<>();
    public OptionDateAdapter mAdapter;

    public static Intent newIntent(Context context, String selectedDate) {
        Intent intent = new Intent(context, OptionDateSelectActivity.class);
        intent.putExtra(EXTRA_SELECT_DATE, selectedDate);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_option_date_select;
    }

    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

    public final void populateDates() {
        displayDates.clear();
        dateValues.clear();
        displayDates.add("Not Specified");
        dateValues.add("Not Specified");
        // Each step subtracts 86,400,000 ms, one day, going back from now. Seven steps give today
        // and the six days before it.
        long date = System.currentTimeMillis();
        for (int i = 0; i < 7; i++) {
            displayDates.add(DateUtils.formatEnglishDate(date));
            dateValues.add(DateUtils.formatTimeStampToPattern(date, "yyyyMMdd"));
            date -= 86400000L;
        }
    }

    @Override
    public void initData() {
        try {
            // A missing extra gives null, which initViews treats as no selection.
            selectedDate = getIntent().getStringExtra(EXTRA_SELECT_DATE);
        } catch (Exception e) {
        }
        populateDates();
    }

    @Override
    public void initListeners() {
        mAdapter.setOnDateClickListener((view, pos) -> {
            mAdapter.select(pos);
            Intent intent = getIntent();
            // Returns the stored value under the "selectedDate" key: the yyyyMMdd string, or "Not
            // Specified" for the first row. The launching intent is reused as the result.
            intent.putExtra("selectedDate", dateValues.get(pos));
            setResult(RESULT_OK, intent);
            finish();
        });
    }


    @Override
    public void initViews() {
        CustomTitleBar titleBar = findViewById(R.id.title_bar);
        ToolbarUtils.setupTitleBar(titleBar, "Date");

        dateList = findViewById(R.id.option_time_list);
        mAdapter = new OptionDateAdapter(this, displayDates);
        dateList.setLayoutManager(new LinearLayoutManager(this));
        dateList.setAdapter(mAdapter);

        if (!TextUtils.isEmpty(selectedDate)) {
            final int len = dateValues.size();
            for (int i = 0; i < len; i++) {
                // Matches against the stored values, not the labels, so a caller must pass a
                // yyyyMMdd string or "Not Specified" for a row to be preselected.
                if (selectedDate.equals(dateValues.get(i))) {
                    mAdapter.select(i);
                    break;
                }
            }
        }
    }
}
