/*
 * Shows the past performance layout through BaseFragment.
 */
package com.alrivia.business.quote.pto.performance

import com.alrivia.business.quote.pto.BaseFragment
import com.alrivia.business.quote.pto.R

class PastPerformanceFragment : BaseFragment(R.layout.pto_past_performance_fragment)
