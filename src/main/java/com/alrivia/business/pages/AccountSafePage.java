/*
 * Account and security settings page. After inflation, the trade-password row is wired to this
 * page as its click listener. A tap picks one of two target pages depending on whether a
 * transaction password is already recorded, then asks the middleware to open it.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.alrivia.business.common.managers.TradePswInfoManager;
import com.alrivia.wtlogin.entities.TradePwdEntity;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import unnamed.GotoFrameAction;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;

/**
 *    desc   : 账户与安全设置界面
 */
public class AccountSafePage extends BaseLinearComponentContainer implements View.OnClickListener {


    public AccountSafePage(Context context) {
        super(context);
    }

    public AccountSafePage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountSafePage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        // Wired after inflation, since before that the row cannot be found.
        findViewById(R.id.ll_set_trade_pwd).setOnClickListener(this);
    }

    @Override
    public void onPageFinishInflate() {
        initView();
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.create(getResources().getString(com.ellevik.stockscreener.R.string.account_safe));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_set_trade_pwd){
            //设置交易密码, 重新设置交易密码
            int pageId;
            TradePwdEntity info = TradePswInfoManager.getInstance().getInfo();
            // Missing info counts as no password: null or hasTransPsw() false leads to 11944, and
            // only a recorded password leads to 11935.
            if (info != null && info.hasTransPsw()){
                pageId = 11935;
            }else {
                pageId = 11944;
            }
            GotoFrameAction gotoFrameAction = new GotoFrameAction(1, pageId);
            // The chosen page id is the only thing that differs between the two cases.
            MiddlewareProxy.executorAction(gotoFrameAction);
        }
    }
}
