/*
 * Shows an in-app push message as a centered, full-width dialog without a title bar, with close
 * and open buttons, and sends tracking events for show, close and read. The constructor sets up
 * the window and inflates the views; setDialogContent then fills the text and stores the push
 * protocol along with the pushType and pushTime parsed from it. A tap on the open button marks the
 * message read through LhCommonManager, turns the protocol into an action via PushMessageFactory
 * and runs it through MiddlewareProxy. Either button dismisses the dialog.
 */
package com.alrivia.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.common.utils.LhCommonManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CbasTracker;
import unnamed.FcmPushEntity;
import unnamed.LogUtil2;
import unnamed.PushMessageFactory;

public class DialogInnerMessage extends Dialog implements View.OnClickListener {

    public static final String TAG = "InnerMessageDialog";
    private TextView titleTv;
    private TextView contentTv;
    private TextView disagreeTv;
    private TextView agreeTv;

    private String protocol;
    private String pushId;
    private String pushType;
    private long pushTime;

    public DialogInnerMessage(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // requestWindowFeature has to come before setContentView, which is why initDialog runs
        // only after the window setup.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            lp.dimAmount = 0.5f;
            getWindow().setAttributes(lp);
        }
        // Outside touches do not dismiss the dialog; the back key still cancels it, as it does for
        // any Dialog by default.
        setCanceledOnTouchOutside(false);

        initDialog();
    }

    private void initDialog() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.alrivia_inner_app_push_view, null, false);
        titleTv = rootView.findViewById(R.id.inner_app_push_title);
        contentTv = rootView.findViewById(R.id.inner_app_push_content);
        disagreeTv = rootView.findViewById(R.id.inner_app_push_cancel_text);
        agreeTv = rootView.findViewById(R.id.inner_app_push_ok_text);
        disagreeTv.setOnClickListener(this);
        agreeTv.setOnClickListener(this);
        setContentView(rootView);
    }

    @Override
    public void onClick(View v) {
        if (v == disagreeTv) {
            LogUtil2.debug(TAG, "unknown_page.dialog.push.close." + pushId);
            CbasTracker.trackWithFlag("unknown_page.dialog.push.close." + pushId, false);
            dismiss();
        }

        if (v == agreeTv) {
            // Uses pushType and pushTime from the last setDialogContent call. If that was never
            // called, they are null and 0; if the last protocol failed to parse, they keep the
            // values from an earlier call.
            LhCommonManager.getInstance().readMessage(pushType, pushTime);
            LogUtil2.debug(TAG, "unknown_page.dialog.push.read." + pushId);
            CbasTracker.trackWithFlag("unknown_page.dialog.push.read." + pushId, false);
            // Nothing runs when the factory returns no entity or the entity builds no action, but
            // the dialog still closes.
            FcmPushEntity entity = PushMessageFactory.create("", "", protocol);
            if (entity != null && entity.buildAction() != null) {
                MiddlewareProxy.executorAction(entity.buildAction());
            }
            dismiss();
        }
    }


    public void setDialogContent(String title, String msg, String protocol, String pushId) {
        // An empty protocol leaves the shown text and the stored fields untouched and logs no show
        // event.
        if (TextUtils.isEmpty(protocol)) {
            return;
        }
        // The title argument is used only in the log line; the shown title is always the app name.
        titleTv.setText(com.alrivia.business.R.string.app_name);
        if (!TextUtils.isEmpty(msg)) {
            contentTv.setText(msg);
        }
        this.protocol = protocol;
        this.pushId = pushId;
        try {
            JSONObject jsonObject = new JSONObject(protocol);
            pushType = jsonObject.optString("pushType");
            // optString gives an empty string and optLong gives 0 for a missing key. On a parse
            // error, both fields keep their earlier values.
            pushTime = jsonObject.optLong("pushTime");
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        LogUtil2.debug(TAG, "unknown_page.dialog.push.show." + pushId + " title:" + title);
        CbasTracker.trackWithFlag("unknown_page.dialog.push.show." + pushId, false);
    }

}
