/*
 * Turns request packets into framed byte buffers and sends them over one of two sessions taken
 * from a SocketConnectionPool, type 0 (hq) and type 1 (cbas). request() converts a Packet to a
 * NotifyPacket, queues it for its session type, then asks the pool to check the session. When the
 * check succeeds, one queued request is polled and posted to a background HandlerThread. There
 * sendRequest builds the bytes (header, then text or an RSA-encrypted session key, then data),
 * records timing, and compresses, DES-encrypts and sends them. attachSession must run before any
 * request, because it supplies the pool and the record managers and registers the listener that
 * flushes the queues and clears state on disconnect.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.evtanix.tcpmock.TCPMockManager;
import com.landevex.elk.ELKRequestTimeUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

public class CommunicationManager {

    /**
     * Called by serializeRequest after the header bytes are already written, so changes it makes
     * to the header do not reach the sent buffer.
     */
    public HeaderListener headerListener;
    /**
     * 发送网络请求的线程
     */
    public HandlerThread sendThread;
    /**
     * 发送网络请求的sendHandler
     */
    public Handler sendHandler;
    /**
     * RSA-encrypted form of sessionKey, rebuilt by serializeRequest for each request that attaches
     * a key and written as that request's text part.
     */
    public byte[] encryptedKey;
    /**
     * Sixteen random bytes, generated on first need, handed to DesEngineManager, and reused by
     * later serializeRequest calls while non-empty.
     */
    public byte[] sessionKey;
    /**
     * With no policy set, requests are never compressed, encrypted or given an attached key.
     */
    public SendPolicy filter = null;

    /**
     * Assigned in attachSession and used by sendRequest only for requests that pass shouldReport.
     */
    public RequestTimeRecordManager reportManager;

    public RequestContentRecordManager cacheManager;


    /**
     * Receives onRemoved for any buffer that could not be sent, and onDataUpdate for requests
     * whose isNotifyRequired is true.
     */
    public TabListener sendListener;

    /**
     * Connection pool, not a single session; most methods dereference it, so it must be set
     * through attachSession first.
     */
    public SocketConnectionPool session;

    /**
     * Told about each type 0 request once the session check in request() succeeds.
     */
    public QueryResultCallback pageReporter = TCPMockManager.Companion.getInstance();

    /**
     * Static, so it is shared by every instance; it supplies packet ids for session type 0 and is
     * reset to 0 on an auth request, making the next counted id 1.
     */
    public static AtomicInteger requestSeq = new AtomicInteger(0);

    /**
     * Per-instance packet id counter for session type 1.
     */
    public AtomicInteger sessionSeq = new AtomicInteger(0);

    /**
     * Pending type 0 requests; they are taken by priority, not in arrival order.
     */
    public Vector<NotifyPacket> requestQueue = new Vector<NotifyPacket>();

    /**
     * 存放cbas网络请求
     */
    public Vector<NotifyPacket> cbasRequestQueue = new Vector<NotifyPacket>();

    /**
     * Built lazily by getRsaCipher and cached after the first success.
     */
    public RsaCipher rsaCipher;

    /**
     * Starts the background thread at once, so each instance needs a later shutdown call to stop
     * it.
     */
    public CommunicationManager() {
        sendThread = new HandlerThread("pre_send_thread", Process.THREAD_PRIORITY_BACKGROUND);
        sendThread.start();
        sendHandler = new Handler(sendThread.getLooper());
    }

    /**
     * @return boolean
     */
    public final boolean isSessionTimeOut() {
        // Only the hq session is checked; if there is no session, it counts as not timed out.
        ConnectionSession hqSession = getSession(0);
        if (hqSession != null) {
            return hqSession.isTimeOut();
        }
        return false;
    }

    /**
     * @param data
     * @return boolean
     */
    public final boolean shouldReport(NotifyPacket data) {
        // Requests of type 0, with package id Integer.MAX_VALUE, or on frame 2200 are neither
        // timed nor content-recorded by sendRequest.
        return data.getRequestType() != 0 && data.getPackageId() != Integer.MAX_VALUE && data.getFrameId() != 2200;
    }

    /**
     * 释放资源
     */
    public void shutdown() {
        // After quit, anything still queued on sendHandler is dropped, and later posts never run.
        sendThread.quit();
        sendHandler.removeCallbacksAndMessages(null);
    }

    /**
     * @param request
     * @return NotifyPacket
     */
    public final NotifyPacket toRequestInfo(Packet request) {
        Logger10.info("AM_DATA_REQ", "CommunicationManager_paramToRequestInfo(): enter into _request.");
        // The policy sees the Packet before it is copied, so any fields it changes are carried
        // into the NotifyPacket.
        if (filter != null) {
            filter.onRequestCreated(request);
        }
        NotifyPacket requestInfo = new NotifyPacket();
        requestInfo.setFrameId(request.frameId);
        requestInfo.setPackageId(request.packageId);
        requestInfo.setInstanceId(request.instanceId);
        requestInfo.setRequestType(request.requestType);
        requestInfo.setParams(request.getParams());
        requestInfo.pushType = request.pushType;

        int option = request.option;
        // An unset option (0) becomes 65536; serializeRequest applies the same default.
        if (option == 0) {
            option = 65536;
        }
        requestInfo.setOptions(option);
        requestInfo.setPageId(request.pageId);
        // The noReconnect flag is passed straight to setSequenceId.
        requestInfo.setSequenceId(request.noReconnect);
        requestInfo.setCacheable(!request.nonCacheable);
        requestInfo.setPriority(request.priority);
        requestInfo.setTimeoutMs(request.timeoutMs);
        requestInfo.setCategory(request.getCategory());
        String text = request.getText();
        // The test uses request.option before defaulting, so text is dropped only when the caller
        // set 983040 itself; empty text and empty data are left unset.
        if (text != null && text.length() > 0 && request.option != 983040) {
            requestInfo.setText(text);
        }
        byte[] data = request.data;
        if (data != null && data.length > 0) {
            requestInfo.setData(data);
        }
        return requestInfo;
    }

    /**
     * @return byte[]
     */
    public final byte[] generateSessionKey() {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        return key;
    }

    public void setSendListener(TabListener listener) {
        this.sendListener = listener;
    }

    public void resetDesEngine() {
        DesEngineManager.getInstance().reset();
    }

    public void resetState() {
        requestSeq.set(0);
        ServiceRegistry3.getInstance().reset();
    }

    public void sendBuffer(byte[] data, final int frameid, int packageid) {
        Logger10.info("AM_DATA_REQ", "CommunicationManager_sendBuffer(hq): frameid = " + frameid + ", packageid = " + packageid);
        sendBufferToSession(data, frameid, packageid, 0);
    }

    /**
     * @param data
     * @param sessionType
     */
    public final void sendBufferToSession(byte[] data, int frameid, int packageid, int sessionType) {
        // The local session is the socket for this type, while this.session further down is the
        // pool.
        boolean bSend = false;
        ConnectionSession session = getSession(sessionType);
        if (session != null) {
            // Locking the session keeps compression, encryption and sending of one buffer from
            // interleaving with another send on the same session.
            synchronized (session) {
                // Compression runs before encryption because both parse the plain header at the
                // front of the buffer; encryptBuffer can return null, which makes dataBuff empty
                // of content, so nothing is sent.
                byte[] dataBuff = compressIfNeeded(data);
                dataBuff = encryptBuffer(dataBuff);
                if (dataBuff != null && dataBuff.length != 0) {
                    dataBuff = RequestEncryptor.encryptRequest(dataBuff, this.session.getErrorMessage(sessionType), sessionType);
                    session.send(dataBuff, frameid, packageid);
                    bSend = true;
                    Logger10.info("AM_MINIDATAHEAD", "CommunicationManager_sendBuffer: size=" + dataBuff.length + ", frameid=" + frameid + ", packageid=" + packageid + ", headbuff=" + PacketHeader.getInstance().describe(dataBuff));
                    // 此代码只统计行情的packageId 其他的走的cbas
                    if (isPrimarySessionType(sessionType)) {
                        TcpRequestMonitor.getInstance().addRequest(packageid);
                    }
                    Logger10.info("AM_DATA_REQ", "CommunicationManager_sendBuffer(sessionType=" + sessionType + "): buffer send success!!! and packageid=" + packageid + ", frameid=" + frameid);
                }
            }
        } else {
            Logger10.info("AM_DATA_REQ", "CommunicationManager_sendBuffer(sessionType=" + sessionType + "): sendBuffer Fail!!! reason: session is null, maybe network just off!");
        }
        // Reached when there is no session or encryption produced nothing; the listener is then
        // told the package was removed.
        if (!bSend) {
            if (this.sendListener != null) {
                this.sendListener.onRemoved(packageid);
            }
        }
    }

    /**
     * Takes at most one queued request per successful check. Further entries go out when the
     * listener registered in attachSession calls this again from onDataSent.
     */
    public final void sendQueuedRequestsInBuffer(final int sessionType, final boolean buildRequest) {
        Logger10.info("AM_DATA_REQ", "CommunicationManager_sendReqeustInBuffer(sessionType=" + sessionType + "): start.");
        this.session.checkSession(new SocketConnectionPool.SessionCheckCallback() {

            @Override
            public void setFailReason(int badType) {
                Logger10.warn("AM_DATA_REQ", "CommunicationManager_sendReqeustInBuffer(sessionType=" + sessionType + "): onChannelBad() badtype = " + badType);
            }

            @Override
            public boolean shouldReconnect() {
                // A bad session here does not ask the pool to reconnect; only request() can ask
                // for that.
                return false;
            }

            @Override
            public int getSessionType() {
                return sessionType;
            }

            @Override
            public void onSessionOk() {
                final NotifyPacket requestInfo = pollRequestBySession(sessionType);
                if (requestInfo != null) {
                    // Serialization, encryption and sending move onto sendThread, not the thread
                    // that ran the callback.
                    sendHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sendRequest(requestInfo, sessionType, buildRequest);
                        }
                    });
                } else {
                    Logger10.info("AM_DATA_REQ", "CommunicationManager_sendReqeustInBuffer(sessionType=" + sessionType + "): onChannelOk() this requestInfo from queue is null");
                }
            }
        });
    }

    public final void sendRequest(NotifyPacket requestInfo, int sessionType, boolean buildRequest) {

        if (requestInfo == null) {
            Logger10.warn("AM_DATA_REQ", "CommunicationManager_sendRequest(sessionType=" + sessionType + "): return cause reqinfo is null.");
            return;
        } else {
            Logger10.debug("AM_DATA_REQ", "CommunicationManager_requestText=" + requestInfo.getText());
        }

        // Serializing first assigns the packet id and may create the session key, even when the
        // method later returns early.
        byte[] dataBuff = serializeRequest(requestInfo, sessionType);

        // buildRequest is true only on the path that starts in request(); queue flushes from
        // connection events pass false.
        if (buildRequest && isPrimarySessionType(sessionType)) {
            TcpRequestMonitor.getInstance().buildRequest(requestInfo.getFrameId(), requestInfo.getPackageId(), "", requestInfo.getParams());
        }

        Logger10.info("AM_DATA_REQ", "CommunicationManager_sendRequest(sessionType=" + sessionType + ") buildRequest:" + buildRequest);

        if (dataBuff == null) {
            Logger10.warn("AM_DATA_REQ", "CommunicationManager_sendRequest(sessionType=" + sessionType + "): return cause dataBuff is null");
            return;
        }
        // Timing and content records are started before sending, so a buffer dropped later in
        // sendBufferToSession still leaves a record.
        if (shouldReport(requestInfo)) {
            reportManager.startRequest(requestInfo.getFrameId(), requestInfo.getPackageId(), requestInfo.getRequestType());
            cacheManager.recordSend(requestInfo.getFrameId(), requestInfo.getPackageId(), dataBuff, requestInfo);
        }

        if (requestInfo.isNotifyRequired() && this.sendListener != null) {
            // Read after serializeRequest, so for a type 0 request that took a counter id, this is
            // that request's id.
            this.sendListener.onDataUpdate(requestSeq.get(), requestInfo);
        }

        final int frameid = requestInfo.getFrameId();
        final int packageid = requestInfo.getPackageId();
        final int pageId = requestInfo.getPageId();
        final int instanceId = requestInfo.getInstanceId();
        long timeoutMs = requestInfo.getTimeoutMs();
        // Timeouts have a floor of 5000 ms: for example 0 or 3000 becomes 5000, while 8000 stays
        // 8000.
        if (timeoutMs < 5000L) {
            timeoutMs = 5000L;
        }

        ELKRequestTimeUtil.INSTANCE.startSocketRequest(instanceId, requestInfo.getText(), pageId, frameid, timeoutMs, "");

        Logger10.info("AM_DATA_REQ", "CommunicationManager_sendRequest(sessionType=" + sessionType + "): start send buffer with frameid = " + frameid + ", pageid = " + pageId + ", packageId = " + packageid + ", instanceId = " + instanceId);
        sendBufferToSession(dataBuff, frameid, packageid, sessionType);
    }

    public void setFilter(SendPolicy filter) {
        this.filter = filter;
    }

    public void setHeaderListener(HeaderListener listener) {
        this.headerListener = listener;
    }

    /**
     * @param data
     * @return byte[]
     */
    public final byte[] compressIfNeeded(byte[] data) {
        // A buffer whose header cannot be parsed is passed through unchanged.
        MiniDataHead header = PacketFactory.parseFirstKind(data, 0, data.length);
        if (header == null) {
            Logger10.debug("CommunicationManager", "snappy::illegimate buf");
            return data;
        }
        if (filter != null && filter.shouldCompress(header.getFrameId(), header.getType())) {
            return compressBuffer(data, header);
        } else {
            return data; // no change;
        }
    }

    /**
     * @param data
     * @param head
     * @return byte[]
     */
    public final byte[] compressBuffer(byte[] data, MiniDataHead head) {
        // Compresses the text and data that follow the header as one block, then rewrites the
        // header with the new length. The data length takes the compressed size if data was
        // present; otherwise the text length does. For example, data 100 compressed to 40 with
        // encryption on for the frame gives data length 44, then the header, an int 40, and the 40
        // bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputWriter writer = new DataOutputWriter(baos);
        try {
            int dataLength = head.getDataLength();
            int textLength = head.getTextLength();
            boolean attachKey = filter != null && filter.shouldEncrypt(head.getFrameId());
            baos.write(data, head.getHeadLength(), dataLength + textLength);
            byte[] compressed = CompressUtils2.compress(baos.toByteArray());
            // The stream is reused for the output, so the uncompressed copy must be taken before
            // the reset.
            baos.reset();
            if (attachKey) {
                if (dataLength != 0) {
                    head.setDataLength(4 + compressed.length);
                } else {
                    head.setTextLength(4 + compressed.length);
                }
            } else {
                if (dataLength != 0) {
                    head.setDataLength(compressed.length);
                } else {
                    head.setTextLength(compressed.length);
                }
            }
            head.writeTo(writer);
            if (attachKey) {
                writer.writeInt(compressed.length);
            }
            writer.write(compressed, 0, compressed.length);
        } catch (Exception ex) {
            Logger10.logException(ex);
        } finally {
            try {
                writer.close();
            } catch (IOException ex) {
                Logger10.logException(ex);
            }
        }
        return baos.toByteArray();
    }

    /**
     * @param requestInfo
     * @return byte[]
     */
    public final byte[] serializeRequest(NotifyPacket requestInfo, int sessionType) {
        byte[] data = requestInfo.getData();
        String requestText = requestInfo.getText();
        byte[] body = null;
        // Assigns the id before the option is read, because nextPacketId can rewrite an option of
        // Integer.MAX_VALUE to 65536.
        int packageId = nextPacketId(requestInfo, sessionType);
        requestInfo.setPacketId(packageId);
        int option = requestInfo.getOptions() != 0 ? requestInfo.getOptions() : 65536;
        if (requestText != null && requestText.length() > 0) {
            // Non-ASCII text under option 65536 or 393216 gets bit 0x1000000, which makes isPb
            // true and writes the text as getBytes instead of writeChars.
            if (!TextUtil.isAsciiOnly(requestText) && (option == 65536 || option == 393216)) {
                option |= 0x1000000;
            }
        }

        MiniDataHead header = PacketFactory.create();
        boolean isPb = (option & 0x1000000) == 0x1000000;
        int textLength = 0;
        if (requestText != null) {
            // With isPb, the length is the byte count of getBytes in the default charset;
            // otherwise writeChars uses two bytes per char, so "hello" counts as 10.
            textLength = isPb ? requestText.getBytes().length : requestText.length();
            if (!isPb) {
                textLength *= 2;
            }
        }
        int dataLength = 0;
        if (data != null) {
            dataLength = data.length;
        }
        // A key is attached only to requests with data and no text, so the encrypted key can
        // occupy the text slot.
        boolean attachKey = textLength == 0 && dataLength > 0 && filter != null && filter.shouldAttachKey(requestInfo.getFrameId(), requestInfo);
        if (attachKey) {
            if (sessionKey == null || sessionKey.length <= 0) {
                this.sessionKey = generateSessionKey();
                DesEngineManager.getInstance().setSessionKey(this.sessionKey);
            }
            // The pool's value is used as the key type; 0 aborts serialization, and sendRequest
            // then logs and drops the request.
            int encryptType = this.getSessionMaxSize(0);
            if (encryptType == 0) {
                return null;
            }
            this.encryptedKey = encryptKeyPacket(sessionKey, encryptType);
            if (encryptedKey == null) {
                return null;
            }
            // The header's text length becomes the encrypted key length, not the request text
            // length.
            header.setTextLength(encryptedKey.length);
        } else {
            header.setTextLength(textLength);
        }
        header.setFrameId(requestInfo.getFrameId());
        header.setDataLength(dataLength);
        header.setId(packageId);
        if (requestInfo.pushType >= 0) {
            ServiceRegistry3.getInstance().bind(requestInfo.getFrameId(), packageId, requestInfo.pushType);
        }
        // The header's page id is filled from the instance id.
        header.setPageId(requestInfo.getInstanceId());
        header.setType(header.getType() | option);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputWriter writer = new DataOutputWriter(baos);
        // The header is written before the body, and headerListener sees it only afterwards.
        header.writeWithPageInfo(writer, packageId);
        if (this.headerListener != null) {
            headerListener.onHeaderBuilt(sessionType, header, requestInfo);
        }
        try {
            // Text takes precedence; the encrypted key is written only when there is no text,
            // which matches the attachKey condition.
            if (requestText != null && requestText.length() > 0) {
                if (isPb) {
                    writer.write(requestText.getBytes());
                } else {
                    writer.writeChars(requestText);
                }
            } else if (attachKey) {
                if (encryptedKey != null && encryptedKey.length > 0) {
                    writer.write(encryptedKey);
                }
            }
            if (data != null && data.length > 0) {
                writer.write(data);
            }
            // On an IOException, body stays null and the caller drops the request.
            body = baos.toByteArray();
        } catch (IOException ex) {
            Logger10.warn("CommunicationManager", ex.getLocalizedMessage());
        } finally {
            try {
                writer.close();
            } catch (IOException ex) {
                Logger10.warn("CommunicationManager", "transformToBytes: " + ex);
            }
        }

        return body;
    }

    public void clearSendListener() {
        this.sendListener = null;
    }

    /**
     * The request is queued before the session check, so the queue can still hold it even if the
     * channel is bad.
     */
    public void request(final Packet request) {
        NotifyPacket requestInfo = toRequestInfo(request);
        addToQueue(requestInfo, request.sessionType);
        this.session.checkSession(new SocketConnectionPool.SessionCheckCallback() {

            @Override
            public void setFailReason(int badType) {
                String authType = badType == 2 ? "行情认证故障" : "行情通道断开";
                LogUtil.warn("QuoteAuth", authType + "CommunicationManager_request_onChannelBad(): req is not send!!! badtype = " + badType + ", isReconnect=" + !request.noReconnect);
            }

            @Override
            public boolean shouldReconnect() {
                // Reconnecting is allowed unless the Packet set noReconnect.
                return !request.noReconnect;
            }

            @Override
            public int getSessionType() {
                return request.sessionType;
            }

            @Override
            public void onSessionOk() {
                Logger10.info("AM_DATA_REQ", "CommunicationManager_request_onChannelOk(sessionType=" + getSessionType() + "): do send in buffer.");
                if (isPrimarySessionType(request.sessionType)) {
                    int seqId = requestSeq.get();
                    pageReporter.onResult(request.frameId, seqId, request.getParams(), request.tag);
                }
                sendQueuedRequestsInBuffer(request.sessionType, true);
            }

        });
    }

    /**
     * @param requestInfo
     */
    public final void addToCbasQueue(NotifyPacket requestInfo) {
        // When a seventh entry arrives (size already 6), every queued cbas request is dropped
        // first, so the queue never holds more than 6.
        synchronized (cbasRequestQueue) {
            if (cbasRequestQueue.size() > 5) {
                // remove all
                cbasRequestQueue.removeAllElements();
            }
            cbasRequestQueue.add(requestInfo);
        }
    }

    /**
     * @param requestInfo
     */
    public final void addToRequestQueue(NotifyPacket requestInfo) {
        synchronized (requestQueue) {
            // While hq is not authed or has timed out, the queue is emptied and a non-cacheable
            // request is discarded; cacheable ones are still queued.
            if (!isChannelReady(0) || isSessionTimeOut()) {
                requestQueue.removeAllElements();
                if (!requestInfo.isCacheable()) {
                    return;
                }
            }
            // Same cap as the cbas queue: size 6 plus a new entry leaves a queue of one.
            if (requestQueue.size() > 5) {
                // remove all
                requestQueue.removeAllElements();
            }
            requestQueue.add(requestInfo);
        }
    }

    /**
     * @param requestInfo
     * @param sessionType
     */
    public final void addToQueue(NotifyPacket requestInfo, int sessionType) {
        // Requests for any other session type are not queued, so the later poll finds nothing.
        if (sessionType == 0) {
            addToRequestQueue(requestInfo);
        } else if (1 == sessionType) {
            addToCbasQueue(requestInfo);
        }
    }

    /**
     * @param data
     */
    public void sendAuthBuffer(byte[] data, int frameid, int sessionType) {
        Logger10.info("AM_DATA_REQ", "CommunicationManager_auth(sessionType=" + sessionType + "): frameid = " + frameid);
        // Auth buffers are sent with package id 0.
        sendBufferToSession(data, frameid, 0, sessionType);
    }

    /**
     * @param callback
     */
    public void addSessionListener(SocketConnectionPool.SessionCheckCallback callback) {
        if (this.session != null) {
            this.session.checkSession(callback);
        }
    }

    /**
     * @param removeReq
     */
    public final void clearRequestQueue(boolean removeReq) {
        // When removeReq is false, queued hq requests survive.
        if (removeReq) {
            if (requestQueue != null) {
                requestQueue.removeAllElements();
            }
        }
    }

    /**
     * @param data
     * @return byte[]
     */
    public final byte[] encryptBuffer(byte[] data) {
        byte[] dataBuff = data;
        // Unparseable buffers pass through unchanged, like in compressIfNeeded.
        MiniDataHead header = PacketFactory.parseFirstKind(dataBuff, 0, dataBuff.length);
        if (header == null) {
            Logger10.debug("CommunicationManager", "encrypt::illegimate buf");
            return data;
        }
        // Encryption needs both the policy's consent for the frame and a ready DES key; otherwise
        // the buffer is returned as is.
        boolean isEncrypt = filter != null && filter.shouldEncrypt(header.getFrameId()) && DesEngineManager.getInstance().isKeyReady();
        if (isEncrypt) {
            int encryptType = this.getSessionMaxSize(1);
            // A 0 from the pool yields null, which sendBufferToSession treats as nothing to send
            // and reports through onRemoved.
            if (encryptType == 0) {
                return null;
            }
            dataBuff = encryptBufferWithKey(dataBuff, header, header.getFrameId(), encryptType);
        } else {
            dataBuff = data;
        }

        return dataBuff;
    }

    /**
     * @param data
     * @param keyType
     * @return byte[]
     */
    public final byte[] encryptKeyPacket(byte[] data, final int keyType) {
        // Prefixes the key with the key type as a short before RSA encryption, so a 16-byte key
        // becomes an 18-byte plaintext. A missing cipher or an encryption error returns null, and
        // serializeRequest then returns null too.
        byte[] result = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputWriter writer = new DataOutputWriter(baos);
        try {
            writer.writeShort(keyType);
            writer.write(data, 0, data.length);
        } catch (IOException ex) {
            Logger10.logException(ex);
        }
        result = baos.toByteArray();
        try {
            RsaCipher cipher = getRsaCipher();
            if (cipher == null) {
                return null;
            }
            result = cipher.doFinal(result, 0, result.length);
        } catch (Exception ex) {
            Logger10.logException(ex);
            return null;
        } finally {
            try {
                writer.close();
                baos.close();
            } catch (IOException ex) {
                Logger10.logException(ex);
            }
        }

        return result;
    }

    /**
     * The plaintext is the packet id, the key type and the low 16 bits of the header type (each a
     * short), followed by the body. When both text and data exist and the policy attaches a key,
     * only the data is encrypted, and the text is copied in clear after the new header.
     */
    public final byte[] encryptBufferWithKey(byte[] data, final MiniDataHead header, final int frameId, final int encrptyType) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputWriter writer = new DataOutputWriter(baos);
        try {
            writer.writeShort(header.getId());
            writer.writeShort(encrptyType);
            writer.writeShort(header.getType() & 0xFFFF);

            int dataLength = header.getDataLength();
            int textLength = header.getTextLength();
            boolean leaveTextUncrypted = (dataLength > 0 && textLength > 0) && filter != null && filter.shouldAttachKey(header.getFrameId(), null);
            if (leaveTextUncrypted) {
                writer.write(data, header.getHeadLength() + textLength, dataLength);
            } else {
                int length = textLength + dataLength;
                if (length > 0) {
                    writer.write(data, header.getHeadLength(), length);
                }
            }
            // pad to a multiple of 8 bytes for the block cipher
            int modulus = writer.size() % 8;
            if (modulus > 0) {
                int left = 8 - modulus;
                for (int i = 0; i < left; ++i) {
                    writer.write(0);
                }
            }
            byte[] rawDataToEncrypt = baos.toByteArray();
            byte[] encrypted = DesEngineManager.getInstance().encrypt(rawDataToEncrypt, 0, rawDataToEncrypt.length);
            baos.reset();
            // The two type flags tell the receiver whether the text stayed in clear.
            if (leaveTextUncrypted) {
                header.setType(header.getType() | 0x50000000);
                header.setDataLength(encrypted.length);
            } else {
                header.setType(header.getType() | 0x10000000);
                // The text length is subtracted so that the header's text and data lengths add up
                // to the encrypted block.
                header.setDataLength(encrypted.length - textLength);
            }
            header.writeTo(writer);
            if (leaveTextUncrypted) {
                int baseOffset = header.getHeadLength();
                writer.write(data, baseOffset, textLength);
            }
            writer.write(encrypted, 0, encrypted.length);
        } catch (IOException ex) {
            Logger10.logException(ex);
        } finally {
            try {
                writer.close();
            } catch (IOException ex) {
                Logger10.logException(ex);
            }
        }
        return baos.toByteArray();
    }

    /**
     * For type 0, options 524288 or 1179650, frame 8000, or option Integer.MAX_VALUE get id
     * Integer.MAX_VALUE without using the counter. For type 1, the counter restarts at 0 after
     * Integer.MAX_VALUE, so the id after MAX_VALUE is 0. Any other session type gets 0.
     */
    public final int nextPacketId(NotifyPacket requestInfo, int sessionType) {
        int id = 0;
        if (sessionType == 0) {
            if (requestInfo.getOptions() == 524288 ||
                    requestInfo.getFrameId() == 8000) {
                id = Integer.MAX_VALUE;
            } else if (requestInfo.getOptions() == Integer.MAX_VALUE) {
                requestInfo.setOptions(65536);
                id = Integer.MAX_VALUE;
            } else if (requestInfo.getOptions() == 1179650) {
                id = Integer.MAX_VALUE;
            } else {
                id = requestSeq.incrementAndGet();
            }
        } else if (sessionType == 1) {
            if (sessionSeq.get() == Integer.MAX_VALUE) {
                sessionSeq.set(0);
            } else {
                sessionSeq.incrementAndGet();
            }
            id = sessionSeq.get();
        }

        return id;
    }

    /**
     * A failed build returns null without caching, so the next call tries again.
     */
    public final RsaCipher getRsaCipher() {
        if (rsaCipher != null) {
            return rsaCipher;
        }
        byte[] keyData = AssetReader.readBytes(ApplicationContextHolder.getContext(), "pubkey.dat");
        byte[] encryptedKey = CryptoEngine.getInstance().decrypt("PUBKEY_SECRET_PLACEHOLDER".getBytes(), keyData);
        byte[] modulusData = null;
        // the 64-byte RSA modulus sits at offset 194 of the decrypted key file
        if (encryptedKey != null && encryptedKey.length >= 194 + 64) {
            modulusData = new byte[64];
            System.arraycopy(encryptedKey, 194, modulusData, 0, 64);
            rsaCipher = new RsaCipher();
            // The public exponent bytes 01 00 01 give 65537.
            rsaCipher.init(true, new BigInteger(1, modulusData), new BigInteger(new byte[]{0x01, 0x00, 0x01}));
            return rsaCipher;
        } else {
            return null;
        }
    }

    /**
     * @param sessionType
     * @return int
     */
    public final int getSessionMaxSize(int sessionType) {
        // Returns the pool's getHqRandom value for every sessionType; callers treat 0 as unable to
        // encrypt.
        return session.getHqRandom();
    }

    /**
     * @param sessionType
     * @return NotifyPacket
     */
    public final NotifyPacket pollRequestBySession(int sessionType) {
        NotifyPacket request = null;
        if (sessionType == 0) {
            request = pollHighestPriorityRequest();
        } else if (1 == sessionType) {
            request = pollCbasRequest();
        }

        return request;
    }

    /**
     * @return NotifyPacket
     */
    public final NotifyPacket pollCbasRequest() {
        // The cbas queue is first in, first out.
        synchronized (cbasRequestQueue) {
            if (cbasRequestQueue.size() == 0) {
                return null;
            }
            NotifyPacket obj = cbasRequestQueue.elementAt(0);
            cbasRequestQueue.removeElementAt(0);
            return obj;
        }
    }

    /**
     * @return NotifyPacket
     */
    public final NotifyPacket pollHighestPriorityRequest() {
        // Linear scan for the highest priority; because the comparison is strict, ties go to the
        // earliest entry. For priorities [1, 3, 3], index 1 is removed and returned.
        synchronized (requestQueue) {
            NotifyPacket result = null;
            int size = requestQueue.size();
            if (size == 0) {
                return null;
            } else {
                int ptr = 0;
                for (int i = 0; i < size; i++) {
                    NotifyPacket o = requestQueue.elementAt(i);
                    if (o != null) {
                        if (result == null || o.getPriority() > result.getPriority()) {
                            ptr = i;
                            result = o;
                        }
                    }
                }
                if (ptr >= 0 && ptr < size) {
                    requestQueue.removeElementAt(ptr);
                }
            }

            return result;
        }
    }

    /**
     * Session types other than 0 and 1 yield null, which sendBufferToSession reports as a failed
     * send.
     */
    public final ConnectionSession getSession(int sessionType) {
        ConnectionSession session = null;
        if (sessionType == 0) {
            session = this.session.getHqSession();
        } else if (sessionType == 1) {
            session = this.session.getCbasSession();
        }

        return session;
    }

    /**
     * @param sessionType
     * @return boolean
     */
    public final boolean isChannelReady(int sessionType) {
        return this.session.isSessionAuthed(sessionType);
    }

    /**
     * @param t
     */
    public void attachSession(SocketConnectionPool t) {
        // Must be called before request or any send, since the record managers and the pool are
        // first set here.
        this.reportManager = RequestTimeRecordManager.getInstance();
        this.cacheManager = RequestContentRecordManager.getInstance();
        this.session = t;
        t.registerConnectionListener(new SocketConnectionPool.ConnectionListener() {
            @Override
            public void onDataSent(final int sessionType) {
                Logger10.info("AM_DATA_REQ", "CommunicationManager$OnSessionListener_notifyFlushRequestBuffer(sessionType=" + sessionType + "): start send req buffer.");
                // Flushes one more queued request after each send, without building a monitor
                // request.
                sendQueuedRequestsInBuffer(sessionType, false);
            }

            @Override
            public void onAuthRequesting() {
                // A new authentication restarts hq packet ids and clears the registry bindings
                // made in serializeRequest.
                resetState();
            }

            @Override
            public void onHqAuthed() {
            }

            @Override
            public void onCbasAuthed() {
                Logger10.info("AM_DATA_REQ", "CommunicationManager$OnSessionListener_onCBASConnected(): start send cbas req buffer.");
                sendQueuedRequestsInBuffer(1, false);
            }

            @Override
            public void onCbasUnauthed() {

            }

            @Override
            public void onDisconnected(boolean all) {
                clearRequestQueue(all);
                RequestTimeRecordManager.getInstance().cancelAll();
                RequestContentRecordManager.getInstance().clearAll();
                resetDesEngine();
            }

        });
    }

    /**
     * Only type 0 counts as primary for monitoring and page reporting.
     */
    public final boolean isPrimarySessionType(int sessionType) {
        return sessionType == 0;
    }


    public static interface HeaderListener {
        public void onHeaderBuilt(int sessionType, final MiniDataHead header, final NotifyPacket request);
    }


    /**
     * Per-frame decisions used while building and sending; the interface is consulted only when a
     * policy has been set.
     */
    public static interface SendPolicy {
        public boolean shouldEncrypt(int frameId);

        public boolean shouldCompress(int frameId, int flags);

        public void onRequestCreated(Packet request);

        public boolean shouldAttachKey(int frameId, NotifyPacket request);
    }

}
