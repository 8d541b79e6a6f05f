/*
 * Holds the app's account state: a current account, one real trading account, and a list of paper
 * accounts built from competition models. setSimUsers, or loadSimUsersIfEmpty from SimUserCache,
 * fills paperAccounts. The find and switch methods search that list, and setCurrentAccount makes a
 * choice live and posts it on the loginAccount bus event. When an account that is already current
 * but not logged in is chosen again and is not a demo, two observers are registered; whichever
 * fires removes itself and posts the current account again. resetAccounts returns everything to a
 * fresh real account.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.alrivia.business.common.managers.FenshiDataManager
import com.alrivia.business.common.managers.SimRequestManager
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.sdk.monichaogu.PaperTradeAccount
import com.alrivia.trade.account.model.UserCompetitionModel
import com.alrivia.wtlogin.account.RealTradeAccount
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.landevex.entities.BaseUserAccount

object AccountManager {
    /** The same object, for callers that reach it as AccountManager.instance or getInstance(). */
    @JvmField
    val instance: AccountManager = this

    fun getInstance(): AccountManager = this

    /**
     * Set in init and afterwards only by setCurrentAccount and resetAccounts, so it is never null.
     */
    var currentAccount: BaseUserAccount
        private set
    /**
     * Changed only in place (clear plus addAll), so the same ArrayList instance lasts for the
     * object's lifetime.
     */
    var paperAccounts: ArrayList<PaperTradeAccount> = ArrayList()
        private set
    var realAccount: RealTradeAccount = RealTradeAccount()

    /**
     * The argument is not read. The observer unregisters itself first, so it fires once per
     * registration, and then currentAccount is reposted.
     */
    fun onAuthEvent(authEvent: BaseUserAccount?) {
        removeUserAuthObserver()
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).loginAccount().post(currentAccount)
    }

    fun fetchRankValue(competes: List<UserCompetitionModel>?) {
        SimRequestManager.getRankValue(competes)
    }

    /**
     * Same pattern as onAuthEvent for the user-enabled event: unregister this observer, then post
     * currentAccount. The Boolean is ignored.
     */
    fun onUserEvent(userEnable: Boolean?) {
        removeUserEventObserver()
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).loginAccount().post(currentAccount)
    }

    /**
     * Null is ignored. Any earlier auth observer is dropped first, so repeated calls don't stack
     * registrations.
     */
    fun setCurrentAccount(baseUserAccount: BaseUserAccount?) {
        if (baseUserAccount == null) {
            return
        }
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).bindAccount().removeObserver(
            userAuthObserver
        )
        // Choosing the current account again does not swap any state; it only retries login. Paper
        // accounts log in directly, real ones wait for the user-enabled or bind events, and the
        // account is reposted either way.
        if (baseUserAccount == currentAccount) {
            if (!baseUserAccount.loggedIn) {
                if (baseUserAccount.isDemo) {
                    LoginStateManager.getInstance().loginPaperAccount(baseUserAccount)
                } else {
                    BusAnno.get().by(EventsDefineAsUserEvent::class.java).userEnabled()
                        .observeForever(userEventObserver)
                    BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).bindAccount()
                        .observeForever(userAuthObserver)
                }
            }
            BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).loginAccount().post(baseUserAccount)
            return
        }
        // A paper account is saved as the last login so findMatchingSimAccount can pick it next
        // time; any other account also becomes realAccount.
        currentAccount = baseUserAccount
        if (baseUserAccount.isDemo) {
            SimUserCache.setLastLoginAccount((baseUserAccount as PaperTradeAccount).competitionModel)
            LoginStateManager.getInstance().loginPaperAccount(baseUserAccount)
        } else {
            realAccount = baseUserAccount as RealTradeAccount
        }
        // Cached FenshiDataManager data belongs to the previous account, so it is cleared before
        // listeners hear of the new one.
        FenshiDataManager.cleanData()
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).loginAccount().post(baseUserAccount)
    }

    @Synchronized
    fun switchByCompetitionId(competitionId: String?) {
        // Ids are compared as text, so competitionId 10 matches "10", and a paper account without
        // a competition model gives "null". With no match, setCurrentAccount receives null and
        // does nothing.
        setCurrentAccount(paperAccounts.find { it.competitionModel?.competitionId.toString() == competitionId })
    }

    @Synchronized
    fun findMatchingSimAccount(): PaperTradeAccount? {
        var brokerAccount: BaseUserAccount? = null
        // The saved last login must match on both competitionId and capitalAccount. With no saved
        // login or no match, the default competition is used instead, and the result can still be
        // null.
        val user = SimUserCache.getLastLoginAccount()
        if (user != null) {
            LhLogUtils.simTrade("initSimUsers simUser-> " + user.capitalAccount + " " + user.competitionId)
            brokerAccount = paperAccounts.find { simUser ->
                simUser.competitionModel != null && simUser.competitionModel?.competitionId == user.competitionId && simUser.competitionModel?.capitalAccount == user.capitalAccount
            }
        }
        if (null == brokerAccount) {
            brokerAccount = findDefaultSimAccount()
        }
        return brokerAccount as PaperTradeAccount?
    }

    /**
     * The paper account in use: the current one when it is a paper account, else the matching one.
     */
    fun getPaperAccount(): PaperTradeAccount? {
        return currentAccount as? PaperTradeAccount ?: findMatchingSimAccount()
    }

    @Synchronized
    fun findDefaultSimAccount(): PaperTradeAccount? {
        // 10 is the default competition
        return paperAccounts.find { it.competitionModel?.competitionId == 10 }
    }

    @Synchronized
    fun getSimUserByAccount(account: String): PaperTradeAccount? {
        val it = paperAccounts.iterator()
        while (true) {
            if (!it.hasNext()) {
                return null
            }
            val simUser = it.next()
            // Returns the first paper account whose accountType equals the argument and logs every
            // candidate checked. Returns null once the list is exhausted.
            val equals: Boolean = simUser.accountType == account
            Logger18.ofDefault().d(
                "SimTrade",
                "getSimUser -> " + simUser + ", find = " + equals + ", account = " + account + ", it.account = " + simUser.accountType
            )
            if (equals) {
                return simUser
            }
        }
    }

    @Synchronized
    fun findSimUserByCompetitionId(competitionId: String?): PaperTradeAccount? {
        return paperAccounts.find { it.competitionModel?.competitionId.toString() == competitionId }
    }

    @Synchronized
    fun getAccountByKey(key: String): BaseUserAccount? {
        // Paper accounts are searched by nickName first, and any other key yields realAccount, so
        // the result is never null.
        val acc = paperAccounts.find { simUser -> simUser.nickName == key }
        if (acc != null) {
            return acc
        }
        return realAccount
    }

    @Synchronized
    fun findSimUserByCompetitionKey(competitionKey: String?): PaperTradeAccount? {
        // Uses the same text comparison as findSimUserByCompetitionId.
        return paperAccounts.find { it.competitionModel?.competitionId.toString() == competitionKey }
    }

    @Synchronized
    fun loadSimUsersIfEmpty() {
        // A populated list is left untouched; only an empty one is filled from SimUserCache.
        if (paperAccounts.isEmpty()) {
            setSimUsers(SimUserCache.getSimUsers())
        }
    }

    /**
     * True only when the current account is a paper account whose competition id is not 10, which
     * includes one with no competition model. False for a real account.
     */
    val isCurrentNonDefaultSim: Boolean
        get() {
            val user = currentAccount
            var flag = false
            if (user is PaperTradeAccount) {
                val competitionId = user.competitionModel?.competitionId
                val defaultCompetitionId = 10
                if (competitionId != defaultCompetitionId) {
                    flag = true
                }
            }
            return flag
        }

    fun isCurrentAccount(account: String?): Boolean {
        // Null or empty input is rejected before the nickName comparison.
        if (TextUtils.isEmpty(account)) {
            return false
        }
        return account == currentAccount.nickName
    }

    /**
     * True only for a paper account in competition 10. Together with isCurrentNonDefaultSim, both
     * are false for a real account, and the two are never both true.
     */
    val isCurrentDefaultSim: Boolean
        get() {
            val user = currentAccount
            var flag = false
            if (user is PaperTradeAccount) {
                val competitionId = user.competitionModel?.competitionId
                val defaultCompetitionId = 10
                if (competitionId == defaultCompetitionId) {
                    flag = true
                }
            }
            return flag
        }

    fun isRealAccount(account: String?): Boolean {
        if (TextUtils.isEmpty(account)) {
            return false
        }
        return account == realAccount.nickName
    }

    @Synchronized
    fun resetAccounts() {
        // Both accounts are signed out before being replaced, because afterwards nothing here
        // refers to them. The new RealTradeAccount becomes both realAccount and currentAccount.
        realAccount.signOut()
        currentAccount.signOut()
        paperAccounts.clear()
        realAccount = RealTradeAccount()
        currentAccount = realAccount
    }

    /**
     * removeObserver needs the same instances that setCurrentAccount registered, which is why the
     * observers are kept as fields.
     */
    fun removeUserEventObserver() {
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userEnabled().removeObserver(
            userEventObserver
        )
    }

    fun removeUserAuthObserver() {
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).bindAccount().removeObserver(
            userAuthObserver
        )
    }

    @Synchronized
    fun setSimUsers(competeModels: List<UserCompetitionModel>?) {
        if (competeModels != null) {
            // Each model triggers a fund request at once, and rank values are requested for the
            // whole list 5000 ms later. These requests go out before the empty check below.
            var index = 0
            while (index < competeModels.size) {
                val simUser = competeModels[index]
                SimRequestManager.getFundKeyValue(simUser.clientId, simUser.capitalAccount)
                index++
            }
            ThreadUtils2.runDelayed(Runnable { fetchRankValue(competeModels) }, 5000L)
        }
        LhLogUtils.simTrade("setSimUsers" + GsonUtil2.toJson(competeModels))
        // A null or empty list clears every paper account.
        if (null == competeModels || competeModels.isEmpty()) {
            paperAccounts.clear()
            return
        }
        val users = ArrayList<PaperTradeAccount>()
        for (model in competeModels) {
            // An existing account matches when it has the nickName a new PaperTradeAccount would
            // get from this model. It is kept and given the new model, so references such as
            // currentAccount stay inside the list. For example, three old accounts and two models
            // with one matching nickName give a list of that old object plus one new object.
            val brokerAccount = paperAccounts.find { simUser -> simUser.nickName == PaperTradeAccount(model).nickName }
            if (brokerAccount != null) {
                brokerAccount.competitionModel = model
                users.add(brokerAccount)
            } else {
                users.add(PaperTradeAccount(model))
            }
        }
        paperAccounts.clear()
        paperAccounts.addAll(users)
    }

    /**
     * Runs after the fields declared above it are initialized but before userEventObserver and
     * userAuthObserver, so nothing reached from here may use those observers. In a simulated
     * environment a matching or default paper account becomes current, or else a new
     * PaperTradeAccount; otherwise the real account does.
     */
    init {
        if (EnvironmentUtil.isSimulatedEnvironment()) {
            var brokerAccount: BaseUserAccount? = findMatchingSimAccount()
            if (brokerAccount != null) {
                currentAccount = brokerAccount
            } else {
                brokerAccount = PaperTradeAccount()
                currentAccount = brokerAccount
            }
        } else {
            currentAccount = realAccount
        }
    }

    val userEventObserver: Observer<Boolean> = Observer<Boolean> { value -> onUserEvent(value) }

    val userAuthObserver: Observer<BaseUserAccount> = Observer<BaseUserAccount> { authEvent -> onAuthEvent(authEvent) }
}
