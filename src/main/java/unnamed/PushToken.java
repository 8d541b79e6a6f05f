/*
 * Holds a push type and its token, both empty strings by default and stored as given by the
 * two-argument constructor, with getters and a toString showing both.
 */
package unnamed;

public class PushToken {

    /**
     * 推送类型
     */
    public String pushType = "";

    /**
     * token
     */
    public String pushToken = "";

    public PushToken() {
    }

    public PushToken(String pushType, String pushToken) {
        this.pushType = pushType;
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getPushType() {
        return pushType;
    }

    @Override
    public String toString() {
        return "PushToken{" +
                "pushType='" + pushType + '\'' +
                ", pushToken='" + pushToken + '\'' +
                '}';
    }
}
