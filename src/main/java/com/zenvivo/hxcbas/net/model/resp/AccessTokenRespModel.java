package com.zenvivo.hxcbas.net.model.resp;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the access-token request: the token, the sign that prefixes ids, the producer id and
 * the server's config version (compared with the locally stored one).
 */
public class AccessTokenRespModel extends BaseRespModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private String sign;
        @SerializedName("produce_id")
        private String produceId;
        @SerializedName("config_version")
        private String configVersion;

        public String getToken() {
            return token;
        }

        public String getSign() {
            return sign;
        }

        public String getProduceId() {
            return produceId;
        }

        public String getConfigVersion() {
            return configVersion;
        }
    }
}
