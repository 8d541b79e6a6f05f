/*
 * Measures a transfer's timing and converts the codes passed to report into numbered result codes,
 * which it logs through UserBehaviorAnalysis2. markStart sets startTime and clears firstByteTime,
 * and the first report after it stamps firstByteTime. The connect duration is the gap between
 * these two stamps. The total duration uses beginTime and endTime, public fields that this class
 * never assigns.
 */
package unnamed;

public class TransferStats implements TransferListener {
    public long beginTime = 0L;
    public long endTime = 0L;
    public long startTime = 0L;
    public long firstByteTime = 0;
    public String[] segments;
    public String url;
    public boolean useSegments = true;
    public int totalCount = 0;

    public TransferStats() {
    }

    /*
     * 开始统计
     */
    @Override
    public void markStart(int count) {
        startTime = System.currentTimeMillis();
        firstByteTime = 0;
        this.totalCount = count;
    }

    /*
     * 主要事件的回调
     */
    @Override
    public void report(ServerAddress2 host, int code, String Message, int length, int time) {
        // Zero acts as a not-yet-set marker, so only the first report after markStart records the
        // time.
        if (firstByteTime == 0) {
            firstByteTime = System.currentTimeMillis();
        }
        // 0x10: 连接超时  0x20: 读取超时  0x40: 部分传输
        boolean ipV6 = (host != null) ? host.isIpv6() : false;

        int resultCode = -1;
        // Here length is compared with the segment count: with 4 segments, a length of 2 gives 3,
        // while a length of 4 gives 6, as do disabled or null segments.
        if (code == 0x10) {
            /*
              1.MULTI 返回一条分片的TRANSFER_TIMEOUT_CONNECTION
              2.SINGLE 返回一条分片的TRANSFER_TIMEOUT_CONNECTION
            */
            if (!useSegments || segments == null || length >= segments.length) {
                resultCode = 6;
            } else {
                resultCode = 3;
            }
        } else if (code == 0x40 || code == 0x20) {
            /*
              1.MULTI 若有多个分片的情况返回最后一条TRANSFER_PARTIAL
              2.SINGLE 返回唯一一条TRANSFER partial
            */
            if (length == totalCount - 1) {
                resultCode = 5;
            } else {
                if (useSegments) {
                    //返回其中一条多个分片的TRANSFER_PARTIAL
                    resultCode = 4;
                } else {
                    //单点模式返回唯一一条TRANSFER_PARTIAL
                    resultCode = 7;
                }
            }
        }


        UserBehaviorAnalysis2 instance = PushSwitchManager.getUserBehavior();
        // Codes other than 0x10, 0x20 and 0x40 leave -1, and nothing is logged; nothing is logged
        // either when no analytics instance is available.
        if (instance != null && resultCode != -1) {
            instance.logEvent(resultCode, getTotalDuration(), getConnectDuration(), segments, String.valueOf(length), String.valueOf(Message), time, url, ipV6);
        }
    }

    /*
     * 连接耗时
     */
    public final long getConnectDuration() {
        return firstByteTime - startTime;
    }

    /*
     *   下载总耗时
     */
    public final long getTotalDuration() {
        return endTime - beginTime;
    }
}
