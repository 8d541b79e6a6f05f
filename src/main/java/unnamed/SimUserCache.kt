/*
 * Caches simulated-trading accounts, divisions, the last chosen competition account and fund keys
 * as JSON or plain strings in three MMKV stores. Keys combine a fixed prefix, the build
 * environment type and, for per-user data, the logged-in account, so environments and users do not
 * share entries. Most reads and writes do nothing when no user is logged in. The last chosen
 * account is removed from storage once its competition has ended or run over time.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.trade.account.model.UserCompetitionModel
import com.galvotro.alrivia.GalvoTroManager
import kotlin.jvm.JvmStatic

object SimUserCache {
    /**
     * The getter fetches the store again on every access rather than caching it.
     */
    private val mmkv
        get() = MmkvManager.getInstance().getMmkv("KEY_MMKV_SIMUSER")
    private val fundKeyMMKV
        get() = MmkvManager.getInstance().getMmkv("KEY_MMKV_FUNDKEY")
    private val divisionMMKV
        get() = MmkvManager.getInstance().getMmkv("KEY_MMKV_DIVISION")

    /**
     * 保存账户信息
     */
    @JvmStatic
    fun saveSimUsers(mlist: List<UserCompetitionModel>?) {
        // Only per-user data is saved, so without a login there is no account to build the key
        // from.
        if (!GalvoTroManager.getInstance().isLogin()){
            return
        }
        // Empty lists are not written, so a list saved earlier stays in place.
        if (mlist == null || mlist.isEmpty()) {
            return
        }
        val liststr: String = GsonUtil2.toJson(mlist)
        val key = "sim_user_cache" + BuildChannel.getEnvType() + "_ALL_" + GalvoTroManager.getInstance().getAccount()
        mmkv.putString(key, liststr)
    }

    /**
     * 保存 分组信息 到 缓存
     *
     * @param mlist 组别信息
     */
    @JvmStatic
    fun saveDivisions(mlist: List<UserCompetitionModel>?) {
        if (mlist == null || mlist.isEmpty()) {
            return
        }
        val listStr: String = GsonUtil2.toJson(mlist)
        // Divisions are keyed by environment only, not by account, so every user shares them.
        val key = "sim_user_cache" + BuildChannel.getEnvType() + "_ALL_KEY_DIVIVION"
        divisionMMKV.putString(key, listStr)
    }


    /**
     * 获取登录账户信息
     */
    @JvmStatic
    fun getSimUsers(): List<UserCompetitionModel>? {
        // Both a login and a non-empty account are needed. Otherwise an empty list is returned,
        // not null.
        if (GalvoTroManager.getInstance().isLogin() &&
            !TextUtils.isEmpty(
                GalvoTroManager.getInstance().getAccount()
            )
        ) {
            val key = "sim_user_cache" + BuildChannel.getEnvType() + "_ALL_" + GalvoTroManager.getInstance().getAccount()
            val listStr = mmkv.getString(key, "")
            LhLogUtils.simTrade("getSimUsers-> $listStr")
            val mlist: List<UserCompetitionModel>? =
                GsonUtil2.fromJsonToList(listStr,
                    UserCompetitionModel::class.java)
            LhLogUtils.simTrade("getSimUsers list-> " + GsonUtil2.toJson(mlist) + "))")
            return mlist
        }
        return ArrayList()
    }

    /**
     * 获取 分组信息 从 缓存
     */
    @JvmStatic
    fun getDivisions(): List<UserCompetitionModel>? {
        val key = "sim_user_cache" + BuildChannel.getEnvType() + "_ALL_KEY_DIVIVION"
        val listStr: String = divisionMMKV.getString(key, "")
        LhLogUtils.simTrade("getDivisions-> $listStr")
        val mlist = GsonUtil2.fromJsonToList(listStr,
            UserCompetitionModel::class.java)
        LhLogUtils.simTrade("getDivisions list-> " + GsonUtil2.toJson(mlist) + "))")
        return mlist
    }

    /**
     * 获取上次选择的比赛账户
     */
    fun getLastLoginAccount(): UserCompetitionModel? {
        if (!GalvoTroManager.getInstance().isLogin()) {
            return null
        }
        val key = "sim_user_cache" + BuildChannel.getEnvType() + "_CHOOSE_" + GalvoTroManager.getInstance().getAccount()
        val UserCompetitionModelStr = mmkv.getString(key, "value")
        LhLogUtils.simTrade("getLastLoginAccount key->$key value$UserCompetitionModelStr")
        val simUser: UserCompetitionModel? =
            GsonUtil2.fromJson(UserCompetitionModelStr,
                UserCompetitionModel::class.java) 
        // If simUser or its id is null, toString() gives the text "null", which is then looked up
        // as a competition id.
        var competition: UserCompetitionModel? =
            CompetitionCache.findCompetitionById(simUser?.competitionId.toString())
        if (competition != null && competition.isEnd()) { //比赛已结束，清空保存的账户信息
            mmkv.remove(key)
            return null
        }
        // The same lookup runs again for the over-time check. An ended competition has already
        // returned null by this point.
        competition = CompetitionCache.findCompetitionById(simUser?.competitionId.toString())
        return if (competition != null && competition.isOverTime()) { //比赛已超时，清空保存的账户信息
            mmkv.remove(key)
            null
        } else simUser
    }

    /**
     * A null account or a missing login is ignored, so any earlier choice stays stored.
     */
    fun setLastLoginAccount(simUser: UserCompetitionModel?) {
        if (!GalvoTroManager.getInstance().isLogin() || simUser == null) {
            return
        }
        val key = "sim_user_cache" + BuildChannel.getEnvType() + "_CHOOSE_" + GalvoTroManager.getInstance().getAccount()
        val UserCompetitionModelJson: String = GsonUtil2.toJson(simUser)
        LhLogUtils.simTrade("setLastLoginAccount key->$key value$UserCompetitionModelJson")
        mmkv.putString(key, UserCompetitionModelJson)
    }

    @JvmStatic
    fun saveFundKey(account: String?, compId: String?, fundKey: String?) {
        if (!GalvoTroManager.getInstance().isLogin() || TextUtils.isEmpty(compId)
            || TextUtils.isEmpty(fundKey)
        ) {
            return
        }
        // The fund key is keyed by account and competition id with no environment part. A null
        // account puts the text "null" into the key.
        val key = "sim_user_cache_CHOOSE_" + account + compId
        fundKeyMMKV.putString(key, fundKey)
    }

    @JvmStatic
    fun getFundKey(account: String?, compId: String?): String? {
        if (!GalvoTroManager.getInstance().isLogin() || TextUtils.isEmpty(compId)) {
            return null
        }
        val key = "sim_user_cache_CHOOSE_" + account + compId
        // Returns the stored key, or the default when none was saved. It returns null only when no
        // user is logged in or compId is empty.
        return fundKeyMMKV.getString(key, "")
    }
}
