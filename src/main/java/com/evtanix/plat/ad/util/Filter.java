/*
 * Maps a non-null value to a non-null value of type T.
 */
package com.evtanix.plat.ad.util;

import androidx.annotation.NonNull;

public interface Filter<T> {

    @NonNull
    T filter(@NonNull T t);
}
