/*
 * Callback that receives technical indicator data as TechDataWithValue, or a failure message.
 */
package com.alrivia.business.quotechart.gglite.model.hqmodel

import unnamed.TechDataWithValue

interface TechDataCallback {
    fun onTechDataReceive(data: TechDataWithValue)
    fun onFailure(msg : String)
}
