/*
 * StringValue2 that also carries a hint and a checked flag; hasHint is true only for a non-null,
 * non-empty hint.
 */
package unnamed;

import android.text.TextUtils;

public class HintedItem extends StringValue2 {
    public String hint;
    public boolean checked;

    public HintedItem(String value, String hint) {
        super(value);
        this.hint = hint;
    }

    @Override
    public boolean hasHint() {
        return !TextUtils.isEmpty(hint);
    }

    public String getHint() {
        return hint;
    }

    public boolean isChecked() {
        return checked;
    }
}
