/*
 * Suggests topics while the user types. requestListAndDisplay strips a leading '#' and asks the
 * server for topics matching the keyword. It hands the built rows to a TopicPopFragment at the
 * bottom of the window, or updates the popup already showing. A sequence number drops answers
 * older than the latest request or than a dismiss. The constructor observes the activity's
 * ItemClickViewModel, so a chosen topic reaches onTopicChosen, which writes it into the last input
 * and closes the popup. The activity must be a FragmentActivity.
 */
package com.welvevik.train.im.topics;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TgStringIds;

/**
 * Offers topics for what is typed in an input: asks the group-topic address
 * (tg_url_get_group_topic_list, "keyword" = the text without its '#') for matching topics and
 * shows them in a popup list above the keyboard. The typed text comes first as the "add new
 * topic" row when no topic has that name; with no match the list ends in the no-more row. A
 * tapped topic is written into the input as "#name " and the popup closes.
 */
public class TopicPopWindowManager {
    private static final String TAG_POP = "topic_pop";
    private static final String KEY_KEYWORD = "keyword";

    private final FragmentActivity mActivity;
    private TopicPopFragment mPopFragment;
    private EditText mInput;
    /**
     * This is the text last written by a choice. When the input reports that same text, no search
     * is made, so writing the choice does not reopen the popup.
     */
    private String mChosenText;
    /**
     * Raised by every request and every dismiss. An answer is used only if its seq still equals
     * this value.
     */
    private int mRequestSeq;

    public TopicPopWindowManager(Activity activity) {
        mActivity = (FragmentActivity) activity;
        // The activity is the observer's owner. A topic set on the activity-scoped
        // ItemClickViewModel reaches onTopicChosen for as long as the activity lives.
        new ViewModelProvider(mActivity).get(ItemClickViewModel.class).getClickTopicModel()
                .observe(mActivity, this::onTopicChosen);
    }

    public void requestListAndDisplay(String text, EditText input, int bottomOffset) {
        // The input is remembered even when no request follows, so a later choice writes into it.
        mInput = input;
        if (text == null || TextUtils.equals(text, mChosenText)) {
            return;
        }
        // For example, "#stocks " gives "stocks"; text without '#' is only trimmed.
        String keyword = text.startsWith("#") ? text.substring(1).trim() : text.trim();
        // Text that is just "#" or spaces closes the popup instead of searching.
        if (keyword.isEmpty()) {
            dismiss();
            return;
        }
        final int seq = ++mRequestSeq;
        STOkHttpTools.get(mActivity.getString(TgStringIds.tg_url_get_group_topic_list),
                Collections.singletonMap(KEY_KEYWORD, keyword), new SimpleHttpCallback() {
                    @Override
                    public void onResponse(@NonNull String response) {
                        // Answers from an earlier keyword, answers arriving after a dismiss and
                        // answers arriving while the activity finishes are all dropped.
                        if (mActivity.isFinishing() || seq != mRequestSeq) {
                            return;
                        }
                        display(buildTopicList(keyword, parseTopicNames(response)), input, bottomOffset);
                    }
                });
    }

    /** Topic names of the answer: "result" is the list or {"list":[...]}, each entry a "name". */
    static List<String> parseTopicNames(String response) {
        List<String> names = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(response);
            // A non-zero or missing errorCode gives an empty list. The popup then shows only the
            // add-new row and the no-more row.
            if (json.optInt("errorCode", -1) != 0) {
                return names;
            }
            Object result = json.opt("result");
            JSONArray array = result instanceof JSONArray ? (JSONArray) result
                    : result instanceof JSONObject ? ((JSONObject) result).optJSONArray("list") : null;
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    // Entries may be objects with a "name" or plain strings; empty names are
                    // skipped.
                    String name = item != null ? item.optString("name") : array.optString(i);
                    if (!TextUtils.isEmpty(name)) {
                        names.add(name);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return names;
    }

    /**
     * For example, keyword "ai" with names ["ai", "aim"] gives two search rows. With ["aim"], an
     * add-new row for "ai" comes first. With no names, the list is the add-new row and then the
     * no-more row.
     */
    static List<TopicModel> buildTopicList(String keyword, List<String> names) {
        List<TopicModel> models = new ArrayList<>();
        // The match is exact and case-sensitive.
        if (!names.contains(keyword)) {
            models.add(new TopicModel(keyword, TopicModel.TopicType.ADD_NEW_TOPIC));
        }
        for (String name : names) {
            models.add(new TopicModel(name, TopicModel.TopicType.SEARCH_TOPIC));
        }
        if (names.isEmpty()) {
            models.add(new TopicModel(null, TopicModel.TopicType.NO_MORE_TOPIC));
        }
        return models;
    }

    private void display(List<TopicModel> models, View anchor, int bottomOffset) {
        // A popup that is already attached is updated in place rather than shown again.
        if (mPopFragment != null && mPopFragment.isAdded()) {
            mPopFragment.setTopics(models);
            return;
        }
        // While the fragment manager's state is saved, no new popup is added, and these results
        // are dropped.
        if (mActivity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        mPopFragment = new TopicPopFragment();
        mPopFragment.setTopics(models);
        // Anchored to the window's root view at the bottom-start corner, raised by bottomOffset
        // from the bottom edge.
        mPopFragment.showAtLocation(mActivity.getSupportFragmentManager(), TAG_POP, anchor.getRootView(),
                Gravity.BOTTOM | Gravity.START, 0, bottomOffset);
    }

    private void onTopicChosen(TopicModel topic) {
        // The no-more row has a null name, so choosing it does nothing.
        if (topic == null || topic.getTopicName() == null || mInput == null) {
            return;
        }
        // The trailing space ends the topic. Remembering this exact text stops
        // requestListAndDisplay from searching for it again.
        mChosenText = "#" + topic.getTopicName() + " ";
        mInput.setText(mChosenText);
        mInput.setSelection(mChosenText.length());
        dismiss();
    }

    private void dismiss() {
        // Raising the sequence makes any answer still in flight be ignored, so that answer cannot
        // reopen the popup.
        mRequestSeq++;
        if (mPopFragment != null && mPopFragment.isAdded()) {
            mPopFragment.dismiss();
        }
        mPopFragment = null;
    }

    /** The popup: a list of the topics, as wide as the window, that leaves the keyboard open. */
    public static class TopicPopFragment extends PopupWindowFragment {
        private List<TopicModel> mTopics = new ArrayList<>();
        private TopicListAdapter mAdapter;

        /**
         * May run before or after the view exists. Before, the list is kept for onCreateView;
         * after, the adapter is refreshed.
         */
        void setTopics(List<TopicModel> topics) {
            mTopics = topics;
            if (mAdapter != null) {
                mAdapter.setTopicList(topics);
                mAdapter.notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public PopupWindow createPopupWindow() {
            PopupWindow window = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // INPUT_METHOD_NEEDED lets the popup stay up with the keyboard open. The window is
            // also set to react to touches outside it.
            window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            window.setOutsideTouchable(true);
            return window;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            RecyclerView list = new RecyclerView(inflater.getContext());
            // An opaque white background, so that what lies behind the popup does not show through
            // the list.
            list.setBackgroundColor(0xFFFFFFFF);
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            mAdapter = new TopicListAdapter(this, mTopics);
            list.setAdapter(mAdapter);
            return list;
        }
    }
}
