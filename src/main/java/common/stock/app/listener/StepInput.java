/*
 * Steps a number in an order input: parses it as a decimal, adds the step, clamps it at zero and
 * writes it back rounded.
 */
package common.stock.app.listener;

import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Adds a step to the number in an order input, keeping it at zero or more. */
public final class StepInput {

    private StepInput() {
    }

    public static void step(EditText input, double step, int decimals) {
        String text = input.getText().toString().trim();
        BigDecimal value;
        try {
            // Empty or unparseable text is treated as zero.
            value = text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        value = value.add(BigDecimal.valueOf(step));
        if (value.signum() < 0) {
            value = BigDecimal.ZERO;
        }
        // Example: "9.995" plus 0.01 at 2 decimals is 10.005, which rounds half up to "10.01".
        input.setText(value.setScale(decimals, RoundingMode.HALF_UP).toPlainString());
        input.setSelection(input.getText().length());
    }
}
