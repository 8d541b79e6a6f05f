/*
 * Extends PacketListener with a second status callback that also carries an errorCode.
 */
package com.welvevik.services

import unnamed.PacketListener

interface CommunicationStatusListener : PacketListener {
    override fun onStatusChange(sessionType: Int, status: Int)
    fun onStatusChange(sessionType: Int, status: Int, errorCode: Int)
}
