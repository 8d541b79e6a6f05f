package com.zenvivo.android.b2c.gms.log;

import unnamed.Logger;
import unnamed.LoggerManager;

/**
 * Holds one shared logger named "HxGMSLog", created when the class loads.
 */
public class HXGMSLog {
    private static Logger mLogger = LoggerManager.getLogger("HxGMSLog");

    public static Logger get(){
        return mLogger;
    }
}
