package unnamed;

/**
 * The index of each text colour attribute in a shape text view's styleable array, for TextViewStyler.
 */
public interface AttrIndexes {

    int getTextColorAttr();

    int getTextPressedColorAttr();

    int getTextFocusedColorAttr();

    int getTextSelectedColorAttr();

    int getTextDisabledColorAttr();

    int getTextStartColorAttr();

    int getTextCenterColorAttr();

    int getTextEndColorAttr();

    int getTextGradientOrientationAttr();

    int getTextStrokeColorAttr();

    int getTextStrokeSizeAttr();

    /** Only the compound buttons declare a checked text colour; -1 means the styleable has none. */
    default int getTextCheckedColorAttr() {
        return -1;
    }
}
