/*
 * Drives IM login and logout through HXIMClient and keeps AccountManager and the client's current
 * user and app id in step. loginWithUser leads to loginInBackground, which saves user info on a
 * background thread. Then, on the UI thread, it calls login, which runs initAndLogin, and that
 * method's IPC success sets the static loggedIn flag and may report server time.
 */
package unnamed;

import com.evtanix.imsdk.account.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import bolts.Continuation;
import bolts.Task;

import com.evtanix.imsdk.config.HXIMConfigure;
import com.evtanix.imsdk.ipc.exception.IpcExcption;
import com.evtanix.imsdk.msg.pojo.LoginExtraInfo;
import com.evtanix.imsdk.msg.pojo.UserInfo;

import java.util.concurrent.Callable;

public class LoginModule {
    /**
     * Set to true only in initAndLogin's success callback.
     */
    public static boolean loggedIn;
    public static Action2 pendingLogin;

    /**
     * 配置完之后 完成的登录
     */
    public static void login(Context context, String userId, String userName, String token, LoginExtraInfo extraInfo,
                      LoginIpcStatusCallback loginIpcStatusCallback, boolean uploadTime) {
        initAndLogin(context, userId, userName, token, extraInfo, loginIpcStatusCallback, uploadTime);
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Runs the pending action without clearing it, so each call runs it again.
     */
    public static void cancelPendingLogin() {
        Action2 action = pendingLogin;
        if (action != null) {
            action.execute();
        }
    }

    public static void loginWithUser(Context context, String userId, String userName, LoginExtraInfo extraInfo,
                              UserInfoCallback<UserInfo> userInfoCallback, boolean uploadTime) {
        AccountManager.getInstance().init(context.getApplicationContext());
        AccountManager.getInstance().setUserId(userId);
        HXIMClient.getInstance().setCurrentUser(userId);
        // The userName argument becomes the app id here and travels on as loginInBackground's
        // clientId.
        HXIMClient.getInstance().setAppId(userName);

        //直接登录,没有uuid的传null
        loginInBackground(context, userId, userName, null, extraInfo, userInfoCallback, uploadTime);
    }

    //登录代码从这里开始
    public static void initAndLogin(Context context, String clientId, String appId, String token, final LoginExtraInfo extraInfo,
                                     final LoginIpcStatusCallback callback, boolean uploadTime) {
        AccountManager.getInstance().init(context.getApplicationContext());
        AccountManager.getInstance().setUserId(clientId);
        HXIMClient.getInstance().setCurrentUser(clientId);
        HXIMClient.getInstance().setAppId(appId);

        // clientId fills both of loginFull's first two id arguments, and the configure singleton
        // supplies the settings.
        HXIMClient.getInstance().loginFull(context, clientId, clientId, null, HXIMConfigure.getInstance(), extraInfo, new IpcCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                Logger14.getInstance().info(" initConfig:success", null);
                if (callback != null) {
                    // The callback runs before loggedIn is set, so isLoggedIn still returns false
                    // inside it.
                    callback.onSuccess(bundle);
                }
                loggedIn = true;
                // Server time is reported only after a success and only when uploadTime asks for
                // it.
                if (uploadTime)
                    ServerTimeSync.reportServerTime(context);

            }

            @Override
            public void onFailure(IpcExcption excption) {
                Logger14.getInstance().info(" initConfig:onFailure", null);
                if (callback != null) {
                    // A failure leaves loggedIn unchanged.
                    callback.onFailure(excption);
                }
            }
        });

    }

    public static void loginInBackground(final Context context, final String userId, final String clientId, final String uuid, final LoginExtraInfo extraInfo,
                                          final UserInfoCallback<UserInfo> userInfoCallback, boolean uploadTime) {
        Task.call(new Callable<UserInfo>() {
            @Override
            public UserInfo call() throws Exception {
                UserInfo userInfo = AccountManager.getInstance().getUserInfo(context);
                // Saved info is updated in place, and a fresh object is used only when nothing is
                // saved.
                if (userInfo == null) {
                    userInfo = new UserInfo();//当前用户信息
                }
                // A non-empty uuid wins as the token. loginWithUser passes null, so extraInfo's
                // token is used, and a null extraInfo throws inside the task.
                userInfo.setToken(TextUtils.isEmpty(uuid) ? extraInfo.getToken() : uuid);
                userInfo.setUserId(userId);
                userInfo.setUserName(clientId);

                AccountManager.getInstance().setUserId(userId);
                HXIMClient.getInstance().setCurrentUser(userId);
                HXIMClient.getInstance().setAppId(userInfo.getUserName());
                AccountManager.getInstance().saveUserInfo(context, userInfo);//保存用户信息
                return userInfo;
            }
        }, Task.BACKGROUND_EXECUTOR).continueWith(new Continuation<UserInfo, Object>() {
            // This continuation runs on the UI thread, so login and the user callbacks start
            // there.
            @Override
            public Object then(final Task<UserInfo> task) throws Exception {
                // Anything thrown in the background call, or a null result, reaches onNetError
                // with code 0.
                if (task.getError() != null || task.getResult() == null) {
                    if (userInfoCallback != null) {
                        userInfoCallback.onNetError(0,
                                task.getError() != null ? task.getError() : new Exception("user info is null!"));
                    }
                    return null;
                }
                UserInfo userInfo = task.getResult();
                // userName here holds the clientId argument saved earlier, which initAndLogin then
                // sets as the app id.
                LoginModule.login(context, userInfo.getUserId(), userInfo.getUserName(), userInfo.getToken(),
                        extraInfo, new LoginIpcStatusCallback() {
                            @Override
                            public void onSuccessBack(Bundle bundle) {
                                if (userInfoCallback != null) {
                                    // Reports the user info saved in the background step.
                                    userInfoCallback.onSuccessCallback(task.getResult());
                                }
                            }

                            @Override
                            public void onFailureBack(IpcExcption excption) {
                                if (userInfoCallback != null) {
                                    userInfoCallback.onNetError(excption.getErrorCode(), excption);
                                }
                            }
                        }, uploadTime);
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }


    // 退出登录
    public static void logout(Context context) {
        // Local account data is cleared before the IPC logout, and both logout outcomes are only
        // logged.
        AccountManager.clear();
        HXIMClient.getInstance().logout(context, new IpcCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                Logger14.getInstance().debug("LoginModule logout:onSuccess:!", null);
            }

            @Override
            public void onFailure(IpcExcption e) {
                Logger14.getInstance().debug("LoginModule logout:onFailure:!", e);
            }
        });
    }

}
