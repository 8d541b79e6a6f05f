/*
 * Groups shared constants and zero-valued graphics objects for drawing code: Integer values 1 to
 * 4, Float values 0 through 16 plus 12.1, five PointF origins, one ScaleXY, one ColorFilter and an
 * empty Integer array.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

import com.airbnb.lottie.value.ScaleXY;

public interface DrawingConstants {

    public static final Integer INT_ONE = 1;

    public static final Integer INT_TWO = 2;

    public static final Integer INT_THREE = 3;

    public static final Integer INT_FOUR = 4;

    /**
     * Each PointF here is one mutable object shared by every reader, so a set() through any reader
     * changes it for all others.
     */
    public static final PointF POINT_ZERO_A = new PointF();

    public static final PointF POINT_ZERO_B = new PointF();

    public static final Float FLOAT_15 = 15f;

    public static final Float FLOAT_16 = 16f;

    public static final PointF POINT_ZERO_C = new PointF();

    public static final PointF POINT_ZERO_D = new PointF();

    public static final Float FLOAT_ZERO = 0f;

    public static final PointF POINT_ZERO_E = new PointF();

    public static final ScaleXY HOLDER_INSTANCE = new ScaleXY();

    public static final Float FLOAT_ONE = 1f;

    /**
     * Both aliases refer to the same Float object as FLOAT_ZERO, so comparing any two of the three
     * with == gives true.
     */
    public static final Float FLOAT_ZERO_ALIAS = FLOAT_ZERO;

    public static final Float FLOAT_ZERO_ALIAS_2 = FLOAT_ZERO_ALIAS;

    public static final Float FLOAT_TWO = 2f;

    public static final Float FLOAT_THREE = 3f;

    public static final Float FLOAT_FOUR = 4f;

    public static final Float FLOAT_FIVE = 5f;

    public static final Float FLOAT_SIX = 6f;

    public static final Float FLOAT_SEVEN = 7f;

    public static final Float FLOAT_EIGHT = 8f;

    public static final Float FLOAT_NINE = 9f;

    public static final Float FLOAT_TEN = 10f;

    public static final Float FLOAT_11 = 11f;

    public static final Float FLOAT_12 = 12f;

    public static final Float FLOAT_12_1 = 12.1f;

    public static final Float FLOAT_13 = 13f;

    public static final Float FLOAT_14 = 14f;

    public static final ColorFilter COLOR_FILTER_INSTANCE = new ColorFilter();

    /**
     * Length zero, so a loop over it runs no times and any index access throws.
     */
    public static final Integer[] EMPTY_INT_ARRAY = new Integer[0];

}
