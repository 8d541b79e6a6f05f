/*
 * Fragment that only inflates the brochure layout, with no behavior of its own.
 */
package com.alrivia.business.trade.account.oao

import androidx.fragment.app.Fragment
import unnamed.ResourceIds4

class BrochureFragment : Fragment(ResourceIds4.trade_account_fragment_brochure)
