package unnamed;

/**
 * How loading one business package ended, as NativeWebClient reports it to its status listeners:
 * the load spot, the business, the action, the code (0 success) and its message.
 */
public class BusinessLoadResult {
    public final String loadSpot;
    public final String business;
    public final String action;
    public final int code;
    public final String message;

    public BusinessLoadResult(String loadSpot, String business, String action, int code, String message) {
        this.loadSpot = loadSpot;
        this.business = business;
        this.action = action;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "BusinessLoadResult{loadSpot=" + loadSpot + ", business=" + business + ", action=" + action
                + ", code=" + code + ", message=" + message + "}";
    }
}
