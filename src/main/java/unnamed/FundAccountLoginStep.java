/*
 * Performs step 4 of the delegated trade login: fetching the fund account. requestFundAccount
 * sends a synchronous request with a 5000 ms timeout and passes this object as the receiver, so
 * the reply arrives in receive. A token failure, an EventStruct reply, or a table lacking column
 * 2908 reports failure to LoginStateManager for step 4 and sends an error record through ELKUtils.
 * A usable StuffTableStruct has its parallel columns read into the BaseUserAccount. Only after
 * that does handleStep(userAccount, 4) advance the login.
 */
package unnamed;

import android.text.TextUtils;

import com.alrivia.wtlogin.account.RealTradeAccount;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import java.util.Hashtable;

/**
 * 委托登录的第四步，获取资金帐号
 */

public class FundAccountLoginStep extends UserAccountDataReceiver {

    public FundAccountLoginStep(BaseUserAccount userAccount) {
        super(userAccount);
    }

    public void requestFundAccount() {
        // wbid is sent with an empty value, and the language line is separated from it by CRLF.
        String param ="wbid=" + "\r\n" +
                "language=" + AppLanguageManager.getLanguageCode();

        WtLoginLog.log("委托登录第4步:获取资金账 :reqText->" + param);
        LoginApiFactory.getInstance().buildWt(true, getUserAccount())
                .request(2682, 23003, this, param)
                .setTimeout(5000)
                .setSync(true)
                .send();
    }

    @Override
    public void receive(BaseStruct struct) {
        LogUtil.debug("wtlogin_fund_account", "委托登录第四步，获取资金帐号：" + struct);
        BaseUserAccount userAccount = getUserAccount();
        // Token过期或失效时直接按失败处理
        if (AuthDialogHelper.showAuthDialog(struct, userAccount)) {
            // A token failure is reported with code -1 and logged to ELK as 40004, and the table
            // is not parsed.
            LoginStateManager.getInstance().onLoginFailed(userAccount, 4, -1,
                    "Token过期或者失效");
            ELKUtils.sendErrorElk(40004, "Token过期或者失效", ELKEnum.ELKBusinessType.WT);
            return;
        }
        // A struct that is neither StuffTableStruct nor EventStruct leads to no success or failure
        // call at all.
        if (struct instanceof StuffTableStruct) {
            StuffTableStruct stuffTableStruct = (StuffTableStruct) struct;
            parseStuffTableStruct(stuffTableStruct);
        } else if (struct instanceof EventStruct) {
            EventStruct eventStruct = (EventStruct) struct;
            LogUtil.debug("wtlogin_fund_account", "WeiTuo Login:" + eventStruct.getDescription());
            String content =eventStruct.getDescription();
            WtLoginLog.log("委托登录第4步失败:获取资金账 :content->"+content);
            // The ELK error is sent only for a non-empty description, but onLoginFailed is called
            // with code 200 either way.
            if(!TextUtils.isEmpty(content)){
                ELKUtils.sendErrorElk(40004,"委托登录第4步失败:获取资金账 :content->"+content, ELKEnum.ELKBusinessType.WT);
            }
            LoginStateManager.getInstance().onLoginFailed(userAccount, 4, 200,
                    content);
        }
    }

    public final void parseStuffTableStruct(StuffTableStruct struct) {
        BaseUserAccount userAccount = getUserAccount();
        // Column 2908 must be non-empty, because the avatar is read from it at the chosen row.
        if (struct.getTableData() == null || CollectionUtils.isEmpty((Object[]) struct.getTableData().get(2908))) {
            ELKUtils.sendErrorElk(40004,"委托登录第4步,获取资金账号解析失败:"+struct.toString(),ELKEnum.ELKBusinessType.WT);
            LoginStateManager.getInstance().onLoginFailed(userAccount, 4, -1, "获取资金帐号失败");
            return;
        }
        Logger18.ofDefault().i("CRYPTO_ACCOUNT", GsonUtil2.toJson(struct.getTableData()));

        try {
            Hashtable hashtable = struct.getTableData();
            // Columns are parallel arrays indexed by row; a null column or a shorter column
            // throws, and the catch below turns that into a step-4 failure.
            String[] nzhFlag = (String[]) hashtable.get(2176);
            String[] zjzhlbs = (String[]) hashtable.get(2764);
            final int size = nzhFlag.length;

            int defaultIndex = 0;
            int cryptoIndex = 0;
            // Later matches overwrite earlier ones, so the last row with flag "1" becomes the
            // default and the last row whose 2764 value is "2" becomes the crypto row; both fall
            // back to row 0. For example, nzhFlag {"0","1","1"} gives defaultIndex 2.
            for (int i = 0; i < size; i++) {
                String s = nzhFlag[i];
                if ("1".equals(s)) {
                    defaultIndex = i;
                }
                if ("2".equals(zjzhlbs[i])) {
                    cryptoIndex = i;
                }
            }
            // 非模拟账户
            if (!userAccount.isDemo()) {
                ((RealTradeAccount) userAccount).setAccountTypeZhuzhan(((String[]) hashtable.get(3764))[defaultIndex]);
                ((RealTradeAccount) userAccount).setCryptoMargin("M".equals(((String[]) hashtable.get(3764))[cryptoIndex]));
                ((RealTradeAccount) userAccount).setCryptoAccount(((String[]) hashtable.get(2272))[cryptoIndex]);
            }
            String avatarId = ((String[]) hashtable.get(2908))[defaultIndex];
            userAccount.setAvatar(avatarId);

            // The account number comes from column 2272 at the default row, while a non-demo
            // account's crypto account uses the same column at the crypto row.
            String t = ((String[]) hashtable.get(2272))[defaultIndex];
            userAccount.setAccount(t);
            WtLoginLog.log("NEW FUNDS CLIENT");

            ELKUtils.sendInfoElk(2908,"委托登录第4步,获取资金账号成功,2908字段值："+avatarId, ELKEnum.ELKBusinessType.WT);
            // This is called last, so the next step sees avatar and account already set.
            LoginStateManager.getInstance().handleStep(userAccount, 4);
            WtLoginLog.log("委托登录第4步:获取资金账号成功 :authLoginEntity->"+hashtable);
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            LoginStateManager.getInstance().onLoginFailed(userAccount, 4, -1, "获取资金帐号失败");
            ELKUtils.sendErrorElk(40004,"委托登录第4步,获取资金账号失败："+e.getMessage(),ELKEnum.ELKBusinessType.WT);
        }
    }
}
