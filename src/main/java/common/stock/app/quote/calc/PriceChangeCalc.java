package common.stock.app.quote.calc;

import java.math.BigDecimal;

/** A price against a reference price: the difference, and the rate (difference over reference; 0 with no reference). */
public class PriceChangeCalc {

    private final double diff;
    private final double rate;

    public PriceChangeCalc(double reference, double price) {
        diff = new BigDecimal(Double.toString(price)).subtract(new BigDecimal(Double.toString(reference))).doubleValue();
        rate = reference == 0 ? 0 : diff / reference;
    }

    public double getDiff() {
        return diff;
    }

    public double getRate() {
        return rate;
    }
}
