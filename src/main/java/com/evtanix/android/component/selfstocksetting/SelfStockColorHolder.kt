package com.evtanix.android.component.selfstocksetting

import com.alrivia.business.common.managers.ChartConfigManager
import com.alrivia.business.watchlist.util.LhSelfStockSettingManager
import unnamed.StockColorHelper

class SelfStockColorHolder {

    companion object {
        // Applies the up/down colour type to the chart config and stores it
        fun setColorType(i: Int) {
            ChartConfigManager.instance.setColorTypes(i)
            // setGreenUp receives the result of saveColorType rather than i itself.
            StockColorHelper.getInstance().setGreenUp(LhSelfStockSettingManager.saveColorType(i))
        }
    }

}
