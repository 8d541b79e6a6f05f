/*
 * Collects the views of the inspected screen and feeds them to an AutoTestDialog, acting as that
 * dialog's filter callback. traverse walks a view tree depth-first into allViews. It skips, along
 * with their whole subtrees, views whose class is in UETool's filter set, views that are not
 * visible or are fully transparent, and views tagged with the disable string. On attach the dialog
 * is created once and shown with allViews; on detach it is dismissed and both lists are cleared.
 * When the dialog's second switch turns on, the subtree under the LinearLayout named page_content
 * is collected once into filteredViews and shown instead.
 */
package me.ele.uetool;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceNames;
import unnamed.StringResources;
import unnamed.ViewFilterCallback;

public class AutoTestLayout extends CollectViewsLayout implements ViewFilterCallback {

    /**
     * Filled in pre-order, so a parent comes before its children, which is the order in which the
     * dialog numbers its rows.
     */
    public List<View> allViews = new ArrayList<>();
    /**
     * Empty until the page filter is first turned on; cleared on detach so the next use collects
     * again.
     */
    public List<View> filteredViews = new ArrayList<>();
    public AutoTestDialog dialog;

    public AutoTestLayout(Context context) {
        super(context);
    }

    public AutoTestLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTestLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void traverse(View view) {
        if (UETool.getInstance().getFilterClasses().contains(view.getClass().getName())) {
            return;
        }

        // Alpha of exactly 0, or a visibility other than VISIBLE, excludes the view. Because the
        // return comes before the child loop, its children are excluded too.
        if (view.getAlpha() == 0 || view.getVisibility() != View.VISIBLE) {
            return;
        }

        String disable = getResources().getString(StringResources.uet_disable);
        // The tag is compared with equals, so only a tag that is an equal String matches.
        if (disable.equals(view.getTag())) {
            return;
        }

        allViews.add(view);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                traverse(childView);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the first attach builds and shows the dialog; later attaches just register this
        // layout as the listener again.
        if (dialog == null) {
            dialog = new AutoTestDialog(getContext());
            dialog.showViews(allViews);
        }
        dialog.setListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dialog != null) {
            dialog.dismiss();
        }
        allViews.clear();
        filteredViews.clear();
        dialog.setListener(null);
    }

    @Override
    public void filterHexinView(boolean isFilter) {
        if (isFilter) {
            // An empty filteredViews means nothing is cached yet, so collection runs. If no
            // page_content is found, the list stays empty, the dialog shows no rows, and the next
            // toggle tries again.
            if (filteredViews.size() == 0) {
                View pageContentLayout = findPageContent();
                if (pageContentLayout != null) {
                    collectFilteredViews(pageContentLayout);
                }
            }
            dialog.updateViews(filteredViews);
        } else {
            dialog.updateViews(allViews);
        }
    }

    public final View findPageContent() {
        // Returns the first match in traversal order, so if page_content layouts are nested, the
        // outermost one wins.
        if (allViews != null && allViews.size() > 0) {
            for (View view : allViews) {
                if (view instanceof LinearLayout) {
                    String name = ResourceNames.getResName(view.getId());
                    if (TextUtils.equals(name, "page_content")) {
                        return view;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the same skip rules as traverse, and the starting view is included itself.
     */
    public final void collectFilteredViews(View view) {
        if (UETool.getInstance().getFilterClasses().contains(view.getClass().getName())) {
            return;
        }

        if (view.getAlpha() == 0 || view.getVisibility() != View.VISIBLE) {
            return;
        }

        //过滤调对调试显示无意义的view（tag为disable）
        String disable = getResources().getString(StringResources.uet_disable);
        if (disable.equals(view.getTag())) {
            return;
        }

        filteredViews.add(view);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                collectFilteredViews(childView);
            }
        }
    }
}
