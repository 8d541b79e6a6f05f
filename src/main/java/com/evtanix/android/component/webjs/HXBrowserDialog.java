/*
 * Lets a page show a toast or a dialog with one to three buttons. The JSON payload must hold
 * "type" and "msg". A "toast" shows msg. A "dialog" reads an optional title and a required
 * "buttons" array into mButtonList, and createDialog then picks a prompt, confirm or three-button
 * layout by the button count. Each button dismisses the dialog and reports
 * {"type":"dialog","code":1,"responedCode":its code}. mButtonList is replaced on each dialog
 * request, and the click handlers capture their own ButtonInfo, so an older dialog still reports
 * its own codes.
 */
package com.evtanix.android.component.webjs;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.alrivia.business.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogFactory2;
import unnamed.HexinToast;
import unnamed.LogUtil2;

public class HXBrowserDialog extends PrinterJavaScriptInterface {
    private static final String TITLE = "title";
    private static final String MSG = "msg";
    private static final String TYPE = "type";
    private static final String BUTTONS = "buttons";
    private static final String BUTTON_TEXT = "buttonText";
    private static final String RESPONED_CODE = "responedCode";

    private static final String TYPE_DIALOG = "dialog";
    private static final String TYPE_TOAST = "toast";

    /**
     * Filled by parseAndCreateDialog and read by createDialog right after; its size selects the
     * layout.
     */
    private ArrayList<ButtonInfo> mButtonList;
    private static final String CODE = "code";
    private static final int SUCCESS_CODE = 1;
    private static final int FAIL_CODE = 0;


    /**
     * getString throws when "type" or "msg" is missing, so such payloads are logged and nothing is
     * shown; a missing "buttons" array for a dialog is handled the same way.
     */
    private void dealDialoEvent(WebView view, String message) {
        if (view == null || message == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(message);

            String dialogType = jsonObject.getString(TYPE);
            String msg = jsonObject.getString(MSG);

            if (TYPE_TOAST.equals(dialogType) && msg != null) {
                HexinToast.makeToastWithGravity(view.getContext(), msg, 2000, 1).show();
            } else if (TYPE_DIALOG.equals(dialogType)) {
                String title = jsonObject.optString(TITLE);
                JSONArray buttonListArray = jsonObject.getJSONArray(BUTTONS);
                mButtonList = new ArrayList<ButtonInfo>();
                parseAndCreateDialog(msg, title, buttonListArray, view);
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    private void parseAndCreateDialog(String msg, String title, JSONArray buttonList, WebView view) {
        try {
            int buttonCounts = buttonList.length();

            // In this case the page gets {"type":"dialog","code":0} and no dialog appears.
            if (title == null || msg == null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(TYPE, TYPE_DIALOG);
                jsonObject.put(CODE, FAIL_CODE);
                onActionCallBack(jsonObject);
                return;
            }
            for (int i = 0; i < buttonCounts; i++) {
                JSONObject everyButton = (JSONObject) buttonList.get(i);
                ButtonInfo everyButtonInfo = new ButtonInfo();
                // A button without text gets "", and one without "responedCode" reports 0.
                everyButtonInfo.setText(everyButton.optString(BUTTON_TEXT));
                everyButtonInfo.setCode(everyButton.optInt(RESPONED_CODE));
                mButtonList.add(everyButtonInfo);
            }
            // With zero buttons, or more than three, createDialog matches no branch, so no dialog
            // is shown and the page gets no reply.
            createDialog(title, msg, view);

        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * Unlike the string codes of the other interfaces, "code" here is the number 1. The chosen
     * button's code goes in "responedCode".
     */
    public void actionCallBack(int action) {
        JSONObject callBack = new JSONObject();

        try {
            callBack.put(TYPE, TYPE_DIALOG);
            callBack.put(CODE, SUCCESS_CODE);
            callBack.put(RESPONED_CODE, action);
            onActionCallBack(callBack);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }


    public void createDialog(final String title, String msg, final WebView view) {
        // With one button, its text and code go on the layout's ok_btn, which this method stores
        // in cancelBtn.
        if (mButtonList.size() == 1) {
            final ButtonInfo oneButtonInfo = mButtonList.get(0);
            String buttonText = oneButtonInfo.getText();
            final Dialog alertDialog = DialogFactory2.createPromptDialog(view.getContext(), title, msg, buttonText);
            Button cancelBtn = (Button) alertDialog.findViewById(R.id.ok_btn);

            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }

                    actionCallBack(oneButtonInfo.getCode());
                }
            });

            alertDialog.show();

        } else if (mButtonList.size() == 2) {
            // With two buttons, the first is bound to cancel_btn and the second to ok_btn.
            final ButtonInfo oneButtonInfo = mButtonList.get(0);
            final ButtonInfo twoButtonInfo = mButtonList.get(1);
            String singleButton = oneButtonInfo.getText();
            final Dialog alertDialog = DialogFactory2.createConfirmDialog(view.getContext(), title, msg, singleButton, twoButtonInfo.getText());
            Button cancelButton = (Button) alertDialog.findViewById(R.id.cancel_btn);

            Button okButton = (Button) alertDialog.findViewById(R.id.ok_btn);
            cancelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }

                    actionCallBack(oneButtonInfo.getCode());
                }
            });

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    actionCallBack(twoButtonInfo.getCode());
                }
            });

            alertDialog.show();

        } else if (mButtonList.size() == 3) {
            // With three buttons, the order is cancel_btn, middle_btn, then ok_btn.
            final ButtonInfo oneButtonInfo = mButtonList.get(0);
            final ButtonInfo twoButtonInfo = mButtonList.get(1);
            final ButtonInfo threeButtonInfo = mButtonList.get(2);

            String buttomText = oneButtonInfo.getText();
            final Dialog alertDialog = DialogFactory2.createCustomDialog(DialogFactory2.createDialogConfigTwoButtons(view.getContext(), title, msg,
                    buttomText, twoButtonInfo.getText(), threeButtonInfo.getText()));

            alertDialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }

                    actionCallBack(oneButtonInfo.getCode());
                }
            });

            alertDialog.findViewById(R.id.middle_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }

                    actionCallBack(twoButtonInfo.getCode());
                }
            });

            alertDialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }

                    actionCallBack(threeButtonInfo.getCode());
                }
            });

           alertDialog.show();

        }
    }

    @Override
    public void onEventAction(WebView view, String url, String controlId, String message) {
        super.onEventAction(view, url, controlId, message);
        // Only this four-argument overload logs the payload before handling it.
        LogUtil2.info("HXBrowserDialog", "onEventAction message=" + message);
        dealDialoEvent(view, message);
    }

    @Override
    public void onEventAction(WebView view, String url, String message) {
        super.onEventAction(view, url, message);
        dealDialoEvent(view, message);
    }

    /**
     * Holds the text and response code of one button from the page's "buttons" array, kept in
     * mButtonList in array order.
     */
    public class ButtonInfo {
        public String text;
        public int code;

        public int getCode() {
            return code;
        }

        public String getText() {
            return text;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setText(String text) {
            this.text = text;
        }

    }
}
