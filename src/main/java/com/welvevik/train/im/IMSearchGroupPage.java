/*
 * Searches group chats on the server while the user types, with a Handler used to debounce the
 * requests. Each change to the text cancels any pending search message and posts a new one 300 ms
 * later that carries the trimmed text. When that message arrives, the Handler calls requestData,
 * which URL-encodes the keyword into a formatted URL and sends a GET. A response is shown only if
 * its keyword still matches the search box, and it either fills the group list or shows a
 * no-results message. Emptying the box schedules a delayed reset of the list.
 */
package com.welvevik.train.im;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.welvevik.train.TrainUtils;
import com.welvevik.train.fragment.BaseFragment;
import com.welvevik.train.im.model.IMPopularGroupInfo;
import com.welvevik.train.im.model.IMRecommendGroupInfo;
import com.welvevik.train.im.view.GroupContentView;
import com.welvevik.train.utils.ToastUtils;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.STHexinUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import unnamed.StringRes;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

/**
 * @deprecated 不推荐使用这个页面
 */
@SupportPage(cbasId = "page_im_search_group", frameId = 10219)
@Deprecated
public class IMSearchGroupPage extends BaseFragment implements View.OnClickListener {

    private EditText mSearchEt;
    private ImageView clearInput;
    private TextView cancelSearch;
    private GroupContentView groupContent;
    private LinearLayout noData;
    private TextView noDataTxt;

    /**
     * Holds the last accepted response and is replaced by a new parse on each one.
     */
    private IMRecommendGroupInfo mGroupsInfo;
    /**
     * Created in init before the text watcher is attached, because the watcher uses it on every
     * edit.
     */
    private MyHandler mHandler;

    /**
     * An inner class, so it can call the fragment's requestData. It is built with the no-argument
     * Handler constructor, so it runs on the looper of the thread that calls init.
     */
    public class MyHandler extends Handler {

        /**
         * The text watcher sends and removes messages with the literal 0, which has to match this
         * value.
         */
        private static final int WHAT_SEARCH_KEY_WORDS = 0;

        private MyHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == WHAT_SEARCH_KEY_WORDS) {
                Object o = msg.obj;
                // Only String payloads trigger a search, and the text is trimmed again before the
                // request.
                if (o instanceof String) {
                    requestData(o.toString().trim());
                }
            }
        }
    }

    /**
     * The delay in milliseconds, used both for the search debounce and for the reset after the box
     * is cleared.
     */
    private final static int DELAY_TIME = 300;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_im_search_group, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    private void init(View view) {
        mHandler = new MyHandler();
        mSearchEt = view.findViewById(ViewIds6.et_search);
        clearInput = view.findViewById(ViewIds6.clear_input);
        cancelSearch = view.findViewById(ViewIds6.cancel_search);
        groupContent = view.findViewById(ViewIds6.group_content);
        noData = view.findViewById(ViewIds6.no_data);
        noDataTxt = view.findViewById(ViewIds6.no_data_txt);

        clearInput.setOnClickListener(this);
        cancelSearch.setOnClickListener(this);

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, typing "a" then "ab" in quick succession posts a search for "a".
                // That message is removed when "ab" is typed, so only "ab" is searched, 300 ms
                // after the last key.
                String s = editable.toString().trim();
                if (s.length() > 0) {
                    mHandler.removeMessages(0);//先取消之前尚未执行的搜索任务

                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.obj = s;
                    mHandler.sendMessageDelayed(msg, DELAY_TIME); //延迟搜索，当连续输入的时候，不会每次都会执行搜索的逻辑
                } else {
                    // Cancels any pending search, so an emptied box never shows results for
                    // earlier text.
                    mHandler.removeMessages(0);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After the delay, the no-results panel is hidden and the group list
                            // is emptied.
                            if (noData.getVisibility() == View.VISIBLE) {
                                noData.setVisibility(View.GONE);
                            }
                            groupContent.clearData();
                        }
                    }, DELAY_TIME);
                }
            }
        });
    }

    private void requestData(String keyWords) {
        // The delayed message may arrive after the fragment has detached. In that case getContext
        // returns null and the search is skipped.
        Context context = getContext();
        if (context == null) {
            return;
        }
        // When offline, a toast is shown and no request is sent.
        if (!STHexinUtils.isNetConnected(context)) {
            ToastUtils.showShortToast(context, getResources().getString(StringRes.tg_network_not_avaliable));
            return;
        }
        try {
            // Encoding keeps spaces and non-ASCII keywords intact inside the query string. UTF-8
            // is always supported in Java, so the catch below is not expected to run.
            String encode = URLEncoder.encode(keyWords, "UTF-8");
            // The string resource is a format pattern with a slot for the encoded keyword.
            String formatUrl = String.format(context.getResources().getString(StringRes.tg_url_im_search_group_chat), encode);
            STOkHttpTools.get(formatUrl, null, new SimpleHttpCallback() {
                @Override
                public void onFailure(int errorType, String error) {

                }

                @Override
                public void onResponse(String response) {
                    // Drops stale replies. For example, if the request for "ab" returns after the
                    // user has typed "abc", the reply is ignored.
                    if (!keyWords.equals(mSearchEt.getText().toString().trim())) {
                        return;
                    }
                    mGroupsInfo = new IMRecommendGroupInfo();
                    mGroupsInfo.parse(response);
                    if (mGroupsInfo.isSuccess()) {
                        List<IMPopularGroupInfo> popularGroupInfoList = mGroupsInfo.getmPopularGroupInfoList();
                        // A non-empty list replaces the shown groups and hides the panel. An empty
                        // list shows the panel with the keyword quoted in its text.
                        if (popularGroupInfoList.size() > 0) {
                            groupContent.setData(popularGroupInfoList, "");
                            noData.setVisibility(View.GONE);
                        } else {
                            noData.setVisibility(View.VISIBLE);
                            noDataTxt.setText("没有\"" + keyWords + "\"的结果");
                        }

                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onForeground() {
        // The box takes focus and the soft keyboard opens each time the page comes to the
        // foreground, and the keyboard closes again in onBackground.
        mSearchEt.requestFocus();
        TrainUtils.openSoftKeyboard(mSearchEt);
    }

    @Override
    public void onBackground() {
        super.onBackground();
        TrainUtils.closeSoftKeyboard(mSearchEt);
    }

    @Override
    public void onClick(View view) {
        // Clearing the text fires afterTextChanged with an empty string, which triggers the
        // delayed reset. The cancel button closes the page.
        if(view==clearInput){
            mSearchEt.setText("");
        }else if(view==cancelSearch) {
            this.finish();
        }
    }
}
