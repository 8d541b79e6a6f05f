/*
 * Handles IPC requests that arrive as a Bundle whose "action" string names an operation. Most
 * requests are forwarded to the IMConnection singleton, and the outcome is reported back under the
 * caller's request code. handleAction reads the fields each action needs, creates a callback bound
 * to the request code, and passes it along. Those callbacks turn success into onActionSuccess and
 * MQException failures into onActionFailure with an IpcExcption. The login and init_config actions
 * also copy a supplied HXIMConfigure into the shared configuration instance.
 */
package com.evtanix.imsdk.service;

import android.os.Bundle;
import android.text.TextUtils;

import com.evtanix.imsdk.config.HXIMConfigure;
import com.evtanix.imsdk.ipc.exception.IpcExcption;
import com.evtanix.imsdk.ipc.service.IpcService;
import com.evtanix.imsdk.mq.exceptions.MQException;
import com.evtanix.imsdk.msg.pojo.LoginExtraInfo;

import java.io.Serializable;

import unnamed.ForwardingWrapper;
import unnamed.IMConnection;
import unnamed.Logger;
import unnamed.PageCallback;
import unnamed.ResultCallback9;

public class HXIMService extends IpcService {

    @Override
    public void handleAction(final int requestCode, final Bundle inBundle) {
        String action = inBundle.getString("action");
        ResultCallback9 actionListener = createActionListener(requestCode);
        if("login".equals(action)){
            Logger.getLogger().log("HXIMService->onSystemMessage:onRequest action=login ", null);
            String userId = inBundle.getString("username");
            String password = inBundle.getString("password");
            String pushType = inBundle.getString("push_type");
            String pushToken = inBundle.getString("push_token");

            // 自定义配置
            Serializable configure = inBundle.getSerializable("config");
            // The config is optional at login. When it is present, it is copied into the shared
            // HXIMConfigure before login is called, so the login runs with those settings.
            if(configure != null){
                HXIMConfigure localConfigure = (HXIMConfigure) configure;
                Logger.getLogger().log("HXIMService:onRequest->login configure=" + localConfigure.toString(), null);
                HXIMConfigure.getInstance().copyFrom(localConfigure);
            }


            String extraJson = inBundle.getString("extra");
            // extra is null when the JSON is missing or empty, or when parse rejects malformed
            // JSON. A parsed but incomplete extra is still passed on, because isValid is not
            // checked here.
            LoginExtraInfo extra = TextUtils.isEmpty(extraJson)? null : LoginExtraInfo.parse(extraJson);

            IMConnection.getInstance(getApplication()).login(this, userId, password, pushType, pushToken, extra, actionListener);
        } else if("logout".equals(action)){

            IMConnection.getInstance(getApplication()).logout(this, actionListener);
        } else if("set_push_token".equals(action)){

            String pushType = inBundle.getString("push_type");
            String pushToken = inBundle.getString("push_token");
            IMConnection.getInstance(getApplication()).bindDeviceToken(this, pushType, pushToken, actionListener);
        }else if("send".equals(action)){
            String topic = inBundle.getString("topic");
            byte[] body = inBundle.getByteArray("body");
            IMConnection.getInstance(getApplication()).publish(this, topic, body, actionListener);
        } else if("init_config".equals(action)){
            // Success is reported as soon as copyFrom returns, since this action makes no
            // IMConnection call.
            HXIMConfigure configure = (HXIMConfigure) inBundle.getSerializable("config");
            Logger.getLogger().log("HXIMService:onRequest->configure=" + (configure == null? "" : configure.toString()), null);
            HXIMConfigure.getInstance().copyFrom(configure);
            actionListener.onSuccess(null);
        } else if("add_state_notice".equals(action)){
            String userId = inBundle.getString("username");
            // Bundle.getInt returns 0 when state_notice_type is absent, so a missing type is sent
            // as 0.
            int subType = inBundle.getInt("state_notice_type");
            IMConnection.getInstance(getApplication()).addStateNotice(userId, subType, actionListener);
        } else if("remove_state_notice".equals(action)){
            String userId = inBundle.getString("username");
            int subType = inBundle.getInt("state_notice_type");
            IMConnection.getInstance(getApplication()).removeStateNotice(userId, subType, actionListener);
        } else if("get_login_status".equals(action)){
            Logger.getLogger().log("HXIMService:onRequest->get_login_status", null);
            // reportStatus is static and receives the bundle callback, so the status can be
            // returned through onPageCreated.
            IMConnection.reportStatus(createActionWithBundleListener(requestCode));
        } else {
            Logger.getLogger().log("HXIMService:onRequest->error action =" + action, null);
        }
    }

    /**
     * Converts an MQException into an IpcExcption that carries the exception's error code, or code
     * 0 when the exception is null. Success is always reported with a null bundle.
     */
    public final ResultCallback9 createActionListener(final int requestCode){
        return new ResultCallback9() {
            @Override
            public void onFailure(ForwardingWrapper request, MQException exception) {
                if(exception != null){
                    Logger.getLogger().log("HXIMService:createActionListener->onFailure11! requestCode=" + requestCode, exception.getCause());
                    IpcExcption ipcExcption = new IpcExcption(exception.getErrorCode(), exception);
                    HXIMService.this.onActionFailure(requestCode, ipcExcption);
                } else {
                    Logger.getLogger().log("HXIMService:createActionListener->onFailure22! requestCode=" + requestCode, exception);

                    IpcExcption ipcExcption = new IpcExcption(0, exception);
                    HXIMService.this.onActionFailure(requestCode, ipcExcption);
                }
            }

            @Override
            public void onSuccess(ForwardingWrapper request) {
                Logger.getLogger().log("HXIMService:createActionListener->onSuccess! requestCode=" + requestCode, null);
                HXIMService.this.onActionSuccess(requestCode, null);
            }
        };
    }

    /**
     * Works like createActionListener, but can also deliver a result Bundle: onPageCreated
     * forwards it to onActionSuccess, while onSuccess reports null.
     */
    public final PageCallback createActionWithBundleListener(final int requestCode){
        return new PageCallback() {
            @Override
            public void onFailure(ForwardingWrapper request, MQException exception) {
                Logger.getLogger().log("HXIMService:createActionWithBundleListener->onFailure! requestCode=" + requestCode, exception);
                IpcExcption ipcExcption = new IpcExcption(exception.getErrorCode(), exception);
                HXIMService.this.onActionFailure(requestCode, ipcExcption);
            }

            @Override
            public void onPageCreated(ForwardingWrapper request, Bundle bundle) {
                Logger.getLogger().log("HXIMService:createActionWithBundleListener->onSuccess with bundle! requestCode=" + requestCode, null);
                HXIMService.this.onActionSuccess(requestCode, bundle);
            }

            @Override
            public void onSuccess(ForwardingWrapper request) {
                Logger.getLogger().log("HXIMService:createActionWithBundleListener->onSuccess! requestCode=" + requestCode, null);
                HXIMService.this.onActionSuccess(requestCode, null);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
