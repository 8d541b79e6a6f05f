/*
 * Chart model base class that reports itself available only when both the Twitter consumer key and
 * secret are non-empty.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils

abstract class CredentialCheckedRequest<T : BaseValueHolder> : BaseChartModel<T>() {

    override fun isAvailable(callback: Callback2<Bundle>?): Boolean {
        val consumerKey = TwitterConfig.getTwitterKey()
        val consumerSecret = TwitterConfig.getTwitterSecret()
        return if (TextUtils.isEmpty(consumerKey) || TextUtils.isEmpty(consumerSecret)) {
            SocialLogger.warn("key or secret is empty! key:$consumerKey; secret${if (TextUtils.isEmpty(consumerSecret)) "" else "***"}")
            // Reports failure code 3 to the optional callback before returning false; the log line
            // prints the key but never the secret.
            callback?.onFailed(3, "key or secret is empty")
            false
        } else {
            true
        }
    }

}
