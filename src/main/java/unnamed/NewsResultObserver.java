/*
 * Observer that accepts data heads whose type has 0x90 as its high nibble; on rejection it asks
 * the record manager to resend that id and returns false.
 */
package unnamed;

public class NewsResultObserver implements ResponseObserver {

    @Override
    public String getId() {
        return "RTNewsResultObserver";
    }


    @Override
    public boolean accept(MiniDataHead miniDataHead) {
        return miniDataHead != null && (miniDataHead.getType() & 0xf0) == 144;
    }


    @Override
    public boolean reject(MiniDataHead miniDataHead) {
        RequestContentRecordManager.getInstance().resendRecord(miniDataHead.getId());
        return false;
    }

}
