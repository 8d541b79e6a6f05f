/*
 * Declares a candle-entry data set that extends the dashed-line data set contract. It adds
 * accessors returning booleans, ints, floats and two paint styles.
 */
package unnamed;

import android.graphics.Paint;

import com.alrivia.sdk.charts.data.CandleEntry;

public interface ICandleDataSet extends DashedLineDataSet2<CandleEntry> {
    boolean B();

    int F0();

    int N();

    boolean P();

    int T0();

    int V();

    float f0();

    Paint.Style n0();

    float p0();

    Paint.Style w0();
}
