package app.shared.core.network.quote;

/**
 * A quote request of the screener's real-time and text data clients: a search keyword, one stock
 * (market and code), or a page of a block's stock list sorted by one field. toString gives the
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
        return text.toString();
    }
}
