/*
 * Runs one TCP session over a plain socket, framing each message with a 13-byte header: four 0xFD
 * marker bytes, the body length as eight ASCII hex digits, and a zero byte. openSession connects
 * on its own thread and then starts a receive thread and a send thread. The receive thread hunts
 * for markers, reads each body and hands it to the session data listener. send() puts payloads on
 * a shared queue, which the send thread drains, framing each one with writeHexinPackageProtocol.
 * closeSession sets forceClose before closing the streams, so that the threads which fail as a
 * result do not report a broken connection.
 */
package com.evtanix.plat.android.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.LinkedList;
import java.util.Queue;

import unnamed.ConnectionSession;
import unnamed.ListenerHolder;
import unnamed.Logger10;
import unnamed.LoopThread;
import unnamed.PacketHeader;
import unnamed.ServerAddress2;
import unnamed.TcpRequestMonitor;

/**
 * Holds the socket and its streams, the two worker threads, and the receive buffer and header
 * array that the receive thread reuses.
 */
public class Socket extends ConnectionSession {
    /**
     * Pairs a queued payload with the id that sendHXPackage reports to the send monitors before
     * and after writing.
     */
    public static class SendData {
        public byte[] buffer;
        public int packageid;

        public SendData(byte[] buffer, int packageid) {
            this.buffer = buffer;
            this.packageid = packageid;
        }
    }

    public class ReceiveThread extends LoopThread {
        public ReceiveThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            int nSize = 0;
            int nByte = -1;
            int i = 0;
            setRunning(true);
            try {
                while (!isStopped()) {
                    // Wait for four 0xFD marker bytes, then read the rest of the 13-byte header
                    nByte = 0;
                    // Any byte other than 0xFD resets the count, so a header is only recognised
                    // after four consecutive marker bytes; this lets the reader resynchronise
                    // after stray data.
                    while (nByte < 4) {
                        nSize = Socket.this.inputStream.read();
                        // End of stream stops the thread; status 10 is reported only when the
                        // close was not requested through closeSession.
                        if (nSize == -1) {
                            if (!Socket.this.forceClose) {
                                notifyDataStatus(10, Socket.this);
                            }
                            Logger10.info("AM_NET", "Socket$ReceiveThread_run(" + sessionStr() + "): stop receiver thread cause read -1 char.");
                            return;
                        } else if (nSize == 253) {
                            Socket.this.m_szPackHead[nByte] = (byte) nSize;
                            nByte++;
                        } else {
                            nByte = 0;
                        }
                    }
                    // i starts at 4 because nByte is exactly 4 here, so this loop fills header
                    // bytes 4 to 12.
                    for (i = nByte; i < 13; i++) {
                        nByte = Socket.this.inputStream.read();
                        Socket.this.m_szPackHead[i] = (byte) nByte;
                    }
                    // nByte now holds header byte 12, the last one read; a frame whose terminator
                    // is not 0 is dropped and the marker hunt starts again.
                    if (nByte == 0) {
                        // For example, a 300-byte body arrives as the eight characters "0000012c",
                        // which parse in base 16 to 300.
                        String nDataDen = new String(Socket.this.m_szPackHead, 4, 8);
                        int DataDen = 0;
                        try {
                            DataDen = Integer.parseInt(nDataDen, 16);
                        } catch (NumberFormatException ex) {
                            Logger10.logException(ex);
                            continue;
                        }
                        Socket.this.recordSocketReceiveDataTime();
                        if (DataDen > 0) {
                            // Bodies up to 16384 bytes reuse the shared buffer, so the array given
                            // to the listener can be longer than the body; the listener must use
                            // recvedLen, not the array length.
                            byte[] bs = Socket.this.buffer;
                            if (DataDen > Socket.this.buffer.length) {
                                // Estimated free heap is maxMemory minus what is in use
                                // (totalMemory minus freeMemory); a larger body gets its own array
                                // only if it fits in that estimate.
                                long usedMem = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
                                long freeMem = Runtime.getRuntime().maxMemory() - usedMem;
                                if (((long) DataDen) < freeMem) {
                                    bs = new byte[DataDen];
                                } else {
                                    notifyDataStatus(13, Socket.this);
                                    Logger10.info("AM_NET", "Socket$ReceiveThread.run(" + sessionStr() + "): memory insufficient.");
                                    continue;
                                }
                            }
                            int recvedLen = 0;
                            int readLen = 0;
                            // A single read may return fewer bytes than asked for, so the loop
                            // repeats until the full body length has arrived.
                            while (recvedLen != DataDen && readLen != -1) {
                                readLen = Socket.this.inputStream.read(bs, recvedLen, DataDen - recvedLen);
                                if (readLen == -1) {
                                    throw new IOException("stream closed while reading packet body");
                                }
                                recvedLen += readLen;
                            }
                            int stuffLen = 0;
                            int stuffNum = 0;
                            // Only type 0 sessions pull request and response ids out of the body
                            // and report them to TcpRequestMonitor, skipping the ids -3 and -1;
                            // other session types pass 0 for both.
                            if (Socket.this.getSessionType() == 0) {
                                stuffLen = PacketHeader.getInstance().getRequestId(bs);
                                stuffNum = PacketHeader.getInstance().getResponseId(bs);
                                if (!(stuffLen == -3 || stuffLen == -1)) {
                                    TcpRequestMonitor.getInstance().receiveResponse(stuffLen, stuffNum, 0);
                                }
                            }
                            if (Socket.this.sessionDataListener != null) {
                                try {
                                    // Header byte 12 and the whole header array are passed along;
                                    // the array is overwritten by the next frame, so the listener
                                    // must not keep it.
                                    Socket.this.sessionDataListener.onYuvDecoded(bs, recvedLen, stuffLen, stuffNum, Socket.this.getSessionType(), Socket.this.m_szPackHead[12], Socket.this.m_szPackHead);
                                } catch (Exception e) {
                                    Logger10.warn("AM_NET", "Socket$ReceiveThread.run(" + sessionStr() + "): exception -> " + e.getMessage());
                                }
                            } else {
                                Logger10.warn("AM_NET", "Socket$ReceiveThread.run(" + sessionStr() + "): session data listener is null");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception ends the thread, including the IOException for a truncated body;
                // as with end of stream, status 10 is suppressed after a forced close.
                Logger10.warn("AM_NET", "Socket$ReceiveThread.run(" + sessionStr() + "): exception -> " + e.getMessage() + ", forceClose = " + Socket.this.forceClose);
                if (!Socket.this.forceClose) {
                    notifyDataStatus(10, Socket.this);
                }
            } finally {
                setRunning(false);
            }
        }
    }

    public class SendThread extends LoopThread {
        public SendThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            setRunning(true);
            // Status 4 is set as soon as the send thread starts, after the streams have been
            // opened in openSession.
            Socket.this.setSessionStatus(4);
            try {
                while (!isStopped()) {
                    synchronized (Socket.this.queue) {
                        // The loop guards against spurious wakeups; send() notifies to wake it,
                        // and the interrupt from stopThread breaks out once the stopped flag is
                        // set.
                        while (!isStopped() && Socket.this.queue.isEmpty()) {
                            try {
                                Socket.this.queue.wait();
                            } catch (InterruptedException ex) {
                                if (isStopped()) {
                                    break;
                                }
                            }
                        }
                    }
                    if (!Socket.this.queue.isEmpty()) {
                        SendData pack = null;
                        synchronized (Socket.this.queue) {
                            // The packet is polled under the lock but written outside it, so
                            // send() callers are not blocked while a socket write is in progress.
                            pack = Socket.this.queue.poll();
                        }
                        if (pack != null) {
                            Socket.this.sendHXPackage(pack);
                            // Status 11 is reported after every packet is written and flushed.
                            notifyDataStatus(11, Socket.this);
                        }
                    }
                }
                synchronized (Socket.this.queue) {
                    // Packets still queued when the thread stops are discarded, not sent.
                    Socket.this.queue.clear();
                }
            } catch (Exception e) {
                // A failed write, such as one on a stream nulled by close(), ends the thread with
                // status 9 and empties the queue.
                Logger10.warn("AM_NET", "Socket$SendThread_run(" + sessionStr() + "): Send thread Exception happend " + e.getMessage());
                Logger10.logException(e);
                notifyDataStatus(9, Socket.this);
                synchronized (Socket.this.queue) {
                    Socket.this.queue.clear();
                }
            } catch (Throwable th) {
                // Errors outside Exception still empty the queue and clear the running flag before
                // they are rethrown.
                synchronized (Socket.this.queue) {
                    Socket.this.queue.clear();
                }
                setRunning(false);
                throw th;
            }
            setRunning(false);
        }
    }

    private static final String TAG = "Socket";
    private static final int RECE_BUFFER_SIZE = 16384;
    private static final int SEND_BUFFER_SIZE = 4096;
    /**
     * Filled by the receive thread for each frame: bytes 0-3 are markers, 4-11 the hex length, and
     * 12 the terminator.
     */
    private byte[] m_szPackHead = new byte[13];
    /**
     * Guarded by its own monitor, which also serves for the wait/notify handoff between send() and
     * the send thread.
     */
    private final Queue<SendData> queue = new LinkedList();
    private ServerAddress2 serverInfo;
    private java.net.Socket socket;
    private InputStream inputStream;
    private OutputStream outputStream;
    private SendThread sendThread;
    private ReceiveThread receiveThread;
    private byte[] buffer = new byte[RECE_BUFFER_SIZE];

    public Socket(int sessionType, ServerAddress2 serverInfo) {
        super(sessionType);
        this.serverInfo = serverInfo;
    }

    /**
     * Shuts down each direction before closing its stream, and nulls every field so that repeated
     * calls do nothing; stream errors are ignored and only a socket close error is logged.
     */
    private void close() {
        Logger10.info("AM_NET", "Socket_close(" + sessionStr() + "): thread name is " + Thread.currentThread().getName());
        synchronized (LOCK_CLOSE_CONN) {
            if (this.outputStream != null) {
                try {
                    this.socket.shutdownOutput();
                    this.outputStream.close();
                } catch (IOException e) {
                } finally {
                    this.outputStream = null;
                }
            }
            if (this.inputStream != null) {
                try {
                    this.socket.shutdownInput();
                    this.inputStream.close();
                } catch (IOException e) {
                } finally {
                    this.inputStream = null;
                }
            }
            if (this.socket != null) {
                try {
                    this.socket.close();
                } catch (IOException e) {
                    Logger10.logException(e);
                } finally {
                    this.socket = null;
                }
            }
        }
    }

    /**
     * Joins header and body into one array so each packet goes out in a single write; sendEnd is
     * skipped if the write throws.
     */
    private void sendHXPackage(SendData pack) throws Exception {
        byte[] hexbytes = pack.buffer;
        byte[] packheader = writeHexinPackageProtocol(hexbytes.length);
        byte[] senddata = new byte[(packheader.length + hexbytes.length)];
        System.arraycopy(packheader, 0, senddata, 0, packheader.length);
        System.arraycopy(hexbytes, 0, senddata, packheader.length, hexbytes.length);
        // Type 0 sessions report send begin and end to TcpRequestMonitor; other types report to
        // the ListenerHolder listener, but only if one is registered.
        if (getSessionType() == 0) {
            TcpRequestMonitor.getInstance().sendBegin(pack.packageid);
        } else {
            ListenerHolder.SendListener sendListener = ListenerHolder.INSTANCE.getListener();
            if (sendListener != null) {
                sendListener.sendBegin(pack.packageid);
            }
        }
        this.outputStream.write(senddata, 0, senddata.length);
        this.outputStream.flush();
        if (getSessionType() == 0) {
            TcpRequestMonitor.getInstance().sendEnd(pack.packageid);
        } else {
            ListenerHolder.SendListener sendListener = ListenerHolder.INSTANCE.getListener();
            if (sendListener != null) {
                sendListener.sendEnd(pack.packageid);
            }
        }
    }

    private void startReceiveThread() {
        this.receiveThread = new ReceiveThread("ReceiveThread");
        this.receiveThread.start();
    }

    private void startSendThread() {
        this.sendThread = new SendThread("SendThread");
        this.sendThread.start();
    }

    /**
     * Only the send thread is interrupted, because it may be blocked in queue.wait(); the receive
     * thread is blocked on a read and stops when close() shuts its stream.
     */
    private void stopThread() {
        Logger10.info("AM_NET", "Socket_stopThread(" + sessionStr() + "): thread name is " + Thread.currentThread().getName());
        synchronized (LOCK_CLOSE_CONN) {
            if (this.sendThread != null) {
                this.sendThread.setStopped(true);
                if (this.sendThread.isAlive()) {
                    this.sendThread.interrupt();
                }
                this.sendThread = null;
            }
            if (this.receiveThread != null) {
                this.receiveThread.setStopped(true);
                this.receiveThread = null;
            }
        }
    }

    // Header: four 0xFD markers, the body length as 8 hex digits, then a 0 byte
    private static byte[] writeHexinPackageProtocol(int len) throws Exception {
        int i;
        byte[] pack = new byte[13];
        for (i = 0; i < 4; i++) {
            pack[i] = (byte) -3;
        }
        for (i = 0; i < 8; i++) {
            pack[i + 4] = (byte) 48;
        }
        // For example, len 300 gives "12c", which is copied into bytes 9-11, leaving "0000012c" in
        // bytes 4-11; a non-negative int has at most eight hex digits, so it always fits.
        String strlen = Integer.toHexString(len);
        System.arraycopy(strlen.getBytes(), 0, pack, 12 - strlen.length(), strlen.length());
        // The receiver accepts a frame only when this terminator byte is 0.
        pack[12] = (byte) 0;
        return pack;
    }

    /**
     * Order matters: forceClose is set first so that threads failing on the closed streams do not
     * report status 10, and the listeners are cleared last so that no callbacks arrive after the
     * session is closed.
     */
    @Override
    public void closeSession() {
        Logger10.info("AM_NET", "Socket_closeSession(" + sessionStr() + "): thread name is " + Thread.currentThread().getName());
        synchronized (LOCK_CLOSE_CONN) {
            this.forceClose = true;
            close();
            stopThread();
            if (this.sessionStatus != 7) {
                setSessionStatus(7);
            }
            this.sessionDataListener = null;
            this.sessionStatusListener = null;
        }
    }

    @Override
    public String getHostAddress() {
        // The field is read once into a local, so a concurrent close() that nulls it cannot cause
        // a failure between the check and the use; "" is returned when not connected.
        java.net.Socket socket = this.socket;
        if (socket != null) {
            InetAddress address = socket.getInetAddress();
            if (address != null) {
                return address.getHostAddress();
            }
        }
        return "";
    }

    @Override
    public void openSession() {
        Logger10.debug("AM_NET", "Socket_openSession(" + sessionStr() + "): start connect thread.");
        new Thread("connectionThread") {
            @Override
            public void run() {
                // A connect attempt runs only from status 7, the status closeSession leaves
                // behind; in any other status the thread just logs and exits.
                if (Socket.this.sessionStatus == 7) {
                    try {
                        Socket.this.setSessionStatus(1);
                        String ip = Socket.this.serverInfo.getHost();
                        int port = Socket.this.serverInfo.getPort();
                        Socket.this.setConnectedIP(ip);
                        Socket.this.setConnectedPort(port);
                        Socket.this.startConnTimer();
                        // Status 3 is set just before the blocking connect; the connect timer
                        // started above is stopped again in finally on every path.
                        Socket.this.setSessionStatus(3);
                        Socket.this.socket = new java.net.Socket(ip, port);
                        // If closeSession ran while the connect was blocked, the new socket is
                        // closed at once and neither worker thread is started.
                        if (Socket.this.forceClose) {
                            Socket.this.close();
                            return;
                        }
                        Socket.this.socket.setSendBufferSize(Socket.SEND_BUFFER_SIZE);
                        // Type 0 sessions get a 16384-byte receive buffer; all other types use the
                        // 4096-byte send size.
                        if (Socket.this.getSessionType() == 0) {
                            Socket.this.socket.setReceiveBufferSize(Socket.RECE_BUFFER_SIZE);
                        } else {
                            Socket.this.socket.setReceiveBufferSize(Socket.SEND_BUFFER_SIZE);
                        }
                        Socket.this.inputStream = Socket.this.socket.getInputStream();
                        Socket.this.outputStream = Socket.this.socket.getOutputStream();
                        Socket.this.stopConnTimer();
                        Socket.this.startReceiveThread();
                        Socket.this.startSendThread();
                    } catch (Exception e) {
                        Logger10.warn("AM_NET", "Socket_openSession$run(" + Socket.this.sessionStr() + "): exception -> " + e.getMessage() + ", forceClose = " + Socket.this.forceClose);
                        // A failed connect sets status 8 only when connTask is set and the session
                        // was not force-closed.
                        if (!(Socket.this.connTask == null || Socket.this.forceClose)) {
                            Socket.this.setSessionStatus(8);
                        }
                    } finally {
                        Socket.this.stopConnTimer();
                    }
                    return;
                }
                Logger10.warn("AM_NET", "Socket_openSession$run(" + Socket.this.sessionStr() + "): connect thread end cause session status is : " + Socket.this.sessionStatus);
            }
        }.start();
    }

    @Override
    public void send(byte[] buffer, int len, int packageid) {
        // A null buffer is dropped silently; otherwise the array is queued by reference and
        // written later by the send thread.
        if (buffer != null) {
            synchronized (this.queue) {
                this.queue.offer(new SendData(buffer, packageid));
                this.queue.notify();
            }
        }
    }
}
