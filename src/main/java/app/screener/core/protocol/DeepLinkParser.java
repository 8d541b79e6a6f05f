package app.screener.core.protocol;

import org.json.JSONObject;

/**
 * A deep link's protocol: the JSON a push or notification carries, in the two forms
 * NotificationEntity reads ({"protocolName", "stockCode"} or an alert's {"C": code}).
 */
public class DeepLinkParser {

    public final String protocol;
    public String protocolName;
    public String stockCode;

    DeepLinkParser(String protocol) {
        this.protocol = protocol;
        try {
            JSONObject json = new JSONObject(protocol);
            if (json.has("protocolName")) {
                protocolName = json.optString("protocolName");
                stockCode = json.optString("stockCode");
            } else if (json.has("C")) {
                protocolName = "alert";
                stockCode = json.optString("C");
            }
        } catch (Exception e) {
            // Not JSON: no route.
        }
    }

    public static class Builder {
        private String protocol;

        public Builder setProtocol(String protocol) {
            this.protocol = protocol;
            return this;
        }

        public DeepLinkParser build() {
            return new DeepLinkParser(protocol);
        }
    }
}
