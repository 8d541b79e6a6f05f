/*
 * Wraps each option contract in an OptionSnapshot whose data map holds the same fixed field codes
 * and string values whatever the contract. The output keeps the input's order and size.
 */
package unnamed

object ContractMapper {
    fun mapContracts(contracts: List<OptionContract>): List<OptionSnapshot> {
        // The list is presized to contracts.size because exactly one snapshot is added per
        // contract; an empty input gives an empty list.
        val result = ArrayList<OptionSnapshot>(contracts.size)

        for (contract in contracts) {
            // A fresh map is built for each contract, so changing one snapshot's data does not
            // touch the others. If an OptionFields code equals a literal key below, such as "10"
            // or "13", the later pair wins, because mutableMapOf keeps the last value given for a
            // duplicate key.
            val fields: MutableMap<String, String> = mutableMapOf(
                OptionFields.delta.code              to "10",      // delta
                OptionFields.iv.code                 to "14.80",   // 隐含波动率
                OptionFields.gamma.code              to "12",      // gamma
                OptionFields.vega.code               to "13",      // vega
                OptionFields.theta.code              to "14",      // theta
                OptionFields.rho.code                to "15",      // rho
                OptionFields.intrinsicValue.code     to "16",    // 内含价值
                OptionFields.premium.code            to "17",    // 权利金
                OptionFields.extrinsicValue.code     to "18",        // 外在价值

                // 补齐其它业务字段
                "24"     to "1.231",
                "25"     to "100",
                "30"     to "2.119",
                "31"     to "122",
                "10"     to "9.2",
                "8"      to "1",
                "13"     to "3",
                "264648" to "4",
                "199112" to "5",
                "19"     to "6",
                "mid"    to "7",
                "6"      to "8",
                "65"     to "9"
            )

            result.add(
                OptionSnapshot(optionContract = contract, data = fields)
            )
        }

        return result
    }
}
