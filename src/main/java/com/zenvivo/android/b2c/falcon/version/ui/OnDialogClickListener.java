/*
 * Callback with one method for a dialog's OK button and one for its Cancel button.
 */
package com.zenvivo.android.b2c.falcon.version.ui;

public interface OnDialogClickListener {

    void onOkBtnClicked();

    void onCancelBtnClicked();
}
