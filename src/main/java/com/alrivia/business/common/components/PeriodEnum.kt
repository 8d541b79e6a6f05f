/*
 * Maps fixed reporting-period ids to short period labels.
 */
package com.alrivia.business.common.components

enum class PeriodEnum(val id:String,val text:String) {
    //全年
    FY("596001","FY"),
    //半年
    H1("596002","H1"),
    //一季度
    Q1("596003","Q1"),
    //二季度
    Q2("596004","Q2"),
    //三季度
    Q3("596005","Q3"),
    //四季度
    Q4("596006","Q4"),
    //9个月
    M9("596007","9M");


    companion object {
        /**
         * Scans all constants in order; a null or unknown id gives null, and "596007" gives M9,
         * whose text is "9M".
         */
        fun getPeriodEnumById(id: String?): PeriodEnum? {
            values().forEach { it ->
                if (it.id == id) {
                    return it
                }
            }
            return null
        }
    }
}
