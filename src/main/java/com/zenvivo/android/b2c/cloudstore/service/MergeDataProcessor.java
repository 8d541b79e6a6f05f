package com.zenvivo.android.b2c.cloudstore.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 同步逻辑中，合并本地和远端数据
 */
public interface MergeDataProcessor {
    /**
     *  本地和远端数据合并，如果合并有错，那什么也不干（都不覆盖）
     * @param remoteData 远端同步对象的数据
     * @return null什么也不干，不为null会覆盖原始数据
     */
    @Nullable
    HxStoreData merge(@NonNull HxStoreData remoteData);
}
