package unnamed;

import androidx.annotation.NonNull;

import com.evtanix.android.component.BrowserCallback;

/**
 * First stop for a web command in CommonBrowserLayout, before the title bar handler. It takes the
 * commands addressed to the info page's UI kit: "HXWebUIKitHandle" carries its "code" to the
 * InfoProcessor, which the layout's message 6 has already run, so here it is consumed and does
 * not reach the title bar handler.
 */
public class JsCommandHandler {
    public final InfoProcessor processor;

    public JsCommandHandler(InfoProcessor processor) {
        this.processor = processor;
    }

    /** True when the command was handled here and must not go on to the title bar handler. */
    public boolean handleCallback(@NonNull BrowserCallback.CallbackParams params) {
        return "HXWebUIKitHandle".equals(params.name) && processor != null;
    }
}
