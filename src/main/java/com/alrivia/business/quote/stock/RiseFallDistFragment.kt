/*
 * Empty fragment that the RISE_FALL_DIST entry of Module creates.
 */
package com.alrivia.business.quote.stock

import com.alrivia.business.common.fragment.BaseFragment

class RiseFallDistFragment : BaseFragment()
