/*
 * Implements a top navigation bar that, once inflated, finds its child views and wires clicks for
 * the avatar (opens the user center), search, and a language picker. The title tracks the app
 * language through a forever-observed live value, and the stored title id is reapplied on every
 * change. The host must call onForeground to refresh the avatar, the wrapper image and the
 * role-avatar observer. It must also call onRemove to drop both observers and cancel the language
 * manager's task, because observeForever is not bound to any lifecycle.
 */
package com.alrivia.business.common.components

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alrivia.business.common.lifecycle.sinceObserved
import com.alrivia.business.common.managers.LogoWrapperConfigManager
import com.alrivia.business.common.managers.SimRequestManager
import com.alrivia.business.common.switchlanguage.NavigationViewSwitchLanguageManager
import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.business.stocksearch.StockSearches
import com.galvotro.alrivia.GalvoTroManager
import com.bumptech.glide.Glide
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import java.util.Locale
import kotlin.jvm.JvmOverloads
import unnamed.CbasTracker
import unnamed.EventReporterBuilder
import unnamed.GotoFrameAction
import unnamed.LogUtil2
import unnamed.Logger
import unnamed.RefreshCallback
import unnamed.ThemeResourceManager
import unnamed.TokenRefreshManager
import unnamed.setOnClick

class TopNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    SkinLinearLayout(context, attrs) {

    companion object {
        private const val TAG = "TopNavigationView"
    }

    private var avatarWrapper: FrameLayout? = null
    private var navigationTitle: TextView? = null
    private var avatarImg: ImageView? = null
    private var searchImg: ImageView? = null
    private var kuahooImg: ImageView? = null
    private var avatarWrapperImg: ImageView? = null
    private var languageWrapper: LinearLayout? = null
    private var cabsId = ""
    private var listener: ((String) -> Unit)? = null
    private var multiLanguageClickListener: (() -> Unit)? = null
    private var currentLanguage: TextView? = null
    private val languageRepository by lazy {
        LanguageRepository.of(context)
    }
    private val liveLanguage by lazy {
        languageRepository.liveLanguage.sinceObserved()
    }
    /**
     * Reapplies the stored title resource so its text resolves again after a language change; the
     * view's own text cannot be reused because it still holds the old string.
     */
    private val languageObserver = Observer<String> {
        Logger.getInstance().d(TAG, "languageObserver lang -> $it")
        val titleId = titleId
        // A titleId of 0 means showTitle has not run yet, so there is nothing to translate.
        if (titleId <= 0) return@Observer
        navigationTitle?.setText(titleId)
    }
    private val switchLanguageManager by lazy {
        NavigationViewSwitchLanguageManager()
    }

    /**
     * An empty configured wrapper URL hides the overlay image; otherwise Glide loads the URL into
     * it asynchronously.
     */
    private fun updateAvatarWrapper() {
        val avatarWrapperImg = avatarWrapperImg ?: return
        if (TextUtils.isEmpty(LogoWrapperConfigManager.avatarWrapper)) {
            avatarWrapperImg.visibility = View.GONE
        } else {
            avatarWrapperImg.visibility = View.VISIBLE
            Glide.with(context)
                .load(LogoWrapperConfigManager.avatarWrapper)
                .into(avatarWrapperImg)
        }
    }

    fun hiddenAvatar() {
        avatarImg?.visibility = View.GONE
        avatarWrapperImg?.visibility = View.GONE
        avatarWrapper?.visibility = View.GONE
    }

    /**
     * Stays 0 until showTitle is called; languageObserver reads it to decide whether to reset the
     * title.
     */
    private var titleId = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        navigationTitle = findViewById(R.id.navigation_title)
        avatarImg = findViewById(R.id.avatar_img)
        searchImg = findViewById(R.id.search_img)
        kuahooImg = findViewById(R.id.kuahoo_img)
        avatarWrapper = findViewById(R.id.avatar_wrapper)
        avatarWrapperImg = findViewById(R.id.avatar_wrapper_img)
        languageWrapper = findViewById(R.id.language_wrapper)
        currentLanguage = findViewById(R.id.currentLanguage)

        // This registration is not removed automatically; only onRemove detaches it, so skipping
        // that call keeps this view referenced.
        liveLanguage.observeForever(languageObserver)

        // Opens the user center page
        avatarImg?.setOnClick {
            CbasTracker.trackBasic("usercenter")
            // Builds a navigation action that opens a new page, adds it straight to the stack and
            // replaces the old one.
            MiddlewareProxy.executorAction(GotoFrameAction(1, 11913).apply {
                navigationIndex = 5
                setForceCreateNewPage(true)
                setAddToStackDirect(true)
                setReplaceOld(true)
            })
        }
        searchImg?.setOnClick {
            // Reports the click with the id from setCbasId, which stays empty if that setter was
            // never called.
            EventReporterBuilder.obtain()
                .setCbasId(cabsId)
                .setType(0)
                .send()
            StockSearches.goStockSearchFragment()
        }
        // Starts hidden; showRobot makes it visible, and updateRobot does nothing while it is
        // hidden.
        kuahooImg?.visibility = View.GONE
        languageWrapper?.setOnClick {
            multiLanguageClickListener?.invoke()
            // The popup returns the chosen language; an empty choice is ignored, and the label is
            // updated before the external listener is notified.
            switchLanguageManager.showSelectLanguagePopWindow(context, languageWrapper!!) {
                if (it.isNullOrEmpty()) return@showSelectLanguagePopWindow

                currentLanguage?.text =
                    switchLanguageManager.adaptZHShowAbbr(it)?.uppercase(Locale.ROOT)

                listener?.invoke(it)
            }
        }
    }


    /**
     * Redraws the avatar first, then re-registers for role-avatar changes.
     */
    fun onForeground() {
        updateUserInfo()
        updateAvatarWrapper()
        LogoWrapperConfigManager.addRoleAvatarObserver(::updateRobot)
        val model = GalvoTroManager.getInstance().getUserModel()
        // When there is no avatar but nickImg is set, it waits for a token refresh and then
        // fetches user data. The fetch runs whatever the refresh result, and the avatar is redrawn
        // only if the fetch succeeds.
        if(TextUtils.isEmpty(model.avatar) && !TextUtils.isEmpty(model.nickImg)){
            TokenRefreshManager.addCallback(object : RefreshCallback{
                override fun onRefreshCallback(result: Boolean, e: java.lang.Exception?) {
                    SimRequestManager.requestUserData(object : SimRequestManager.Callback{
                        override fun onFailed(msg: String?) {
                            LogUtil2.debug(TAG, msg)
                        }

                        override fun onSucceed() {
                            updateUserInfo()
                        }

                    })
                }
            })
        }
    }

    fun onRemove() {
        liveLanguage.removeObserver(languageObserver)
        LogoWrapperConfigManager.removeRoleAvatarObserver(::updateRobot)
        switchLanguageManager.cancelTask()
    }

    fun setCbasId(cbasId: String) {
        cabsId = cbasId
    }

    fun setMultiLanguageClickListener(multiLanguageClickListener: (() -> Unit)? = null) {
        this.multiLanguageClickListener = multiLanguageClickListener
    }

    fun setSwitchLanguageListener(listener: ((String) -> Unit)? = null) {
        this.listener = listener
    }

    /**
     * Calls showRobot and showSearch; the language picker is shown only by showSwitchLanguage.
     */
    fun showAll() {
        showRobot()
        showSearch()
    }

    fun showRobot() {
        kuahooImg?.visibility = View.VISIBLE
    }

    fun showSearch() {
        searchImg?.visibility = View.VISIBLE
    }

    fun showSwitchLanguage() {
        Logger.getInstance().d(TAG, "showSwitchLanguage")
        // The abbreviation arrives through a callback, and the language wrapper becomes visible
        // only if it is non-empty.
        switchLanguageManager.getCurrentLanguageAbbreviation {
            Logger.getInstance().d(TAG, "showCurrentLanguage = $it")
            if (it.isNullOrEmpty()) return@getCurrentLanguageAbbreviation
            languageWrapper?.visibility = View.VISIBLE
            currentLanguage?.text = switchLanguageManager.adaptZHShowAbbr(it)?.uppercase(Locale.ROOT)
        }
    }

    /**
     * Stores the id so languageObserver can set the title again later.
     */
    fun showTitle(titleId: Int) {
        this.titleId = titleId
        navigationTitle?.setText(titleId)
    }

    /**
     * Ignored while the robot icon is hidden. A non-null URL is loaded with Glide; a null URL
     * leaves target null, so the default robot drawable is shown.
     */
    fun updateRobot(url: String?) {
        val container = kuahooImg ?: return
        if (container.visibility == View.VISIBLE) {
            val target = url?.let {
                Glide.with(context).load(it).into(container)
            }
            if (target == null) {
                container.setImageResource(R.drawable.quote_toolbar_ic_robot)
            }
        }
    }

    fun updateUserInfo() {
        // Shows the themed default profile icon when the user is logged out or has no avatar
        // string.
        if (TextUtils.isEmpty(GalvoTroManager.getInstance().getUserModel().avatar) || !GalvoTroManager.getInstance().isLogin()) {
            avatarImg?.setImageResource(
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.home_profile_icon
                )
            )
        } else {
            // Otherwise the avatar string is treated as Base64-encoded image bytes and decoded
            // into a bitmap.
            val bytes: ByteArray = Base64.decode(
                GalvoTroManager.getInstance().getUserModel().avatar,
                Base64.DEFAULT
            )
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            avatarImg?.setImageBitmap(bitmap)
        }
    }

}
