package unnamed;

/**
 * The last push observer: a push (package id -3) of a kind that none of the real-data observers
 * registered before it takes answers no request, so it ends here, logged, instead of being handed
 * to the receivers of its instance id.
 */
public class PlainObserver implements MessageReceiver2 {

    @Override
    public boolean accepts(BaseStruct struct) {
        return struct != null && struct.getPackageId() == -3;
    }

    @Override
    public boolean receive(BaseStruct struct) {
        Logger10.info("AM_DATA_REC", "PlainObserver_receive(): push not handled, headType = " + struct.getHeadType()
                + ", instanceId = " + struct.getInstanceId());
        return true;
    }

    @Override
    public String getId() {
        return "PlainStructObserver";
    }
}
