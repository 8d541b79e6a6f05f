/*
 * Text input that shows a clear icon in its end compound-drawable slot while focused and
 * non-empty, and clears the text when that icon area is tapped. The constructor installs the view
 * itself as touch and focus listener, along with a TextChangeWatcher and an EditorActionHandler.
 * Together these keep the icon's visibility in step with focus and text, and forward focus, text
 * and IME done events to the optional EditListener. setOnTouchListener is overridden to store the
 * caller's listener, which onTouch consults only for touches outside the icon area.
 */
package com.alrivia.business_login_edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.landevex.skinshapewidget.view.ShapeEditText;

import java.util.Objects;

import unnamed.DimenRes4;
import unnamed.DrawableIds3;
import unnamed.EditListener;
import unnamed.SkinResourceHelper;
import unnamed.ViewUtils3;

/**
 * 公共的edittext控件
 */

public class EditTextCommon extends ShapeEditText implements View.OnTouchListener, View.OnFocusChangeListener {

    /**
     * Its visibility flag also records whether the icon is shown, which onTouch checks before
     * treating a touch as a clear tap.
     */
    public final Drawable clearDrawable;
    public EditListener editTextListener;
    public TextChangeWatcher editTextWatcher = new TextChangeWatcher();
    public OnTouchListener touchListener;

    public EditTextCommon(Context context) {
        this(context, null);
    }

    public EditTextCommon(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    @SuppressLint("ClickableViewAccessibility")
    public EditTextCommon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable drawable = ContextCompat.getDrawable(context, DrawableIds3.edit_clear);
        clearDrawable = DrawableCompat.wrap(Objects.requireNonNull(drawable));
        // Bounds are set by hand because setCompoundDrawablesRelative draws with the drawable's
        // existing bounds. The same DimenRes4.dp_16 size is used as the touch zone width in
        // onTouch.
        clearDrawable.setBounds(0, 0, getResources().getDimensionPixelOffset(DimenRes4.dp_16)
                , getResources().getDimensionPixelOffset(DimenRes4.dp_16));
        // A new drawable reports itself visible, so this call gets past the early return in
        // setDrawableVisible and leaves the end slot empty at start.
        setDrawableVisible(false);
        // super is used because this class's setOnTouchListener only stores the listener; calling
        // it here would never register onTouch.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        super.addTextChangedListener(editTextWatcher);
        super.setOnEditorActionListener(new EditorActionHandler());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //只要处理了事件就让文本框处于可用状态
        if (!isEnabled()) {
            // Any touch re-enables a disabled field, so setEnabled(false) lasts only until the
            // next touch reaches it.
            setEnabled(true);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Meant to be fed events from a parent. It hides the keyboard on ACTION_DOWN only when view is
     * this field and the touch lies outside it.
     */
    public void parentDispatchTouchEvent(MotionEvent ev, View view) {
        //点击了非该控件的view时，如果有软键盘弹出，则收起软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (view == this && ViewUtils3.isTouchOutside(ev, this)) {
                ViewUtils3.hideKeyboard(getWindowToken(), getContext());
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        try {
            // setTextCursorDrawable exists only from API 29, so older platforms throw
            // NoSuchMethodError; catching it lets inflation complete.
            setTextCursorDrawable(SkinResourceHelper.getSkinDrawable(getContext(),
                    DrawableIds3.edit_text_cursor_bg));
        } catch (java.lang.NoSuchMethodError e) {
            //不支持皮肤处理(低版本)
            e.printStackTrace();
        }

    }

    /**
     * 展示键盘
     */
    public void showKeyBoard() {
        // showSoftInput acts only on a focused view, so focus is requested first.
        requestFocus();
        setFocusable(true);
        setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(EditTextCommon.this, 0);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int x = (int) event.getX();
        boolean isInnerWidth;
        int layoutDirection = getLayoutDirection();
        // Hit zone: in LTR, x must lie strictly between width - offset - paddingEnd and width -
        // paddingEnd. With width 300, paddingEnd 20 and an offset of 48 px, that is 232 < x < 280.
        // In RTL the zone mirrors to paddingStart < x < paddingStart + offset.
        int offset = getResources().getDimensionPixelOffset(DimenRes4.dp_16);
        if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            //处理右侧逻辑
            isInnerWidth = x > (getWidth() - offset - getPaddingEnd())
                    && x < (getWidth() - getPaddingEnd());
        } else if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            //处理左侧逻辑
            isInnerWidth = x > getPaddingStart() && x < (getPaddingStart() + offset);
        } else {
            isInnerWidth = false;
        }
        // Every action inside the visible icon's zone is consumed, so the EditText never sees it
        // and the external listener is skipped. Text is cleared only on ACTION_UP, and that
        // setText("") hides the icon again through the watcher.
        if (clearDrawable.isVisible() && isInnerWidth) {
            //多这么一判断,防止空白区域都拦截事件
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
            }
            return true;
        }
        // Outside the zone the stored listener decides; returning false lets the EditText process
        // the touch normally.
        return touchListener != null && touchListener.onTouch(v, event);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The icon shows only while the field is focused with text; losing focus always hides it
        // before the EditListener is told.
        if (hasFocus && getText() != null) {
            setDrawableVisible(getText().length() > 0);
        } else {
            setDrawableVisible(false);
        }
        if (editTextListener != null) {
            editTextListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * @param visible 是否显示删除图片控件
     */
    public void setDrawableVisible(boolean visible) {
        // The early return skips relaying out compound drawables when nothing changes. Only the
        // end slot is replaced; start, top and bottom drawables are kept.
        if (clearDrawable.isVisible() == visible) {
            return;
        }
        clearDrawable.setVisible(visible, false);
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }


    @Override
    public void setOnTouchListener(@Nullable OnTouchListener l) {
        // Stores the listener instead of registering it, so it runs only from onTouch and only for
        // touches the clear icon does not take.
        this.touchListener = l;
    }

    public TextChangeWatcher getEditTextWatchListener() {
        return editTextWatcher;
    }

    public void setEditTextListener(@Nullable EditListener editTextListener) {
        this.editTextListener = editTextListener;
    }


    /**
     * 输入文字变化回调
     */
    public class TextChangeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text set while the field is unfocused leaves the icon hidden; it appears on the next
            // focus gain if text remains.
            if (isFocused()) {
                setDrawableVisible(s.length() > 0);
            }
            if (editTextListener != null) {
                editTextListener.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editTextListener != null) {
                editTextListener.afterTextChanged(s);
            }
        }

        /**
         * Lets callers refresh the icon from a given string, using the same focus rule as
         * onTextChanged.
         */
        public void updateClearIcon(String s) {
            if (isFocused()) {
                setDrawableVisible(s.length() > 0);
            }
        }

    }


    /**
     * 点击软件盘完成按钮监听
     */
    public class EditorActionHandler implements OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // IME done is always reported as handled, so the platform's default done handling is
            // skipped. The keyboard is hidden and the text (empty if null) reported only when an
            // EditListener is set.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (editTextListener != null) {
                    //点击完成按钮后，隐藏键盘
                    ViewUtils3.hideKeyboard(EditTextCommon.this.getWindowToken(), EditTextCommon.this.getContext());
                    editTextListener.onEditorActionFinish(getText() == null ? "" : getText().toString());
                }
                return true;
            }
            return false;
        }
    }
}
