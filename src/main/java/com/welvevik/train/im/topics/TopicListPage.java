/*
 * Tracks the soft keyboard height and uses it to place topic suggestions while the user types. A
 * global layout listener on the activity's content view derives the keyboard height from the
 * visible window frame. A text watcher on the bottom edit field passes the current text and an
 * offset of keyboard height plus field height to TopicPopWindowManager. The listener is added in
 * onViewCreated through init and removed in onDestroyView.
 */
package com.welvevik.train.im.topics;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean;
import com.welvevik.train.fragment.BaseFragment;
import com.welvevik.util.Log;

import unnamed.LayoutIds5;
import unnamed.ViewIds6;

@Deprecated
public class TopicListPage extends BaseFragment {
    private static final String TAG = "TopicListPage";
    /**
     * Stays 0 until the first global layout pass has measured the keyboard.
     */
    private int mKeyboardHeight = 0;
    private EditText mEditText;
    private ViewGroup mContentView;
    private TopicPopWindowManager mTopicPopManager;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

    private void init(@NonNull View v) {
        mEditText = v.findViewById(ViewIds6.id_bottom_et);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The offset puts the suggestions above both the keyboard and the input field;
                // e.g. an 800px keyboard and a 120px field give 920.
                mTopicPopManager.requestListAndDisplay(s.toString(), mEditText, mKeyboardHeight + mEditText.getHeight());
            }
        });
        // The listener is attached to the activity's content view, which outlives this fragment's
        // view, hence the removal in onDestroyView.
        mContentView = getActivity().findViewById(android.R.id.content);
        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                mContentView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                int contentViewHeight = mContentView.getHeight();
                // The keyboard height is the part of the content view not inside the visible
                // frame; e.g. content 2000 tall and frame top 0, bottom 1200 give 2000 - 1200 =
                // 800.
                int keyboardHeight = contentViewHeight - displayHeight;
                TopicListPage.this.mKeyboardHeight = keyboardHeight;
                Log.i(TAG, "displayHeight is " + displayHeight);
                Log.i(TAG, "contentViewHeight is " + contentViewHeight);
                Log.i(TAG, "keyboardHeight is " + keyboardHeight);
            }
        };
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        // Created at the end of init, but the text watcher only reads it once the user types,
        // after init has returned.
        mTopicPopManager = new TopicPopWindowManager(getActivity());
    }

    @Override
    public TitleBarBean getTitleStruct() {
        return super.getTitleStruct();
    }

    @Override
    public void onBackground() {
        super.onBackground();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_aa_page_topic_list, container, false);
    }

    @Override
    public void onForeground() {
        super.onForeground();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Override
    public void onDestroyView() {
        // Removes the listener before super so that, after the fragment's view is gone, the
        // content view no longer calls back into this page.
        if (mContentView != null && mLayoutListener != null) {
            mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
            mLayoutListener = null;
        }
        super.onDestroyView();
    }


}
