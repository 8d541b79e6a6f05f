/*
 * Full-screen, focusable PopupWindow that hosts an inflated PhotoTextEdit and relays content,
 * colour and the dismiss callback to it. The constructor inflates the layout and gives the edit
 * view a reference back to this window so its buttons can close it, then sets size, input mode and
 * touch behaviour. showEditorAt shows the window at the top-left of the anchor's window,
 * optionally clears the text, and raises the soft keyboard.
 */
package com.alrivia.sdk.photoedit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ellevik.stockscreener.R;

public class PhotoTextPopup extends PopupWindow {
    public PhotoTextEdit editView;
    public Context context;

    public PhotoTextPopup(Context context) {
        super(context);
        initView(context);
        configureWindow();
    }

    public final void initView(Context context) {
        this.context = context;
        editView = (PhotoTextEdit) LayoutInflater.from(context).inflate(R.layout.layout_photo_edit_text, null);
        editView.setPopWindow(this);
        setContentView(editView);
    }

    /**
     * MATCH_PARENT in both directions covers the screen, and ADJUST_RESIZE shrinks the content
     * when the keyboard opens.
     */
    public final void configureWindow() {
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.PopupNoAnimation);
    }

    public String getContent() {
        return editView.getContent();
    }

    public int getColor(){
        return editView.getColor();
    }

    public void setContent(String content, int color) {
        editView.setContent(content, color);
    }

    public void showEditor(View anchor) {
        showEditorAt(anchor, true);
    }

    /**
     * Returns without showing when the host Activity is finishing, so no window is attached to an
     * activity that is closing. reset=true clears earlier text before the keyboard opens.
     */
    public void showEditorAt(View anchor, boolean reset) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        int gravity = Gravity.LEFT | Gravity.TOP;
        showAtLocation(anchor, gravity, 0, 0);
        if (editView != null) {
            if (reset) {
                editView.resetContent();
            }
            editView.showOrHideSystemInput(true);
        }
    }

    public void setDismissCallback(PhotoTextEdit.DismissCallback dismissCallback) {
        editView.setDismissCallback(dismissCallback);
    }

}
