package unnamed;

/**
 * One piece of text a stock-table cell draws beside its main value (the second line of a
 * double-line cell, or one part of a three-part cell), with the colour the reply gave it.
 */
public class LabelItem {

    private final String text;

    private final int color;

    public LabelItem(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }
}
