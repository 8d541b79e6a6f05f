package unnamed;

import org.apache.commons.math3.Field;
import org.apache.commons.math3.RealFieldElement;
import org.apache.commons.math3.ode.FieldEquationsMapper;
import org.apache.commons.math3.ode.FieldODEStateAndDerivative;
import org.apache.commons.math3.ode.sampling.AbstractFieldStepInterpolator;
import org.apache.commons.math3.util.MathArrays;

/**
 * Base of the Runge-Kutta step interpolators (HermiteInterpolator, FieldHermiteStepInterpolator,
 * RadauIIAFieldInterpolator, FieldDerivativeStepInterpolator, QuinticHermiteInterpolator): keeps
 * the stage derivatives yDotK of the step and builds states and derivatives as linear
 * combinations of them. The step bookkeeping is commons-math's AbstractFieldStepInterpolator.
 */
public abstract class AbstractFieldStateInterpolator<T extends RealFieldElement<T>>
        extends AbstractFieldStepInterpolator<T> {

    /** Field the values belong to. */
    private final Field<T> field;

    /** Slopes at the intermediate points of the step. */
    private final T[][] yDotK;

    protected AbstractFieldStateInterpolator(final Field<T> field, final boolean forward,
                                             final T[][] yDotK,
                                             final FieldODEStateAndDerivative<T> globalPreviousState,
                                             final FieldODEStateAndDerivative<T> globalCurrentState,
                                             final FieldODEStateAndDerivative<T> softPreviousState,
                                             final FieldODEStateAndDerivative<T> softCurrentState,
                                             final FieldEquationsMapper<T> mapper) {
        super(forward, globalPreviousState, globalCurrentState, softPreviousState, softCurrentState, mapper);
        this.field = field;
        this.yDotK = MathArrays.buildArray(field, yDotK.length, -1);
        for (int i = 0; i < yDotK.length; ++i) {
            this.yDotK[i] = yDotK[i].clone();
        }
    }

    /** A copy restricted to other soft bounds keeps the field and the stage slopes. */
    @Override
    protected AbstractFieldStateInterpolator<T> create(final boolean newForward,
                                                       final FieldODEStateAndDerivative<T> newGlobalPreviousState,
                                                       final FieldODEStateAndDerivative<T> newGlobalCurrentState,
                                                       final FieldODEStateAndDerivative<T> newSoftPreviousState,
                                                       final FieldODEStateAndDerivative<T> newSoftCurrentState,
                                                       final FieldEquationsMapper<T> newMapper) {
        return create(field, newForward, yDotK,
                      newGlobalPreviousState, newGlobalCurrentState,
                      newSoftPreviousState, newSoftCurrentState,
                      newMapper);
    }

    /** Creates an interpolator of the same kind for the given step. */
    protected abstract AbstractFieldStateInterpolator<T> create(Field<T> newField, boolean newForward, T[][] newYDotK,
                                                                FieldODEStateAndDerivative<T> newGlobalPreviousState,
                                                                FieldODEStateAndDerivative<T> newGlobalCurrentState,
                                                                FieldODEStateAndDerivative<T> newSoftPreviousState,
                                                                FieldODEStateAndDerivative<T> newSoftCurrentState,
                                                                FieldEquationsMapper<T> newMapper);

    /** The state at the start of the step plus sum(coefficients[k] * yDotK[k]). */
    @SafeVarargs
    protected final T[] previousStateLinearCombination(final T... coefficients) {
        return combine(getGlobalPreviousState().getState(), coefficients);
    }

    /** The state at the end of the step plus sum(coefficients[k] * yDotK[k]). */
    @SafeVarargs
    protected final T[] currentStateLinearCombination(final T... coefficients) {
        return combine(getGlobalCurrentState().getState(), coefficients);
    }

    /** sum(coefficients[k] * yDotK[k]), the derivative at the interpolated point. */
    @SafeVarargs
    protected final T[] derivativeLinearCombination(final T... coefficients) {
        return combine(MathArrays.buildArray(field, yDotK[0].length), coefficients);
    }

    private T[] combine(final T[] a, final T[] coefficients) {
        for (int i = 0; i < a.length; ++i) {
            for (int k = 0; k < coefficients.length; ++k) {
                a[i] = a[i].add(coefficients[k].multiply(yDotK[k][i]));
            }
        }
        return a;
    }
}
