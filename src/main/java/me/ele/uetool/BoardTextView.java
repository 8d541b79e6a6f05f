/*
 * Styles a small translucent label that shows the tool's name, followed by the target activity's
 * class name when there is one, and lets callers place a message above that title.
 */
package me.ele.uetool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ScreenUtils3;
import unnamed.StringResources;

public class BoardTextView extends AppCompatTextView {
    /**
     * Field initialisers run before the constructor body, so title and padding are ready when
     * applyStyle runs from the three-argument constructor, which both shorter constructors reach.
     */
    public String title = getResources().getString(StringResources.uet_name);
    public final int padding = ScreenUtils3.dip2px(3.0F);

    public BoardTextView(Context context) {
        this(context, null);
    }

    public BoardTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle();
    }

    public final void applyStyle() {
        // The alpha byte 0x90 is below 0xFF, so the background is translucent; the text size of 9
        // is in sp.
        setBackgroundColor(0x902395FF);
        setPadding(padding, padding, padding, padding);
        setTextColor(Color.WHITE);
        setTextSize(9);

        Activity activity = UETool.getInstance().getTargetActivity();
        if (activity != null) {
            // Appended once at construction. updateInfo reuses this title, so each call replaces
            // the previous message instead of stacking them.
            title += " / " + activity.getClass().getName();
        }
        setText(title);
    }

    public void updateInfo(String message) {
        setText(message + "\n" + title);
    }
}
