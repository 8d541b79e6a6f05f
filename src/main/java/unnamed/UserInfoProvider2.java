/*
 * Supplies the current user's id and user-agent string.
 */
package unnamed;

public interface UserInfoProvider2 {
    String getUserId();

    String getUserAgent();
}
