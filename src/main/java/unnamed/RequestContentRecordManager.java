/*
 * Keeps, per package id, the bytes that were sent and the NotifyPacket they belong to, so that a
 * package can be sent again through the communication service's data manager with the same request
 * id. recordSend fills both maps, resendRecord reads them, and sendBytes does the sending. Entries
 * stay until clearAll runs or a later send with the same package id overwrites them.
 */
package unnamed;

import com.evtanix.plat.android.CommunicationService;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 按包号记录已发送的请求内容，重发时按包号取出并重新发送
 */
public class RequestContentRecordManager {

    /**
     * Package id to raw request bytes, always written together with requestRecords under the same
     * key.
     */
    public ConcurrentHashMap<Integer, byte[]> sentPackets;
    public ConcurrentHashMap<Integer, NotifyPacket> requestRecords;
    public static RequestContentRecordManager instance;

    public RequestContentRecordManager() {
        sentPackets = new ConcurrentHashMap<Integer, byte[]>();
        requestRecords = new ConcurrentHashMap<Integer, NotifyPacket>();
    }

    /**
     * 单例
     *
     * @return
     */
    public static RequestContentRecordManager getInstance() {
        if (instance == null) {
            instance = new RequestContentRecordManager();
        }
        return instance;
    }

    /**
     * 清空所有记录
     */
    public void clearAll() {
        if (sentPackets != null) {
            sentPackets.clear();
        }
        if (requestRecords != null) {
            requestRecords.clear();
        }
    }

    /**
     * 在发送请求时调用，记录包号和请求内容
     *
     * @param frameId
     * @param packageId
     * @param postData
     */
    public void recordSend(int frameId, int packageId, byte[] postData, NotifyPacket repository) {
        // A frameId of 0 records nothing, so such a request cannot be resent later.
        if (frameId != 0) {
            Logger10.debug("REQUESTCONTENTRECORDMANAGER", "recordSendInfopackageId = " + packageId);
            sentPackets.put(packageId, postData);
            requestRecords.put(packageId, repository);
            Logger10.debug("REQUESTCONTENTRECORDMANAGER",
                    "save_packageIdMapRecord and requestIdMapRecord");

        }
    }

    /**
     * 执行重发请求包操作
     *
     * @param packageId
     */
    public void resendRecord(int packageId) {
        // Package id 0 is never recorded, so it is ignored here.
        if (packageId == 0) {
            return;
        }
        byte[] postData = null;
        try {
            Logger10.debug("AM_DATA_REQ", "REQUESTCONTENTRECORDMANAGER_resetResendInfo(): packageid = "
                    + packageId);
            // An unknown package id gives null bytes and a null record; when sendBytes reaches the
            // null record, the NullPointerException is caught and logged below.
            postData = sentPackets.get(packageId);
            NotifyPacket repository = requestRecords.get(packageId);
            sendBytes(postData, packageId, repository);

        } catch (NullPointerException e) {
            Logger10.printStackTrace(e);
        }

    }

    /**
     * 发送重发的请求
     *
     * @param pdata     重发的数据
     * @param packageId 重发的数据包号
     */
    public final void sendBytes(byte[] pdata, int packageId, NotifyPacket repository) {
        // The send is skipped without notice when there is no service instance, no data manager or
        // no ready session; nothing is queued for later.
        CommunicationService connectionService = CommunicationService.getInstance();
        if (connectionService != null) {
            CommunicationManager connectionManager = connectionService.getDataManager();
            if (connectionManager != null && connectionService.isSessionReady()) {

                connectionManager.sendBuffer(pdata, repository.getRequestId(), packageId);
            }
        }
    }

}
