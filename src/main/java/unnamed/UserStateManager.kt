/*
 * Turns user events from the BusAnno bus into calls on synchronized listener lists, and into
 * direct updates of login state. registerObservers subscribes one lambda per event stream. Each
 * lambda calls a static companion handler, which either forwards to a notify method that loops
 * over the matching list or calls LoginManager2 and other singletons. Name changes and sid changes
 * share userChangeListeners, going to onNameChanged and onSidChanged. Uid changes reach no list:
 * they set HexinApplication's initialized flag and refresh push, stock and watchlist state on
 * BackgroundExecutor.
 */
package unnamed

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import com.alrivia.business.common.utils.LhCommonManager
import com.alrivia.business.watchlists.stockgroup.StockGroupManager
import com.evtanix.android.service.push.PushConnect
import com.evtanix.busannocore.BusAnno
import com.evtanix.plat.android.HexinApplication
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.evtanix.util.HxDebugTools
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import java.util.Collections

class UserStateManager {
    /**
     * Collections.synchronizedList locks single add, remove and contains calls, but iteration must
     * hold the list's own monitor, which the notify methods take with synchronized(list).
     */
    private val userChangeListeners = Collections.synchronizedList(
        mutableListOf<UserChangeCallback>()
    )
    private val phoneNumListeners = Collections.synchronizedList(
        mutableListOf<StringCallback>()
    )
    private val avatarDownloadListeners = Collections.synchronizedList(
        mutableListOf<BitmapCallback>()
    )
    private val sidReceiveListeners = Collections.synchronizedList(
        mutableListOf<SidReceiveListener>()
    )

    /**
     * Listeners run while the list lock is held. A listener that adds or removes a phone listener
     * on the same thread causes a ConcurrentModificationException, and other threads block until
     * the loop ends.
     */
    fun notifyPhoneNumChanged(phoneNum: String?) {
        synchronized(phoneNumListeners) {
            for (phoneNumListener in phoneNumListeners) {
                phoneNumListener.onValue(phoneNum)
            }
        }
    }

    fun removeAvatarDownloadListener(listener: BitmapCallback) {
        avatarDownloadListeners.remove(listener)
    }

    /**
     * Returns true only if the listener had been registered; the avatar variant drops this result.
     */
    fun removeSidReceiveListener(listener: SidReceiveListener): Boolean {
        return sidReceiveListeners.remove(listener)
    }

    fun removeUserChangeListener(listener: UserChangeCallback): Boolean {
        return userChangeListeners.remove(listener)
    }

    fun removePhoneNumListener(listener: StringCallback): Boolean {
        return phoneNumListeners.remove(listener)
    }

    fun onStart() {}

    /**
     * Listener lists receive calls only after this has run.
     */
    fun registerObservers() {
        observeNameEvents()
        observeLoginEvents()
        observeUserChanges()
        observePhoneNum()
        observeAvatarEvents()
        observeObjectEvents()
        observeRefreshEvents()
        onStart()
        observeSidReceive()
    }

    private fun observeObjectEvents() {
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userSync()
            .observeForever { any: Any? ->
                handleObjectEvent(any)
            }
    }

    private fun observeLoginEvents() {
        // Uid changes go to handleUserLogin, which updates application and login state directly
        // rather than any listener list.
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userProfile()
            .observeForever { av: UidChange ->
                handleUserLogin(av)
            }
    }

    private fun observeRefreshEvents() {
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userRank().observeForever { code: Int? ->
            handleRefreshEvent(
                code
            )
        }
    }

    private fun observeSidReceive() {
        // 收到新的sid
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userEmail().observeForever { account: String? ->
            handleSidReceived(this, account)
        }
    }

    private fun observeUserChanges() {
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userSettings()
            .observeForever { gv: SidChange ->
                handleUserChange(this, gv)
            }
    }

    private fun observeNameEvents() {
        // 用户改名
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userRole().observeForever { dv: NameChangeEvent ->
            handleNameChange(this, dv)
        }
    }

    private fun observePhoneNum() {
        // 用户绑定手机号
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userRegion().observeForever { phoneLabel: String? ->
            handlePhoneNum(this, phoneLabel)
        }
    }

    private fun observeAvatarEvents() {
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userBadge().observeForever { result: AvatarDownloadResult ->
            handleAvatarEvent(this, result)
        }
    }

    /**
     * Duplicates are skipped by equals, so a listener added twice is called once and a single
     * remove drops it.
     */
    fun addAvatarDownloadListener(listener: BitmapCallback) {
        if (!avatarDownloadListeners.contains(listener)) {
            avatarDownloadListeners.add(listener)
        }
    }

    fun addSidReceiveListener(listener: SidReceiveListener) {
        if (!sidReceiveListeners.contains(listener)) {
            sidReceiveListeners.add(listener)
        }
    }

    fun addUserChangeListener(listener: UserChangeCallback) {
        if (!userChangeListeners.contains(listener)) {
            userChangeListeners.add(listener)
        }
    }

    fun addPhoneNumListener(listener: StringCallback) {
        if (!phoneNumListeners.contains(listener)) {
            phoneNumListeners.add(listener)
        }
    }

    /**
     * Unlike the other notify methods, this one iterates a snapshot taken outside any lock. A
     * listener may add or remove user-change listeners inside onNameChanged, and the change
     * applies from the next notification.
     */
    private fun notifyNameChanged(oldName: String?, newName: String?) {
        val msg = "onNameChange oldUser:$oldName; newUser:$newName"
        // Logged as ELK info event 10005 under HQ, then as a QuoteAuth debug line with the same
        // text.
        ELKUtils.sendInfoElk(10005, msg, ELKEnum.ELKBusinessType.HQ)
        Log.d("QuoteAuth", msg)

        // 通知前先复制一份监听列表
        val updatedListeners: MutableList<UserChangeCallback> = ArrayList()
        updatedListeners.addAll(userChangeListeners)
        for (userChangeListener in updatedListeners) {
            userChangeListener.onNameChanged(oldName, newName)
        }
        // The flag is cleared before resetServer, so a name change reconnects at most once until
        // the flag is set again.
        if (LhCommonManager.getInstance().isNeedReconnect()) {
            LhCommonManager.getInstance().setNeedReconnect(false)
            QuoteAuthManager.getInstance()
                .resetServer("用户id变化 重连主站 $msg")
        }
    }

    private fun notifySidReceived(account: String?) {
        synchronized(sidReceiveListeners) {
            for (sidReceiveListener in sidReceiveListeners) {
                sidReceiveListener.onSidReceived(account)
            }
        }
    }

    /**
     * avatar下载成功
     */
    private fun notifyAvatarLoaded(bitmap: Bitmap?) {
        synchronized(avatarDownloadListeners) {
            for (avatarDownloadListener in avatarDownloadListeners) {
                avatarDownloadListener.onSuccess(bitmap)
            }
        }
    }

    /**
     * avatar下载失败
     */
    private fun notifyAvatarFailed() {
        synchronized(avatarDownloadListeners) {
            for (avatarDownloadListener in avatarDownloadListeners) {
                avatarDownloadListener.onFail()
            }
        }
    }

    /**
     * 用户切换
     */
    fun notifyUserChanged(oldSid: String?, newSid: String?) {
        synchronized(userChangeListeners) {
            for (userChangeListener in userChangeListeners) {
                userChangeListener.onSidChanged(oldSid, newSid)
            }
        }
    }

    /**
     * Handlers that need the listener lists take the manager as an argument; those that only reach
     * singletons take none.
     */
    companion object {
        private fun handleObjectEvent(o: Any?) {
            // Only a String payload counts; it goes to onSidChange together with the sid read from
            // UserInfoAccessor, and other payloads are ignored.
            if (o is String) {
                val sid = UserInfoAccessor.getSid()
                LoginManager2.getInstance().onSidChange(o, sid)
            }
        }

        private fun handleRefreshEvent(integer: Int?) {
            // The Int payload is not read, so any event on this stream triggers the phone number
            // refresh.
            LoginManager2.getInstance().onPhoneNumberChange()
        }

        private fun handleAvatarEvent(userStateManager: UserStateManager, av: AvatarDownloadResult) {
            // Exactly one of the success and failure notifications runs for each event.
            if (av.isSuccess()) {
                userStateManager.notifyAvatarLoaded(av.getBitmap())
            } else {
                userStateManager.notifyAvatarFailed()
            }
        }

        private fun handlePhoneNum(userStateManager: UserStateManager, phoneNum: String?) {
            userStateManager.notifyPhoneNumChanged(phoneNum)
        }

        private fun handleNameChange(userStateManager: UserStateManager, dv: NameChangeEvent) {
            userStateManager.notifyNameChanged(dv.oldName, dv.newName)
        }

        private fun handleSidReceived(userStateManager: UserStateManager, account: String?) {
            userStateManager.notifySidReceived(account)
        }

        private fun handleUserChange(userStateManager: UserStateManager, gv: SidChange) {
            userStateManager.notifyUserChanged(gv.oldSid, gv.newSid)
        }

        private fun handleUserLogin(iv: UidChange) {
            // An empty or null new uid sets initialized to true. A non-empty uid sets it to false
            // and tracks event 7; for example, newUid "" gives true and no tracking.
            if (TextUtils.isEmpty(iv.newUid)) {
                HexinApplication.getInstance().initialized = true
            } else {
                HexinApplication.getInstance().initialized = false
                CbasMiddlewareProxy.trackEvent(7)
            }
            // The push, stock store and watchlist refresh is handed to BackgroundExecutor, then
            // resetOnSidChange gets the old and new uid on the current thread.
            BackgroundExecutor.execute({
                applyUserId(iv)
            })
            LoginManager2.getInstance()
                .resetOnSidChange(iv.oldUid, iv.newUid)
        }

        private fun applyUserId(iv: UidChange) {
            // PushConnect receives the new uid.
            PushConnect.getInstance().onUpdateUserid(iv.newUid)
            GuzhiStockStore.getInstance().refresh()
            // The watchlist groups are kept per user: load the new user's cache and download.
            StockGroupManager.getInstance().parseCacheAndRequest()
            // The pending debug list is cleared last, after the push, store and watchlist updates
            // have been started.
            HxDebugTools.clearPendingList()
        }
    }
}
