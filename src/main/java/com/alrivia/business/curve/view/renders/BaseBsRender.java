/*
 * Shared helpers for BS point rendering. They provide outer and inner marker radii adapted to the
 * screen, input checks that reject an absent or empty point model or an empty axis array, and a
 * bitmap scaler. The two check overloads behave the same and differ only in the model type and the
 * list field they inspect.
 */
package com.alrivia.business.curve.view.renders;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.alrivia.business.curve.BSPointUtils;
import com.alrivia.business.curve.view.CurveGraph;

import unnamed.LogUtil;
import unnamed.TradeUtils2;

public class BaseBsRender {
    //BS 连线点半径
    public static final float RADIUS_OUTER = BSPointUtils.getAdaptedDimen(10f);
    /**
     * Passes through the same adapter as the outer radius, starting from 6 instead of 10.
     */
    public static final float RADIUS_INNER = BSPointUtils.getAdaptedDimen(6f);

    /**
     * Returns true, meaning "do not draw", when the model is null or its list is empty, or when
     * axisPos is null or empty. Each case is logged before returning.
     */
    public static boolean isModelOrAxisErr(CurveGraph.KBSPointDataModel model, float[] axisPos) {
        if (model == null || TradeUtils2.listSize(model.mKbsPointModelList) <= 0) {
            LogUtil.info("KLineBSPoint ", "drawKBSPoint: kbsPointModelList is null");
            return true;
        }
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil.info("KLineBSPoint ", "drawKBSPoint axisPos == null || axisPos.length <= 0");
            return true;
        }

        return false;
    }

    /**
     * 按比例缩放图标，并回收原图
     */
    public static Bitmap sacleBitmap(Bitmap bitmap, float scaleValue) {
        // The input bitmap is recycled unless it is itself returned, so callers must use only the returned one. Example: 80x60
        // at 0.5 gives 40x30.
        if (bitmap == null)
            return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(scaleValue, scaleValue);
        // Takes the full source area through the scale matrix; filter=false skips bilinear
        // smoothing, so scaled edges stay hard.
        Bitmap bitmap_new = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // The identity check stops a scale that returns the same object (such as 1) from recycling
        // the bitmap about to be returned.
        if (bitmap_new != bitmap) {
            bitmap.recycle();
        }
        return bitmap_new;
    }

    /**
     * Overload for the BS model's bsPointModelList, with the same rules and the same log text as
     * the K variant.
     */
    public static boolean isModelOrAxisErr(CurveGraph.BSPointDataModel model, float[] axisPos) {
        if (model == null || TradeUtils2.listSize(model.bsPointModelList) <= 0) {
            LogUtil.info("KLineBSPoint ", "drawKBSPoint: kbsPointModelList is null");
            return true;
        }
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil.info("KLineBSPoint ", "drawKBSPoint axisPos == null || axisPos.length <= 0");
            return true;
        }

        return false;
    }
}
