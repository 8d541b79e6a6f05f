// Stand-in for the sj.tgkeyboard emoticon keyboard's FuncLayout, written from the project's callers.
// The panel area under the input bar. It holds function panels by key and shows at most one; while the
// soft keyboard is up it stays open at the keyboard's height with no panel (mCurrentFuncKey == DEF_KEY).
package sj.tgkeyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import sj.tgkeyboard.utils.EmoticonsKeyboardUtils;

public class FuncLayout extends LinearLayout {
    public interface OnFuncChangeListener {
        void onFuncChange(int key);
    }

    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    public final int DEF_KEY = Integer.MIN_VALUE;

    private final SparseArray<View> funcViews = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> keyBoardListeners = new ArrayList<>();
    private OnFuncChangeListener onFuncChangeListener;
    private int mCurrentFuncKey = DEF_KEY;
    private int height;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        height = (int) (250 * context.getResources().getDisplayMetrics().density);
    }

    public void addFuncView(int key, View view) {
        if (view == null || funcViews.get(key) != null) {
            return;
        }
        funcViews.put(key, view);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnFuncChangeListener(OnFuncChangeListener listener) {
        onFuncChangeListener = listener;
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        if (listener != null && !keyBoardListeners.contains(listener)) {
            keyBoardListeners.add(listener);
        }
    }

    public void updateHeight(int height) {
        this.height = height;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    public int getCurrentFuncKey() {
        return mCurrentFuncKey;
    }

    public boolean isOnlyShowSoftKeyboard() {
        return mCurrentFuncKey == DEF_KEY;
    }

    public boolean isFuncPop() {
        return getVisibility() == VISIBLE && mCurrentFuncKey != DEF_KEY;
    }

    public void setVisibility(boolean visible) {
        if (visible) {
            setVisibility(VISIBLE);
            for (OnFuncKeyBoardListener listener : new ArrayList<>(keyBoardListeners)) {
                listener.OnFuncPop(height);
            }
        } else {
            setVisibility(GONE);
            for (OnFuncKeyBoardListener listener : new ArrayList<>(keyBoardListeners)) {
                listener.OnFuncClose();
            }
        }
    }

    public void hideAllFuncView() {
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(GONE);
        }
        mCurrentFuncKey = DEF_KEY;
        setVisibility(false);
    }

    /**
     * Opens the panel of the key; if it is already open, goes back to the soft keyboard instead.
     */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        if (getVisibility() == VISIBLE && mCurrentFuncKey == key) {
            showOnly(DEF_KEY);
            EmoticonsKeyboardUtils.openSoftKeyboard(editText);
            return;
        }
        if (isSoftKeyboardPop) {
            EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
        }
        showOnly(key);
        setVisibility(true);
    }

    private void showOnly(int key) {
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        mCurrentFuncKey = key;
        if (onFuncChangeListener != null) {
            onFuncChangeListener.onFuncChange(key);
        }
    }
}
