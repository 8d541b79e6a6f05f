/*
 * Static helpers for horizontal scrolling. Two methods reach through reflection into an
 * OverScroller's inner per-axis object (field mScrollerX): one reads its current velocity and the
 * other rescales its duration. A second pair estimates how far a fling of a given velocity
 * travels, using a spline deceleration model built from the scroll friction and a
 * screen-density-based physical coefficient. Reflection failures are logged and become a zero
 * result or no change, so callers never see an exception. The static friction and coefficient are
 * read once at class load, which needs the application instance and its resources to be ready.
 */
package com.alrivia.business.curve.view.landkcurve;

import android.os.Build;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.evtanix.plat.android.HexinApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import unnamed.LogUtil;

public class Utils {
    /**
     * Numerator factor of the log deceleration term; it scales |velocity| before dividing by
     * friction times the physical coefficient.
     */
    private static final float INFLEXION = 0.35f;

    private static final String DECLARED_FIELD_DURATION = "mDuration"; //利用反射 获取滑动时间的 字段名
    private static final String DECLARED_FIELD_VELOCITY = "mCurrVelocity"; //利用反射 获取滑动速度的 字段名
    private static final String DECLARED_FIELD_SCROLLERX = "mScrollerX";//利用反射获取 OverScroller内部类字段
    private static final String CLASS_NAME_REFLECT = "android.widget.OverScroller$SplineOverScroller";//利用反射获取滑动速度的类
    /**
     * Works out to about 2.358 (ln 0.78 / ln 0.9); getSplineFlingDistance uses it through the
     * exponent rate/(rate-1), about 1.74.
     */
    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    /**
     * -1 is neither of the two values isDirectionCorrect accepts, so it always tests false there.
     */
    public static final int INVALID_DIRECTION = -1; //无效的滑动方向
    /**
     * System default scroll friction, read once when the class loads; later changes to the system
     * value are not seen.
     */
    private static float mFlingFriction = ViewConfiguration.getScrollFriction();

    private Utils() {
    }

    // ppi * 重力加速度(inch/s^2) * 0.84
    private static float mPhysicalCoeff = HexinApplication.getApp().getResources().getDisplayMetrics().density * 160.0f
            * 386.0878f * 0.84f;

    /**
     * 获取提供给外部用的 OverScroller实例中，目前滑动速度值
     *
     * @return 滚动的速度值 会根据所处滚动的不同阶段 变化
     */
    public static float getCurrentXVelocity(OverScroller scroller) {
        // A null scroller reports 0, the same value a failed lookup returns, so callers cannot
        // tell "stopped" from "unavailable".
        if (scroller == null) {
            return 0;
        }
        Class reflectClass = null;
        Object valueObject = null;
        Field durationFiled = null;
        try {
            // In this branch, Class.forName and Class.getDeclaredField are themselves fetched as
            // Method objects and invoked reflectively, rather than being called directly as in the
            // else branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {//Android 10.0以上对反射进行了限制
                Method method = Class.class.getDeclaredMethod("forName", String.class);
                Method getMethod = Class.class.getDeclaredMethod("getDeclaredField", String.class);
                reflectClass = (Class) method.invoke(null, "android.widget.OverScroller");
                Field overFiled = (Field) getMethod.invoke(reflectClass, DECLARED_FIELD_SCROLLERX);
                // Guards the reflective lookup result before it is dereferenced; a missing field
                // gives 0.
                if (overFiled == null)
                    return 0;
                overFiled.setAccessible(true);
                // valueObject is the inner per-axis scroller, not the OverScroller; the velocity
                // field is read from it.
                valueObject = overFiled.get(scroller);
                reflectClass = (Class) method.invoke(null, CLASS_NAME_REFLECT);
                durationFiled = (Field) getMethod.invoke(reflectClass, DECLARED_FIELD_VELOCITY);
                if (durationFiled == null)
                    return 0;
            } else {
                Field overFiled = OverScroller.class.getDeclaredField(DECLARED_FIELD_SCROLLERX);
                overFiled.setAccessible(true);
                valueObject = overFiled.get(scroller);
                reflectClass = Class.forName(CLASS_NAME_REFLECT);
                durationFiled = reflectClass.getDeclaredField(DECLARED_FIELD_VELOCITY);
            }
            // Lets the read go through even when the field is not accessible from this class.
            durationFiled.setAccessible(true);
            return durationFiled.getFloat(valueObject);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return 0;
    }

    /**
     * Returns ln(0.35·|v| / (friction·coeff)); the sign of velocity is dropped, and a velocity of
     * 0 gives negative infinity.
     */
    private static double getSplineDeceleration(int velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (mFlingFriction * mPhysicalCoeff));
    }

    /**
     * Equals friction·coeff·(0.35·|v| / (friction·coeff))^1.74. For example, when 0.35·|v| equals
     * friction·coeff, the distance is exactly friction·coeff. Velocity 0 yields exp(-infinity) =
     * 0.
     */
    public static double getSplineFlingDistance(int velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return mFlingFriction * mPhysicalCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    /**
     * 设置 Scroller回弹的时间
     * 通过反射拿到 SplineOverScroller类中的 mDuration，然后按系数重新赋值。
     *
     * @param scroller 目标 OverScroller
     * @param speed    回弹时间的缩放系数
     * @see android.widget.OverScroller
     */
    public static void setDurationForSpringBack(OverScroller scroller, float speed) {
        // A null scroller is ignored, with no logging.
        if (scroller == null) {
            return;
        }
        Class reflectClass = null;
        Object valueObject = null;
        Field durationFiled = null;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {//Android 10.0以上对反射进行了限制
                Method method = Class.class.getDeclaredMethod("forName", String.class);
                Method getMethod = Class.class.getDeclaredMethod("getDeclaredField", String.class);
                reflectClass = (Class) method.invoke(null, "android.widget.OverScroller");
                Field overFiled = (Field) getMethod.invoke(reflectClass, DECLARED_FIELD_SCROLLERX);
                if (overFiled == null) {
                    return;
                }
                overFiled.setAccessible(true);
                valueObject = overFiled.get(scroller);
                reflectClass = (Class) method.invoke(null, CLASS_NAME_REFLECT);
                // Unlike the velocity path, the null check for the field found here is shared with
                // the else branch below.
                durationFiled = (Field) getMethod.invoke(reflectClass, DECLARED_FIELD_DURATION);
            } else {
                Field overFiled = OverScroller.class.getDeclaredField(DECLARED_FIELD_SCROLLERX);
                overFiled.setAccessible(true);
                valueObject = overFiled.get(scroller);
                reflectClass = Class.forName(CLASS_NAME_REFLECT);
                durationFiled = reflectClass.getDeclaredField(DECLARED_FIELD_DURATION);
            }
            if (durationFiled == null) {
                return;
            }
            durationFiled.setAccessible(true);
            // The int field is scaled and truncated toward zero: 400 × 0.5 gives 200, and 333 ×
            // 0.5 gives 166.5, stored as 166.
            float value = durationFiled.getInt(valueObject) * speed;
            // The value is written back into the same inner object, so only this OverScroller
            // instance is affected.
            durationFiled.set(valueObject, (int) value);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * 判断方向是否 正确？
     *
     * @param direction 滑动方向
     * @return 方向值为 9 或 10 时为 true，其他都是 false
     */
    public static boolean isDirectionCorrect(int direction) {
        return direction == 9 || direction == 10;
    }
}
