/*
 * Exposes CommonTCPTransferBridge methods by function name. createInstance makes a fresh bridge
 * and ignores its parameters. invoke dispatches a name and an argument array to the matching
 * bridge method. Every call returns null, and unknown names do nothing.
 */
package unnamed;

import com.alrivia.sdk.hummer.CommonTCPTransferBridge;

public class QuoteRequestBridgeInvoker extends ComponentBase<CommonTCPTransferBridge> {
    @Override
    public CommonTCPTransferBridge createInstance(HummerParams hummerParams, Object[] args) {
        return new CommonTCPTransferBridge();
    }

    @Override
    public Object invoke(CommonTCPTransferBridge commonTCPTransferBridge, String funcName, Object[] args) {
        // Arguments are read by position and are optional. A missing or null first argument
        // becomes null; any other value is converted with toString, so the number 5 arrives as
        // "5".
        switch (funcName) {
            case "gmsSiteStatusChange": {
                String arg0 = (args.length <= 0 || args[0] == null) ? null : args[0].toString();
                // The second argument is cast to SourceBundle, so any other type in that position
                // throws ClassCastException.
                commonTCPTransferBridge.gmsSiteStatusChange(arg0, (args.length <= 1 || args[1] == null) ? null : (SourceBundle) args[1]);
                return null;
            }
            case "stopGMSQuoteRequest":
                commonTCPTransferBridge.stopGMSQuoteRequest((args.length <= 0 || args[0] == null) ? null : args[0].toString());
                return null;
            case "getCurrentMarketState": {
                String arg0 = (args.length <= 0 || args[0] == null) ? null : args[0].toString();
                commonTCPTransferBridge.getCurrentMarketState(arg0, (args.length <= 1 || args[1] == null) ? null : (SourceBundle) args[1]);
                return null;
            }
            case "commonGMSQuoteRequest": {
                String arg0 = (args.length <= 0 || args[0] == null) ? null : args[0].toString();
                commonTCPTransferBridge.commonGMSQuoteRequest(arg0, (args.length <= 1 || args[1] == null) ? null : (SourceBundle) args[1]);
                return null;
            }
            case "commonQuoteRequest": {
                String arg0 = (args.length <= 0 || args[0] == null) ? null : args[0].toString();
                commonTCPTransferBridge.commonQuoteRequest(arg0, (args.length <= 1 || args[1] == null) ? null : (SourceBundle) args[1]);
                return null;
            }
            case "stopQuoteRequest":
                commonTCPTransferBridge.stopQuoteRequest((args.length <= 0 || args[0] == null) ? null : args[0].toString());
                return null;
            default:
                return null;
        }
    }

    @Override
    public String getName() {
        // This fixed string is the name getName reports for the component.
        return "CommonQuoteRequestBridge";
    }
}
