/*
 * Shows recommended group chats and a keyword search over groups on one page, and switches between
 * the two parts using the curShowPart flag. The recommendation list is fetched on creation and
 * again from load-more or retry, and a successful reply fills mGroupContent and turns load-more
 * off. Text typed in mSearchEt is debounced through MyHandler: each change cancels the pending
 * message and posts a new one DELAY_TIME milliseconds later, which then calls requestSearchData.
 * The loading and error layouts are shared by both parts, and the retry button re-runs the request
 * for whichever part is showing.
 */
package com.welvevik.train.im;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvevik.train.TrainUtils;
import com.welvevik.train.im.fragment.base.BaseChatFragment;
import com.welvevik.train.im.manager.ChatUrlManager;
import com.welvevik.train.im.model.IMPopularGroupInfo;
import com.welvevik.train.im.model.IMRecommendGroupInfo;
import com.welvevik.train.im.view.GroupContentView;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.STHexinUtils;
import com.welvevik.util.UmsAgentUtilsKt;

import java.util.HashMap;
import java.util.List;

import unnamed.StringRes2;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

/**
 * Page for discovering groups; it handles clicks on the clear, cancel and retry views itself.
 */
@SupportPage(cbasId = "page_im_found_group_chat", frameId = 10218)
public class IMFoundGroupChatPage extends BaseChatFragment implements View.OnClickListener{

    /**
     * Recommendation list; only setRequestResult fills it.
     */
    private GroupContentView mGroupContent;
    private SmartRefreshLayout mRefreshLayout;
    private TextView title, tvRefresh, noDataTxt;
    private LinearLayout errorLayout, noData;
    private RelativeLayout loading;
    /**
     * Created in init before the text watcher is attached, so every posted search message has a
     * handler to go to.
     */
    private MyHandler mHandler;
    /**
     * Last parsed recommendation reply; a fresh object replaces it on each response.
     */
    private IMRecommendGroupInfo groupInfo;

    /**
     * 当前显示的部分：
     * 0:群组推荐、
     * 1:群组搜索
     */
    private int curShowPart = 0;
    /**
     * Debounce delay in milliseconds, used both for the search message and for clearing results;
     * keystrokes closer together than this send only the last keyword.
     */
    private static final int DELAY_TIME = 300;

    /**
     * Last parsed search reply; a fresh object replaces it on each accepted response.
     */
    private IMRecommendGroupInfo mSearchGroupsInfo;

    //group search part begin
    private LinearLayout searchPart;

    /**
     * Its trimmed text is the request keyword and is also used to discard replies to older
     * keywords.
     */
    private EditText mSearchEt;
    private ImageView clearInput;
    private TextView cancelSearch;
    private GroupContentView searchContent;
    //group search part end

    @Override
    public void onForeground() {}

    @Override
    public void onBackground() {
        // Closes the soft keyboard as the page leaves the foreground, so it does not stay open
        // over the next page.
        super.onBackground();
        TrainUtils.closeSoftKeyboard(mSearchEt);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false so that the fragment attaches the returned view to the container, not the
        // inflater.
        return inflater.inflate(LayoutIds5.tg_page_im_found_group_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    /**
     * Binds views, wires listeners and starts the first recommendation load; the callbacks and the
     * handler use every field set here, so this must run before any input or network reply
     * arrives.
     */
    private void init(View view) {
        mGroupContent = view.findViewById(ViewIds6.group_content);
        mRefreshLayout = view.findViewById(ViewIds6.refreshLayout);
        title = view.findViewById(ViewIds6.title);
        tvRefresh = view.findViewById(ViewIds6.tv_retry);
        errorLayout = view.findViewById(ViewIds6.error_layout);
        loading = view.findViewById(ViewIds6.loading);
        mHandler = new MyHandler();

        searchPart = view.findViewById(ViewIds6.search_part);
        mSearchEt = view.findViewById(ViewIds6.et_search);
        clearInput = view.findViewById(ViewIds6.clear_input);
        cancelSearch = view.findViewById(ViewIds6.cancel_search);
        searchContent = view.findViewById(ViewIds6.search_content);
        noData = view.findViewById(ViewIds6.no_data);
        noDataTxt = view.findViewById(ViewIds6.no_data_txt);

        clearInput.setOnClickListener(this);
        cancelSearch.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        // Pull-to-refresh is off; reaching the list end triggers load-more, which asks for the
        // recommendation list again without the full-screen loading view.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> requestData(false));

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a keyword of only spaces count as empty, e.g. "  " has length 0
                // after trim and takes the else branch.
                String key = s.toString().trim();
                boolean status = false;
                if (key.length()>0){
                    status=true;
                    // Switches to the search part, then replaces any pending search message; with
                    // keystrokes 100 ms apart, only the final text is searched, 300 ms after the
                    // last one.
                    showSearchPart(status);
                    mHandler.removeMessages(MyHandler.WHAT_SEARCH_KEY_WORDS);
                    Message msg = Message.obtain();
                    msg.what = MyHandler.WHAT_SEARCH_KEY_WORDS;
                    msg.obj = key;
                    mHandler.sendMessageDelayed(msg, DELAY_TIME);
                }else{
                    // Returns to the recommendation part and cancels any pending search; after the
                    // delay the old results and the no-data hint are cleared.
                    showSearchPart(status);
                    mHandler.removeMessages(MyHandler.WHAT_SEARCH_KEY_WORDS);
                    mHandler.postDelayed(() -> {
                        if (noData.getVisibility() == View.VISIBLE) {
                            noData.setVisibility(View.GONE);
                        }
                        searchContent.clearData();
                    }, DELAY_TIME);
                }
            }
        });
        // The first load shows the full-screen loading view; the event report that follows marks
        // that the page was opened.
        requestData(true);
        UmsAgentUtilsKt.onUmsEvent(getContext(), "sns_X_groupdiscover");
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it, here
     * the thread running onViewCreated; it acts only on search messages.
     */
    public class MyHandler extends Handler {
        public static final int WHAT_SEARCH_KEY_WORDS = 0;

        private MyHandler() {}

        @Override
        public void handleMessage(Message msg) {
            // The instanceof check skips messages whose obj is missing or is not a String.
            if (msg.what == WHAT_SEARCH_KEY_WORDS && msg.obj instanceof String) {
                String key = msg.obj.toString().trim();
                requestSearchData(key);
            }
        }
    }

    /**
     * Fetches groups matching key; with no network it only shows the error layout and sends
     * nothing.
     */
    public void requestSearchData(String key) {
        if (!STHexinUtils.isNetConnected(getContext())) {
            showErrorLayout(true);
            return;
        }
        showLoading(true);
        // Clears the old results before the request, so the list is empty while it loads.
        searchContent.clearData();
        HashMap<String, String> param = new HashMap<>();
        param.put("keyword", key);
        STOkHttpTools.get(ChatUrlManager.URL_GROUP_SEARCH, param,
                new SimpleHttpCallback() {
                    @Override
                    public void onFailure(int statusCode, @NonNull String message) {
                        showLoading(false);
                        showErrorLayout(true);
                    }

                    @Override
                    public void onResponse(@NonNull String response) {
                        showLoading(false);
                        showErrorLayout(false);
                        // Drops a reply if the field changed after the request, e.g. a reply for
                        // "ab" arriving once the text is "abc"; the loading and error views are
                        // reset before this check.
                        if (!key.equals(mSearchEt.getText().toString().trim())) {
                            return;
                        }
                        mSearchGroupsInfo = new IMRecommendGroupInfo();
                        mSearchGroupsInfo.parse(response);
                        // If the parsed reply is not a success, the list and the no-data hint are
                        // left as they were.
                        if (mSearchGroupsInfo.isSuccess()) {
                            List<IMPopularGroupInfo> data = mSearchGroupsInfo.getmPopularGroupInfoList();
                            if (data.size() > 0) {
                                searchContent.setData(data, "search_group_type");
                                noData.setVisibility(View.GONE);
                            } else {
                                // An empty result shows the no-data hint, with the keyword
                                // formatted into its text.
                                noData.setVisibility(View.VISIBLE);
                                String showTxt = getString(StringRes2.tg_str_im_no_group_search_result, key);
                                noDataTxt.setText(showTxt);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Ends the load-more footer's progress; requestData calls it on every outcome so the footer
     * does not keep spinning.
     */
    private void finishLoad() {
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Loads recommended groups; isFrist true shows and then hides the full-screen loading view,
     * while false is the load-more path, where only the footer shows progress.
     */
    private void requestData(boolean isFrist) {
        if (!STHexinUtils.isNetConnected(getContext())) {
            finishLoad();
            showErrorLayout(true);
            return;
        }
        if (isFrist) {
            showLoading(true);
        }
        STOkHttpTools.get(ChatUrlManager.URL_GROUP_RECOMMEND, null,
                new SimpleHttpCallback() {
                    @Override
                    public void onFailure(int statusCode, @NonNull String message) {
                        if (isFrist) {
                            showLoading(false);
                        }
                        finishLoad();
                        showErrorLayout(true);
                    }

                    @Override
                    public void onResponse(@NonNull String response) {
                        if (isFrist) {
                            showLoading(false);
                        }
                        showErrorLayout(false);
                        finishLoad();
                        // Parses into a new object, so a failed parse is not mixed with an earlier
                        // result.
                        groupInfo = new IMRecommendGroupInfo();
                        groupInfo.parse(response);
                        setRequestResult(groupInfo);
                    }
                }
        );
    }

    private void setRequestResult(IMRecommendGroupInfo info) {
        // Accepts the reply only when it is both a success and parsed. The whole list comes in one
        // reply, so this shows the no-more footer and disables load-more, after which only retry
        // requests again.
        if (null != info && info.isSuccess() && info.isParseOk()) {
            List<IMPopularGroupInfo> data = info.getmPopularGroupInfoList();
            mGroupContent.setData(data, false, "found_group_type");
            mGroupContent.showNoMore(true);
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        // Changes visibility only between VISIBLE and GONE; a view that is INVISIBLE matches
        // neither branch and is left alone.
        if (loading.getVisibility() == View.VISIBLE && !isShow) {
            loading.setVisibility(View.GONE);
        } else if (loading.getVisibility() == View.GONE && isShow) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    private void showErrorLayout(boolean isShow) {
        // Same two-state rule as showLoading, applied to the error layout.
        if (errorLayout.getVisibility() == View.VISIBLE && !isShow) {
            errorLayout.setVisibility(View.GONE);
        } else if (errorLayout.getVisibility() == View.GONE && isShow) {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示搜索界面
     */
    private void showSearchPart(boolean isShow) {
        // Acts only when the part changes, so repeated calls with the same isShow while typing do
        // nothing; entering search hides the recommendation list and shows the clear button, and
        // leaving it restores both.
        if (curShowPart == 0 && isShow) {
            //显示搜索界面
            clearInput.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            searchPart.setVisibility(View.VISIBLE);
            title.setText("搜索结果");
            curShowPart = 1;
        } else if (curShowPart == 1 && !isShow) {
            //显示原始界面
            clearInput.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            searchPart.setVisibility(View.GONE);
            title.setText("为你推荐");
            curShowPart = 0;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == clearInput) {
            // Emptying the field runs afterTextChanged, which returns to the recommendation part
            // and clears the search results after the delay.
            mSearchEt.setText("");
        } else if (v == cancelSearch) {
            UmsAgentUtilsKt.onUmsEvent(getContext(), "sns_X_groupdiscover.return");
            // Reports the cancel event and closes the page.
            finish();
        }else if (v == tvRefresh) {
            // Retry repeats the request for the visible part: a full recommendation load, or a
            // debounced search for the current keyword if it is not empty.
            if(curShowPart==0){
                requestData(true);
            }else{
                String key=mSearchEt.getText().toString().trim();
                if(!TextUtils.isEmpty(key)){
                    mHandler.removeMessages(MyHandler.WHAT_SEARCH_KEY_WORDS);
                    Message msg = Message.obtain();
                    msg.what = MyHandler.WHAT_SEARCH_KEY_WORDS;
                    msg.obj = key;
                    mHandler.sendMessageDelayed(msg, DELAY_TIME);
                }
            }
        }
    }
}
