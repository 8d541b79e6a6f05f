/*
 * Computes the state and derivative at a point inside one integration step. It does this by
 * weighting seven terms with fixed polynomials in theta, all in field arithmetic so the precision
 * of T is kept. The constructor passes the step data to AbstractFieldStateInterpolator and
 * precomputes fourteen constants of the form a·√21 + b. computeInterpolatedStateAndDerivatives
 * evaluates the polynomials in Horner form for one theta and hands the weights to the base class's
 * linear-combination helpers. create builds a new instance from the same kind of arguments.
 */
package unnamed;

import org.apache.commons.math3.Field;
import org.apache.commons.math3.RealFieldElement;
import org.apache.commons.math3.ode.FieldEquationsMapper;
import org.apache.commons.math3.ode.FieldODEStateAndDerivative;

public class RadauIIAFieldInterpolator<T extends RealFieldElement<T>> extends AbstractFieldStateInterpolator<T> {
    public final T coefficient1;
    public final T coefficient3;
    public final T coefficient4;
    public final T coefficient14;
    public final T coefficient5;
    public final T coefficient2;
    public final T coefficient6;
    public final T coefficient10;
    public final T coefficient7;
    public final T coefficient13;
    public final T coefficient9;
    public final T coefficient8;
    public final T coefficient12;
    public final T coefficient11;

    public RadauIIAFieldInterpolator(Field<T> field, boolean forward, T[][] yDotArray, FieldODEStateAndDerivative<T> globalPreviousState, FieldODEStateAndDerivative<T> globalCurrentState, FieldODEStateAndDerivative<T> softPreviousState, FieldODEStateAndDerivative<T> softCurrentState, FieldEquationsMapper<T> mapper) {
        super(field, forward, yDotArray, globalPreviousState, globalCurrentState, softPreviousState, softCurrentState, mapper);

        // √21 is taken once in the field's own arithmetic, so every coefficient below keeps T's
        // precision instead of passing through a double.
        final T sq21 = field.getZero().add(21).sqrt();

        // Each coefficient is a·√21 + b. coefficient1–4 and coefficient5–8 differ only in the sign
        // of the √21 term (for example, coefficient1 = −49√21 − 49 and coefficient5 = 49√21 − 49),
        // and so do the pairs 9/12, 10/13 and 11/14. As a result, each weight built from one set
        // has a twin built from the other.
        this.coefficient1 =  sq21.multiply(-49).add(-49);
        this.coefficient2 = sq21.multiply(287).add(392);
        this.coefficient3 = sq21.multiply(-357).add(-637);
        this.coefficient4 = sq21.multiply(343).add(833);
        this.coefficient5 =  sq21.multiply(49).add(-49);
        this.coefficient6 = sq21.multiply(-287).add(392);
        this.coefficient7 = sq21.multiply(357).add(-637);
        this.coefficient8 = sq21.multiply(-343).add(833);
        this.coefficient9 = sq21.multiply(49).add(49);
        this.coefficient10 = sq21.multiply(-847).add(-1372);
        this.coefficient11 = sq21.multiply(1029).add(2254);
        this.coefficient12 = sq21.multiply(-49).add(49);
        this.coefficient13 = sq21.multiply(847).add(-1372);
        this.coefficient14 = sq21.multiply(-1029).add(2254);
    }

    @Override
    public FieldODEStateAndDerivative<T> computeInterpolatedStateAndDerivatives(FieldEquationsMapper<T> equationsMapper, T time, T theta, T thetaH, T oneMinusThetaH) {
        // These are the derivative weights in Horner form. At theta = 0, eta is 1 and every other
        // weight is 0, since each of the others has theta as its outermost factor. At theta = 1,
        // eta works out to 21 − 47 + 36 − 10.8 + 1 = 0.2.
        T eta  = theta.multiply(theta.multiply(theta.multiply(theta.multiply(21).add(-47)).add(36)).add(-10.8)).add(1);
        // The second weight is always zero, in both branches and for both y and yDot, so the
        // second term never contributes.
        T eta2 = time.getField().getZero();
        T eta3 = theta.multiply(theta.multiply(theta.multiply(theta.multiply(112).add(-202.66666666666666)).add(106.66666666666667)).add(-13.866666666666667));
        T eta4 = theta.multiply(theta.multiply(theta.multiply(theta.multiply(-113.4).add(194.4)).add(-97.2)).add(12.96));
        T eta5 = theta.multiply(theta.multiply(theta.multiply(theta.multiply(coefficient1.divide(5.)).add(coefficient2.divide(15.))).add(coefficient3.divide(30.))).add(coefficient4.divide(150.)));
        T eta6 = theta.multiply(theta.multiply(theta.multiply(theta.multiply(coefficient5.divide(5.)).add(coefficient6.divide(15.))).add(coefficient7.divide(30.))).add(coefficient8.divide(150.)));
        T eta7 = theta.multiply(theta.multiply(theta.multiply(3).add(-3)).add(0.6));

        T[] y;
        T[] yDot;
        // Picks the nearer end of the step. For theta ≤ 0.5 with a known previous state, y is
        // built from the previous state with weights scaled by thetaH; otherwise it is built from
        // the current state with weights scaled by oneMinusThetaH. The test is written as !(x <=
        // 0.5) so that a NaN theta takes the current-state branch.
        if (getGlobalPreviousState() == null || !(theta.getReal() <= 0.5)) {
            T eta2b = eta2;

            // In this branch every y weight except eta5b carries a constant term outside the
            // outermost theta, so these weights do not vanish at theta = 0.
            T eta4b = theta.multiply(theta.multiply(theta.multiply(theta.multiply(-22.4).add(28.266666666666666)).add(-7.288888888888889)).add(-0.35555555555555557)).add(-0.35555555555555557);
            T eta5b = theta.multiply(theta.multiply(theta.multiply(theta.multiply(22.68).add(-25.92)).add(6.48)));
            T eta6b = theta.multiply(theta.multiply(theta.multiply(theta.multiply(coefficient9.divide(25.)).add(coefficient10.divide(300.))).add(coefficient11.divide(900.))).add(-0.2722222222222222)).add(-0.2722222222222222);
            T eta7b = theta.multiply(theta.multiply(theta.multiply(theta.multiply(coefficient12.divide(25.)).add(coefficient13.divide(300.))).add(coefficient14.divide(900.))).add(-0.2722222222222222)).add(-0.2722222222222222);
            T eta8b = theta.multiply(theta.multiply(theta.multiply(-0.75).add(0.25)).add(-0.05)).add(-0.05);
            y = currentStateLinearCombination(oneMinusThetaH.multiply(theta.multiply(theta.multiply(theta.multiply(theta.multiply(-4.2).add(7.55)).add(-4.45)).add(0.95)).add(-0.05)),
                    eta2b,
                    oneMinusThetaH.multiply(eta4b), 
                    oneMinusThetaH.multiply(eta5b),
                    oneMinusThetaH.multiply(eta6b),
                    oneMinusThetaH.multiply(eta7b),
                    oneMinusThetaH.multiply(eta8b));

            // yDot gets the same weights in both branches; only y depends on which end of the step
            // it starts from.
            yDot = derivativeLinearCombination(eta, eta2, eta3, eta4, eta5, eta6, eta7);
        } else {
            T eta2b = eta2;
            // At theta = 0 the first y weight here is thetaH·1 and every other weight is 0,
            // because all but the first have theta as their outermost factor.
            T eta4b = theta.multiply(theta.multiply(theta.multiply(theta.multiply(22.4).add(-50.666666666666664)).add(35.55555555555556)).add(-6.933333333333334));
            T eta5b = theta.multiply(theta.multiply(theta.multiply(theta.multiply(-22.68).add(48.6)).add(-32.4)).add(6.48));
            T eta6b = theta.multiply(theta.multiply(theta.multiply(theta.multiply(coefficient1.divide(25.)).add(coefficient2.divide(60.))).add(coefficient3.divide(90.))).add(coefficient4.divide(300.)));
            T eta7b = theta.multiply(theta.multiply(theta.multiply(theta.multiply(coefficient5.divide(25.)).add(coefficient6.divide(60.))).add(coefficient7.divide(90.))).add(coefficient8.divide(300.)));
            T eta8b = theta.multiply(theta.multiply(theta.multiply(0.75).add(-1)).add(0.3));

            y = previousStateLinearCombination(thetaH.multiply(theta.multiply(theta.multiply(theta.multiply(theta.multiply(4.2).add(-11.75)).add(12)).add(-5.4)).add(1)),
                    eta2b,
                    thetaH.multiply(eta4b),
                    thetaH.multiply(eta5b),
                    thetaH.multiply(eta6b),
                    thetaH.multiply(eta7b),
                    thetaH.multiply(eta8b));

            yDot = derivativeLinearCombination(eta, eta2, eta3, eta4, eta5, eta6, eta7);
        }

        // Pairs the interpolated values with the requested time, not with theta.
        return new FieldODEStateAndDerivative<>(time, y, yDot);
    }

    @Override
    public RadauIIAFieldInterpolator<T> create(Field<T> field, boolean forward, T[][] yDotArray, FieldODEStateAndDerivative<T> globalPreviousState, FieldODEStateAndDerivative<T> globalCurrentState, FieldODEStateAndDerivative<T> softPreviousState, FieldODEStateAndDerivative<T> softCurrentState, FieldEquationsMapper<T> mapper) {
        return new RadauIIAFieldInterpolator<>(field, forward, yDotArray, globalPreviousState, globalCurrentState, softPreviousState, softCurrentState, mapper);
    }
}
