/*
 * Exposes the view_wheel_date_picker id as an int constant assigned in a static initializer.
 */
package unnamed;

public final class ViewWheelDatePickerIds {
    public static final int view_wheel_date_picker;

    static {
        view_wheel_date_picker = 2131560385;
    }
}
