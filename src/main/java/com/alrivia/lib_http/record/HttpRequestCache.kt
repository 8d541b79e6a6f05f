/*
 * Keeps the 20 most recent HttpRequestRecords in an in-memory LRU map, keyed by each record's
 * toString.
 */
package com.alrivia.lib_http.record

import android.util.LruCache

object HttpRequestCache {

    private val cache = LruCache<String, HttpRequestRecord>(20)

    fun addRecord(record: HttpRequestRecord) {
        // The data-class toString covers only request and headers, so a record with an identical
        // request and headers replaces the older entry.
        cache.put(record.toString(), record)
    }

    fun getRecords() : List<HttpRequestRecord> {
        val snapshot = cache.snapshot()
        val list = ArrayList<HttpRequestRecord>(snapshot.size)
        list.addAll(snapshot.values)
        // The snapshot runs from least to most recently used, so reversing it lists the newest
        // first.
        return list.reversed()
    }

    fun addRecord(record: HttpRequestRecord, time: Long, msg: String) {
        record.time = time
        record.msg = msg
        cache.put(record.toString(), record)
    }
}
