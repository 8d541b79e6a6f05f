package unnamed;

/**
 * Counts the replies to timed requests: CommunicationManager starts a RequestTimeRecordManager
 * period for each request it reports (package id, frame id, replies expected), and each received
 * head with that package id records one reply, so that the period is complete once all have come
 * and its time is sent in a later request's head. It never rejects a packet.
 */
public class HeResultObserver implements ResponseObserver {

    @Override
    public boolean accept(MiniDataHead head) {
        // Package id 0 is never timed.
        return head != null && head.getId() != 0;
    }

    @Override
    public boolean reject(MiniDataHead head) {
        RequestTimeRecordManager.getInstance().completeRequest(head.getId());
        return false;
    }

    @Override
    public String getId() {
        return "RTHeResultObserver";
    }
}
