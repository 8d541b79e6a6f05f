/*
 * Exposes the Input view to Hummer under the name "Input". createInstance takes an optional first
 * argument as the initial text. invoke maps a method name to the matching call on the Input view:
 * getters return their value, and setters read their value from the first argument.
 */
package unnamed;

import com.didi.hummer.component.input.Input;

public class InputComponent extends ComponentBase<Input> {

    @Override
    public String getName() {
        return "Input";
    }

    @Override
    public Input createInstance(HummerParams params, Object[] args) {
        String text = null;
        // Any argument type is turned into text by String.valueOf, so 42 becomes "42"; a missing
        // or null argument leaves the text null.
        if (args.length > 0 && args[0] != null) {
            text = String.valueOf(args[0]);
        }
        return new Input(mHummerContext, params, text);
    }

    @Override
    public Object invoke(Input element, String method, Object[] args) {
        switch (method) {
            case "getFocused":
                return element.getFocused();
            case "setFocused":
                boolean focus = false;
                if (args.length > 0 && args[0] != null) {
                    // The unboxing cast requires a Boolean; a missing or null argument means
                    // false.
                    focus = (boolean) args[0];
                }
                element.setFocused(focus);
                break;
            case "getText":
                return element.getText();
            case "setText":
                String text = null;
                if (args.length > 0 && args[0] != null) {
                    text = String.valueOf(args[0]);
                }
                element.setText(text);
                break;
            case "setPlaceholder":
                String placeholder = null;
                if (args.length > 0 && args[0] != null) {
                    placeholder = String.valueOf(args[0]);
                }
                element.setPlaceholder(placeholder);
                break;
        }
        // Setters and unknown method names all return null.
        return null;
    }
}
