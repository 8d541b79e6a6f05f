package com.alrivia.business.quote.monitor.repo

import com.alrivia.business.quotechart.entities.SignalType
import com.alrivia.business.quotechart.gglite.period.KlinePeriod

/**
 * @Desc : 信号
 */
data class MagicSignal(val value: SignalType, val time: Long, val period: KlinePeriod?)
