/*
 * Fetches the trading day list from the server at most once per device-local day per environment
 * and pushes it to TradingDaySingle. A "today" marker in the default MMKV store, keyed by
 * environment type, decides whether to skip the request. The request uses the New York date
 * derived from server time, while the marker uses the device-local date, and the two can differ
 * near midnight. The marker is written only after a non-empty response that
 * FileCacheHelper.matchesKey reports as matching the cached file, so otherwise the next call the
 * same day requests again. Each outcome is logged to ELK under code 10016.
 */
package com.alrivia.business.account.presenter;

import android.text.TextUtils;

import com.alrivia.business.account.bean.CacheTradingResponse;
import com.alrivia.business.account.bean.GetTradingDayRequest;
import com.alrivia.business.account.manager.TradingDaySingle;
import com.alrivia.business.httpService.HttpServiceManager;
import com.alrivia.business.runtime.ClockOwner;
import com.alrivia.lib_http.work.ExceptionWrapper;
import com.alrivia.lib_http.work.RxHelper;
import com.alrivia.lib_http.work.RxSubscribe;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AppContext;
import unnamed.BuildChannel;
import unnamed.FileCacheHelper;
import unnamed.FileUtils5;
import unnamed.GsonUtil2;
import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.MmkvManager;

/**
 *      获取当前交易日
 */
public class TradingDateManager {

    private static volatile TradingDateManager tradingDateManager;
    /**
     * Lazy singleton; the synchronized method makes only one instance be created when threads call
     * it at once.
     */
    public static synchronized TradingDateManager getInstance() {
        if (tradingDateManager == null) {
            tradingDateManager = new TradingDateManager();
        }
        return tradingDateManager;
    }

    private void setELKData(ELKEnum.ELKLogType elkLogType,String data,String type){
        // Reports under the CONFIG business type. The type argument carries the error message on
        // failure and "" on success.
        ELKUtils.sendElk(10016,type,ELKEnum.ELKBusinessType.CONFIG.getType(),elkLogType,data);
    }

    /**
     * 每天从服务器获取一次交易日列表并缓存
     */
    public void getIsTradingDay(){
        String date = MarketDateUtils.formatNow("yyyyMMdd");
        //todayTime   该key只是记录今天查询的时间，一天只查询一次
        String todayTime = BuildChannel.getEnvType()+"_todayTime";
        //如果缓存了今天的数据，直接返回
        if (TextUtils.equals(date,MmkvManager.getInstance().getDefaultMmkv().getString(todayTime,""))){
            return;
        }
        long timeInMillis = ClockOwner.getInstance().getServerTimeMillis();
        String serverDate = MarketDateUtils.formatInNewYork(timeInMillis,"yyyyMMdd");
        // Falls back to the device-local date when formatting the server time yields an empty
        // string.
        if (TextUtils.isEmpty(serverDate)){
            serverDate = date;
        }
        HttpServiceManager.getDefaultService().getTradingDay(new GetTradingDayRequest(serverDate))
                .compose(RxHelper.<CacheTradingResponse>handleResult())
                .subscribe(new RxSubscribe<CacheTradingResponse>() {
                    @Override
                    public void error(@NotNull ExceptionWrapper wrapper) {
                        LogUtil2.printStackTrace(wrapper);
                        setELKData(ELKEnum.ELKLogType.E,String.format("date:%s",date),wrapper == null?"":wrapper.getMessage());
                    }

                    @Override
                    public void next(CacheTradingResponse response) {
                        // An empty or missing list leaves both the marker and TradingDaySingle
                        // untouched, so a later call retries.
                        if (response == null || response.getTradingDays() == null || response.getTradingDays().isEmpty()){
                            return;
                        }
                        List<CacheTradingResponse.TradingDaysBean> tradingDays = response.getTradingDays();
                        File file = FileUtils5.getFile(AppContext.getContext(),BuildChannel.getEnvType()+"_dateList.txt");
                        // The JSON of the new list is checked against the per-environment cache
                        // file before the marker is set.
                        boolean isSame = FileCacheHelper.matchesKey(GsonUtil2.toJson(tradingDays),file);
                        //更新获取当前交易时间
                        TradingDaySingle.getInstance().notifyDataFormNet(tradingDays);
                        //更新当前时间
                        if (isSame){
                            // The device-local date is stored, not serverDate, matching the check
                            // at the start of the method.
                            MmkvManager.getInstance().getDefaultMmkv().putString(BuildChannel.getEnvType()+"_todayTime",date);
                        }
                        // The full list is logged as JSON at info level after each non-empty
                        // response.
                        setELKData(ELKEnum.ELKLogType.I,String.format("date:%s",GsonUtil2.toJson(tradingDays)),"");
                    }
                });
    }

}
