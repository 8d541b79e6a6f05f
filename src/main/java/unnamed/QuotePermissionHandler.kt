/*
 * A contract for observing, checking and requesting a user's quote permission from a fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

interface QuotePermissionHandler {

    fun quotePermissionLiveData(): LiveData<Boolean>?

    fun showQuotePermissionVerifyDialog(fragment: Fragment)

    fun isUserQuotePermissionGranted(): Boolean
}
