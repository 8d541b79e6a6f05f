/*
 * Implements CommunicationManager.SendPolicy with fixed id rules. Encryption follows main-group
 * membership in SupportPageLoader. Header info from MiddlewareProxy is appended to requests whose
 * funcId lies in the allowed ranges. Key attachment is decided by three id sets, and compression
 * by funcId plus a serviceId mask.
 */
package unnamed;

import com.evtanix.middleware.MiddlewareProxy;

public class MessageFilter implements CommunicationManager.SendPolicy {

    @Override
    public boolean shouldEncrypt(int funcId) {
        SupportPageLoader supportFuncLoader = HxFrameworkManager.getInstance().getSupportPageLoader();
        // With no SupportPageLoader available, nothing is encrypted.
        if (supportFuncLoader != null) {
            return supportFuncLoader.isInMainGroup(funcId);
        }
        return false;
    }

    @Override
    public void onRequestCreated(Packet logRecord) {
        String request = logRecord.getRequest();
        if (request != null && request.length() > 0 && isInAllowedRange(logRecord.getFuncId())) {
            String buf = MiddlewareProxy.getHdInfo(true);
            if (buf != null && buf.length() > 0) {
                // If the last CRLF is not at the final two characters, one is added before the
                // header info. For example, "A\r\nB" has it at index 1 against length-2 = 2, so
                // CRLF is appended.
                int indexOf = request.lastIndexOf("\r\n");
                if (indexOf != request.length() - 2) {
                    request = request + "\r\n";
                }
                logRecord.setRequest(request + buf);
            }
        }
    }

    @Override
    public boolean shouldAttachKey(int eventId,NotifyPacket notifyPacket) {
        return isInSetA(eventId) || isInSetB(eventId) || isInSetC(eventId);
    }

    @Override
    public boolean shouldCompress(int funcId,int serviceId) {
        // The mask keeps bits 12–15: serviceId 0x1234 gives 0x1000 = 4096 and passes, while 0x2234
        // fails.
        return (funcId == 4401 || funcId == 2199 || funcId == 2200) && (0xf000 & serviceId) == 4096;
    }

    public final boolean isInSetA(int id) {
        return id == 2602 || id == 2648 || id == 2650 || id == 2652
                || id == 2627 || id == 11601 || id == 4300
                || id == 11603 || id == 12001;
    }

    public final boolean isInSetB(int id) {
        return id == 2647 || id == 2649 || id == 2651;
    }

    public final boolean isInSetC(int id) {
        return 2655 == id || 2656 == id || 2657 == id || 2658 == id
                || 2659 == id || 2660 == id || 2666 == id
                || 2668 == id;
    }

    /**
     * 2016 is excluded although it lies in 2012..2019; && binds tighter than ||, so 11601..11899
     * forms one range.
     */
    public final boolean isInAllowedRange(int id) {
        return (id >= 2601 && id <= 2698 || id >= 2012 && id <= 2019
                || id >= 2830 && id <= 2899 || id >= 11601
                && id <= 11899 || id == 2671 || TradeUtils2.inRange11901(id))
                && id != 2016;
    }
}
