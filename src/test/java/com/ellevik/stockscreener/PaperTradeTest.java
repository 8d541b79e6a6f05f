package com.ellevik.stockscreener;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import com.ellevik.standin.StandIn;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.galvotro.alrivia.GalvoTroManager;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.AccountManager;
import unnamed.GotoFrameAction;

/**
 * Paper trading, signed in, with the paper-trading stand-in answering: the Trade tab's paper tab opens the user's
 * paper account, and the Paper Trading broker's Enter shows it (12186) signed on to trading, with its buying power and
 * total.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the Trade tab's broker list makes the Paper Trading row
public class PaperTradeTest {

    private final StringBuilder standInLog = new StringBuilder();
    private PrintStream out;
    private Hexin hexin;

    @Before
    public void signUpAndOpenTheTradeTab() {
        // a fresh paper store: the stand-in's user ids start again at 100001 in each run
        new java.io.File("target/standin/paper-accounts.json").delete();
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
        String email = "pat" + System.nanoTime() + "@example.com";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(shown(R.id.login_phone_or_email_btn));
        type(R.id.emailEditText, email);
        click(shown(R.id.login_continue));
        type(R.id.vcEditText, codeSentTo(email));
        await("the password page", () -> find(v -> v.getId() == R.id.create_password_next) != null);
        type(R.id.passwordEditText, "secret123");
        click(shown(R.id.create_password_next));
        await("signed in", GalvoTroManager.getInstance()::isLogin);
        click(shown(R.id.success_guide_done));
        click(shown(R.id.closeIcon));
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11934));
    }

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    @Test
    public void thePaperAccountOpensWithItsStartingCash() {
        click(text("Paper trade title"));
        await("the paper account opened", () -> AccountManager.findDefaultSimAccount() != null);
        click(text("Live trade title"));
        enterPaperTrading();
        // paper.json's starting cash: the buying power and the total once the trade sign-on has answered
        await("the buying power and total", () -> find(v -> v.getId() == R.id.max_buy_power_value && "100,000.000".contentEquals(((TextView) v).getText())) != null
                && find(v -> v.getId() == R.id.total_account_value && "100,000.000".contentEquals(((TextView) v).getText())) != null);
        assertTrue(text("Training") != null);
    }

    /** The Paper Trading broker's Enter in the Trade tab's broker list. */
    private void enterPaperTrading() {
        View[] row = new View[1];
        await("the Paper Trading broker", () -> (row[0] = find(v -> v.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                && find(v, t -> t instanceof TextView && "Paper Trading".contentEquals(((TextView) t).getText())) != null)) != null);
        click(find(row[0], v -> v.getId() == R.id.broker_connect));
    }

    private String codeSentTo(String address) {
        Pattern code = Pattern.compile("verification code for " + Pattern.quote(address) + ": (\\d{6})");
        String[] found = new String[1];
        await("the code in the stand-in's log", () -> {
            synchronized (standInLog) {
                Matcher matcher = code.matcher(standInLog);
                while (matcher.find()) {
                    found[0] = matcher.group(1);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((TextView) shown(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View shown(int id) {
        View[] view = new View[1];
        await("view " + hexin.getResources().getResourceEntryName(id), () -> (view[0] = find(v -> v.getId() == id)) != null);
        return view[0];
    }

    private TextView text(String text) {
        View[] view = new View[1];
        await("\"" + text + "\"", () -> (view[0] = find(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()))) != null);
        return (TextView) view[0];
    }

    /** The shown view that matches, in the top window first. */
    private static View find(Predicate<View> match) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, Predicate<View> match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                StringBuilder shown = new StringBuilder();
                for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                    find(window, v -> {
                        if (v instanceof TextView && ((TextView) v).length() > 0) {
                            shown.append(" \"").append(((TextView) v).getText()).append('"');
                        }
                        return false;
                    });
                }
                fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast() + "; shown:" + shown);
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
