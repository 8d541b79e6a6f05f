/*
 * Callback that receives the newly created dialog and the stock it shows.
 */
package com.alrivia.business.curve.bspoints.bsshare

import com.landevex.entities.EQBasicStockInfo
import unnamed.DialogPlus

interface IBSShare {

    fun onDialogCreated(dialog: DialogPlus, stockInfo: EQBasicStockInfo)

}
