/*
 * Checks how the shared `ChartColorUtils` instance picks rise and fall colours. It covers the
 * default scheme, the inverted scheme, per-call custom colours with a scheme fallback, and colour
 * names or hex text with a caller-given default.
 */
package com.evtanix.android.finance.chart.helpers.color;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils.QuoteColor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UpAndDownColor;

@RunWith(RobolectricTestRunner.class)
public class ChartColorUtilsTest {

    private static final int RED = 0xFFE93030;
    private static final int GREEN = 0xFF07AB4B;

    private final Context context = RuntimeEnvironment.getApplication();
    private final ChartColorUtils colors = ChartColorUtils.INSTANCE;

    /**
     * `INSTANCE` is shared by every test in the run, so the inverted flag is reset after each test
     * to keep later tests on the default scheme.
     */
    @After
    public void restoreScheme() {
        colors.setColorInverted(false);
    }

    @Test
    public void riseIsRedAndFallIsGreenUnlessTheSchemeIsInverted() {
        // A null custom colour pair leaves both colours to the scheme.
        assertEquals(RED, colors.resolveUpDownColor(QuoteColor.UP, context, null));
        assertEquals(GREEN, colors.resolveUpDownColor(QuoteColor.DOWN, context, null));
        colors.setColorInverted(true);
        assertEquals(GREEN, colors.resolveUpDownColor(QuoteColor.UP, context, null));
        assertEquals(RED, colors.resolveUpDownColor(QuoteColor.DOWN, context, null));
    }

    @Test
    public void customUpColourWinsWhileAMissingDownColourFallsBackToTheScheme() {
        // Only the rise colour is given; the fall colour falls back to the scheme's green.
        UpAndDownColor custom = new UpAndDownColor(0xFF0000FF, null);
        assertEquals(0xFF0000FF, colors.resolveUpDownColor(QuoteColor.UP, context, custom));
        assertEquals(GREEN, colors.resolveUpDownColor(QuoteColor.DOWN, context, custom));
    }

    @Test
    public void quoteColourNamesMapToTheSchemeAndOtherTextIsParsedAsAColour() {
        // A quote colour name resolves to the scheme, so "down" gives the fall colour, not the
        // fallback.
        assertEquals(GREEN, colors.resolveQuoteColor("down", context, null, 7));
        // Six-digit hex has no alpha and resolves as opaque.
        assertEquals(0xFF112233, colors.resolveQuoteColor("#112233", context, null, 7));
        // Text that is neither a name nor a colour returns the last argument, 7.
        assertEquals(7, colors.resolveQuoteColor("not a colour", context, null, 7));
    }
}
