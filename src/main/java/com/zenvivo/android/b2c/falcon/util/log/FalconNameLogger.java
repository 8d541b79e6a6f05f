/*
 * A name logger that lets the base class write each record first, then forwards the same level,
 * name and message to the FalconLogManager singleton, creating that singleton on first use.
 */
package com.zenvivo.android.b2c.falcon.util.log;

import com.zenvivo.android.middleware.logger.core.AndroidNameLogger;
import com.zenvivo.android.middleware.logger.event.Level;

import unnamed.FormattingTuple;

public class FalconNameLogger extends AndroidNameLogger {

    public FalconNameLogger(String name) {
        super(name);
    }

    @Override
    public void write(Level level, String name, FormattingTuple msg) {
        super.write(level, name, msg);
        //写入到本地Server
        FalconLogManager.getInstance().log(level, name, msg);
    }
}
