/*
 * Shows the fragment_risk_tip layout through BaseFragment and adds no behaviour.
 */
package com.alrivia.business.firstpage.risk

import com.alrivia.business.common.fragment.BaseFragment
import com.ellevik.stockscreener.R

class RiskTipFragment : BaseFragment(R.layout.fragment_risk_tip) {

}
