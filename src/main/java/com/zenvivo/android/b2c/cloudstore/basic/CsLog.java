/*
 * Gives cloud-store code a shared logger bound to the CLOUD_STORE tag.
 */
package com.zenvivo.android.b2c.cloudstore.basic;

import unnamed.LoggerManager;
import unnamed.TagLogger;

public class CsLog {
    public final static String CS = "CLOUD_STORE";

    public static TagLogger CS() {
        return TagLogger.getInstance(CS);
    }
}
