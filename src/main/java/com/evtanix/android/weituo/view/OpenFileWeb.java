/*
 * Hosts a WebView that shows a document by loading a public online document viewer page, with the
 * document URL passed as its src parameter. The lifecycle callbacks are empty: the view is looked
 * up on inflation and used when a runtime parameter arrives.
 */
package com.evtanix.android.weituo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.app.event.param.EQParam;

import unnamed.CbasComponent;

public class OpenFileWeb extends BaseLinearComponentContainer implements CbasComponent {

    public WebView webView;

    public OpenFileWeb(Context context) {
        super( context );
    }

    public OpenFileWeb(Context context, @Nullable AttributeSet attrs) {
        super( context, attrs );
    }

    public OpenFileWeb(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr );
    }

    @Override
    public void onPageFinishInflate() {
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webView = (WebView) findViewById( R.id.webview );
        webView.getSettings().setJavaScriptEnabled( true );
        webView.setWebViewClient( new WebViewClient() );
    }

    @Override
    public void onActivity() {

    }

    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onRemove() {

    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    @Override
    public void parseRuntimeParam(EQParam param) {
        // Acts only on a value type of 19 that holds an LHUrlEntity and ignores other parameters.
        // webView is set in onPageFinishInflate, which must run first.
        if (param.getValueType()==19&&param.getValue() instanceof LHUrlEntity){
            String url=String.format("https://view.officeapps.live.com/op/view.aspx?src=%s",((LHUrlEntity)param.getValue()).getUrl());
            webView.loadUrl(url);
        }
    }

    @Override
    public String onComponentCreateCbasId(String s) {
        return null;
    }
}
