/*
 * Shows a nickname text field with a clear button and a confirm button. A text watcher enables
 * confirm only while the trimmed input is non-empty. One onClick sends both buttons by view id to
 * clearInput or onConfirm. initListeners attaches to the views that initViews looks up, so it
 * depends on those fields being set first.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.mvp.base.AlertPresenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseLightActivity;
import com.ellevik.stockscreener.view.CustomTitleBar;

public class NickNameEditorActivity extends BaseLightActivity implements View.OnClickListener {

    public CustomTitleBar titleBar;
    public EditText nickNameInput;
    public ImageView clearButton;
    public Button confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname_editor;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setBgColor(R.color.white_for_both);
        titleBar.setPageTitleText(R.string.common_nickname);
        titleBar.setPageTitleTextColor(R.color.text_main_color_for_light);
        nickNameInput = findViewById(R.id.input_et);
        clearButton = findViewById(R.id.clear_btn);
        confirmButton = findViewById(R.id.confirm_btn);
    }

    @Override
    public void initListeners() {
        nickNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming keeps input made only of spaces from enabling the button, for example "
                // " becomes "".
                String inputText = s.toString().trim();
                boolean needEnabled = !inputText.isEmpty();
                // Until the first text change, the button keeps whatever enabled state the layout
                // gives it.
                confirmButton.setEnabled(needEnabled);
            }
        });
        clearButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                onConfirm();
                break;
            case R.id.clear_btn:
                clearInput();
                break;
            // Any other view wired to this listener falls to the default branch and is ignored.
            default:
                break;
        }
    }

    public final void clearInput() {
        // Setting empty text also fires the watcher above, which disables the confirm button.
        nickNameInput.setText("");
    }

    public final void onConfirm() {
    }
}
