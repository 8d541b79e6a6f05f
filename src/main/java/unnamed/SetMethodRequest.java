package unnamed;

/**
 * The "setMethod" order InfoProcessor sends to a page component: the target, the action, and the
 * method name the component calls when tapped (null when the order gave none).
 */
public class SetMethodRequest extends StringPair {
    public String methodName;

    public SetMethodRequest(String target, String action, String methodName) {
        super(target, action);
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }
}
