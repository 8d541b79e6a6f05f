/*
 * Marker interface with no members, implemented by BaseTcpLogInfo and TCPReqLogInfo.
 */
package com.zenvivo.android.b2c.libmonitor.log

interface ILogInfo {
}
