/*
 * A debug screen that loads a Hummer page from a URL the user types, showing it in an embedded
 * HomeHummerView. onFinishInflate looks up the views and wires the go and back buttons. The page's
 * foreground, background and remove callbacks are each forwarded to the container so it follows
 * the page's visibility, and foregrounding also registers the page with HummerPageTracker.
 */
package com.alrivia.sdk.hummer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.alrivia.business.firstpage.component.HomeHummerView
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinButton
import com.landevex.skinwidget.base.SkinEditText
import com.landevex.skinwidget.base.SkinImageView
import unnamed.BackAction
import unnamed.HummerPageTracker
import unnamed.TitleBarFactory
import unnamed.TitleStruct

class HummerDebugPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseLinearComponentContainer(context, attrs) {

    private lateinit var buttonGo: SkinButton
    private lateinit var hummerContainer: HomeHummerView
    private lateinit var backIv: SkinImageView
    private lateinit var etHummerUrl: SkinEditText

    /**
     * Views are looked up only here, so the lateinit fields must not be touched before inflation
     * finishes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        buttonGo = findViewById(R.id.button_go)
        // This id comes from the business module's R class, not the app's R like the other three.
        hummerContainer = findViewById(com.alrivia.business.R.id.hummer_container)
        backIv = findViewById(R.id.back_iv)
        etHummerUrl = findViewById(R.id.et_hummer_url)

        buttonGo.setOnClickListener {
            onGoClick(it)
        }

        backIv.setOnClickListener {
            // Dispatches a back action through MiddlewareProxy to leave this page.
            MiddlewareProxy.executorAction(BackAction(0))
        }


    }

    private fun onGoClick(view: View?) {
        // The field text is passed unchanged, so an empty field hands an empty string to the
        // container.
        hummerContainer.setRenderOnlineUrl(etHummerUrl.text.toString())
    }

    override fun getTitleStruct(): TitleStruct =
        TitleBarFactory.getDefaultTitleBar("Hummer")

    override fun onForeground() {
        super.onForeground()
        // The page's own foreground handling runs first, then the container's.
        hummerContainer.onForeground()
        HummerPageTracker.registerCurrentPage()
    }

    override fun onBackground() {
        super.onBackground()
        hummerContainer.onBackground()
    }

    override fun onRemove() {
        super.onRemove()
        hummerContainer.onRemove()
    }
}
