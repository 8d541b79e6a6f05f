package com.ellevik.stockscreener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.GotoFrameAction;
import unnamed.WebRouteManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start runner (README): starts the app as Android does (the manifest's application and its initializers, then the
 * launcher activity Hexin), opens the page given by -Dpage (a frame id, an lh:// route or an alrivia:// link) through
 * the app's own routing, prints the visible screen's view tree and writes it as a PNG under target/screens/.
 * The build's tests leave it out; run it with: mvn -q test -Dtest=Start -Dpage=...
 */
@RunWith(StartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Frames come as the clock is moved on (idleFor, in short steps so that each step's frame is
        // drawn), not at once while idling: an animation that restarts itself at each end (the AI
        // scan page's points) would otherwise keep idle() running.
        ShadowChoreographer.setPaused(true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<Hexin> controller = Robolectric.buildActivity(Hexin.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        String page = System.getProperty("page", "");
        if (page.matches("\\d+")) {
            MiddlewareProxy.executorAction(new GotoFrameAction(1, Integer.parseInt(page)));
        } else if (page.startsWith("lh://")) {
            WebRouteManager.getInstance().dispatchRoute(page, false);
        } else if (!page.isEmpty()) {
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
        }
        // Hexin takes a link from another app one second after it arrives.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View screen = controller.get().getWindow().getDecorView();
        print(screen, "");
        File file = new File("target/screens/" + (page.isEmpty() ? "start" : page.replaceAll("[^A-Za-z0-9]+", "_")) + ".png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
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
        System.out.println(indent + view.getClass().getName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
