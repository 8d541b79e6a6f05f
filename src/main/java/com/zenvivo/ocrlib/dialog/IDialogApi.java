package com.zenvivo.ocrlib.dialog;

import android.content.Context;
import android.view.View;

import unnamed.Pausable;
import unnamed.StockClickListener;

/**
 * The dialogs the scan page asks of its host, looked up by the router key (ScanFragment): the
 * show-once and forced guide, the "more" menu (pause opens the introduction, resume the feedback),
 * the choice between K-line and stock results, and closing what is open.
 */
public interface IDialogApi {
    void showGuideDialog(Context context, boolean dayTheme);

    void forceGuideDialog(Context context, boolean dayTheme);

    void showMoreDialog(Context context, boolean dayTheme, View v, Pausable listener);

    void showChooseDialog(Context context, boolean dayTheme, StockClickListener listener);

    void dismissChooseDialog();

    void dismiss();
}
