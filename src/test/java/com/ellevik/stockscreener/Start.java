package com.ellevik.stockscreener;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.fingerprint.FingerprintManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.Toast;
import com.ellevik.standin.StandIn;
import com.evtanix.android.component.hangqing.ZoomInAndOutEditText;
import com.evtanix.pusher.receivers.FcmService;
import com.google.firebase.messaging.RemoteMessage;
import com.evtanix.imsdk.service.HXIMService;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.Hexin;
import com.galvotro.alrivia.GalvoTroManager;
import com.welvevik.services.IMProvider;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import unnamed.GotoFrameAction;
import unnamed.WebRouteManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start runner (README): starts the app as Android does (the manifest's application and its initializers, then the
 * launcher activity Hexin), opens the page given by -Dpage (a frame id, an lh:// route or an alrivia:// link) through
 * the app's own routing, then runs the user's steps given by -Dsteps (tap:ID-or-text;type:ID=text;scroll:ID;back;wait:ms;open:PAGE;push:key=value,...;notification;pick:FILE;code:ID;
 * js:HANDLER[=DATA], a web page's call of a JS bridge, in order, starting each activity a step asks for, and printing the toast a step shows), prints the view tree of what the
 * user sees (the top activity's window
 * and the dialogs over it) and writes it as a PNG under target/screens/.
 * The build's tests leave it out; run it with: mvn -q test -Dtest=Start -Dpage=... -Dsteps=...
 */
@RunWith(StartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private static ActivityController<Hexin> launched;
    /** The last activity that the app asked of another app (a system picker), and the activity that asked it. */
    private static Intent outside;
    private static Activity asker;
    /** What the run printed, the stand-in's log among it (the verification codes that it "sends"). */
    private static final StringBuilder printed = new StringBuilder();

    @Test
    public void start() throws Exception {
        // Frames come as the clock is moved on (idleFor, in short steps so that each step's frame is
        // drawn), not at once while idling: an animation that restarts itself at each end (the AI
        // scan page's points) would otherwise keep idle() running.
        ShadowChoreographer.setPaused(true);
        PrintStream console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                synchronized (printed) {
                    printed.append((char) b);
                }
            }
        }, true));
        // the stand-in servers (stubs/standin) answer the app's addresses on this machine
        StandIn.start();
        // Robolectric binds no service by itself: the chat client's bindService reaches the manifest's IM service (by its
        // intent: the quote session's service below is the default for other binds)
        Application app = RuntimeEnvironment.getApplication();
        Intent im = new Intent(app, HXIMService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(im, new ComponentName(app, HXIMService.class),
                Robolectric.setupService(HXIMService.class).onBind(im));
        // -Dim.env=1: the chat module's server switch (its debug setting) on the test environment
        IMProvider.INSTANCE.setEnvironment(Integer.getInteger("im.env", IMProvider.INSTANCE.getEnvironment()));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ServiceController<CommunicationService> session = Robolectric.buildService(CommunicationService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CommunicationService.class), session.get().onBind(null));
        launched = Robolectric.buildActivity(Hexin.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        startSession(session);
        String page = System.getProperty("page", "");
        open(page);
        // Hexin takes a link from another app one second after it arrives.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        settle(Long.getLong("wait", 4000));
        startNextActivities();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (!step.trim().isEmpty()) {
                System.out.println("step: " + step.trim());
                Toast shown = ShadowToast.getLatestToast();
                runStep(step.trim());
                startNextActivities();
                if (ShadowToast.getLatestToast() != shown) { // a toast of its own view: the text that it shows
                    View view = ShadowToast.getLatestToast().getView();
                    System.out.println("toast: " + (view instanceof TextView ? ((TextView) view).getText() : ShadowToast.getTextOfLatestToast()));
                }
            }
        }
        // What the user sees: the top activity's window and the windows over it (dialogs, bottom sheets, popups).
        // A device has drawn frames all along; Robolectric draws none: one frame first, as views that report what
        // they draw (the K-line's price scale, which the chip layer reads) do so then.
        List<View> windows = windows();
        draw(windows, Bitmap.createBitmap(Math.max(windows.get(0).getWidth(), 1), Math.max(windows.get(0).getHeight(), 1), Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lays out what that changed
        windows = windows();
        View screen = windows.get(0);
        for (View window : windows) {
            print(window, "");
        }
        String name = (page + (steps.isEmpty() ? "" : "_" + steps)).replaceAll("[^A-Za-z0-9]+", "_").replaceAll("^_|_$", "");
        if (name.length() > 120) { // a file name has at most 255 bytes: a long one keeps its start and a hash of the whole
            name = name.substring(0, 100) + "_" + Integer.toHexString(name.hashCode());
        }
        File file = new File("target/screens/" + (name.isEmpty() ? "start" : name) + ".png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(windows, bitmap);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }

    /** Opens a page as -Dpage gives it: a frame id, an lh:// route or an alrivia: link (an intent to Hexin). */
    private static void open(String page) throws Exception {
        if (page.matches("\\d+")) {
            MiddlewareProxy.executorAction(new GotoFrameAction(1, Integer.parseInt(page)));
        } else if (page.startsWith("lh://")) {
            WebRouteManager.getInstance().dispatchRoute(page, false);
        } else if (!page.isEmpty()) {
            launched.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
        }
    }

    /**
     * One step of the user's part: tap:ID-or-text (ID@TEXT: the ID in the row around TEXT), type:ID=text, touch:ID (a finger on the view, through its window), scroll:ID, back, wait:ms, open:PAGE (as -Dpage, e.g. after a
     * sign-in), push:key=value,... (a push message that Firebase delivers), notification (a tap on the newest one),
     * pick:FILE (the image that the user picks in the system's photo picker), code:ID (types the verification code that the
     * stand-in's log shows last), fingerprint (the device has a fingerprint sensor with one finger enrolled); the main looper then idles for half a second.
     */
    private static void runStep(String step) throws Exception {
        String[] kv = step.split(":", 2);
        String arg = kv.length > 1 ? kv[1] : "";
        if (kv[0].equals("tap")) {
            View view = find(arg);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null && !view.isEnabled()) { // a greyed control: the user's tap does nothing
                System.out.println("disabled: " + arg);
            // a switch or check box toggles on a tap, listened to or not (performClick is false without a click listener)
            } else if (view == null || !(view.performClick() || view instanceof Checkable)) {
                throw new AssertionError("nothing to tap: " + arg);
            }
        } else if (kv[0].equals("type")) {
            String[] idText = arg.split("=", 2);
            // where rows share the id (a list's fields), the one that the user's tap focused
            View view = top() == null ? null : top().getCurrentFocus();
            if (view == null || view.getId() != view.getResources().getIdentifier(idText[0], "id", view.getContext().getPackageName())) {
                view = find(idText[0]);
            }
            if (view instanceof ZoomInAndOutEditText) { // a number box: its EditText, which has no id of its own
                view = ((ZoomInAndOutEditText) view).getEditText();
            }
            if (!(view instanceof TextView)) {
                throw new AssertionError("nothing to type into: " + idText[0]);
            }
            view.requestFocus();
            ((TextView) view).setText(idText.length > 1 ? idText[1] : "");
        } else if (kv[0].equals("touch")) { // a finger down and up on the view, through its window (a page's own touch handling)
            View view = find(arg);
            if (view == null) {
                throw new AssertionError("nothing to touch: " + arg);
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f;
            float y = at[1] + view.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        } else if (kv[0].equals("back")) {
            View top = windows().get(windows().size() - 1);
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (kv[0].equals("scroll")) { // one screen on: down by the named view's height, a sideways list right by its width
            View view = find(arg);
            if (view == null) {
                throw new AssertionError("nothing to scroll: " + arg);
            }
            boolean sideways = view.canScrollHorizontally(1) && !view.canScrollVertically(1);
            view.scrollBy(sideways ? view.getWidth() : 0, sideways ? 0 : view.getHeight());
        } else if (kv[0].equals("wait")) {
            settle(Long.parseLong(arg));
        } else if (kv[0].equals("open")) {
            open(arg);
        } else if (kv[0].equals("push")) {
            push(arg);
        } else if (kv[0].equals("notification")) { // the user taps the newest notification: the system sends its intent
            List<Notification> posted = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
            if (posted.isEmpty()) {
                throw new AssertionError("no notification to tap");
            }
            posted.get(posted.size() - 1).contentIntent.send();
        } else if (kv[0].equals("pick")) {
            pick(new File(arg));
        } else if (kv[0].equals("js")) {
            callBridge(arg);
        } else if (kv[0].equals("fingerprint")) { // the device's sensor, one finger enrolled in the system's settings
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
            ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
            sensor.setIsHardwareDetected(true);
            sensor.setDefaultFingerprints(1);
        } else if (kv[0].equals("code")) { // the user types the code that the stand-in's log last "sent"
            Matcher sent;
            synchronized (printed) {
                sent = Pattern.compile("verification code for [^\\n]*: (\\d{6})").matcher(printed.toString());
            }
            String code = null;
            while (sent.find()) {
                code = sent.group(1);
            }
            if (code == null) {
                throw new AssertionError("no verification code in the stand-in's log");
            }
            runStep("type:" + arg + "=" + code);
        } else {
            throw new AssertionError("unknown step: " + step);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Firebase's part of a push message (push:key=value,key=value,...: protocol, title, body, push_id, notify_id,
     * image): the message is handed to the app's messaging service on a worker thread, as the library does; the
     * notifications then posted are printed.
     */
    private static void push(String arg) throws Exception {
        RemoteMessage.Builder message = new RemoteMessage.Builder("stand-in@fcm.googleapis.com");
        for (String pair : arg.split(",(?=[a-z_]+=)")) {
            String[] kv = pair.split("=", 2);
            message.addData(kv[0], kv.length > 1 ? kv[1] : "");
        }
        FcmService service = Robolectric.setupService(FcmService.class);
        Thread worker = new Thread(() -> service.onMessageReceived(message.build()));
        worker.start();
        worker.join();
        settle(1000);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            System.out.println("notification: \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
        }
    }

    /**
     * The web page's part (Robolectric runs no web content): js:HANDLER=DATA calls the app's JS bridge HANDLER with DATA
     * through the shown web view's "android" interface, as the page's script does; js:HANDLER (or js:HANDLER?FORM, the
     * page's form posted) first requests the web view's address as its page would, as the signed-in user (the user id
     * the app's GetUserData bridge gives a page), and calls the bridge with the answer.
     */
    private static void callBridge(String arg) throws Exception {
        String[] handlerData = arg.split("[=?]", 2);
        String handler = handlerData[0];
        boolean fetch = handlerData.length == 1 || arg.charAt(handler.length()) == '?';
        String data = fetch ? null : handlerData[1];
        WebView web = null;
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && web == null; i--) {
            web = findWebView(windows.get(i));
        }
        if (web == null) {
            throw new AssertionError("no web view shown for the bridge " + handler);
        }
        if (fetch) {
            HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
            page.setRequestProperty("userId", GalvoTroManager.getInstance().getUserId());
            if (handlerData.length > 1) {
                page.setDoOutput(true);
                page.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                page.getOutputStream().write(handlerData[1].getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = page.getResponseCode() < 400 ? page.getInputStream() : page.getErrorStream()) {
                data = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            System.out.println("page " + shadowOf(web).getLastLoadedUrl() + " -> " + data);
        }
        JSONObject message = new JSONObject().put("handlerName", handler).put("callbackId", "").put("data", data);
        Object android = shadowOf(web).getJavascriptInterface("android");
        Method onActionEvent = android.getClass().getMethod("onActionEvent", String.class);
        onActionEvent.setAccessible(true);
        onActionEvent.invoke(android, new JSONArray().put(message).toString());
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView && view.isShown() && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view, in the top window first, whose id name, text or content description is the given one. */
    private static View find(String name) {
        int at = name.indexOf('@');
        if (at > 0) { // NAME@TEXT: the view NAME in the row that holds the text TEXT (a list row's own button)
            List<View> texts = new ArrayList<>();
            for (View window : windows()) {
                collect(window, name.substring(at + 1), texts);
            }
            View best = null;
            int fewest = Integer.MAX_VALUE;
            for (View text : texts) { // the text whose nearest ancestor holding a NAME is nearest
                int up = 0;
                for (View row = text; row != null && up < fewest; row = row.getParent() instanceof View ? (View) row.getParent() : null, up++) {
                    View found = find(row, name.substring(0, at));
                    if (found != null) {
                        best = found;
                        fewest = up;
                    }
                }
            }
            return best;
        }
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = find(windows.get(i), name);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View find(View view, String name) {
        if (!view.isShown()) {
            return null;
        }
        if (matches(view, name)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean matches(View view, String name) {
        return (view.getId() != View.NO_ID && view.getId() == view.getResources().getIdentifier(name, "id", view.getContext().getPackageName()))
                || (view instanceof TextView && name.contentEquals(((TextView) view).getText()))
                || name.contentEquals(String.valueOf(view.getContentDescription()));
    }

    private static void collect(View view, String name, List<View> found) {
        if (view.isShown() && matches(view, name)) {
            found.add(view);
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), name, found);
        }
    }

    /** The windows from the top activity's window up, as Robolectric's window manager holds them. */
    private static List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        int base = 0;
        for (int i = 0; i < all.size(); i++) {
            if (((WindowManager.LayoutParams) all.get(i).getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                base = i;
            }
        }
        return new ArrayList<>(all.subList(base, all.size()));
    }

    /** Lets the app run for the given real time: the servers' answers come on other threads. */
    private static void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Starts the activities that the app asked for, as Android would, and closes those that finished. */
    private static void startNextActivities() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() == null) {
                System.out.println("started (outside the app): " + intent);
                // what the user shares: a chooser's intent, or a share that the system's own sheet offers
                Intent chosen = Intent.ACTION_SEND.equals(intent.getAction()) ? intent : intent.getParcelableExtra(Intent.EXTRA_INTENT);
                if (chosen != null) {
                    System.out.println("  sharing: " + chosen + " text=" + chosen.getStringExtra(Intent.EXTRA_TEXT));
                }
                outside = intent;
                asker = top();
                continue;
            }
            System.out.println("started: " + intent.getComponent().getClassName());
            if (launched != null && !launched.get().isFinishing() && Hexin.class.getName().equals(intent.getComponent().getClassName())) {
                launched.newIntent(intent); // the launcher is a single task: its running instance takes the intent
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                continue;
            }
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            started.add(Robolectric.buildActivity(type, intent).setup());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(started)) {
            if (controller.get().isFinishing()) {
                Activity done = controller.get();
                controller.pause().stop().destroy();
                started.remove(controller);
                try { // its result goes back to the activity below it, where that one asked for it
                    shadowOf(top()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notAskedForResult) {
                    continue;
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                startNextActivities();
                return;
            }
        }
    }

    private static Activity top() {
        return started.isEmpty() ? launched.get() : started.get(started.size() - 1).get();
    }

    /**
     * The system's photo picker hands back the image picked, as it does: a content Uri of the media provider, whose
     * _data column holds the image file's path and which opens the image's bytes.
     */
    private static void pick(File image) {
        if (outside == null) {
            throw new AssertionError("no picker asked for");
        }
        Uri uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/" + image.getName().hashCode());
        ContentProvider media = new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri asked, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
                cursor.addRow(new Object[] {image.getAbsolutePath()});
                return cursor;
            }

            @Override
            public String getType(Uri asked) {
                return "image/*";
            }

            @Override
            public ParcelFileDescriptor openFile(Uri asked, String mode) throws FileNotFoundException { // the picture's bytes
                return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
            }

            @Override
            public Uri insert(Uri asked, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri asked, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri asked, ContentValues values, String selection, String[] args) {
                return 0;
            }
        };
        ProviderInfo info = new ProviderInfo(); // the system's media provider, as its manifest names it
        info.authority = "media";
        media.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal("media", media);
        shadowOf(asker).receiveResult(outside, Activity.RESULT_OK, new Intent().setData(uri));
        outside = null;
    }

    /**
     * The quote session's service, created before the launcher as Android creates a service that the app binds
     * (ServiceAppFrame), takes the start commands the app sent it; the session then signs on to its server (the
     * stand-in, README), for up to -Dsession.wait milliseconds.
     */
    private static void startSession(ServiceController<CommunicationService> session) throws InterruptedException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() != null && CommunicationService.class.getName().equals(intent.getComponent().getClassName())) {
                session.withIntent(intent).startCommand(0, 1);
            }
        }
        long end = System.currentTimeMillis() + Long.getLong("session.wait", 8000);
        while (!session.get().isSessionReady() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("quote session " + (session.get().isSessionReady() ? "signed on" : "not signed on"));
    }

    /** Draws the windows into the bitmap, placed and dimmed as the window manager does: by each window's gravity, over a dimmed screen. */
    private static void draw(List<View> windows, Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK); // a device's screen where no window paints (an opaque window's transparent pixels)
        for (View window : windows) {
            // placed and dimmed as the window manager does: by the window's gravity, over a dimmed screen
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view instanceof WebView) { // a web view draws nothing here: the page that it loads
            text = " url=" + org.robolectric.Shadows.shadowOf((WebView) view).getLastLoadedUrl();
            String answered = org.robolectric.Shadows.shadowOf((WebView) view).getLastEvaluatedJavascript();
            text += answered == null ? "" : " js=" + answered; // what the app's bridge last answered the page
        }
        System.out.println(indent + view.getClass().getName() + id + text + (view.isEnabled() ? "" : " (disabled)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
