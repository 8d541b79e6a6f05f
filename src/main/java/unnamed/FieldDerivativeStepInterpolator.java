/*
 * Step interpolator for field-typed ODE integration. AbstractFieldStateInterpolator keeps the step
 * bookkeeping, and this class supplies only the state and derivative at a point. The constructor
 * and create pass all their arguments unchanged to the base class; create builds a new instance
 * for new step data. computeInterpolatedStateAndDerivatives picks which end of the step the state
 * is built from and returns it, with the requested time, as a FieldODEStateAndDerivative.
 */
package unnamed;

import org.apache.commons.math3.Field;
import org.apache.commons.math3.RealFieldElement;
import org.apache.commons.math3.ode.FieldEquationsMapper;
import org.apache.commons.math3.ode.FieldODEStateAndDerivative;

/**
 * Step interpolator built on the linear combinations of its base class.
 * @param <T> the type of the field elements
 */

public class FieldDerivativeStepInterpolator<T extends RealFieldElement<T>>
    extends AbstractFieldStateInterpolator<T> {

  /** Simple constructor.
   * @param field field to which the time and state vector elements belong
   * @param forward integration direction indicator
   * @param mapper equations mapper for the all equations
   */
  public FieldDerivativeStepInterpolator(final Field<T> field, final boolean forward, final T[][] y,
                                  final FieldODEStateAndDerivative<T> globalPreviousState,
                                  final FieldODEStateAndDerivative<T> globalCurrentState,
                                  final FieldODEStateAndDerivative<T> softPreviousState,
                                  final FieldODEStateAndDerivative<T> softCurrentState,
                                  final FieldEquationsMapper<T> mapper) {
    // y is the same array that create receives as newYDotK; the base class stores it.
    super(field, forward, y, globalPreviousState, globalCurrentState, softPreviousState, softCurrentState, mapper);
  }

  /** {@inheritDoc} */
  @Override
  public FieldDerivativeStepInterpolator<T> create(final Field<T> newField,
                                                      final boolean newForward,
                                                      final T[][] newYDotK,
                                                      final FieldODEStateAndDerivative<T> newGlobalPreviousState,
                                                      final FieldODEStateAndDerivative<T> newGlobalCurrentState,
                                                      final FieldODEStateAndDerivative<T> newSoftPreviousState,
                                                      final FieldODEStateAndDerivative<T> newSoftCurrentState,
                                                      final FieldEquationsMapper<T> newMapper) {
    return new FieldDerivativeStepInterpolator<>(newField, newForward, newYDotK,
                                       newGlobalPreviousState, newGlobalCurrentState,
                                       newSoftPreviousState, newSoftCurrentState,
                                       newMapper);
  }

  /** {@inheritDoc} */
  @Override
  public FieldODEStateAndDerivative<T> computeInterpolatedStateAndDerivatives(final FieldEquationsMapper<T> mapper,
                                                                                 final T time, final T theta,
                                                                                 final T oneMinusThetaH, final T thetaH) {

    final T[] interpolatedState;
    final T[] interpolatedDerivatives;

    // When a global previous state exists and the real part of theta is at most 0.5, the state
    // comes from previousStateLinearCombination with oneMinusThetaH. Otherwise it comes from
    // currentStateLinearCombination with -thetaH. For example, theta 0.3 takes the first branch
    // and theta 0.7 the second.
    if (getGlobalPreviousState() != null && theta.getReal() <= 0.5) {
      interpolatedState        = previousStateLinearCombination(oneMinusThetaH);
      // Both branches compute the derivatives the same way, using the field's one element, so only
      // the state differs between them.
      interpolatedDerivatives  = derivativeLinearCombination(time.getField().getOne());
    } else {
      interpolatedState        = currentStateLinearCombination(thetaH.negate());
      interpolatedDerivatives  = derivativeLinearCombination(time.getField().getOne());
    }

    // The result carries the caller's time unchanged; it is not recomputed from theta.
    return new FieldODEStateAndDerivative<>(time, interpolatedState, interpolatedDerivatives);

  }

}
