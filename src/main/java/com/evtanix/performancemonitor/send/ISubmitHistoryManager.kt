/*
 * Uploads a directory's files; a null type selects the daily crash limit.
 */
package com.evtanix.performancemonitor.send

interface ISubmitHistoryManager {

    fun submitStackTraces(dirFullPath: String, type: String? = null)
}
