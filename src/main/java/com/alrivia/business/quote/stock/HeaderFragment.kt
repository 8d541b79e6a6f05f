/*
 * Empty fragment that the HEADER entry of Module creates.
 */
package com.alrivia.business.quote.stock

import com.alrivia.business.common.fragment.BaseFragment

class HeaderFragment : BaseFragment()
