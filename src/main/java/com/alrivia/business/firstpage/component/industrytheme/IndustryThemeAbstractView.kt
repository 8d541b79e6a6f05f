/*
 * Base for the layouts the industry/theme card switches between. Subclasses must build a request
 * and open a detail page for a given page type. The hooks for removal, AI context and parent
 * scrolling do nothing by default.
 */
package com.alrivia.business.firstpage.component.industrytheme

import android.content.Context
import android.util.AttributeSet
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import com.landevex.skinwidget.base.SkinRelativeLayout

abstract class IndustryThemeAbstractView : SkinRelativeLayout {
    private var requestManager: QuoteComponentRequestManagerInterface? = null
    private var componentId: String? = ""

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    open fun onRemove(): Unit {
    }

    open fun getAiMeContext(pageType: String?): AiMeContext? {
        // Returning null means the host posts no AI context while this layout is selected.
        return null
    }

    /**
     * The card passes the same new scroll state for both arguments.
     */
    open fun onParentScrollStateChanged(scrollState: Int, offPage: Int): Unit {
    }

    abstract fun buildRequest(pageType: String?): AbstractH5TcpClientI?

    abstract fun goDetailPage(pageTyp: String?): Unit

    /**
     * Records the manager and component id in private fields, so subclasses that override this
     * keep them only if they call super.
     */
    open fun initComponent(requestManager: QuoteComponentRequestManagerInterface?, componentId: String?): Unit {
        this.requestManager = requestManager;
        this.componentId = componentId
    }
}
