/*
 * Registers this module's generated invokers with FalconInvokers, and must run before lookups can
 * find these components. An invoker whose getName is "fl" is stored under its class name, so the
 * fl$$Invoker classes from different packages all coexist. Any other invoker is keyed by its name,
 * so a later registration with the same name replaces an earlier one.
 */
package com.zenvivo.android.b2c.falcon.api;

import com.zenvivo.android.b2c.falcon.api.file.FileSystemManager$$Invoker;
import com.zenvivo.android.b2c.falcon.api.location.fl$$Invoker;
import com.zenvivo.android.b2c.falcon.api.request.DownloadFile$$Invoker;
import com.zenvivo.android.b2c.falcon.api.request.Request$$Invoker;
import com.zenvivo.android.b2c.falcon.api.request.RequestTask$$Invoker;
import com.zenvivo.android.b2c.falcon.api.request.UploadFile$$Invoker;
import com.zenvivo.android.b2c.falcon.api.time.DateFormatter$$Invoker;

public class FalconInvokerRegister$$falcon_api {

    public static void init() {
        // This is the location package's fl$$Invoker; the later ones with the same simple name are
        // written fully qualified to tell the packages apart.
        FalconInvokers.registerInvoker(new fl$$Invoker());
        FalconInvokers.registerInvoker(new DownloadFile$$Invoker());
        FalconInvokers.registerInvoker(new UploadFile$$Invoker());
        FalconInvokers.registerInvoker(new RequestTask$$Invoker());
        FalconInvokers.registerInvoker(new Request$$Invoker());
        FalconInvokers.registerInvoker(new com.zenvivo.android.b2c.falcon.api.media.fl$$Invoker());
        FalconInvokers.registerInvoker(new DateFormatter$$Invoker());
        FalconInvokers.registerInvoker(new com.zenvivo.android.b2c.falcon.api.permission.fl$$Invoker());
        FalconInvokers.registerInvoker(new com.zenvivo.android.b2c.falcon.api.fl.fl$$Invoker());
        FalconInvokers.registerInvoker(new com.zenvivo.android.b2c.falcon.api.host.fl$$Invoker());
        FalconInvokers.registerInvoker(new com.zenvivo.android.b2c.falcon.api.system.fl$$Invoker());
        FalconInvokers.registerInvoker(new com.zenvivo.android.b2c.falcon.api.cloudstore.fl$$Invoker());
        FalconInvokers.registerInvoker(new FileSystemManager$$Invoker());
        FalconInvokers.registerInvoker(new com.zenvivo.android.b2c.falcon.api.device.calendar.fl$$Invoker());
        FalconInvokers.registerInvoker(new com.zenvivo.android.b2c.falcon.api.device.vibrate.fl$$Invoker());
        FalconInvokers.registerInvoker(new com.zenvivo.android.b2c.falcon.api.storage.fl$$Invoker());
    }
}
