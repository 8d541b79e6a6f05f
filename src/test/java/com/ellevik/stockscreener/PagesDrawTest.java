/*
 * Robolectric tests check that three views draw and behave. The chart settings page (frame 10243)
 * is reached through the launched Hexin activity and a GotoFrameAction. The index bar's marquee is
 * fed a two-row StuffTableStruct reply through its IndexBarHandle. A VerticalScrollTextView is
 * given one list of items and then another. The page test needs the launch and a main-looper idle
 * both before and after the jump; the other two build their views directly on the application
 * context.
 */
package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.evtanix.android.component.IndexBarHandle;
import com.evtanix.android.view.IndexBarMarquee;
import com.evtanix.android.view.VerticalScrollTextView;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.evtanix.plat.android.Hexin;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.GotoFrameAction;

@RunWith(StartRunner.class)
public class PagesDrawTest {

    /** The chart settings page (10243) draws its rows: each tappable row holds its label, one below the other. */
    @Test
    public void chartSettingsPageShowsItsRows() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Hexin hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        // This idle runs the work that setup posted before the frame jump is sent; the idle after
        // the jump lets its posted work run before the views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 10243));
        shadowOf(Looper.getMainLooper()).idle();

        View axisRow = hexin.findViewById(R.id.cl_chart_axis);
        View eventRow = hexin.findViewById(R.id.cl_chart_event);
        TextView axis = hexin.findViewById(R.id.chart_axis);
        // A row counts as drawn only when it is shown and laid out with a nonzero width and
        // height.
        assertTrue(axisRow.isShown() && axisRow.getWidth() > 0 && axisRow.getHeight() > 0);
        assertEquals(axisRow, axis.getParent());
        assertEquals(hexin.getString(R.string.global_axis), axis.getText().toString());
        // The event row's top at or below the axis row's bottom shows the rows are stacked, not
        // overlapping.
        assertTrue(eventRow.getTop() >= axisRow.getBottom());
    }

    /** The index bar's marquee, locked, stays still as a table reply's rows come in; unlocked, it flips. */
    @Test
    public void aLockedIndexBarMarqueeStaysStillAsARepliesRowsComeIn() {
        IndexBarHandle bar = new IndexBarHandle(RuntimeEnvironment.getApplication());
        IndexBarMarquee marquee = new IndexBarMarquee(RuntimeEnvironment.getApplication());
        bar.setMarquee(marquee);
        // The lock is set before the reply arrives, so the test sees whether receiving rows starts
        // the flipping.
        marquee.setLock(true);
        StuffTableStruct reply = new StuffTableStruct(false);
        reply.setRowCount(2);
        // Column 55 carries the two rows' names, and the color table gives one color per row under
        // the same id; both arrays match the row count of 2.
        reply.getDataTable().put(55, new String[] {"Dow Jones", "Nasdaq"});
        reply.getColorTable().put(55, new int[] {-1, -1});
        bar.receive(reply);
        // The idle runs any work the reply posted to the main looper before the children are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, marquee.getChildCount());
        assertFalse(marquee.isFlipping());
        // Unlocking alone, with no new reply, has to start the flip.
        marquee.setLock(false);
        assertTrue(marquee.isFlipping());
    }

    /** A scroll text given a second list flips through that list's items alone. */
    @Test
    public void aScrollTextGivenANewListShowsOnlyItsItems() {
        VerticalScrollTextView notices = new VerticalScrollTextView(RuntimeEnvironment.getApplication(), null);
        notices.setWithList(List.of("a", "b", "c"));
        // The second list of two replaces the first list of three: two children, and the first
        // reads "x".
        notices.setWithList(List.of("x", "y"));
        assertEquals(2, notices.getChildCount());
        assertEquals("x", ((TextView) notices.getChildAt(0)).getText().toString());
    }
}
