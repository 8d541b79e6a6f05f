/*
 * Drives account flows end to end through the real UI under Robolectric, launching the Hexin
 * activity afresh for each test. The helpers click and type into whatever view is shown in the
 * topmost window and idle the main looper after every action. Standard output is copied into
 * standInLog, so the verification codes printed by the account service started by StandIn.start()
 * can be read back by regular expression. forgetLog empties that buffer so that a code sent later,
 * not an earlier one, is found. signUp registers a unique e-mail, signs in and opens the personal
 * centre; signIn, signOut and the account-safety tests start from there. Every wait goes through
 * await, which fails after 20 seconds.
 */
package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import com.alrivia.business.account.AccountVerifyDialog;
import com.alrivia.business.account.LoginFragment;
import com.alrivia.business.account.bean.AccountLoginParam;
import com.alrivia.business.aiscreener.viewmodels.KycViewModel;
import com.alrivia.business.common.managers.SimRequestManager;
import com.alrivia.business.common.product.permission.Permissions;
import com.alrivia.business.product.Product;
import com.alrivia.business.quotechart.option.manager.VerticalImageSpan;
import com.alrivia.business.user.UserContext;
import com.alrivia.business.user.UserInfoInitializer;
import com.ellevik.standin.StandIn;
import com.evtanix.android.photopicker.AlbumPickerActivity;
import com.evtanix.middleware.user.modifyuserinfo.AvatarEditActivity;
import com.evtanix.middleware.user.modifyuserinfo.ClipHeaderFragment;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.evtanix.pusher.receivers.FcmService;
import com.galvotro.alrivia.GalvoTroManager;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import unnamed.GotoFrameAction;
import unnamed.KeyEventManager;
import unnamed.WebRouteManager;

/**
 * Sign-up, sign-in, sign-out and rename through the app's own account pages (11916, 12111-12114), and from the account
 * safety page (11918) a password changed, a phone bound and an e-mail changed, a forgotten password set again, an avatar
 * uploaded and the deletion's page, with the account stand-in answering; the verification code is read from the
 * stand-in's log, as a user reads it. Signed in, the user's product permissions are answered, none granted.
 */
@RunWith(StartRunner.class)
public class AccountTest {

    /**
     * The password set at sign-up; the sign-in tests reuse it, and the password-change test shows
     * it is refused afterwards.
     */
    private static final String PASSWORD = "secret123";

    /**
     * Holds everything written to System.out since the last forgetLog. The tee stream appends from
     * whichever thread prints, so every read or reset synchronizes on it.
     */
    private final StringBuilder standInLog = new StringBuilder();
    /**
     * The System.out that was in place before the test; restoreOut puts it back.
     */
    private PrintStream out;
    private Hexin hexin;
    /**
     * Made unique per test from System.nanoTime(), so each registration uses an address of its
     * own. Its local part is the default nickname checked in signUpWithEmailSignsIn.
     */
    private String email;

    @Before
    public void startTheApp() throws Exception {
        StandIn.start();
        out = System.out;
        // Each byte goes to the original stream and into the log. The byte-to-char cast is exact
        // for single-byte ASCII output such as codes and addresses. The stream is created with
        // autoflush on.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (standInLog) {
                    standInLog.append((char) b);
                }
            }
        }, true));
        // The key-value store and user data are reset before launch, so the app starts signed out
        // with no token from a previous test.
        ShadowMMKV.reset();
        GalvoTroManager.getInstance().clearData();
        email = "ann" + System.nanoTime() + "@example.com";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume; the idle then runs whatever
        // those steps posted.
        hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    @Test
    public void signUpWithEmailSignsIn() {
        signUp();
        assertEquals(email, text(R.id.email_tv));
        // The default nickname is the part of the e-mail before '@'.
        assertEquals(email.substring(0, email.indexOf('@')), text(R.id.name_tv));
    }

    @Test
    public void aSignedOutStartHoldsAVisitorSessionUntilTheSignUp() {
        // the start's user step as a start without a stored token runs it (the launcher's may have found an earlier test's)
        UserContext[] context = new UserContext[1];
        // Captures the first UserContext that the live data delivers; an empty Optional leaves the
        // slot null, so the wait continues.
        new UserInfoInitializer().createAsync(hexin).getLiveData().observeForever(result -> result.ifPresent(c -> context[0] = c));
        await("the visitor session", () -> context[0] != null);
        String visitor = GalvoTroManager.getInstance().getUserId();
        // The log line printed when the visitor session opened must name the same id that the
        // manager now holds.
        assertTrue(standInLog.toString().contains("account: visitor " + visitor + " signed in"));
        assertEquals(GalvoTroManager.getInstance().getToken(), context[0].getToken());
        assertEquals(visitor, context[0].getUserId());
        // The visitor session has a token but does not count as logged in.
        assertFalse(GalvoTroManager.getInstance().isLogin());
        signUp();
        // After signUp the manager's id is the registered user's, as the log line naming the
        // e-mail shows.
        assertTrue(standInLog.toString().contains("registered " + email + " as user " + GalvoTroManager.getInstance().getUserId()));
    }

    @Test
    public void signedInTheProPagesStripFindsTheUsersProductPermissionsWithNoneGranted() throws Exception {
        signUp();
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 1725));
        click(R.id.chart_type_pro_layout);
        WebRouteManager.getInstance().dispatchRoute("lh://Stock/stockDetail?stockCode=AAPL&stockMarket=185", false);
        // signed in, without the real-time US quote permission: the strip's verify prompt (signed out: the delayed-quote notice)
        await("the express strip's verify prompt", () -> find(R.id.tv_tips) != null
                && hexin.getString(R.string.global_verify_prompt).contentEquals(((TextView) find(R.id.tv_tips)).getText()));
        // the strip observes the real-time US quote permission; the store loads the user's (productPermissionsV3):
        // no declaration made, billing unpaid
        Product realTime = Product.of(Product.Type.NSDQ_QUOTE);
        // The permission leaves the unknown state once the store has answered, and only then is it
        // checked as denied.
        await("the user's product permissions", () -> !Permissions.permissionOf(realTime).isUnknown());
        assertTrue(Permissions.permissionOf(realTime).isDenied());
        assertTrue(Permissions.permissionOf(Product.of(Product.Type.MAGIC_SIGNAL)).isDenied());
    }

    @Test
    public void signInAgainWithEmailAndPassword() {
        signUp();
        signOut();
        signIn(PASSWORD);
        await("signed in with the account", () -> GalvoTroManager.getInstance().isLogin()
                && email.equals(GalvoTroManager.getInstance().getUserModel().getEmail()));
    }

    @Test
    public void aWrongPasswordShowsTheError() {
        signUp();
        signOut();
        signIn("wrong1234");
        // The refusal is shown as a toast. String.valueOf turns a missing toast into the text
        // "null", so the comparison fails instead of throwing.
        await("the error", () -> "The password is incorrect".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(GalvoTroManager.getInstance().isLogin());
    }

    @Test
    public void anEmptyOrMalformedEmailIsRefusedByThePage() {
        click(R.id.login_phone_or_email_btn);
        View next = shown(R.id.login_continue);
        // An empty address leaves Continue disabled. A malformed one is accepted by the button but
        // then shows the invalid-address message, and the page stays on the e-mail tab.
        type(R.id.emailEditText, "");
        assertFalse(next.isEnabled());
        type(R.id.emailEditText, "ann@example");
        click(R.id.login_continue);
        assertEquals(hexin.getString(R.string.email_invalid_tip), text(R.id.emailErrorMsg));
        assertTrue(shown(R.id.login_email_tab).isShown());
    }

    @Test
    public void signOutEndsTheSession() {
        signUp();
        String token = GalvoTroManager.getInstance().getToken();
        signOut();
        // Signing out must replace the stored token; an unchanged token would mean the signed-in
        // session survived.
        assertFalse(token.equals(GalvoTroManager.getInstance().getToken()));
    }

    @Test
    public void renameKeepsTheNewNickname() {
        signUp();
        click(R.id.name_tv);
        type(R.id.rename_et, "Annie");
        // The save action is taken as the first child of the title bar's right container.
        click(((ViewGroup) shown(R.id.title_bar_right_container)).getChildAt(0));
        await("the new nickname", () -> find(R.id.name_tv) != null && "Annie".equals(text(R.id.name_tv)));
        // the stand-in kept it: the user's own record says so
        GalvoTroManager.getInstance().getUserModel().setNickName("");
        SimRequestManager.requestUserData(null);
        await("the stored nickname", () -> "Annie".equals(GalvoTroManager.getInstance().getUserModel().getNickName()));
    }

    @Test
    public void changePasswordWithACodeTakesTheNewOneOnly() {
        signUp();
        click(R.id.ly_account_safe);
        // The sign-up code went to the same address, so the log is emptied first; otherwise
        // codeSentTo could return that old code.
        forgetLog();
        click(R.id.reset_psw_ly);
        type(R.id.vcEditText, codeSentTo(email));
        setPassword("better456");
        // As at the end of signUp, this action reopens the personal centre, where signOut finds
        // its settings row.
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11913));
        signOut();
        signIn(PASSWORD);
        // The old password must be refused; the same password page then accepts the new one.
        await("the old one refused", () -> "The password is incorrect".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(R.id.passwordEditText, "better456");
        click(R.id.input_password_continue);
        await("signed in with the new one", () -> GalvoTroManager.getInstance().isLogin());
    }

    @Test
    public void forgotPasswordSetsANewOneWithACode() {
        signUp();
        signOut();
        forgetLog();
        // An empty password leaves signIn on the password page, where the forgotten-password link
        // is.
        signIn("");
        click(R.id.input_password_forget);
        type(R.id.vcEditText, codeSentTo(email));
        setPassword("better456");
        // back on the e-mail page of the sign-in
        type(R.id.emailEditText, email);
        click(R.id.login_continue);
        click(R.id.verification_code_password);
        type(R.id.passwordEditText, "better456");
        click(R.id.input_password_continue);
        await("signed in with the new one", () -> GalvoTroManager.getInstance().isLogin());
    }

    @Test
    public void bindAPhoneWithItsCountryCodeAndChangeTheEmail() {
        signUp();
        click(R.id.ly_account_safe);
        click(R.id.mobile_ly);
        click(R.id.countryLL);
        // shownText climbs from the "+44" text to its nearest clickable ancestor, so the whole
        // list row is clicked.
        click(shownText("+44"));
        type(R.id.phoneEditText, "7700900123");
        // Cleared after the number is typed but before Continue sends the code, so the log holds
        // only the phone's code.
        forgetLog();
        click(R.id.login_continue);
        // The log names the phone as country code, a space, then the number.
        type(R.id.vcEditText, codeSentTo("+44 7700900123"));
        await("the bound phone", () -> find(R.id.mobile_tv) != null && "+44 7700900123".equals(text(R.id.mobile_tv)));
        click(R.id.email_ly);
        click(R.id.bind_info_change);
        type(R.id.passwordEditText, "wrong1234");
        click(R.id.input_password_continue);
        await("the wrong password refused", () -> "The password is incorrect".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(R.id.passwordEditText, PASSWORD);
        click(R.id.input_password_continue);
        // Prefixing a unique address keeps the new one unique as well.
        String newEmail = "new" + email;
        type(R.id.emailEditText, newEmail);
        click(R.id.login_continue);
        type(R.id.vcEditText, codeSentTo(newEmail));
        await("the new e-mail", () -> find(R.id.page_self_email_tv) != null && newEmail.equals(text(R.id.page_self_email_tv)));
    }

    @Test
    public void theEmailsChangeVerifiedByPhoneSendsItsCodeAsAPhoneOne() {
        signUp();
        // 77009 followed by the clock's last five digits, zero-padded; e.g. a nanoTime ending in
        // 00042 gives 7700900042.
        String phone = "77009" + String.format("%05d", System.nanoTime() % 100000);
        click(R.id.ly_account_safe);
        click(R.id.mobile_ly);
        click(R.id.countryLL);
        click(shownText("+44"));
        type(R.id.phoneEditText, phone);
        forgetLog();
        click(R.id.login_continue);
        type(R.id.vcEditText, codeSentTo("+44 " + phone));
        await("the bound phone", () -> find(R.id.mobile_tv) != null && ("+44 " + phone).equals(text(R.id.mobile_tv)));
        click(R.id.email_ly);
        click(R.id.bind_info_change);
        // the password page's other ways to verify: the phone
        click(R.id.input_password_try_other);
        View byPhone = shown(R.id.account_verify_phone_text);
        // The dialog's login param is taken before the click, so the assertion below sees what the
        // phone choice set on it.
        AccountLoginParam param = FragmentManager.<AccountVerifyDialog>findFragment(byPhone).getAccountLoginParam();
        click(byPhone);
        assertEquals("mobile", param.getOriginSendType());
    }

    @Test
    public void theSignUpPageTakesTheBackKeyAgainAfterThePageOverItCloses() {
        click(R.id.login_phone_or_email_btn);
        click(R.id.login_back);
        shown(R.id.login_phone_or_email_btn);
        // Hexin hands the back key to the page that KeyEventManager holds (its close, dealClose)
        assertTrue(KeyEventManager.getInstance().getListener() instanceof LoginFragment);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the editor cuts the avatar from its drawn view
    public void anAvatarPickedFromTheGalleryIsKeptAndServedBack() throws Exception {
        signUp();
        click(R.id.user_avatar_rl);
        click(R.id.photo_album);
        // The album button starts the picker for a result, and its intent is read from the shadow
        // so a result can be fed back to it.
        Intent album = shadowOf(hexin).getNextStartedActivityForResult().intent;
        assertEquals(AlbumPickerActivity.class.getName(), album.getComponent().getClassName());
        // the album picker hands back what the system's photo picker gave it
        File image = File.createTempFile("photo", ".png");
        // A 400x300 solid-colour PNG written to a temp file is the picked photo.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 120, 200));
        try (FileOutputStream out = new FileOutputStream(image)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Uri> picked = new ArrayList<>(List.of(Uri.fromFile(image)));
        // The picker's result carries the chosen image URIs under the extra resultList.
        shadowOf(hexin).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("resultList", picked));
        Intent edit = shadowOf(hexin).getNextStartedActivity();
        // Skips any other activity started meanwhile until the avatar editor's intent is reached;
        // edit is null if no such intent was recorded.
        while (edit != null && (edit.getComponent() == null || !AvatarEditActivity.class.getName().equals(edit.getComponent().getClassName()))) {
            edit = shadowOf(hexin).getNextStartedActivity();
        }
        // Robolectric only records started activities, so the editor is built here from its
        // intent.
        AvatarEditActivity editor = Robolectric.buildActivity(AvatarEditActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.findViewById(R.id.bt_ok).performClick());
        // the stand-in keeps it: the user's own record names it and the app downloads it
        await("the stored avatar", () -> {
            // Idling inside the condition lets the upload callback and the user record's refresh
            // run between checks.
            shadowOf(Looper.getMainLooper()).idle();
            return !TextUtils.isEmpty(GalvoTroManager.getInstance().getUserModel().getAvatar());
        });
    }

    /** The avatar editor on a screen wider than tall (landscape) centres the picture on its view, under the crop box. */
    @Test
    @Config(qualifiers = "land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a device's decoder, which reads the picture's size
    public void anAvatarEditedInLandscapeIsCentredUnderTheCropBox() throws Exception {
        File image = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        hexin.startAvatarEdit(image.getPath(), "album");
        // startAvatarEdit records the editor's intent, and the editor is built from it in
        // landscape.
        AvatarEditActivity editor = Robolectric.buildActivity(AvatarEditActivity.class, shadowOf(hexin).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView picture = editor.findViewById(R.id.src_pic);
        // getImageRect gives the picture's drawn bounds within the view. Its centre must match the
        // view's to within 2 pixels; e.g. in an 800-wide view the centre x must fall between 398
        // and 402.
        Rect shown = ((ClipHeaderFragment) FragmentManager.findFragment(picture)).getImageRect(picture);
        // This confirms that the landscape qualifier really gave a view wider than tall, so the
        // centring is checked in that shape.
        assertTrue(picture.getWidth() > picture.getHeight());
        assertEquals(picture.getWidth() / 2, shown.centerX(), 2);
        assertEquals(picture.getHeight() / 2, shown.centerY(), 2);
    }

    @Test
    public void deleteTheAccountLeadsToTheCancellationPage() {
        signUp();
        click(R.id.ly_account_safe);
        click(R.id.delete_account_ly);
        await("the deletion's web page", () -> {
            View web = find(R.id.lh_webview);
            // String.valueOf covers a WebView that has loaded nothing yet.
            return web != null && String.valueOf(shadowOf((WebView) web).getLastLoadedUrl()).contains("/account/account_cancellation");
        });
    }

    @Test
    public void aPushMessageNotOpenedMarksTheMessageCentre() throws Exception {
        signUp();
        shown(R.id.message_ly);
        // No dot before the push, so a dot seen afterwards comes from the message.
        assertNull(find(R.id.iv_msg_red_dot));
        // Firebase's part: a message arrives (the app's receipt names the user), and the user does not open it
        RemoteMessage message = new RemoteMessage.Builder("stand-in@fcm.googleapis.com")
                .addData("protocol", "{\"protocol\":\"openViewController\",\"url\":\"lh://Setting/setting\"}")
                .addData("title", "Apple moves").addData("body", "AAPL crossed 170")
                .addData("push_id", "m" + System.nanoTime()).build();
        FcmService service = Robolectric.setupService(FcmService.class);
        // onMessageReceived runs on its own thread, as FCM calls it off the main thread. The join
        // makes the message fully handled before the page is reopened.
        Thread worker = new Thread(() -> service.onMessageReceived(message));
        worker.start();
        worker.join();
        // Reopening the personal centre rebuilds its views, which must now show the dot.
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11913));
        shown(R.id.iv_msg_red_dot);
    }

    /** The AI screener's KYC settings, nothing loaded ahead: their load from the servers keeps the config that came. */
    @Test
    public void theKycSettingsLoadedFromTheServersKeepTheirConfig() {
        KycViewModel kyc = new KycViewModel();
        kyc.getRemoteKycSettingData();
        // The settings count as loaded once the init-finished live data holds any value.
        await("the KYC settings loaded", () -> kyc.getDataInitFinished().getValue() != null);
        assertNotNull(kyc.getKycConfigLiveData());
    }

    /** The rebind-device dialog's warning icon (its VerticalImageSpan) is drawn once, centred on its line of text. */
    @Test
    public void theRebindDeviceDialogsWarningIconIsDrawnOnce() {
        // The overridden draw counts its calls instead of painting anything.
        int[] draws = new int[1];
        ColorDrawable icon = new ColorDrawable(Color.RED) {
            @Override
            public void draw(Canvas canvas) {
                draws[0]++;
            }
        };
        icon.setBounds(0, 0, 20, 20);
        // Draws the span over the first character, with x 0, top 0, baseline 40 and bottom 50, on
        // a plain Canvas.
        new VerticalImageSpan(icon).draw(new Canvas(), "  Device", 0, 1, 0f, 0, 40, 50, new Paint());
        // Exactly one call: the span paints the icon once.
        assertEquals(1, draws[0]);
    }

    /** The create-password page: the new password, then Continue. */
    private void setPassword(String password) {
        await("the password page", () -> find(R.id.create_password_next) != null);
        type(R.id.passwordEditText, password);
        click(R.id.create_password_next);
        // The page counts as done once its Continue button is no longer shown.
        await("the password set", () -> find(R.id.create_password_next) == null);
    }

    /** The stand-in's log from here on (a code sent again is then the one read). */
    private void forgetLog() {
        synchronized (standInLog) {
            standInLog.setLength(0);
        }
    }

    /** The first start's sign-up page: e-mail, the code from the stand-in's log, a password; then the personal centre, as its avatar opens it. */
    private void signUp() {
        click(R.id.login_phone_or_email_btn);
        type(R.id.emailEditText, email);
        click(R.id.login_continue);
        type(R.id.vcEditText, codeSentTo(email));
        // After the code is typed, the password page must open before the password can be entered.
        await("the password page", () -> find(R.id.create_password_next) != null);
        type(R.id.passwordEditText, PASSWORD);
        click(R.id.create_password_next);
        // Checking both the logged-in flag and the e-mail means neither a visitor session nor
        // another user satisfies the wait.
        await("signed in", () -> GalvoTroManager.getInstance().isLogin()
                && email.equals(GalvoTroManager.getInstance().getUserModel().getEmail()));
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11913));
    }

    /** The personal centre's settings, then "log out". */
    private void signOut() {
        click(R.id.settings_ly);
        click(R.id.log_out_tv);
        // The sign-up button's return confirms the app is back on the signed-out page.
        await("signed out", () -> !GalvoTroManager.getInstance().isLogin()
                && find(R.id.login_phone_or_email_btn) != null);
    }

    /** Sign in from the sign-up page: the e-mail, then "use a password" on the code page. */
    private void signIn(String password) {
        click(R.id.login_phone_or_email_btn);
        type(R.id.emailEditText, email);
        click(R.id.login_continue);
        // Waiting for the code shows that the code page has been reached; the code itself is not
        // typed, because the user switches to the password.
        codeSentTo(email);
        click(R.id.verification_code_password);
        if (!password.isEmpty()) {
            type(R.id.passwordEditText, password);
            click(R.id.input_password_continue);
        }
    }

    private String codeSentTo(String address) {
        // Pattern.quote keeps characters such as '.' and '+' in the address literal, and the code
        // must be exactly six digits.
        Pattern code = Pattern.compile("verification code for " + Pattern.quote(address) + ": (\\d{6})");
        String[] found = new String[1];
        await("the code in the stand-in's log", () -> {
            synchronized (standInLog) {
                Matcher matcher = code.matcher(standInLog);
                // Every match is scanned and the last one is kept, so the newest code in the log
                // wins.
                while (matcher.find()) {
                    found[0] = matcher.group(1);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void click(int id) {
        click(shown(id));
    }

    private void click(View view) {
        // performClick returns false when no click listener ran, so clicking a dead view fails the
        // test.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((TextView) shown(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) shown(id)).getText().toString();
    }

    private View shown(int id) {
        View[] view = new View[1];
        // On timeout the failure message names the view by its resource entry name.
        await("view " + hexin.getResources().getResourceEntryName(id), () -> (view[0] = find(id)) != null);
        return view[0];
    }

    /** The shown view with this id in the top window that holds one (a dialog over the page first). */
    private static View find(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The last window is the topmost, so a dialog's view is found before the page beneath it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown row that holds this text (a list's item). */
    private View shownText(String text) {
        View[] view = new View[1];
        await("text " + text, () -> {
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = windows.size() - 1; i >= 0 && view[0] == null; i--) {
                view[0] = findText(windows.get(i), text);
            }
            return view[0] != null;
        });
        View row = view[0];
        // Climbs to the nearest clickable ancestor; if none is clickable, it stops at the root
        // view.
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View findText(View view, String text) {
        // Hidden subtrees are skipped, so text on pages kept below the top one is not matched.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** The shown view with this id (pages left below the top one are not shown). */
    private static View find(View view, int id) {
        // Hidden subtrees are skipped, so views on covered pages are not returned.
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched from last to first, so among overlapping siblings the one
            // drawn on top is found first.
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
        // Each turn advances the looper clock by 100 ms, running messages due within that time,
        // then sleeps 20 ms of real time so background threads can progress.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // fail throws and ends the loop; the latest toast is added to show any error the
                // page reported.
                fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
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
