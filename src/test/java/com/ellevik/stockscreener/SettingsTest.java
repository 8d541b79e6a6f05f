/*
 * Exercises the settings page and the pages and dialogs reached from it by starting the launcher
 * activity and jumping to pages with GotoFrameAction, then clicking through real views and
 * dialogs. Every test starts from startTheApp, which starts StandIn, resets ShadowMMKV and builds
 * a fresh Hexin kept in the hexin field. Views are looked up through shown, which polls the
 * current window via find. Waiting goes through await, which advances the main looper by simulated
 * time on each round and fails the test with the last toast text when time runs out. The page ids
 * and row positions are used as given.
 */
package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alrivia.business.dialog.ChangeIpDialog;
import com.alrivia.business.pages.AccountSettingPage;
import com.alrivia.business.notification.repo.EnabledStateAccession;
import com.alrivia.business.notification.repo.Repository;
import com.alrivia.business.personalcenter.NewMePage;
import com.alrivia.business.setting.language.LanguageRepository;
import com.evtanix.android.view.HXSwitchButtonNew;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush;
import com.ellevik.standin.StandIn;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.GotoFrameAction;
import unnamed.LightHorseThemeManager;
import unnamed.PushMessageProcessor;
import unnamed.ResultCallback5;

/**
 * The settings page (11915), its rows, and the dialogs that DialogFactory2 builds, through the app's own pages.
 */
@RunWith(StartRunner.class)
public class SettingsTest {

    /**
     * The activity whose window shown searches; keepScreenOnSwitchSetsTheWindowFlag replaces it,
     * so lookups after a restart go to the new window.
     */
    private Hexin hexin;

    @Before
    public void startTheApp() throws Exception {
        StandIn.start();
        // The reset runs before the activity is built, so the new activity reads its stored state
        // only after the reset.
        ShadowMMKV.reset();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        // Drains the work that start-up posted before any test navigates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** HEXIN typed in search asks for the debug toolbox: its item list is a titled DialogFactory2 dialog, whose server item lists the environments. */
    @Test
    public void hexinInSearchShowsTheToolboxList() {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 3903));
        ((TextView) shown(R.id.edit_text)).setText("HEXIN");
        // The toolbox list appears as a dialog after the text change, so its appearance is polled.
        await("the toolbox list", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog list = ShadowDialog.getLatestDialog();
        assertEquals("Function Items", ((TextView) list.findViewById(R.id.dialog_title)).getText().toString());
        assertTrue(list.getWindow().getDecorView().findViewWithTag("切换服务器").isShown());
        list.getWindow().getDecorView().findViewWithTag("切换服务器").performClick();
        // The condition requires a dialog other than the list, because the list may still be the
        // latest dialog right after the click.
        await("the server list", () -> ShadowDialog.getLatestDialog() != list && ShadowDialog.getLatestDialog().isShowing());
        ListView servers = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // The server list must hold exactly one row per entry of ChangeIpDialog.DATA_MAP.
        assertEquals(ChangeIpDialog.DATA_MAP.size(), servers.getAdapter().getCount());
    }

    /** The settings rows: clear cache (its title, and the cache cleared), and the keep-screen-on switch in its title's row setting the flag and kept across a restart. */
    @Test
    public void keepScreenOnSwitchSetsTheWindowFlag() {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11915));
        assertEquals("Clear cache", ((TextView) shown(R.id.page_setting_clear_cache_title_tv)).getText().toString());
        shown(R.id.page_setting_clear_cache_llayout).performClick();
        await("the cache cleared", () -> hexin.getString(R.string.clear_cache_success).equals(ShadowToast.getTextOfLatestToast()));
        View keepOn = shown(R.id.switch_keep_screen_on);
        // The switch and its title must share a parent, which ties the switch to the
        // keep-screen-on row rather than to any other switch.
        assertEquals(((View) keepOn.getParent()), shown(R.id.title_keep_screen_on).getParent());
        keepOn.performClick();
        // FLAG_KEEP_SCREEN_ON is one bit of the window flags, so it is tested with a mask rather
        // than by comparing the whole value.
        assertTrue((hexin.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // a second start: the switch shows the kept choice
        hexin.finish();
        // The field is reassigned so that shown searches the new activity's window and not the
        // finished one.
        hexin = Robolectric.buildActivity(Hexin.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11915));
        // The new activity reading the switch as checked shows that the choice outlived the first
        // activity.
        assertTrue(((HXSwitchButtonNew) shown(R.id.switch_keep_screen_on)).isChecked());
    }

    /**
     * Notification frequency: a push event asking for it opens the dialog; "all" confirmed is kept by the stand-in for
     * the user (the dialog closes on its answer), whose wire notifications then read as all enabled.
     */
    @Test
    public void notificationFrequencyChosenIsKept() {
        // The push is nested as strings: the command sits in intraEndUse inside protocol, protocol
        // is serialized into data's protocol field, and data is serialized into push's data field,
        // each level going in through toString.
        JsonObject command = new JsonObject();
        command.addProperty("type", "JUMP");
        command.addProperty("jumpUrl", "lh://Notification/openNotificationFrequency");
        JsonObject intraEndUse = new JsonObject();
        intraEndUse.addProperty("endTime", "9999999999");
        intraEndUse.add("command", command);
        JsonObject protocol = new JsonObject();
        protocol.add("intraEndUse", intraEndUse);
        JsonObject data = new JsonObject();
        data.addProperty("protocol", protocol.toString());
        JsonObject push = new JsonObject();
        push.addProperty("data", data.toString());
        // Gson maps the outer object onto OperatePush.
        OperatePush ask = new Gson().fromJson(push, OperatePush.class);
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 2383));
        // The push is handed over only once page 2383 is current.
        await("the Markets home", () -> MiddlewareProxy.getCurrentPageId() == 2383);
        PushMessageProcessor.INSTANCE.handlePush(ask);
        // Checking for group_all tells the frequency dialog apart from any other dialog that may
        // be the latest one.
        await("the frequency dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.group_all) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Chooses the all option, then confirms with the primary button.
        dialog.findViewById(R.id.group_all).performClick();
        dialog.findViewById(R.id.btn_primary).performClick();
        // The dialog closing is the sign that the choice was answered.
        await("the choice kept", () -> !dialog.isShowing());
        // A one-element array lets the callback write the result; null means no answer has arrived
        // yet.
        Boolean[] enabled = new Boolean[1];
        Repository.of(hexin).getEnabledAsync().observeForever(new ResultCallback5<EnabledStateAccession.Result>() {
            @Override
            public void onException(Exception e) {
                // Rethrowing as AssertionError makes a failed lookup fail the test instead of
                // leaving enabled unset until the wait times out.
                throw new AssertionError(e);
            }

            @Override
            public void onResult(EnabledStateAccession.Result result) {
                enabled[0] = result.isEnabled();
            }
        });
        await("the stand-in's answer", () -> enabled[0] != null);
        assertTrue(enabled[0]);
    }

    /** Notifications: the settings row asks the system for the notification permission. */
    @Test
    public void notificationRowAsksForTheNotificationPermission() {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11915));
        shown(R.id.page_setting_notification_ll).performClick();
        await("the permission request", () -> shadowOf(hexin).getLastRequestedPermission() != null);
        // The request must name exactly one permission, POST_NOTIFICATIONS, compared as a list so
        // the order and count both matter.
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS),
                List.of(shadowOf(hexin).getLastRequestedPermission().requestedPermissions));
    }

    /** Appearance: the skin other than the current one, saved, is kept, named on the settings row, and drawn by the next page. */
    @Test
    public void appearanceChosenIsKeptShownAndDrawn() {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11915));
        shown(R.id.page_setting_appearance_llayout).performClick();
        // Picks whichever skin is not current, so saving always changes the theme; if the current
        // theme is not dark, night is true and the night row is chosen.
        boolean night = !LightHorseThemeManager.getInstance().isDarkTheme();
        shown(night ? R.id.page_theme_setting_night_llayout : R.id.page_theme_setting_day_llayout).performClick();
        shown(R.id.page_theme_setting_save_btn).performClick();
        assertEquals(hexin.getString(night ? R.string.always_dark : R.string.always_light),
                ((TextView) shown(R.id.page_setting_appearance_tv)).getText().toString());
        // The stored theme value must match the skin chosen, night or day.
        assertEquals(night ? 3 : 2, LightHorseThemeManager.getInstance().getTheme());
        View settings = shown(R.id.page_setting_appearance_tv);
        // Climbs from the row's label to the enclosing AccountSettingPage, whose background colour
        // must be the one for the chosen skin.
        while (!(settings instanceof AccountSettingPage)) {
            settings = (View) settings.getParent();
        }
        assertEquals(hexin.getColor(night ? R.color.global_bg_night : R.color.global_bg),
                ((ColorDrawable) settings.getBackground()).getColor());
        // Opening page 11913 afterwards checks that a page built after the save is drawn in the
        // new skin too.
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11913));
        View centre = shown(R.id.ly_chg_lang);
        while (!(centre instanceof NewMePage)) {
            centre = (View) centre.getParent();
        }
        assertEquals(hexin.getColor(night ? R.color.lh_new_me_bg_night : R.color.lh_new_me_bg),
                ((ColorDrawable) centre.getBackground()).getColor());
    }

    /** Language: French chosen on 11925 from the personal centre is checked on its row, kept, and named on the centre's language row. */
    @Test
    public void languageChosenIsKeptAndShown() {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11913));
        shown(R.id.ly_chg_lang).performClick();
        RecyclerView rows = (RecyclerView) shown(R.id.recycler_view);
        // Row 6 is used as the French row; its view holder exists only once the RecyclerView has
        // laid that row out, so the wait comes before the click.
        await("the French row", () -> rows.findViewHolderForAdapterPosition(6) != null);
        rows.findViewHolderForAdapterPosition(6).itemView.performClick();
        // The holder is fetched again on each poll because rebinding may replace it after the
        // click.
        await("the French row checked", () -> rows.findViewHolderForAdapterPosition(6) != null
                && rows.findViewHolderForAdapterPosition(6).itemView.isSelected());
        // The choice is kept only after the confirm button, so the stored language is read after
        // this click.
        shown(R.id.button).performClick();
        assertEquals("fr", LanguageRepository.of(hexin).getLanguage());
        String french = hexin.getString(R.string.setting_language_french);
        // Jumping to page 11913 again makes the centre show its language row after the change.
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11913));
        assertEquals(french, ((TextView) shown(R.id.tv_cur_lang)).getText().toString());
    }

    /**
     * Polls until find returns a view with this id in hexin's window, and names the id's resource
     * entry in the timeout message.
     */
    private View shown(int id) {
        View[] view = new View[1];
        await("view " + hexin.getResources().getResourceEntryName(id),
                () -> (view[0] = find(hexin.getWindow().getDecorView(), id)) != null);
        return view[0];
    }

    /**
     * Only views that are shown, visible themselves and through all their ancestors, can match.
     */
    private static View find(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked from last to first, so among siblings the one drawn on top is
            // found first, such as a page stacked over an earlier one in the same container.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Unlike a bare poll, a timeout here fails the test at once.
     */
    private static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Each round advances simulated time by 100 ms but sleeps only 20 ms of real time, so
            // the 20 s deadline allows roughly a thousand rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption becomes an AssertionError so await needs no throws clause and
                // can be called from the lambdas and helpers above.
                throw new AssertionError(e);
            }
        }
    }
}
