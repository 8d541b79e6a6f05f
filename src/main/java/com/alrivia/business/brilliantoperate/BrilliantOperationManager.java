/*
 * Singleton that keeps per-day state for notable open and close stocks and decides whether to show
 * a share dialog for a stock. The open map is computed locally by BrilliantOpenModel after the
 * market close when quotes exist, triggered by a userLevel bus event or lazily from
 * isBrilliantOpen. The close map arrives from BrilliantCloseModel, requested 3 seconds after
 * userVerified reports true. Stocks whose dialog was shown go into ignore sets saved in MMKV per
 * account with the New York date they belong to, so they do not qualify again that day. When
 * checkIgnoreTime sees the date change, all in-memory state is cleared. Each change is announced
 * by posting 1 on the userTier channel.
 */
package com.alrivia.business.brilliantoperate;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.lifecycle.Observer;

import com.alrivia.business.brilliantoperate.beans.CloseEntity;
import com.alrivia.business.brilliantoperate.beans.OpenEntity;
import com.alrivia.business.common.managers.LhHangqingDataManager;
import com.alrivia.business.curve.bspoints.bsshare.model.DialogModelBuilder;
import com.alrivia.business.curve.bspoints.bsshare.view.ShareDialogView;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.CbasTracker;
import unnamed.CollectionUtils;
import unnamed.DialogViewHolder;
import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.MmkvManager;
import unnamed.DialogPlus;
import unnamed.ScreenUtils;
import unnamed.AccountManager;
import unnamed.TagLogger;
import unnamed.ThreadUtils2;

public final class BrilliantOperationManager {

    private static final String TAG = "BrilliantOperationManager";
    /**
     * Holds the yyyyMMdd New York date that the in-memory state belongs to. An empty value means
     * no date is recorded, which checkIgnoreTime treats as current.
     */
    private String ignoreTime;
    private static final String KEY_IGNORE_BRILLIANT = "KEY_IGNORE_BRILLIANT";
    private HashMap<String, OpenEntity> openModelList;
    private HashMap<String, CloseEntity> closeModelList;
    /**
     * Holds the codes whose dialog has been shown; each set is persisted per account as a
     * ";;"-joined string.
     */
    private Set<String> ignoredOpen;
    private Set<String> ignoredClose;
    private static BrilliantOperationManager mInstance;

    private static final String KEY_BRILLIANT_OPEN = "KEY_BRILLIANT_OPEN";
    private static final String KEY_BRILLIANT_CLOSE = "KEY_BRILLIANT_CLOSE";
    private static final String SPILT = ";;";

    /**
     * Tells whether openModelList is valid for today. It is reset before the close and on a date
     * rollover, so the next isBrilliantOpen recomputes.
     */
    private boolean calculated = false;

    private TagLogger mLogger = TagLogger.ofDefault();

    private BrilliantOperationManager() {
        ignoreTime = "";
        openModelList = new HashMap<>();
        closeModelList = new HashMap<>();
        ignoredOpen = new HashSet<>();
        ignoredClose = new HashSet<>();
        // Restores the persisted ignore state before the bus observers below are attached.
        initParams();
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userLevel().observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(Integer userLevel) {
                checkNeedCalBrillantOpen();
            }
        });
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userVerified().observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean userInfoVerified) {
                // true schedules a close-list request; false rolls UploadDrcjManager's filled time
                // back to its previous value.
                if (userInfoVerified) {
                    requestBrillantClose();
                } else {
                    UploadDrcjManager.getInstance().resetFilledTime();
                }
            }
        });
    }

    private void checkIgnoreTime() {
        String dateTime = MarketDateUtils.formatInNewYork(MarketDateUtils.serverTimeMillis(), "yyyyMMdd");
        // Resets only when a date was recorded and it differs from today, so state stamped on one
        // trading day is dropped on the first check of the next.
        if (!TextUtils.isEmpty(ignoreTime) && !dateTime.equals(ignoreTime)) {
            // 第二天
            ignoreTime = "";
            calculated = false;
            ignoredOpen.clear();
            ignoredClose.clear();
            closeModelList.clear();
            openModelList.clear();
        }
    }


    private void checkNeedCalBrillantOpen() {
        // Both conditions are required; otherwise calculated is cleared so a later call retries.
        if (MarketDateUtils.isAfterTodayCloseTime() && LhHangqingDataManager.getInstance().hasHangqing()) {
            // The map is replaced wholesale, and the result is empty for a null or demo account.
            openModelList = BrilliantOpenModel.getBrilliantOpen(AccountManager.instance.getRealAccount());
            setIgnoreTime();
            calculated = true;
            LogUtil2.debug(TAG, "open->" + parseSetToString(openModelList.keySet()));
            notifyChanged();
        } else {
            calculated = false;
        }
    }

    private int getContentWidth() {
        int width = ScreenUtils.getScreenWidth(HexinApplication.getApp());
        int height = ScreenUtils.getScreenHeight(HexinApplication.getApp());
        // The dialog is 90% of the shorter screen side wide: a 1080x2340 screen gives 972 px.
        return Math.min(width, height) * 9 / 10;
    }


    /**
     * The instance is built on the first call, and the constructor registers the bus observers, so
     * this call also starts listening.
     */
    public static BrilliantOperationManager getInstance() {
        if (mInstance == null) {
            mInstance = new BrilliantOperationManager();
        }
        return mInstance;
    }

    private String getStringFromMMKV(String key) {
        return MmkvManager.getInstance().getDefaultMmkv().getString(key, "");
    }

    public static void init() {
        BrilliantOperationManager.getInstance();
    }

    private void initParams() {
        String currentAccount = GalvoTroManager.getInstance().getAccount();
        // Keys carry the account as a prefix, so each account keeps its own ignore state.
        String time = MmkvManager.getInstance().getDefaultMmkv().getString(currentAccount + KEY_IGNORE_BRILLIANT, "");
        String dateTime = MarketDateUtils.formatInNewYork(MarketDateUtils.serverTimeMillis(), "yyyyMMdd");
        // If the stored date is not today, the persisted sets are blanked and the state starts
        // empty; otherwise the date and both sets are restored.
        if (!dateTime.equals(time)) {
            // 存的时间不是当天
            MmkvManager.getInstance().getDefaultMmkv().putString(currentAccount + KEY_BRILLIANT_OPEN, "");
            MmkvManager.getInstance().getDefaultMmkv().putString(currentAccount + KEY_BRILLIANT_CLOSE, "");
        } else {
            ignoreTime = time;
            ignoredOpen = parseStringToSet(getStringFromMMKV(currentAccount + KEY_BRILLIANT_OPEN));
            ignoredClose = parseStringToSet(getStringFromMMKV(currentAccount + KEY_BRILLIANT_CLOSE));
        }
    }

    private void notifyChanged() {
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userTier().post(1);
    }

    private String parseSetToString(Set<String> codeSet) {
        if (CollectionUtils.isEmpty(codeSet)) {

            return "";
        }
        StringBuilder result = new StringBuilder();
        for (String code : codeSet) {
            // The separator goes only between codes: {"A","B"} becomes "A;;B", in the set's
            // iteration order.
            if (TextUtils.isEmpty(result)) {
                result.append(code);
            } else {
                result.append(SPILT).append(code);
            }
        }
        return result.toString();
    }

    private Set<String> parseStringToSet(String codesString) {
        Set<String> codeSet = new HashSet<>();
        if (TextUtils.isEmpty(codesString)) {
            return codeSet;
        }
        // split treats ";;" as a regex with no special characters and drops trailing empty
        // strings, so "A;;B" gives {"A","B"}.
        String[] codeArr = codesString.split(SPILT);
        if (codeArr.length == 0) {
            return codeSet;
        }
        codeSet.addAll(Arrays.asList(codeArr));
        return codeSet;
    }


    private void requestBrillantClose() {

        // The request starts 3000 ms later, on ThreadUtils2.
        ThreadUtils2.postDelayed(new Runnable() {
            @Override
            public void run() {
                BrilliantCloseModel.requestBrilliantClose();
            }
        }, 3 * 1000L);
    }

    private void setIgnoreTime() {
        ignoreTime = MarketDateUtils.formatInNewYork(MarketDateUtils.serverTimeMillis(), "yyyyMMdd");
    }

    private void showDialog(Context context, boolean opened, EQBasicStockInfo stockInfo) {
        DialogViewHolder viewHolder = new DialogViewHolder(R.layout.layout_operation_share_dialog);
        DialogPlus mDialog = DialogPlus.builder(context).setGravity(Gravity.CENTER)
                .setOutsideCancelable(true)
                .setController(viewHolder)
                .setBackgroundColor(com.alrivia.business.R.color.transparent)
                .setWidth(getContentWidth())
                .setCancelable(false)
                .setOverlayColorResId(com.alrivia.business.R.color.bs_share_dialog_bg)
                .build();
        ShareDialogView view = (ShareDialogView) viewHolder.getContentView();
        view.setDialogPlus(mDialog);
        // The dialog type is 1 for an open and 3 for a close, and the tracking id differs in the
        // same way.
        int dialogType = opened ? 1 : 3;
        String operateType;
        String rate;
        boolean isBuy;
        String orderInfo;
        String showCbas = opened ? "wonderfulbuy" : "wonderfulsell";
        if (opened) {
            OpenEntity entity = openModelList.get(stockInfo.mStockCode);

            // With no entry for this code, it returns before building or showing anything, so
            // nothing is added to the ignore set.
            if (entity == null) {
                return;
            }
            int stringId = entity.isBuy() ? R.string.profit_after_buying :
                    R.string.profit_after_selling;
            operateType = HexinApplication.getInstance().getResources().getString(stringId);
            rate = entity.getProfit();
            isBuy = entity.isBuy();
            orderInfo = entity.getOrderInfo();
        } else {
            CloseEntity closeEntity = closeModelList.get(stockInfo.mStockCode);
            if (closeEntity == null) {
                return;
            }
            operateType = HexinApplication.getInstance().getResources().getString(R.string.profit_after_close);
            rate = closeEntity.getRate();
            isBuy = closeEntity.isBuy();
            // Close dialogs carry no order info.
            orderInfo = "";
        }
        CbasTracker.trackSimple(showCbas);
        new DialogModelBuilder().dialogModelBuilder(stockInfo)
                .type(dialogType)
                .operateType(operateType)
                .profit(rate)
                .isBuy(isBuy)
                .isFenshi(opened)
                .orderInfo(orderInfo)
                .cbasObj("cbasTmp")
                .kbsPriceAndTime(null)
                .build(view);

        mDialog.show();
        // The stock is ignored only after the dialog is shown, so it does not qualify again on the
        // same day.
        addToIgnore(stockInfo.mStockCode, opened);
    }

    public void addToIgnore(String stockCode, boolean opened) {
        // Stamps today's date and saves it, so initParams restores these sets after a restart on
        // the same day.
        setIgnoreTime();
        String currentAccount = GalvoTroManager.getInstance().getAccount();
        MmkvManager.getInstance().getDefaultMmkv().putString(currentAccount + KEY_IGNORE_BRILLIANT, ignoreTime);
        if (opened) {
            ignoredOpen.add(stockCode);
            MmkvManager.getInstance().getDefaultMmkv().putString(currentAccount + KEY_BRILLIANT_OPEN,
                    parseSetToString(ignoredOpen));
        } else {
            ignoredClose.add(stockCode);
            MmkvManager.getInstance().getDefaultMmkv().putString(currentAccount + KEY_BRILLIANT_CLOSE,
                    parseSetToString(ignoredClose));
        }
        // Tells observers that this stock no longer qualifies.
        notifyChanged();
    }

    public void checkNeedShowShareDialog(Context context, EQBasicStockInfo stockInfo) {
        // Stocks with no code and crypto stocks never get a dialog.
        if (stockInfo == null || TextUtils.isEmpty(stockInfo.mStockCode)
                || stockInfo.isCrypto()) {
            return;
        }
        try {
            // An open takes priority, and a close is checked only when no open qualifies.
            if (isBrilliantOpen(stockInfo.mStockCode)) {
                showDialog(context, true, stockInfo);
            } else if (isBrilliantClose(stockInfo.mStockCode)) {
                showDialog(context, false, stockInfo);
            }
        } catch (Exception ex) {
            mLogger.e("BrilliantOperation", "计算精彩建清仓出错", ex);
        }

    }


    public boolean isBrilliantClose(String stockCode) {
        // Rolls the day state over first, so a close map from an earlier day is not used.
        checkIgnoreTime();
        boolean isIgnored = ignoredClose.contains(stockCode);
        if (!isIgnored && closeModelList.containsKey(stockCode)) {
            return true;
        }
        return false;
    }

    public boolean isBrilliantOpen(String stockCode) {
        boolean isIgnored;
        // Before today's close an open never qualifies, and the cached result is invalidated.
        if (!MarketDateUtils.isAfterTodayCloseTime()) {
            calculated = false;
            return false;
        }
        checkIgnoreTime();
        // The open map is computed once per day unless reset. Without quotes,
        // checkNeedCalBrillantOpen leaves calculated false and keeps the old map.
        if (!calculated) {
            checkNeedCalBrillantOpen();
        }
        isIgnored = ignoredOpen.contains(stockCode);
        return !isIgnored && openModelList.containsKey(stockCode);
    }

    public boolean isBrilliantOperation(String stockCode) {
        if (isBrilliantOpen(stockCode)) {
            return true;
        }
        if (isBrilliantClose(stockCode)) {
            return true;
        }
        return false;
    }

    public void setCloseModelList(HashMap<String, CloseEntity> closeModelList) {
        // Stamping the date lets checkIgnoreTime clear this map on the next day.
        this.closeModelList = closeModelList;
        setIgnoreTime();
        notifyChanged();
    }


}
