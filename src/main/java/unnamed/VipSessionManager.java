/*
 * Decides whether a session id change for an account should trigger a switch between VIP and
 * normal handling, and blocks switches that keep flipping back and forth. Each call records the
 * new sid into a newest-first history per account, guarded by lock, and isCycleSwitching reads
 * that history to spot the flip pattern.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.plat.android.CommunicationService;

import java.util.ArrayList;
import java.util.List;

/**
 * 针对vip用户的session 可能一直在变化的特殊处理类
 */

public class VipSessionManager {
    public final Object lock = new Object();
    public List<String> sidHistory = new ArrayList<>();
    public String cachedUserId;

    // 清除所有历史记录
    public final void clearHistory() {
        synchronized (lock) {
            sidHistory.clear();
            cachedUserId = null;
        }
    }

    /**
     * Returns true only when the sids differ, exactly one of them is VIP, a CommunicationService
     * instance exists and no cycle is found. A detected cycle clears the history and returns
     * false.
     */
    public boolean onVipUserChanged(String accountId, String newSid, String oldSid) {
        boolean isNewUserSidVip = isVipSid(newSid);
        boolean isOldUserSidVip = isVipSid(oldSid);
        LogUtil2.debug("AM_AUTH",
                "handleVipServer():newUserId=" + accountId + " ,newUserSid=" + newSid + " ,oldUserSid=" + oldSid);
        // 记录sid历史，用于判断是否在vip与普通地址之间持续切换
        recordSid(accountId, newSid);
        if (!TextUtils.equals(oldSid, newSid) && isNewUserSidVip != isOldUserSidVip) {
            LogUtil2.debug("AM_AUTH",
                    "handleVipServer():isNewUserVip != isOldUserVip, newUserId=" + accountId + " ,newUserSid=" + newSid + " ,oldUserSid=" + oldSid);
            if (CommunicationService.getInstance() != null) {
                if (isCycleSwitching()) {
                    clearHistory();

                    LogUtil2.error("AM_AUTH", "handleVipServer: betown vip and normal ip Cycle Switching, so we just forbid to change it !!!");

                } else {
                    return true;
                }
            }
        }
        return false;
    }


    // 两组sid最近两次各自相同、且两组之间不完全相同时，视为在vip与普通地址之间循环切换
    public final boolean isCycleSwitching() {
        synchronized (lock) {
            List<String> vipSids = new ArrayList<>();
            List<String> normalSids = new ArrayList<>();

            // 按下标奇偶把历史记录拆成两组
            int size = sidHistory.size();
            boolean sides = true;
            // Lists fill from the newest entry, so get(0) and get(1) of each group are that
            // group's two newest. History [a,b,c,d] with a newest gives vipSids [a,c] and
            // normalSids [b,d].
            for (int i = 0; i < size; i++) {
                if (i % 2 == 0) {
                    vipSids.add(sidHistory.get(i));
                } else {
                    normalSids.add(sidHistory.get(i));
                }
            }

            int minSize = Math.min(vipSids.size(), normalSids.size());
            // Each group needs two entries, so fewer than four recorded sids never count as a
            // cycle.
            if (minSize < 2) {
                return false;
            }

            boolean vipRepeated = 1 < minSize && TextUtils.equals(vipSids.get(0), vipSids.get(1));
            boolean normalRepeated = 1 < minSize && TextUtils.equals(normalSids.get(0), normalSids.get(1));

            // The result is true only when each group's two newest sids repeat and the groups are
            // not equal pair by pair: [A,B,A,B] gives true, while [A,A,A,A] gives false.
            if ((TextUtils.equals(vipSids.get(0), normalSids.get(0)) && 1 < minSize
                    && TextUtils.equals(vipSids.get(1), normalSids.get(1))) || !vipRepeated || !normalRepeated) {
                sides = false;
            }
            return sides;
        }
    }

    public final boolean isVipSid(String sid) {
        // A sid counts as VIP when its sixteenth character is '1', and null or shorter sids never
        // do.
        return sid != null && sid.length() > 15 && sid.charAt(15) == '1';
    }

    // 添加历史记录到集合中
    public final void recordSid(String newUserId, String newUserSid) {
        synchronized (lock) {
            // 如果不是同一个用户的sid，那么清理掉历史记录
            if (TextUtils.isEmpty(cachedUserId) || !TextUtils.equals(cachedUserId, newUserId)) {
                cachedUserId = newUserId;
                sidHistory.clear();
            }
            // newSid 放入到 index=0 的地方--即时刻更新
            sidHistory.add(0, newUserSid);
        }
    }
}
