/*
 * Base page for the YK screens, built on a loading-aware component container. It returns empty
 * defaults for the title, bottom bar and menu hooks. It offers helpers that show or hide the
 * optional mLoadingTipView and a one-button notice dialog, and both check their inputs first.
 * parseResouceData decodes a server reply and routes it by error_code to parseSuccessExData,
 * parseDataCalExData or parseDataFail, which do nothing here and are meant to be overridden. A
 * reply that no branch marks as handled ends in a generic error dialog.
 */
package com.alrivia.business.jianqingcang.pages;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import com.evtanix.android.component.common.BaseWtLoadingRlComponentContainer;
import com.evtanix.android.weituo.ykfx.view.YKLoadingView;
import com.ellevik.stockscreener.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdjustableDialog;
import unnamed.HexinToast;
import unnamed.LegacyBase;
import unnamed.LegacyNoticeFactory;
import unnamed.LogUtil2;
import unnamed.PageStatHelper;
import unnamed.AccountManager;
import unnamed.TitleStruct;
import unnamed.WebPageInfo;

public class YKBasePage extends BaseWtLoadingRlComponentContainer{

    public  static final String TAG = "YKBasePage";
    /**
     * May stay null; every helper below checks it before use, so a subclass that never assigns it
     * simply gets no loading tip.
     */
    public YKLoadingView mLoadingTipView;
    public boolean mReceivedResponse = true;
    /**
     * Placeholder text for a missing value, the same "--" that the presenters put into their data
     * maps.
     */
    public static final String BAD_DATA = "--";
    public LegacyBase mBaseAccount;

    public YKBasePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YKBasePage(Context context) {
        super(context);
    }

    @Override
    public void onComponentContainerRemove() {

    }

    @Override
    public TitleStruct getTitleStruct() {
        return null;
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }


    @Override
    public void onForeground() {
        super.onForeground();
    }

    /**
     * Hides the loading tip so it does not stay on screen after the page is removed.
     */
    @Override
    public void onRemove() {
        if (mLoadingTipView != null) {
            mLoadingTipView.hideLoadingTipView();
        }
    }

    /**
     * A null or empty message shows nothing; otherwise a notice with a fixed title and an OK
     * button opens, and the button only dismisses it.
     */
    public void showAlertDialog(String msg){
        if(!TextUtils.isEmpty(msg)){
            final String title = getResources().getString(com.alrivia.business.R.string.revise_notice);
            final String positiveText = getResources().getString(com.alrivia.business.R.string.button_ok);
            final AdjustableDialog dialog = LegacyNoticeFactory.createTextNotice(getContext(), title, msg, positiveText);
            dialog.findViewById(com.alrivia.business.R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Needs both a tip view and non-empty text; empty text leaves the current tip state unchanged.
     */
    public void showLoadingView(String loadingText){
        if(mLoadingTipView != null && !TextUtils.isEmpty(loadingText)){
            mLoadingTipView.setVisibility(View.VISIBLE);
            mLoadingTipView.showLoadingTipView(loadingText);
        }
    }

    /**
     * Uses the nickname of AccountManager's real account as this page's account key.
     */
    @Override
    public String getUniqueTradeAccount(){
        return AccountManager.INSTANCE.getRealAccount().getNickName();
    }

    public void hideLoadingView(){
        if(mLoadingTipView != null){
            mLoadingTipView.setVisibility(View.GONE);
            mLoadingTipView.hideLoadingTipView();
        }
    }

    public void parseSuccessExData(JSONObject exData){

    }

    public void parseDataCalExData(JSONObject exData){

    }

    public void parseDataFail(){

    }

    /**
     * Traced outcomes: empty data returns silently with no dialog; error_code "0" passes ex_data
     * to parseSuccessExData; "1" shows a 2000 ms toast, then calls parseDataCalExData; any other
     * code, say "2" or a missing one, calls parseDataFail and then shows error_msg if it has one.
     * ex_data is null when the key is absent.
     */
    public void parseResouceData(String data){
        boolean handled = false;
        if(TextUtils.isEmpty(data)){
            return;
        }
        try {
            LogUtil2.info("ykfx_", "YKBasePage receive data=" + data);
            JSONObject dataJson= new JSONObject(data);
            String errorCode = dataJson.optString("error_code");
            JSONObject exData = dataJson.optJSONObject("ex_data");
            if("0".equals(errorCode)) {
                //成功获取到盈亏数据
                parseSuccessExData(exData);
                handled = true;
            }else if("1".equals(errorCode)){
                HexinToast.makeToastWithGravity(getContext(), getResources().getString(R.string.wtyk_data_cal), 2000, 4).show();
                parseDataCalExData(exData);
                handled = true;
            }else{
                // Runs before the message check, so the failure hook fires whether or not a dialog
                // with the server text follows.
                parseDataFail();



                String  error_msg = dataJson.optString("error_msg");
                if(!TextUtils.isEmpty(error_msg)){
                    showAlertDialog(error_msg);
                    handled = true;
                }
            }
        }catch (JSONException ex){
            // Malformed JSON leaves handled false, so the generic error dialog below still
            // appears.
            LogUtil2.printStackTrace(ex);
        }

        // Reached for bad JSON, or for a failure code whose error_msg is empty.
        if(!handled){
            showAlertDialog(getResources().getString(R.string.wtyk_request_data_error));
        }
    }

    /**
     * An empty page name skips the report; the page id is sent as its decimal string, e.g. 2164
     * becomes "2164".
     */
    public void  sendJumpPageCBAS(String pageName,int mPageId){
        if(TextUtils.isEmpty(pageName)){
            return;
        }
        WebPageInfo webPageInfo = new WebPageInfo(String.valueOf(mPageId));
        PageStatHelper.reportPageEntry(pageName, webPageInfo);
    }


}
