package unnamed;

/**
 * One log message after its pattern was filled in (NamedLoggerAdapter.format), with the
 * throwable that came with the arguments, if any.
 */
public final class FormattingTuple {

    private final String message;
    private final Throwable throwable;

    public FormattingTuple(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
