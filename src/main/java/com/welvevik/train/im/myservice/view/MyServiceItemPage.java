/*
 * Shows one tab of the user's services in a list and, on a tap, posts the chosen service as a card
 * to a group. onViewCreated reads the tab key and group id from the fragment's arguments.
 * requestList then fetches the tab's list, fills mItems and refreshes ItemAdapter, which reads the
 * same list for its rows. sendCard posts the tapped row's id with the tab key and group id. On
 * success it leaves the page through the activity's back action; otherwise it toasts the server's
 * message. The tab key chooses both the list address and the card address.
 */
package com.welvevik.train.im.myservice.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevik.train.fragment.BaseFragment;
import com.welvevik.train.im.myservice.MyServicePage;
import com.welvevik.train.utils.ToastUtils;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LayoutIds5;
import unnamed.StringRes2;
import unnamed.ViewIds6;

/**
 * One tab of the my-service page: the user's services of the tab's kind (articles, groups, service
 * packages, portfolios or stock pools), from MyServicePage.Param. A tap sends the service as a card
 * to the group the page was opened from.
 */
public class MyServiceItemPage extends BaseFragment {
    /**
     * Rows as the server sent them. The adapter and the click handler both index into this list.
     * It changes only in the list response, which always ends with notifyDataSetChanged.
     */
    private final List<JSONObject> mItems = new ArrayList<>();
    private ItemAdapter mAdapter;
    private TextView mTvEmpty;
    /**
     * These stay "" when the arguments hold no Param or its values are null. Both go out as
     * request fields.
     */
    private String mTabKey = "";
    private String mGroupId = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_my_service_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Param is read under GLOBAL_ARGS_KEY. Without arguments the "" defaults remain, and
        // the list is still requested, with an empty type.
        MyServicePage.Param param = getArguments() == null ? null : getArguments().getParcelable(GLOBAL_ARGS_KEY);
        if (param != null) {
            mTabKey = param.getTabKey() == null ? "" : param.getTabKey();
            mGroupId = param.getGroupId() == null ? "" : param.getGroupId();
        }
        ListView listView = view.findViewById(ViewIds6.listView);
        mTvEmpty = view.findViewById(ViewIds6.tv_empty);
        mAdapter = new ItemAdapter();
        listView.setAdapter(mAdapter);
        // The position indexes mItems directly, which matches the rows because the adapter's
        // getItem reads the same list.
        listView.setOnItemClickListener((AdapterView<?> parent, View v, int position, long id) -> sendCard(mItems.get(position)));
        requestList();
    }

    /**
     * Portfolio and stock-pool tabs have their own list address. Every other tab key uses the
     * common address and tells the server its kind through the "type" query.
     */
    private String listUrl() {
        if (MyServicePage.PARM_PORTFOLIO.equals(mTabKey)) {
            return getString(StringRes2.tg_url_my_service_portfolio_list);
        }
        if (MyServicePage.PARM_STOCK_POOL.equals(mTabKey)) {
            return getString(StringRes2.tg_url_my_service_stockpool_list);
        }
        return getString(StringRes2.tg_url_my_service_list);
    }

    private void requestList() {
        Map<String, String> query = new HashMap<>();
        query.put("type", mTabKey);
        // Both callbacks check getContext first. The answer can arrive after the fragment is
        // detached, and its views must not be touched then.
        STOkHttpTools.get(listUrl(), query, new SimpleHttpCallback() {
            @Override
            public void onResponse(@NonNull String response) {
                if (getContext() == null) {
                    return;
                }
                // The list is cleared before parsing, so a failed or malformed answer leaves it
                // empty and shows the empty text.
                mItems.clear();
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("errorCode", -1) == 0) {
                        Object result = object.opt("result");
                        // "result" may be the array itself or an object holding it under "list".
                        // Any other shape gives null, and the loop adds nothing. Entries that are
                        // not objects are skipped.
                        JSONArray list = result instanceof JSONArray ? (JSONArray) result
                                : result instanceof JSONObject ? ((JSONObject) result).optJSONArray("list") : null;
                        for (int i = 0; list != null && i < list.length(); i++) {
                            JSONObject item = list.optJSONObject(i);
                            if (item != null) {
                                mItems.add(item);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mAdapter.notifyDataSetChanged();
                mTvEmpty.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int code, @NonNull String message) {
                if (getContext() != null) {
                    // On failure the earlier rows are kept, and the empty text shows only if there
                    // were none.
                    mTvEmpty.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        }, this);
    }

    private void sendCard(JSONObject item) {
        // Only the portfolio tab has its own card address; all other kinds share one.
        String url = getString(MyServicePage.PARM_PORTFOLIO.equals(mTabKey)
                ? StringRes2.tg_url_my_service_send_portfolio_card : StringRes2.tg_url_my_service_send_card);
        Map<String, Object> form = new HashMap<>();
        form.put("groupId", mGroupId);
        form.put("type", mTabKey);
        // A row without "id" sends an empty id.
        form.put("id", item.optString("id", ""));
        STOkHttpTools.postForm(url, form, new SimpleHttpCallback() {
            @Override
            public void onResponse(@NonNull String response) {
                if (getContext() == null) {
                    return;
                }
                String errorMsg = "";
                boolean ok = false;
                try {
                    JSONObject object = new JSONObject(response);
                    ok = object.optInt("errorCode", -1) == 0;
                    errorMsg = object.optString("errorMsg", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (ok) {
                    // On success the page closes itself through the activity's back action.
                    requireActivity().onBackPressed();
                } else {
                    // errorMsg stays "" when the answer could not be parsed, so the toast is then
                    // empty.
                    ToastUtils.showShortToast(getContext(), errorMsg);
                }
            }
        }, this);
    }

    /**
     * Each row shows the service's "title", falling back to its "name" and then to "", with its
     * "desc" below. Row views are reused through convertView.
     */
    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public JSONObject getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds5.tg_item_view_my_service_list, parent, false);
            }
            JSONObject item = getItem(position);
            ((TextView) convertView.findViewById(ViewIds6.tv_title)).setText(item.optString("title", item.optString("name", "")));
            ((TextView) convertView.findViewById(ViewIds6.tv_desc)).setText(item.optString("desc", ""));
            return convertView;
        }
    }
}
