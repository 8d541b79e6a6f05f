/*
 * Declares the key-value store contract that works per namespace: existence checks, key listing,
 * get, set, single and full removal, bulk read and storage info.
 */
package com.zenvivo.android.b2c.falcon.api.storage;

import java.util.List;
import java.util.Map;

public interface IStorageAdapter {
    boolean exist(String key);

    List<String> allKeys();

    Object get(String key);

    void set(String key, Object object);

    void remove(String key);

    void removeAll();

    Map<String, Object> getAll();

    void setNamespace(String namespace);

    String getNamespace();

    DefaultStorageAdapter.StorageInfo getStorageInfo();
}
