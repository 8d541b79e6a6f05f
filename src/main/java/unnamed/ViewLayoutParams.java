package unnamed;

/**
 * Describes how the child views are  position
 */
public class ViewLayoutParams {

    /**
     * Mask for {@link #flags} indicating which limits apply to the doKitView bounds.
     */
    public static int FLAG_LAYOUT_NO_LIMITS = 0x00000200;
    /**
     * This window can never receive touch events.
     */
    public static int FLAG_NOT_TOUCHABLE = 0x00000010;
    /**
     * This window window can never receive key events.
     */
    public static int FLAG_NOT_FOCUSABLE = 0x00000008;

    /**
     * Negative, so they never collide with a real size. Width and height hold either these values
     * or a size of 0 or more. The values equal Android's ViewGroup.LayoutParams constants.
     */
    public static int MATCH_PARENT = -1;

    public static int WRAP_CONTENT = -2;


    /**
     * <ul>Flags can be used as follows
     * <li>
     * Flags may be used like this: <code><pre>
     * int flags = FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE ;
     * </pre></code>
     * </ul>
     */
    public int flags;
    /**
     * <ul>Gravity can be used as follows
     * <li>
     * Gravity may can be used like this: <code><pre>
     * int  gravity = Gravity.LEFT | Gravity.TOP ;
     * </pre></code>
     * </ul>
     */
    public int gravity;
    /**
     * The doKitView required for the x-axis to move the view
     */
    public int x;

    /**
     * The doKitView required for the y-axis to move the view
     */
    public int y;

    /**
     * The width of doKitView .
     * <ul>The following values are supported
     * <li>
     * {@link ViewLayoutParams#MATCH_PARENT} a doKitView will fill the width of the parent container
     * </li>
     * <li>
     * {@link ViewLayoutParams#WRAP_CONTENT} means that the doKitView's scope size will be adjusted by its content.
     * </li>
     * </ul>
     */
    public int width;

    /**
     * The height of doKitView .
     * <ul>The following values are supported
     * <li>
     * {@link ViewLayoutParams#MATCH_PARENT} a doKitView will fill the  heigtht of the parent container
     * </li>
     * <li>
     * {@link ViewLayoutParams#WRAP_CONTENT} means that the doKitView's scope size will be adjusted by its content.
     * </li>
     * </ul>
     */
    public int height;

    /**
     * Flags print as a raw int. FLAG_NOT_TOUCHABLE (0x10) and FLAG_NOT_FOCUSABLE (0x8) are
     * separate bits, so 24 means both were set.
     */
    @Override
    public String toString() {
        return "DokitViewLayoutParams{" +
                "flags=" + flags +
                ", gravity=" + gravity +
                ", x=" + x +
                ", y=" + y +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
