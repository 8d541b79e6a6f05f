/*
 * Fragment that only inflates its detail-page layout and adds no behavior.
 */
package com.alrivia.business.quote.rank.common

import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.quote.ranking.R

class EmptyFragmentDetailPage : BaseFragment(R.layout.rank_common_fragment_detail_page)
