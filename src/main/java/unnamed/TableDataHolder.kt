/*
 * TradeFieldTable subclass whose setTable lets outside code replace the table, null included.
 */
package unnamed

import java.util.Hashtable

/**
 * 数据表
 * 封装 TradeFieldTable，setTable函数，暴露出来，外面需要设置table的时候调用
 * **/
internal class TableDataHolder : TradeFieldTable() {
     fun setTable(table: Hashtable<Int, Array<String>>?) {
        this.table = table
    }
}
