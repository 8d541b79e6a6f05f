package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import unnamed.GotoFrameAction;

@RunWith(StartRunner.class)
public class PagesDrawTest {

    /** The chart settings page (10243) draws its rows: each tappable row holds its label, one below the other. */
    @Test
    public void chartSettingsPageShowsItsRows() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Hexin hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 10243));
        shadowOf(Looper.getMainLooper()).idle();

        View axisRow = hexin.findViewById(R.id.cl_chart_axis);
        View eventRow = hexin.findViewById(R.id.cl_chart_event);
        TextView axis = hexin.findViewById(R.id.chart_axis);
        assertTrue(axisRow.isShown() && axisRow.getWidth() > 0 && axisRow.getHeight() > 0);
        assertEquals(axisRow, axis.getParent());
        assertEquals(hexin.getString(R.string.global_axis), axis.getText().toString());
        assertTrue(eventRow.getTop() >= axisRow.getBottom());
    }
}
