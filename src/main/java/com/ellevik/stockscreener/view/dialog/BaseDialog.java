/*
 * Base for the app's fragment dialogs: subclasses supply the theme, layout, cancelability, view
 * setup, fragment manager and tag, and this class applies them across the fragment lifecycle.
 * onCreate sets the no-title style with the subclass theme, and onCreateView applies
 * cancelability, inflates the layout and hands the view to initViews before returning it. show()
 * and showNowSafely() add the dialog through the subclass's manager; they do nothing when that
 * manager is null and print, rather than rethrow, any exception from the add.
 */
package com.ellevik.stockscreener.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialog extends DialogFragment {
    /**
     * True from an asynchronous show() call until the fragment attaches; onAttach clears it.
     */
    private boolean showPending;

    public abstract int getStyle();

    public abstract int getLayoutId();

    public abstract boolean isDialogCancelable();

    public abstract void initViews(View v);

    public abstract FragmentManager getDialogManager();

    public abstract String getDialogTag();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        showPending = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a style set after the dialog window is created has no effect.
        setStyle(STYLE_NO_TITLE, getStyle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(isDialogCancelable());
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(view);
        return view;
    }

    public void show() {
        FragmentManager fm = getDialogManager();
        if (null == fm) {
            return;
        }
        // If the dialog is already added or its add is still pending, the call does nothing, so
        // repeated calls cannot add it twice.
        if (!isAdded() && !showPending) {
            // show(fm, tag) only commits a transaction, so isAdded stays false until it runs; the
            // flag covers that gap and is reset on failure so a later call can retry.
            try {
                showPending = true;
                show(fm, getDialogTag());
            } catch (Exception e) {
                showPending = false;
                e.printStackTrace();
            }
        }
    }

    public void showNowSafely() {
        FragmentManager fm = getDialogManager();
        if (null == fm) {
            return;
        }
        // showNow runs the transaction at once, so isAdded alone is enough here and no pending
        // flag is set.
        if (!isAdded()) {
            try {
                showNow(fm, getDialogTag());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
