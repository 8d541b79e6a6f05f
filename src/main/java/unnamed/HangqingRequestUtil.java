package unnamed;

import com.alrivia.business.curve.view.CurveConfig;

/**
 * Tells which curve requests go through the quote (hangqing) request buffer instead of the
 * realtime temp buffer, and holds the client of that buffer. CurveDataManager routes by the
 * request's rid: the hangqing ones are queued with MiddlewareProxy.addRequestToHangqingTwoBuffer
 * and flushed with requestFlushHangqingTempReqBuf, skip the realtime packet id check and take no
 * network techs. The rids served this way are taken to be the Hong Kong index curves, the one
 * group of rids that CurveConfig names apart (isHKGZRid) and whose tech list TechUnit cuts down.
 */
public class HangqingRequestUtil {

    private static final HangqingClient hangqingClient = new HangqingClient();

    public static boolean isHangqingRequest(int rid) {
        return CurveConfig.isHKGZRid(rid);
    }

    public static HangqingClient getHangqingClient() {
        return hangqingClient;
    }

    /**
     * The receiver side of the hangqing buffer: the instance id bound last is the one whose
     * replies the buffer's requests are answered to.
     */
    public static class HangqingClient {
        private volatile int instanceId = -1;

        public void bindInstance(int instanceId) {
            this.instanceId = instanceId;
        }
    }
}
