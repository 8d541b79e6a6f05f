package common.stock.app.event;

/** Asks a stock page to remove the drawn lines of one chart kind (TYPE_KLINE, TYPE_FENSHI) of a stock. */
public class RemoveLineEvent {

    private final String code;
    private final String dataType;

    public RemoveLineEvent(String code, String dataType) {
        this.code = code;
        this.dataType = dataType;
    }

    public String getCode() {
        return code;
    }

    public String getDataType() {
        return dataType;
    }
}
