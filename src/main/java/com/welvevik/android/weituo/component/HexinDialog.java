package com.welvevik.android.weituo.component;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's plain dialog, shown with one of its dialog themes; callers set its content view.
 */
public class HexinDialog extends Dialog {

    public HexinDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
