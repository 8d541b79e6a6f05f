package com.zenvivo.android.b2c.cloudstore.process;

import androidx.annotation.NonNull;

/**
 * One locally stored file to read: the full path it is persisted under, and the name it is
 * reported with in the resulting HxStoreData.
 */
public final class QueryStorageData {

    @NonNull
    private final String mFilePath;
    @NonNull
    private final String mFileName;

    public QueryStorageData(@NonNull String filePath, @NonNull String fileName) {
        this.mFilePath = filePath;
        this.mFileName = fileName;
    }

    @NonNull
    public String getFilePath() {
        return mFilePath;
    }

    @NonNull
    public String getFileName() {
        return mFileName;
    }

    @NonNull
    @Override
    public String toString() {
        return "QueryStorageData{filePath='" + mFilePath + "', fileName='" + mFileName + "'}";
    }
}
