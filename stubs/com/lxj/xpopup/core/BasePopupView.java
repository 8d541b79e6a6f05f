// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), written from the project's callers.
// show() lays a full-screen layer over the activity's content, dimmed unless the popup's settings say no shadow,
// and inflates getImplLayoutId() into it (onCreate runs once, after the first inflation); a tap outside the content
// or dismiss() takes the layer away, and a touch-through layer leaves touches to the views beneath.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

public class BasePopupView extends FrameLayout {
    /**
     * The popup's settings, as the project's BasePopupWrapView fills them: hasNavBar holds hasShadowBg, created
     * isTouchThrough, targetView the anchor, paddingLeft and paddingTop the offsets, cancelable isCenterHorizontal.
     */
    public unnamed.PopupConfig popupInfo;
    protected View content;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setClickable(true);
    }

    public int getImplLayoutId() {
        return 0;
    }

    public List<String> getInternalFragmentNames() {
        return Collections.emptyList();
    }

    public void onCreate() {
    }

    /** Where the content sits in the layer. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return this;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return this;
        }
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, getContentGravity()));
            }
            created = true;
            onCreate();
        }
        if (popupInfo != null && !popupInfo.hasNavBar) {
            setBackground(null);
        }
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public void dismissWith(Runnable runnable) {
        dismiss();
        if (runnable != null) {
            runnable.run();
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo != null && popupInfo.created) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            if (content == null || !content.getGlobalVisibleRect(rect)
                    || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
