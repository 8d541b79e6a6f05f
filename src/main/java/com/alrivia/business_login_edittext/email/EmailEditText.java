/*
 * An email input field that shows a drop-down of suggestions whenever its drawable is made
 * visible, and closes the drop-down when the drawable is hidden. Each call checks the current text
 * against a fixed string-array resource, and the result decides whether the popup is shown or
 * dismissed. Picking a suggestion replaces the whole text with it and closes the popup.
 */
package com.alrivia.business_login_edittext.email;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import com.alrivia.business_login_edittext.EditListPopupWindow;
import com.alrivia.business_login_edittext.EditTextCommon;

import java.util.Arrays;

import unnamed.DensityUtils4;
import unnamed.StockResourceIds;

/**
 * desc   : 邮箱输入控件
 */
public class EmailEditText extends EditTextCommon {

    public EmailEditText(Context context) {
        this(context, null);
    }

    public EmailEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    @SuppressLint("ClickableViewAccessibility")
    public EmailEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditListPopupWindow popupWindow;

    /**
     * 展示建议列表
     */
    public final void showSuggestions(Editable editable) {
        String currentInput = editable == null ? "" : editable.toString();

        // The popup is built once, on the first call, and its click listener is bound then. Later
        // calls reuse the same instance.
        if (popupWindow == null) {
            popupWindow = new EditListPopupWindow(getContext());
            popupWindow.setItemClickListener((i, s) -> applySuggestion(i, s));
        }

        // The boolean returned here alone decides whether the popup is shown or dismissed. Null
        // input is first turned into an empty string.
        boolean isItemVisible = popupWindow.filterItems(currentInput,
                Arrays.asList(getResources().getStringArray(StockResourceIds.email_edit_text_list)));

        if (isItemVisible) {
            // Without this guard, every new keystroke would call showAsDropDown again on a popup
            // that is already open.
            if (!popupWindow.isShowing()) {
                popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                // The negative 8dp y-offset lifts the popup so it overlaps the bottom edge of this
                // field.
                popupWindow.showAsDropDown(
                        this,
                        0,
                        -DensityUtils4.Companion.dpToPxInt(getContext(), 8.0F)
                );
            }
        } else {
            dismissPopup();
        }
    }

    /**
     * 建议选中
     */
    private void applySuggestion(int position, String suggestion) {
        setText(suggestion);
        // Moves the caret to the end of the inserted suggestion, so typing continues after it.
        setSelection(suggestion.length());

        popupWindow.dismiss();
    }

    /**
     * 关闭建议列表
     */
    public final void dismissPopup() {
        PopupWindow popup = this.popupWindow;
        if (popup != null && popup.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    @Override
    public void setDrawableVisible(boolean visible) {
        // Suggestions follow the drawable's visibility. The popup is updated before the parent
        // handles the drawable change.
        if (visible) {
            showSuggestions(getText());
        } else {
            dismissPopup();
        }
        super.setDrawableVisible(visible);
    }

}
