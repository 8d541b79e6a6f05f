/*
 * Accepts a response only when its head id is in RequestCache; rejecting one empties that whole
 * cache and returns false.
 */
package unnamed;

public class WtLoginObserver  implements ResponseObserver {
    @Override
    public boolean accept(MiniDataHead head) {
        return RequestCache.INSTANCE.hasValue(head.getId());
    }

    @Override
    public boolean reject(MiniDataHead head) {
        RequestCache.INSTANCE.clear();
        return false;
    }

    @Override
    public String getId() {
        return "WTLoginResponseObserver";
    }
}
