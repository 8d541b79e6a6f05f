/*
 * Handles pushed packets: accepts only package id -3 whose head type has 1, 14 or 15 in its low
 * four bits. receive processes only EventStruct: type 1 with 7 in the high four bits is marked
 * kind 2, and type 14 goes to SelfStockSyncManager2. Any EventStruct yields true.
 */
package unnamed;

/**
 * # 详情数据推送
 */
public class RealDataTextObserver implements MessageReceiver2 {


    @Override
    public boolean accepts(BaseStruct receiveData) {
        if (receiveData == null) {
            return false;
        }


        if (receiveData.getPackageId() == -3) {
            // The low nibble picks the type, so a head of 0x71 gives type 1.
            int headType = receiveData.getHeadType() & 0x0F;
            if (isHandledType(headType)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean receive(BaseStruct receiveData) {

        // A packet that passed accepts but is not an EventStruct is still refused here.
        if (!(receiveData instanceof EventStruct)) {
            return false;
        }

        EventStruct realDataTextStruct = (EventStruct) receiveData;

        int headType = receiveData.getHeadType() & 0x0F;
        switch (headType) {
            case 1:
                int pushExpandType = (receiveData.getHeadType() & 0xF0);
                // 7 << 4 is 0x70: head 0x71 is marked kind 2, while 0x21 is left unchanged.
                if (pushExpandType == 7 << 4) {
                    //解析到json包,并透传
                    realDataTextStruct.setKind(2);
                }
                break;
            case 14:
                //自选股同步推送
                SelfStockSyncManager2.getInstance().receive(realDataTextStruct);
                break;
            default:
                break;
        }

        return true;
    }

    public final boolean isHandledType(int headType) {
        switch (headType) {
            case 14:
            case 1:
            case 15:
                return true;
            default:
                return false;
        }
    }



    @Override
    public String getId() {
        return "RealDataTextStructObserver";
    }

}
