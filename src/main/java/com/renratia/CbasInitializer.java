/*
 * Acts as an androidx.startup Initializer with no dependencies; create does no setup with the
 * Context and only returns this class's fully qualified name.
 */
package com.renratia;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public final class CbasInitializer implements Initializer<String> {
    @Override // androidx.startup.Initializer
    @NonNull
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @Override // androidx.startup.Initializer
    @NonNull
    public final String create(@NonNull Context context) {
        return CbasInitializer.class.getName();
    }
}
