package unnamed;

/**
 * Outcome of LoginModule's sign-in with a stored user: the user's info, or the failure's code and
 * cause.
 */
public interface UserInfoCallback<T> {

    void onSuccessCallback(T result);

    void onNetError(int errorCode, Exception exception);
}
