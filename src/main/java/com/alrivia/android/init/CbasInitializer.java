/*
 * Fills in the event reporter's static settings at startup and needs no other initializer to run
 * first. It sets a fixed app version, the OS API level as a string (33 becomes "33"), the system
 * UDID as device id, and two page providers.
 */
package com.alrivia.android.init;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.evtanix.middleware.hardware.HardwareInfo;

import java.util.Collections;
import java.util.List;

import unnamed.AppStartup;
import unnamed.EventReporterBuilder;
import unnamed.PageStatHelper;

public final class CbasInitializer implements Initializer<Object> {
    @Override // androidx.startup.Initializer
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @Override // androidx.startup.Initializer
    @NonNull
    public Object create(@NonNull Context context) {
        EventReporterBuilder.setAppVersion("4.4.6.0");
        EventReporterBuilder.setSdkVersion(String.valueOf(Build.VERSION.SDK_INT));
        EventReporterBuilder.setDeviceId(HardwareInfo.getInstance().getUDID(HardwareInfo.UDIDType.SYSTEM));
        // These are method references, so the current page tag and the previous entry are read
        // each time the reporter calls them, not captured here.
        EventReporterBuilder.setPageTagProvider(PageStatHelper::getCurrentPageTag);
        EventReporterBuilder.setPreviousEntryProvider(PageStatHelper::getPreviousEntry);
        AppStartup.markInitialized(this);
        return this;
    }
}
