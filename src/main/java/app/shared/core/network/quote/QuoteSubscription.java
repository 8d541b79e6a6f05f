package app.shared.core.network.quote;

/**
 * A quote request of the screener's real-time and text data clients: a search keyword, one stock
 * (market and code), or a page of a block's stock list sorted by one field; a list of stocks
 * (codes with their markets, comma-joined) may name the data types it asks for. toString gives the
 * request text that the clients send: the fields that were set, as name=value pairs joined by
 * '&', in a fixed order.
 */
public class QuoteSubscription {

    private Integer type;
    private String keyword;
    private String market;
    private String code;
    private String blockId;
    private Integer offset;
    private Integer count;
    private Integer sortField;
    private String sortOrder;
    private String dataType;

    public void setType(int type) {
        this.type = type;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSortField(int sortField) {
        this.sortField = sortField;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /** The data type ids asked for, comma-joined. */
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    private static void append(StringBuilder text, String name, Object value) {
        if (value == null) {
            return;
        }
        if (text.length() > 0) {
            text.append('&');
        }
        text.append(name).append('=').append(value);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        append(text, "type", type);
        append(text, "keyword", keyword);
        append(text, "market", market);
        append(text, "code", code);
        append(text, "blockid", blockId);
        append(text, "offset", offset);
        append(text, "count", count);
        append(text, "sortfield", sortField);
        append(text, "sortorder", sortOrder);
        append(text, "datatype", dataType);
        return text.toString();
    }
}
