/*
 * Runs a debug panel that lists captured requests from a shared log cache, narrows them by
 * session, by API name and by keywords in the response body, and shows one request in full. When
 * the view is attached it opens the cache, loads the cache's current snapshot and rebuilds both
 * spinners. It then registers a listener whose callbacks are posted and passed to
 * performHXRequestReceive. mDataList holds every request received, and mShowList is the filtered
 * subset that backs the list adapter. filterAndRefresh rebuilds mShowList whenever a spinner
 * selection or keyword changes, and mCurrentIndex switches between the list page and the detail
 * page.
 */
package com.zenvivo.android.b2c.gms.monitor.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zenvivo.android.b2c.gms.R;
import com.zenvivo.android.b2c.gms.fragment.GmsLogCacheMgr;
import com.zenvivo.android.b2c.gms.fragment.GmsLogCacheUtils;
import com.zenvivo.android.b2c.gms.monitor.AbstractListAdapter;
import com.zenvivo.android.b2c.gms.monitor.GmsDataMonitorHelper;
import com.zenvivo.android.b2c.gms.monitor.GmsMonitorHelper;
import com.zenvivo.android.b2c.gms.request.HXRequest;

import java.util.ArrayList;
import java.util.Arrays;

public class GmsDataMonitorLayout extends FrameLayout {

    /**
     * Wildcard value for both spinner filters in isNeedAddToShowList; the clear-log handler resets
     * each spinner list to hold only this entry.
     */
    private static final String TOTAL = "全部";
    /**
     * Value of mCurrentIndex meaning the list page is shown instead of a detail page.
     */
    private static final int INVALID_INDEX = -1;
    private static final String LABEL = "Label";
    private Spinner mSpinnerSessionId;
    private Spinner mSpinnerApi;
    private ListView mListView;
    private LinearLayout mLlGmsDetail;

    /**
     * Compared with each request's formatted session id; the spinner callback sets it, and it
     * starts as the wildcard.
     */
    private String mSessionId = TOTAL;
    private String mApiName = TOTAL;
    /**
     * Every request received while receiving is on; mShowList keeps the subset that passes the
     * filters, in the same arrival order.
     */
    private ArrayList<HXRequest> mDataList = new ArrayList<>();
    private ArrayList<HXRequest> mShowList = new ArrayList<>();
    private AppCompatTextView mTvBackToGmsList;
    private AppCompatTextView mTvGmsDetail;
    private AppCompatTextView mTvClearLog;
    /**
     * Position in mShowList, not mDataList, of the request shown on the detail page.
     */
    private int mCurrentIndex = INVALID_INDEX;
    private AppCompatTextView mTvListScrollModel;
    /**
     * When true, new requests are added without scrolling the list to the end.
     */
    private boolean isForbidScroll = false;
    private AppCompatTextView mTvAddFilter;
    private LinearLayout mLlFilterContainer;
    private BaseAdapter mAdapter;
    private ArrayList<String> mSessionList = new ArrayList<>();
    private ArrayList<String> mApiNameList = new ArrayList<>();
    private BaseAdapter mSessionArrayAdapter;
    private BaseAdapter mApiNameArrayAdapter;
    private LinearLayout mLlGmsList;
    private ScrollView mScrollView;
    /**
     * Keywords that a response body must all contain; the add-filter dialog rejects duplicates, so
     * each keyword appears once here and once in the container.
     */
    private ArrayList<String> mFilterList = new ArrayList<>();
    private TextView mTvStatus;
    /**
     * While false, incoming requests are dropped before reaching mDataList, so they do not come
     * back when receiving is turned on again.
     */
    private boolean isReceiveGmsLog = true;

    public GmsDataMonitorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GmsDataMonitorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Closes the cache and removes the listener, so no further requests are posted to this view.
     */
    public void clear() {
        GmsLogCacheMgr.closeLogCache();
        GmsLogCacheMgr.getInstance().setDataChangeListener(null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach turns receiving back on, even if it was paused before the view was detached.
        isReceiveGmsLog = true;
        updateStatus();
        GmsLogCacheMgr.openLogCache();
        initGmsData();
        // The snapshot is loaded before the listener is set; post runs each callback on the UI
        // thread, where the lists and adapters are changed.
        GmsLogCacheMgr.getInstance().setDataChangeListener((hxRequest, operateType) -> {
            post(() -> performHXRequestReceive(hxRequest));
        });
    }

    /**
     * Copies the whole cache snapshot into both lists without applying the current filters, then
     * rebuilds the spinners and redraws the list.
     */
    private void initGmsData() {
        mDataList.clear();
        mDataList.addAll(GmsLogCacheMgr.getInstance().toHxRequestList());
        mShowList.clear();
        mShowList.addAll(mDataList);
        resetSpinner();
        refreshList();
        // Scrolls to the newest entry; this is skipped when the list is empty, since size minus
        // one would be -1.
        if (mShowList.size() > 0) {
            mListView.smoothScrollToPosition(mShowList.size() - 1);
        }
    }

    @Override
    public void onFinishInflate() {
        // Finds the child views before wiring the adapter and listeners; initGmsData later relies
        // on mListView having been set here.
        super.onFinishInflate();
        mSpinnerSessionId = findViewById(R.id.spinner_sessionId);
        mSpinnerApi = findViewById(R.id.spinner_api);
        mListView = findViewById(R.id.list_view);
        mTvClearLog = findViewById(R.id.tv_clear_log);
        mLlGmsList = findViewById(R.id.ll_gms_list);
        mLlGmsDetail = findViewById(R.id.ll_gms_detail);
        mTvBackToGmsList = findViewById(R.id.tv_back);
        mTvGmsDetail = findViewById(R.id.tv_gms_detail);
        mTvListScrollModel = findViewById(R.id.tv_list_scroll_model);
        mScrollView = findViewById(R.id.scroll_view);
        mTvAddFilter = findViewById(R.id.tv_add_filter);
        mLlFilterContainer = findViewById(R.id.ll_filter_container);
        mTvStatus = findViewById(R.id.tv_status);
        initListView();
        updateScrollModel();
        initListener();
    }

    /**
     * Replaces the spinner lists with the cache's session and API arrays and builds new adapters
     * for them; a selection stores the chosen value and rebuilds mShowList.
     */
    private void resetSpinner() {
        mSessionList.clear();
        mApiNameList.clear();
        mSessionList.addAll(Arrays.asList(GmsLogCacheMgr.getInstance().toSessionIdArray()));
        mApiNameList.addAll(Arrays.asList(GmsLogCacheMgr.getInstance().toApiNameArray()));
        mSessionArrayAdapter = initSpinner(mSpinnerSessionId, mSessionList, sessionId -> {
            mSessionId = sessionId;
            filterAndRefresh();
        });
        mApiNameArrayAdapter = initSpinner(mSpinnerApi, mApiNameList, apiName -> {
            mApiName = apiName;
            filterAndRefresh();
        });

    }

    /**
     * Returns null if the spinner or list is missing, and the later notify calls check for that.
     * Items are displayed through formatInvalidText, and the same formatted text is passed to the
     * callback, so the stored filter matches the formatted request fields.
     */
    private BaseAdapter initSpinner(Spinner spinnerSessionId, ArrayList<String> list, Callback<String> callback) {
        if (spinnerSessionId == null || list == null) {
            return null;
        }
        AbstractListAdapter<String> adapter = new AbstractListAdapter<String>(getContext(), list, android.R.layout.simple_spinner_item) {
            @Override
            public void convert(int position, View convertView, ViewGroup parent, ViewHolder holder) {
                if (convertView instanceof TextView) {
                    TextView tv = (TextView) convertView;
                    tv.setTextColor(Color.BLACK);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, GmsDataMonitorLayout.this.getResources().getDimension(R.dimen.gsc_small_text_size));
                    tv.setText(GmsMonitorHelper.formatInvalidText(getItem(position)));
                }
            }
        };
        spinnerSessionId.setAdapter(adapter);
        spinnerSessionId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Object o = parent.getItemAtPosition(position);
                callback.call(GmsMonitorHelper.formatInvalidText(o));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return adapter;
    }

    private void initListView() {
        // The adapter reads mShowList directly, so each change to that list must be followed by
        // refreshList.
        mListView.setAdapter(mAdapter = new AbstractListAdapter<HXRequest>(getContext(),
                mShowList,
                R.layout.layout_gms_data_monitor_adapter) {
            @Override
            public void convert(int position, View convertView, ViewGroup parent, ViewHolder holder) {
                HXRequest item = mShowList.get(position);
                // The row number is the position in the filtered list, not in mDataList.
                holder.<AppCompatTextView>getView(R.id.tv_index).setText("" + position);
                holder.<AppCompatTextView>getView(R.id.tv_sessionId).setText(GmsMonitorHelper.formatInvalidText(item.getSessionId()));
                holder.<AppCompatTextView>getView(R.id.tv_api_name).setText(GmsMonitorHelper.formatInvalidText(item.getApiName()));
                holder.<AppCompatTextView>getView(R.id.tv_req_time).setText(item.getSendFormatTime());
                holder.<AppCompatTextView>getView(R.id.tv_res_time).setText(item.getRspFormatTime());
                // The listener is set again on each bind so that it captures that row's current
                // position in mShowList.
                convertView.setOnClickListener(v -> {
                    mCurrentIndex = position;
                    updateShowPage();
                });
            }
        });
    }

    private void initListener() {
        mTvStatus.setOnClickListener(view -> {
            //toggle status
            isReceiveGmsLog = !isReceiveGmsLog;
            updateStatus();
        });
        // Empties only the local lists and resets both spinners to the wildcard; the cache,
        // mSessionId, mApiName and the keywords are left unchanged.
        mTvClearLog.setOnClickListener(v -> {
            mDataList.clear();
            mShowList.clear();
            mSessionList.clear();
            mSessionList.add(TOTAL);
            mApiNameList.clear();
            mApiNameList.add(TOTAL);
            if (mSessionArrayAdapter != null) {
                mSessionArrayAdapter.notifyDataSetChanged();
            }
            if (mApiNameArrayAdapter != null) {
                mApiNameArrayAdapter.notifyDataSetChanged();
            }
            refreshList();
        });
        // Resetting the index returns to the list page.
        mTvBackToGmsList.setOnClickListener(v -> {
            mCurrentIndex = INVALID_INDEX;
            updateShowPage();
        });
        mTvListScrollModel.setOnClickListener(v -> {
            isForbidScroll = !isForbidScroll;
            updateScrollModel();
        });
        // A long press copies the whole detail text to the clipboard under LABEL.
        mTvGmsDetail.setOnLongClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText(LABEL, mTvGmsDetail.getText().toString());
            cm.setPrimaryClip(data);
            Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
            return true;
        });
        mTvAddFilter.setOnClickListener(v -> {
            // A keyword already in mFilterList is ignored, so pressing add twice with "token"
            // leaves one chip.
            GmsDataMonitorHelper.getInstance().showInputDialog(content -> {
                if (mFilterList.contains(content)) {
                    return;
                }
                addFilterItem(content);
            });
        });
    }

    /**
     * Records the keyword and adds a chip tagged with it, then refilters. Tapping the chip reads
     * the keyword back from the tag, removes both the keyword and the chip, and refilters again.
     */
    private void addFilterItem(String content) {
        mFilterList.add(content);
        AppCompatTextView tv = new AppCompatTextView(getContext());
        tv.setText(content);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gsc_float_window_text_color));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.gsc_small_text_size));
        tv.setTag(content);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.rightMargin = (int) getContext().getResources().getDimension(R.dimen.dp_6);
        layoutParams.leftMargin = (int) getContext().getResources().getDimension(R.dimen.dp_6);
        mLlFilterContainer.addView(tv, layoutParams);
        filterAndRefresh();
        tv.setOnClickListener(v -> {
            Object tag = v.getTag();
            String filterKey = (String) tag;
            mFilterList.remove(filterKey);
            mLlFilterContainer.removeView(tv);
            filterAndRefresh();
        });
    }

    /**
     * Rebuilds mShowList from the full mDataList in arrival order, so removing a filter restores
     * requests that were hidden before.
     */
    private void filterAndRefresh() {
        mShowList.clear();
        for (HXRequest request : mDataList) {
            if (isNeedAddToShowList(request)) {
                mShowList.add(request);
            }
        }
        refreshList();
    }

    private void updateStatus() {
        if (isReceiveGmsLog) {
            mTvStatus.setText("暂停");
        } else {
            mTvStatus.setText("开始");
        }
    }

    private void updateScrollModel() {
        // The label names the mode that a tap switches to, not the current mode.
        mTvListScrollModel.setText(isForbidScroll ? "滚动" : "禁止滚动");
    }

    /**
     * An index out of range, for example after the filtered list shrinks, leaves the detail text
     * as it was.
     */
    private void updateGmsDetail() {
        if (mCurrentIndex < 0 || mCurrentIndex >= mShowList.size()) {
            return;
        }
        HXRequest hxRequest = mShowList.get(mCurrentIndex);
        int index = mCurrentIndex;
        mTvGmsDetail.setText("index: " + index + "\n" + GmsLogCacheUtils.convertToDetailLog(hxRequest));
        // Each newly shown request starts at the top of the detail scroll view.
        mScrollView.scrollTo(0, 0);
    }

    /**
     * Every request received while receiving is on goes into mDataList, so later filter changes
     * can show it. Spinner entries and the scroll to the end happen only when the request passes
     * the current filters.
     */
    private void performHXRequestReceive(HXRequest hxRequest) {
        if (!isReceiveGmsLog) {
            return;
        }
        mDataList.add(hxRequest);
        if (isNeedAddToShowList(hxRequest)) {
            mShowList.add(hxRequest);
            addSessionIdIfNeed(hxRequest);
            addApiNameIfNeed(hxRequest);
            refreshList();
            if (!isForbidScroll) {
                mListView.smoothScrollToPosition(mShowList.size() - 1);
            }
        }
    }

    /**
     * The four cases reduce to this: the session filter is the wildcard or equals the request's
     * session, and the API filter is the wildcard or equals the request's API. With the session
     * set to the wildcard and the API set to "login", a "login" request passes the second case and
     * then goes through the keyword check.
     */
    private boolean isNeedAddToShowList(HXRequest hxRequest) {
        String currentApiName = GmsMonitorHelper.formatInvalidText(hxRequest.getApiName());
        String currentSessionId = GmsMonitorHelper.formatInvalidText(hxRequest.getSessionId());
        boolean flagIsNeedAdd = (TextUtils.equals(mSessionId, TOTAL) && TextUtils.equals(mApiName, TOTAL)) ||
                (TextUtils.equals(mSessionId, TOTAL) && TextUtils.equals(mApiName, currentApiName)) ||
                (TextUtils.equals(mSessionId, currentSessionId) && TextUtils.equals(mApiName, TOTAL)) ||
                (TextUtils.equals(mSessionId, currentSessionId) && TextUtils.equals(mApiName, currentApiName));
        if (flagIsNeedAdd) {
            return filterByKeywords(hxRequest);
        }
        return false;
    }

    /**
     * Passes only when the body contains every keyword. A null body counts as empty, so it fails
     * any keyword, and an empty keyword list lets every request through.
     */
    private boolean filterByKeywords(HXRequest hxRequest) {
        //是否含有关键字
        String content = hxRequest.getResponseBody() == null ? "" : hxRequest.getResponseBody();
        boolean flag = true;
        for (String filterString : mFilterList) {
            if (!content.contains(filterString)) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * Compares the raw API name, while spinner items and filter values use the formatted text; the
     * contains check keeps each name to one entry.
     */
    private void addApiNameIfNeed(HXRequest hxRequest) {
        if (!mApiNameList.contains(hxRequest.getApiName())) {
            mApiNameList.add(hxRequest.getApiName());
            if (mApiNameArrayAdapter != null) {
                mApiNameArrayAdapter.notifyDataSetChanged();
            }
        }
    }

    private void addSessionIdIfNeed(HXRequest hxRequest) {
        // Like addApiNameIfNeed, this uses the raw session id and adds each id only once.
        if (!mSessionList.contains(hxRequest.getSessionId())) {
            mSessionList.add(hxRequest.getSessionId());
            if (mSessionArrayAdapter != null) {
                mSessionArrayAdapter.notifyDataSetChanged();
            }
        }
    }

    private void updateShowPage() {
        // Only one page is visible at a time, and the detail text is refreshed only when the
        // detail page is shown.
        if (mCurrentIndex == INVALID_INDEX) {
            mLlGmsDetail.setVisibility(GONE);
            mLlGmsList.setVisibility(VISIBLE);
        } else {
            mLlGmsDetail.setVisibility(VISIBLE);
            mLlGmsList.setVisibility(GONE);
            updateGmsDetail();
        }
    }

    private void refreshList() {
        // mAdapter is null until initListView runs, so calls made before that are skipped.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * One-method callback that initSpinner uses to pass the selected spinner value.
     */
    public interface Callback<T> {
        void call(T t);
    }
}
