/*
 * Setters store into public fields and return this for chaining. build requires a name, throwing
 * IllegalArgumentException when it is null, and passes the header map on as given, including null.
 */
package unnamed;

import java.util.Map;

/**
 * Builder 模式创建 {@link CountingAggregator}
 */
@SuppressWarnings("unused")
public class HeaderRequestBuilder {

    public String name;
    public Map<String, String> headers;

    public HeaderRequestBuilder() {
    }

    public HeaderRequestBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public HeaderRequestBuilder setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public CountingAggregator build() {
        if (null == name) {
            throw new IllegalArgumentException("name == null");
        }
        return new CountingAggregator(name, headers);
    }
}
