package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.alrivia.business.aime.AimeCircleService;
import com.alrivia.business.aime.circle.CircleScreenshotActivity;
import com.alrivia.business.quote.HomeFragment;
import com.alrivia.business.watchlists.ocr.AiScanFragment;
import com.ellevik.stockscreener.activity.MainActivity;
import com.ellevik.stockscreener.activity.SplashActivity;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.global.oem.servicecomponent.fragment_navigation.container.NavigationHostFragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.GotoFrameAction;
import unnamed.InstanceCache;
import unnamed.NavigationHostListener;
import unnamed.ServiceRouter;
import unnamed.WebRouteManager;

/** Pages whose navigation once failed, opened from the start one after another as a user would. */
@RunWith(StartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageNavigationTest {

    private Hexin hexin;

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private Fragment page() {
        return hexin.getSupportFragmentManager().findFragmentById(R.id.page_content);
    }

    private static void assertShown(View view) {
        assertTrue(view + " is shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    }

    @Test
    public void pagesOpenAndShowTheirViews() throws Exception {
        ShadowChoreographer.setPaused(true);
        ActivityController<Hexin> controller = Robolectric.buildActivity(Hexin.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        hexin = controller.get();
        idle();

        // The sign-up page is on top at a first start; opening it again keeps its view in the page area.
        Fragment signUp = page();
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11916));
        idle();
        assertSame(signUp, page());
        assertSame(hexin.findViewById(R.id.page_content), signUp.requireView().getParent());
        assertShown(signUp.requireView());

        // A uri= link opens its route.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alrivia:uri=lh://Quotes/quoteHome")));
        idle();
        assertTrue(page() instanceof HomeFragment);
        assertShown(page().requireView());

        // The AI scan page shows its scan, and idling returns while its points animate.
        MiddlewareProxy.executorAction(new GotoFrameAction(1, AiScanFragment.FRAME_ID));
        idle();
        assertTrue(page() instanceof AiScanFragment);
        assertShown(page().requireView().findViewById(R.id.scan_point));

        // A page that is a DialogFragment shows its dialog.
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 10270));
        idle();
        DialogFragment dialogPage = null;
        for (Fragment fragment : hexin.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals("DialogBrowserFragment")) {
                dialogPage = (DialogFragment) fragment;
            }
        }
        assertNotNull(dialogPage);
        assertTrue(dialogPage.requireDialog().isShowing());
        assertShown(dialogPage.requireView());

        // The circle analysis takes a screenshot on a background thread, then opens its own screen: the
        // drawing, once its guide has been seen (the guide's animation needs libpag's native library).
        AimeCircleService.saveCircleSelectGuideNeedShowed();
        WebRouteManager.getInstance().dispatchRoute("lh://Aime/openCircleAnalyze", false);
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(100);
            idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(CircleScreenshotActivity.class.getName(), started.getComponent().getClassName());
        CircleScreenshotActivity circle = Robolectric.buildActivity(CircleScreenshotActivity.class, started).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) circle.getSupportFragmentManager().findFragmentById(R.id.fragment_nav_host);
        assertShown(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    /** A splash left with Back before its delay ends opens no main screen after the user has left. */
    @Test
    public void aSplashLeftWithBackOpensNoMainScreenWhenItsDelayEnds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(started.toString(), started.getComponent() != null
                    && MainActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    /** The navigation host tells its controller service that it was created as it starts, and destroyed as it leaves. */
    @Test
    public void theNavigationHostTellsItsControllerItWasCreatedThenDestroyed() {
        List<String> told = new ArrayList<>();
        NavigationHostListener controller = new NavigationHostListener() {
            @Override
            public void onHostAttached(Activity activity, NavigationHostFragment fragment) {
                told.add("attached");
            }

            @Override
            public void onHostCreated(NavigationHostFragment fragment) {
                told.add("created");
            }

            @Override
            public void onHostDestroyed(NavigationHostFragment fragment) {
                told.add("destroyed");
            }
        };
        // the service as the router's registry holds one, a single instance of its class
        InstanceCache.INSTANCES.put(controller.getClass(), controller);
        ServiceRouter.register(NavigationHostListener.class, "CONTROLLER_SERVICE_KEY", controller.getClass(), true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigationHostFragment navigation = new NavigationHostFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, navigation).commitNow();
        assertEquals(List.of("attached", "created"), told);
        host.getSupportFragmentManager().beginTransaction().remove(navigation).commitNow();
        assertEquals(List.of("attached", "created", "destroyed"), told);
    }
}
