/*
 * Exposes SendRequest to script calls under the name "SendRequestBridge". createInstance ignores
 * its arguments, and invoke dispatches on the method name and always returns null.
 */
package unnamed;

import com.alrivia.sdk.hummer.SendRequest;

public class SendRequestBridge extends ComponentBase<SendRequest> {
    @Override
    public String getName() {
        return "SendRequestBridge";
    }

    @Override
    public SendRequest createInstance(HummerParams hummerParams, Object[] objects) {
        return new SendRequest();
    }

    @Override
    public Object invoke(SendRequest component, String method, Object[] objects) {
        switch (method) {
            case "sendRequest":
                // A missing or null first argument becomes null. Any other value goes through
                // String.valueOf, so 42 becomes "42".
                String group = objects.length > 0 && objects[0] != null ?
                               String.valueOf(objects[0]) : null;
                SourceBundle sourceBundle =
                        objects.length > 1 && objects[1] != null ? (SourceBundle) objects[1] : null;
                component.sendRequest(group, sourceBundle);
                break;
            case "cancelRequest":
                String cancelGroup = objects.length > 0 && objects[0] != null ?
                                     String.valueOf(objects[0]) : null;
                component.cancelRequest(cancelGroup);
                break;
            // Unknown method names are ignored silently.
            default:
                break;
        }
        return null;
    }
}
