/*
 * Integer view-id constants for the wheel date picker's year, month and day views, each with a
 * matching _tv id, plus left, center and right.
 */
package unnamed;

public final class WheelDatePickerIds {
    public static final int center = 0x7f0a02bf;
    public static final int left = 0x7f0a0b2c;
    public static final int right = 0x7f0a1072;
    public static final int wheel_date_picker_day = 0x7f0a19c2;
    public static final int wheel_date_picker_day_tv = 0x7f0a19c3;
    public static final int wheel_date_picker_month = 0x7f0a19c4;
    public static final int wheel_date_picker_month_tv = 0x7f0a19c5;
    public static final int wheel_date_picker_year = 0x7f0a19c6;
    public static final int wheel_date_picker_year_tv = 0x7f0a19c7;
}
