/*
 * Holds three int identifiers; the two assigned in the static block are read at run time rather
 * than inlined.
 */
package unnamed;

public final class TwitterResourceIds {
    public static final int tw__activity_composer;
    public static final int tw__activity_oauth = 2131560246;
    public static final int tw__composer_view;

    static  {
        tw__activity_composer = 2131560245;
        tw__composer_view = 2131560247;
    }
}
