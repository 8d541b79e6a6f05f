/*
 * Bridges script calls to the Hummer Button widget: createInstance builds a Button whose text
 * comes from an optional first argument, and invoke maps three method names to setters. Unknown
 * method names do nothing, and invoke returns null in every case.
 */
package unnamed;

import com.didi.hummer.component.button.Button;
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class ButtonComponent extends ComponentBase<Button> {

    @Override
    public Button createInstance(HummerParams params, Object[] args) {
        String text = null;
        // A missing or null first argument leaves text null; any other value goes through
        // String.valueOf, so the number 5 becomes "5".
        if (args.length > 0 && args[0] != null) {
            text = String.valueOf(args[0]);
        }
        return new Button(mHummerContext, params, text);
    }

    @Override
    public Object invoke(Button instance, String method, Object[] args) {
        switch (method) {
            case "setText":
                String text = null;
                if (args.length > 0 && args[0] != null) {
                    text = String.valueOf(args[0]);
                }
                instance.setText(text);
                break;

            case "setPressed":
                Map<String, Object> pressed = null;
                if (args.length > 0 && args[0] != null) {
                    // args[0] must be a JSON object string, which GsonUtil parses into a map; an
                    // absent or null argument passes null to setPressed instead.
                    pressed = (Map<String, Object>) GsonUtil.fromJson((String) args[0],
                            new TypeToken<Map<String, Object>>() {}.getType());
                }
                instance.setPressed(pressed);
                break;

            case "setDisabled":
                Map<String, Object> disabled = null;
                if (args.length > 0 && args[0] != null) {
                    disabled = (Map<String, Object>) GsonUtil.fromJson((String) args[0],
                            new TypeToken<Map<String, Object>>() {}.getType());
                }
                instance.setDisabled(disabled);
                break;
        }
        return null;
    }

    @Override
    public String getName() {
        return "Button";
    }

}
