/*
 * Holds an event name and a payload pairing a stock with a save-to-default flag.
 */
package com.alrivia.business.watchlists.dialog.add

import com.landevex.entities.EQBasicStockInfo

class CryptoChangeEvents {
    val onAddOrRemoveCrypto = "on_Add_Or_Remove_Crypto"
    data class CryptoChangeEventData(val stockInfo: EQBasicStockInfo, val isSaveDefault: Boolean)
}
