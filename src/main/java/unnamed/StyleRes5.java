/*
 * Holds integer style resource ids, one per named style, for code that refers to styles by id
 * instead of through the generated R class.
 */
package unnamed;

/**
 * Every field except PopupAnimation is a compile-time constant, so its value is copied into
 * callers when they compile. PopupAnimation is set in the static initializer, so reading it
 * initializes this class and its value stays a runtime lookup.
 */
public final class StyleRes5 {
    // value: 2132017574
    public static final int PopupAnimation;

    // value: 2132017765
    public static final int TextAppearance_Compat_Notification = 2132017765;

    // value: 2132017766
    public static final int TextAppearance_Compat_Notification_Info = 2132017766;

    // value: 2132017767
    public static final int TextAppearance_Compat_Notification_Info_Media = 2132017767;

    // value: 2132017768
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017768;

    // value: 2132017769
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017769;

    // value: 2132017770
    public static final int TextAppearance_Compat_Notification_Media = 2132017770;

    // value: 2132017771
    public static final int TextAppearance_Compat_Notification_Time = 2132017771;

    // value: 2132017772
    public static final int TextAppearance_Compat_Notification_Time_Media = 2132017772;

    // value: 2132017773
    public static final int TextAppearance_Compat_Notification_Title = 2132017773;

    // value: 2132017774
    public static final int TextAppearance_Compat_Notification_Title_Media = 2132017774;

    // value: 2132018133
    public static final int Widget_Compat_NotificationActionContainer = 2132018133;

    // value: 2132018134
    public static final int Widget_Compat_NotificationActionText = 2132018134;

    // value: 2132018410
    public static final int Widget_Support_CoordinatorLayout = 2132018410;

    // value: 2132018448
    public static final int keyboard_dialog = 2132018448;

    static {
        // This must match the value noted above the field declaration, because the declaration
        // carries no initializer.
        PopupAnimation = 2132017574;
    }
}
