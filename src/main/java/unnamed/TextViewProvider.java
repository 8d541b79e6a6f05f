/*
 * Lets callers obtain a TextView from an implementer without knowing its type.
 */
package unnamed;

import android.widget.TextView;

public interface TextViewProvider {
    TextView getTextView();
}
