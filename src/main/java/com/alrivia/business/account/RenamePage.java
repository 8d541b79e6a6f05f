/*
 * Lets the user edit their nickname. On inflate, the text field is filled with the nickname from
 * the user model, and a clear button shows only while the field has text. The title bar's
 * right-hand "done" view sends any non-empty text through SimRequestManager. A keyboard focus
 * manager is built on every onForeground, gets each touch the page dispatches and is dismissed in
 * onRemove.
 */
package com.alrivia.business.account;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alrivia.business.common.managers.SimRequestManager;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.ellevik.stockscreener.R;

import unnamed.ToastUtils2;
import unnamed.KeyboardFocusManager;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;

public class RenamePage extends BaseLinearComponentContainer {

    private ImageView deleteImg;
    private EditText renameEt;
    /**
     * Stays true until the first onForeground, so the field takes focus automatically only once
     * per page instance.
     */
    private boolean isFirstEnter = true;
    /**
     * Null until onForeground runs, which is why dispatchTouchEvent and onRemove check it first.
     */
    private KeyboardFocusManager keyboard;

    public RenamePage(Context context) {
        super(context);
    }

    public RenamePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RenamePage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The watcher is added before setText, so filling in the stored nickname fires
     * afterTextChanged and the clear button's initial visibility matches the text.
     */
    private void initView() {
        renameEt = findViewById(R.id.rename_et);
        deleteImg = findViewById(R.id.delete_img);

        deleteImg.setOnClickListener(view -> {
            renameEt.setText("");
            renameEt.requestFocus();
        });

        String nickname = GalvoTroManager.getInstance().getUserModel().getNickName();
        renameEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                deleteImg.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });

        renameEt.setText(nickname);
        if (!TextUtils.isEmpty(nickname)) {
            // Moves the caret to the end, so "Ann" gives selection 3. It is skipped when the
            // nickname is null or empty, because length() on null would throw.
            renameEt.setSelection(nickname.length());
        }
    }

    /**
     * Builds a new view on every call. The check only rejects zero-length text, so a name made
     * only of spaces is still sent.
     */
    private View setRightTitle() {
        LinearLayout rightView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_title_done, null, false);
        rightView.setOnClickListener(view -> {
            if (TextUtils.isEmpty(renameEt.getText().toString())) {
                ToastUtils2.show(getContext().getResources().getString(R.string.rename_blank));
                return;
            }
            SimRequestManager.setUserNickname(getContext(), renameEt.getText().toString());
        });
        return rightView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (null != keyboard) {
            keyboard.handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public TitleStruct getTitleStruct() {
        TitleStruct struct = new TitleStruct();
        struct.setLeftVisible(true);
        struct.setMiddleVisible(true);
        struct.setRightVisible(true);
        struct.setRightView(setRightTitle());
        struct.setMiddleText(getResources().getString(R.string.rename));
        return struct;
    }

    @Override
    public void onForeground() {
        super.onForeground();
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_gray_F8F8F8));
        // Rebuilt on every return to the foreground, replacing the previous manager.
        keyboard = KeyboardFocusManager.Builder.setContext(getContext()).addFocusItemWithType(renameEt, 15).build();
        if (isFirstEnter) {
            renameEt.requestFocus();
            isFirstEnter = false;
        }
    }

    @Override
    public void onPageFinishInflate() {
        super.onPageFinishInflate();
        initView();
    }

    @Override
    public void onRemove() {
        super.onRemove();
        if (null != keyboard) {
            keyboard.dismiss();
        }
    }
}
