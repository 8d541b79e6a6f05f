/*
 * Exposes a Hummer TextArea to scripts under the name "TextArea": createInstance builds the view
 * with an optional placeholder from the first argument, and invoke dispatches script calls by
 * function name to the instance.
 */
package unnamed;

import com.didi.hummer.component.input.TextArea;

public class TextAreaComponent extends ComponentBase<TextArea> {
    @Override
    public String getName() {
        return "TextArea";
    }

    @Override
    public TextArea createInstance(HummerParams params, Object[] args) {
        String placeholder = null;
        // The placeholder is any non-null first argument turned into a string; otherwise it is
        // null.
        if (args.length > 0 && args[0] != null) {
            placeholder = String.valueOf(args[0]);
        }
        return new TextArea(mHummerContext, params, placeholder);
    }

    @Override
    public Object invoke(TextArea instance, String funName, Object[] args) {
        // Only the two getters return a value; setters and unknown names return null.
        Object ret = null;
        switch (funName) {
            case "getFocused":
                ret = Boolean.valueOf(instance.getFocused());
                break;
            case "getText":
                ret = instance.getText();
                break;
            case "setPlaceholder":
                instance.setPlaceholder(args.length > 0 && args[0] != null ? String.valueOf(args[0]) : null);
                break;
            case "setText":
                instance.setText(args.length > 0 && args[0] != null ? String.valueOf(args[0]) : null);
                break;
            case "setFocused":
                // A missing or null argument clears focus, and a first argument that is not a
                // Boolean fails the cast with ClassCastException.
                instance.setFocused(args.length > 0 && args[0] != null ? ((Boolean) args[0]).booleanValue() : false);
                break;
            default:
                break;
        }
        return ret;
    }
}
