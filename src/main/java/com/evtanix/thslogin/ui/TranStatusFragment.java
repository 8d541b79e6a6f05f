package com.evtanix.thslogin.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.evtanix.commonservice.provider.interfaces.IStatusBarService;

import unnamed.StatusBarManager;

/**
 * Base page of the login module under a see-through status bar: a title bar (toolBar, with its
 * title centred in centerTitle) above the layout the subclass names. contentView is the page's
 * whole view. The title bar starts hidden; the navigation button goes back.
 */
public abstract class TranStatusFragment extends Fragment {

    public View contentView;
    public Toolbar toolBar;
    public TextView centerTitle;

    @LayoutRes
    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        toolBar = new Toolbar(inflater.getContext());
        toolBar.setVisibility(View.GONE);
        toolBar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        centerTitle = new TextView(inflater.getContext());
        centerTitle.setTextSize(18);
        centerTitle.setGravity(Gravity.CENTER);
        toolBar.addView(centerTitle, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(toolBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View page = inflater.inflate(getLayoutId(), root, false);
        root.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        contentView = root;
        return contentView;
    }

    /**
     * Applies the status bar style to the hosting activity (nothing before the page is attached).
     */
    public void setStatusBarType(IStatusBarService.StatusBarType type) {
        if (getActivity() != null) {
            StatusBarManager.INSTANCE.updateStatusBar(getActivity(), type);
        }
    }
}
