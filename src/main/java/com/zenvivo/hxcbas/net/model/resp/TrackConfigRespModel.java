package com.zenvivo.hxcbas.net.model.resp;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the config request: the encoded upload key, the config version, the batch size (rows
 * a batch, and the row count that triggers an upload) and the upload period in seconds.
 */
public class TrackConfigRespModel extends BaseRespModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String ak;
        @SerializedName("config_version")
        private String configVersion;
        @SerializedName("batch_size")
        private int batchSize;
        @SerializedName("buffer_s")
        private int bufferS;

        public String getAk() {
            return ak;
        }

        public String getConfigVersion() {
            return configVersion;
        }

        public int getBatchSize() {
            return batchSize;
        }

        public int getBufferS() {
            return bufferS;
        }
    }
}
