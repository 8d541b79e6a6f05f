/*
 * A title bar for account screens. Its back button sends a BackAction to the middleware, and its
 * help button opens the feedback home page. setAccountActionType shows the help button only for
 * Login and Register.
 */
package com.alrivia.business.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.common.utils.FeedbackUtils
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import unnamed.BackAction

class AccountTitleBar(
    context: Context, set: AttributeSet?
) : RelativeLayout(context, set) {
    /**
     * The lazy lookups run on first access, which happens in init after the layout is inflated.
     * loginBack and backView resolve the same view id.
     */
    val loginBack: ImageView by lazy { findViewById(R.id.login_back) }
    val backView: View by lazy { findViewById(R.id.login_back) }
    val helpView: View by lazy { findViewById(R.id.login_help) }

    init {
        LayoutInflater.from(context).inflate(R.layout.login_title_bar, this, true)
        loginBack.setOnClickListener {
            val action = BackAction(1)
            MiddlewareProxy.executorAction(action)
        }
        helpView.setOnClickListener {
            FeedbackUtils.goToFeedBackHome("system_settings", "mob_account_feedback")
        }
    }

    /**
     * Every other action type gets INVISIBLE rather than GONE, so the help button keeps its space
     * in the layout.
     */
    fun setAccountActionType(actionType: AccountActionType) {
        helpView.visibility =
                if (actionType == AccountActionType.Login || actionType == AccountActionType.Register) VISIBLE else INVISIBLE
    }
}
