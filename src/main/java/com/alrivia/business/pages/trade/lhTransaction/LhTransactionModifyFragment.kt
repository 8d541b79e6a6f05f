/*
 * Subclasses LhTransactionFragment unchanged and adds only the SupportPage registration.
 */
package com.alrivia.business.pages.trade.lhTransaction

import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(cbasId = "", frameId = 11930, stackLevel = 30)
class LhTransactionModifyFragment : LhTransactionFragment()
