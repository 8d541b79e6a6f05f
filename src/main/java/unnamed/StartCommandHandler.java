package unnamed;

/**
 * The header listener the communication service's data manager gets on create: each request
 * header, once built, is written to the net log with its session, frame and package id.
 */
public class StartCommandHandler implements CommunicationManager.HeaderListener {

    @Override
    public void onHeaderBuilt(int sessionType, MiniDataHead header, NotifyPacket request) {
        if (header == null) {
            return;
        }
        LogUtil2.debug("AM_NET", "StartCommandHandler_onHeaderBuilt: session=" + sessionType
                + ", frameId=" + header.getFrameId() + ", packageId=" + header.getId()
                + ", type=" + header.getType() + ", dataLength=" + header.getDataLength());
    }
}
