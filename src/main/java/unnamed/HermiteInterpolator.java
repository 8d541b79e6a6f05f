/*
 * Provides dense output inside one step of a commons-math field ODE integrator. Given a fraction
 * theta of the step, it combines the four stage derivatives in yDotK into a state and derivative
 * at that time. The base class holds the step states, the derivatives and the mapper. This
 * subclass supplies only the weight polynomials and a create method that builds a copy with new
 * states.
 */
package unnamed;

import org.apache.commons.math3.Field;
import org.apache.commons.math3.RealFieldElement;
import org.apache.commons.math3.ode.FieldEquationsMapper;
import org.apache.commons.math3.ode.FieldODEStateAndDerivative;

public class HermiteInterpolator<T extends RealFieldElement<T>> extends AbstractFieldStateInterpolator<T> {

    public HermiteInterpolator(final Field<T> field,  final boolean forward,
                               final T[][] yDotK,
                               final FieldODEStateAndDerivative<T> globalPreviousState,
                               final FieldODEStateAndDerivative<T> globalCurrentState,
                               final FieldODEStateAndDerivative<T> softPreviousState,
                               final FieldODEStateAndDerivative<T> softCurrentState,
                               final FieldEquationsMapper<T> mapper) {
        super(field, forward, yDotK,
                globalPreviousState, globalCurrentState, softPreviousState, softCurrentState, mapper);
    }

    @Override
    public FieldODEStateAndDerivative<T> computeInterpolatedStateAndDerivatives(final FieldEquationsMapper<T> equationsMapper,
                                                                                final T time, final T theta,
                                                                                final T thetaH, final T oneMinusThetaH) {

        // The derivative weights are the same in both branches. Theta 0 gives weights 1, 0, 0, 0
        // (the first stage) and theta 1 gives 0, 0, 0, 1 (the last stage); coeffDot2 is used for
        // both middle stages.
        final T one         = time.getField().getOne();
        final T oneMinusT   = one.subtract(theta);
        final T oneMinus2T  = one.subtract(theta.multiply(2));
        final T coeffDot1   = oneMinusT.multiply(oneMinus2T);
        final T coeffDot2   = theta.multiply(oneMinusT).multiply(2);
        final T coeffDot3   = theta.multiply(oneMinus2T).negate();

        final T[] interpolatedState;
        final T[] interpolatedDerivatives;

        final T s;
        T coeff1;
        T coeff2;
        T coeff3;
        T coeff4;

        // In the first half of the step, when a previous state exists, the state is built forward
        // from the previous state with weights scaled by thetaH/6. Otherwise it is built backward
        // from the current state with weights scaled by oneMinusThetaH/6.
        if ((getGlobalPreviousState() != null) && (theta.getReal() <= 0.5)) {
            final T nSwP   = theta.multiply(theta).multiply(4);
            s      = thetaH.divide(6.0);
            // At theta 0.5 these weights are 2.5, 2, 2 and -0.5 times s, which sum to 6s, that is,
            // thetaH.
            coeff1 = s.multiply(nSwP.subtract(theta.multiply(9)).add(6));
            coeff2 = s.multiply(theta.multiply(6).subtract(nSwP));
            // Stages two and three always get the same weight.
            coeff3 = coeff2;
            coeff4 = s.multiply(nSwP.subtract(theta.multiply(3)));
            interpolatedState       = previousStateLinearCombination(coeff1, coeff2, coeff3, coeff4);
            interpolatedDerivatives = derivativeLinearCombination(coeffDot1, coeffDot2, coeffDot2, coeffDot3);
        } else {
            final T fourTheta = theta.multiply(4);
            s      = oneMinusThetaH.divide(6.0);
            // At theta 0.5 these weights are 0.5, -2, -2 and -2.5 times s, which sum to -6s, so
            // the combination steps back by oneMinusThetaH from the current state.
            coeff1 = s.multiply(theta.multiply(fourTheta.negate().add(5)).subtract(1));
            coeff2 = s.multiply(theta.multiply(fourTheta.subtract(2)).subtract(2));
            coeff3 = coeff2;
            coeff4 = s.multiply(theta.multiply(fourTheta.negate().subtract(1)).subtract(1));
            interpolatedState = currentStateLinearCombination(coeff1, coeff2, coeff3, coeff4);
            interpolatedDerivatives = derivativeLinearCombination(coeffDot1, coeffDot2, coeffDot2, coeffDot3);
        }

        // The result pairs the given time with the combined state and derivatives.
        return new FieldODEStateAndDerivative<T>(time,
                interpolatedState, interpolatedDerivatives);

    }

    @Override
    public HermiteInterpolator<T> create(final Field<T> newField, final boolean newForward,
                                         final T[][] newYDotK,
                                         final FieldODEStateAndDerivative<T> newGlobalPreviousState,
                                         final FieldODEStateAndDerivative<T> newGlobalCurrentState,
                                         final FieldODEStateAndDerivative<T> newSoftPreviousState,
                                         final FieldODEStateAndDerivative<T> newSoftCurrentState,
                                         final FieldEquationsMapper<T> newMapper) {
        // Passes every argument through unchanged, so the new interpolator differs only in what
        // the caller supplies.
        return new HermiteInterpolator<T>(newField, newForward, newYDotK,
                newGlobalPreviousState, newGlobalCurrentState,
                newSoftPreviousState, newSoftCurrentState,
                newMapper);
    }

}
