/*
 * Shows one-time onboarding guides as anchored bubbles, centered or bottom popups, or dialog
 * fragments, and records in SharedPrefs that each was shown so it does not reappear. Each public
 * show method checks its own boolean key, often checks EnvironmentUtil.isGuideDisabled, shows the
 * view through PopManager, then writes the key true and usually reports a display event. The
 * companion's mutable flags live only for the process and keep guides apart within one session:
 * the magic signal guide holds back the F10 guide, and either of those holds back the flash order
 * guide. The persisted maybe-later flag, written when the quote start dialog closes with
 * MAYBE_LATER, suppresses the watchlist swipe guide and the tab quote guide.
 */
package com.alrivia.business.common.managers.userGuide

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alrivia.business.common.R
import com.alrivia.business.guide.HxPopupPosition
import com.alrivia.business.guide.PopManager
import com.alrivia.business.guide.view.BasePopupWrapView
import com.alrivia.business.guide.view.HxPopupContentView
import unnamed.EnvironmentUtil
import unnamed.EventReporterBuilder
import unnamed.LightHorseThemeManager
import unnamed.MmkvManager
import unnamed.SharedPrefs

class UserGuideManager {

    companion object {
        private const val TAG = "UserGuideManager"

        /**
         * SharedPrefs group name under which every guide key in this class is stored.
         */
        val SP_KEY_USER_GUIDE_MANAGER = "sp_key_user_guide_manager"

        /****************对应状态***/
        //行情tab引导
        val SP_KEY_USER_GUIDE_MANAGER_QUOTE_START = "quote_start"

        val SP_KEY_USER_GUIDE_MANAGER_QUOTE_VIEWPAGE = "quote_viewpage"

        //展示自选页左滑引导
        val SP_KEY_USER_GUIDE_MANAGER_STOCK_SWIPE = "stock_swipe"

        //麦脉魔术信号左滑提示显示
        val SP_KEY_USER_GUIDE_MANAGER_MAGIC_SIGNAL_HINT = "magic_signal_hint"

        //F10引导Popup展示
        val SP_KEY_USER_GUIDE_MANAGER_F10_GUIDE_SWIPE = "f10_guide_swipe"

        /**
         * Written true by the fragment-based quote start dialog when dismissed with
         * DismissScene.MAYBE_LATER, and read by showStockSwipeLeftGuide and showTabQuoteGuide.
         */
        val SP_KEY_USER_GUIDE_MANAGER_MAYBE_LATER = "maybe_later_switch"

        /**
         * MMKV key that receives "1" at the same moment the maybe-later flag is persisted.
         */
        val USER_GUIDE_ACTION_STATUS = "UserGuideActionStatus"

        val SP_KEY_USER_GUIDE_FLASH_SUIGU_ORDER = "flashSuiguOrder"

        val SP_KEY_USER_GUIDE_SUIGU_ORDER = "suiguOrder"
        /**
         * These flags are not persisted and reset only when the process restarts; each is set true
         * when its guide is shown and is read by other guides to avoid stacking popups in one
         * session.
         */
        var f10GuideShowed = false
        var magicGuideShowd = false
        var flashOrderGuideShowed = false
        var quoteGuideStartThisTimeShowed = false
        var discoveryGuideStartThisTimeShowed = false

        /**
         * Null or empty input gives "". When the environment asks for it, the prefix is swapped,
         * e.g. "lhsa_mob_quotes_guide_display" becomes "lhssc_mob_quotes_guide_display". Of the
         * reports shown, only showTabQuoteGuide passes its event name through this.
         */
        fun getWithPrefix(eventName: String?): String {
            return if (TextUtils.isEmpty(eventName)) {
                ""
            } else if (EnvironmentUtil.useScEventPrefix()) {
                eventName!!.replace("lhsa_", "lhssc_")
            } else {
                eventName!!
            }
        }

        //展示自选页左滑引导
        fun showStockSwipeLeftGuide(context: Context, view: View, parentView: ViewGroup?, offsetX: Int, offsetY: Int): BasePopupWrapView? {
            // The maybe-later choice is checked before the shown flag, so it suppresses this guide
            // even when it was never displayed.
            if (SharedPrefs.getBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_MAYBE_LATER, false)) {
                return null
            }
            var basePopupView: BasePopupWrapView? = null
            if (!SharedPrefs.getBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_STOCK_SWIPE, false)) {
                // Returning here without writing the key leaves the guide pending, so it can still
                // appear once guides are enabled.
                if (EnvironmentUtil.isGuideDisabled()) {
                    return null
                }
                basePopupView = showAttachView(context, view, parentView, false, context.getString(R.string.alrivia_guide_watchlist_1), offsetX, offsetY)
                // The key is persisted as soon as the bubble is requested, not when the user
                // dismisses it.
                SharedPrefs.putBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_STOCK_SWIPE, true)
                EventReporterBuilder.newBuilder().setType(2).setEventName("lhsa_mob_watch_guide_display").report()
            }
            return basePopupView
        }

        //麦脉魔术信号左滑提示显示
        fun showMagicSwipeLeftGuide(context: Context, view: View, parentView: ViewGroup?, offsetX: Int, offsetY: Int): BasePopupWrapView? {
            var basePopupView: BasePopupWrapView? = null
            if (!SharedPrefs.getBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_MAGIC_SIGNAL_HINT, false)) {
                if (EnvironmentUtil.isGuideDisabled()) {
                    return null
                }
                // Center popup that back press and outside touches cannot close, so the user must
                // act inside it.
                basePopupView = PopManager.centerPopBuilder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        CustomF10CenterPopup(context, context.getString(R.string.alrivia_guide_quote_2))
                    )
                    .show()
                SharedPrefs.putBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_MAGIC_SIGNAL_HINT, true)
                // Setting this blocks showF10Guide and showFlashOrderSuiguGuide for the rest of
                // the process.
                magicGuideShowd = true
                EventReporterBuilder.newBuilder().setType(2).setEventName("lhsa_mob_pipQuotes_guide_mgsignal").report()
            }
            return basePopupView
        }

        //F10引导Popup展示
        fun showF10Guide(context: Context) {
            // Unlike the other guides, the disabled check runs before the persisted flag is read.
            if (EnvironmentUtil.isGuideDisabled()) {
                return
            }
            if (!SharedPrefs.getBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_F10_GUIDE_SWIPE, false)) {
                // When the magic signal guide already appeared this session, the method returns
                // without writing the key, so the F10 guide is deferred to a later session.
                if (magicGuideShowd) {
                    return
                }
                PopManager.centerPopBuilder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(CustomF10CenterPopup(context, ""))
                    .show()
                f10GuideShowed = true
                SharedPrefs.putBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_F10_GUIDE_SWIPE, true)
                EventReporterBuilder.newBuilder().setType(2).setEventName("lhsa_mob_pipQUotes_guide_barchart").report()
            }
        }

        /**
         * The disabled check sits inside showOrderTopAttachView, and the key is written after that
         * call either way, so with guides disabled this guide is still marked shown.
         */
        fun showOrderSuiguGuide(context: Context, view: View, offsetX: Int, offsetY: Int) {
            if (SharedPrefs.getBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_SUIGU_ORDER, false)) {
                return
            }
            showOrderTopAttachView(context, view, offsetX, offsetY)
            SharedPrefs.putBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_SUIGU_ORDER, true)
        }

        fun showFlashOrderSuiguGuide(context: Context, view: View, offsetX: Int, offsetY: Int) {
            if (SharedPrefs.getBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_FLASH_SUIGU_ORDER, false)) {
                return
            }
            //和F10引导/麦脉引导出现时不弹
            if (magicGuideShowd || f10GuideShowed) {
                // No key is written here, so the flash order guide stays pending for a later
                // session.
                return
            }
            showOrderTopAttachView(context, view, offsetX, offsetY)
            SharedPrefs.putBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_FLASH_SUIGU_ORDER, true)
            flashOrderGuideShowed = true
        }

        /**
         * Bubble anchored above the view that back press or an outside touch can close; it is not
         * destroyed on dismiss, and touches do not pass through to the content below.
         */
        private fun showOrderTopAttachView(context: Context, view: View, offsetX: Int, offsetY: Int) {
            if (EnvironmentUtil.isGuideDisabled()) {
                return
            }
            PopManager.attachPopBuilder(context)
                .isDestroyOnDismiss(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .isViewMode(true)
                .atView(view)
                .popupPosition(HxPopupPosition.TOP)
                .isTouchThrough(false)
                .offsetX(offsetX)
                .offsetY(offsetY)
                .isClickThrough(false)
                .asCustom(CustomDownTriangleCenterPopup(context))
                .show()
        }

        /**
         * True when any of the three in-session guides (F10, magic signal, flash order) has been
         * shown since the process started.
         */
        fun dialogAlreadyShowedInLite(): Boolean {
            return f10GuideShowed || magicGuideShowd || flashOrderGuideShowed
        }

        //在view下方居中显示带三角的提示气泡
        private fun showAttachView(
            context: Context,
            view: View,
            parentView: ViewGroup?,
            showRadio: Boolean,
            text: String,
            offsetX: Int,
            offsetY: Int
        ): BasePopupWrapView? {
            // showRadio only sets isDestroyOnDismiss; the one caller shown passes false. Touches
            // and clicks pass through so the anchored list stays usable, while back press and
            // outside touches do not close the bubble.
            return PopManager.attachPopBuilder(context)
                .isDestroyOnDismiss(showRadio)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .isViewMode(true)
                .atView(view)
                .isCenterHorizontal(true)
                .popupPosition(HxPopupPosition.BOTTOM)
                .parentView(parentView)
                .isTouchThrough(true)
                .offsetX(offsetX)
                .offsetY(offsetY)
                .isClickThrough(true)
                .asCustom(CustomTriangleCenterPopup(context, text))
                .show()
        }

        /**
         * Uses the same condition as showTabQuoteGuide but ignores the maybe-later flag.
         */
        fun shouldShowQuoteGuide(): Boolean {
            return (!SharedPrefs.getBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_QUOTE_VIEWPAGE, false)
                    && !discoveryGuideStartThisTimeShowed)
        }

        fun shouldShowQuoteStartGuide(): Boolean {
            return (!SharedPrefs.getBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_QUOTE_START, false))
        }

        //行情/发现tab页-引导弹窗
        fun showTabQuoteGuide(fragment: Fragment, text: String?, callback: DismissCallback?) {
            if (SharedPrefs.getBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_MAYBE_LATER, false)) {
                return
            }
            // A guide started elsewhere this session (the discovery flag) also blocks this dialog.
            if (!SharedPrefs.getBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_QUOTE_VIEWPAGE, false)
                && !discoveryGuideStartThisTimeShowed) {
                // launchWhenResumed delays the dialog until the fragment is resumed, but the key
                // and event below run at once, so the guide counts as shown even if the fragment
                // never resumes.
                fragment.lifecycleScope.launchWhenResumed {
                    fragment?.apply {
                        childFragmentManager?.apply {
                            QuoteGuideStartDialogFragment.newInstance(
                                text,
                                false,
                                !LightHorseThemeManager.getInstance().isLightTheme,
                                callback
                            ).show(this, "quoteGuideViewPager")
                        }
                    }
                }
                SharedPrefs.putBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_QUOTE_VIEWPAGE, true)
                EventReporterBuilder.newBuilder().setType(2).setEventName(getWithPrefix("lhsa_mob_quotes_guide_display")).report()
            }
        }


        //行情tab-引导弹窗
        fun showTabGuideStart(
            fragment: Fragment,
            text: String?,
            startTabType: GuideStartTabType,
            callback: DismissCallback?
        ): BasePopupWrapView? {
            // QUOTE is the only branch handled; the fragment overload shows a dialog fragment and
            // returns null in every case.
            when (startTabType) {
                GuideStartTabType.QUOTE -> {
                    showTabQuoteGuideStart(fragment, text, true, callback)
                }
            }
            return null
        }

        //行情tab-引导弹窗
        fun showTabGuideStart(
            context: Context,
            text: String?,
            startTabType: GuideStartTabType,
            callback: DismissCallback?,
        ): BasePopupWrapView? {
            when (startTabType) {
                GuideStartTabType.QUOTE -> {
                    // Returns the bottom popup, or null when the quote start guide was already
                    // shown.
                    return showTabQuoteGuideStart(context, text, callback)
                }
            }
            return null
        }

        //行情tab-引导弹窗(fragment)
        private fun showTabQuoteGuideStart(
            fragment: Fragment?,
            text: String?,
            isTabStart: Boolean,
            callback: DismissCallback?
        ) {
            // No disabled check is made on this path; only the persisted flag decides.
            if (!SharedPrefs.getBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_QUOTE_START, false)) {
                fragment?.lifecycleScope?.launchWhenResumed {
                    fragment?.apply {
                        childFragmentManager?.apply {
                            QuoteGuideStartDialogFragment.newInstance(
                                text,
                                isTabStart,
                                !LightHorseThemeManager.getInstance().isLightTheme,
                                object : DismissCallback {
                                    override fun dismiss(dismissScene: DismissScene) {
                                        if (dismissScene == DismissScene.MAYBE_LATER) {
                                            SharedPrefs.putBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_MAYBE_LATER, true)
                                            MmkvManager.getInstance().defaultMmkv.putString(USER_GUIDE_ACTION_STATUS, "1")
                                        }
                                        // The caller is notified for every dismiss scene,
                                        // including MAYBE_LATER.
                                        callback?.dismiss(dismissScene)
                                    }
                                }
                            ).show(this, "quoteGuideStart")
                        }
                    }
                }
                // Flag and key are set before the deferred dialog actually appears.
                quoteGuideStartThisTimeShowed = true
                SharedPrefs.putBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_QUOTE_START, true)
                EventReporterBuilder.newBuilder().setType(2).setEventName("lhsa_mob_quotes_guide_display").report()
            }
        }

        //行情tab-引导弹窗(popup)
        private fun showTabQuoteGuideStart(
            context: Context,
            text: String?,
            callback: DismissCallback?,
        ): BasePopupWrapView? {
            var basePopupView: BasePopupWrapView? = null
            if (!SharedPrefs.getBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_QUOTE_START, false)) {
                // Here the caller's callback goes straight to the popup, so a MAYBE_LATER
                // dismissal on this path is not persisted and no display event is reported.
                val quoteGuidePottomPopup = QuoteGuidePottomPopup(context, text, true, !LightHorseThemeManager.getInstance().isLightTheme, callback)
                basePopupView = showFullGuide(context, quoteGuidePottomPopup)
                quoteGuideStartThisTimeShowed = true
                SharedPrefs.putBoolean(SP_KEY_USER_GUIDE_MANAGER, SP_KEY_USER_GUIDE_MANAGER_QUOTE_START, true)
            }
            return basePopupView
        }

        /**
         * Full-width bottom popup that dragging, back press and outside touches cannot close, so
         * the content view must close it itself.
         */
        private fun showFullGuide(context: Context, view: HxPopupContentView): BasePopupWrapView {
            return PopManager.bottomPopBuilder(context)
                .isViewMode(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(view)
                .show()
        }
    }

    /**
     * Called by guide dialogs and popups when they close, with a DismissScene telling how the user
     * dismissed them.
     */
    interface DismissCallback {
        fun dismiss(dismissScene: DismissScene)
    }
}
