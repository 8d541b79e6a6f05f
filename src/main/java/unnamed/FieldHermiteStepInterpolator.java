/*
 * Computes the field-valued ODE state and its derivative at a point inside a step, using the
 * reference states held by the base class. create builds a new instance from the same kinds of
 * arguments, passed in the same positional order. computeInterpolatedStateAndDerivatives combines
 * either from the global previous state or from the current state, depending on where theta falls.
 */
package unnamed;

import org.apache.commons.math3.Field;
import org.apache.commons.math3.RealFieldElement;
import org.apache.commons.math3.ode.FieldEquationsMapper;
import org.apache.commons.math3.ode.FieldODEStateAndDerivative;

/**
 * Step interpolator that evaluates the state and its derivatives inside the last
 * integration step.
 */

public class FieldHermiteStepInterpolator<T extends RealFieldElement<T>>
        extends AbstractFieldStateInterpolator<T> {

    public FieldHermiteStepInterpolator(final Field<T> field, final boolean forward,
                                        final T[][] referenceState,
                                        final FieldODEStateAndDerivative<T> previousState,
                                        final FieldODEStateAndDerivative<T> currentState,
                                        final FieldODEStateAndDerivative<T> nextState,
                                        final FieldODEStateAndDerivative<T> secondNextStateStateDot,
                                        final FieldEquationsMapper<T> equationsMapper) {
        super(field, forward, referenceState,
                previousState, currentState, nextState, secondNextStateStateDot,
                equationsMapper);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FieldHermiteStepInterpolator<T> create(final Field<T> interpolatorField, final boolean newForward,
                                                final T[][] newReferenceState,
                                                final FieldODEStateAndDerivative<T> newPreviousState,
                                                final FieldODEStateAndDerivative<T> newCurrentState,
                                                final FieldODEStateAndDerivative<T> newGlobalPreviousState,
                                                final FieldODEStateAndDerivative<T> newGlobalCurrentState,
                                                final FieldEquationsMapper<T> newEquationsMapper) {
        // Arguments map by position, so newGlobalPreviousState and newGlobalCurrentState fill the
        // constructor's nextState and secondNextStateStateDot slots.
        return new FieldHermiteStepInterpolator<>(interpolatorField, newForward, newReferenceState,
                newPreviousState, newCurrentState, newGlobalPreviousState, newGlobalCurrentState,
                newEquationsMapper);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FieldODEStateAndDerivative<T> computeInterpolatedStateAndDerivatives(final FieldEquationsMapper<T> equationsMapper,
                                                                                   final T time, final T theta,
                                                                                   final T thetaH, final T oneMinusThetaH) {

        // The derivative weights are 1 - 2θ and 2θ, which always sum to 1: θ = 0.25 gives 0.5 and
        // 0.5, and θ = 0.75 gives -0.5 and 1.5.
        final T twoTheta = theta.multiply(2);
        final T oneMinusTwoTheta = time.getField().getOne().subtract(twoTheta);

        final T[] interpolatedState;
        final T[] interpolatedDerivatives;

        // getReal is used because field elements can't be compared directly. θ = 0.5 still takes
        // the previous-state branch, and with no global previous state every θ takes the
        // current-state branch, where θ = 0.75 gives coefficients 0.75·oneMinusThetaH and
        // -1.75·oneMinusThetaH.
        if ((getGlobalPreviousState() != null) && (theta.getReal() <= 0.5)) {
            // combine from the global previous state
            interpolatedState = previousStateLinearCombination(theta.multiply(oneMinusThetaH), theta.multiply(thetaH));
            // Both branches pass the same derivative weights, so only the state combination
            // depends on which branch is taken.
            interpolatedDerivatives = derivativeLinearCombination(oneMinusTwoTheta, twoTheta);
        } else {
            // combine from the current state
            interpolatedState = currentStateLinearCombination(oneMinusThetaH.multiply(theta), oneMinusThetaH.multiply(theta.add(1.0)).negate());
            interpolatedDerivatives = derivativeLinearCombination(oneMinusTwoTheta, twoTheta);
        }

        // The result carries the requested time, not theta.
        return new FieldODEStateAndDerivative<>(time, interpolatedState, interpolatedDerivatives);

    }

}
