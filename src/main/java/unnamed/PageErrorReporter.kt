/*
 * Sends socket errors to ELK tagged with the current page. describeCurrentPage returns
 * "CurrentPage:" followed by the page component's class name and a newline, or "no Page" when no
 * page is set.
 */
package unnamed

import com.evtanix.middleware.MiddlewareProxy
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

object PageErrorReporter {

    fun reportSocketError(errorCode: Int, errorMsg: String) {
        ELKUtils.sendErrorElk(
            errorCode,
            errorMsg,
            ELKEnum.ELKBusinessType.SOCKET,
            describeCurrentPage()
        )
    }

    fun describeCurrentPage(): String {
        val builder = StringBuffer("CurrentPage:")
        if (MiddlewareProxy.getCurrentPage() != null) {
            builder.append(MiddlewareProxy.getCurrentPage().getComponent()?.javaClass?.name)
                .append("\n")
        } else {
            builder.append("no Page\n")
        }
        return builder.toString()
    }
}
