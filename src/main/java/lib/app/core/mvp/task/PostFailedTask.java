/*
 * Runnable that reports a MainModel chat-room request failure. It is built with the callback and
 * the error that ended the request, and when run it hands that error to onFailed.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.entity.WhatsAppChatRoom;
import com.ellevik.stockscreener.mvp.model.MainModel;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * MainModel's failure, run on the main thread: the callback hears onFailed with the error.
 */
public class PostFailedTask implements Runnable {
    private final MainModel model;
    private final ModelCallbacks.Callback<WhatsAppChatRoom> callback;
    private final Exception error;

    public PostFailedTask(MainModel model, ModelCallbacks.Callback<WhatsAppChatRoom> callback, Exception error) {
        this.model = model;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        // With no callback there is nobody to report to, so the error is dropped.
        if (callback != null) {
            callback.onFailed(error);
        }
    }
}
