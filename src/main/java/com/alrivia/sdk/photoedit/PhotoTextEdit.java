/*
 * Content view of the text-entry popup: an EditText limited to maxLength characters, a running
 * count label, a colour palette, and cancel and ok buttons. initViews wires these after inflation,
 * so getContent, setContent, setMaxLen and showOrHideSystemInput need an inflated view. Palette
 * picks update both the color field and the text colour. Ok or cancel first dismisses the owning
 * PopupWindow, then reports the choice through DismissCallback.
 */
package com.alrivia.sdk.photoedit;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellevik.stockscreener.R;

public class PhotoTextEdit extends LinearLayout implements View.OnClickListener, ColorPaletteContainer.ColorSelectionListener {
    public EditText inputField;
    /**
     * Set only in setSelectedColor, and only after inputField exists; getColor returns it.
     */
    public int color;
    /**
     * Used by both the length filter and the count label; defaults to 10.
     */
    public int maxLength = 10;
    public static final int MAX_WENCAI_LENGTH = 20;
    public TextView countView;
    public DismissCallback dismissCallback;
    public PopupWindow popWindow;
    public ColorPaletteContainer colorPalette;


    public PhotoTextEdit(Context context) {
        super(context);
    }

    public PhotoTextEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoTextEdit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public String getContent() {
        return inputField.getText().toString();
    }

    public void setContent(String content, int color) {
        inputField.setTextColor(color);
        inputField.setText(content);
        colorPalette.setSelectedViewByColor(color);
    }

    public int getColor() {
        return color;
    }

    /**
     * Clearing the text fires the watcher, which resets the count label to 0.
     */
    public void resetContent() {
        inputField.setText("");
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public final void dismissEditor(boolean ok) {
        if (dismissCallback != null) {
            dismissCallback.dismiss(ok);
        }
    }

    public final void dismissPopWindow() {
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }

    public void setPopWindow(PopupWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * setTextCount(0) can run before inputField is found because it only uses countView. The
     * palette starts at selection 3.
     */
    public final void initViews() {
        View cancelText = findViewById(R.id.photo_edit_cancel);
        cancelText.setOnClickListener(this);
        View okText = findViewById(R.id.photo_edit_ok);
        okText.setOnClickListener(this);
        countView = (TextView) findViewById(R.id.photo_edit_text_count);
        setTextCount(0);
        inputField = (EditText) findViewById(R.id.photo_edit_text_et);
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int color = getResources().getColor(com.alrivia.business.R.color.photo_edit_share_textcolor);
                // The filter blocks longer input, so an exact match means the limit is reached;
                // for example 10 of 10 turns the count red.
                if (s.length() == maxLength) {
                    color = getResources().getColor(com.alrivia.business.R.color.toast_screen_shot_palette_red);
                }
                countView.setTextColor(color);
                setTextCount(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        inputField.setFocusable(true);
        inputField.setFocusableInTouchMode(true);
        inputField.requestFocus();
        colorPalette = (ColorPaletteContainer) findViewById(R.id.photo_edit_tools_color_palette);
        colorPalette.setColorChangeListener(this);
        colorPalette.setSelectedColor(3);
    }

    /**
     * Showing both toggles the keyboard and requests it for inputField; hiding uses the field's
     * window token.
     */
    public void showOrHideSystemInput(boolean isShow) {
        InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            im.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            im.showSoftInput(inputField, InputMethodManager.SHOW_FORCED);
        } else {
            im.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
        }
    }

    /**
     * Replaces the length filter and refreshes the count label so it shows the new maximum.
     */
    public void setMaxLen(int max) {
        maxLength = max;
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (inputField.getText() != null) {
            if (inputField.getText().toString() != null) {
                setTextCount(inputField.getText().toString().length());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.photo_edit_cancel) {
            dismissPopWindow();
            dismissEditor(false);
        } else if (id == R.id.photo_edit_ok) {
            dismissPopWindow();
            dismissEditor(true);
        }
    }

    /**
     * The format string receives the current length, then the maximum, for example (4, 10).
     */
    private void setTextCount(int length) {
        String infoText = getResources().getString(R.string.photo_edit_text_count);
        infoText = String.format(infoText, length, maxLength);
        countView.setText(infoText);
    }

    @Override
    public void setSelectedColor(int color) {
        if (inputField != null) {
            this.color = color;
            inputField.setTextColor(color);
        }
    }


    public interface DismissCallback {
        void dismiss(boolean confirm);
    }
}
