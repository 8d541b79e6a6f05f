/*
 * Drives a push message end to end through the launcher activity: deliver hands a built
 * RemoteMessage to FcmService, the test checks the posted notification and the receipts that
 * PushService records, then sends the notification's intent back into the running Hexin and waits
 * for the page it opens. StandIn.start must run before the activity is built, so the services it
 * answers for are up when the app starts. Views are found by resource name in the current
 * activity's window. Waiting goes through await, which advances the main looper between checks.
 */
package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.alrivia.business.push.PushUtils;
import com.ellevik.standin.PushService;
import com.ellevik.standin.StandIn;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.evtanix.pusher.receivers.FcmService;
import com.google.firebase.messaging.RemoteMessage;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A push message as Firebase delivers it to the app's FcmService, with the receipt stand-in answering (stubs/standin,
 * PushService): the notification with the message's title and body, its arrival receipt; the user's tap on it opens
 * the page that its protocol names in the running launcher and sends the open receipt.
 */
@RunWith(StartRunner.class)
public class PushTest {

    @Test
    public void pushMessageBecomesANotificationWhoseTapOpensItsStockPage() throws Exception {
        StandIn.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume, so it is the running
        // launcher that the later newIntent call reaches.
        ActivityController<Hexin> hexin = Robolectric.buildActivity(Hexin.class, launcher).setup();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        deliver("{\"protocol\":\"openViewController\",\"url\":\"lh://Stock/stockDetail?stockCode=AAPL&stockMarket=185\"}", "Apple moves", "p1");
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Apple moves", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("AAPL crossed 170", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Receipts are matched by their prefix, the push id and then the receipt kind, so a
        // receipt for another push id never satisfies this check.
        assertTrue(await(() -> PushService.receipts().stream().anyMatch(r -> r.startsWith("p1 PR"))));

        // the tap: the system sends the notification's intent to the running launcher
        posted.get(0).contentIntent.send();
        // Under Robolectric, sending the content intent only records a started activity; handing
        // that intent to the live controller is what delivers the tap to the activity already on
        // screen.
        hexin.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The price label is filled asynchronously once the opened page gets its quote, so the
        // check polls rather than reading the label once.
        assertTrue(await(() -> "$173.45".equals(text("price_tv"))));
        assertTrue(await(() -> PushService.receipts().stream().anyMatch(r -> r.startsWith("p1 PC"))));

        // a message without a title is kept as a wrong message (and still posted, as the service does)
        deliver("{\"protocol\":\"openViewController\",\"url\":\"lh://Setting/setting\"}", "", "p2");
        // The message was delivered with an empty title, and the error record is checked for its
        // push id, p2.
        assertTrue(PushUtils.INSTANCE.getErrorMessage().contains("p2"));
    }

    /**
     * Every message built here carries the same body, so only the protocol, the title and the push
     * id vary between calls.
     */
    private static void deliver(String protocol, String title, String pushId) throws InterruptedException {
        RemoteMessage message = new RemoteMessage.Builder("stand-in@fcm.googleapis.com").addData("protocol", protocol)
                .addData("title", title).addData("body", "AAPL crossed 170").addData("push_id", pushId).build();
        FcmService service = Robolectric.setupService(FcmService.class);
        // onMessageReceived runs on its own thread, as Firebase calls it off the main thread; join
        // waits for it, and the idle that follows runs whatever it posted to the main looper.
        Thread worker = new Thread(() -> service.onMessageReceived(message));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(String idName) {
        View view = find(MiddlewareProxy.getCurrentActivity().getWindow().getDecorView(), idName);
        // Returns null both when no matching view is visible and when the match is not a TextView.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /**
     * Searches depth-first in child order and returns the first match; any subtree whose root is
     * not VISIBLE is skipped whole.
     */
    private static View find(View view, String idName) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The name is resolved to an id in the app's package; views with NO_ID are excluded up
        // front, so an id-less view can never match.
        if (view.getId() != View.NO_ID && view.getId() == view.getResources().getIdentifier(idName, "id", view.getContext().getPackageName())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), idName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition before each round; a round advances the main looper by 100 ms of
        // simulated time and sleeps 100 ms of real time, so about 30 s of wall clock ends the
        // loop.
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean(); Thread.sleep(100)) {
            if (System.currentTimeMillis() > end) {
                // A timeout returns false rather than failing, so the calling assertTrue is what
                // reports it.
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return true;
    }
}
