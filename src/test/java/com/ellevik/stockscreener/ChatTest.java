package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.ellevik.standin.StandIn;
import com.google.gson.JsonParser;
import com.evtanix.imsdk.service.HXIMService;
import com.evtanix.plat.android.Hexin;
import com.galvotro.alrivia.GalvoTroManager;
import com.welvevik.services.IMProvider;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.ActionListener;
import unnamed.UserInfoManager;
import unnamed.UserInfoManager2;
import unnamed.WebRouteManager;

/**
 * The chat jobs, signed in as the stand-in's user Ada (10001), against the stand-in's chat service and MQTT broker
 * (stubs/standin). The chat client reaches the chat service through its test environment (the IM server switch,
 * sp_test_setting/im_server_env = 1) and this JVM's HTTP proxy setting, which points at the stand-in; in the app's own
 * (production) environment, through its HTTPS host and the stand-in's HostProxy.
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
        ActivityController<Hexin> controller = Robolectric.buildActivity(Hexin.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        hexin = controller.get();
        // signed in as the app's session code leaves it after a sign-in (the account stand-in is not in yet)
        UserInfoManager info = UserInfoManager2.Companion.getInstance().getOrCreateUserInfo(app);
        info.loadUserInfo("uname=ada", new ActionListener() {
            @Override public void onStart() { }
            @Override public void onFinish() { }
            @Override public void onError(String actionMsg, String newUserName) { }
        });
        info.setUserId("10001");
        GalvoTroManager.getInstance().parseFromJson("{\"userId\":\"10001\",\"nick_name\":\"Ada\",\"cookie\":\"userid=10001\"}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void noProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void openChatsShowsTheConversations() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Chats/openChats", false);
        TextView ben = waitFor(() -> find(hexin.getWindow().getDecorView(), "Ben"));
        assertNotNull(ben);
        assertNotNull(find(hexin.getWindow().getDecorView(), "Value investors"));
    }

    /** In the app's own (production) environment the chat's HTTPS host reaches the stand-in through HostProxy. */
    @Test
    public void openChatsInTheProductionEnvironment() throws Exception {
        IMProvider.INSTANCE.setEnvironment(0);
        noProxy();
        WebRouteManager.getInstance().dispatchRoute("lh://Chats/openChats", false);
        assertNotNull(waitFor(() -> find(hexin.getWindow().getDecorView(), "Ben")));
    }

    @Test
    public void sendAndReceiveInAConversation() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Chats/openChats", false);
        View row = waitFor(() -> find(hexin.getWindow().getDecorView(), "Ben"));
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        EditText input = waitFor(() -> first(hexin.getWindow().getDecorView(), EditText.class));
        assertNotNull(waitFor(() -> find(hexin.getWindow().getDecorView(), "Hi Ada, did you see the earnings?")));
        int kept = messagesOfBen();

        input.setText("Shall we buy?");
        hexin.findViewById(R.id.btn_send).performClick();
        assertNotNull(waitFor(() -> find(hexin.getWindow().getDecorView(), "Shall we buy?")));
        // Ben answers (his reply in chat.json): the stand-in delivers it through the broker
        assertNotNull(waitFor(() -> find(hexin.getWindow().getDecorView(), "Yes, 100 shares")));
        assertEquals(kept + 2, messagesOfBen());

        // blank text: the page hides its send button, and a tap sends nothing
        Thread.sleep(1600);
        input.setText("   ");
        View send = hexin.findViewById(R.id.btn_send);
        assertEquals(View.GONE, send.getVisibility());
        send.performClick();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(kept + 2, messagesOfBen());
    }

    @Test
    public void blockedPeerAndShortcutBar() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Chats/openChats", false);
        View row = waitFor(() -> find(hexin.getWindow().getDecorView(), "Cleo"));
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Ada has Cleo on her black list (chat.json): the page shows its tip in place of the input
        View tip = waitFor(() -> shownOrNull(hexin.findViewById(R.id.ll_black_tip)));
        assertNotNull(tip);
        assertEquals(View.GONE, hexin.findViewById(R.id.input_area).getVisibility());
        // the private scene's tools of chat.json, in their order
        assertNotNull(waitFor(() -> find(hexin.getWindow().getDecorView(), "Paper trade")));
        assertNotNull(find(hexin.getWindow().getDecorView(), "Quotes"));
        assertEquals(null, find(hexin.getWindow().getDecorView(), "Group notice"));
        // the tip takes Cleo off the list, and the input comes back
        tip.performClick();
        assertNotNull(waitFor(() -> shownOrNull(hexin.findViewById(R.id.input_area))));
        assertEquals(View.GONE, tip.getVisibility());
    }

    private static View shownOrNull(View view) {
        return view != null && view.isShown() ? view : null;
    }

    /** How many messages between Ada and Ben the stand-in keeps, asked for as Ben. */
    private static int messagesOfBen() {
        try {
            return JsonParser.parseString(call("/im-partner/api/chat/message/message/v1/func_private_list?userId=10001&limit=50"))
                    .getAsJsonObject().getAsJsonArray("result").size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A request to the stand-in as Ben's client makes it: his access token first, then the call. */
    private static String call(String path) throws Exception {
        String base = "http://localhost:" + StandIn.HTTP_PORT;
        HttpURLConnection tokenCall = (HttpURLConnection) new URL(base + "/im-partner/token-server/user_token/access_token/v1/obtain").openConnection();
        tokenCall.setRequestProperty("Cookie", "userid=10002");
        String token = JsonParser.parseString(new String(tokenCall.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestProperty("X-USER-ACCESS-TOKEN", token);
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
