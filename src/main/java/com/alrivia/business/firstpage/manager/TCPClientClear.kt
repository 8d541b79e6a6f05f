/*
 * Defines a one-method contract for clearing a held client.
 */
package com.alrivia.business.firstpage.manager

interface TCPClientClear {
    fun clearClient()
}
