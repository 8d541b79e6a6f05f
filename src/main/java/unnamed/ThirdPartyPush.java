package unnamed;

/**
 * A message from a phone maker's or Google's push service, as its callbacks hand it on: the
 * notification's content and description, and the extra data the server sent with it (the push
 * message's JSON).
 */
public class ThirdPartyPush {

    private final String content;
    private final String description;
    private final String extra;

    public ThirdPartyPush(String content, String description, String extra) {
        this.content = content;
        this.description = description;
        this.extra = extra;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "ThirdPartyPush{content='" + content + "', description='" + description
                + "', extra='" + extra + "'}";
    }
}
