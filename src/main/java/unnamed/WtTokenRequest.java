/*
 * Obtains a trade token for the current account. request() reuses a cached token for non-demo
 * accounts, or else sends a binary packet built by buildLoginPacket. Replies arrive in
 * onReceivedSuccessData, where a type 5 ResourceStruct is parsed as JSON into a token and a time.
 * The result is stored on the account and in TradeAccountCache2 before the login step is advanced.
 * Other replies and error callbacks call onLoginFailed and send an ELK error event. The packet
 * carries a tagged field list that includes the CRLF key=value text from buildTokenParams.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alrivia.wtlogin.account.RealTradeAccount;
import com.galvotro.alrivia.GalvoTroManager;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both success and failure of the token fetch are reported to LoginStateManager as step 2.
 */
public final class WtTokenRequest extends LoginTaskBase {

    public WtTokenRequest(BaseUserAccount userAccount) {
        super(userAccount);
    }

    @Override
    public void request() {
        WtLoginLog.log("委托登录,请求token");
        BaseUserAccount userAccount = getUserAccount();
        // Marked as connecting before the cache check, so both the cached path and the network
        // path start in that state.
        LoginStateManager.getInstance().setConnecting(true, userAccount);
        ElkLogger2.logDebug("getWtToken request isMarketSim:" + userAccount.isDemo());
        // A non-demo account is cast to RealTradeAccount, and any other type throws
        // ClassCastException here; when loadTokenFromJson accepts the cached JSON, the network
        // request is skipped.
        if (!userAccount.isDemo() && ((RealTradeAccount) userAccount).loadTokenFromJson(TradeAccountCache2.getWtToken(userAccount))) {
            WtLoginLog.log("委托登录,请求token-有缓存");
            ElkLogger2.logDebug("实盘帐号，有缓存");
            LoginStateManager.getInstance().setConnecting(true, userAccount);
            LoginStateManager.getInstance().handleStep(userAccount, 2);
            return;
        }
        ElkLogger2.logDebug("委托登录请求token　userAccount：" + userAccount.isDemo());
        requestToken(userAccount, 1342247304);
    }

    @Override
    public void onReceivedSuccessData(BaseStruct baseStruct) {
        // The CBAS report is sent for every reply before the reply's type is inspected.
        LoginApiFactory.getInstance().sendWtLoginCbas();
        LogUtil.debug("wtlogin_token", "委托登录第二步，获取委托token：" + baseStruct);
        if (baseStruct instanceof ResourceStruct) {
            ResourceStruct struct = (ResourceStruct) baseStruct;
            // Only type 5 carries the token JSON; any other resource type is reported as a wrongly
            // formatted reply.
            if (struct.getType() == 5) {
                handleTokenData(struct);
            } else {
                LoginStateManager.getInstance().onLoginFailed(getUserAccount(), 2, -1, "委托登录失败 返回格式不正确");
                ELKUtils.sendErrorElk(40002, "获取委托登录token失败: 返回格式不正确", ELKEnum.ELKBusinessType.WT);
            }
        } else if (baseStruct instanceof EventStruct) {
            EventStruct errorStruct = (EventStruct) baseStruct;
            LogUtil.debug("wtlogin_token", "WeiTuo Login获取token结果: " + errorStruct.getDescription());
            LoginStateManager.getInstance().onLoginFailed(getUserAccount(), 2, 200, errorStruct.getDescription());
            String failReason = errorStruct.getDescription();
            // The demo flag is appended right after the reason, so a reason X gives "...:Xtrue"
            // for a demo account.
            ELKUtils.sendErrorElk(40002, "获取委托登录token失败:" + failReason + getUserAccount().isDemo(), ELKEnum.ELKBusinessType.WT);
            if (!TextUtils.isEmpty(failReason)) {
                WtLoginLog.log("委托登录step3 tokenRequest :content->" + failReason);
            }
        }
    }

    @Override
    public void onReceivedErrorData(@Nullable BaseStruct errorStruct) {
        LoginStateManager.getInstance().onLoginFailed(getUserAccount(), 2, -1, "Token过期或者失效");
        ELKUtils.sendErrorElk(40002, "Token过期或者失效", ELKEnum.ELKBusinessType.WT);
    }

    /**
     * 解析token相关数据(委托登录需要的动态参数）
     *
     * @param resourceStruct 服务端的回包数据
     */
    public final void handleTokenData(ResourceStruct resourceStruct) {
        BaseUserAccount userAccount = getUserAccount();
        try {
            // new String(byte[]) decodes with the platform default charset.
            String data = new String(resourceStruct.getBuffer());
            WtLoginLog.log("委托登录 获取到token :data->");
            JSONObject object = new JSONObject(data);
            // Both "time" and "wt_token" are required; getString throws JSONException if either is
            // missing, and that is reported as a failure.
            String time = object.getString("time");
            String token = object.getString("wt_token");
            userAccount.updateTokens(token, time);
            TradeAccountCache2.setWtToken(userAccount, token, time);
            ELKUtils.sendInfoElk(40002, "获取委托token成功", ELKEnum.ELKBusinessType.WT);
            // handleStep is reached only after both the account and the cache hold the new token.
            LoginStateManager.getInstance().handleStep(userAccount, 2);
        } catch (JSONException e) {
            LogUtil.logException(e);
            LoginStateManager.getInstance().onLoginFailed(userAccount, 2, -1, "委托登录失败");
            ELKUtils.sendErrorElk(40002, "获取委托token解析失败:" + resourceStruct.toString() + " Exception:" + e.getMessage(), ELKEnum.ELKBusinessType.WT);
        }
    }

    public final void requestToken(BaseUserAccount userAccount, Integer requestId) {
        // The same seq value goes into the packet as its si field and into setInstanceId.
        int seq = EventBus2.getInstanceId(this);
        byte[] buff = buildLoginPacket(userAccount, "88888888", String.valueOf(seq), "0");
        WtLoginLog.log("获取token请求参数:");
        LoginApiFactory.getInstance().buildWt(true, userAccount)
                .setFrameId(2647)
                .setPageId(2647)
                .setRequestId(requestId)
                .setBlocking(false)
                .setData(buff)
                .setInstanceId(seq)
                .setTimeout(5000)
                .send();
    }

    /**
     * 构建委托请求Token的请求参数
     *
     * @param userAccount 用户账户
     * @return byte[] 请求体
     */
    public final byte[] buildLoginPacket(BaseUserAccount userAccount, String se, String si, String sh) {
        ByteArrayOutputStream datastream = new ByteArrayOutputStream();
        DataOutputWriter out = new DataOutputWriter(datastream);
        // Only the length of id is used, so the count byte written is 2.
        int id[] = {0, 2};
        byte[] buff = null;
        String token = getSessionToken();
        try {
            // A leading byte 18 and the count byte come before 18 tagged fields numbered 0 to 17.
            out.writeByte(18);
            out.writeByte(id.length);
            out.writeByte(0);
            writeString(out, userAccount.getRefreshToken());
            out.writeByte(1);
            writeString(out, userAccount.getPlatform());
            out.writeByte(2);
            writeString(out, userAccount.getAccountType());//子类型
            out.writeByte(3);
            writeString(out, se);
            out.writeByte(4);
            writeString(out, "");
            out.write(5);
            writeString(out, "");
            out.write(6);
            writeString(out, userAccount.getAccessToken());
            out.write(7);
            // Fields 7 and 8 are written inline as a short length followed by raw bytes; si and sh
            // are numeric strings here, so their character count equals their byte count, e.g. "0"
            // gives 1 and one byte.
            out.writeShort(si.length());
            out.write(si.getBytes());
            out.write(8);
            out.writeShort(sh.length());
            out.write(sh.getBytes());
            out.write(9);
            writeString(out, token);
            out.write(10);
            String token_params = buildTokenParams();
            // An empty parameter string is written as a bare zero length, skipping writeString.
            if (TextUtils.isEmpty(token_params)) {
                out.writeShort(0);
            } else {
                writeString(out, token_params);
            }
            out.write(11);
            // Fields 11 to 17 carry no data: each is a zero length, except field 13, which goes
            // through writeString with an empty string.
            out.writeShort(0);
            out.write(12);
            out.writeShort(0);
            out.write(13);
            writeString(out, "");
            out.write(14);
            out.writeShort(0);
            out.write(15);
            out.writeShort(0);
            out.write(16);
            out.writeShort(0);
            out.write(17);
            out.writeShort(0);
            // buff is set only after every field has been written; an IOException leaves it null,
            // and that null is what requestToken passes to setData.
            buff = datastream.toByteArray();
        } catch (IOException e) {
            LogUtil.logException(e);
        } finally {
            try {
                // Closing in finally releases the writer on both the success path and the failure
                // path.
                out.close();
            } catch (IOException e) {
                LogUtil.logException(e);
            }
        }
        return buff;
    }

    /**
     * 构建tran_params字段
     */
    public final String buildTokenParams() {
        StringBuilder builder = new StringBuilder(100);
        // authType is "token" only for an account that is neither demo nor tradable; otherwise it
        // is empty, so a demo account sends "authType#".
        String authType = getUserAccount().isDemo() || getUserAccount().isTradable() ? "" : "token";
        String tradeToken = getUserAccount().getBrand();
        // Each entry is one key=value line ended by CRLF; TransData packs its own pairs as
        // name#value joined by commas, e.g. "language#<code>,authType#token".
        builder.append("userid")
                .append("=")
                .append(GalvoTroManager.getInstance().getUserId())
                .append("\r\n");
        builder.append("TransData")
                .append("=")
                .append("language")
                .append("#")
                .append(AppLanguageManager.getLanguageCode())
                .append(",")
                .append("authType")
                .append("#")
                .append(authType)
                .append("\r\n");
        builder.append("AppletVersion")
                .append("=")
                .append(LoginApiFactory.getInstance().getVersionAll())
                .append("\r\n");
        builder.append("TradeToken")
                .append("=")
                .append(tradeToken)
                .append("\r\n");

        builder.append("dev_id")
                .append("=")
                .append(UuidProvider.getUuid())
                .append("\r\n");
        String userAccount = builder.toString();
        WtLoginLog.log("委托登录，获取委托token请求参数userAccount = ");
        return userAccount;
    }
}
