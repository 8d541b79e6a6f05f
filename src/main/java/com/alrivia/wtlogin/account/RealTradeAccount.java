/*
 * Models a logged-in broker trading account on top of BaseUserAccount, using a BrokerAccountModel
 * as the source for most answers. setBrokerAccountInfo swaps that model in and derives the base
 * account type, display name, account and account key from it, while reset swaps in an empty one.
 * Tokens and the biometric flag live in TradeAccountCache2, keyed either by the model's key or by
 * userId plus brokerId. copyAccount, clone and assignFrom build detached copies, with the broker
 * model rebuilt into a new instance.
 */
package com.alrivia.wtlogin.account;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.app.AppType;
import com.alrivia.trade.account.model.BrokerAccountModel;
import com.alrivia.wtlogin.TradeTokenManager;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlriviaStringIds;
import unnamed.AppConfig4;
import unnamed.BuildChannel;
import unnamed.JsonUtils5;
import unnamed.LogUtil;
import unnamed.Logger18;
import unnamed.TradeAccountCache2;

public final class RealTradeAccount extends BaseUserAccount {

    public String etnaId;
    public String apexAccount;
    public String accountType2;
    public String accountTypeZhuzhan;
    public boolean cryptoMargin = false;
    /**
     * Starts as an empty string so getMaskedCryptoAccount can take its length before any
     * setCryptoAccount call.
     */
    public String cryptoAccount = "";
    public String secondaryAccount;
    public String secondaryAccountType;
    public boolean sessionEnabled = true;
    /**
     * Construction, reset, setBrokerAccountInfo and assignFrom each leave a non-null model here,
     * and most getters below read through it without a null check.
     */
    public BrokerAccountModel brokerAccountInfo = new BrokerAccountModel();

    //删除保存的指纹数据
    public void deleteBiometric() {
        ELKUtils.sendInfoElk(2019, "deleteBiometric ", ELKEnum.ELKBusinessType.WT);
        // Clearing to an empty string is what makes isBiometricEnabled return false.
        TradeAccountCache2.setBiometric("");
    }

    //删除保存的token
    public void deleteToken() {
        ELKUtils.sendInfoElk(2018, "deleteToken", ELKEnum.ELKBusinessType.BROKER_TOKEN, "deleteToken");
        // Empties the same cache entry that updateBrokerTokenForUser writes when userId or
        // brokerId is missing; entries keyed by userId plus brokerId are left as they are.
        TradeAccountCache2.putRawValue(brokerAccountInfo.getKey(), "");
    }

    public String getApexAccount() {
        // An empty or null apexAccount falls back to the broker model's account number.
        return TextUtils.isEmpty(apexAccount) ?
                brokerAccountInfo.getAccountNumber() : apexAccount;
    }

    //返回现金或融资
    public String getMarginTypeLabel(Context context) {
        String tranStr = "";
        try {
            // isVisitor is true for margin accounts, so those get the margin label and all others
            // the cash label; any exception during resource lookup yields an empty string.
            if (isVisitor()) {
                tranStr = context.getResources().getString(AlriviaStringIds.alrivia_fraction_orderpage_margin);
            } else {
                tranStr = context.getResources().getString(AlriviaStringIds.alrivia_fraction_orderpage_cash);
            }
        } catch (Exception e) {
            return "";
        }
        return tranStr;
    }

    public String getCryptoMarginLabel(Context context) {
        String tranStr = "";
        try {
            // Same pattern as getMarginTypeLabel, but keyed off the cryptoMargin flag instead of
            // isVisitor.
            if (cryptoMargin) {
                tranStr = context.getResources().getString(AlriviaStringIds.alrivia_fraction_orderpage_margin);
            } else {
                tranStr = context.getResources().getString(AlriviaStringIds.alrivia_fraction_orderpage_cash);
            }
        } catch (Exception e) {
            return "";
        }
        return tranStr;
    }

    public String getLocalAccountId() {
        return getAvatar();
    }

    public BrokerAccountModel getBrokerAccountModel() {
        return brokerAccountInfo;
    }

    public String getBrokerId(){
        return brokerAccountInfo.getBrokerId();
    }

    public String getBrokerUserId() {
        return brokerAccountInfo.getBrokerUserId();
    }

    /** The broker's account number, as the broker account info holds it. */
    public String getBrokerAccount() {
        return brokerAccountInfo.getAccountNumber();
    }

    @NonNull
    @Override
    public String toString() {
        return "RealTradeAccount" + "[etnaId=" + etnaId + ", apexAccount=" + apexAccount + ", accountType=" + accountType2 +
                ", accountTypeZhuzhan=" + accountTypeZhuzhan + ", isCryptoMargin=" + cryptoMargin + ", cryptoAccount=" + cryptoAccount + ", brokerAccountInfo = " + brokerAccountInfo + "]";
    }

    /**
     * Only the broker model and base-class fields are cleared; public fields such as etnaId,
     * apexAccount, cryptoAccount and accountTypeZhuzhan keep their values.
     */
    public void reset() {
        brokerAccountInfo = new BrokerAccountModel();
        setLoggedIn(false);
        setDisplayName("");
        setSessionToken("");
        setSecret("");
        setAccountType("");
        setAccount("");
    }


    /**
     * @param brokerAccount 未登录时传null值，此时使用空的账号信息
     */
    public void setBrokerAccountInfo(@Nullable BrokerAccountModel brokerAccount, String from) {
        ELKUtils.sendInfoElk(2019, "from:" + from + ";setBrokerAccountInfo: " + (brokerAccount == null ? "null" : brokerAccount), ELKEnum.ELKBusinessType.WT);
        // A null model is replaced by an empty one so the derived setters below always have an
        // object to read.
        if (brokerAccount == null) {
            brokerAccount = new BrokerAccountModel();
        }
        // The model has to be assigned before the derived values, since getNickName reads it to
        // build the account key.
        brokerAccountInfo = brokerAccount;
        setAccountType(brokerAccount.getClientId());
        setDisplayName(TradeTokenManager.getTradeToken(this));
        setAccount(brokerAccount.getClearAccount());
        // The capital and position replies are stored under accountKey; the pages read them by nickName.
        setAccountKey(getNickName());
    }

    public void setAccountTypeZhuzhan(String accountTypeZhuzhan) {
        this.accountTypeZhuzhan = accountTypeZhuzhan;
    }

    public void setCryptoAccount(String crypto2) {
        this.cryptoAccount = crypto2;
    }

    public void setCryptoMargin(boolean isCryptoMargin) {
        this.cryptoMargin = isCryptoMargin;
    }


    public String getMaskedCryptoAccount() {
        // Shows only the last four characters, e.g. "ABCDEFGH" becomes "****EFGH"; four or fewer
        // characters are returned unmasked.
        if (cryptoAccount.length() <= 4) {
            return cryptoAccount;
        }
        return "****" + cryptoAccount.substring(cryptoAccount.length() - 4);
    }

    public boolean isBiometricEnabled() {
        return !TextUtils.isEmpty(TradeAccountCache2.getBiometric());
    }

    /**
     * 用户是否具有开通数字货币的资格
     */
    public boolean isCryptoEnabled() {
        // Intranet builds and the stock-screener app type enable crypto before the broker model is
        // consulted.
        return BuildChannel.isIntranet() || AppType.STOCK_SCREENER == AppConfig4.appType || brokerAccountInfo.isOpenCrypto();
    }

    @Override
    public boolean isTradable() {
        return brokerAccountInfo.isManual();
    }

    @Override
    public boolean isVisitor() {
        // A non-empty accountTypeZhuzhan decides on its own ("M" gives true, anything else false);
        // only when it is empty does the broker model's account type count, matched against
        // "MARGIN" ignoring case.
        if (!TextUtils.isEmpty(accountTypeZhuzhan)) {
            return "M".equals(accountTypeZhuzhan);
        }
        return "MARGIN".equalsIgnoreCase(brokerAccountInfo.getAccountType());
    }

    /**
     * 从缓存的json中读取token和时间戳
     *
     * @param content 缓存的json
     */
    public boolean loadTokenFromJson(String content) {
        // Returns false for empty content or a JSONException; otherwise wt_token becomes the
        // session token, timeStamp the secret, and true is returned.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject json = new JSONObject(content);
                setSessionToken(JsonUtils5.getString(json, "wt_token"));
                setSecret(JsonUtils5.getString(json, "timeStamp"));
                return true;
            } catch (JSONException e) {
                LogUtil.logException(e);
            }
        }
        return false;
    }

    /**
     * 保存券商token
     */
    public void updateBrokerToken(@NonNull String broker, @NonNull String userKey) {
        // The first argument is stored as the token and the second is only logged as its source;
        // with no user or broker id the token lands under the broker model's key.
        updateBrokerTokenForUser(broker, userKey, null, null);
    }

    /**
     * 保存券商token，userId和brokerId都不为空时按两者拼接的key保存
     */
    public void updateBrokerTokenForUser(@NonNull String wtToken, @NonNull String from, @Nullable String userId, @Nullable String brokerId) {
        // The token itself appears in the log as *** when non-empty, or as an empty string.
        String msg = "updateBrokerToken from= " + from + "; token=" + (TextUtils.isEmpty(wtToken) ? "" : "***") + ";; userId=" + userId + "; brokerId=" + brokerId;
        Logger18.ofDefault().d("LhWtUserinfo", msg);
        ELKUtils.sendInfoElk(2018, msg, ELKEnum.ELKBusinessType.BROKER_TOKEN);
        // Both ids must be non-empty to use the concatenated key, e.g. userId "u1" and brokerId
        // "b2" store under "u1b2"; otherwise the broker model's key is used.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(brokerId)) {
            TradeAccountCache2.putRawValue(brokerAccountInfo.getKey(), wtToken);
        } else {
            TradeAccountCache2.putRawValue(userId + brokerId, wtToken);
        }
    }

    @Override
    public void onSignedIn() {
        Logger18.ofDefault().d("tradeAuthSucceed", "auth login succeed");
        BusAnno.Companion.get().by(EventsDefineAsUserAuthEvent.class).logoutAccount().post(this);
    }

    @Override
    public boolean isDemo() {
        return false;
    }

    @NonNull
    @Override
    public String getUserId() {
        // Prefers the base class's masked account; otherwise it masks the apex account or broker
        // account number like getMaskedCryptoAccount, e.g. "12345678" gives "****5678".
        String account = getMaskedAccount();
        if (!TextUtils.isEmpty(account)) {
            return account;
        }
        account = TextUtils.isEmpty(apexAccount) ? brokerAccountInfo.getAccountNumber() : apexAccount;
        if (account.length() <= 4) {
            return account;
        }
        return "****" + account.substring(account.length() - 4);
    }

    @NonNull
    @Override
    public String getUserName() {
        return brokerAccountInfo.getBrokerId();
    }

    @Override
    public String getNickName() {
        return brokerAccountInfo.getUniqueAccountKey();
    }

    @NonNull
    @Override
    public String getBrand() {
        // Asks TradeTokenManager on every call rather than reading the display name stored in
        // setBrokerAccountInfo.
        return TradeTokenManager.getTradeToken(this);
    }

    @NonNull
    @Override
    public String getPlatform() {
        return "0";
    }

    @NonNull
    @Override
    public String getAccessToken() {
        // Joins the model's wtId and brokerId with two fixed fields using '#', e.g. wtId "w" and
        // brokerId "b" give "w#b#1#0".
        return brokerAccountInfo.getWtId() + "#" + brokerAccountInfo.getBrokerId() + "#" + "1" + "#" + "0";
    }

    @NonNull
    @Override
    public String getRefreshToken() {
        return "6";
    }

    @NonNull
    @Override
    public BaseUserAccount copyAccount() {
        // Builds a fresh instance and fills it through assignFrom, so the copy carries its own
        // broker model object.
        RealTradeAccount copy = new RealTradeAccount();
        copy.assignFrom(this);
        return copy;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns copyAccount's result instead of calling Object.clone, so the declared exception
        // is not thrown here.
        return copyAccount();
    }

    @Override
    public void assignFrom(@NonNull BaseUserAccount otherCopy) {
        // Base-class fields are copied from any BaseUserAccount; the fields of this class are
        // copied only when the source is also a RealTradeAccount, and otherwise keep their current
        // values.
        this.setDisplayName(otherCopy.getDisplayName());
        this.setSessionToken(otherCopy.getSessionToken());
        this.setSecret(otherCopy.getSecret());
        this.setAccount(otherCopy.getAccount());
        this.setAccountType(otherCopy.getAccountType());
        this.setAccountKey(otherCopy.getAccountKey());
        if (otherCopy instanceof RealTradeAccount) {
            RealTradeAccount copy = (RealTradeAccount) otherCopy;
            this.etnaId = copy.etnaId;
            this.apexAccount = copy.apexAccount;
            this.accountType2 = copy.accountType2;
            this.accountTypeZhuzhan = copy.accountTypeZhuzhan;
            this.cryptoMargin = copy.cryptoMargin;
            this.cryptoAccount = copy.cryptoAccount;
            this.secondaryAccount = copy.secondaryAccount;
            this.secondaryAccountType = copy.secondaryAccountType;
            this.sessionEnabled = copy.sessionEnabled;
            // The broker model is copied into a new instance instead of sharing the reference, so
            // reassigning fields through one account's model does not show up in the other's.
            BrokerAccountModel copyBroker = new BrokerAccountModel();
            copyBroker.copy(copy.brokerAccountInfo);
            this.brokerAccountInfo = copyBroker;
        }
    }
}
