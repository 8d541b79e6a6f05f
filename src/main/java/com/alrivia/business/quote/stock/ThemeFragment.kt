/*
 * Empty fragment that the THEME entry of Module creates.
 */
package com.alrivia.business.quote.stock

import com.alrivia.business.common.fragment.BaseFragment

class ThemeFragment : BaseFragment()
