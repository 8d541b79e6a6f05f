/*
 * Exposes HXExpandableText to Hummer under the name ExpandableText: createInstance builds the
 * view, and invoke maps script method names onto its methods.
 */
package unnamed;

import com.didi.hummer.component.text.HXExpandableText;

/**
 * Description: 展开收起文本组件<br>
 */
public class ExpandableTextComponent extends ComponentBase<HXExpandableText> {

    @Override
    public HXExpandableText createInstance(HummerParams hummerParams, Object[] objects) {
        // A missing or null first argument gives null; any other value is turned into text with
        // String.valueOf.
        String base64 = null;
        if (objects.length > 0 && objects[0] != null) {
            base64 = String.valueOf(objects[0]);
        }
        return new HXExpandableText(mHummerContext, hummerParams, base64);
    }

    @Override
    public String getName() {
        return "ExpandableText";
    }

    @Override
    public Object invoke(HXExpandableText instance, String function, Object[] params) {
        // Unknown names are ignored, and every call returns null.
        switch (function) {
            case "setText" :
                instance.setText(params.length > 0 && params[0] != null ? String.valueOf(params[0]) : null);
                break;
            case "setRow" :
                // The row argument must be a Number; a missing or null one passes 0.
                instance.setRow(params.length > 0 && params[0] != null ? ((Number) params[0]).intValue() : 0);
                break;
            case "toggleText" :
                instance.toggleText();
                break;
            case "shrinkText" :
                instance.shrinkText();
                break;
            case "registerClick" :
                // A non-null argument that is not a SourceBundle throws ClassCastException.
                instance.registerClick(params.length > 0 && params[0] != null ? (SourceBundle) params[0] : null);
                break;
        }
        return null;
    }

}
