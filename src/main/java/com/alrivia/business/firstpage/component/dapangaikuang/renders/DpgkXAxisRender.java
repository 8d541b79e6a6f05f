/*
 * Draws x-axis labels at the pixel positions of the axis entries, nudging each label sideways by a
 * fraction of its text width. Labels whose x lies outside the viewport are skipped.
 */
package com.alrivia.business.firstpage.component.dapangaikuang.renders;

import android.graphics.Canvas;

import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.sdk.charts.components.XAxis;

import unnamed.DensityUtils2;
import unnamed.ImageZoomHelper;
import unnamed.PooledPointF;
import unnamed.Transformer;
import unnamed.XAxisRenderer;

public class DpgkXAxisRender extends XAxisRenderer {


    private static final float PERCENT = 0.5f;

    public DpgkXAxisRender(ImageZoomHelper viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    public void drawLabels(Canvas c, float pos, PooledPointF anchor) {

        // Each entry takes an x,y pair because pointValuesToPixel works on pairs. Only the x slots
        // are filled, so the y slots stay 0.
        final int labelCount = mXAxis.mEntryCount * 2;

        float[] positions = new float[labelCount];

        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
        }

        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            if (mViewPortHandler.isHorizontallyInside(x)) {
                String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i/2], mXAxis);

                // With PERCENT at 0.5, a label 40 px wide gives width = 20.
                float width = DensityUtils2.calcTextWidth(mAxisLabelPaint, label) * PERCENT;

                LhLogUtils.dpj("thmdrawLabels i->" + i);
                // i is twice the entry index. For width 20, the first label moves right 20 and the
                // second right 10. The third moves left 10, and every later one left 20.
                switch (i) {
                    case 0:
                        x = x + width;
                        break;
                    case 2:
                        x = x + width/2;
                        break;
                    case 4:
                        x= x - width/2;
                        break;
                    default:
                        x = x - width;
                        break;
                }

                drawLabel(c, label, x, pos, anchor, mXAxis.getLabelRotationAngle());
            }
        }
    }
}
