/*
 * Forwards TCP request lifecycle events, each keyed by a position, to the TCP monitor of the
 * shared communication monitor service. The per-request methods do nothing when getTCPReqMonitor
 * returns null. setSas and uploadForTimeOut call the service directly. The class is open with a
 * public constructor, so subclasses can override any forwarding step.
 */
package unnamed

import android.util.SparseArray
import com.zenvivo.android.b2c.libmonitor.CommunicationMonitorManager
import com.zenvivo.android.b2c.libmonitor.ICommunicationMonitorService
import com.zenvivo.android.b2c.libmonitor.log.TCPReqLogInfo
import com.zenvivo.android.b2c.libmonitor.monitor.ITCPReqMonitor

// TCP请求监控类
open class TcpRequestMonitor {
    companion object {
        /**
         * Created when the companion is first used; getInstance returns this same object every
         * time.
         */
        private val instance: TcpRequestMonitor = TcpRequestMonitor()

        @JvmStatic
        fun getInstance(): TcpRequestMonitor {
            return instance
        }
    }

    /**
     * The service is read once, when the object is constructed, and reused by every call.
     */
    private val monitorService: ICommunicationMonitorService = CommunicationMonitorManager.INSTANCE.service

    open fun addRequest(position: Int): Unit {
        monitorService.getTCPReqMonitor()?.addRequestToQueue(position)
    }

    open fun addResponse(position: Int, code: Int): Unit {
        monitorService.getTCPReqMonitor()?.addRspToQueue(position, code)
    }

    open fun buildRequest(position: Int, frameId: Int, body: String?, extra: SparseArray<Int>?) {
        monitorService.getTCPReqMonitor()?.buildRequest(position, frameId, body, extra)
    }

    open fun processReceiveData(position: Int, length: Int): Unit {
        monitorService.getTCPReqMonitor()?.processReceiveData(position, length)
    }

    open fun receiveResponse(position: Int, length: Int, errorCode: Int): Unit {
        monitorService.getTCPReqMonitor()?.receiveResponse(position, length, errorCode)
    }

    open fun sendBegin(position: Int): Unit {
        monitorService.getTCPReqMonitor()?.sendBegin(position)
    }

    open fun sendEnd(position: Int): Unit {
        monitorService.getTCPReqMonitor()?.sendEnd(position)
    }

    open fun setSas(sas: String?): Unit {
        monitorService.setSas(sas)
    }

    open fun uploadForTimeOut(position: Int) {
        monitorService.uploadForTimeOut(position)
    }
}
