/*
 * Forwards error codes and messages to an optional IFalconAppErrorListener. When the listener is
 * null, errors are dropped.
 */
package com.zenvivo.android.b2c.falcon.version.manager;

import com.zenvivo.android.b2c.falcon.version.callback.IFalconAppErrorListener;
import com.zenvivo.android.b2c.falcon.version.logger.ErrorExportListener;

public class FalconErrorExportService implements ErrorExportListener {
    private IFalconAppErrorListener mListener;

    public FalconErrorExportService(IFalconAppErrorListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyError(int code, String message) {
        if (mListener != null) {
            mListener.onFalconLoadError(code, message);
        }
    }
}
