package unnamed;

/**
 * Reports one outcome, either a result string or an error string.
 */
public interface ResultCallback23 {
    void onSuccess(String result);

    void onError(String error);
}
