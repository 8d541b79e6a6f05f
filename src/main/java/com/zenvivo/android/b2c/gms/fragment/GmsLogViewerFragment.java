/*
 * Lists the cached GMS logs, filterable by session id and api name through two spinners; tapping a
 * row opens the full detail text in a dialog. The adapter and both spinners each take one snapshot
 * from GmsLogCacheMgr when the view is created. No data-change listener is registered, so later
 * logs appear only when the view is recreated. Each spinner selection calls into the shared
 * ListLogAdapter, which re-filters its snapshot and refreshes the list. Choosing ALL in either
 * spinner turns off that criterion.
 */
package com.zenvivo.android.b2c.gms.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvivo.android.b2c.gms.R;
import com.zenvivo.android.b2c.gms.request.HXRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志查看/过滤
 */
public class GmsLogViewerFragment extends Fragment {
    /**
     * Applied as raw pixels with no density scaling.
     */
    public static final int PADDING = 10; // px

    private GmsLogCacheMgr logCache = GmsLogCacheMgr.getInstance();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_gmslog_viewer, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        ListView logLv = (ListView) rootView.findViewById(R.id.log_lv);
        ListLogAdapter adapter = new ListLogAdapter();
        logLv.setAdapter(adapter);
        // The parent here is the ListView, so getItemAtPosition returns the filtered HXRequest
        // shown in that row.
        logLv.setOnItemClickListener((parent, view, position, id) -> showLogDetail(parent, position));

        // The spinners are wired after the adapter exists because their listeners call into it. A
        // Spinner reports its initial position 0 (ALL), which equals the adapter's starting
        // filter, so that first call does nothing.
        initSessionIdSpinner(rootView, adapter);
        initApiNameSpinner(rootView, adapter);
    }

    /**
     * 查看Log详情
     */
    private void showLogDetail(AdapterView<?> parent, int position) {
        // The text is wrapped in a ScrollView so long bodies can scroll inside the dialog, and it
        // is made selectable so it can be copied.
        ScrollView textViewParentScrollView = new ScrollView(getActivity());
        textViewParentScrollView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = new TextView(getActivity());
        textView.setTextIsSelectable(true);
        textView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        textViewParentScrollView.addView(textView);
        String detailLog = GmsLogCacheUtils.convertToDetailLog(
                (HXRequest) parent.getItemAtPosition(position));
        textView.setText(detailLog);

        // The dialog has no buttons; being cancelable lets the back key close it.
        new AlertDialog.Builder(getActivity())
                .setView(textViewParentScrollView)
                .setCancelable(true)
                .show();
    }

    private void initApiNameSpinner(View rootView, ListLogAdapter adapter) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item,
                logCache.toApiNameArray());
        arrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        Spinner hiddenFunctionSpinner = (Spinner) rootView.findViewById(
                R.id.apiName_spinner);
        hiddenFunctionSpinner.setAdapter(arrayAdapter);
        hiddenFunctionSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        // The selected string is passed on as is; choosing ALL clears the api-name
                        // criterion.
                        String apiName = (String) parent.getItemAtPosition(position);
                        adapter.filterApiName(apiName);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
    }

    private void initSessionIdSpinner(View rootView, ListLogAdapter adapter) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item,
                logCache.toSessionIdArray());
        arrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        Spinner hiddenFunctionSpinner =
                (Spinner) rootView.findViewById(R.id.sessionId_spinner);
        hiddenFunctionSpinner.setAdapter(arrayAdapter);
        hiddenFunctionSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String sessionId = (String) parent.getItemAtPosition(position);
                        adapter.filterSessionId(sessionId);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
    }

    /**
     * 列表内容适配器
     */
    public class ListLogAdapter extends BaseAdapter {
        //所有日志
        private List<HXRequest> allLogList;
        //展示的日志
        private List<HXRequest> currLogList;

        /**
         * Both filters start at ALL to match the first spinner entries, so the initial list is
         * unfiltered.
         */
        private String currSessionId = GmsLogCacheMgr.ALL;
        private String currApiName = GmsLogCacheMgr.ALL;

        ListLogAdapter() {
            // The snapshot is taken once, so entries added or evicted in the cache afterwards are
            // not reflected here.
            this.allLogList = logCache.toHxRequestList();
            currLogList = new ArrayList<>(allLogList);
        }

        /**
         * currLogList is rebuilt from the full snapshot each time, so the two criteria combine
         * instead of narrowing an earlier result.
         */
        private void filter() {
            List<HXRequest> temp = new ArrayList<>();
            for (HXRequest logItem : allLogList) {
                String apiName = logItem.getApiName();
                String sessionId = logItem.getSessionId();
                //设置了过滤条件的情况
                boolean sessionIdVaild = GmsLogCacheMgr.ALL.equals(currSessionId)
                        || sessionId == null
                        || sessionId.equals(currSessionId);
                boolean apiNameVaild = GmsLogCacheMgr.ALL.equals(currApiName)
                        || apiName == null
                        || apiName.equals(currApiName);
                //符合条件
                if (sessionIdVaild && apiNameVaild) {
                    temp.add(logItem);
                }
            }
            currLogList = temp;
            notifyDataSetChanged();
        }

        /**
         * 按接口名过滤
         */
        public void filterApiName(String apiName) {
            // currApiName starts as ALL and only takes spinner strings, which come from non-null
            // set entries, so equals can be called on it; reselecting the current value skips the
            // refilter.
            if (!currApiName.equals(apiName)) {
                currApiName = apiName;
                filter();
            }
        }

        /**
         * 按会话ID过滤
         */
        public void filterSessionId(String sessionId) {
            if (!currSessionId.equals(sessionId)) {
                currSessionId = sessionId;
                filter();
            }
        }

        @Override
        public int getCount() {
            return currLogList.size();
        }

        @Override
        public HXRequest getItem(int position) {
            return currLogList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id comes from the entry's hashCode rather than from its position.
            return getItem(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            // Rows are recycled: a TextView is built only when the ListView offers none, and a
            // recycled one keeps its padding and layout params.
            if (convertView == null) {
                textView = new TextView(getActivity());
                textView.setPadding(PADDING, PADDING, PADDING, PADDING);
                //list item宽充满填充父控件、高度自适应
                textView.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
            } else {
                textView = (TextView) convertView;
            }

            HXRequest logItem = getItem(position);
            // A null api name or session id prints as "null" through string concatenation.
            String text = logItem.getApiName() + "; "
                    + logItem.logSendRspTime() + "; "
                    + logItem.getSessionId();
            textView.setText(text);
            return textView;
        }
    }
}
