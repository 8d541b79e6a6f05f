// Stand-in for the sj.tgkeyboard emoticon keyboard's EmoticonEntity, written from the project's callers.
// One emoticon: its picture and the text it puts into the input.
package sj.tgkeyboard.data;

public class EmoticonEntity {
    private final String iconUri;
    private final String content;

    public EmoticonEntity(String iconUri, String content) {
        this.iconUri = iconUri;
        this.content = content;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getContent() {
        return content;
    }
}
