/*
 * Receives edit requests from InformationFlowAdapter: reordering by position, and adding or
 * removing a bean.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.adapter

import com.alrivia.business.quotechart.gglite.chartsetting.bean.InformationFlowBean

interface IInformationFlowEditListener {
    fun exchange(from: Int, to: Int)
    fun addOtherItem(item: InformationFlowBean)
    fun removeOtherItem(item: InformationFlowBean)
}
