/*
 * Holds one shared Logger5, obtained once from LoggerManager, and hands it out.
 */
package com.zenvivo.android.b2c.gms.log;

import unnamed.Logger5;
import unnamed.LoggerManager;

public class HXGMSLog {
    private static Logger5 mLogger = LoggerManager.getLogger("HxGMSLog");

    public static Logger5 get(){
        return mLogger;
    }
}
