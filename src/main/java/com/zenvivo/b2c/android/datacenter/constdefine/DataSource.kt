/*
 * Source flag; requests whose dataSource equals OUT get an OutRequestParamModel.
 */
package com.zenvivo.b2c.android.datacenter.constdefine

class DataSource {
    companion object {
        /**
         * 校外数据
         */
        const val OUT = 1
    }
}
