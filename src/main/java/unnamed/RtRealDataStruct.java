package unnamed;

/**
 * A real-time push package (package id -3, head type 12 in its low four bits) as
 * RtRealDataObserver receives it, before an RtDataHandler converts it into the struct its
 * consumers read.
 */
public class RtRealDataStruct extends BaseStruct {

    public RtRealDataStruct() {
        super();
    }
}
