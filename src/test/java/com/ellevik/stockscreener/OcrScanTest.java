package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alrivia.business.watchlists.ocr.AiScanFragment;
import com.alrivia.business.watchlists.ocr.OcrFragment;
import com.ellevik.standin.StandIn;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.galvotro.alrivia.GalvoTroManager;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import unnamed.GotoFrameAction;
import unnamed.WebRouteManager;

/**
 * A picture scanned from the search bar's scan page, its text read by the stand-in's OCR service (stubs/standin,
 * OcrService, over tesseract) and matched to market.json: the result page lists the stocks and imports them into the
 * watchlist; the scan's history route lists them again; a picture with no stock in it leaves the scan page with its
 * retry toast.
 */
@RunWith(StartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrScanTest {

    private Hexin hexin;

    @Before
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true);
        // a new user's start, as a new process has it: no user, watchlist groups or choices of an earlier test's sign-up
        ShadowMMKV.reset();
        GalvoTroManager.getInstance().clearData();
        StandIn.start();
        hexin = Robolectric.buildActivity(Hexin.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        idle(2000);
        // the first start's sign-up page and the KYC page after it, closed as the user closes them
        for (int id : new int[] {R.id.login_close, R.id.closeIcon}) {
            View close = find(id);
            if (close != null) {
                close.performClick();
                idle(500);
            }
        }
    }

    @Test
    public void aScannedPictureListsItsStocksAndImportsThemIntoTheWatchlist() throws Exception {
        scan("ocr/stocks.png");
        await("the result page's rows", () -> text("Apple Inc."));
        assertTrue(text("AAPL") != null && text("MSFT") != null && text("Microsoft Corporation") != null);
        await("the import button", () -> find(R.id.tv_count)).performClick();
        View done = await("the group sheet's done", () -> find(R.id.tvDone));
        // one group is chosen already; with more (an earlier test's groups) the user chooses the default one
        RecyclerView groups = (RecyclerView) find(R.id.recycler);
        if (groups.getAdapter().getItemCount() > 2) { // the groups and the create row
            View row = text(RuntimeEnvironment.getApplication().getString(R.string.alrivia_watchlist_mylist));
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            idle(500);
        }
        done.performClick();
        await("the import's toast", () -> text(RuntimeEnvironment.getApplication().getString(R.string.alrivia_ocr_page_result_success)));

        ((ViewGroup) find(R.id.tab_widget)).getChildAt(2).performClick();
        for (String code : new String[] {"AAPL", "MSFT"}) { // each row with its price
            String price = await(code + "'s price on the Watchlist tab", () -> {
                View row = text(code);
                TextView found = null;
                for (; row != null && found == null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                    found = row.findViewById(R.id.tv_price);
                }
                return found == null || !found.getText().toString().matches("[\\d.,]+") ? null : found.getText().toString();
            });
            assertTrue(code + " " + price, Double.parseDouble(price.replace(",", "")) > 0);
        }
    }

    @Test
    public void theScanOpenedAgainFromItsHistoryRouteListsItsStocksAgain() throws Exception {
        scan("ocr/stocks.png");
        await("the result page's rows", () -> text("Apple Inc."));
        File history = new File(RuntimeEnvironment.getApplication().getFilesDir(), "falconAPP/falcon_app_file/falcon_default/history.txt");
        String route = new JSONArray(new String(Files.readAllBytes(history.toPath()))).getJSONObject(0)
                .getJSONArray("data").getJSONObject(0).getString("data"); // the route that the history page opens
        // the history, elsewhere in the app (its page is web content): the Screener tab, then the scan's route
        ((ViewGroup) find(R.id.tab_widget)).getChildAt(1).performClick();
        idle(1000);

        WebRouteManager.getInstance().dispatchRoute(route, false);
        await("the result page", () -> page() instanceof OcrFragment ? Boolean.TRUE : null);
        await("the history's rows", () -> text("Microsoft Corporation"));
        assertTrue(text("Apple Inc.") != null);
    }

    @Test
    public void aPictureWithNoStockLeavesTheScanPageWithItsRetryToast() throws Exception {
        scan("ocr/no-stock.png");
        String retry = RuntimeEnvironment.getApplication().getString(R.string.hx_scan_text_retry);
        await("the retry toast", () -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() instanceof TextView
                && retry.contentEquals(((TextView) ShadowToast.getLatestToast().getView()).getText()) ? Boolean.TRUE : null);
        assertTrue(page() instanceof AiScanFragment);
        assertEquals(View.VISIBLE, find(R.id.tip).getVisibility());
    }

    /** The search page's scan icon, then the album: the picture picked in the system's picker comes back to the page. */
    private void scan(String picture) throws Exception {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 3903));
        await("the search bar's scan", () -> find(R.id.iv_search_scan)).performClick();
        await("the scan page", () -> page() instanceof AiScanFragment ? Boolean.TRUE : null);
        await("the album", () -> find(R.id.gallery)).performClick();
        Intent pick = await("the picker", () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started == null || Intent.ACTION_PICK.equals(started.getAction()) ? started : null; // after the camera permission's request
        });
        File file = new File(getClass().getClassLoader().getResource(picture).toURI());
        shadowOf(hexin).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private Fragment page() {
        return MiddlewareProxy.getCurrentPage() == null ? null : MiddlewareProxy.getCurrentPage().getFragment();
    }

    private static void idle(long ms) {
        for (long i = 0; i < ms; i += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static List<View> windows() {
        List<View> windows = new ArrayList<>(android.view.WindowManagerGlobal.getInstance().getWindowViews());
        java.util.Collections.reverse(windows);
        return windows;
    }

    private static View find(int id) {
        for (View window : windows()) {
            View found = window.isShown() ? window.findViewById(id) : null;
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** The shown text view that shows the text. */
    private static TextView text(String text) {
        for (View window : windows()) {
            TextView found = text(window, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView text(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T> T await(String what, Supplier<T> found) {
        long end = System.currentTimeMillis() + 30_000;
        T value;
        while ((value = found.get()) == null) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return value;
    }
}
