/*
 * Shows the remaining intraday trade count for each of the next five trading days of an account.
 * initData walks forward from the server's current time in New York time and skips days that
 * TradingDaySingle rejects. It labels five columns with weekday names, or with a today label for
 * the first column. parseRuntimeParam picks the account, either from the page parameter or from
 * the AccountManager current account. initDayTradeLeft then splits that account's comma-separated
 * position value into per-day counts that getDayStr reads.
 */
package com.alrivia.business.account;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrivia.business.account.manager.TradingDaySingle;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.app.event.param.EQParam;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;

import unnamed.AccountAssetManager;
import unnamed.AppLanguageManager;
import unnamed.Logger18;
import unnamed.MarketDateUtils;
import unnamed.ServiceTimeUtils;
import unnamed.AccountManager;
import unnamed.TitleBarFactory;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;

/**
 * @desc 日内T0次数
 */
public class DayTradeNumPage extends BaseLinearComponentContainer {
    private TextView dateTv1;
    private TextView dateTv2;
    private TextView dateTv3;
    private TextView dateTv4;
    private TextView dateTv5;

    private TextView tradeNumTv1;
    private TextView tradeNumTv2;
    private TextView tradeNumTv3;
    private TextView tradeNumTv4;
    private TextView tradeNumTv5;
    //分裂日内T0次数的源字符串
    private String[] split = new String[0];
    /**
     * Indexed by MarketDateUtils.weekdayIndex; the array begins with trade_week_t7, so index 0
     * picks that label.
     */
    public int[] weekIds = {R.string.trade_week_t7, R.string.trade_week_t1,
            R.string.trade_week_t2, R.string.trade_week_t3, R.string.trade_week_t4, R.string.trade_week_t5, R.string.trade_week_t6};


    @Nullable
    private BaseUserAccount userAccount = null;
    private Logger18 mLogger = Logger18.ofDefault();

    public DayTradeNumPage(Context context, AttributeSet attributeSet, int paramInt) {
        super(context, attributeSet, paramInt);
    }

    public DayTradeNumPage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DayTradeNumPage(Context context) {
        super(context);
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.createTitleStruct(getResources().getString(R.string.trade_number_title));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
        initData();
    }

    @Override
    public void onForeground() {
        super.onForeground();
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {
        // A passed account also becomes the AccountManager current account. Without one, the page
        // falls back to the current account and logs an error.
        if (eqParam.getExtraValue("KEY_USER_ACCOUNT") != null) {
            userAccount = (BaseUserAccount) eqParam.getExtraValue("KEY_USER_ACCOUNT");
            AccountManager.INSTANCE.setCurrentAccount(userAccount);
        } else {
            userAccount = AccountManager.INSTANCE.getCurrentAccount();
            mLogger.e("tradeAccount", "日内t0次数，没传入帐号信息");
        }
        // Counts are refreshed here because the account is only known once the parameter arrives.
        initDayTradeLeft();
    }

    /**
     * 初始化view
     */
    private void initView() {
        dateTv1 = findViewById(R.id.date_tv1);
        dateTv2 = findViewById(R.id.date_tv2);
        dateTv3 = findViewById(R.id.date_tv3);
        dateTv4 = findViewById(R.id.date_tv4);
        dateTv5 = findViewById(R.id.date_tv5);

        tradeNumTv1 = findViewById(R.id.trade_num_tv1);
        tradeNumTv2 = findViewById(R.id.trade_num_tv2);
        tradeNumTv3 = findViewById(R.id.trade_num_tv3);
        tradeNumTv4 = findViewById(R.id.trade_num_tv4);
        tradeNumTv5 = findViewById(R.id.trade_num_tv5);

        TextView bottomTv =findViewById(R.id.trade_bootom_tv);
        //高亮部分的长度
        int end =  AppLanguageManager.isChinese() ? 3 : 13;
        //获取文字颜色
        int color = ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_black_343434);
        SpannableString spannableString = new SpannableString(getContext().getResources().getString(R.string.trade_bottom_tv3));
        // Colors the first end characters of the bottom text: 3 in Chinese, 13 otherwise. A string
        // shorter than end would make setSpan throw.
        spannableString.setSpan(new ForegroundColorSpan(color),0,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bottomTv.setText(spannableString);
        // Returns early while userAccount is null; parseRuntimeParam calls it again once an
        // account is set.
        initDayTradeLeft();
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // Uses server-adjusted time. Both the date string and the weekday index are taken in New
        // York time, so the labels follow that day boundary.
        long timeStamp = ServiceTimeUtils.Companion.getCurrentTimeMillis();
        String lastDay = MarketDateUtils.formatInNewYork(timeStamp,"yyyyMMdd");
        String next = null;
        int week = 0;
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                next = MarketDateUtils.formatInNewYork(timeStamp,"yyyyMMdd");
                week = MarketDateUtils.weekdayIndex(timeStamp, "America/New_York");

            } else {
                // Steps one day (86,400,000 ms) before each later column, so no two columns share
                // a date.
                timeStamp += 24 * 60 * 60 * 1000L;
                next = MarketDateUtils.formatInNewYork(timeStamp,"yyyyMMdd");
                week = MarketDateUtils.weekdayIndex(timeStamp, "America/New_York");
            }
            // Keeps stepping while the date is not a trading day. For example, if the previous
            // column was Friday, Saturday and Sunday are skipped and the column lands on Monday if
            // that is a trading day.
            while (!TradingDaySingle.getInstance().isTradingDay(next)) {
                timeStamp += 24 * 60 * 60 * 1000L;
                next = MarketDateUtils.formatInNewYork(timeStamp,"yyyyMMdd");
                week = MarketDateUtils.weekdayIndex(timeStamp, "America/New_York");
            }
            String weekStr = getContext().getResources().getString(weekIds[week]);
            switch (i) {
                case 0:
                    // The first column reads as today only when today itself is a trading day;
                    // otherwise it shows the weekday of the next trading day.
                    dateTv1.setText(TextUtils.equals(next, lastDay) ? getContext().getResources().getString(R.string.trade_today_tv) :weekStr);
                    break;
                case 1:
                    dateTv2.setText(weekStr);
                    break;
                case 2:
                    dateTv3.setText(weekStr);
                    break;
                case 3:
                    dateTv4.setText(weekStr);
                    break;
                case 4:
                    dateTv5.setText(weekStr);
                    break;
            }
        }
    }

    /**
     * 剩余t0次数
     */
    private void initDayTradeLeft() {
        if (userAccount == null) {
            return;
        }
        String tradeNumStr = AccountAssetManager.Companion.getAccountData(userAccount.getNickName()).getPositionValue();
        // Only a value with a comma replaces split. For example, "3,2,1" gives three counts and
        // days four and five show "0", while a single "3" leaves split as it was.
        if (!TextUtils.isEmpty(tradeNumStr) && tradeNumStr.contains(",")) {
            split = tradeNumStr.split(",");
        }
        tradeNumTv1.setText(getDayStr(0));
        tradeNumTv2.setText(getDayStr(1));
        tradeNumTv3.setText(getDayStr(2));
        tradeNumTv4.setText(getDayStr(3));
        tradeNumTv5.setText(getDayStr(4));
    }

    private String getDayStr(int index) {
        // Out-of-range indexes read as "0". Because String.split drops trailing empty strings,
        // "3,," yields one entry and days two to five show "0".
        if (split == null || split.length <= index) {
            return "0";
        }
        return split[index];
    }

}
