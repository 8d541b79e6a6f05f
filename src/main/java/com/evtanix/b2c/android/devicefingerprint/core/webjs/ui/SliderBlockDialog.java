/*
 * Shows a dialog that the user cannot cancel, with a transparent background and a slider view
 * supplied by the caller. It relays success or failure results from HXSVOperationStatistics to an
 * OnSliderVerifyListener, passing itself along. The constructor registers a result callback at
 * once. Detaching calls removeHXSVResultListener and raises a flag, and the next attach registers
 * again only when that flag is set. Callers use setContent to place the view and size the window,
 * and setSliderVerifyListener to receive results.
 */
package com.evtanix.b2c.android.devicefingerprint.core.webjs.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evtanix.b2c.android.devicefingerprint.core.webjs.HXSVOperationStatistics;
import com.evtanix.b2c.android.devicefingerprint.core.webjs.OnSliderVerifyListener;

import unnamed.Styles;
import unnamed.Dimens;

public class SliderBlockDialog extends Dialog {

    /**
     * Null until setSliderVerifyListener is called, so results that arrive earlier are dropped by
     * the null checks in the callback.
     */
    private OnSliderVerifyListener listener;

    /**
     * True from a detach until the next attach. It starts false because the constructor has
     * already registered, so the first attach does not add a second callback.
     */
    private boolean hxsvListenerRemoved;

    public SliderBlockDialog(Context context) {
        this(context, Styles.RiskControlTipDialog);
    }

    public SliderBlockDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog();
        setHXSVListener();
    }

    private void initDialog() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private void setHXSVListener() {
        HXSVOperationStatistics.addHXSVResultListener(new HXSVOperationStatistics.HXSVResultListener() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onSuccess(SliderBlockDialog.this);
                }
            }

            @Override
            public void onFailed() {
                if (listener != null) {
                    listener.onFailed(SliderBlockDialog.this);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (hxsvListenerRemoved) {
            hxsvListenerRemoved = false;
            setHXSVListener();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        HXSVOperationStatistics.removeHXSVResultListener();
        hxsvListenerRemoved = true;
    }

    public void setContent(View view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view is set to MATCH_PARENT, so its size follows the window width fixed below rather
        // than its own measurement.
        setContentView(view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is the pixel size of Dimens.dp_280 plus that of Dimens.dp_4, read from the dialog
        // context's resources. Height wraps the content.
        layoutParams.width = getContext().getResources().getDimensionPixelSize(Dimens.dp_280) + getContext().getResources().getDimensionPixelSize(Dimens.dp_4);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    public void setSliderVerifyListener(OnSliderVerifyListener listener) {
        this.listener = listener;
    }
}
