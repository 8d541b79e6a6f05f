package unnamed;

import android.widget.LinearLayout;

/**
 * The flash order panel a keyboard strategy (StockKeyboardHelper) serves: it hides its keyboard
 * and holds the holdings button row shown above the keys. FlashOrderBaseView is one.
 */
public interface KeyboardSwitchHandler {

    void hideKeyboard();

    LinearLayout getChicangViewBtnArea();
}
