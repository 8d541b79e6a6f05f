// Stand-in for the sj.tgkeyboard emoticon keyboard's AutoHeightLayout, written from the project's callers.
// A vertical layout that watches the window for the soft keyboard: when it comes up (the window's
// visible frame shrinks by more than 100dp) OnSoftPop(height) runs, and onSoftKeyboardHeightChanged
// when its height changes; when it goes down OnSoftClose runs.
package sj.tgkeyboard.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public abstract class AutoHeightLayout extends LinearLayout {
    private final int minKeyboardHeight;
    private boolean softKeyboardPop;
    private int softKeyboardHeight;
    private final ViewTreeObserver.OnGlobalLayoutListener watcher = this::checkSoftKeyboard;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        minKeyboardHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(watcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
        super.onDetachedFromWindow();
    }

    private void checkSoftKeyboard() {
        Rect frame = new Rect();
        getWindowVisibleDisplayFrame(frame);
        int height = getRootView().getHeight() - frame.bottom;
        if (height > minKeyboardHeight) {
            if (height != softKeyboardHeight) {
                softKeyboardHeight = height;
                onSoftKeyboardHeightChanged(height);
            }
            if (!softKeyboardPop) {
                softKeyboardPop = true;
                OnSoftPop(height);
            }
        } else if (softKeyboardPop) {
            softKeyboardPop = false;
            OnSoftClose();
        }
    }

    public boolean isSoftKeyboardPop() {
        return softKeyboardPop;
    }

    public abstract void onSoftKeyboardHeightChanged(int height);

    public void OnSoftPop(int height) {
    }

    public void OnSoftClose() {
    }
}
