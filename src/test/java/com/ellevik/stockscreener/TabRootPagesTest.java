package com.ellevik.stockscreener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.alrivia.business.pages.FlashNewsPage;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import unnamed.GotoFrameAction;

@RunWith(StartRunner.class)
public class TabRootPagesTest {

    @Test
    public void eachTabRootFrameShowsItsPage() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Hexin hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the News root is the multi-page node over the flash news page (13000)
        assertShown(hexin, 11914, FlashNewsPage.class);
    }

    private static void assertShown(Hexin hexin, int frame, Class<? extends View> page) {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, frame));
        shadowOf(Looper.getMainLooper()).idle();
        View shown = find(hexin.findViewById(R.id.page_content), page);
        assertTrue(page.getSimpleName() + " shown for frame " + frame, shown != null && shown.isShown());
    }

    private static View find(View view, Class<? extends View> page) {
        if (page.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), page);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
