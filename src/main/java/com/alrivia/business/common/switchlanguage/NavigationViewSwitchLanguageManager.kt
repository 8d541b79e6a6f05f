/*
 * Loads language configs in the background, sorts them by priority and offers them in a drop-down
 * popup for switching language. Building the manager starts a load. getCurrentLanguageAbbreviation
 * reuses the cached list, or loads it when the list is empty, and then matches the app's current
 * abbreviation against the config codes. The lookup and a popup click both store their result in
 * languageConfig, and the popup marks that config as selected.
 */
package com.alrivia.business.common.switchlanguage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.common.notice.multilanguage.TranslateConfig
import com.alrivia.business.common.notice.multilanguage.TranslateConfigRepo
import com.alrivia.business.setting.language.Languages
import com.ellevik.stockscreener.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import unnamed.Logger18
import unnamed.DensityUtils

class NavigationViewSwitchLanguageManager {
    companion object {
        private const val TAG = "NavigationViewSwitchLanguageManager"
    }

    private val logger: Logger18 = Logger18.ofDefault()
    /**
     * This list is filled only on the main thread after a successful load. It stays empty until
     * then, and a failed load leaves it as it was.
     */
    private val switchConfigs = mutableListOf<TranslateConfig>()
    private var disposable: Disposable? = null
    private var languageConfig: TranslateConfig? = null
    private var switchLanguagePopWindow: PopupWindow? = null

    init {
        loadConfig()
    }

    /**
     * Returns the first config whose code equals Languages.languageAbbreviation, or null if
     * nothing matches or the list is empty.
     */
    private fun findConfigByLanguage(): TranslateConfig? {
        var lang = Languages.languageAbbreviation
        for (config in switchConfigs) {
            if (config.code == lang) {
                return config
            }
        }
        return null
    }

    /**
     * Maps both Chinese variants to "zh", so "zh-hant" gives "zh". Any other value, including
     * null, comes back unchanged.
     */
    fun adaptZHShowAbbr(lang: String?): String? {
        if (lang == "zh-hant" || lang == "zh-hans") return "zh";
        return lang
    }

    fun cancelTask() {
        disposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    /**
     * When the cache is empty a fresh load runs first. If that load fails the callback is never
     * called, and an empty result passes null.
     */
    fun getCurrentLanguageAbbreviation(callback: ((lang: String?) -> Unit)? = null) {
        if (switchConfigs.isNotEmpty()) {
            languageConfig = findConfigByLanguage()
            callback?.invoke(languageConfig?.code)
        } else {
            loadConfig {
                languageConfig = findConfigByLanguage()
                callback?.invoke(languageConfig?.code)
            }
        }
    }

    /**
     * Each call overwrites disposable, so cancelTask reaches only the subscription from the latest
     * call.
     */
    fun loadConfig(callback: (() -> Unit)? = null) {
        // Sorting runs on the io thread. A config with a null priority sorts before all the
        // others.
        disposable = TranslateConfigRepo.loadConfig("SwitchLanguagesConfig")
            .map { list ->
                // Order the configs by their numeric priority
                return@map list.sortedBy { translateConfig -> translateConfig.priority?.toInt() }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ configs ->
                switchConfigs.clear()
                // This follows the clear above, so a repeated load replaces the cached entries and
                // does not duplicate them.
                switchConfigs.addAll(configs)
                logger.d(TAG, "loadConfig success! switchConfigs size: ${switchConfigs.size}")
                callback?.invoke()
            }, { throwable ->
                logger.e(TAG, "loadConfig error", throwable)
            })

    }

    fun showSelectLanguagePopWindow(context: Context, view: View, callback: ((lang: String?) -> Unit)? = null) {
        // The window and its list are rebuilt on each call unless the window is already showing.
        if (switchLanguagePopWindow?.isShowing == true) {
            return
        }
        val inflate = LayoutInflater.from(context).inflate(R.layout.top_navigation_switch_language_popup_window, null)
        val recyclerView: RecyclerView = inflate.findViewById(R.id.switch_language_recyclerview)
        val dataList = ArrayList<SwitchLanguageItem>()
        switchConfigs.forEach {
            // Every config is listed; one is marked selected only when the current language was
            // resolved.
            dataList.add(SwitchLanguageItem(it, it.code == languageConfig?.code))
        }
        // A click stores the clicked config as current, reports its code and closes the window.
        // The position indexes switchConfigs directly because dataList was built from it in the
        // same order.
        recyclerView.adapter = SwitchLanguageAdapter(context, dataList) { position ->
            languageConfig = switchConfigs[position]
            callback?.invoke(languageConfig?.code)
            switchLanguagePopWindow?.dismiss()
        }
        // The window has a fixed size of 160 by 214 dp. The true flag passed to PopupWindow makes
        // it focusable.
        val popupWindowWidth = DensityUtils.dpToPxInt(context,160f)
        val popupWindowHeight = DensityUtils.dpToPxInt(context,214f)
        switchLanguagePopWindow = PopupWindow(inflate, popupWindowWidth, popupWindowHeight, true)
        switchLanguagePopWindow?.background
        // The window opens below the anchor view, shifted 16 dp to the left and 8 dp down.
        switchLanguagePopWindow?.showAsDropDown(view, -DensityUtils.dpToPxInt(context,16f), DensityUtils.dpToPxInt(context,8f))
    }


}
