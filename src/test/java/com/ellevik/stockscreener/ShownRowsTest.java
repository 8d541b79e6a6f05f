package com.ellevik.stockscreener;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;
import com.ellevik.standin.StandIn;
import com.evtanix.imsdk.service.HXIMService;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.galvotro.alrivia.GalvoTroManager;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import unnamed.AccountManager;
import unnamed.GotoFrameAction;
import unnamed.LightHorseThemeManager;
import unnamed.WebRouteManager;

/**
 * Rows as the user sees them: a tap on a row's shown label (its nearest clickable holder, as a finger reaches it) does
 * what the row does: a search result opens its stock, each personal centre row opens its page; in night the
 * personal centre's and the settings page's texts are light on their dark background, and by day and at night the pages
 * draw their texts on a ground of another colour.
 */
@RunWith(StartRunner.class)
public class ShownRowsTest {

    private final StringBuilder standInLog = new StringBuilder();
    private PrintStream out;
    private Hexin hexin;

    @Before
    public void startTheApp() throws Exception {
        StandIn.start();
        out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (standInLog) {
                    standInLog.append((char) b);
                }
            }
        }, true));
        ShadowMMKV.reset();
        GalvoTroManager.getInstance().clearData();
        // Robolectric binds no service by itself: the chat client binds the manifest's IM service as Android would
        Application app = RuntimeEnvironment.getApplication();
        Intent im = new Intent(app, HXIMService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, HXIMService.class),
                Robolectric.setupService(HXIMService.class).onBind(im));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    /** Search (3903, as the Watchlist's + opens it too): AAPL typed, a tap on its shown name opens AAPL's stock page. */
    @Test
    public void searchResultRowOpensTheStock() {
        open(3903);
        ((TextView) shown(R.id.edit_text)).setText("AAPL");
        tap("Apple Inc.");
        await("AAPL's stock page", () -> MiddlewareProxy.getCurrentPageId() == 2378);
        await("AAPL's price", () -> "$173.45".equals(((TextView) shown(R.id.price_tv)).getText().toString()));
    }

    /** Signed in, each personal centre row opens its page from a tap on its shown label. */
    @Test
    public void personalCentreRowsOpenTheirPages() {
        signUp();
        row("Account safe", 11918, null);
        row("Savedstories", 11921, "/user/saved_stories");
        row("Settings mychat", 12222, null);
        row("Setting message center", 11921, "/user/message_center");
        row("My rewards", 11921, "/user/my_rewards");
        row("Paidsubscription title", 11958, null);
        row("Usercenter language title", 11925, null);
        row("Setting set", 11915, null);
        row("Feed back", 11921, "system_settings");
        // paper trading: a tap before the user's paper account is known asks for it (the stand-in opens one), the next opens it
        open(11913);
        tap("Weituo chicang title moni");
        await("the paper account", () -> MiddlewareProxy.getCurrentPageId() == 11934 || !AccountManager.INSTANCE.getPaperAccounts().isEmpty());
        if (MiddlewareProxy.getCurrentPageId() != 11934) {
            tap("Weituo chicang title moni");
        }
        await("the paper account's page", () -> MiddlewareProxy.getCurrentPageId() == 11934); // the Trade tab on its paper account
    }

    /** Night chosen on the appearance page: the settings page, the appearance page and the personal centre show light text on dark. */
    @Test
    public void nightTextsAreLightOnDark() {
        open(11915);
        tap("Appearance");
        if (LightHorseThemeManager.getInstance().isDarkTheme()) { // the first start's random default: day first
            tap("Light");
            tap("Save");
            tap("Appearance");
        }
        tap("Dark");
        tap("Save");
        assertTrue(LightHorseThemeManager.getInstance().isDarkTheme());
        assertLightOnDark(text("Clear cache"));
        tap("Appearance");
        assertLightOnDark(text("Dark"));
        open(11913);
        assertLightOnDark(text("Setting set"));
        assertLightOnDark(text("Login register"));
    }

    /**
     * By day and at night (the appearance page's choice), the pages draw their texts on a ground of another colour: the
     * account safety page, the Trade tab's broker list, the search's result, the Markets home's movers and the AI
     * advisor's settings (11938).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pagesDrawTheirTextsOnTheirGroundByDayAndAtNight() {
        for (String theme : new String[] {"Light", "Dark"}) {
            open(11926);
            tap(theme);
            tap("Save");
            assertTrue(theme, LightHorseThemeManager.getInstance().isDarkTheme() == theme.equals("Dark"));
            open(11918);
            assertReadable(text("Onboard email"));
            open(11934);
            assertReadable(text("Search broker"));
            assertReadable(text("Harbor Securities"));
            open(3903);
            ((TextView) shown(R.id.edit_text)).setText("AAPL");
            assertReadable(text("Apple Inc."));
            open(2383);
            assertReadable(text("Microsoft Corporation"));
            open(11938);
            assertReadable(text("Feed back"));
        }
    }

    /** At night the Watchlist tab's rows and the pre-trading opportunity page 12180 draw names and prices on another colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void watchlistAndOpportunityRowsAreReadableAtNight() throws Exception {
        open(11926);
        tap("Dark");
        tap("Save");
        tap("Watchlist");
        assertReadable(text("Alphabet Inc."));
        assertReadable(text("196.34"));
        try (TradeClockPin pin = new TradeClockPin(TradeClockPin.AFTER_THE_CLOSE)) {
            WebRouteManager.getInstance().dispatchRoute("lh://Quotes/MagicDayTrading", false);
            assertReadable(text("AdvisorShares Pure US Cannabis ETF"));
            assertReadable(text("4.810"));
        }
    }

    /** The row's shown label tapped from the personal centre opens the frame (a web page at the address). */
    private void row(String label, int frame, String address) {
        open(11913);
        await("the personal centre", () -> MiddlewareProxy.getCurrentPageId() == 11913);
        tap(label);
        await(label + "'s page " + frame, () -> MiddlewareProxy.getCurrentPageId() == frame);
        if (address != null) {
            await(label + "'s address", () -> {
                WebView web = (WebView) shownOf(WebView.class);
                return web != null && String.valueOf(shadowOf(web).getLastLoadedUrl()).contains(address);
            });
        }
    }

    private static void assertLightOnDark(TextView text) {
        View ground = text;
        while (!(ground.getBackground() instanceof ColorDrawable) && ground.getParent() instanceof View) {
            ground = (View) ground.getParent();
        }
        int back = ((ColorDrawable) ground.getBackground()).getColor();
        int fore = text.getCurrentTextColor();
        assertTrue(text.getText() + " on a dark ground: " + Integer.toHexString(back), luminance(back) < 0.3);
        assertTrue(text.getText() + " in a light colour: " + Integer.toHexString(fore), luminance(fore) > 0.6);
    }

    /**
     * The text's colour differs from the ground drawn under it: its window drawn as a device shows it (over black where
     * nothing paints), read at the text view's corner, beside its letters.
     */
    private static void assertReadable(TextView text) {
        View window = text.getRootView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        canvas.drawColor(Color.BLACK);
        window.draw(canvas);
        int[] at = new int[2];
        text.getLocationInWindow(at);
        int ground = screen.getPixel(at[0] + 1, at[1] + 1);
        int fore = text.getCurrentTextColor();
        assertTrue(text.getText() + " in " + Integer.toHexString(fore) + " on " + Integer.toHexString(ground),
                Math.abs(luminance(ground) - luminance(fore)) > 0.4);
    }

    private static double luminance(int color) {
        return (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
    }

    /** The first start's sign-up page: an e-mail, the code from the stand-in's log, a password. */
    private void signUp() {
        String email = "rows" + System.nanoTime() + "@example.com";
        shown(R.id.login_phone_or_email_btn).performClick();
        ((TextView) shown(R.id.emailEditText)).setText(email);
        shown(R.id.login_continue).performClick();
        Pattern sent = Pattern.compile("verification code for " + Pattern.quote(email) + ": (\\d{6})");
        String[] code = new String[1];
        await("the code in the stand-in's log", () -> {
            synchronized (standInLog) {
                Matcher matcher = sent.matcher(standInLog);
                while (matcher.find()) {
                    code[0] = matcher.group(1);
                }
            }
            return code[0] != null;
        });
        ((TextView) shown(R.id.vcEditText)).setText(code[0]);
        ((TextView) shown(R.id.passwordEditText)).setText("secret123");
        shown(R.id.create_password_next).performClick();
        await("signed in", () -> GalvoTroManager.getInstance().isLogin()
                && email.equals(GalvoTroManager.getInstance().getUserModel().getEmail()));
    }

    private void open(int frame) {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, frame));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's tap on a shown text: the nearest clickable view that holds it, in the top window that shows it. */
    private void tap(String text) {
        View row = text(text);
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        assertTrue("a tap on " + text, row.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView text(String text) {
        View[] view = new View[1];
        await("text " + text, () -> {
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = windows.size() - 1; i >= 0 && view[0] == null; i--) {
                view[0] = findText(windows.get(i), text);
            }
            return view[0] != null;
        });
        return (TextView) view[0];
    }

    private static View shownOf(Class<?> type) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = findOf(windows.get(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findOf(View view, Class<?> type) {
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findOf(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View shown(int id) {
        View[] view = new View[1];
        await("view " + hexin.getResources().getResourceEntryName(id), () -> {
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = windows.size() - 1; i >= 0 && view[0] == null; i--) {
                view[0] = find(windows.get(i), id);
            }
            return view[0] != null;
        });
        return view[0];
    }

    private static View find(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; page " + MiddlewareProxy.getCurrentPageId() + "; last toast: "
                        + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
