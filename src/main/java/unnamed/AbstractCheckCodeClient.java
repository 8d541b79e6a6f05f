package unnamed;

/**
 * Base of the check-code (SMS verification) requests. A subclass builds its request in request()
 * and sends it with EventBus2.getCallback(this) as the reply id, so PackageFilter hands the reply
 * to receive. The reply is a text struct: its id is the result code (0 when the code was sent or
 * accepted), its content the server's message and its caption the extra data. Any other reply is
 * reported as code -1 with no message. The callback runs once, on the main thread, with the
 * request type first, as CheckCodeHandler's handlers read it.
 */
public abstract class AbstractCheckCodeClient implements MessageReceiver3 {

    public final ResultCallback8 callback;

    public final int requestType;

    public AbstractCheckCodeClient(ResultCallback8 callback, int requestType) {
        this.callback = callback;
        this.requestType = requestType;
    }

    @Override
    public void receive(BaseStruct struct) {
        EventBus2.releaseId(this);
        int code = -1;
        String message = null;
        String extra = null;
        if (struct instanceof DialogStruct) {
            DialogStruct text = (DialogStruct) struct;
            code = text.getSelectedIndex();
            message = text.getMessage();
            extra = text.getTitle();
        }
        Logger12.INSTANCE.info("CheckCodeLoginClient", "hxlogin receive() requestType= " + requestType + " code= " + code);
        if (callback == null) {
            return;
        }
        final int resultCode = code;
        final String resultMessage = message;
        final String resultExtra = extra;
        ThreadUtils2.post(() -> callback.onResult(requestType, resultCode, resultMessage, resultExtra));
    }
}
