/*
 * Refreshes tech settings, sid and user info on request by type name, and tracks the combined
 * muldata round. Each fetch finishes asynchronously, either through a tech sync callback or
 * through a one-shot observer on the user event bus. It then calls saveFlag, which stores the flag
 * in preferences under a per-user key or forwards it to a listener. requestMulData sets the
 * round's flag, clears the reported set and requests every type in GroupManager.ctrlKeys with this
 * instance as listener. onSaveDataUpdated collects the types that report the current flag and,
 * once all have reported, saves the muldata flag. mFlagMulData and mDataUpdated are shared state
 * across a round.
 */
package com.evtanix.android.service.push;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alrivia.business.curve.tech.ITechSyncCallback;
import com.alrivia.business.curve.tech.TechConfigManager;
import com.evtanix.android.group.GroupManager;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import unnamed.MultiPageController;
import unnamed.LogUtil2;
import unnamed.SharedPrefs;
import unnamed.TabStackController;
import unnamed.PageController;
import unnamed.UserInfoHelper2;

/**
 * 统一处理tech、muldata、sid、userinfo更新
 */

public class RequestLatestManager implements PushMulDataListener {
    private static final String TAG = "RequestLatestManager";

    private static RequestLatestManager mInstance;

    /**
     * Types that have reported for the current muldata flag; being a set, a type reporting twice
     * counts once.
     */
    private Set<String> mDataUpdated = Collections.synchronizedSet(new HashSet<String>());
    /**
     * Flag of the round in progress; reports carrying any other flag are ignored.
     */
    private String mFlagMulData = null;

    private RequestLatestManager() {
    }

    /**
     * Created lazily on first call; the asynchronous callbacks reach the shared instance through
     * this method.
     */
    public static RequestLatestManager getInstance() {
        if (mInstance == null) {
            mInstance = new RequestLatestManager();
        }
        return mInstance;
    }

    //监听用户信息更新
    private void observerQuery(final String flagUpUserInfo, final PushMulDataListener pushMulDataListener) {
        // One-shot observer: on the first userName change it unregisters itself, then records the
        // flag under <userId>_userinfo_update or hands it to the listener.
        final Observer<String> observerQuery = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userName().removeObserver(this);
                String spKeyUpdate = MiddlewareProxy.getUserId() + "_userinfo_update";
                getInstance().saveFlag(flagUpUserInfo, spKeyUpdate, pushMulDataListener, "upUserInfo");
            }
        };
        // Attached before the caller issues queryUserInfo, so the change that query triggers is
        // seen.
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userName().observeForever(observerQuery);
    }

    //刷新页面
    private void refreshPage() {
        PageController page = MiddlewareProxy.getUiManager().getStateHolder();
        if (page == null) {
            return;
        }
        // Pages are resumed only in state value 3. Container pages also resume their active or
        // current child, so the content inside them reloads too.
        if (page.getState().value == 3) {
            if (page instanceof MultiPageController) {
                page.onResumed();
                ((MultiPageController) page).getActivePage().onResumed();
                return;
            }
            if (page instanceof TabStackController) {
                page.onResumed();
                ((TabStackController) page).getCurrentPage().onResumed();
                return;
            }
            page.onResumed();
        }
    }

    //刷新sid
    private void refreshSid(final String flag, final PushMulDataListener pushMulDataListener) {
        final Observer<Object> observerSid = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Unregisters on the first userSync event, then notifies the tech model list with
                // 1 and resumes the visible page before recording the upSid flag.
                BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userSync().removeObserver(this);
                TechConfigManager.Companion.getInstance().notifyModelListChanged(1);
                refreshPage();
                String spKeyUpdate = MiddlewareProxy.getUserId() + "_sid_update";
                getInstance().saveFlag(flag, spKeyUpdate, pushMulDataListener, "upSid");
            }
        };
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userSync().observeForever(observerSid);
        // The observer is attached before the refresh starts so the sync event it causes is
        // caught.
        UserInfoHelper2.INSTANCE.refreshSid();
    }

    //请求最新用户信息
    private void requestLatestUserInfo(final String flag, final PushMulDataListener pushMulDataListener) {
        boolean isUserInfoTemp = MiddlewareProxy.isUserInfoTemp();
        // With temporary user info nothing is requested and no upUserInfo report is made, so a
        // muldata round that includes this type does not reach completion.
        if (!isUserInfoTemp) {
            observerQuery(flag, pushMulDataListener);
            UserInfoHelper2.INSTANCE.queryUserInfo();
        }
    }

    //技术指标同步
    private void requestSyncTech(final String flag, final PushMulDataListener pushMulDataListener) {
        // Only onSyncSuccess is overridden here, so the flag is recorded only after a successful
        // sync.
        TechConfigManager.Companion.getInstance().requestUDataTech(new ITechSyncCallback() {
            @Override
            public void onSyncSuccess() {
                String spKeyUpdate = MiddlewareProxy.getUserId() + "_tech_update";
                getInstance().saveFlag(flag, spKeyUpdate, pushMulDataListener, "upTech");
            }
        });

    }

    //保存更新标记，有监听时交给监听处理
    public void saveFlag(String flag, String spKey, PushMulDataListener pushMulDataListener, String type) {
        // Empty flags are ignored. With a listener, the type and flag are forwarded; otherwise the
        // flag goes to sp_group_ad under spKey, e.g. user u1 with upTech writes key
        // u1_tech_update.
        if (TextUtils.isEmpty(flag)) {
            return;
        }
        if (pushMulDataListener != null) {
            pushMulDataListener.onSaveDataUpdated(type, flag);
        } else {
            SharedPrefs.putString("sp_group_ad", spKey, flag);
        }
    }

    @Override
    public void onSaveDataUpdated(String keyUpDated, String flag) {
        // Reports from a round with another flag are discarded; flag is non-empty here because
        // saveFlag filters empty ones.
        if (!flag.equals(mFlagMulData)) {
            return;
        }
        mDataUpdated.add(keyUpDated);
        LogUtil2.info(TAG, "onSaveDataUpdated: keyUpDated " + keyUpDated);
        // Once as many types as ctrlKeys have reported the round's flag is saved under
        // <userId>_muldata_update and the set is reset. E.g. with keys {upTech, upSid}, the second
        // distinct report triggers the save.
        if (mDataUpdated.size() >= GroupManager.ctrlKeys.size()) {
            SharedPrefs.putString("sp_group_ad", MiddlewareProxy.getUserId() + "_muldata_update", mFlagMulData);
            LogUtil2.info(TAG, "onSaveDataUpdated: spKeyMulData has been saved successfully...");
            mDataUpdated.clear();
        }
    }

    //按照类型请求最新数据
    public void requestLatestDataByType(String type, String flag, boolean isNeedWatcher) {
        LogUtil2.info(TAG, "requestLatestDataByType: " + type + " " + isNeedWatcher);
        PushMulDataListener listener = null;
        // Without a watcher, saveFlag writes results straight to preferences instead of counting
        // them toward a muldata round.
        if (isNeedWatcher) {
            listener = this;
        }
        switch (type) {
            case "upTech":
                requestSyncTech(flag, listener);
                break;
            case "updatePrefixUp":
                // Starts a whole muldata round with this flag; the listener is not used for this
                // type.
                requestMulData(flag);
                break;
            case "upSid":
                requestSidRefresh(flag, listener);
                break;
            case "upUserInfo":
                requestLatestUserInfo(flag, listener);
                break;
            // Unknown types are ignored.
            default:
                break;
        }
    }

    private void requestSidRefresh(String flag, PushMulDataListener listener) {
        refreshSid(flag, listener);
    }

    //依次请求muldata包含的各类数据
    public void requestMulData(String flagMulData) {
        // Flag and set are reset before any request starts, so reports arriving during the loop
        // count toward this round.
        mFlagMulData = flagMulData;
        mDataUpdated.clear();
        Iterator<String> it = GroupManager.ctrlKeys.iterator();
        // Every type is requested with this instance as listener; completion arrives later through
        // onSaveDataUpdated.
        while (it.hasNext()) {
            String type = it.next();
            requestLatestDataByType(type, mFlagMulData, true);
        }
    }
}
