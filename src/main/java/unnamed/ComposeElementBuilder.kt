/*
 * Builds a CombinedElement by running the given configuration block on a fresh instance and
 * returning it.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.element.CombinedElement
import kotlin.jvm.JvmStatic

object ComposeElementBuilder {

    @JvmStatic
    fun buildElement(compose: CombinedElement.() -> Unit): CombinedElement {
        return CombinedElement().apply(compose)
    }
}
