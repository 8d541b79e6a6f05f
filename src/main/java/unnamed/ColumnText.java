package unnamed;

/**
 * One cell of a rolling table column: the text shown and the text that rolls in after it, each
 * with its own colour.
 */
public class ColumnText {

    private final String text;

    private final String subText;

    private final int textColor;

    private final int subColor;

    public ColumnText(String text, String subText, int textColor, int subColor) {
        this.text = text;
        this.subText = subText;
        this.textColor = textColor;
        this.subColor = subColor;
    }

    public String getText() {
        return text;
    }

    public String getSubText() {
        return subText;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getSubColor() {
        return subColor;
    }
}
