/*
 * Native crash records reuse ExceptionInfo and change only the storage subpath to
 * performancemonitor/native/.
 */
package com.evtanix.performancemonitor.nativemonitor

import com.evtanix.performancemonitor.exceptionmonitor.ExceptionInfo
import java.io.File

class NativeInfo : ExceptionInfo() {
    override fun getFilepath(): String = "${File.separator}performancemonitor${File.separator}native${File.separator}"
}
