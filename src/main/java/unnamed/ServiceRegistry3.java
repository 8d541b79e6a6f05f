package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Request ids of the packages sent from the temporary request buffers. A flush of a temp buffer
 * carries a request id (its push type); the connection layer binds the package id that the request
 * went out with to that request id and to the frame that asked, and a reply's header (BaseStruct)
 * finds its request id again by the package id. A frame that closes drops its bindings; a new
 * session drops all of them.
 */
public final class ServiceRegistry3 {

    private static final ServiceRegistry3 INSTANCE = new ServiceRegistry3();

    private final Map<Integer, Integer> requestIds = new HashMap<>();
    private final Map<Integer, Set<Integer>> packagesByFrame = new HashMap<>();

    private ServiceRegistry3() {
    }

    public static ServiceRegistry3 getInstance() {
        return INSTANCE;
    }

    /** Binds a sent package of a frame to the request id that it serves. */
    public synchronized void bind(int frameId, int packageId, int requestId) {
        requestIds.put(packageId, requestId);
        Set<Integer> packages = packagesByFrame.get(frameId);
        if (packages == null) {
            packages = new HashSet<>();
            packagesByFrame.put(frameId, packages);
        }
        packages.add(packageId);
    }

    /** The request id bound to the package, or -1 when the package came from no temp buffer. */
    public synchronized int getRequestId(int packageId) {
        Integer requestId = requestIds.get(packageId);
        return requestId != null ? requestId : -1;
    }

    /** Drops the bindings of the frame's packages. */
    public synchronized void delRequestTempManager(int frameId) {
        Set<Integer> packages = packagesByFrame.remove(frameId);
        if (packages != null) {
            for (Integer packageId : packages) {
                requestIds.remove(packageId);
            }
        }
    }

    /** Drops every binding (a new session). */
    public synchronized void reset() {
        requestIds.clear();
        packagesByFrame.clear();
    }
}
