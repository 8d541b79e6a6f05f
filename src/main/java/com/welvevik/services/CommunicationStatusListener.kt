package com.welvevik.services

/**
 * Implementers must supply both overloads; the second also carries an error code.
 */
interface CommunicationStatusListener {
    fun onStatusChange(sessionType: Int, status: Int)
    fun onStatusChange(sessionType: Int, status: Int, errorCode: Int)
}
