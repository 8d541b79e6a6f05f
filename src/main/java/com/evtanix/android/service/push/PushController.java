/*
 * Every queue and dialog change runs on the main thread. addPushMessage posts there, and the
 * dismiss listener also runs there, so the static queue and the showing reference need no lock.
 * Each dismiss calls showNext, which drains the queue one dialog at a time.
 */
package com.evtanix.android.service.push;

import android.app.Activity;
import android.text.TextUtils;

import com.alrivia.business.dialog.DialogInnerMessage;
import com.ellevik.stockscreener.R;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.ArrayDeque;
import java.util.Queue;

import unnamed.ExecutorUtils;
import unnamed.LogUtil2;

/**
 * Shows the pushes that arrive while the app is in front, one in-app dialog at a time: the next
 * waits until the one shown is dismissed. A push with no protocol has nothing to open and is not
 * shown.
 */
final class PushController {

    private static final Queue<PushService.PushMessage> QUEUE = new ArrayDeque<>();
    private static DialogInnerMessage showing;

    private PushController() {
    }

    static void addPushMessage(final PushService.PushMessage message) {
        if (message == null || TextUtils.isEmpty(message.getProtocol())) {
            return;
        }
        ExecutorUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                QUEUE.add(message);
                showNext();
            }
        });
    }

    private static void showNext() {
        // While a dialog is still up, new messages only join the queue; its dismiss will pick them
        // up.
        if (showing != null && showing.isShowing()) {
            return;
        }
        // Drops a reference to a dialog that is no longer showing, so a stale one cannot block the
        // queue.
        showing = null;
        Activity activity = MiddlewareProxy.getCurrentActivity();
        // The message stays queued when there is no live activity, and the next add or dismiss
        // tries again.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PushService.PushMessage message = QUEUE.poll();
        if (message == null) {
            return;
        }
        try {
            DialogInnerMessage dialog = new DialogInnerMessage(activity, R.style.CommonWindowDialogStyle);
            dialog.setDialogContent(message.getTitle(), message.getContent(), message.getProtocol(),
                    message.getPushId());
            // Chains the queue so that closing one dialog opens the next queued message, if any.
            dialog.setOnDismissListener(d -> {
                showing = null;
                showNext();
            });
            showing = dialog;
            dialog.show();
        } catch (Exception e) {
            LogUtil2.error(PushService.TAG, "show push dialog failed: " + e.getMessage());
            // The polled message is lost. The rest stay queued until another add or dismiss calls
            // showNext.
            showing = null;
        }
    }
}
