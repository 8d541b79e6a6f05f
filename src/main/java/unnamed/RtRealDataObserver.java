/*
 * Handles pushed real-time packets: accepts only structs whose package id and head type match a
 * fixed pattern. Each RtRealDataStruct goes to every handler RtDataManager finds for it, and each
 * non-null conversion is marked as real data and passed to PackageFilter.filter.
 */
package unnamed;

public class RtRealDataObserver implements MessageReceiver2 {

    @Override
    public String getId() {
        return "RTRealDataStructObserver";
    }

    @Override
    public boolean accepts(BaseStruct struct) {
        if (struct == null) {
            return false;
        }
        // Only the low four bits of the head type are compared: a head type of 0x2C has low bits
        // 0xC, which is 12, so it passes.
        return struct.getPackageId() == -3 && ((struct.getHeadType() & 0xF) == 12);
    }

    @Override
    public boolean receive(BaseStruct struct) {
        // 处理推送数据
        if (!(struct instanceof RtRealDataStruct)) {
            LogUtil2.error("AM_REALDATA", "RTRealDataStructObserver_processRTPushData(): parse RTDataStruct error!");
            return false;
        }
        RtRealDataStruct rtRealDataStruct = (RtRealDataStruct) struct;

        RtDataManager manager = RtDataManager.getInstance();
        for (Integer handlerId : manager.findHandlerIds(rtRealDataStruct)) {
            RtDataHandler handler = manager.getHandler(handlerId);
            if (handler == null)
                continue;
            BaseStruct converted = handler.convert(rtRealDataStruct);
            if (converted == null)
                continue;
            converted.setRealData(true);
            PackageFilter.filter(converted);
        }
        // Returns true even when no handler matched; false comes only from a struct of the wrong
        // type.
        return true;
    }
}
