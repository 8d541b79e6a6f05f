package unnamed;

/**
 * The result that the login's check-code channel (EventsDefineAsCheckcodeEvents.onResult) carries:
 * CheckCodeHandler posts the request type and the result code of each check-code reply.
 */
public class CheckcodeResult {
    public final int requestType;
    public final int resultCode;

    public CheckcodeResult(int requestType, int resultCode) {
        this.requestType = requestType;
        this.resultCode = resultCode;
    }
}
