package com.ellevik.stockscreener;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.ellevik.standin.StandIn;
import com.evtanix.imsdk.service.HXIMService;
import com.evtanix.plat.android.Hexin;
import com.galvotro.alrivia.GalvoTroManager;
import com.welvevik.services.IMProvider;
import java.time.Duration;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import unnamed.ActionListener;
import unnamed.UserInfoManager;
import unnamed.UserInfoManager2;
import unnamed.WebRouteManager;

/**
 * The chat jobs, signed in as the stand-in's user Ada (10001), against the stand-in's chat service and MQTT broker
 * (stubs/standin). The chat client reaches the chat service through its test environment (the IM server switch,
 * sp_test_setting/im_server_env = 1) and this JVM's HTTP proxy setting, which points at the stand-in.
 */
@RunWith(StartRunner.class)
public class ChatTest {

    private Hexin hexin;

    @Before
    public void signInAndStart() throws Exception {
        StandIn.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(StandIn.HTTP_PORT));
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric binds no service by itself: the IM client binds the manifest's HXIMService as Android would
        Intent service = new Intent(app, HXIMService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, HXIMService.class),
                Robolectric.setupService(HXIMService.class).onBind(service));
        IMProvider.INSTANCE.setEnvironment(1);
        // signed in as the app's session code leaves it after a sign-in (the account stand-in is not in yet)
        UserInfoManager info = UserInfoManager2.Companion.getInstance().getOrCreateUserInfo(app);
        info.loadUserInfo("uname=ada", new ActionListener() {
            @Override public void onStart() { }
            @Override public void onFinish() { }
            @Override public void onError(String actionMsg, String newUserName) { }
        });
        info.setUserId("10001");
        GalvoTroManager.getInstance().parseFromJson("{\"userId\":\"10001\",\"nick_name\":\"Ada\",\"cookie\":\"userid=10001\"}");
        ActivityController<Hexin> controller = Robolectric.buildActivity(Hexin.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        hexin = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openChatsShowsTheConversations() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Chats/openChats", false);
        TextView ben = waitFor(() -> find(hexin.getWindow().getDecorView(), "Ben"));
        assertNotNull(ben);
        assertNotNull(find(hexin.getWindow().getDecorView(), "Value investors"));
    }

    private static <T> T waitFor(Supplier<T> condition) {
        long end = System.currentTimeMillis() + 20_000;
        T found;
        while ((found = condition.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return found;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
