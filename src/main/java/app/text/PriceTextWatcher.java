package app.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an alert's price or percent field a plain decimal number as it is typed: one decimal point
 * at most, a leading point becomes "0.", and at most two decimals (the alert values keep two).
 */
public class PriceTextWatcher implements TextWatcher {

    public static final int MAX_DECIMALS = 2;

    private final EditText editText;

    public PriceTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = normalize(text);
        if (!fixed.equals(text)) {
            editText.removeTextChangedListener(this);
            editText.setText(fixed);
            editText.setSelection(fixed.length());
            editText.addTextChangedListener(this);
        }
    }

    public static String normalize(String text) {
        StringBuilder out = new StringBuilder();
        int point = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '.') {
                if (point >= 0) {
                    continue;
                }
                if (out.length() == 0) {
                    out.append('0');
                }
                point = out.length();
                out.append(c);
            } else if (c >= '0' && c <= '9') {
                if (point >= 0 && out.length() - point > MAX_DECIMALS) {
                    continue;
                }
                out.append(c);
            }
        }
        return out.toString();
    }
}
