/*
 * Describes one download or upload request: file names, data records and a version. All fields are
 * final and set once from a mutable builder. Builder fields that are never set stay null, and the
 * version defaults to 0. Lists are stored by reference, so later changes to a caller's list show
 * through the getters.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private final List<String> fileNames;

    private final List<HxStoreData> dataList;

    public List<HxStoreData> getDataList() {
        return dataList;
    }

    public List<String> getFileNames() {
        return fileNames;
    }

    public long getVersion() {
        return version;
    }

    private final long version;

    static public class RequestParamsBuilder {
        private List<String> fileNames;
        private List<HxStoreData> dataList;
        private long version;

        public RequestParamsBuilder setFileNames(List<String> list) {
            this.fileNames = list;
            return this;
        }

        public RequestParamsBuilder setVersion(long v) {
            this.version = v;
            return this;
        }

        public RequestParamsBuilder setDataList(List<HxStoreData> list) {
            this.dataList = list;
            return this;
        }

        /**
         * Replaces any earlier names with a new one-element list, so calling it twice keeps only
         * the last name.
         */
        public RequestParamsBuilder setFileName(String fileName) {
            ArrayList<String> list = new ArrayList<>();
            list.add(fileName);
            setFileNames(list);
            return this;
        }

        /**
         * Each call copies the builder's current values into a new RequestParams, so one builder
         * can produce several requests.
         */
        public RequestParams build() {
            return new RequestParams(this);
        }
    }

    public RequestParams(RequestParamsBuilder b) {
        this.fileNames = b.fileNames;
        this.dataList = b.dataList;
        this.version = b.version;
    }

    static public RequestParamsBuilder builder() {
        return new RequestParamsBuilder();
    }


}
