/*
 * Runs the token login step for an account. sendTokenLogin encodes the account's tokens, with a
 * fresh request code as the nonce, and marks a request pending. It then starts a 20-second timer
 * that only clears that mark, and sends the body; a call made while the mark is set fails at once.
 * receive clears the mark and the timer, then reports step 3 success, failure or session expiry.
 */
package unnamed;

import android.text.TextUtils;

import com.alrivia.business.common.utils.LhLogUtils;
import com.galvotro.alrivia.GalvoTroManager;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TokenLoginTask extends LoginTaskBase{

    /**
     * Kept as one instance so that removeCallbacks in receive cancels exactly the Runnable that
     * was posted.
     */
    public Runnable timeoutTask;

    // 请求进行中标记，超时后清除
    public boolean requestPending = false;

    public TokenLoginTask(BaseUserAccount dispachReport) {
        super(dispachReport);
        timeoutTask = this::clearPending;

    }

    private void clearPending() {
        requestPending = false;
    }

    /**
     * Body layout: the leading bytes 8, 2 and 0, then tgt, then tags 1 to 7, each before its
     * field. The fields are device id, ksid, user id, nonce, an empty string, user info and access
     * token.
     */
    public final byte[] buildLoginRequest(String tgt, String ksid, String authToken, String nonce) {
        ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
        DataOutputWriter writer = new DataOutputWriter(byteOutput);
        String userId = getUserId();
        try {
            byte qrlogin = 8;//ahtuType
            writer.writeByte(qrlogin);
            writer.writeByte(2);
            writer.writeByte(0);
            writeString(writer, tgt);

            writer.writeByte(1);//guid
            writeString(writer, CommonUtils.getDeviceId());

            writer.writeByte(2);
            // ksid and nonce are written by hand as a 16-bit character count, followed by their
            // bytes in the platform default charset.
            writer.writeShort(ksid.length());
            writer.write(ksid.getBytes());
            // userId
            writer.write(3);
            writeString(writer, userId);
            writer.write(4);
            writer.writeShort(nonce.length());
            writer.write(nonce.getBytes());
            writer.writeByte(5);
            writeString(writer, "");
            writer.write(6);
            String info = buildUserInfo();
            // An empty info still gets tag 6 with a zero length, so the field order stays fixed.
            if(TextUtils.isEmpty(info)){
                writer.writeShort(0);
            }else{
                writeString(writer, info);
            }
            writer.writeByte(7);//access_token
            writeString(writer, authToken);
            return byteOutput.toByteArray();
        } catch (IOException e) {
            AppLog.logException(e);
        } finally {
            MediaUtils.closeQuietly(writer);
        }
        return null;
    }

    public final String buildUserInfo() {
        StringBuilder sb = new StringBuilder(100);
        // Demo or tradable accounts send an empty authType; all others send token.
        String login_type = (getUserAccount().isDemo() || getUserAccount().isTradable()) ? "" : "token";

        String brand=getUserAccount().getBrand();
        String userid = GalvoTroManager.getInstance().getUserId();
        // Builds CRLF-terminated key=value lines such as userid=<id>, then
        // TransData=language#<code>,authType#<type>, then AppletVersion, TradeToken and dev_id.
        String ret = sb.append("userid").append("=").append(userid).append("\r\n")
                .append("TransData").append("=").append("language#").append(AppLanguageManager.getLanguageCode())
                .append(",authType#").append(login_type).append("\r\n")
                .append("AppletVersion").append("=").append(LoginApiFactory.getInstance().getVersionAll()).append("\r\n")
                .append("TradeToken").append("=").append(brand).append("\r\n")
                .append("dev_id").append("=").append(CommonUtils.getDeviceId()).append("\r\n")
                .toString();

        LhLogUtils.wtlogin("委托登录，请求参数userAccount = "+ret);
        return ret;
    }

    public void sendTokenLogin() {
        // A second call while a request is outstanding fails step 3 at once and sends nothing.
        if (requestPending) {
            LoginStateManager.getInstance().onLoginFailed(getUserAccount(), 3, -1, "");
            return;
        }

        int request_code = SeqGenerator.getRequestCode(this);

        byte[] reqData = buildLoginRequest(getUserAccount().getSessionToken(), getUserAccount().getSecret(), getUserAccount().getAccessToken(), String.valueOf(request_code));

        LhLogUtils.wtlogin("token登录buffer->"+reqData.length);
        // The flag is set before the timer is scheduled and the body is sent, so a repeated call
        // during the wait is rejected. The timer resets only this flag and reports no failure.
        requestPending = true;

        HandlerUtils.postDelayed(timeoutTask, 20000L);

        LoginApiFactory.getInstance().buildWt(true, getUserAccount())
                .setRequestType(2648)
                .setResponseType(2648)
                .setParserId(1342247304)
                .setRetryEnabled(false)
                .setData(reqData)
                .setRequestCode(request_code)
                .setTimeout(5000)
                .send();
    }

    @Override
    public void receive(BaseStruct paramWTInduceData) {
        // Every reply first clears the pending flag and cancels the timer, so a new send is
        // allowed again.
        requestPending = false;

        HandlerUtils.removeCallbacks(timeoutTask);

        AppLog.info("wtlogin_token_login", "委托登录第三步，Token登录：" + paramWTInduceData);

        // When the helper reports an auth problem, the reply is treated as an expired token and
        // the later branches are skipped.
        if (AuthDialogHelper.showAuthDialog(paramWTInduceData, getUserAccount())) {
            LoginStateManager.getInstance().onLoginFailed(getUserAccount(), 3, -1, "Token过期或者失效");
            ELKUtils.sendErrorElk(40003, "Token过期或者失效", ELKEnum.ELKBusinessType.WT);
            return;
        }

        if (paramWTInduceData instanceof ResourceStruct) {
            // Only type 1 counts as success and hands step 3 to handleStep; any other resource
            // type fails.
            if (((ResourceStruct) paramWTInduceData).getType() == 1) {
                LoginStateManager.getInstance().handleStep(getUserAccount(), 3);
                ELKUtils.sendInfoElk(40003, "委托登录返回成功", ELKEnum.ELKBusinessType.WT);
            } else {
                ELKUtils.sendErrorElk(40003, "委托登录失败:类型不是DES_CRYPT", ELKEnum.ELKBusinessType.WT);
                LoginStateManager.getInstance().onLoginFailed(getUserAccount(), 3, -1, "委托登录失败");
            }
        } else if (paramWTInduceData instanceof EventStruct) {
            EventStruct event = (EventStruct) paramWTInduceData;
            ELKUtils.sendErrorElk(40003, "委托登录失败:" + event.getDescription(), ELKEnum.ELKBusinessType.WT);
            // Level 3054 goes to onSessionExpired instead of a failure. Other levels fail with
            // code 200 and the event's description. Replies of other classes get no handling
            // beyond logging and clearing the pending state.
            if (event.getLevel() == 3054) {
                LoginStateManager.getInstance().onSessionExpired(getUserAccount());
                ELKUtils.sendErrorElk(40003, "委托token登录失败: TOKEN_EXPIRED", ELKEnum.ELKBusinessType.WT);
            } else {
                String msg = event.getDescription();
                ELKUtils.sendErrorElk(40003, "Token登录失败: "+msg, ELKEnum.ELKBusinessType.WT,"userInfo: "+buildUserInfo());
                LoginStateManager.getInstance().onLoginFailed(getUserAccount(), 3, 200, msg);
            }
        }
    }
}
