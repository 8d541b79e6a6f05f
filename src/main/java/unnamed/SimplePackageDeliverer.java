/*
 * Hands raw packages to a PackageDecoder and routes the decoded structs through PackageFilter,
 * logging each step under the AM_DATA_REC tag.
 */
package unnamed;

public class SimplePackageDeliverer extends PackageDeliverer {

    public PackageDecoder decoder;

    public SimplePackageDeliverer(PackageDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void dispatch(BaseStruct struct) {
        // Only the log line depends on this check; a null struct does nothing else in this method.
        if (struct != null) {
            Logger10.info("AM_DATA_REC"," instanceId:"+struct.getInstanceId()+"  requestId:"+struct.getRequestId()+"SimplePackageDeliverer_dispatch() called with: struct = [" + struct + "]");
        }
        if (struct != null) {
            // A filtered struct is dropped here and never offered to PackageFilter.receive.
            if (PackageFilter.isFiltered(struct)) {
                Logger10.info("AM_DATA_REC","SimplePackageDeliverer_dispatch::info=method end by filter dispatch");
                return;
            }
            // When receive returns false, the only effect is an error log; the method ends the
            // same way in both cases.
            if (PackageFilter.receive(struct)) {
                // do nothing
            } else {
                Logger10.error("AM_DATA_REC","SimplePackageDeliverer_dispatch::error=stuct not be received. dump struct : " + struct);
            }

            Logger10.info("AM_DATA_REC","SimplePackageDeliverer_dispatch::info=method end");
        }
    }

    @Override
    public BaseStruct parse(byte[] bytes, int format, int mode, byte[] key) {
        // only formats 0 and 1 are decoded
        switch (format) {
            case 0:
            case 1: {
                return decoder.decode(bytes, 0, bytes.length, format, mode, key);
            }
        }
        return null;
    }


}
