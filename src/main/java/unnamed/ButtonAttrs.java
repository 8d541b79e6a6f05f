package unnamed;

/**
 * Styleable indexes of a compound button's drawables: the base button drawable and one per state.
 * CompoundButtonDrawables reads them from the button's TypedArray.
 */
public interface ButtonAttrs {

    int getButtonDrawableStyleable();

    int getButtonPressedDrawableStyleable();

    int getButtonCheckedDrawableStyleable();

    int getButtonDisabledDrawableStyleable();

    int getButtonFocusedDrawableStyleable();

    int getButtonSelectedDrawableStyleable();
}
