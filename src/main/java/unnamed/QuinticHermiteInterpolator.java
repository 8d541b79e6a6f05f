/*
 * Gives dense output inside one step of a field-based ODE integrator: for a fraction theta of the
 * step it forms the state and derivative as weighted sums of six stage derivatives through the
 * inherited linear-combination helpers. The derivative weights dot1 to dot6 are the
 * theta-derivatives of the state weight polynomials, and the second stage always has weight zero.
 * For theta up to 0.5, with a global previous state present, the state is built forward from the
 * previous state; otherwise it is built backward from the current state with offset weights.
 * create lets the base class build new instances of this class from a new set of states.
 */
package unnamed;

import org.apache.commons.math3.Field;
import org.apache.commons.math3.RealFieldElement;
import org.apache.commons.math3.ode.FieldEquationsMapper;
import org.apache.commons.math3.ode.FieldODEStateAndDerivative;

public class QuinticHermiteInterpolator<T extends RealFieldElement<T>>  extends AbstractFieldStateInterpolator<T> {
     
     public QuinticHermiteInterpolator(Field<T> instance, boolean forward, T[][] equations, 
     			FieldODEStateAndDerivative<T> previousState, FieldODEStateAndDerivative<T> previousStateInternal, 
     			FieldODEStateAndDerivative<T> globalPreviousState, FieldODEStateAndDerivative<T> globalCurrentState, 
     			FieldEquationsMapper<T> secondaryMapper) {
        super(instance, forward, equations, previousState, previousStateInternal, globalPreviousState, globalCurrentState, secondaryMapper);
     }
     
	@Override
    public FieldODEStateAndDerivative<T> computeInterpolatedStateAndDerivatives(FieldEquationsMapper<T> mapper, 
    			T time, T theta, T thetaH, T oneMinusThetaH) {
        // At theta 0 only dot1 is nonzero (1); at theta 1 the weights are -0.5, 0, 5.0625, -12,
        // 7.8125, 0.625, which again sum to 1.
        final T dot1 = theta.multiply(theta.multiply(theta.multiply(-10.0).add(16.0)).add(-7.5)).add(1.0);
        // The second stage gets weight zero everywhere, in both the state and derivative sums.
        final T dot2 = time.getField().getZero();
        final T dot3 = theta.multiply(theta.multiply(theta.multiply(67.5).add(-91.125)).add(28.6875));
        final T dot4 = theta.multiply(theta.multiply(theta.multiply(-120.0).add(152.0)).add(-44.0));
        final T dot5 = theta.multiply(theta.multiply(theta.multiply(62.5).add(-78.125)).add(23.4375));
        final T dot6 = theta.multiply(0.625).multiply(theta.multiply(2).subtract(1.0));
        final T[] interpolatedCurrent;
        final T[] interpolatedDerivatives;
        
        // first half of the step: interpolate from the previous state, otherwise from the current one
        if (getGlobalPreviousState() != null && theta.getReal() <= 0.5) {
        	// Each weight is thetaH times a polynomial in theta, so at theta 0 all vanish and the
        	// result equals the previous state.
        	interpolatedCurrent = previousStateLinearCombination(
        			thetaH.multiply(theta.multiply(theta.multiply(theta.multiply(-2.5).add(5.333333333333333)).add(-3.75)).add(1.0)),
        			time.getField().getZero(),
                    thetaH.multiply(theta.multiply(theta.multiply(theta.multiply(16.875).add(-30.375)).add(14.34375))),
                    thetaH.multiply(theta.multiply(theta.multiply(theta.multiply(-30.0).add(50.666666666666664)).add(-22.0))),
                    thetaH.multiply(theta.multiply(theta.multiply(theta.multiply(15.625).add(-26.041666666666668)).add(11.71875))),
                    thetaH.multiply(theta.multiply(theta.multiply(0.4166666666666667).add(-0.3125))));
        	interpolatedDerivatives = derivativeLinearCombination(dot1, dot2,
                    dot3,
                    dot4,
                    dot5,
                    dot6);
        } else {
            final T thetaSquare = theta.multiply(theta); 
            // Recovers the full step size from thetaH, which is theta times h.
            final T h = thetaH.divide(theta); 
        	// Each weight equals the forward weight minus h times a full-step weight (1/12, 0,
        	// 0.84375, -4/3, 1.3020833, 0.1041667, which sum to 1); at theta 1 every weight is
        	// zero, so the result equals the current state.
        	interpolatedCurrent = currentStateLinearCombination(
        			h.multiply(theta.multiply(theta.multiply(theta.multiply(theta.multiply(-2.5).add(5.333333333333333)).add(-3.75)).add(1.0)).add(-0.08333333333333333)),
                    time.getField().getZero(),
                    h.multiply(thetaSquare.multiply(theta.multiply(theta.multiply(16.875).add(-30.375)).add(14.34375)).add(-0.84375)),
                    h.multiply(thetaSquare.multiply(theta.multiply(theta.multiply(-30.0).add(50.666666666666664)).add(-22.0)).add(1.3333333333333333)),
                    h.multiply(thetaSquare.multiply(theta.multiply(theta.multiply(15.625).add(-26.041666666666668)).add(11.71875)).add(-1.3020833333333333)),
                    h.multiply(thetaSquare.multiply(theta.multiply(0.4166666666666667).add(-0.3125)).add(-0.10416666666666667)));
        	interpolatedDerivatives = derivativeLinearCombination(dot1, dot2,
                    dot3,
                    dot4,
                    dot5,
                    dot6);
        }

        // The given time is passed through unchanged with the interpolated state and derivative
        // arrays.
        return new FieldODEStateAndDerivative<T>(time, interpolatedCurrent, interpolatedDerivatives);
    }

    /**
     * Returns an interpolator of this same class, so instances built by the base class through
     * create use the same coefficients.
     */
    @Override
    public QuinticHermiteInterpolator<T> create(Field<T> instance, 
    		boolean forward,
    		T[][] equations, 
    		FieldODEStateAndDerivative<T> previousState,
            FieldODEStateAndDerivative<T> previousStateInternal,
            FieldODEStateAndDerivative<T> globalPreviousState,
            FieldODEStateAndDerivative<T> globalCurrentState,
            FieldEquationsMapper<T> secondaryMapper) {
        return new QuinticHermiteInterpolator<T>(instance,
        		forward,
        		equations,
        		previousState,
                previousStateInternal,
                globalPreviousState,
                globalCurrentState,
                secondaryMapper);
    }

}
