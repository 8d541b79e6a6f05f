/*
 * Registers CardContainer under the name "CardContainer", the same value as its @DSLComponent
 * annotation, and builds each instance from the given context and id.
 */
package com.zenvivo.android.b2c.dslrender.components.cardContainer

import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.render.BaseInvoker

class `CardContainer$$Invoker` : BaseInvoker<CardContainer>() {
    override fun getName(): String = "CardContainer"

    override fun createDslInstance(context: DSLContext, id: String?): CardContainer {
        return CardContainer(context, id)
    }
}
