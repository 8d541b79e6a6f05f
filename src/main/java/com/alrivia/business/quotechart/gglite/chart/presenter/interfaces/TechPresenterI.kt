/*
 * Contract for one technical indicator presenter: the chart presenter uses techID to route result
 * data, uses onTechAvailable to decide whether it is shown, and calls onRemove on removal.
 */
package com.alrivia.business.quotechart.gglite.chart.presenter.interfaces

import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import com.alrivia.business.quotechart.gglite.model.hqmodel.RequestInfo
import com.alrivia.business.quotechart.gglite.model.hqmodel.TechData

interface TechPresenterI : ChartBasePresenterI {

    val techID: String

    fun initRequestManager(manager: QuoteComponentRequestManagerInterface)

    fun techDataRequest(requestInfo: RequestInfo)

    fun onTechAvailable(): Boolean

    fun onTechDataReceived(data: TechData?, requestInfo: RequestInfo)

    fun onRemove()
}
