/*
 * A card that shows a post-registration guide: title, description and action text from an
 * AccountSuccessGuideConfig, on a rounded layer background with 16dp padding. setConfigData fills
 * in the texts and stores the config. A click dispatches that config's linkUrl through
 * WebRouteManager. The optional clickInterceptor runs only after a dispatch that did not throw.
 */
package com.alrivia.business.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.business.account.bean.AccountSuccessGuideConfig
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.ellevik.stockscreener.R
import unnamed.Logger18
import unnamed.DisplayUtils
import unnamed.WebRouteManager

class AccountRegisterSuccessConfigView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private var registerSuccessGuideConfigTitle: TextView
    private var registerSuccessGuideConfigDiscription: TextView
    private var registerSuccessGuideConfigAction: TextView
    /**
     * Stays null until setConfigData runs. A click before that passes a null link to
     * dispatchRoute.
     */
    private var registerSuccessConfigInfo: AccountSuccessGuideConfig? = null
    /**
     * Called after each click whose route dispatch did not throw. It is skipped when
     * startConfigPage returns false.
     */
    var clickInterceptor: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.account_register_success_config_view, this, true
        )
        registerSuccessGuideConfigTitle = view.findViewById(R.id.register_success_guide_config_title)
        registerSuccessGuideConfigDiscription = view.findViewById(R.id.register_success_guide_config_discription)
        registerSuccessGuideConfigAction = view.findViewById(R.id.register_success_guide_config_action)
        orientation = VERTICAL
        background = DrawableUtils.buildDrawableCompat(
            context,
            DisplayUtils.dpToPx(context, 10f).toFloat(), com.alrivia.business.R.color.color_background_layer1
        )
        val padding = DisplayUtils.dpToPx(context, 16f)
        setPadding(padding, padding, padding, padding)
        setOnClickListener {
            val isSuccess = startConfigPage()
            if (!isSuccess) {
                return@setOnClickListener
            }
            clickInterceptor?.invoke()
        }
    }

    /**
     * Returns false only when dispatchRoute throws; the throwable is logged and swallowed. Any
     * outcome that does not throw counts as success.
     */
    private fun startConfigPage(): Boolean {
        try {
            WebRouteManager.getInstance()
                .dispatchRoute(registerSuccessConfigInfo?.linkUrl, false)
            return true
        } catch (e: Throwable) {
            Logger18.ofDefault().e("AccountRegisterView", "start config page failed", e)
            return false
        }
    }

    private fun updateView(configData: AccountSuccessGuideConfig) {
        // Each text comes from the config's matching getShow method, which takes the context.
        registerSuccessGuideConfigTitle.text = configData.getShowTitle(context)
        registerSuccessGuideConfigDiscription.text = configData.getShowDescription(context)
        registerSuccessGuideConfigAction.text = configData.getShowAction(context)
    }

    /**
     * The view is updated before the config is stored. Both happen in the same call, so a later
     * click uses this config's link.
     */
    fun setConfigData(configData: AccountSuccessGuideConfig) {
        updateView(configData)
        registerSuccessConfigInfo = configData
    }
}
