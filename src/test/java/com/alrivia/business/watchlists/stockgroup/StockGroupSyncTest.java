/*
 * Checks that a stock group added by one user is stored remotely and not only in that user's local
 * cache. The user adds a group, and a second user signs on and must not see it. Then the first
 * user's cache file is deleted, and after that user signs on again the group must reappear from
 * the download. Each wait polls up to 100 times at 100 ms and idles the main looper so posted
 * callbacks run. A wait that runs out does not fail by itself; the assertions after it do.
 */
package com.alrivia.business.watchlists.stockgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import com.ellevik.standin.StandIn;
import com.ellevik.stockscreener.StartRunner;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.CommunicationServiceTest;
import com.evtanix.plat.android.HexinApplication;
import com.galvotro.alrivia.GalvoTroManager;
import java.util.concurrent.LinkedBlockingQueue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import unnamed.BanKuaiModel;
import unnamed.FileUtils4;
import unnamed.LoginFacade;
import unnamed.UserInfoAccessor;

/** The watchlist groups (page 1101, app "blockstock") upload, and download again when their user signs on. */
@RunWith(StartRunner.class)
public class StockGroupSyncTest {

    @Test
    public void aGroupUploadedComesBackWhenItsUserSignsOnAgainWithoutACache() throws Exception {
        StandIn.start();
        Intent connect = new Intent().putExtra("hexin_connect_hangqing_flag_key", "hexin_connect_hangqing_flag");
        CommunicationService service = Robolectric.buildService(CommunicationService.class, connect).create().startCommand(0, 1).get();
        CommunicationServiceTest.awaitSignOn(service);
        // the app's start signs its own user on first (signed out: the device's visitor session); the test's users then
        // sign on to the quote session alone, as in a start that holds no account (whose user the app's id would be)
        for (int i = 0; i < 100 && (TextUtils.isEmpty(GalvoTroManager.getInstance().getUserId())
                || !GalvoTroManager.getInstance().getUserId().equals(UserInfoAccessor.INSTANCE.getUserIdOrEmpty())); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Data is cleared only after the wait above, so the app's own sign-on has finished before
        // its user data is removed.
        GalvoTroManager.getInstance().clearData();
        // The clock modulo one billion gives an id of at most nine digits that differs from run to
        // run; e.g. 1234567890123 gives user 567890123, other 5678901231 and group Tech567890123.
        String user = String.valueOf(System.nanoTime() % 1_000_000_000L);
        String other = user + "1";
        String name = "Tech" + user;

        signOn(user);
        LinkedBlockingQueue<Boolean> uploaded = new LinkedBlockingQueue<>();
        StockGroupOperation.getInstance().addNewBanKuai(name, (success, model) -> uploaded.add(success));
        for (int i = 0; i < 100 && uploaded.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // poll yields the callback's flag, or null if no reply arrived during the wait, and only
        // TRUE passes.
        assertEquals(Boolean.TRUE, uploaded.poll());
        signOn(other);
        assertFalse("another user sees the group", holds(name));
        // Removing the first user's cache file makes the next sign-on's group list come from the
        // download rather than from disk.
        FileUtils4.delete(user + "_stockgroup_cache_v2.txt");
        signOn(user);

        boolean found = false;
        for (int i = 0; i < 100 && !found; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            found = holds(name);
        }
        assertTrue("the group did not come back with the download", found);
    }

    /**
     * Compares exact group names across the manager's whole list in a single read, without
     * waiting; an empty list gives false.
     */
    private static boolean holds(String name) {
        for (BanKuaiModel model : StockGroupManager.getInstance().getBanKuaiModelList()) {
            if (name.equals(model.getBkName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Signs the user on through the login SDK with a session built from the id, then waits until
     * MiddlewareProxy reports that user and no longer a temporary user info. The extra second and
     * idle give work started by the sign-on time to run before the caller reads group state.
     */
    private static void signOn(String user) throws InterruptedException {
        LoginFacade.INSTANCE.getLoginSdk().loginBySession(HexinApplication.getApp(), user, "session-" + user, "app", 11);
        for (int i = 0; i < 100 && !(user.equals(MiddlewareProxy.getUserId()) && !MiddlewareProxy.isUserInfoTemp()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here if the id never switched within the wait.
        assertEquals(user, MiddlewareProxy.getUserId());
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
