/*
 * Header row of a history order group, keyed by a time string. It counts its items and toggles an
 * expanded flag that starts true.
 */
package com.alrivia.business.trade.inquire.data

class GroupItemEntity(
    type:Int= HistoryOrderConstants.TYPE_GROUP,
    time:String):BaseOrderEntity(type) {
    var itemSize: Int = 0
    var time:String = time
    var expended:Boolean = true

    fun addSize(size:Int = 1){
        itemSize += size
    }

    /**
     * Groups match on the time text alone, and a null group never matches.
     */
    fun isSameGroup(other:GroupItemEntity?):Boolean{
        if(other == null){return false}
        return other.time == time
    }

    fun revese(){
        expended = !expended
    }
}
